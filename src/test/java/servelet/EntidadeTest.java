/*
 * Drives the Entidade, EntidadeAltera, EntidadeOvo and EspecieAve servlets as the administrator,
 * then checks the outcome with direct SQL on the same database. The tests run in their declared
 * order because the first one stores the codes of two new entities in static fields, and the later
 * tests read those codes. Every name gets the per-run suffix N, so rows left by earlier runs are
 * unlikely to match the lookups by name. A failed save is checked twice: once by the failure page
 * and once by the absence of the row.
 */
package servelet;

import static org.junit.jupiter.api.Assertions.*;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Vector;

import org.junit.jupiter.api.*;

import broker.BrokerConexao;

/** Entities (register, find, load, change, delete), eggs and bird species. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class EntidadeTest {

	/**
	 * The remainder modulo one billion gives a suffix of up to nine digits.
	 */
	static final long N = System.nanoTime() % 1000000000L;
	/**
	 * Codes are kept as text, as the sql helper returns them. They stay null when a later test is
	 * run without the first one.
	 */
	static String prop, gai;

	/**
	 * Opens a fresh connection per call and returns the first column of the first row as text, or
	 * null when there is no row. Because it uses executeQuery, the statement must produce rows,
	 * which is why the inserts below end in RETURNING.
	 */
	static String sql(String q, Object... v) throws Exception {
		try (Connection con = new BrokerConexao().criaConexao(); PreparedStatement ps = con.prepareStatement(q)) {
			for (int i = 0; i < v.length; i++) ps.setObject(i + 1, v[i]);
			ResultSet rs = ps.executeQuery();
			return rs.next() ? rs.getString(1) : null;
		}
	}

	/**
	 * Every call made through this helper runs with a session holding the seeded administrator.
	 */
	static ServletTeste chama(javax.servlet.http.HttpServlet s, String... p) throws Exception {
		return new ServletTeste().chama(s, ServletTeste.admin(), p);
	}

	/**
	 * Runs the Consultar action, requires the query page as the forward target, and returns the
	 * rows stored under "tabela".
	 */
	static Vector<?> consulta(String nome, String tipo) throws Exception {
		ServletTeste t = chama(new EntidadeAltera(), "acao", "Consultar", "nomeEnt", nome, "tipo", tipo);
		assertEquals("jsp/entidadeconsulta.jsp", t.destino);
		return (Vector<?>) t.atributos.get("tabela");
	}

	@Test @Order(1)
	void cadastraPropriedadeEGaiolaComPai() throws Exception {
		// Saves an entity with filho "4" and no pai, then reads its code back by name.
		assertEquals("scripts/sucesso.jsp", chama(new Entidade(), "Acao", "Gravar", "NomeEnt", "Prop" + N, "filho", "4", "DescEnt", "fazenda").destino);
		prop = sql("SELECT CodEnt FROM Entidade WHERE NomeEnt=?", "Prop" + N);
		// Pesquisar for filho "3" lists the candidate parents as "code - name" strings, and the
		// entity just saved must be among them.
		ServletTeste t = chama(new Entidade(), "Acao", "Pesquisar", "NomeEnt", "Gai" + N, "filho", "3");
		assertEquals("jsp/cadastro/entcad.jsp", t.destino);
		assertTrue(((Vector<?>) t.atributos.get("ents")).contains(prop + " - Prop" + N));
		// Saving with pai set to the first entity must also write a Gaiola row linking the new
		// code to it, which is checked right after.
		assertEquals("scripts/sucesso.jsp", chama(new Entidade(), "Acao", "Gravar", "NomeEnt", "Gai" + N, "filho", "3", "pai", prop, "DescEnt", "").destino);
		gai = sql("SELECT CodEnt FROM Entidade WHERE NomeEnt=?", "Gai" + N);
		assertEquals(prop, sql("SELECT CodProp FROM Gaiola WHERE CodGai=?", Integer.valueOf(gai)));
	}

	@Test @Order(2)
	void paiDeOutroTipoVaiParaFalha() throws Exception {
		// A filho "2" entity whose pai is the filho "4" entity is refused. The check after it
		// shows that no Entidade row is left behind.
		assertEquals("scripts/falha.jsp", chama(new Entidade(), "Acao", "Gravar", "NomeEnt", "Cel" + N, "filho", "2", "pai", prop, "DescEnt", "").destino);
		assertNull(sql("SELECT CodEnt FROM Entidade WHERE NomeEnt=?", "Cel" + N));
	}

	@Test @Order(3)
	void consultaPorNomePorTipoEPorAmbos() throws Exception {
		// Rows read "code - name : description | parent name". The blank description leaves two
		// spaces after the colon.
		assertEquals(java.util.List.of(gai + " - Gai" + N + " :  | Prop" + N).toString(), consulta("Gai" + N, "").toString());
		// An entity with no parent shows "| null" at the end of its row.
		assertTrue(consulta("", "4").contains(prop + " - Prop" + N + " : fazenda | null"));
		// Name and type together narrow the result, and the same name with a different type gives
		// no rows.
		assertEquals(1, consulta("Prop" + N, "4").size());
		assertTrue(consulta("Prop" + N, "3").isEmpty());
		// The row is inserted directly, so only the query side is exercised for a name that
		// contains a dash.
		sql("INSERT INTO Entidade (CodStatusGeral, CodTipoEnt, NomeEnt) VALUES (1, 3, ?) RETURNING CodEnt", "Gai-" + N);
		assertEquals(1, consulta("Gai-" + N, "3").size()); // a dash in the name, with the type
	}

	@Test @Order(4)
	void carregaAlteraEExclui() throws Exception {
		// Loading by code forwards the entity as "dados", and its fields feed the change request
		// below.
		ServletTeste t = chama(new EntidadeAltera(), "acao", "carregar", "codigo", gai);
		assertEquals("jsp/entidadecarregado.jsp", t.destino);
		pridavel.Entidade d = (pridavel.Entidade) t.atributos.get("dados");
		assertEquals("Gai" + N, d.getNome());
		// A second entity with the same name but its own code lets the test show that the change
		// is applied by code, not by name.
		String outra = sql("INSERT INTO Entidade (CodStatusGeral, CodTipoEnt, NomeEnt, DescEnt) VALUES (1, 3, ?, 'outra') RETURNING CodEnt", "Gai" + N);
		// Sends back the loaded name, type and status unchanged, with only the description
		// replaced.
		t = chama(new EntidadeAltera(), "acao", "alterar", "codigo", gai, "nomeEnt", d.getNome(), "tipo", d.getTipoEntidade(),
				"status", d.getStatusGeral(), "descEnt", "nova");
		assertEquals("scripts/sucesso.jsp", t.destino);
		assertEquals("nova", sql("SELECT DescEnt FROM Entidade WHERE CodEnt=?", Integer.valueOf(gai)));
		assertEquals("outra", sql("SELECT DescEnt FROM Entidade WHERE CodEnt=?", Integer.valueOf(outra))); // same name, other code
		// After excluir, the row stays in the table with CodStatusGeral "2", and the query by name
		// no longer lists it.
		assertEquals("scripts/sucesso.jsp", chama(new EntidadeAltera(), "acao", "excluir", "codigo", prop).destino);
		assertEquals("2", sql("SELECT CodStatusGeral FROM Entidade WHERE CodEnt=?", Integer.valueOf(prop)));
		assertTrue(consulta("Prop" + N, "").isEmpty());
	}

	@Test @Order(5)
	void cadastraOvoComPesoEmBrancoComoNulo() throws Exception {
		// A type 2 entity plus a Celula row tied to gai gives the egg a cell to reference.
		String cel = sql("INSERT INTO Entidade (CodStatusGeral, CodTipoEnt, NomeEnt) VALUES (1, 2, ?) RETURNING CodEnt", "Cel" + N);
		sql("INSERT INTO Celula VALUES (?, ?) RETURNING CodCel", Integer.valueOf(cel), Integer.valueOf(gai));
		ServletTeste t = chama(new EntidadeOvo(), "Acao", "Gravar", "CodBarras", "Ovo" + N, "CodCel", cel, "CodCorOvo", "1",
				"CodForOvo", "1", "CodDesOvo", "1", "AquisOvo", "coleta", "DataColOvo", "05/03/2024", "AspOvo", "limpo",
				"PesoOvo", "", "PorOvo", "2", "Incubavel", "S", "DescEnt", "ovo");
		assertEquals("scripts/sucesso.jsp", t.destino);
		// The date typed as 05/03/2024 is stored as 2024-03-05, the blank PesoOvo becomes NULL,
		// and PorOvo "2" reads back as 2.00.
		assertEquals(cel + " 2024-03-05 null 2.00", sql("SELECT CodCel || ' ' || DataColOvo || ' ' || COALESCE(PesoOvo::text, 'null') || ' ' || PorOvo FROM Ovo WHERE CodBarras=?", "Ovo" + N));
		// AquisOvo, AspOvo and DescEnt are left out of this request altogether, so the mocked
		// request returns null for them. Both DescEnt and AspOvo must end up NULL.
		assertEquals("scripts/sucesso.jsp", chama(new EntidadeOvo(), "Acao", "Gravar", "CodBarras", "OvoS" + N, "CodCel", cel, "CodCorOvo", "1",
				"CodForOvo", "1", "CodDesOvo", "1", "DataColOvo", "05/03/2024", "PesoOvo", "", "PorOvo", "", "Incubavel", "S").destino);
		assertEquals("true true", sql("SELECT (DescEnt IS NULL) || ' ' || (AspOvo IS NULL) FROM Ovo JOIN Entidade ON CodEnt=CodOvo WHERE CodBarras=?", "OvoS" + N));
		t = chama(new EntidadeOvo(), "Acao", "Gravar", "CodBarras", "OvoV" + N, "CodCel", cel, "CodCorOvo", "1", "CodForOvo", "1",
				"CodDesOvo", "1", "AquisOvo", "", "DataColOvo", "05/03/2024", "AspOvo", "", "PesoOvo", "12,5", "PorOvo", "", "Incubavel", "S", "DescEnt", "");
		assertEquals("scripts/falha.jsp", t.destino); // weight with a decimal comma is not saved
		// Besides going to the failure page, the save leaves no Entidade row under that name.
		assertNull(sql("SELECT CodEnt FROM Entidade WHERE NomeEnt=?", "OvoV" + N));
	}

	@Test @Order(6)
	void cadastraEspecieComOpcionaisEmBrancoComoNulos() throws Exception {
		// Even indices are parameter names and odd indices their values, so p[3] is the NomeEsp
		// value and p[5] the TempMinInc value changed below.
		String[] p = { "Acao", "Gravar", "NomeEsp", "Esp" + N, "TempMinInc", "37.5", "TempMaxInc", "", "UmiMinInc", "55", "UmiMaxInc", "",
				"PerInc", "21", "PerAviInc", "18", "TempMinNas", "", "TempMaxNas", "37", "UmiMinNas", "", "UmiMaxNas", "70",
				"PerNas", "3", "PerAviNas", "2", "PerRec", "1" };
		assertEquals("scripts/sucesso.jsp", chama(new EspecieAve(), p).destino);
		p[3] = "EspV" + N;
		p[5] = "37,5";
		assertEquals("scripts/falha.jsp", chama(new EspecieAve(), p).destino); // temperature with a decimal comma is not saved
		assertNull(sql("SELECT CodEsp FROM EspecieAve WHERE NomeEsp=?", "EspV" + N));
		// "37.5" reads back as 37.50, and the blank TempMaxInc and TempMinNas become NULL.
		assertEquals("37.50 null 21 null 3", sql("SELECT TempMinInc || ' ' || COALESCE(TempMaxInc::text, 'null') || ' ' || PerInc || ' ' "
				+ "|| COALESCE(TempMinNas::text, 'null') || ' ' || PerNas FROM EspecieAve WHERE NomeEsp=?", "Esp" + N));
	}
}
