/*
 * Servlet for searching, loading, updating and deleting projects, open only to logged-in users
 * whose group number is at most 1. GET and POST both run through doPost. doPost first checks the
 * session and the user, and then lets the "Acao" parameter pick a branch. Each branch forwards to
 * a JSP. The form fields are copied into request attributes so the page can show them again.
 * Search results go in "tabela", and the outcome message of an update or delete goes in "retorno".
 */
package servelet;

import controladora.ControladoraProjeto;

import java.io.IOException;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class ProjetoAltera extends HttpServlet {

	private static final long serialVersionUID = 41L;

	/**
	 * Sends GET to doPost, so links and form posts pass the same access checks and branching.
	 */
	public void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {

		doPost(request, response);
	}

	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {

		try {

			// Verificando a sessao e a permissao do usuario
			int perm = 1;
			// getSession(false) gives null instead of creating a session, so a visitor who never
			// logged in is redirected to Login. perm is the highest group number let through: with
			// perm 1, a user in group "1" passes and a user in group "2" is refused.
			HttpSession s = request.getSession(false);

			if (s == null) {

				response.sendRedirect("Login");

			} else {

				pridavel.Usuario auxUsuario = (pridavel.Usuario) s.getAttribute("login");

				// The session must hold a user with a registration number set; otherwise it is
				// treated as not logged in.
				if (auxUsuario == null || auxUsuario.getMatricula() == null) {

					response.sendRedirect("Login");

				} else if (!auxUsuario.getStatus().equals("1")) {

					// Only the exact status string "1" counts as active; any other value gets the
					// status page.
					request.getRequestDispatcher("scripts/status.jsp").forward(
							request, response);

					System.out.println("Acesso Não Autorizado. Status não está Ativo.");

				} else if (Integer.parseInt(auxUsuario.getGrupo()) > perm) {

					// The group string is read as a number, so a larger number means fewer rights.
					// The needed level is passed to perm.jsp as "retorno".
					request.setAttribute("retorno", Integer.toString(perm));

					request.getRequestDispatcher("scripts/perm.jsp").forward(
							request, response);

					System.out
							.println("Acesso Não Autorizado. Necessário ao menos Nível "
									+ perm + ".");

				} else {

					ControladoraProjeto auxControladoraProjeto = new ControladoraProjeto();
					String acao = request.getParameter("Acao");

					String sigla = request.getParameter("SiglaProj");
					String nome = request.getParameter("NomeProj");
					String dataInicio = request.getParameter("DataIniProj");
					String status = request.getParameter("CodStatusProj");

					System.out.println("Ação -> " + acao);
					System.out.println("Sigla -> " + sigla);

					// The raw form values go back as attributes so the result page can refill the
					// fields after any action.
					request.setAttribute("sigla", sigla);
					request.setAttribute("nome", nome);
					request.setAttribute("dataInicio", dataInicio);
					request.setAttribute("status", status);
					// tabela de resultados
					Vector resposta = new Vector();
					String retorno = "";
					String t ="";
					// With no Acao (first visit, no button pressed), the else branch at the end
					// shows the empty search page.
					if (acao != null) {

						if (acao.equals("Consultar")) { // consultar

							// sigla e nome vazios
							if (("".compareTo(sigla) == 0)
									&& ("".compareTo(nome) == 0)) {
								// With both sigla and nome empty, the query kind depends on the
								// start date: "d" searches by date, and "a" lists everything.
								if(("".compareTo( dataInicio) != 0)){ // data

									t = "d";
									resposta = auxControladoraProjeto
											.retornaProjeto(t, dataInicio, status);
									request.setAttribute("tabela", resposta);
									request.getRequestDispatcher(
											"jsp/projeto/projcon.jsp").forward(
											request, response);
								}
								else{ // tudo
									t = "a";
									// For the "a" kind no date filter is wanted, so an empty value
									// goes to retornaProjeto.
									dataInicio = "";
									resposta = auxControladoraProjeto
											.retornaProjeto(t, dataInicio, status);
									request.setAttribute("tabela", resposta);
									request.getRequestDispatcher(
											"jsp/projeto/projcon.jsp").forward(
											request, response);
								}



							}
							else if ("".compareTo(sigla) != 0) { // nao eh nulo
								// When sigla and date are both given, kind "x" gets one combined
								// value, e.g. sigla P1 and date D give "P1 - D". retornaProjeto
								// must split it the same way.
								if(("".compareTo( dataInicio) != 0)){ // sigla e data           	 
									t = "x";
									String valor =sigla +" - "+ dataInicio;
									resposta = auxControladoraProjeto
											.retornaProjeto(t, valor, status);
									request.setAttribute("tabela", resposta);
									request.getRequestDispatcher(
											"jsp/projeto/projcon.jsp").forward(
											request, response);
								}else{  
									// Sigla alone uses kind "s". A given sigla wins over nome,
									// which is then ignored.
									t = "s";
									resposta = auxControladoraProjeto
											.retornaProjeto(t, sigla, status);
									request.setAttribute("tabela", resposta);

									request.getRequestDispatcher(
											"jsp/projeto/projcon.jsp").forward(
											request, response);

								}
							}
							else { // caso sigla seja nula
								// Here sigla is empty and nome is not. Nome with a date uses kind
								// "y" with the same "nome - date" joining, and nome alone uses
								// "n".
								if(("".compareTo( dataInicio) != 0)){ // nome e data
									t = "y"; 
									String valor =nome +" - "+ dataInicio;
									resposta = auxControladoraProjeto
											.retornaProjeto(t, valor, status);
									request.setAttribute("tabela", resposta);
									request.getRequestDispatcher(
											"jsp/projeto/projcon.jsp").forward(
											request, response);
								}
								else{ // nome
									t = "n";
									resposta = auxControladoraProjeto
											.retornaProjeto(t, nome, status);
									request.setAttribute("tabela", resposta);
									request.getRequestDispatcher(
											"jsp/projeto/projcon.jsp").forward(
											request, response);
								}
							}

						} else if (acao.equals("Carregar")) { // carregar

							// Carregar reads the project key from "codigo" and puts the loaded
							// Projeto in "dados" for the edit form.
							String codigo = request.getParameter("codigo");

							pridavel.Projeto auxProjeto = auxControladoraProjeto
									.materializar(codigo);

							request.setAttribute("dados", auxProjeto);
							request.getRequestDispatcher("jsp/projeto/projalt.jsp")
									.forward(request, response);
						} else if (acao.equals("Alterar")) {

							String entidade = request.getParameter("CodEnt");
							String especie = request.getParameter("CodEsp");
							String dataPrev = request.getParameter("DataPrevProj");
							String descricao = request.getParameter("DescProj");
						

							//tratar campos vazios
							if(dataPrev.equals("")){
								// An empty forecast date is replaced by a far-future placeholder
								// date, so that a date value is always sent on.
								dataPrev ="01/01/9999";
							}
							//se a descrição for vazia
							if(descricao.equals("")){
								// An empty description becomes Java null rather than an empty
								// string.
								descricao = null;
							}



							// Every field must be set on the controller before gravarProjeto runs.
							// The update then uses these values, keyed by the sigla passed in.
							auxControladoraProjeto.setNome(nome);
							auxControladoraProjeto.setSiglaProj(sigla);
							auxControladoraProjeto.setEntidade(entidade);
							auxControladoraProjeto.setEspecie(especie);
							auxControladoraProjeto.setDataInicio(dataInicio);
							auxControladoraProjeto.setDataPrev(dataPrev);
							auxControladoraProjeto.setDescricao(descricao);
							auxControladoraProjeto.setStatus(status);


							try {

								retorno = auxControladoraProjeto.gravarProjeto(sigla);
								t="n";
								// After the save attempt the table is reloaded by name (kind "n"),
								// so it is filled whether or not the save succeeded.
								resposta = auxControladoraProjeto.retornaProjeto(t,
										nome, status);
								request.setAttribute("tabela", resposta);

								// == compares references. This branch runs only if gravarProjeto
								// returns that very String object, such as the same literal. An
								// equal string built some other way goes to the failure page.
								if (retorno == "ProjetoAltera") {

									System.out.println("Alterou -> " + sigla);

									request.setAttribute("retorno", retorno);
									request.getRequestDispatcher(
											"scripts/sucesso.jsp").forward(request,
											response);

								} else {

									System.out.println("Não alterou -> "
											+ retorno);

									// A unique-key violation on the sigla is shown as a readable
									// message instead of the raw database text.
									if(retorno.contains("projeto_siglaproj_key")){
										retorno = "a sigla informada está sendo utilizada por outro projeto.";
									}

									request.setAttribute("retorno", retorno);
									request.getRequestDispatcher(
											"scripts/falha.jsp").forward(request,
											response);
								}
							} catch (Exception e) {

								// Any exception from the save or the reload goes to the failure
								// page with its message.
								System.out.println("Não enviou -> "
										+ e.getMessage());
								request.setAttribute("retorno", e.getMessage());
								request.getRequestDispatcher("scripts/falha.jsp").forward(request, response);
							}

						} else if (acao.equals("Excluir")) { // excluir

							try {

								// Delete goes through mudarProjeto with the sigla. Success is
								// again a reference match, here on "ProjetoExclui".
								retorno = auxControladoraProjeto.mudarProjeto(sigla);

								if (retorno == "ProjetoExclui") {

									System.out.println("Excluiu -> " + sigla);

									request.setAttribute("retorno", retorno);
									request.getRequestDispatcher(
											"scripts/sucesso.jsp").forward(request,
											response);

								} else {

									System.out.println("Não excluiu -> "
											+ retorno);

									request.setAttribute("retorno", retorno);
									request.getRequestDispatcher(
											"scripts/falha.jsp").forward(request,
											response);
								}

							} catch (Exception e) {

								System.out.println("Não enviou -> "
										+ e.getMessage());
								request.setAttribute("retorno", e.getMessage());
								request.getRequestDispatcher("scripts/falha.jsp").forward(request, response);
							}

						}

					} else { // caso não seja clicado em nenhum botao ou seja a primeira vez

						request.getRequestDispatcher("jsp/projeto/projcon.jsp").forward(request, response);
					}

				}
			}

		} catch (ServletException e) {

			// Only ServletException is caught here. An IOException from a redirect or forward
			// leaves the method, since it is declared in the throws clause.
			System.out.println(e.getMessage());
			e.printStackTrace();
			System.out.println("Saiu da Classe.");
		}

	}

}
