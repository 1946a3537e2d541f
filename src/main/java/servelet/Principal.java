/*
 * Serves the main page to any logged-in user whose status is "1" and whose group number is at most
 * 3. A missing session or Usuario is redirected to Login. All of this runs in doPost, which GET
 * also uses.
 */
package servelet;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class Principal extends HttpServlet {

	private static final long serialVersionUID = 3L;

	public void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		doPost(request, response);
	}

	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		// perm 3 is the loosest level in these servlets, so groups 1, 2 and 3 pass. grupo must be
		// numeric text for parseInt.
		int perm = 3; //padrão 3
		HttpSession s = request.getSession(false);
		if(s == null) response.sendRedirect("Login");
		else {				
			pridavel.Usuario auxUsuario = (pridavel.Usuario)s.getAttribute("login");
			if(auxUsuario == null || auxUsuario.getMatricula() == null) response.sendRedirect("Login");
			else if(!(auxUsuario.getStatus()).equals("1")) {
				request.getRequestDispatcher("scripts/status.jsp").forward(request, response);
				System.out.println("Acesso Não Autorizado. Status não está Ativo.");
			} else if(Integer.parseInt(auxUsuario.getGrupo()) > perm) {
				request.setAttribute("retorno", Integer.toString(perm));	        	
				request.getRequestDispatcher("scripts/perm.jsp").forward(request, response);
				System.out.println("Acesso Não Autorizado. Necessário ao menos Nível "+perm+".");
			}else{ //Possui permissão			
				// There is no try block here, so a ServletException from this forward goes to the
				// container.
				request.getRequestDispatcher("jsp/principal/index.jsp").forward(request, response);
			}			
		}
	}
}
