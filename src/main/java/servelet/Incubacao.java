/*
 * Drives the incubation screen. After the session, status and level-2 checks, it resolves the
 * chosen tray's incubator and position from the database. "Buscar Bandeja" looks up the tray size.
 * "Incubar" records the checked cells of the tray grid as positions, creating a new incubation
 * when CodInc is empty or adding to the given incubation otherwise. Every handled path ends on
 * inccad.jsp, with the project, tray, entity, incubator, incubation code, size and occupied cells
 * set as request attributes so the page can redraw; a failed save goes to falha.jsp instead.
 */
package servelet;

import pridavel.Posicao;

import controladora.ControladoraConsulta;
import controladora.ControladoraIncubacao;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class Incubacao extends HttpServlet {

	private static final long serialVersionUID = 15L;

    /**
     * GET is handled exactly like POST.
     */
    public void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
            doPost(request,response);
        } // doGet

    public void doPost (HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
    {// doPost
    	// Groups whose number is above 2 are stopped at the permission page; groups 1 and 2
    	// continue.
    	int perm = 2;
    	try {
        	// Without an existing session, the user is redirected to Login rather than having a
        	// session created.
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
       
        ControladoraIncubacao auxContIncuba = new ControladoraIncubacao();
        ControladoraConsulta auxCons = new ControladoraConsulta();
        // The action parameter here is lowercase "acao". When it is absent, the empty incubation
        // page is shown.
        String acao=request.getParameter("acao");
        System.out.println("Ação ->"+ acao);
               
        
        if (acao != null) {

        // The incubadora and codPos values read from the request are replaced below by values
        // parsed from the tray lookup, so the submitted values only reach the log.
        String tam=null,projeto=null,entidadeMin=null,bandeja=null,entidade=null,dataInicio=null,dataPrev=null,incubadora=null,codIncubacao=null,codPos=null;	
        projeto=request.getParameter("CodProj"); // pego o projeto
        entidadeMin=request.getParameter("CodTipoEnt"); // pego tipo de entidade
        bandeja=request.getParameter("CodBan"); // pego a bandeja que estou incubando
        entidade=request.getParameter("CodEnt");
        dataInicio=request.getParameter("DataIniInc");
	    dataPrev=request.getParameter("DataPrevInc");
	    incubadora=request.getParameter("CodEnc");
	    codIncubacao=request.getParameter("CodInc");
        codPos=request.getParameter("CodEncBan");
        String data=request.getParameter("Data");
        
      
	    System.out.println("***esta em incubação os dados da tela são em cima****");
	    System.out.println("projeto:"+projeto);
	    System.out.println("entmin:"+entidadeMin);
        System.out.println("bandeja:"+bandeja);
        System.out.println("entidade:"+entidade);
        System.out.println("data inicio:"+dataInicio);
        
        System.out.println("incubadora:"+incubadora);
        System.out.println("incubacao:"+codIncubacao);
        System.out.println("*codPos:"+codPos);
	    
       
       	// retornaPosBan returns one string that holds both the incubator and the position. Parsing
       	// expects a "-" and a ":" separator, and the single character before each separator and
       	// after the "-" is cut off. For example, "7 - 3 : x" gives incubadora "7" and codPos "3".
       	// A missing separator makes indexOf return -1, and substring then throws.
       	String incb = auxCons.retornaPosBan(bandeja); // pego a incubadora e a posicao da bandeja
		int ind1 = incb.indexOf("-");
		int ind2 = incb.indexOf(":");
		incubadora = incb.substring(0,ind1-1);
		codPos = incb.substring(ind1+2,ind2-1);
		System.out.println("servelet-incubação--codinc:"+codIncubacao);
      	
          
       // This action only fills tam from the tray size, then falls through to the shared attribute
       // block below.
       if (acao.equals("Buscar Bandeja")){       
           tam = auxCons.retornaTamBan(bandeja);
          }
       
       else if (acao.equals("Incubar")){ 
     
        
        // A single Incubacao object is filled for every checked cell and added to the list each
        // time. The list therefore holds repeated references to the same object, which carries the
        // values set last.
        pridavel.Incubacao auxIncubacao = new pridavel.Incubacao();
        ArrayList incubacao = new ArrayList();
        ArrayList posicoes = new ArrayList();
        String cordenada=request.getParameter("cordenada"); 
        // cordenada has the form "rows-cols"; for example, "4-6" gives lin 4 and col 6. A value
        // without "-" makes substring(0,-1) throw.
        int index = cordenada.indexOf("-");
        int lin = Integer.parseInt(cordenada.substring(0,index));
        int col = Integer.parseInt(cordenada.substring(index+1));    
        // An empty CodInc means a new incubation, so both the incubation list and the positions
        // are passed to gravarIncubacao.
        if(codIncubacao.equals("")){
        // Each grid cell is a request parameter named "x-y". With 4-6, the loops probe "0-0"
        // through "3-5", and only the cells present in the request produce a Posicao.
        for (int x = 0 ; x < lin;x++ ){
        	for(int y = 0 ; y < col;y++){
        		String pos= x+"-"+y;
        		String caixa = request.getParameter(pos);
        	  if (caixa!=null){            	           	
                
        	   // z is taken from the submitted CodEncBan, not from the codPos parsed above, and it
        	   // must be an integer.
        	   int z = Integer.parseInt(request.getParameter("CodEncBan")); // posicao da bandeja na incubadora (z)
                Posicao posicao = new Posicao();
                posicao.setEntidade(entidade);
                posicao.setPosicaoX(x);
                posicao.setPosicaoY(y);
                posicao.setPosicaoZ(z);
                                
                auxIncubacao.setProjeto(projeto);
                auxIncubacao.setDatini(dataInicio);
                auxIncubacao.setData(data);
                System.out.println(" no servelet:  posbanenc"+codPos+"  ent:"+entidade+" caixa:"+caixa+" proj:"+projeto+"datIni"+dataInicio+"pos:"+pos+"z"+z);
                
                posicoes.add(posicao);
                incubacao.add(auxIncubacao);
		  }
         }
       }
        try{ 
        	// tam is rebuilt from the grid size so the page redraws the same grid.
        	tam=lin+"-"+col;
            // The controller answers "code|data". For example, "12|abc" gives codIncubacao "12"
            // and data "abc", and that data also becomes dataPrev. If there is no "|",
            // substring(0,-1) throws and the catch below handles it.
            String inc = auxContIncuba.gravarIncubacao(incubacao,posicoes);   
            System.out.println("inc:"+inc);
            int index1=inc.indexOf("|");
            codIncubacao=inc.substring(0,index1);
            data=inc.substring(index1+1);
            System.out.println("inc:"+inc+"codinc:"+codIncubacao+"data"+data);
            dataPrev =data;
           
           }catch(Exception e){System.out.println(e);
               request.setAttribute("retorno", e.getMessage());
               request.getRequestDispatcher("scripts/falha.jsp").forward(request, response);
               // Returning here stops the method after the failure forward, so the shared block
               // below does not try to forward a second time.
               return;
           }
       }
       else {
    	 
       // With an existing incubation code, each new position is tagged with that code and only the
       // positions list is saved. auxIncubacao is still filled here but is not passed on.
       for (int x = 0 ; x < lin;x++ ){
       	for(int y = 0 ; y < col;y++){
       		String pos= x+"-"+y;
       		String caixa = request.getParameter(pos);
       		if (caixa!=null){                 	            	
       		int z = Integer.parseInt(request.getParameter("CodEncBan")); // posicao da bandeja na incubadora (z)
            Posicao posicao = new Posicao();
            posicao.setEntidade(entidade);
            posicao.setPosicaoX(x);
            posicao.setPosicaoY(y);
            posicao.setPosicaoZ(z);
            posicao.setIncubacao(codIncubacao);         
            auxIncubacao.setProjeto(projeto);
            auxIncubacao.setDatini(dataInicio);
            auxIncubacao.setData(data);
            System.out.println(" ent:"+entidade+" caixa:"+caixa+" proj:"+projeto+"datIni"+dataInicio+"pos:"+pos);
           
            posicoes.add(posicao);
       		}
       	    } 
           }
       try{ 
       	   tam=lin+"-"+col;
           // The reply is split on "|" in the same way as in the new-incubation branch.
           String inc = auxContIncuba.gravarIncubacao(posicoes);   
           System.out.println("inc:"+inc);
           int index2=inc.indexOf("|");
           codIncubacao=inc.substring(0,index2);
           data=inc.substring(index2+1);
           System.out.println("inc:"+inc+"codinc:"+codIncubacao+"data"+data);
           dataPrev =data;
              
          }catch(Exception e){System.out.println(e);
              request.setAttribute("retorno", e.getMessage());
              request.getRequestDispatcher("scripts/falha.jsp").forward(request, response);
              return;
          }
      }
       
        
       }
 
       
            // This block is shared by both actions and by any other non-null acao. For an
            // unrecognised action, tam stays null.
            request.setAttribute("CodProj",projeto);
            request.setAttribute("CodBan",bandeja);
            request.setAttribute("CodEnt",entidade);
            request.setAttribute("CodTipoEnt",entidadeMin);
            request.setAttribute("DataPrevInc", dataPrev);
            request.setAttribute("CodEnc", incubadora);
            request.setAttribute("CodInc", codIncubacao);
            // The incubation code is published under two names, CodInc and incubacao.
            request.setAttribute("incubacao", codIncubacao);
            request.setAttribute("tam",tam);
            request.setAttribute("CodEncBan",codPos);                       
            // setarBandeja uses the codPos parsed from retornaPosBan, and its Vector is exposed to
            // the page as "bc".
            Vector bandejaCheia = auxContIncuba.setarBandeja(codPos);            
            request.setAttribute("bc",bandejaCheia);
       
            System.out.println("***esta em incubação os dados da tela são-- em baixo****");
    	    System.out.println("projeto:"+projeto);
    	    System.out.println("entmin:"+entidadeMin);
            System.out.println("bandeja:"+bandeja);
            System.out.println("entidade:"+entidade);
            System.out.println("data inicio:"+dataInicio);
            System.out.println("data prev:"+dataPrev);
            System.out.println("incubadora:"+incubadora);
            System.out.println("incubacao:"+codIncubacao);
            System.out.println("*codPos:"+codPos);
    	    
        	request.getRequestDispatcher("jsp/incubacao/inccad.jsp").forward(request, response);
       }
       else{ request.getRequestDispatcher("jsp/incubacao/inccad.jsp").forward(request, response);}

						}
					}
				}
			}
		} catch (ServletException e) {
               // Only ServletException is caught. A NumberFormatException from parsing or an
               // IOException from a forward leaves the method.
               System.out.println("Saiu da Classe ");
               System.out.println (e.getMessage());
               e.printStackTrace();
        } // try  catch
        
      
    } // doPost
  }
