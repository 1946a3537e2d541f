/*
 * Servlet that logs a user out after asking for confirmation. It runs the same session and status
 * checks as the other servlets, with perm 3, so groups 1 to 3 may use it. With no Acao it shows
 * the confirmation page. The answer "Não" returns to Principal. Any other answer redirects to
 * Login and invalidates the session.
 */
package servelet;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class Sair extends HttpServlet{
	
	private static final long serialVersionUID = 2L;
	
    
    
    /**
     * GET goes to doPost, so a plain link reaches the confirmation flow.
     */
    public void doGet (HttpServletRequest request, HttpServletResponse response) throws ServletException,IOException{
    	 
        doPost(request,response);
    }
    
    public void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException,IOException{
 
    	try {
    		           
            //Verificando a sessao e a permissao do usuario
        	int perm = 3;
			// perm is 3 here, a looser limit than the admin screens.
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

					request.setAttribute("retorno", Integer.toString(perm));

					request.getRequestDispatcher("scripts/perm.jsp").forward(
							request, response);

					System.out
							.println("Acesso Não Autorizado. Necessário ao menos Nível "
									+ perm + ".");

				} else {

            	String acao = request.getParameter("Acao");
            	
            	if (acao != null) {
            	
	            	// Only the exact text "Não" cancels. Any other non-null Acao ends the session.
	            	if (acao.equals("Não")){
	            		
	            		
	            		response.sendRedirect("Principal");
	            		
	            	} else {
	            		
	            		System.out.println("Acesso Finalizado.");
	            		
	            		// sendRedirect only sets up the response. The session is invalidated later
	            		// in this same request, before the browser follows the redirect to Login.
	            		response.sendRedirect("Login");
	            		
	            		s  = request.getSession(false);
	
		        		s.invalidate();	            		
		            } 
            	} else {
            
                // The first visit, with no Acao, shows the yes/no question.
                request.getRequestDispatcher("jsp/sair/sair.jsp").forward(request,response);
            	}
				}
			}
        	}
        catch(ServletException e)
        {
				 
			 		// Only ServletException is handled. IOException goes to the container.
			 		System.out.println(e.getMessage());
			 		
			 		e.printStackTrace();
			 		
			 		System.out.println("Saiu da Classe.");
        } 
    }
}
