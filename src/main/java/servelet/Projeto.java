/*
 * Registers a new project for users of group 1 only. After the session checks, a request without
 * Acao shows projcad.jsp. With Acao, the form fields are normalised, copied into
 * ControladoraProjeto through its setters, and saved with gravarProjeto. Its returned text chooses
 * between sucesso.jsp and falha.jsp, and both pages receive it as retorno.
 */
package servelet;

import controladora.ControladoraProjeto;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class Projeto extends HttpServlet {
	private static final long serialVersionUID = 11L;
      
    public void doGet(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        doPost(request, response);
    }

    public void doPost(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        	
        try {
        	// perm 1 is the strictest level here, so any grupo above 1 is sent to perm.jsp with
        	// retorno "1".
        	int perm = 1; //padrão 1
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
					ControladoraProjeto auxControladoraProjeto = new ControladoraProjeto();
					String acao = request.getParameter("Acao");
					String nome = request.getParameter("NomeProj");
					System.out.println("Ação -> "+acao);
					System.out.println("Nome -> "+nome);
					
					String retorno = "";
					if (acao!= null){
						String sigla = request.getParameter("SiglaProj");
						String entidade = request.getParameter("CodEnt");
						String especie = request.getParameter("CodEsp");
						String dataInicio = request.getParameter("DataIniProj");
						String dataPrev = request.getParameter("DataPrevProj");
						String descricao = request.getParameter("DescProj");

						// A blank or " //" end date is replaced by "01/01/9999", so gravarProjeto
						// always receives a date string.
						if ((dataPrev.equals("")) || (dataPrev.equals(" //"))){
							dataPrev = "01/01/9999";
						}
						if (descricao.equals("")){
							descricao = null;
						}
						// The controller is filled in field by field and gravarProjeto takes no
						// arguments, so every setter must run before it.
						auxControladoraProjeto.setNome(nome);
						auxControladoraProjeto.setSiglaProj(sigla);
						auxControladoraProjeto.setEntidade(entidade);
						auxControladoraProjeto.setEspecie(especie);
						auxControladoraProjeto.setDataInicio(dataInicio);
						auxControladoraProjeto.setDataPrev(dataPrev);
						auxControladoraProjeto.setDescricao(descricao);
						try{
							retorno = auxControladoraProjeto.gravarProjeto();
							
							System.out.println("Enviou -> "+nome);
							
							// The text "Projeto" marks a saved record and is passed on as retorno
							// for sucesso.jsp.
							if(retorno == "Projeto"){ 
								System.out.println("Gravou -> "+nome);
								request.setAttribute("retorno", retorno);
								request.getRequestDispatcher("scripts/sucesso.jsp").forward(request, response);
							}else{
								System.out.println("Não gravou -> "+retorno);
								// A duplicate-key message on the projeto_siglaproj_key constraint
								// becomes a readable note that the acronym is already in use; any
								// other text goes to falha.jsp as returned.
								if (retorno.contains("projeto_siglaproj_key")) {
									retorno = "a sigla informada está sendo utilizada por outro projeto.";
								} 
								request.setAttribute("retorno", retorno);
								request.getRequestDispatcher("scripts/falha.jsp").forward(request, response);
							}
						}catch(Exception e){ 
							System.out.println("Não enviou -> "+e.getMessage());
							request.setAttribute("retorno", e.getMessage());
							request.getRequestDispatcher("scripts/falha.jsp").forward(request, response);
						}
					}else{ //Pág. Cadastrar Projeto
						request.getRequestDispatcher("jsp/projeto/projcad.jsp").forward(request, response);
					}
				}
			}
		}catch(ServletException e) {
			System.out.println(e.getMessage());
    		e.printStackTrace();
    		System.out.println("Saiu da Classe.");
    	}   
    }
}
