/*
 * Registers, queries, loads, changes and deletes users through the Usuario and UsuarioAltera
 * servlets, checks the changes with the login check, and covers the inactive-status page and the
 * Sair confirmation. The user names carry a per-run suffix, so rows from earlier runs are unlikely
 * to interfere.
 */
package servelet;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Vector;

import org.junit.jupiter.api.Test;

import pridavel.Usuario;

/** Registers, finds, loads, changes and deletes users; the session checks and Sair. */
class UsuarioTest {

	/**
	 * "u" followed by the remainder of nanoTime modulo one billion.
	 */
	static final String N = "u" + System.nanoTime() % 1000000000L;

	static ServletTeste chama(javax.servlet.http.HttpServlet s, String... p) throws Exception {
		return new ServletTeste().chama(s, ServletTeste.admin(), p);
	}

	/**
	 * Saves a group "2" user with password "segredo" and blank phones.
	 */
	static ServletTeste grava(String matricula) throws Exception {
		return chama(new servelet.Usuario(), "Acao", "Gravar", "MatrUsu", matricula, "NomeUsu", "Nome " + matricula, "CodGru", "2",
				"SenCrt", "segredo", "TelRes", "", "TelCom", "", "TelCel", "", "Email", "a@b.c");
	}

	/**
	 * Requires the query page as the forward target and returns the rows stored under "tabela".
	 */
	static Vector<?> consulta(String matricula, String nome, String status) throws Exception {
		ServletTeste t = chama(new UsuarioAltera(), "Acao", "Consultar", "MatrUsu", matricula, "NomeUsu", nome, "CodStatusUsu", status);
		assertEquals("jsp/gerenciamento/usucon.jsp", t.destino);
		return (Vector<?>) t.atributos.get("tabela");
	}

	@Test
	void cadastraConsultaCarregaAlteraEExclui() throws Exception {
		assertEquals("scripts/sucesso.jsp", grava(N + "a").destino);
		assertEquals("scripts/sucesso.jsp", grava(N + "b").destino);
		assertEquals(1, consulta("", "Nome " + N + "a", "1").size());
		// The name "Nome " + N is part of both users' names, and together with matricula N+"b"
		// only one row remains.
		assertEquals(1, consulta(N + "b", "Nome " + N, "1").size());

		ServletTeste t = chama(new UsuarioAltera(), "Acao", "Carregar", "codigo", N + "a");
		assertEquals("jsp/gerenciamento/usualt.jsp", t.destino);
		Usuario d = (Usuario) t.atributos.get("dados");
		assertEquals("Nome " + N + "a", d.getNome());
		// SenCrt is blank in this change. The login check after it still accepts "segredo", so the
		// old password is kept.
		t = chama(new UsuarioAltera(), "Acao", "Alterar", "MatrUsu", N + "a", "NomeUsu", d.getNome(), "CodStatusUsu", "1",
				"CodGru", "2", "SenCrt", "", "TelRes", "", "TelCom", "", "TelCel", "9999-0000", "Email", "a@b.c");
		assertEquals("scripts/sucesso.jsp", t.destino);
		Usuario a = (Usuario) consulta(N + "a", "", "1").firstElement();
		assertEquals("9999-0000", a.getTelcel());
		assertEquals("2", new controladora.ControladoraLogin().validaLogin(N + "a", "segredo").getGrupo());

		// After Excluir, the user no longer appears under status 1 but does under status 3.
		assertEquals("scripts/sucesso.jsp", chama(new UsuarioAltera(), "Acao", "Excluir", "MatrUsu", N + "b").destino);
		assertTrue(consulta(N + "b", "", "1").isEmpty());
		assertEquals(1, consulta(N + "b", "", "3").size());
	}

	@Test
	void matriculaRepetidaVaiParaFalha() throws Exception {
		assertEquals("scripts/sucesso.jsp", grava(N + "d").destino);
		ServletTeste t = grava(N + "d");
		assertEquals("scripts/falha.jsp", t.destino);
		assertEquals("a matrícula informada está sendo utilizada por outro usuário.", t.atributos.get("retorno"));
	}

	@Test
	void usuarioInativoVeStatusESairEncerra() throws Exception {
		// A logged-in user with status "3" is sent to the status page instead of the index.
		Usuario inativo = ServletTeste.admin();
		inativo.setStatus("3");
		assertEquals("scripts/status.jsp", new ServletTeste().chama(new Principal(), inativo).destino);
		// Without Acao, Sair shows its confirmation page. "Não" returns to Principal and "Sim"
		// redirects to Login.
		assertEquals("jsp/sair/sair.jsp", chama(new Sair()).destino);
		assertEquals("Principal", chama(new Sair(), "Acao", "Não").redirecionado);
		assertEquals("Login", chama(new Sair(), "Acao", "Sim").redirecionado);
	}
}
