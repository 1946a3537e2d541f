/*
 * Authenticates a user from MatrUsu and SenCrt through ControladoraLogin. Without Acao it just
 * shows the login page. With Acao it checks that both fields are non-empty and validates them. On
 * success it stores the returned Usuario in a new session under "login", the attribute the
 * protected servlets read, and redirects to Principal. Each failure forwards back to index.jsp
 * with a message in retorno.
 */
package servelet;

import controladora.ControladoraLogin;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class Login extends HttpServlet {

	private static final long serialVersionUID = 1L;
    
	public void doGet(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        doPost(request, response);
    }

    public void doPost(HttpServletRequest request, HttpServletResponse response)
    		throws ServletException, IOException {
        	
    	try{
    		ControladoraLogin auxControladoraLogin = new ControladoraLogin();

    		//se acao for nao nula então pega login na view
    		String acao = request.getParameter("Acao");
			String login = request.getParameter("MatrUsu");
			String senha = request.getParameter("SenCrt");
			System.out.println("Ação -> "+acao);
			System.out.println("Login -> "+login);
			
			String retorno = "";
			if (acao!= null){
				
				// When Acao is present, MatrUsu and SenCrt must also be sent, because compareTo is
				// called on each value directly.
				if ("".compareTo(login) != 0){
					if ("".compareTo(senha) != 0){
						pridavel.Usuario auxUsuario = auxControladoraLogin.validaLogin(login,senha);
						System.out.println("Permissão -> "+auxUsuario.getGrupo());    				
						
						//verifica se esta vazio
						if(("".compareTo(auxUsuario.getMatricula()) != 0) && (auxUsuario.getGrupo() != null)){
							//se existir autoriza e vai para pagina principal
							System.out.println("Acesso Autorizado.");
							// a session the client brought before logging in is dropped, so the login gets a new one
							HttpSession s = request.getSession(false);
							if (s != null) s.invalidate();
							s = request.getSession(true);
							s.setAttribute("login", auxUsuario);
							response.sendRedirect("Principal");
						}else{
							System.out.println("Não Autorizado.");
							retorno =  "Login ou Senha Inválido.";
							// The typed login is put back on the request so the page can show it
							// again after a wrong password.
							request.setAttribute("login", login);
							request.setAttribute("retorno",retorno);
							request.getRequestDispatcher("jsp/login/index.jsp").forward(request, response);
						}
					}else{
						retorno =  "O campo Senha deve ser preenchido!";
						request.setAttribute("login", login);
						request.setAttribute("retorno",retorno);
						request.getRequestDispatcher("jsp/login/index.jsp").forward(request, response);
					}
				}else{
					retorno =  "O campo Login deve ser preenchido!";
					request.setAttribute("retorno",retorno);
					request.getRequestDispatcher("jsp/login/index.jsp").forward(request, response);
				}
			}else{
				request.getRequestDispatcher("jsp/login/index.jsp").forward(request, response);
			}
    	}catch(ServletException e) {
    		System.out.println(e.getMessage());
    		e.printStackTrace();
    		System.out.println("Saiu da Classe.");
    	}	
    }
}
