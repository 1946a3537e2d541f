/*
 * Servlet that registers a user, open only to group 1. It uses the same session, status and group
 * checks as the other servlets. With no Acao it shows the registration form. With any Acao value
 * it reads the form, copies it into a ControladoraUsuario, calls gravarUsuario, and forwards to
 * the success or failure page depending on the returned string.
 */
package servelet;

import controladora.ControladoraUsuario;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class Usuario extends HttpServlet {
	
	private static final long serialVersionUID = 10L;

	/**
	 * GET goes to doPost, so opening the page and submitting it share the same checks.
	 */
	public void doGet (HttpServletRequest request, HttpServletResponse response) throws ServletException,IOException {
		 
	        doPost(request,response);
	    }
	    
	    public void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException,IOException{
	 
	    	try {
	    		           
	            //Verificando a sessao e a permissao do usuario
	        	int perm = 1;
				// A missing session, or a session without a user who has a registration number,
				// means a redirect to Login.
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

						System.out.println("Acesso Não Autorizado. Status não está Ativo.");

					} else if (Integer.parseInt(auxUsuario.getGrupo()) > perm) {

						// A group above 1 gets the permission page, with the needed level passed
						// as "retorno".
						request.setAttribute("retorno", Integer.toString(perm));

						request.getRequestDispatcher("scripts/perm.jsp").forward(
								request, response);

						System.out
								.println("Acesso Não Autorizado. Necessário ao menos Nível "
										+ perm + ".");

					} else {

						ControladoraUsuario auxControladoraUsuario = new ControladoraUsuario();
		    			
		    			String acao = request.getParameter("Acao");
		    			String nome = request.getParameter("NomeUsu");
		    			
		    			System.out.println("Ação -> "+acao);
		        		System.out.println("Nome -> "+nome);
		    			
		    			String retorno = "";
		    			
		    			if (acao != null){
		    				
		    				// The form fields are read only once an action is posted. On the first
		    				// visit they are absent.
		    				String matricula = request.getParameter("MatrUsu");
		    				String grupo = request.getParameter("CodGru");
		    				String senha = request.getParameter("SenCrt");
			    			String telres = request.getParameter("TelRes");
			    			String telcom = request.getParameter("TelCom");
			    			String telcel = request.getParameter("TelCel");
			    			String email = request.getParameter("Email");
			    			
			    			// An empty phone field becomes the four-letter text "NULL", not Java
			    			// null. The email field is passed on unchanged.
			    			if (telres.equals("")){
			    				telres = "NULL";
			    			}
				    		if (telcom.equals("")){
				    			telcom = "NULL";
				    		}
				    		if (telcel.equals("")){
				    			telcel = "NULL";
				    		}
							
							// All fields must be set before gravarUsuario, which takes no
							// arguments and saves what was set.
							auxControladoraUsuario.setMatricula(matricula);
							auxControladoraUsuario.setNome(nome);
		    				auxControladoraUsuario.setGrupo(grupo);
							auxControladoraUsuario.setSenha(senha);
							auxControladoraUsuario.setTelres(telres);
							auxControladoraUsuario.setTelcom(telcom);
							auxControladoraUsuario.setTelcel(telcel);
							auxControladoraUsuario.setEmail(email);
							
							try{
								
								retorno = auxControladoraUsuario.gravarUsuario();
								
								System.out.println("Enviou -> "+nome);
				    			
								// == compares references, so success needs gravarUsuario to return
								// that same "Usuario" String object. Other text, such as a
								// database error message, goes to the failure page.
								if (retorno == "Usuario"){
									
									System.out.println("Gravou -> "+nome);
									
									request.setAttribute("retorno",retorno);
									request.getRequestDispatcher("scripts/sucesso.jsp").forward(request, response);
									
								}else{
									
									System.out.println("Não gravou -> "+retorno);
									
									// The constraint name is matched with its double quotes, so a
									// duplicate registration number shows a readable message.
									if(retorno.contains("\"usuario_matrusu_key\"")){
										retorno = "a matrícula informada está sendo utilizada por outro usuário.";
									}
									
									request.setAttribute("retorno",retorno);
									request.getRequestDispatcher("scripts/falha.jsp").forward(request, response);
								}
							}catch (Exception e) {
				    			
				    			// An exception from saving or forwarding is only logged. No page
				    			// is forwarded in this case.
				    			System.out.println("Não enviou -> "+e.getMessage());
				    		}
		    				
		    			}else{
		    			
		    			// With no Acao the empty registration form is shown.
		    			request.getRequestDispatcher("jsp/gerenciamento/usucad.jsp").forward(request,response);
		    			}
					}
	    		}
	    	}
	    	catch(ServletException e)
	            {
				 
				 // Only ServletException reaches this handler. IOException goes to the caller.
				 System.out.println(e.getMessage());
				 e.printStackTrace();
				 System.out.println("Saiu da Classe.");
	            } 
	    }

}
