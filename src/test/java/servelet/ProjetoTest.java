/*
 * Registers, queries, loads, changes and deletes projects through the Projeto and ProjetoAltera
 * servlets, and checks the columns with SQL. A species created in the setup, plus a per-run sigla
 * and name, are shared by every test. Each test writes its own sigla variant: the base sigla,
 * sigla+"B", sigla+"D", or the base with "PT" replaced by "P-".
 */
package servelet;

import static org.junit.jupiter.api.Assertions.*;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Vector;

import org.junit.jupiter.api.*;

import broker.BrokerConexao;
import controladora.ControladoraEspecieAve;

/** Registers, finds, loads, changes and deletes projects through Projeto and ProjetoAltera. */
class ProjetoTest {

	/**
	 * Set once by the setup, and read by every test.
	 */
	static String esp, sigla, nome;

	/**
	 * Returns the first column of the first row as text, or null when there is no row.
	 */
	static String sql(String q, Object... v) throws Exception {
		try (Connection con = new BrokerConexao().criaConexao(); PreparedStatement ps = con.prepareStatement(q)) {
			for (int i = 0; i < v.length; i++) ps.setObject(i + 1, v[i]);
			ResultSet rs = ps.executeQuery();
			return rs.next() ? rs.getString(1) : null;
		}
	}

	static ServletTeste chama(javax.servlet.http.HttpServlet s, String... p) throws Exception {
		return new ServletTeste().chama(s, ServletTeste.admin(), p);
	}

	/**
	 * Every project saved this way uses CodEnt "2", the same name, start date 05/03/2024, and a
	 * blank end date and description.
	 */
	static ServletTeste grava(String sig) throws Exception {
		return chama(new Projeto(), "Acao", "Gravar", "SiglaProj", sig, "NomeProj", nome, "CodEnt", "2", "CodEsp", esp,
				"DataIniProj", "05/03/2024", "DataPrevProj", "", "DescProj", "");
	}

	/**
	 * Queries with a blank start date and status 1.
	 */
	static ServletTeste consulta(String sig, String nom) throws Exception {
		return chama(new ProjetoAltera(), "Acao", "Consultar", "SiglaProj", sig, "NomeProj", nom, "DataIniProj", "",
				"CodStatusProj", "1");
	}

	@BeforeAll
	static void especie() throws Exception {
		long n = System.nanoTime() % 1000000000L;
		sigla = "PT" + n;
		nome = "Projeto teste " + n;
		// The species is saved through the controller, and its code is then read back by name.
		ControladoraEspecieAve c = new ControladoraEspecieAve();
		c.setEspecie("EspProj" + n);
		c.setPerInc("21");
		c.setPerNas("3");
		c.gravarEspecieAve();
		esp = sql("SELECT CodEsp FROM EspecieAve WHERE NomeEsp=?", "EspProj" + n);
	}

	@Test
	void cadastraConsultaAlteraExclui() throws Exception {
		assertEquals("scripts/sucesso.jsp", grava(sigla).destino);
		assertNull(sql("SELECT DescProj FROM Projeto WHERE SiglaProj=?", sigla)); // blank description
		assertEquals("scripts/sucesso.jsp", grava(sigla + "B").destino);
		// With no action, Projeto forwards to the form page.
		assertEquals("jsp/projeto/projcad.jsp", chama(new Projeto()).destino);

		ServletTeste t = consulta(sigla, "");
		assertEquals("jsp/projeto/projcon.jsp", t.destino);
		Vector<?> tabela = (Vector<?>) t.atributos.get("tabela");
		// The query by sigla also returns sigla+"B", so the sigla does not have to match exactly.
		// The query by name finds both projects, which share the name.
		assertEquals(2, tabela.size());
		assertEquals(2, ((Vector<?>) consulta("", nome).atributos.get("tabela")).size());
		// Rows start with "sigla * " and end with " | code". For "PT5 * ... | 42", the text after
		// the last " | " is "42".
		String linha = (String) ((Vector<?>) consulta("", "").atributos.get("tabela")).stream()
				.filter(o -> ((String) o).startsWith(sigla + " * ")).findFirst().orElseThrow();
		String cod = linha.substring(linha.lastIndexOf(" | ") + 3);

		t = chama(new ProjetoAltera(), "Acao", "Carregar", "codigo", cod);
		assertEquals("jsp/projeto/projalt.jsp", t.destino);
		assertEquals(nome, ((pridavel.Projeto) t.atributos.get("dados")).getNome());

		// The change is made by SiglaProj. The end date typed as 20/12/2024 must be stored as
		// 2024-12-20.
		t = chama(new ProjetoAltera(), "Acao", "Alterar", "SiglaProj", sigla, "NomeProj", nome + " alterado", "CodEnt", "2",
				"CodEsp", esp, "DataIniProj", "05/03/2024", "DataPrevProj", "20/12/2024", "DescProj", "x", "CodStatusProj", "1");
		assertEquals("scripts/sucesso.jsp", t.destino);
		assertEquals(nome + " alterado", sql("SELECT NomeProj FROM Projeto WHERE SiglaProj=?", sigla));
		assertEquals("2024-12-20", sql("SELECT DataPrevProj FROM Projeto WHERE SiglaProj=?", sigla));

		// Excluir by sigla keeps the row and sets CodStatusProj to "3".
		t = chama(new ProjetoAltera(), "Acao", "Excluir", "SiglaProj", sigla + "B");
		assertEquals("scripts/sucesso.jsp", t.destino);
		assertEquals("3", sql("SELECT CodStatusProj FROM Projeto WHERE SiglaProj=?", sigla + "B"));
	}

	@Test
	void consultaPorSiglaOuNomeComHifenEData() throws Exception {
		// "PT123" becomes "P-123", and the name becomes "Sul-Norte P-123", putting a dash in both
		// search fields.
		String sig = sigla.replace("PT", "P-"), nom = "Sul-Norte " + sig;
		assertEquals("scripts/sucesso.jsp", chama(new Projeto(), "Acao", "Gravar", "SiglaProj", sig, "NomeProj", nom, "CodEnt", "2",
				"CodEsp", esp, "DataIniProj", "05/03/2024", "DataPrevProj", "", "DescProj", "").destino);
		// A search by the sigla alone, then by the name alone, each with start date 10/03/2024,
		// must find exactly one project.
		for (String[] busca : new String[][] { { sig, "" }, { "", nom } }) {
			ServletTeste t = chama(new ProjetoAltera(), "Acao", "Consultar", "SiglaProj", busca[0], "NomeProj", busca[1],
					"DataIniProj", "10/03/2024", "CodStatusProj", "1");
			assertEquals(1, ((Vector<?>) t.atributos.get("tabela")).size());
		}
	}

	@Test
	void siglaRepetida() throws Exception {
		String sig = sigla + "D";
		assertEquals("scripts/sucesso.jsp", grava(sig).destino);
		// The second save with the same sigla goes to the failure page and sets the message under
		// "retorno".
		ServletTeste t = grava(sig);
		assertEquals("scripts/falha.jsp", t.destino);
		assertEquals("a sigla informada está sendo utilizada por outro projeto.", t.atributos.get("retorno"));
	}
}
