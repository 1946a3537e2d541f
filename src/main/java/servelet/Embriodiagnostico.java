/*
 * Handles a form that records which cells of a grid were emptied. After an access check, every
 * request with an acao parameter reads the form fields. On Confirmar, each grid cell whose
 * parameter is absent becomes a Posicao, and the list goes to ControladoraSaque.saque. The
 * incoming values are then copied back as request attributes, and jsp/saque/embcad.jsp is shown
 * again. An SQLException from the save leads to the failure page instead.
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

public class Embriodiagnostico extends HttpServlet{
	
	private static final long serialVersionUID = 18L;
	
	//Método que recebe a Chamada e repassa para o doPost.
	public void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException{
	
		// GET and POST share one path, so the access check and every rule below apply to both.
		doPost(request, response);
	
	}
	
	public void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException{
		
		try{
		
			int perm=2;
			// getSession(false) does not create a session, so a visitor without one gets null and
			// is sent to Login.
			HttpSession s = request.getSession(false);
			
			if( s == null ){
				response.sendRedirect("Login");
			}else{
				pridavel.Usuario auxUsuario = (pridavel.Usuario) s.getAttribute("login");
				
				if( auxUsuario == null || auxUsuario.getMatricula() == null ){
					response.sendRedirect("Login");
				}else if(!auxUsuario.getStatus().equals("1")){
					// Any user status other than "1" ends here on the status page.
					request.getRequestDispatcher("scripts/status.jsp").forward(request, response);	
					System.out.println("Acesso Não Autorizado. Status não está Ativo.");
				}else if(Integer.parseInt(auxUsuario.getGrupo())>perm){
					// Reached when the numeric group exceeds perm: with perm 2, groups 1 and 2
					// pass and group 3 lands here, and perm is handed to perm.jsp as retorno; a
					// non-numeric group throws NumberFormatException instead.
					request.setAttribute("retorno", Integer.toString(perm));
					request.getRequestDispatcher("scripts/perm.jsp").forward(request, response);
					System.out.println("Acesso Não Autorizado. Necessário ao menos Nível "+perm+".");
				}else{
					ControladoraSaque auxContSaq = new ControladoraSaque();
		       		String acao = request.getParameter("acao");
		       		System.out.println("Ação ->"+acao);
		       	
			       
			       // Without acao the page is only displayed; with any acao the fields are read
			       // and echoed back, but only Confirmar saves.
			       if(acao != null ){
			       
	            	      // tam stays null unless Confirmar runs, so other actions pass a null tam
	            	      // attribute to the page.
	            	      String tam = null;
			          
	            	      String projeto = request.getParameter("CodProj");
	            	      String bandeja = request.getParameter("CodBan");
	            	      String entidade = request.getParameter("CodEnt");
	            	      String dataInicio = request.getParameter("DataIniInc"); 
	            	      String dataPrev = request.getParameter("DataPrevInc"); 
	            	      String nascedouro = request.getParameter("CodEnc");
	            	      String codIncubacao = request.getParameter("CodInc");
	            	      String codPos = request.getParameter("CodEncBan");
	            	      String qFinal = request.getParameter("qEntidade");
	            	      String qInicial = request.getParameter("HQtdEntidade");
	            	      String codNascimento = request.getParameter("CodNas");

	            	      
	            	      System.out.println("***esta em nascimento os dados da tela são em cima****");
	            	      
	      	       	      System.out.println("projeto:"+projeto);
	  	       	      	  System.out.println("bandeja:"+bandeja);
	  	       	      	  System.out.println("entidade:"+entidade);
	  	       	      	  System.out.println("data inicio:"+dataInicio);
	  	       	      	  System.out.println("nascedouro:"+nascedouro);
	  	       	      	  System.out.println("incubacao:"+codIncubacao);
	  	       	      	  System.out.println("*codPos:"+codPos);
	  	       	      	  System.out.println("HQtdEntidadeInicio:"+qInicial);
	  	       	      	  System.out.println("*QtdEntidade:"+qFinal);
	  	       	      	  System.out.println("nascimento"+codNascimento);
	  	       	      	
			       	  if(acao.equals("Confirmar")){
			       		
				          //Array list que ira guardar as cordenadas que foram vazias
			        	  ArrayList posicoes = new ArrayList();
				         
			        	  String cordenada = request.getParameter("cordenada");
		        	      
			        	  // cordenada must have the form "rows-cols": "3-4" gives lin 3 and col 4,
			        	  // so 12 cells are checked, while a value without "-" makes substring(0,
			        	  // -1) throw StringIndexOutOfBoundsException.
			        	  int index = cordenada.indexOf("-"); 
	    	       
	    	       int lin = Integer.parseInt(cordenada.substring(0,index));
	    	       int col = Integer.parseInt(cordenada.substring(index+1));
				          
	    	       String nasceu = request.getParameter("nasceu");
				      
	    	       for(int x=0;x<lin;x++){
	    	    	   for(int y=0;y<col;y++){
				            
	    	    		   // Cell parameter names join row and column with a literal 0, so row 1,
	    	    		   // column 2 is read from parameter "102".
	    	    		   String pos = x+"0"+y;
				            
	    	    		   String caixa=request.getParameter(pos);
				            
	    	    		   System.out.println("caixa é: "+ caixa);
	    	    		   //Caixa não marcada: guarda a posição
	    	    		   if( caixa == null ){
	    	    			   //requisitando o valor da Bandeja
	    	    			   int z = Integer.parseInt(request.getParameter("CodEncBan"));
					            
	    	    			   // Each absent cell yields one Posicao holding its row, its column,
	    	    			   // the z value parsed from CodEncBan and the shared nasceu value; a
	    	    			   // missing or non-numeric CodEncBan throws NumberFormatException,
	    	    			   // which the ServletException catch below does not handle.
	    	    			   Posicao posicao = new Posicao(); 
					            
	    	    			   posicao.setPosicaoX(x);
	    	    			   posicao.setPosicaoY(y);
	    	    			   posicao.setPosicaoZ(z);
	    	    			   posicao.setNasceu(nasceu);
					            
	    	    			   posicoes.add(posicao);
	    	    		   }       
	    	    	   }//for y
				        
	    	       }//for x

	    	       
	    	       try {
						// tam passes the grid size back to the page as text, for example "3-4".
						tam = lin+"-"+col;
						auxContSaq.saque(posicoes);
						
					} catch (SQLException e) {
						System.out.println(e);
						request.setAttribute("retorno", e.getMessage());
						request.getRequestDispatcher("scripts/falha.jsp").forward(request, response);
						// Returning after the failure forward keeps the code below from forwarding
						// the same response a second time.
						return;
					}
	    	       
				    }//confirmar 
			       
			       //Repassar os atributos mesmos não tendo sido alterados
			       
			       request.setAttribute("CodProj", projeto);
				   request.setAttribute("CodBan", bandeja);
				   request.setAttribute("CodEnt", entidade);
				   request.setAttribute("DataPrevInc", dataPrev);
				   request.setAttribute("CodEnc", nascedouro);
				   // Some attribute names differ in case from their parameters: CodInc is stored
				   // as codInc and CodNas as codNascimento.
				   request.setAttribute("codInc", codIncubacao);
				   request.setAttribute("tam",tam);
				   request.setAttribute("codNascimento",codNascimento);
				   request.setAttribute("CodEncBan",codPos);
				   
				   
				   System.out.println("***esta em nascimento os dados da tela são-- em baixo****");
	       	      
				   System.out.println("projeto:"+projeto);
				   System.out.println("bandeja:"+bandeja);
				   System.out.println("entidade:"+entidade);
				   System.out.println("data inicio:"+dataInicio);
				   System.out.println("data prev:"+dataPrev);
				   System.out.println("nascedouro:"+nascedouro);
				   System.out.println("incubacao:"+codIncubacao);
				   System.out.println("*codPos:"+codPos);
				   System.out.println("*codnasc:"+codNascimento);

				   // Every acao value, whether it saved or not, ends on embcad.jsp with the echoed
				   // values.
				   request.getRequestDispatcher("jsp/saque/embcad.jsp").forward(request, response);
				}else{
			    	
					request.getRequestDispatcher("jsp/saque/embcad.jsp").forward(request, response);
			    		
			    		
			     }
				}
			}

		}
		catch(ServletException e){
			System.out.println("Saiu da Classe ");
			System.out.println(e.getMessage());
	
			// Only ServletException is caught; IOException and runtime exceptions leave doPost to
			// the container.
			e.printStackTrace();
		}
				
	
	}
}
