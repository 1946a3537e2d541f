/*
 * Serves the entity registration page behind the same session, status and group check as the other
 * servlets. A Pesquisar action lists entities through ControladoraConsulta for the chosen filho
 * value and redisplays jsp/cadastro/entcad.jsp. Any other action copies the form into a
 * ControladoraEntidade and saves it with gravarEntidade. The String that the save returns selects
 * the success or failure page and is passed on as retorno; exceptions from the save also go to the
 * failure page with their message.
 */
package servelet;

import controladora.ControladoraConsulta;
import controladora.ControladoraEntidade;

import java.io.IOException;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class Entidade extends HttpServlet {

	private static final long serialVersionUID = 12L;

	//Método que recebe a Chamada e repassa para o doPost.
	public void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {

		doPost(request, response);

	}

	//Metodo Principal: pesquisa entidades ou envia a entidade para ser gravada.
	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {

		try {

			int perm = 2;
			HttpSession s = request.getSession(false);

			// Without an existing session the user is redirected to Login; getSession(false) never
			// creates one.
			if (s == null) {
				response.sendRedirect("Login");
			} else {
				pridavel.Usuario auxUsuario = (pridavel.Usuario) s.getAttribute("login");

				if (auxUsuario == null || auxUsuario.getMatricula() == null) {
					response.sendRedirect("Login");
				} else if (!auxUsuario.getStatus().equals("1")) {
					request.getRequestDispatcher("scripts/status.jsp").forward(
							request, response);
					System.out
							.println("Acesso Não Autorizado. Status não está Ativo.");
				} else if (Integer.parseInt(auxUsuario.getGrupo()) > perm) {
					// Groups numerically above perm (2) are refused, and perm is passed to
					// perm.jsp as retorno.
					request.setAttribute("retorno", Integer.toString(perm));
					request.getRequestDispatcher("scripts/perm.jsp").forward(
							request, response);
					System.out
							.println("Acesso Não Autorizado. Necessário ao menos Nível "
									+ perm + ".");
				} else {
					ControladoraEntidade auxControladoraEntidade = new ControladoraEntidade();
					// The action parameter here is "Acao" with a capital A, unlike the lowercase
					// "acao" read by the other servlets.
					String acao = request.getParameter("Acao");
					String nomeEnt = request.getParameter("NomeEnt");

					System.out.println("Ação -> " + acao);
					System.out.println("Nome -> " + nomeEnt);

					String retorno = "";

					if (acao != null) {
						if (acao.equals("Pesquisar")) {
							String filho = request.getParameter("filho");

							ControladoraConsulta cont = new ControladoraConsulta();
							Vector ents = cont.retornaEntidade(filho);

							// The result list goes out as ents, together with the filho value and
							// the typed name, so the page receives all three.
							request.setAttribute("ents", ents);
							request.setAttribute("filho", filho);
							request.setAttribute("nomeEnt", nomeEnt);
							request.getRequestDispatcher(
									"jsp/cadastro/entcad.jsp").forward(request,
									response);
						} else {
							// Any non-null action other than Pesquisar saves: filho supplies the
							// entity type, pai the entidade value, and NomeEnt and DescEnt the
							// name and description.
							String tipoEntidade = request
									.getParameter("filho");
							String entidade = request.getParameter("pai");
							String descEnt = request.getParameter("DescEnt");

							auxControladoraEntidade
									.setTipoEntidade(tipoEntidade);
							auxControladoraEntidade.setEntidade(entidade);
							auxControladoraEntidade.setNome(nomeEnt);
							auxControladoraEntidade.setDescEnt(descEnt);

							try {

								retorno = auxControladoraEntidade
										.gravarEntidade();

								System.out.println("Enviou -> " + nomeEnt);

								// The String returned by gravarEntidade alone decides between the
								// success and failure pages and is passed as retorno either way.
								if (retorno == "Entidade") {
									System.out.println("Gravou -> " + nomeEnt);

									request.setAttribute("retorno", retorno);
									request.getRequestDispatcher(
											"scripts/sucesso.jsp").forward(
											request, response);
								} else {
									System.out.println("Não gravou -> "
											+ retorno);

									request.setAttribute("retorno", retorno);
									request.getRequestDispatcher(
											"scripts/falha.jsp").forward(
											request, response);
								}

							} catch (Exception e) {
								// Any Exception from the save, checked or not, is shown on the
								// failure page with its message.
								System.out.println("Não enviou -> "
										+ e.getMessage());
								request.setAttribute("retorno", e.getMessage());
								request.getRequestDispatcher("scripts/falha.jsp").forward(request, response);
							}
						}
					} else {
						// With no action at all, the empty registration page is displayed.
						request.getRequestDispatcher("jsp/cadastro/entcad.jsp")
								.forward(request, response);

					}
				}
			}

		} catch (ServletException e) {
			// Only ServletException is caught; IOException from sendRedirect or forward reaches
			// the container.
			System.out.println(e.getMessage());
			e.printStackTrace();
			System.out.println("Saiu da Classe.");
		}

	}
}
