/*
 * Registers a bird species with its Inc, Nas and PerRec fields, behind the same session, status
 * and group checks used for other records. Here the required level is 1. When Acao is present, the
 * request fields are copied into a ControladoraEntidadeEspecieAve-style controller
 * (ControladoraEspecieAve) and saved, and the request is forwarded to a success or failure page.
 * Without Acao, the species form is shown.
 */
package servelet;

import controladora.ControladoraEspecieAve;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class EspecieAve extends HttpServlet {
    
    private static final long serialVersionUID = 20L;

    /**
     * GET is served by doPost, so both methods share the access checks and the save logic.
     */
    public void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
            doPost(request,response);
        } // doGet

    public void doPost (HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
    {// doPost
        // Only group 1 passes this gate. A user in group 2 or higher is forwarded to the
        // permission page with "1" in "retorno".
        int perm = 1;
        try {
        	// No session is created here; a missing session or a stored user without a matricula
        	// both lead to a redirect to Login.
        	HttpSession s = request.getSession(false);
			if (s == null) 
				response.sendRedirect("Login");	
			else {
				pridavel.Usuario auxUsuario =(pridavel.Usuario) s.getAttribute("login");				
				if (auxUsuario == null || auxUsuario.getMatricula() == null) {
					response.sendRedirect("Login");
				} else {
					// Any status other than the string "1" is forwarded to the status page before
					// the group is looked at.
					if (!auxUsuario.getStatus().equals("1")) { // se o status não é 'ATIVO' não pode cadastrar nada
						request.getRequestDispatcher("scripts/status.jsp").forward(request, response);
						System.out.println("Acesso Não Autorizado. Status não está Ativo.");
					} else {
						// The group must parse as an integer. If it does not,
						// NumberFormatException escapes this method, because the outer catch
						// handles only ServletException.
						if (Integer.parseInt(auxUsuario.getGrupo()) > perm) { // se o grupo não tiver ao menos o nível exigido
							request.setAttribute("retorno", Integer.toString(perm));
							request.getRequestDispatcher("scripts/perm.jsp").forward(request, response);
							System.out.println("Acesso Não Autorizado. Necessário ao menos Nível " + perm + ".");
						} else {
        
		ControladoraEspecieAve auxControladoraEspecieAve = new ControladoraEspecieAve();
        String acao=request.getParameter("Acao");
        // NomeEsp is read before Acao is checked, so without an action it is only written to the
        // log.
        String especie=request.getParameter("NomeEsp"); 
        System.out.println("Ação ->"+ acao);
        System.out.println("Nome ->" + especie);
      
        // The value of Acao is never compared, so any non-null value leads to a save.
        if (acao != null) {
           // The Inc group and the Nas group are read in the same shape: four Min/Max values and
           // two Per values each, with PerRec read on its own.
           String tempmininc=request.getParameter("TempMinInc");
           String tempmaxinc=request.getParameter("TempMaxInc");
           String umimininc=request.getParameter("UmiMinInc");
           String umimaxinc=request.getParameter("UmiMaxInc");
           String perinc = request.getParameter("PerInc");
           String peraviinc = request.getParameter("PerAviInc");
           
           String tempminnas=request.getParameter("TempMinNas");
           String tempmaxnas=request.getParameter("TempMaxNas");
           String umiminnas=request.getParameter("UmiMinNas");
           String umimaxnas=request.getParameter("UmiMaxNas");
           String pernas = request.getParameter("PerNas");
           String peravinas = request.getParameter("PerAviNas");
           
           String perrec=request.getParameter("PerRec");       
           
           // Blanks become null only in the eight Min/Max fields. The Per fields, PerRec and the
           // species name are passed on even when they are empty strings.
           if(tempmininc.equals("")){
        	   tempmininc=null;
           }
           if(tempmaxinc.equals("")){
        	   tempmaxinc=null;
           }
           if(umimininc.equals("")){
        	   umimininc=null;
           }
           if(umimaxinc.equals("")){
        	   umimaxinc=null;  
           }
           if(tempminnas.equals("")){
        	   tempminnas=null;
           }
           if(tempmaxnas.equals("")){
        	   tempmaxnas=null;
           }
           if(umiminnas.equals("")){
        	   umiminnas=null;
           }
           if(umimaxnas.equals("")){
        	   umimaxnas=null;
           }
           
           // Nothing is written until gravarEspecieAve runs, so the order of these setter calls
           // does not matter.
           auxControladoraEspecieAve.setEspecie(especie);
           auxControladoraEspecieAve.setTempMinInc(tempmininc);
           auxControladoraEspecieAve.setTempMaxInc(tempmaxinc);
           auxControladoraEspecieAve.setUmiMinInc(umimininc);
           auxControladoraEspecieAve.setUmiMaxInc(umimaxinc);
           auxControladoraEspecieAve.setPerInc(perinc);
           auxControladoraEspecieAve.setPerAviInc(peraviinc);
           
           auxControladoraEspecieAve.setTempMinNas(tempminnas);
           auxControladoraEspecieAve.setTempMaxNas(tempmaxnas);
           auxControladoraEspecieAve.setUmiMinNas(umiminnas);
           auxControladoraEspecieAve.setUmiMaxNas(umimaxnas);
           auxControladoraEspecieAve.setPerNas(pernas);
           auxControladoraEspecieAve.setPerAviNas(peravinas);
           
           auxControladoraEspecieAve.setPerRec(perrec);
           
           try{ 
                // The success page is forwarded to only when the save returns without an
                // exception.
                auxControladoraEspecieAve.gravarEspecieAve();

                request.getRequestDispatcher("scripts/sucesso.jsp").forward(request, response);
           }catch(Exception e){System.out.println("nao esta cadastrando!!");
                // Any exception from the save is reported to falha.jsp through "retorno" using its
                // message text.
                request.setAttribute("retorno", e.getMessage());
                request.getRequestDispatcher("scripts/falha.jsp").forward(request, response);}
          
        }
         
       else{ 
            // When no action is present, the species registration form is shown.
            request.getRequestDispatcher("jsp/cadastro/espcad.jsp").forward(request, response);
       }

						}
					}
				}
			}
        } catch (ServletException e) {
               // Only ServletException is handled here. IOException is declared by the method and
               // reaches the container.
               System.out.println("Saiu da Classe ");
               System.out.println (e.getMessage());
               e.printStackTrace();
        } // try  catch
        
      
    } // doPost
  }
