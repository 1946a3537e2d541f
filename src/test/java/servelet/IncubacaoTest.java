/*
 * Drives tray allocation, incubation, transfer to the hatcher, hatch marking and embryo diagnosis
 * through their servlets, then checks the stored rows with SQL. The setup seeds a species, a
 * project, an entity and three trays, and places one tray in incubator 1 and another in hatcher 1.
 * The tests run in declared order: the second test stores the incubation code and the third the
 * hatching code, and the fourth, sixth and seventh tests reuse them. The local sql helper also
 * accepts statements that return no rows.
 */
package servelet;

import static org.junit.jupiter.api.Assertions.*;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.junit.jupiter.api.*;

import broker.BrokerConexao;

/** Tray placement, incubation, transfer to the hatcher, hatch results and embryo diagnosis. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class IncubacaoTest {

	/**
	 * banI sits in the incubator and banN in the hatcher. banX is moved around only by the
	 * allocation test.
	 */
	static String proj, ent, banI, banN, banX, codInc, codNas;

	static String sql(String q, Object... v) throws Exception {
		try (Connection con = new BrokerConexao().criaConexao(); PreparedStatement ps = con.prepareStatement(q)) {
			for (int i = 0; i < v.length; i++) ps.setObject(i + 1, v[i]);
			// execute returns false when there is no result set, as with the plain Bandeja insert,
			// so null is returned instead of throwing.
			if (!ps.execute()) return null;
			ResultSet rs = ps.getResultSet();
			return rs.next() ? rs.getString(1) : null;
		}
	}

	@BeforeAll
	static void dados() throws Exception {
		long n = System.nanoTime() % 1000000000L;
		// A minimal species row, needed only so the project can reference it.
		String esp = sql("INSERT INTO EspecieAve (CodStatusGeral, NomeEsp, PerInc, PerNas) VALUES (1, ?, 21, 3) RETURNING CodEsp", "Esp" + n);
		proj = sql("INSERT INTO Projeto (CodEsp, CodTipoEnt, CodStatusProj, SiglaProj, NomeProj) VALUES (?, 2, 1, ?, 'Teste') RETURNING CodProj", Integer.valueOf(esp), "P" + n);
		ent = sql("INSERT INTO Entidade (CodStatusGeral, CodTipoEnt, NomeEnt) VALUES (1, 2, ?) RETURNING CodEnt", "Cel" + n);
		// For n = 123456789, b = 23456789 * 10 + 100 = 234567990, so the trays are 234567990,
		// 234567991 and 234567992. The largest b, 1000000090, still fits in an int.
		int b = (int) (n % 100000000) * 10 + 100;
		banI = "" + b; banN = "" + (b + 1); banX = "" + (b + 2);
		for (String ban : new String[] { banI, banN, banX })
			sql("INSERT INTO Bandeja VALUES (?, ?, 2, 3)", Integer.valueOf(ban), "Ban" + ban);
		// Both placements use position 1 of equipment 1.
		aloca("incubadora", "posinc", banI, "1");
		aloca("nascedouro", "posnas", banN, "1");
	}

	static ServletTeste chama(javax.servlet.http.HttpServlet s, String... p) throws Exception {
		return new ServletTeste().chama(s, ServletTeste.admin(), p);
	}

	static ServletTeste aloca(String equip, String pos, String ban, String n) throws Exception {
		// The equipment parameter name is "incubadora" or "nascedouro", with value "1". The
		// position goes under the name given in pos, and the tray code under "Bandes".
		return chama(new IncubadoraBandeja(), "AcaoA", "Alocar", equip, "1", pos, n, "Bandes", ban);
	}

	/** All cells of the 2x3 hatcher tray named "x0y", except those given (the ones left unchecked). */
	static String[] grade(String acao, String nasceu, String... desmarcadas) throws Exception {
		// CodEncBan is the hatcher placement code of banN, looked up fresh on each call.
		List<String> p = new ArrayList<>(List.of("acao", acao, "cordenada", "2-3", "nasceu", nasceu, "CodBan", banN,
				"CodEncBan", sql("SELECT CodPosBanNes FROM PosBanNes WHERE CodBan=?", Integer.valueOf(banN))));
		// Cell names join row, "0" and column: row 1, column 2 gives "102", so the six names are
		// 000, 001, 002, 100, 101 and 102.
		for (int x = 0; x < 2; x++) for (int y = 0; y < 3; y++)
			if (!List.of(desmarcadas).contains(x + "0" + y)) { p.add(x + "0" + y); p.add("1"); }
		return p.toArray(new String[0]);
	}

	@Test @Order(1)
	void alocaMoveDesalocaEAlocaDeNovo() throws Exception {
		// Allocating a tray that is not yet placed forwards to the allocation page.
		assertEquals("jsp/incubacao/incban.jsp", aloca("incubadora", "posinc", banX, "3").destino);
		aloca("incubadora", "posinc", banX, "4"); // bandeja já alocada: a linha muda de posição
		// Exactly one placement row remains after the move, and it now holds position 4.
		assertEquals("1", sql("SELECT COUNT(*) FROM PosBanEnc WHERE CodBan=?", Integer.valueOf(banX)));
		assertEquals("4", sql("SELECT NPosEnc FROM PosBanEnc WHERE CodBan=?", Integer.valueOf(banX)));
		// Removing the tray sets DataRetEnc. Allocating it again clears that date on the same row.
		assertEquals("jsp/incubacao/incbandes.jsp", chama(new IncubadoraBandejaDes(), "Acao", "Desalocar", "CodBan", banX).destino);
		assertNotNull(sql("SELECT DataRetEnc FROM PosBanEnc WHERE CodBan=?", Integer.valueOf(banX)));
		aloca("incubadora", "posinc", banX, "2");
		assertNull(sql("SELECT DataRetEnc FROM PosBanEnc WHERE CodBan=?", Integer.valueOf(banX)));
		// None of these moves touches banN's hatcher placement, which is still at position 1.
		assertEquals("1", sql("SELECT NPosNes FROM PosBanNes WHERE CodBan=? AND DataRetNes IS NULL", Integer.valueOf(banN)));
		// Without a session the servlet redirects to Login.
		assertEquals("Login", new ServletTeste().chama(new IncubadoraBandeja(), null).redirecionado);
	}

	@Test @Order(2)
	void incubaTresOvosEMostraADataPrevista() throws Exception {
		// The placement code of banI in the incubator, which Buscar Bandeja must report as
		// CodEncBan.
		String pos = sql("SELECT CodPosBanEnc FROM PosBanEnc WHERE CodBan=?", Integer.valueOf(banI));
		ServletTeste t = chama(new Incubacao(), "acao", "Buscar Bandeja", "CodProj", proj, "CodBan", banI, "CodEnt", ent);
		assertEquals("2-3", t.atributos.get("tam"));
		assertEquals(pos, t.atributos.get("CodEncBan"));
		// An empty CodInc starts a new incubation. Incubator cells use "row-column" names, and
		// three cells are marked here.
		t = chama(new Incubacao(), "acao", "Incubar", "CodProj", proj, "CodBan", banI, "CodEnt", ent, "CodInc", "",
				"CodEncBan", pos, "cordenada", "2-3", "Data", "21", "0-0", "1", "0-1", "1", "1-2", "1");
		codInc = (String) t.atributos.get("CodInc");
		// substring(0, 10) keeps only the yyyy-MM-dd part of the expected date, which is today
		// plus 21 days.
		assertEquals(LocalDate.now().plusDays(21).toString(), ((String) t.atributos.get("DataPrevInc")).substring(0, 10));
		// Each marked cell gives one IncTemEnt row with OvoTransf '0'.
		assertEquals("3", sql("SELECT COUNT(*) FROM IncTemEnt WHERE CodInc=? AND OvoTransf='0'", Integer.valueOf(codInc)));
		Vector bc = (Vector) chama(new Incubacao(), "acao", "Buscar Bandeja", "CodBan", banI).atributos.get("bc");
		// Cell 1-2 of incubation 57 would appear in bc as "57-1:2".
		assertTrue(bc.contains(codInc + "-1:2")); // posição ocupada
	}

	@Test @Order(3)
	void transfereDoisEDepoisSoORestante() throws Exception {
		// Shared transfer parameters. Each call below adds the hatching code, the count and the
		// chosen hatcher cells.
		String[] comum = { "acao", "Transferir", "CodBan", banN, "CodEnt", ent, "CodInc", codInc, "Data", "3", "cordenada", "2-3",
				"HQtdEntidade", "0", "CodEncBan", sql("SELECT CodPosBanNes FROM PosBanNes WHERE CodBan=?", Integer.valueOf(banN)) };
		// A blank HCodNascimento starts a new hatching, and its code comes back as "codnasc". Two
		// cells are sent here.
		ServletTeste t = chama(new Nascimento(), cat(comum, "HCodNascimento", "", "qEntidade", "2", "000", "1", "001", "1"));
		codNas = (String) t.atributos.get("codnasc");
		// The expected date is today plus 3 days.
		assertEquals(LocalDate.now().plusDays(3).toString(), ((String) t.atributos.get("DataPrevInc")).substring(0, 10));
		assertEquals("2", sql("SELECT COUNT(*) FROM IncTemEnt WHERE CodInc=? AND OvoTransf='S'", Integer.valueOf(codInc)));
		assertEquals("2", sql("SELECT COUNT(*) FROM NasTemEnt WHERE CodNas=?", Integer.valueOf(codNas)));
		chama(new Nascimento(), cat(comum, "HCodNascimento", codNas, "qEntidade", "2", "002", "1"));
		// ovos já transferidos não são tomados de novo: só o terceiro muda
		assertEquals("3", sql("SELECT COUNT(*) FROM IncTemEnt WHERE CodInc=? AND OvoTransf='S'", Integer.valueOf(codInc)));
		// The second call adds one row to the same hatching, bringing it to three.
		assertEquals("3", sql("SELECT COUNT(*) FROM NasTemEnt WHERE CodNas=?", Integer.valueOf(codNas)));
	}

	/**
	 * Builds a new array of a followed by b, leaving both inputs unchanged.
	 */
	static String[] cat(String[] a, String... b) {
		List<String> l = new ArrayList<>(List.of(a));
		l.addAll(List.of(b));
		return l.toArray(new String[0]);
	}

	@Test @Order(4)
	void registraNascimentoEEmbriodiagnostico() throws Exception {
		// Each call leaves one cell unchecked, and only that cell takes the nasceu value. Cell 000
		// gets "S", and the next call sets 001 to "N" without changing 000.
		assertEquals("jsp/saque/saqcad.jsp", chama(new Saque(), grade("Confirmar", "S", "000")).destino);
		chama(new Saque(), grade("Confirmar", "N", "001"));
		assertEquals("jsp/saque/embcad.jsp", chama(new Embriodiagnostico(), grade("Confirmar", "M", "002")).destino);
		// NLinBan 0 with NColBan 0, 1 and 2 are the cells named 000, 001 and 002.
		String q = "SELECT OvoNasceu FROM NasTemEnt WHERE CodNas=? AND NLinBan=0 AND NColBan=?";
		assertEquals("S", sql(q, Integer.valueOf(codNas), 0));
		assertEquals("N", sql(q, Integer.valueOf(codNas), 1));
		assertEquals("M", sql(q, Integer.valueOf(codNas), 2));
	}

	@Test @Order(5)
	void saqueNaCelulaReocupadaNaoMudaONascimentoAnterior() throws Exception {
		// A second incubation, with only cell 0-0 marked, reusing banI.
		String inc = (String) chama(new Incubacao(), "acao", "Incubar", "CodProj", proj, "CodBan", banI, "CodEnt", ent, "CodInc", "",
				"CodEncBan", sql("SELECT CodPosBanEnc FROM PosBanEnc WHERE CodBan=?", Integer.valueOf(banI)), "cordenada", "2-3",
				"Data", "21", "0-0", "1").atributos.get("CodInc");
		// A second hatching from that incubation, again at cell 000 of banN.
		String nas = (String) chama(new Nascimento(), "acao", "Transferir", "CodBan", banN, "CodEnt", ent, "CodInc", inc, "Data", "3",
				"cordenada", "2-3", "HQtdEntidade", "0", "CodEncBan", sql("SELECT CodPosBanNes FROM PosBanNes WHERE CodBan=?",
				Integer.valueOf(banN)), "HCodNascimento", "", "qEntidade", "1", "000", "1").atributos.get("codnasc");
		// The unchecked cell 000 is marked "N" in the newer hatching only.
		chama(new Saque(), grade("Confirmar", "N", "000"));
		String q = "SELECT OvoNasceu FROM NasTemEnt WHERE CodNas=? AND NLinBan=0 AND NColBan=0";
		assertEquals("N", sql(q, Integer.valueOf(nas)));
		assertEquals("S", sql(q, Integer.valueOf(codNas))); // the first hatching's egg in the same cell
	}

	@Test @Order(6)
	void gravacaoQueFalhaVaiParaAPaginaDeFalha() throws Exception {
		assertEquals("scripts/falha.jsp", aloca("incubadora", "posinc", null, "5").destino); // nenhuma bandeja livre na lista
		String[] inc = { "acao", "Incubar", "CodProj", proj, "CodBan", banI, "cordenada", "2-3", "Data", "21", "1-1", "1",
				"CodEncBan", sql("SELECT CodPosBanEnc FROM PosBanEnc WHERE CodBan=?", Integer.valueOf(banI)) }; // sem entidade
		// Without CodEnt, both a new incubation and adding to an existing one end on the failure
		// page.
		assertEquals("scripts/falha.jsp", chama(new Incubacao(), cat(inc, "CodInc", "")).destino);
		assertEquals("scripts/falha.jsp", chama(new Incubacao(), cat(inc, "CodInc", codInc)).destino);
		// CodEnt is left out here as well, with cell 102 sent for transfer.
		String[] nas = { "acao", "Transferir", "CodBan", banN, "CodInc", codInc, "Data", "3", "cordenada", "2-3", "HQtdEntidade", "0",
				"qEntidade", "1", "102", "1", "CodEncBan", sql("SELECT CodPosBanNes FROM PosBanNes WHERE CodBan=?", Integer.valueOf(banN)) };
		assertEquals("scripts/falha.jsp", chama(new Nascimento(), cat(nas, "HCodNascimento", "")).destino);
		assertEquals("scripts/falha.jsp", chama(new Nascimento(), cat(nas, "HCodNascimento", codNas)).destino);
	}

	@Test @Order(7)
	void acrescentarAIncubacaoENascimentoAnterioresMostraOsMesmos() throws Exception {
		// Adds cell 1-0 to the first incubation while a newer one from the fifth test exists.
		ServletTeste t = chama(new Incubacao(), "acao", "Incubar", "CodProj", proj, "CodBan", banI, "CodEnt", ent, "CodInc", codInc,
				"CodEncBan", sql("SELECT CodPosBanEnc FROM PosBanEnc WHERE CodBan=?", Integer.valueOf(banI)), "cordenada", "2-3", "Data", "21", "1-0", "1");
		assertEquals(codInc, t.atributos.get("CodInc")); // não a incubação mais nova, feita em 5
		t = chama(new Nascimento(), "acao", "Transferir", "CodBan", banN, "CodEnt", ent, "CodInc", codInc, "Data", "3", "cordenada", "2-3",
				"HQtdEntidade", "0", "CodEncBan", sql("SELECT CodPosBanNes FROM PosBanNes WHERE CodBan=?", Integer.valueOf(banN)),
				"HCodNascimento", codNas, "qEntidade", "1", "100", "1");
		assertEquals(codNas, t.atributos.get("codnasc")); // nem o nascimento mais novo
	}
}
