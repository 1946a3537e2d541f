/*
 * Servlet for the withdrawal screen of a tray, open to groups up to 2. With no "acao" (lowercase
 * here) it shows the empty form. Otherwise it reads the tray, incubation and position fields. On
 * "Confirmar" it builds one Posicao for each grid cell whose checkbox was not submitted, and hands
 * the list to ControladoraSaque.saque. After that, or for any other acao, it puts the fields back
 * as attributes and shows the same page again. A SQLException during saque shows the failure page
 * instead.
 */
package servelet;

import pridavel.Posicao;

import controladora.ControladoraSaque;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class Saque extends HttpServlet {
	private static final long serialVersionUID = 17L;

	public void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {

		doPost(request, response);
	}

	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {

		try {

			// Groups numbered above 2 are refused.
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

					request.setAttribute("retorno", Integer.toString(perm));

					request.getRequestDispatcher("scripts/perm.jsp").forward(
							request, response);

					System.out
							.println("Acesso Não Autorizado. Necessário ao menos Nível "
									+ perm + ".");

				} else {

					ControladoraSaque auxContSaq = new ControladoraSaque();

					// This servlet reads "acao" in lowercase, not "Acao", so the form must use
					// that name.
					String acao = request.getParameter("acao");

					System.out.println("Ação ->" + acao);

					if (acao == null) {

						request.getRequestDispatcher("jsp/saque/saqcad.jsp")
								.forward(request, response);

					} else {

						String projeto = request.getParameter("CodProj");
						String bandeja = request.getParameter("CodBan");
						String entidade = request.getParameter("CodEnt");
						String dataInicio = request.getParameter("DataIniInc");
						String dataPrev = request.getParameter("DataPrevInc");
						String nascedouro = request.getParameter("CodEnc");
						String codIncubacao = request.getParameter("CodInc");
						String codPos = request.getParameter("CodEncBan");// o
																			// codigo
																			// do
																			// encluatorio
																			// da
																			// bandeja
																			// que
																			// esta
																			// na
																			// posicao
						String qFinal = request.getParameter("qEntidade");// as
																			// entidades
																			// que
																			// estao
																			// na
																			// incubacao
						String qInicial = request
								.getParameter("HQtdEntidade");// as entidades
																// que estao na
																// bandeja
						String codNascimento = request.getParameter("CodNas");

						// tam stays null unless Confirmar is reached. It then holds the grid size
						// as "lin-col" for the page.
						String tam = null;

						System.out
								.println("***esta em nascimento os dados da tela são em cima****");
						System.out.println("projeto:" + projeto);
						System.out.println("bandeja:" + bandeja);
						System.out.println("entidade:" + entidade);
						System.out.println("data inicio:" + dataInicio);
						System.out.println("nascedouro:" + nascedouro);
						System.out.println("incubacao:" + codIncubacao);
						System.out.println("*codPos:" + codPos);
						System.out.println("HQtdEntidadeInicio:" + qInicial);
						System.out.println("*QtdEntidade:" + qFinal);
						System.out.println("nascimento" + codNascimento);
						
						
						if (acao.equals("Confirmar")) {
							int z, x, y;

							ArrayList posicoes = new ArrayList();

							// The grid size comes in as "lines-columns". For example, "3-4" gives
							// index 1, lin 3 and col 4.
							String cordenada = request.getParameter("cordenada");// pegando
																					// a
																					// indicacao
																					// q
																					// o
																					// select
																					// mandou
																					// com
																					// as
																					// cordenadas
																					// do
																					// incubatorio

							int index = cordenada.indexOf("-");

							int lin = Integer.parseInt(cordenada.substring(0,
									index));
							int col = Integer.parseInt(cordenada
									.substring(index + 1));
							String nasceu = request.getParameter("nasceu");

							// posicoes cujas caixas nao foram marcadas
							for (x = 0; x < lin; x++) {
								for (y = 0; y < col; y++) {

									// Checkbox names are the row, a literal "0", and the column.
									// For example, x=2 and y=3 give the parameter "203".
									String pos = x + "0" + y;
									String caixa = request.getParameter(pos);
									System.out.println("caixa é: "
											+ caixa);
									// A checkbox that is not ticked is not sent, so a null value
									// marks a cell to withdraw. Ticked cells are skipped.
									if (caixa == null) {

										// z is the enclosure of the tray, taken from CodEncBan. It
										// is the same for every cell, and a non-numeric value
										// throws NumberFormatException.
										z = Integer.parseInt(request
												.getParameter("CodEncBan"));

										Posicao posicao = new Posicao();
										posicao.setPosicaoX(x);
										posicao.setPosicaoY(y);
										posicao.setPosicaoZ(z);
										// Every queued position carries the same "nasceu" value
										// from the form.
										posicao.setNasceu(nasceu);

										posicoes.add(posicao);

									}

								}
							}
							try {

								// tam is set before the call so that, on success, the page gets
								// the grid size.
								tam = lin + "-" + col;

								// saque do objeto
								auxContSaq.saque(posicoes);

							} catch (SQLException e) {
								System.out.println(e);
								request.setAttribute("retorno", e.getMessage());
								request.getRequestDispatcher("scripts/falha.jsp")
										.forward(request, response);
								// return stops the request here, so the forward to saqcad.jsp
								// below does not also run after the failure page.
								return;
							}

						}// fim da acao de selecionar a caixinha que nasceu

						// The fields go back for the redisplay. The start date is read and logged
						// but not returned. The incubation code is stored under the lowercase key
						// "codInc".
						request.setAttribute("CodProj", projeto);
						request.setAttribute("CodBan", bandeja);
						request.setAttribute("CodEnt", entidade);
						request.setAttribute("DataPrevInc", dataPrev);
						request.setAttribute("CodEnc", nascedouro);
						request.setAttribute("codInc", codIncubacao);
						request.setAttribute("tam", tam);
						request.setAttribute("codNascimento", codNascimento);
						request.setAttribute("CodEncBan", codPos);


						System.out
								.println("***esta em nascimento os dados da tela são-- em baixo****");
						System.out.println("projeto:" + projeto);
						System.out.println("bandeja:" + bandeja);
						System.out.println("entidade:" + entidade);
						System.out.println("data inicio:" + dataInicio);
						System.out.println("data prev:" + dataPrev);
						System.out.println("nascedouro:" + nascedouro);
						System.out.println("incubacao:" + codIncubacao);
						System.out.println("*codPos:" + codPos);
						System.out.println("*codnasc:" + codNascimento);

						// Both the Confirmar path and any other non-null acao end by showing the
						// form again.
						request.getRequestDispatcher("jsp/saque/saqcad.jsp")
								.forward(request, response);

					}
				}
			}
		} catch (ServletException e) {

			// Only ServletException is caught. IOException and runtime exceptions, such as parse
			// errors, go to the container.
			System.out.println("Saiu da Classe ");
			System.out.println(e.getMessage());
			e.printStackTrace();
		}

	}
}
