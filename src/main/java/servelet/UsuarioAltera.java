/*
 * Handles the user-maintenance screen for both GET and POST. It first checks the session: the user
 * must be logged in, have active status and hold a group number no higher than the required level.
 * It then acts on the "Acao" parameter. Consultar lists users filtered by whichever of
 * registration number and name are filled, plus status; Carregar loads one user into the edit
 * page; Alterar copies the form fields into a ControladoraUsuario and saves them; Excluir passes
 * the registration number to mudarUsuario. Results reach the JSP views through request attributes.
 */
package servelet;

import pridavel.Usuario;
import controladora.ControladoraUsuario;

import java.io.IOException;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class UsuarioAltera extends HttpServlet{

	private static final long serialVersionUID = 40L;

    public void doGet (HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        // GET reuses the POST logic, so links and form submissions reach the same handler.
        doPost(request, response);
    }
        
    public void doPost (HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        try {
          //*******Permissão********
           int perm = 1;
		  //************************
            HttpSession s = request.getSession(false);
            if(s==null)  {
            	response.sendRedirect("Login");
            } else {
	            Usuario auxUsuario = (Usuario)s.getAttribute("login");
	            // A session without the "login" attribute, or whose user lacks a registration
	            // number, is treated as not logged in.
	            if(auxUsuario==null || auxUsuario.getMatricula() == null) {
	            	response.sendRedirect("Login");
	            } else if (!auxUsuario.getStatus().equals("1")){
		            request.getRequestDispatcher("scripts/status.jsp").forward(request, response);
		            System.out.println("Acesso Não Autorizado. Status não está Ativo.");
	            } else if (Integer.parseInt(auxUsuario.getGrupo()) > perm){
		            // The required level is handed to the permission page as "retorno" so the page
		            // can show it.
		            request.setAttribute("retorno", Integer.toString(perm));
		            request.getRequestDispatcher("scripts/perm.jsp").forward(request, response);
		            System.out.println("Acesso Não Autorizado. Necessário ao menos Nível " + perm + ".");
	            } else	{
	            		ControladoraUsuario auxControladoraUsuario = new ControladoraUsuario();
						String acao = request.getParameter("Acao");
						String matricula = request.getParameter("MatrUsu");
						String nome = request.getParameter("NomeUsu");
						String status = request.getParameter("CodStatusUsu");
						
						System.out.println("Ação -> " + acao);
						System.out.println("Nome -> " + nome);
						// The search fields are set as attributes so the forwarded view can read
						// them back.
						request.setAttribute("matricula", matricula);
						request.setAttribute("nome", nome);
						request.setAttribute("status", status);
						
						Vector resposta = new Vector();
						String retorno = "";
						if(acao != null) {		
							if(acao.equals("Consultar")) {
								// The branches choose the retornaUsuario overload by which fields
								// are non-empty: both, registration only, name only, or neither,
								// when only status filters. Each result goes to the query page as
								// "tabela".
								if("".compareTo(matricula) != 0) {
									if("".compareTo(nome) != 0) {
										resposta = auxControladoraUsuario.retornaUsuario("NomeUsu", nome, "MatrUsu", matricula, status);
										request.setAttribute("tabela", resposta);
										request.getRequestDispatcher("jsp/gerenciamento/usucon.jsp").forward(request, response);
									} else {
										resposta = auxControladoraUsuario.retornaUsuario("MatrUsu", matricula, status);
										request.setAttribute("tabela", resposta);
										request.getRequestDispatcher("jsp/gerenciamento/usucon.jsp").forward(request, response);
									}
								} else if("".compareTo(nome) != 0) {
									resposta = auxControladoraUsuario.retornaUsuario("NomeUsu", nome, status);
									request.setAttribute("tabela", resposta);
									request.getRequestDispatcher("jsp/gerenciamento/usucon.jsp").forward(request, response);
								} else {
									resposta = auxControladoraUsuario.retornaUsuario(status);
									request.setAttribute("tabela", resposta);
									request.getRequestDispatcher("jsp/gerenciamento/usucon.jsp").forward(request, response);
								}
							} else if(acao.equals("Carregar")) {
								// "codigo" identifies the user to load. The result of materializar
								// replaces the local that held the session user and is shown on
								// the edit page as "dados".
								String codigo = request.getParameter("codigo");
								auxUsuario = auxControladoraUsuario.materializar(codigo);
								request.setAttribute("dados", auxUsuario);
								request.getRequestDispatcher("jsp/gerenciamento/usualt.jsp").forward(request, response);
							} else if(acao.equals("Alterar")) {
								String grupo = request.getParameter("CodGru");
								String senha = request.getParameter("SenCrt");
								String telres = request.getParameter("TelRes");
								String telcom = request.getParameter("TelCom");
								String telcel = request.getParameter("TelCel");
								String email = request.getParameter("Email");
								// Blank phone fields become the text "NULL" before they are handed
								// to the controller.
								if(telres.equals("")){
									telres = "NULL";
								}
								if(telcom.equals("")){
									telcom = "NULL";
								}
								if(telcel.equals("")){
									telcel = "NULL";
								}
								// Every setter must run before gravarUsuario, which receives only
								// the registration number and takes the other values from the
								// controller's state.
								auxControladoraUsuario.setMatricula(matricula);
								auxControladoraUsuario.setNome(nome);
								auxControladoraUsuario.setGrupo(grupo);
								auxControladoraUsuario.setSenha(senha);
								auxControladoraUsuario.setTelres(telres);
								auxControladoraUsuario.setTelcom(telcom);
								auxControladoraUsuario.setTelcel(telcel);
								auxControladoraUsuario.setEmail(email);
								auxControladoraUsuario.setStatus(status);
								try{
			                		retorno = auxControladoraUsuario.gravarUsuario(matricula);
									// The list is reloaded by the edited name and status, so the
									// result page receives the updated row in "tabela".
									resposta = auxControladoraUsuario.retornaUsuario("NomeUsu", nome, status);
									request.setAttribute("tabela", resposta);
				                	if(retorno == "UsuarioAltera") {
				                		System.out.println("Alterou -> " + nome);
				                		request.setAttribute("retorno",retorno);
				                		request.getRequestDispatcher("scripts/sucesso.jsp").forward(request, response);
				                	} else {
				                		System.out.println("Não alterou -> " + retorno);
				                		// This duplicate-key message for the registration-number
				                		// constraint is replaced with a readable explanation; any
				                		// other message is shown as returned.
				                		if(retorno.contains("\"usuario_matrusu_key\"")) {
				                			retorno = "a matrícula informada está sendo utilizada por outro usuário.";
				                		}
				                		request.setAttribute("retorno",retorno);
				                		request.getRequestDispatcher("scripts/falha.jsp").forward(request, response);
				                	}
								} catch(Exception e) {
									// An exception here is only logged, so no forward or redirect
									// is sent for this request.
									System.out.println("Não enviou -> " + e.getMessage());
								}	
							} else if(acao.equals("Excluir")) {
								try{
									retorno = auxControladoraUsuario.mudarUsuario(matricula);
				                	// "UsuarioExclui" is the return value that sends the request
				                	// to the success page; anything else goes to the failure page
				                	// with the message.
				                	if(retorno == "UsuarioExclui") {
				                		System.out.println("Excluiu -> " + nome);
				                		request.setAttribute("retorno",retorno);
				                		request.getRequestDispatcher("scripts/sucesso.jsp").forward(request, response);
				                	} else {
				                		System.out.println("Não excluiu -> " + retorno);
				                		request.setAttribute("retorno",retorno);
				                		request.getRequestDispatcher("scripts/falha.jsp").forward(request, response);
				                	}
								} catch(Exception e) {
									System.out.println("Não enviou -> " + e.getMessage());
								}	
							}
						} else {
							// When no action is given, the query page is shown without a result
							// table.
							request.getRequestDispatcher("jsp/gerenciamento/usucon.jsp").forward(request, response);
						}
					}
				}  
			} catch (ServletException e) {
			           // Only ServletException is caught here; an IOException from a forward or
			           // redirect propagates to the container through the throws clause.
			           System.out.println(e.getMessage());
				       e.printStackTrace();
			           System.out.println("Saiu da Classe.");
			}
		}
}
