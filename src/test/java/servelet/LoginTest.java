/*
 * Checks Login's results for the right password, a wrong one and blank fields, that a session
 * present before login is invalidated, and that Principal demands a session.
 */
package servelet;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class LoginTest {

	@Test
	void entraComASenhaCertaERecusaAsOutras() throws Exception {
		// On success the user is stored in the session as "login", recorded here as
		// "sessao.login", and the browser is redirected to Principal.
		ServletTeste t = new ServletTeste().chama(new Login(), null, "Acao", "Entrar", "MatrUsu", "admin", "SenCrt", "admin");
		assertEquals("Principal", t.redirecionado);
		assertEquals("1", ((pridavel.Usuario) t.atributos.get("sessao.login")).getGrupo());
		// a session that was there before the login is not the one that gets the user
		t = new ServletTeste().chama(new Login(), ServletTeste.admin(), "Acao", "Entrar", "MatrUsu", "admin", "SenCrt", "admin");
		// ServletTeste keeps the last mock session, so the call to invalidate can be verified on
		// it.
		org.mockito.Mockito.verify(t.sessao).invalidate();
		t = new ServletTeste().chama(new Login(), null, "Acao", "Entrar", "MatrUsu", "admin", "SenCrt", "errada");
		assertEquals("Login ou Senha Inválido.", t.atributos.get("retorno"));
		// A blank password and a blank login each get their own message in "retorno".
		t = new ServletTeste().chama(new Login(), null, "Acao", "Entrar", "MatrUsu", "admin", "SenCrt", "");
		assertEquals("O campo Senha deve ser preenchido!", t.atributos.get("retorno"));
		t = new ServletTeste().chama(new Login(), null, "Acao", "Entrar", "MatrUsu", "", "SenCrt", "x");
		assertEquals("O campo Login deve ser preenchido!", t.atributos.get("retorno"));
	}

	@Test
	void principalSemSessaoVaiParaLogin() throws Exception {
		// With no session, Principal redirects to Login. With the administrator's session it
		// forwards to its index page.
		assertEquals("Login", new ServletTeste().chama(new Principal(), null).redirecionado);
		assertEquals("jsp/principal/index.jsp", new ServletTeste().chama(new Principal(), ServletTeste.admin()).destino);
	}
}
