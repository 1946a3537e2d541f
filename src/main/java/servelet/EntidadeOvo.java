/*
 * Registers an egg entity record for a logged-in user. The request first has to pass a session
 * check, an active-status check and a group-level check. When an Acao parameter is present, the
 * form fields are copied into a ControladoraEntidadeOvo and saved, and the request is then
 * forwarded to a success page or to a failure page that carries the exception message. Without
 * Acao, the registration form page is shown instead.
 */
package servelet;

import controladora.ControladoraEntidadeOvo;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class EntidadeOvo extends HttpServlet {
    private static final long serialVersionUID = 19L;

    /**
     * GET behaves exactly like POST, because both request objects are handed straight to doPost.
     */
    public void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
            doPost(request,response);
        } // doGet

    public void doPost (HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
    {// doPost
        // This is the required access level. Groups are compared as numbers and pass when their
        // number is at most this value, so groups 1 and 2 get through and group 3 is sent to the
        // permission page.
        int perm = 2;
        try {
        	// getSession(false) never creates a session, so a visitor without one is redirected to
        	// Login instead of being given an empty session.
        	HttpSession s = request.getSession(false);
			if (s == null) 
				response.sendRedirect("Login");						
			else {
				pridavel.Usuario auxUsuario =(pridavel.Usuario) s.getAttribute("login");
				if (auxUsuario == null || auxUsuario.getMatricula() == null) {
					response.sendRedirect("Login");
				} else {
					// Only the status string "1" is admitted. The log line after the forward still
					// runs once the forward returns.
					if (!auxUsuario.getStatus().equals("1")) { // se o status não é 'ATIVO' não pode cadastrar nada
						request.getRequestDispatcher("scripts/status.jsp").forward(request, response);
						System.out.println("Acesso Não Autorizado. Status não está Ativo.");
					} else {
						// A group string that is not numeric makes parseInt throw
						// NumberFormatException, which propagates because the catch at the end
						// takes only ServletException.
						if (Integer.parseInt(auxUsuario.getGrupo()) > perm) { // se o grupo não tiver ao menos o nível exigido
							// The permission page receives the required level as text in
							// "retorno", here "2".
							request.setAttribute("retorno", Integer.toString(perm));							
							request.getRequestDispatcher("scripts/perm.jsp").forward(request, response);
							System.out.println("Acesso Não Autorizado. Necessário ao menos Nível " + perm + ".");
						} else {
        
		ControladoraEntidadeOvo auxControladoraEntidadeOvo = new ControladoraEntidadeOvo();
        String acao=request.getParameter("Acao");
        String codbarras=request.getParameter("CodBarras");
        System.out.println("Ação ->"+ acao);
        System.out.println("Código ->" + codbarras);
        // Acao only needs to be present, since its value is never inspected; any value, even an
        // empty one, triggers a save.
        if (acao != null) {
           codbarras=request.getParameter("CodBarras");
           String celula=request.getParameter("CodCel");
           String cor=request.getParameter("CodCorOvo");
           String formato=request.getParameter("CodForOvo");
           String desinfeccao=request.getParameter("CodDesOvo");
           String aquisicao=request.getParameter("AquisOvo");
           String datacoleta=request.getParameter("DataColOvo");
           String aspecto=request.getParameter("AspOvo");
           String peso=request.getParameter("PesoOvo");
           String porosidade=request.getParameter("PorOvo");
           String incubavel=request.getParameter("Incubavel");
           String descricao=request.getParameter("DescEnt");
           
           // A blank weight or porosity becomes null, so the controller gets no value rather than
           // an empty string. The other fields are passed on exactly as sent, blanks included.
           if(peso.equals("")){
        	  peso=null; 
           }
           if(porosidade.equals("")){
        	  porosidade=null; 
           }
           
           auxControladoraEntidadeOvo.setCodigobarras(codbarras);
           auxControladoraEntidadeOvo.setCelula(celula);
           auxControladoraEntidadeOvo.setCor(cor);
           auxControladoraEntidadeOvo.setFormato(formato);
           auxControladoraEntidadeOvo.setDesinfeccao(desinfeccao);
           auxControladoraEntidadeOvo.setAquisicao(aquisicao);
           auxControladoraEntidadeOvo.setDatacoleta(datacoleta);
           auxControladoraEntidadeOvo.setAspecto(aspecto);
           auxControladoraEntidadeOvo.setPeso(peso);
           auxControladoraEntidadeOvo.setPorosidade(porosidade);

           auxControladoraEntidadeOvo.setIncubavel(incubavel);
           auxControladoraEntidadeOvo.setDescricao(descricao);
           try{ 
                auxControladoraEntidadeOvo.gravarEntidadeOvo();

                // The success page is reached only if gravarEntidadeOvo returns normally; any
                // exception it throws goes to the failure page instead.
                request.getRequestDispatcher("scripts/sucesso.jsp").forward(request, response);
           }catch(Exception e){System.out.println("nao esta cadastrando!!");
                request.setAttribute("retorno", e.getMessage());
                request.getRequestDispatcher("scripts/falha.jsp").forward(request, response);}
          
        }
         
        else{ request.getRequestDispatcher("jsp/cadastro/ovocad.jsp").forward(request, response);}

						}
					}
				}
			}
        } catch (ServletException e) {
               // Only ServletException is caught here. An IOException from a redirect or forward
               // propagates to the container.
               System.out.println("Saiu da Classe ");
               System.out.println (e.getMessage());
               e.printStackTrace();
        } // try  catch
        
      
    } // doPost
  }
