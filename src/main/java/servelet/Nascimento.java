/*
 * Records the transfer of entities from incubation to a hatching tray and redraws the tray view.
 * It first runs the same session, status and level checks as the other servlets. It then reads the
 * form fields and splits the tray lookup from ControladoraConsulta into the hatcher code and the
 * position code. For "Buscar Bandeja" it fetches the tray size; for "Transferir" it collects each
 * checked grid cell as a Posicao and calls ControladoraNascimento.transferir, forwarding to
 * falha.jsp if that fails. Otherwise it sets the page attributes, loads the whole tray with
 * setarBandeja and forwards to nascad.jsp.
 */
package servelet;

import pridavel.Posicao;

import controladora.ControladoraConsulta;
import controladora.ControladoraNascimento;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Servlet implementation class Nascimento
 */
public class Nascimento extends HttpServlet {
	private static final long serialVersionUID = 16L;

    public void doGet(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        doPost(request, response);
    }

    public void doPost(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        try {
           // perm 2 admits groups 1 and 2; a user whose grupo parses above 2 gets perm.jsp.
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
              }else{                   
                 ControladoraNascimento auxContNas = new ControladoraNascimento();
                 ControladoraConsulta auxCons = new ControladoraConsulta();
                 pridavel.Nascimento auxNascimento;

                 // The parameter here is lower-case "acao", unlike the "Acao" read by the other
                 // servlets.
                 String acao = request.getParameter("acao");	
                 Posicao posicao;
                 System.out.println("Ação ->"+acao);
                 if(acao!= null){
                    String cordenada;
                    String tam = null;
                    String projeto = request.getParameter("CodProj");
                    String bandeja = request.getParameter("CodBan");
                    String entidade = request.getParameter("CodEnt");
                    String dataInicio = request.getParameter("DataIniInc");
                    String dataPrev = request.getParameter("DataPrevInc");
                    String nascedouro = request.getParameter("CodEnc");
                    String codIncubacao = request.getParameter("CodInc");
                    String codPos = request.getParameter("CodEncBan");
                    String data = request.getParameter("Data"); //usado aqui
                    String qFinal = request.getParameter("qEntidade"); //usado aqui
                    String qInicial = request.getParameter("HQtdEntidade");
                    String codNascimento = request.getParameter("HCodNascimento");
                    System.out.println("***esta em nascimento os dados da tela são em cima****");
                    System.out.println("projeto:"+projeto);
                    System.out.println("bandeja:"+bandeja);
                    System.out.println("entidade:"+entidade);
                    System.out.println("data inicio:"+dataInicio);
                    System.out.println("nascedouro:"+ nascedouro);
                    System.out.println("incubacao:"+codIncubacao);
                    System.out.println("*codPos:"+codPos);
                    System.out.println("HQtdEntidadeInicio:"+ qInicial);
                    System.out.println("*QtdEntidade:"+qFinal);
                    System.out.println("nascimento"+codNascimento);

                    // This lookup runs for every action, and its result overrides the CodEnc and
                    // CodEncBan values read from the form.
                    String incb= auxCons.retornaPosBanNas(bandeja);
                    int ind1=incb.indexOf("-");
                    int ind2=incb.indexOf(":");
                    // The lookup text must hold a "-" and then a ":", each with one space on both
                    // sides. For "5 - 12 : x", ind1 is 2 and ind2 is 7, so nascedouro becomes "5"
                    // and codPos becomes "12".
                    nascedouro=incb.substring(0,ind1-1);
                    codPos=incb.substring(ind1+2,ind2-1);
                    if(acao.equals("Buscar Bandeja")){
                       // Only the two named actions set tam; for any other acao value it stays
                       // null when sent to the page.
                       tam = auxCons.retornaTamBan(bandeja);//usado aqui
                    } else {
                       if(acao.equals("Transferir")){
                          auxNascimento = new pridavel.Nascimento();
                          ArrayList nascimento = new ArrayList();
                          ArrayList posicoes = new ArrayList();
                          cordenada = request.getParameter("cordenada");
                          // The quantity sent to transferir is the final count minus the initial
                          // one, so qEntidade "30" and HQtdEntidade "25" give 5.
                          int qtde = Integer.parseInt(qFinal)-Integer.parseInt(qInicial);                         
                          // cordenada is row, "-", column, so "4-6" gives lin 4 and col 6.
                          int index = cordenada.indexOf("-");
                          int lin = Integer.parseInt(cordenada.substring(0,index));
                          int col = Integer.parseInt(cordenada.substring(index+1)); 
                          String tamBan = auxCons.retornaTamBan(bandeja);
                          int indTam = tamBan.indexOf("-");
                          // Both bounds are clamped to the tray size, whose text is rows and
                          // columns around a "-" with optional spaces. A tray of "3 - 5" turns 4
                          // and 6 into 3 and 5, so the loops never read cells beyond the tray.
                          lin = Math.min(lin, Integer.parseInt(tamBan.substring(0,indTam).trim()));
                          col = Math.min(col, Integer.parseInt(tamBan.substring(indTam+1).trim()));
                          int z,x1,y1,x,y;
                          String caixa;
                          String pos;
                          String nas; //codNas|Data
                          // An empty HCodNascimento takes the first branch, which passes the
                          // Nascimento list and learns the birth code from the result. Otherwise
                          // every position is tagged with the code the form already sent.
                          if (codNascimento.equals("")){//so entra aqui se nascimento for vazio

                             for(x1 = 0; x1 < lin; x1++){
                                for (y1 = 0; y1 < col;y1++){
                                   // Each checkbox is named by row, a literal "0", then column, so
                                   // the cell at row 2, column 3 is read from parameter "203". An
                                   // unchecked box is not sent and is skipped.
                                   pos = x1+"0"+y1;
                                   caixa = request.getParameter(pos);
                                   System.out.println("caixa é: "+caixa);
                                   if(caixa!=null){
                                      // z comes from the CodEncBan request parameter itself, not
                                      // from the codPos parsed above, and must be numeric text.
                                      z = Integer.parseInt(request.getParameter("CodEncBan"));                              
                                      posicao = new Posicao();
                                      posicao.setEntidade(entidade);
                                      posicao.setPosicaoX(x1);
                                      posicao.setPosicaoY(y1);
                                      posicao.setPosicaoZ(z);
                                      auxNascimento.setIncubacao(codIncubacao);
                                      auxNascimento.setDatini(dataInicio);
                                      auxNascimento.setData(data);
                                      posicoes.add(posicao);
                                      // nascimento and posicoes grow in step, one entry per
                                      // checked cell; each nascimento entry refers to the single
                                      // auxNascimento created above.
                                      nascimento.add(auxNascimento);
                                   }
                                }
                             }
                             try{	    							
                                // tam is rebuilt from the clamped bounds, for example "3-5", so
                                // the page gets the grid size that was actually scanned.
                                tam = lin+"-"+col;
                                // transferir returns text with the birth code before the first
                                // "|", so for "17|..." codNascimento becomes "17".
                                nas = auxContNas.transferir(nascimento,posicoes,qtde,codIncubacao,entidade);
                                System.out.println("nas:"+nas);
                                int index1=nas.indexOf("|");
                                codNascimento = nas.substring(0,index1);
                                data = nas.substring(index1+1);
                                // dataPrev takes the value cut from the returned text, so the page
                                // shows it in place of the submitted DataPrevInc.
                                dataPrev = data;		    							
                             }catch(Exception e){
                                System.out.println(e);
                                request.setAttribute("retorno", e.getMessage());
                                request.getRequestDispatcher("scripts/falha.jsp").forward(request, response);
                                return;
                             }
                          }else{ //codNascimento nao é vazio
                           System.out.println("Estou passando por nao nulo*****************************");
                           for(x = 0; x < lin; x++){
                              for (y = 0; y < col;y++){
                                 pos = x+"0"+y;
                                 caixa = request.getParameter(pos);
                                 if(caixa!=null){
                                   z = Integer.parseInt(request.getParameter("CodEncBan"));                              
                                   posicao = new Posicao();
                                   posicao.setEntidade(entidade);
                                   posicao.setPosicaoX(x);
                                   posicao.setPosicaoY(y);
                                   posicao.setPosicaoZ(z);

                                   // Every position carries the existing birth code, which must
                                   // parse as an int.
                                   posicao.setNascimento(Integer.parseInt(codNascimento)); //manda o codNas junto com as posições

                                    auxNascimento.setIncubacao(codIncubacao);
                                    auxNascimento.setDatini(dataInicio);
                                    auxNascimento.setData(data); //usado aqui

                                    System.out.println(" ent:"+entidade+" caixa:"+caixa+" proj:"+codIncubacao+"datIni"+dataInicio+"pos:"+pos);
                                    posicoes.add(posicao);
                                 }
                              }
                           }
                           try{
                              tam = lin+"-"+col;
                              // Only the positions go to this overload; each one already holds the
                              // birth code.
                              nas = auxContNas.transferir(posicoes,qtde,codIncubacao,entidade);
                              System.out.println("nas:"+nas);
                              int index2=nas.indexOf("|");
                              codNascimento = nas.substring(0,index2); //Usado aqui
                              data=nas.substring(index2+1);
                              System.out.println("nas:"+nas+"codnas:"+codNascimento+"data"+data);
                              dataPrev = data;
                           }catch(Exception e){    							
                              System.out.println(e);
                              request.setAttribute("retorno", e.getMessage());
                              request.getRequestDispatcher("scripts/falha.jsp").forward(request, response);
                              return;
                           }
                          }    						     	   	
                        }
                     }
                    // These attributes carry the form state back to nascad.jsp. CodEnc and
                    // CodEncBan get the values parsed from the tray lookup, not the ones that were
                    // submitted, and "incubacao" repeats CodInc under a second name.
                    request.setAttribute("CodProj", projeto);
                    request.setAttribute("CodBan", bandeja);
                    request.setAttribute("CodEnt", entidade);
                    request.setAttribute("DataPrevInc", dataPrev);
                    request.setAttribute("CodEnc", nascedouro);
                    request.setAttribute("CodInc",codIncubacao);
                    request.setAttribute("incubacao",codIncubacao);
                    request.setAttribute("tam",tam);
                    request.setAttribute("codnasc",codNascimento);
                    request.setAttribute("CodEncBan",codPos);

                   //pega a informação de toda essa bandeja
                    Vector bandejaCheia = auxContNas.setarBandeja(codPos);
                    request.setAttribute("bc",bandejaCheia);

                    System.out.println("***esta em nascimento os dados da tela são-- em baixo****");
                    System.out.println("projeto:"+projeto);
                    System.out.println("bandeja:"+bandeja);
                    System.out.println("entidade:"+entidade);
                    System.out.println("data inicio:"+dataInicio);
                    System.out.println("data prev:"+dataPrev);
                    System.out.println("nascedouro:"+ nascedouro);
                    System.out.println("incubacao:"+codIncubacao);
                    System.out.println("*codPos:"+codPos);
                    System.out.println("*codnasc:"+codNascimento);

                    request.getRequestDispatcher("jsp/nascimento/nascad.jsp").forward(request, response);		     	   		  	      
                 }else{ //senão volta para tela como se goi carregada
                    request.getRequestDispatcher("jsp/nascimento/nascad.jsp").forward(request, response);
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
