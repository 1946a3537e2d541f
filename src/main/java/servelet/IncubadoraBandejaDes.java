/*
 * Removes a tray from incubation for a logged-in user. doPost reads the session's "login" Usuario
 * and checks that its status is active and its group level is within perm. It then reads Acao and,
 * for "Desalocar", passes the tray code to ControladoraIncubadoraBandeja before forwarding to
 * incbandes.jsp. GET requests take the same path through doPost.
 */
package servelet;

import controladora.ControladoraIncubadoraBandeja;

import java.io.IOException;
import java.sql.SQLException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class IncubadoraBandejaDes extends HttpServlet {
	private static final long serialVersionUID = 14L;
      
    public void doGet(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        doPost(request, response);
    }

    public void doPost(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {


        try {
        	// Lower group numbers carry more access: a user passes only when grupo is at most
        	// perm. With perm 2, a grupo of "3" is sent to perm.jsp with retorno "2", while "1" or
        	// "2" go on.
        	int perm = 2; //padrão 2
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
				} else{	
					ControladoraIncubadoraBandeja auxControladoraIncubadoraBandeja = new ControladoraIncubadoraBandeja();
					String acao = request.getParameter("Acao");
					System.out.println("Ação ->"+acao);
	
					if (acao!= null){ //se acao nao for nula então entra
						// Any other non-null Acao value matches nothing here, so no page is
						// forwarded.
						if(acao.equals("Desalocar")){ //remove uma bandeja da incubação
							String bandejaI = request.getParameter("CodBan");
							String bandejaN = request.getParameter("Bannas");		
							System.out.println("bandejas:"+bandejaN+bandejaI);
							try {
								// Bannas wins when both are sent, so desalocarN runs and CodBan is
								// ignored. With neither parameter nothing is removed, but the page
								// is still forwarded.
								if (bandejaN!= null){
									auxControladoraIncubadoraBandeja.desalocarN(bandejaN);
								} else { if (bandejaI!= null){
									System.out.println("bandejas:"+bandejaN+bandejaI);
									auxControladoraIncubadoraBandeja.desalocarI(bandejaI);
								}}							
								request.getRequestDispatcher("jsp/incubacao/incbandes.jsp").forward(request, response);
							} catch (SQLException e) {
								System.out.println(e);
								request.setAttribute("retorno", e.getMessage());
								request.getRequestDispatcher("scripts/falha.jsp").forward(request, response);
							}		
						}
					}else{ //senão volta para tela como se goi carregada
						request.getRequestDispatcher("jsp/incubacao/incbandes.jsp").forward(request, response);		
					}		
				}
			}
        } catch (ServletException e) {
            System.out.println("Saiu da Classe ");
            System.out.println(e.getMessage());
            e.printStackTrace();
        }   
    }
}
