/*
 * Serves searching, loading, changing and removing entities, behind the same session, status and
 * group check. The lowercase acao parameter picks the branch. Consultar turns nomeEnt and tipo
 * into a query mode and a value for ControladoraEntidade.retornaEntidade and shows the rows on
 * jsp/entidadeconsulta.jsp. carregar materializes one entity by codigo for
 * jsp/entidadecarregado.jsp. alterar and excluir call gravarEntidade(codigo) or
 * mudarEntidade(codigo) and pick the success or failure page by the returned String. Without acao
 * the search page is shown with an empty table.
 */
package servelet;

import controladora.ControladoraEntidade;

import java.io.IOException;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class EntidadeAltera extends HttpServlet {

	private static final long serialVersionUID = 42L;

	//Método que recebe a Chamada e repassa para o doPost.
	public void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {

		doPost(request, response);

	}

	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {

		// Starts as an empty Vector so the no-action branch passes an empty table to the page.
		Vector retorno = new Vector();

		try {
			int perm = 2;
			HttpSession s = request.getSession(false);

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
					// Groups numerically above perm (2) are refused here, and perm is passed to
					// perm.jsp as retorno.
					request.setAttribute("retorno", Integer.toString(perm));
					request.getRequestDispatcher("scripts/perm.jsp").forward(
							request, response);
					System.out
							.println("Acesso Não Autorizado. Necessário ao menos Nível "
									+ perm + ".");
				} else {
					ControladoraEntidade auxControladoraEntidade = new ControladoraEntidade();
					String acao = request.getParameter("acao");

					System.out.println("Ação ->" + acao);

					if (acao != null) {
						if (acao.equals("Consultar")) {

							String nome = request.getParameter("nomeEnt");
							String tipo = request.getParameter("tipo");
							String valor;
							String t;

							// Both nomeEnt and tipo must be present, since compareTo with a null
							// argument throws NullPointerException; the query mode follows which
							// of the two are non-empty.
							if ("".compareTo(nome) != 0) {
								System.out.println("nome:" + nome);
								if ("".compareTo(tipo) != 0) {
									// Name and type both given: mode d with a combined value, so
									// nome "X" and tipo "Y" give "X - Y".
									t = "d";
									valor = nome + " - " + tipo;
									System.out.println("valor:" + valor);
									retorno = auxControladoraEntidade
											.retornaEntidade(t, valor);
									request.setAttribute("tabela", retorno);

									request
											.getRequestDispatcher(
													"jsp/entidadeconsulta.jsp")
											.forward(request, response);

								} else {
									// Only a name given: mode n with the name itself as the value.
									t = "n";
									retorno = auxControladoraEntidade
											.retornaEntidade(t, nome);
									request.setAttribute("tabela", retorno);

									request
											.getRequestDispatcher(
													"jsp/entidadeconsulta.jsp")
											.forward(request, response);

								}
							} else {
								if ("".compareTo(tipo) != 0) {
									// Only a type given: mode t with the type as the value.
									t = "t";
									retorno = auxControladoraEntidade
											.retornaEntidade(t, tipo);
									request.setAttribute("tabela", retorno);

									request
											.getRequestDispatcher(
													"jsp/entidadeconsulta.jsp")
											.forward(request, response);
								} else {
									// Neither given: mode a with an empty value.
									t = "a";
									nome = "";
									retorno = auxControladoraEntidade
											.retornaEntidade(t, nome);
									request.setAttribute("tabela", retorno);

									request
											.getRequestDispatcher(
													"jsp/entidadeconsulta.jsp")
											.forward(request, response);
								}

							}
						} else if (acao.equals("carregar")) {
							String codigo = request.getParameter("codigo");
							pridavel.Entidade auxEntidade = auxControladoraEntidade
									.materializar(codigo);

							// The loaded entity is passed to the detail page as dados.
							request.setAttribute("dados", auxEntidade);

							request.getRequestDispatcher(
									"jsp/entidadecarregado.jsp").forward(
									request, response);

						} else if (acao.equals("alterar")) {
							String codigo = request.getParameter("codigo");
							auxControladoraEntidade.setNome(request.getParameter("nomeEnt"));
							auxControladoraEntidade.setTipoEntidade(request.getParameter("tipo"));
							auxControladoraEntidade.setDescEnt(request.getParameter("descEnt"));
							auxControladoraEntidade.setStatusGeral(request.getParameter("status"));
							// alterado stays empty when gravarEntidade throws, so the failure page
							// then receives an empty retorno.
							String alterado = "";
							try{
								alterado = auxControladoraEntidade.gravarEntidade(codigo);
							}catch(Exception e){
								System.out.println("nao esta alterando!!");
							}
							request.setAttribute("retorno", alterado);
							// Success only when the returned String equals "EntidadeAltera";
							// anything else, including the empty string, leads to falha.jsp.
							request.getRequestDispatcher("EntidadeAltera".equals(alterado) ? "scripts/sucesso.jsp" : "scripts/falha.jsp").forward(request, response);
						} else if (acao.equals("excluir")) {
							String codigo = request.getParameter("codigo");
							String excluido = "";
							try{
								excluido = auxControladoraEntidade.mudarEntidade(codigo);
							}catch(Exception e){
								System.out.println("nao esta excluindo!!");
							}
							request.setAttribute("retorno", excluido);
							// Removal follows the same rule with "EntidadeExclui"; an acao
							// matching none of the four names reaches no forward at all.
							request.getRequestDispatcher("EntidadeExclui".equals(excluido) ? "scripts/sucesso.jsp" : "scripts/falha.jsp").forward(request, response);
						}

					} else {
						// With no action, the empty Vector is passed as tabela and the search form
						// is shown.
						request.setAttribute("tabela", retorno);

						request.getRequestDispatcher(
								"jsp/entidadealterar.jsp").forward(request,
								response);

					}
				}
			}

		} catch (ServletException e) {
			// Only ServletException is caught; other exceptions leave doPost.
			System.out.println(e.getMessage());
			e.printStackTrace();
		}

	}
}
