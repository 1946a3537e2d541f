/*
 * Allocates a tray to a position in either a nascedouro or an incubadora, behind the usual
 * session, status and level-2 checks. An AcaoA of "Alocar" builds a pridavel.IncubadoraBandeja
 * from the request and passes it to materializarN or materializar, then the incban.jsp page is
 * shown again.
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

public class IncubadoraBandeja extends HttpServlet {
    
	private static final long serialVersionUID = 13L;

    /**
     * GET requests take the same path as POST.
     */
    public void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
            doPost(request,response);
        } // doGet

    public void doPost (HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
    {// doPost
    	// Users in group 1 or 2 may allocate trays; a higher group number is sent to perm.jsp.
    	int perm = 2;
    	try {
        	HttpSession s = request.getSession(false);
			if (s == null) 
				response.sendRedirect("Login");					
			else {
				pridavel.Usuario auxUsuario =(pridavel.Usuario) s.getAttribute("login");
				if (auxUsuario == null || auxUsuario.getMatricula() == null) {
					response.sendRedirect("Login");
				} else {
					if (!auxUsuario.getStatus().equals("1")) { // se o status não é 'ATIVO' não pode cadastrar nada
						request.getRequestDispatcher("scripts/status.jsp").forward(request, response);
						System.out.println("Acesso Não Autorizado. Status não está Ativo.");
					} else {
						if (Integer.parseInt(auxUsuario.getGrupo()) > perm) { // se o grupo não tiver ao menos o nível exigido
							request.setAttribute("retorno", Integer.toString(perm));
							request.getRequestDispatcher("scripts/perm.jsp").forward(request, response);
							System.out.println("Acesso Não Autorizado. Necessário ao menos Nível " + perm + ".");
						} else {
    
        ControladoraIncubadoraBandeja auxControladoraIncubadoraBandeja = new ControladoraIncubadoraBandeja();
        
        // This servlet reads its action from AcaoA rather than from Acao.
        String acao=request.getParameter("AcaoA");
        System.out.println("Ação ->"+ acao);
        if (acao != null) {// se a ação é diferente de null
        	       // Only "Alocar" is acted on. Any other non-null AcaoA reaches no forward or
        	       // redirect in this method.
        	       if (acao.equals("Alocar")){

        	 String incubadora =request.getParameter("incubadora");
        	 String nascedouro =request.getParameter("nascedouro");
        	 String posnas=request.getParameter("posnas");        	 
        	 String posinc=request.getParameter("posinc");
        	 String bandeja=request.getParameter("Bandes");
           
           pridavel.IncubadoraBandeja incubadorabandeja = new pridavel.IncubadoraBandeja();
           
           
           try{           
           // nascedouro takes priority when both parameters are present. When neither is present,
           // nothing is saved but incban.jsp is still shown.
           if(nascedouro!=null){
                   incubadorabandeja.setNascedouro(nascedouro);
                   incubadorabandeja.setPosnas(posnas);
                   incubadorabandeja.setBandeja(bandeja);
                   // posnas and Bandes are stored as sent and are null when the parameter is
                   // missing.
                   auxControladoraIncubadoraBandeja.materializarN(incubadorabandeja);               
              }
              else if(incubadora!=null){
                   incubadorabandeja.setIncubadora(incubadora);
                   incubadorabandeja.setPosinc(posinc);
                   incubadorabandeja.setBandeja(bandeja);
                   auxControladoraIncubadoraBandeja.materializar(incubadorabandeja);                
              }
           // The page is forwarded to after either save, or directly when neither branch ran.
           request.getRequestDispatcher("jsp/incubacao/incban.jsp").forward(request, response);
           }catch(SQLException e){System.out.println(e);
               request.setAttribute("retorno", e.getMessage());
               request.getRequestDispatcher("scripts/falha.jsp").forward(request, response);
           }
        
       }
      } 
      else { 
            // Without AcaoA, the allocation page is shown with nothing saved.
            request.getRequestDispatcher("jsp/incubacao/incban.jsp").forward(request, response);
           }

						}
					}
				}
			}
		} catch (ServletException e) {
               // IOException is not caught here and propagates from doPost.
               System.out.println("Saiu da Classe ");
               System.out.println (e.getMessage());
               e.printStackTrace();
        } // try  catch       
      
   }

}
