/*
 * Reads the database through JDBC and turns rows into display strings. Most public methods run one
 * to four fixed SELECTs and return a Vector of "code - name" entries; the rest return one joined
 * String or an int. Every public method gets a fresh connection from criaConexao, keeps the
 * connection, statement and result set in shared fields, and ends in a finally block that calls
 * fecha, so the connection is released on every path. Exceptions never reach the caller: they are
 * printed together with the SQL held in aux, and the method returns the value built so far.
 * Results such as vetor, retorna, retornaData and ret are instance fields, so one object must not
 * serve two threads at once, and some methods hand back an earlier call's value when their query
 * finds no row.
 */
package broker;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import javaUtil.TransferData;

/**
 * criaConexao is inherited rather than declared here. Each method below asks it for a new
 * connection instead of reusing con from an earlier call.
 */
public class BrokerConsulta extends BrokerConexao{
	/**
	 * Connection of the call in progress. Closing it also releases every statement and result set
	 * made from it, which is why fecha only needs this field.
	 */
	private Connection con;
	/**
	 * Last statement run. Methods that use a PreparedStatement also store it here, so the shared
	 * close calls after each query reach it.
	 */
	private Statement stmt;
	/**
	 * vetor holds the list being built and is returned as is; vetor2 is filled only by
	 * retornaDadosNas2. Each list method assigns a new Vector before its query, so a Vector
	 * already returned is not changed by later calls.
	 */
	private Vector vetor,vetor2;
	/**
	 * Current result set. It is closed before the next query is assigned to it, and fecha releases
	 * whichever one is still open.
	 */
	private ResultSet rs;
	/**
	 * aux always holds the SQL built most recently, and the catch blocks print it, so the logged
	 * text is the query that was being prepared or run when the error struck. retorna, entMin and
	 * nomeEsp carry String results out of the try block and keep their values between calls.
	 */
	private String aux,retorna,entMin,nomeEsp;
	/**
	 * int results shared across methods: retornaData by both species period lookups, ret by both
	 * position lookups. As fields they start at 0 and otherwise keep the last value read.
	 */
	private int retornaData, ret;

	// Fecha a conexao (e com ela os comandos e resultados) em todo caminho, mesmo apos um erro
	private void fecha(){
		try{
			// Under JDBC, close on an already closed connection has no effect, so this can run
			// after the try block has closed con itself. The null check covers a failure inside
			// criaConexao before con was set.
			if(con != null) con.close();
		}catch(SQLException e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Lists every row of the view vBandejaIncubadoraPosicao as "CodBan - NomeBan", sorted by tray
	 * code. An empty view gives an empty Vector, not null.
	 */
	public Vector retornaBandeja(){
		try {
			vetor = new Vector();
			String x="";
			con = this.criaConexao();
			stmt = con.createStatement();
			aux = "SELECT * FROM ";
			// The double quotes keep the view name's mixed case; under standard SQL an unquoted
			// name may be folded to one case and no longer match.
			aux += "\"vBandejaIncubadoraPosicao\" ";
			aux += "ORDER BY CodBan;";
			rs = stmt.executeQuery(aux);
			while(rs.next()){
				// String concatenation turns a SQL NULL into the text "null", so tray 4 with no
				// NomeBan is listed as "4 - null".
				x = rs.getString("CodBan");
				x += " - ";
				x += rs.getString("NomeBan");
				vetor.addElement(x);
			}
			rs.close();
			con.close();
			stmt.close();
		}catch(SQLException e){
			System.out.println(e.getMessage());
			e.printStackTrace();
			System.out.println("SQL Exception no retornaBandeja -> "+aux);
		}catch(Exception e2){
			System.out.println(e2.getMessage());
			e2.printStackTrace();
			System.out.println("Saiu do Método retornaBandeja.");
		}finally{
			fecha();
		}
		return vetor;
	}
	/**
	 * Trays with a PosBanEnc row whose DataRetEnc is NULL, that is, a placement with no removal
	 * date yet. A tray with several such rows is listed once per row, and without ORDER BY the
	 * order is up to the database.
	 */
	public Vector retornaBandejaAlocadaI(){
		try {
			vetor = new Vector();
			String x="";
			con = this.criaConexao();
			stmt = con.createStatement();
			aux = "SELECT Bandeja.CodBan,Bandeja.NomeBan FROM ";
			aux += "Bandeja INNER JOIN PosBanEnc ON ";
			aux += "Bandeja.CodBan=PosBanEnc.CodBan ";
			aux += "WHERE PosBanEnc.DataRetEnc IS NULL;";
			rs = stmt.executeQuery(aux);
			while(rs.next()){
				x = rs.getString("CodBan");
				x += " - ";
				x += rs.getString("NomeBan");
				vetor.addElement(x);
			}
			rs.close();
			stmt.close();
			con.close();
		}catch(SQLException e){
			System.out.println(e.getMessage());
			e.printStackTrace();
			System.out.println("SQL Exception no retornaBandejaAlocadaI -> "+aux);
		}catch(Exception e2){
			System.out.println(e2.getMessage());
			e2.printStackTrace();
			System.out.println("Saiu do Método retornaBandejaAlocadaI.");
		}finally{
			fecha();
		}
		return vetor;
	}
	/**
	 * Same query as retornaBandejaAlocadaI, run against PosBanNes and its DataRetNes column
	 * instead.
	 */
	public Vector retornaBandejaAlocadaN(){
		try {
			vetor = new Vector();
			String x="";
			con = this.criaConexao();
			stmt = con.createStatement();
			aux = "SELECT Bandeja.CodBan,Bandeja.NomeBan FROM ";
			aux += "Bandeja INNER JOIN PosBanNes ON ";
			aux += "Bandeja.CodBan=PosBanNes.CodBan ";
			aux += "WHERE PosBanNes.DataRetNes IS NULL;";
			rs = stmt.executeQuery(aux);
			while(rs.next()){
				x = rs.getString("CodBan");
				x += " - ";
				x += rs.getString("NomeBan");
				vetor.addElement(x);
			}
			rs.close();
			stmt.close();
			con.close();
		}catch(SQLException e){
			System.out.println(e.getMessage());
			e.printStackTrace();
			System.out.println("SQL Exception no retornaBandejaAlocadaN -> "+aux);
		}catch(Exception e2){
			System.out.println(e2.getMessage());
			e2.printStackTrace();
			System.out.println("Saiu do Método retornaBandejaAlocadaN.");
		}finally{
			fecha();
		}
		return vetor;
	}
	/**
	 * Concatenates three result sets into one Vector, in this order: trays with a PosBanEnc row
	 * whose removal date is later than its allocation date, the same test on PosBanNes, and trays
	 * with no row in either table. Only the third query uses DISTINCT and ORDER BY, so a tray with
	 * several qualifying position rows, or qualifying in both tables, appears more than once and
	 * the first two groups come in database order.
	 */
	public Vector retornaBandejaDesalocada(){
		try {
			vetor = new Vector();
			String x="";
			con = this.criaConexao();
			stmt = con.createStatement();
			aux = "SELECT Bandeja.CodBan,Bandeja.NomeBan FROM ";
			aux += "Bandeja INNER JOIN PosBanEnc ON ";
			aux += "Bandeja.CodBan=PosBanEnc.CodBan WHERE ";
			// A NULL DataRetEnc makes this comparison unknown in SQL, so trays still placed are
			// left out of this group.
			aux += "DataRetEnc>DataAloEnc;";
			rs = stmt.executeQuery(aux); 
			while(rs.next()){
				x = rs.getString("CodBan");
				x += " - ";
				x += rs.getString("NomeBan");
				vetor.addElement(x);
			}
			rs.close();
			// The same stmt runs the next query. The earlier result set was closed first, and JDBC
			// would close it anyway when the statement executes again.
			aux = "SELECT bandeja.CodBan,bandeja.NomeBan FROM ";
			aux += "Bandeja INNER JOIN PosBanNes ON ";
			aux += "Bandeja.CodBan=PosBanNes.CodBan WHERE ";
			aux += "DataRetNes>DataAloNes;";
			rs = stmt.executeQuery(aux); 
			while(rs.next()){
				x = rs.getString("CodBan");
				x += " - ";
				x += rs.getString("NomeBan");
				vetor.addElement(x);
			}
			rs.close();
			aux = "SELECT DISTINCT bandeja.CodBan,bandeja.NomeBan FROM ";	
			aux += "Bandeja WHERE ";
			// Under standard SQL, NOT IN yields no rows at all when the subquery returns a NULL
			// CodBan, so this group depends on both position tables having no NULL tray codes.
			aux += "CodBan NOT IN(";
			aux += "SELECT CodBan FROM PosBanEnc) AND ";
			aux += "CodBan NOT IN(";
			aux += "SELECT CodBan FROM PosBanNes) ";
			aux += "ORDER BY CodBan;";
			rs = stmt.executeQuery(aux);
			while(rs.next()){
				x = rs.getString("CodBan");
				x += " - ";
				x += rs.getString("NomeBan");
				vetor.addElement(x);
			}
			rs.close();
			stmt.close();
			con.close();
		}catch(SQLException e){
			System.out.println(e.getMessage());
			e.printStackTrace();
			System.out.println("SQL Exception no retornaBandejaDesalocada -> "+aux);
		}catch(Exception e2){
			System.out.println(e2.getMessage());
			e2.printStackTrace();
			System.out.println("Saiu do Método retornaBandejaDesalocada.");
		}finally{
			fecha();
		}
		return vetor;
	}
	/**
	 * Counterpart of retornaBandeja for the view vBandejaNascedouroPosicao, with the same quoting,
	 * ordering and "CodBan - NomeBan" format.
	 */
	public Vector retornaBandejaNas(){
		try {
			vetor = new Vector();
			String x="";
			con = this.criaConexao();
			stmt = con.createStatement();
			aux = "SELECT * FROM ";
			aux += "\"vBandejaNascedouroPosicao\" ";
			aux += "ORDER BY CodBan;";
			rs = stmt.executeQuery(aux);
			while(rs.next()){
				x = rs.getString("CodBan");
				x += " - ";
				x += rs.getString("NomeBan");
				vetor.addElement(x);
			}
			rs.close();
			con.close();
			stmt.close();
		}catch(SQLException e){
			System.out.println(e.getMessage());
			e.printStackTrace();
			System.out.println("SQL Exception no retornaBandejaNas -> "+aux);
		}catch(Exception e2){
			System.out.println(e2.getMessage());
			e2.printStackTrace();
			System.out.println("Saiu do Método retornaBandejaNas.");
		}finally{
			fecha();
		}
		return vetor;
	}
	/**
	 * Cells with CodStatusGeral=1, joined to Entidade by using the cell code as the entity code,
	 * listed as "CodCel - NomeEnt" in name order. A cell with no matching Entidade row is dropped
	 * by the inner join.
	 */
	public Vector retornaCelula(){
		try {
			vetor = new Vector();
			String x="";
			con = this.criaConexao();
			stmt = con.createStatement();
			aux = "SELECT * FROM ";
			aux += "Celula INNER JOIN Entidade ";
			aux += "ON Entidade.CodEnt=Celula.CodCel ";
			aux += "WHERE CodStatusGeral=1 ";
			aux += "ORDER BY NomeEnt;";		
			rs = stmt.executeQuery(aux); 
			while(rs.next()){
				x = rs.getString("CodCel");
				x += " - ";
				x += rs.getString("NomeEnt");
				vetor.addElement(x);
			}
			rs.close();
			con.close();
			stmt.close();
		}catch(SQLException e){
			System.out.println(e.getMessage());
			e.printStackTrace();
			System.out.println("SQL Exception no retornaCelula -> "+aux);
		}catch(Exception e2){
			System.out.println(e2.getMessage());
			e2.printStackTrace();
			System.out.println("Saiu do Método retornaCelula.");
		}finally{
			fecha();
		}
		return vetor;
	}
	/**
	 * Works in two passes on one connection. The first collects distinct "CodBan-CodNes:CodEnt"
	 * keys for the given CodNas; the second looks up each entity's NomeEnt and appends it.
	 * Example: tray 12, CodNes 3 and entity 45 whose NomeEnt is "N45" give "12-3:45-N45".
	 */
	public Vector retornaDadosNas2(String nascimento){
		String x="";
		int i=0;
		try {
			vetor = new Vector();
			vetor2 = new Vector();
			con = this.criaConexao();
			aux = "SELECT DISTINCT ";
			aux += "PosBanNes.CodBan,";
			aux += "PosBanNes.CodNes,";
			aux += "NasTemEnt.CodEnt FROM ";
			aux += "PosBanNes JOIN NasTemEnt ON ";
			aux += "PosBanNes.CodPosBanNes=NasTemEnt.CodPosBanNes ";
			aux += "WHERE NasTemEnt.CodNas=?;";
			PreparedStatement ps = con.prepareStatement(aux);
			ps.setString(1, nascimento);
			// Storing ps in stmt lets the shared close call below reach the prepared statement.
			stmt = ps;
			rs = ps.executeQuery();
			while(rs.next()){
				x = rs.getString("CodBan");
				x += "-";
				x += rs.getString("CodNes");
				x += ":";
				x += rs.getString("CodEnt");
				vetor.add(x);
			}
			rs.close();
			stmt.close();
			// The second pass reads the finished vetor, so the first result set and statement are
			// closed before it starts; the connection stays open for the lookups.
			for(i = 0;i<vetor.size();i++){
				String registro = (String)vetor.elementAt(i);
				// Everything after the first colon is taken as the entity code, so for key
				// "12-3:45" the lookup uses "45". This split holds only while CodBan and CodNes
				// contain no colon.
				String novo = registro.substring(registro.indexOf(":")+1);	
				aux = "SELECT NomeEnt FROM ";
				aux += "Entidade WHERE CodEnt=?;";
				// A new prepared statement is made for each key, and each one is closed at the end
				// of its own pass.
				ps = con.prepareStatement(aux);
				ps.setString(1, novo);
				stmt = ps;
				rs = ps.executeQuery();
				// The result of next() is not checked. If no Entidade row matches, getString
				// throws, the catch logs it, and the keys already named are returned.
				rs.next();
				vetor2.addElement(registro+"-"+rs.getString("NomeEnt"));
				rs.close();
				stmt.close();
			}
			con.close();
		}catch(SQLException e){
			System.out.println(e.getMessage());
			e.printStackTrace();
			System.out.println("SQL Exception no retornaDadosNas2 -> "+aux);
		}catch(Exception e2){
			System.out.println(e2.getMessage());
			e2.printStackTrace();
			System.out.println("Saiu do Método retornaDadosNas2.");
		}finally{
			fecha();
		}
		// Returns vetor2, not vetor, so callers get only keys whose name lookup succeeded, in the
		// order the first query produced them.
		return vetor2;
	}
	/**
	 * Builds "CodInc-date|DataIniInc" for a birth with CodStatusIN=1. The first query gives the
	 * incubation code and the DataPrevNas formatted by DataPApresentar; the second appends the
	 * start date of that incubation if it also has CodStatusIN=1.
	 */
	public String retornaDadosNas(String nascimento){
		TransferData dt = new TransferData();
		String x="";
		try {
			con = this.criaConexao();
			aux = "SELECT * FROM ";
			aux += "Nascimento WHERE ";
			aux += "CodStatusIN=1 AND ";
			aux += "CodNas=?;";
			PreparedStatement ps = con.prepareStatement(aux);
			ps.setString(1, nascimento);
			stmt = ps;
			rs = ps.executeQuery();
			// x is reassigned on every row, so if several births matched only the last one is
			// kept.
			while(rs.next()){
				x = rs.getString("CodInc");
				x += "-";
				x += dt.DataPApresentar(rs.getString("DataPrevNas"));
			}
			rs.close();
			con.close();
			stmt.close();
			// With no matching birth x is still "", indexOf returns -1, substring(0,-1) throws,
			// and the general catch makes the method return the empty string.
			int tam = x.indexOf("-");
			// The parameter is reused to hold the incubation code, the text before the first
			// hyphen of x. For "7-<date>" this is "7".
			nascimento = x.substring(0,tam);
			// A second connection is needed because the first was closed above. fecha in finally
			// closes this later one.
			con = this.criaConexao();
			aux = "SELECT * FROM ";
			aux += "Incubacao WHERE ";
			aux += "CodStatusIN=1 AND ";
			aux += "CodInc=?;";
			ps = con.prepareStatement(aux);
			ps.setString(1, nascimento);
			stmt = ps;
			rs = ps.executeQuery();
			while(rs.next()){
				// Each matching incubation row adds its own "|" and date. DataIniInc is appended
				// as read, without the DataPApresentar formatting used for DataPrevNas. No
				// matching incubation leaves x as "CodInc-date".
				x += "|";
				x += rs.getString("DataIniInc");
			}
			rs.close();
			con.close();
			stmt.close();
			return x;
		}catch(SQLException e){
			System.out.println(e.getMessage());
			e.printStackTrace();
			System.out.println("SQL Exception no retornaDadosNas -> "+aux);
		}catch(Exception e2){
			System.out.println(e2.getMessage());
			e2.printStackTrace();
			System.out.println("Saiu do Método retornaDadosNas.");
		}finally{
			fecha();
		}
		return x;
	}
	/**
	 * Runs four COUNT queries on one statement and joins them as "all projects-projects with
	 * CodStatusProj 1:incubations with CodStatusIN 1-births with CodStatusIN 1". Example: 10, 4, 3
	 * and 2 give "10-4:3-2".
	 */
	public String retornaDadosGerais(){
		try{
			vetor = new Vector();
			String x="";
			con = this.criaConexao();
			stmt = con.createStatement();
			aux = "SELECT COUNT(*) AS ";
			aux += "Projetos FROM Projeto;";
			rs = stmt.executeQuery(aux);
			// COUNT without GROUP BY always returns exactly one row, so the unchecked next()
			// always finds it.
			rs.next();
			x = rs.getString("Projetos");
			x += "-";
			rs.close();
			aux = "SELECT COUNT(*) AS ";	
			aux += "Projetos FROM Projeto ";
			aux += "WHERE CodStatusProj=1;";
			rs = stmt.executeQuery(aux);
			rs.next();
			x += rs.getString("Projetos");
			x += ":";
			rs.close();
			aux = "SELECT COUNT(*) AS ";
			aux += "Incubacoes FROM Incubacao ";
			aux += "WHERE CodStatusIN=1;";
			rs = stmt.executeQuery(aux);
			rs.next();
			x += rs.getString("Incubacoes");
			x += "-";
			rs.close();
			aux = "SELECT COUNT(*) AS ";
			aux += "Nascimentos FROM Nascimento ";
			aux += "WHERE CodStatusIN=1;";
			rs = stmt.executeQuery(aux);
			rs.next();
			x += rs.getString("Nascimentos");
			rs.close();
			System.out.println(x);
			// retorna is set only after all four counts succeed. After an error the method returns
			// whatever an earlier call of any method left in retorna, or null if none has.
			retorna = x;
			rs.close();
			con.close();
			stmt.close();
		}catch(SQLException e){
			System.out.println(e.getMessage());
			e.printStackTrace();
			System.out.println("SQL Exception no retornaDadosGerais -> "+aux);
		}catch(Exception e2){
			System.out.println(e2.getMessage());
			e2.printStackTrace();
			System.out.println("Saiu do Método retornaDadosGerais.");
		}finally{
			fecha();
		}
		return retorna;
	}
	/**
	 * Returns the DataIniInc of the incubation, formatted by DataPApresentar. If several rows
	 * match the last wins; with none, x stays "" and is still passed to DataPApresentar.
	 */
	public String retornaDataIniInc(String inc){
		TransferData dt = new TransferData();
		String x="";	
		try {
			con = this.criaConexao();
			aux = "SELECT DataIniInc FROM ";
			aux += "Incubacao WHERE CodInc=?;";
			PreparedStatement ps = con.prepareStatement(aux);
			ps.setString(1, inc);
			stmt = ps;
			rs = ps.executeQuery();
			while(rs.next()){
				x = rs.getString("DataIniInc");
			}
			rs.close();
			con.close();
			stmt.close();
			// Formatting runs after the connection is closed. If it throws, the general catch
			// leaves x holding the raw date or "", and that value is returned.
			x = dt.DataPApresentar(x);
			return x;
		}catch(SQLException e){
			System.out.println(e.getMessage());
			e.printStackTrace();
			System.out.println("SQL Exception no retornaDataIniInc -> "+aux);
		}catch(Exception e2){
			System.out.println(e2.getMessage());
			e2.printStackTrace();
			System.out.println("Saiu do Método retornaDataIniInc.");
		}finally{
			fecha();
		}
		return x;
	}
	/**
	 * Reads PerInc of the species linked to the project through a subquery on Projeto. Returns
	 * retornaData, which keeps its earlier value, or 0, when no row comes back; a SQL NULL also
	 * reads as 0 through getInt.
	 */
	public int retornaDataEspecie(String proj){
		try {
			con = this.criaConexao();
			aux = "SELECT PerInc FROM ";
			aux += "EspecieAve WHERE ";
			aux += "CodEsp=(";
			aux += "SELECT Projeto.CodEsp FROM Projeto WHERE ";
			aux += "Projeto.CodProj=?);";
			PreparedStatement ps = con.prepareStatement(aux);
			ps.setString(1, proj);
			stmt = ps;
			rs = ps.executeQuery();
			while(rs.next()){
				retornaData = rs.getInt("PerInc");
			}
			rs.close();
			con.close();
			stmt.close();
		}catch(SQLException e){
			System.out.println(e.getMessage());
			e.printStackTrace();
			System.out.println("SQL Exception no retornaDataEspecie -> "+aux);
		}catch(Exception e2){
			System.out.println(e2.getMessage());
			e2.printStackTrace();
			System.out.println("Saiu do Método retornaDataEspecie.");
		}finally{
			fecha();
		}
		return retornaData;
	}
	/**
	 * Same lookup as retornaDataEspecie but reading PerNas. Both share retornaData, so a call that
	 * finds no row returns the last value read by either method.
	 */
	public int retornaDataEspecieNas(String proj){
		try {
			con = this.criaConexao();
			aux = "SELECT PerNas FROM ";
			aux += "EspecieAve WHERE ";
			aux += "CodEsp=(";
			aux += "SELECT Projeto.CodEsp FROM Projeto WHERE ";
			aux += "Projeto.CodProj=?);";
			PreparedStatement ps = con.prepareStatement(aux);
			ps.setString(1, proj);
			stmt = ps;
			rs = ps.executeQuery();
			while(rs.next()){
				retornaData = rs.getInt("PerNas");
			}
			rs.close();
			con.close();
			stmt.close();
		}catch(SQLException e){
			System.out.println(e.getMessage());
			e.printStackTrace();
			System.out.println("SQL Exception no retornaDataEspecieNas -> "+aux);
		}catch(Exception e2){
			System.out.println(e2.getMessage());
			e2.printStackTrace();
			System.out.println("Saiu do Método retornaDataEspecieNas.");
		}finally{
			fecha();
		}
		return retornaData;
	}
	/**
	 * Rows of CorOvo with CodStatusGeral=1, as "CodCorOvo - NomeCorOvo" sorted by name.
	 */
	public Vector retornaCorOvo(){
		try {
			vetor = new Vector();
			String x="";
			con = this.criaConexao();
			stmt = con.createStatement();
			aux = "SELECT * FROM ";
			aux += "CorOvo WHERE ";
			aux += "CodStatusGeral=1 ";
			aux += "ORDER BY NomeCorOvo;";
			rs = stmt.executeQuery(aux);
			while(rs.next()){
				x = rs.getString("CodCorOvo");
				x += " - ";
				x += rs.getString("NomeCorOvo");
				vetor.addElement(x);
			}
			rs.close();
			con.close();
			stmt.close();
		}catch(SQLException e){
			System.out.println(e.getMessage());
			e.printStackTrace();
			System.out.println("SQL Exception no retornaCorOvo -> "+aux);
		}catch(Exception e2){
			System.out.println(e2.getMessage());
			e2.printStackTrace();
			System.out.println("Saiu do Método retornaCorOvo.");
		}finally{
			fecha();
		}
		return vetor;
	}
	/**
	 * Rows of DesOvo with CodStatusGeral=1, as "CodDesOvo - NomeDesOvo" sorted by name.
	 */
	public Vector retornaDesOvo(){
		try {
			vetor = new Vector();
			String x="";
			con = this.criaConexao();
			stmt = con.createStatement();
			aux = "SELECT * FROM ";
			aux += "DesOvo WHERE ";
			aux += "CodStatusGeral=1 ";
			aux += "ORDER BY NomeDesOvo;";
			rs = stmt.executeQuery(aux);
			while(rs.next()){
				x = rs.getString("CodDesOvo");
				x += " - ";
				x += rs.getString("NomeDesOvo");
				vetor.addElement(x);
			}
			rs.close();
			con.close();
			stmt.close();
		}catch(SQLException e){
			System.out.println(e.getMessage());
			e.printStackTrace();
			System.out.println("SQL Exception no retornaDesOvo -> "+aux);
		}catch(Exception e2){
			System.out.println(e2.getMessage());
			e2.printStackTrace();
			System.out.println("Saiu do Método retornaDesOvo.");
		}finally{
			fecha();
		}
		return vetor;
	}
	/**
	 * Rows of ForOvo with CodStatusGeral=1, as "CodForOvo - NomeForOvo" sorted by name.
	 */
	public Vector retornaForOvo(){
		try {
			vetor = new Vector();
			String x="";
			con = this.criaConexao();
			stmt = con.createStatement();
			aux = "SELECT * FROM ";
			aux += "ForOvo WHERE ";
			aux += "CodStatusGeral=1 ";
			aux += "ORDER BY NomeForOvo;";
			rs = stmt.executeQuery(aux);
			while(rs.next()){
				x = rs.getString("CodForOvo");
				x += " - ";
				x += rs.getString("NomeForOvo");
				vetor.addElement(x);
			}
			rs.close();
			con.close();
			stmt.close();
		}catch(SQLException e){
			System.out.println(e.getMessage());
			e.printStackTrace();
			System.out.println("SQL Exception no retornaForOvo -> "+aux);
		}catch(Exception e2){
			System.out.println(e2.getMessage());
			e2.printStackTrace();
			System.out.println("Saiu do Método retornaForOvo.");
		}finally{
			fecha();
		}
		return vetor;
	}
	/**
	 * Every Entidade row as "CodEnt - NomeEnt", with no filter and no ORDER BY, so the order is up
	 * to the database.
	 */
	public Vector retornaEntidade(){
		try {
			vetor = new Vector();
			String x="";
			con = this.criaConexao();
			stmt = con.createStatement();
			aux = "SELECT * FROM Entidade;";
			rs = stmt.executeQuery(aux);
			while(rs.next()){
				x = rs.getString("CodEnt");
				x += " - ";
				x += rs.getString("NomeEnt");
				vetor.addElement(x);
			}
			rs.close();
			con.close();
			stmt.close();
		}catch(SQLException e){
			System.out.println(e.getMessage());
			e.printStackTrace();
			System.out.println("SQL Exception no retornaEntidade -> "+aux);
		}catch(Exception e2){
			System.out.println(e2.getMessage());
			e2.printStackTrace();
			System.out.println("Saiu do Método retornaEntidade.");
		}finally{
			fecha();
		}
		return vetor;
	}
	/**
	 * Finds the CodTipoEnt of the entities linked to the incubation through IncTemEnt, then lists
	 * every entity of that type as "CodEnt - NomeEnt".
	 */
	public Vector retornaEntidadeInc(String inc){
		try {
			String auxCodTipo="";
			vetor = new Vector();
			String x="";
			con = this.criaConexao();
			// stmt serves the second query and ps the first. ps is never closed here; it is
			// released when fecha closes the connection.
			stmt = con.createStatement();
			aux = "SELECT * FROM ";
			aux += "Entidade WHERE ";
			aux += "CodEnt IN (";
			aux += "SELECT CodEnt FROM IncTemEnt WHERE CodInc=?);";
			PreparedStatement ps = con.prepareStatement(aux);
			ps.setString(1, inc);
			rs = ps.executeQuery();
			while(rs.next()){
				// auxCodTipo is overwritten on each row, so when the linked entities have
				// different types only the type on the last row read is used.
				auxCodTipo = rs.getString("CodTipoEnt");
			}
			rs.close();
			aux = "SELECT * FROM ";
			aux += "Entidade WHERE ";
			// The type is written into the SQL text. When no linked entity exists it is "", the
			// statement reads "CodTipoEnt=;", the database rejects it, and the method returns an
			// empty Vector.
			aux += "CodTipoEnt="+auxCodTipo+";";
			rs = stmt.executeQuery(aux);
			while(rs.next()){
				x = rs.getString("CodEnt");
				x += " - ";
				x += rs.getString("NomeEnt");
				vetor.addElement(x);
			}
			rs.close();
			con.close();
			stmt.close();
		}catch(SQLException e){
			System.out.println(e.getMessage());
			e.printStackTrace();
			System.out.println("SQL Exception no retornaEntidadeInc -> "+aux);
		}catch(Exception e2){
			System.out.println(e2.getMessage());
			e2.printStackTrace();
			System.out.println("Saiu do Método retornaEntidadeInc.");
		}finally{
			fecha();
		}
		return vetor;
	}
	/**
	 * Lists the entities linked to the incubation through IncTemEnt as "CodEnt - NomeEnt". Because
	 * the link is tested with IN, each entity appears once even if it is linked several times.
	 */
	public Vector retornaEntInc(String inc){
		try {
			vetor = new Vector();
			String x="";
			con = this.criaConexao();
			aux = "SELECT * FROM ";
			aux += "Entidade WHERE ";
			aux += "Entidade.CodEnt IN (";
			aux += "SELECT CodEnt FROM ";
			aux += "IncTemEnt WHERE ";
			aux += "CodInc=?);";
			PreparedStatement ps = con.prepareStatement(aux);
			ps.setString(1, inc);
			stmt = ps;
			rs = ps.executeQuery();
			while(rs.next()){
				x = rs.getString("CodEnt");
				x += " - ";
				x += rs.getString("NomeEnt");
				vetor.addElement(x);
			}
			rs.close();
			con.close();
			stmt.close();
		}catch(SQLException e){
			System.out.println(e.getMessage());
			e.printStackTrace();
			System.out.println("SQL Exception no retornaTipoEntidade -> "+aux);
		}catch(Exception e2){
			System.out.println(e2.getMessage());
			e2.printStackTrace();
			System.out.println("Saiu do Método retornaTipoEntidade.");
		}finally{
			fecha();
		}
		return vetor;
	}
	/**
	 * Like retornaEntidadeInc, but the type comes from the project's own CodTipoEnt and both
	 * queries use bound parameters.
	 */
	public Vector retornaEntidadeProj(String projeto){
		try {
			String auxCodTipo="";
			vetor = new Vector();
			String x="";
			con = this.criaConexao();
			aux = "SELECT CodTipoEnt FROM ";
			aux += "Projeto WHERE ";
			aux += "CodProj=?;";
			PreparedStatement ps = con.prepareStatement(aux);
			ps.setString(1, projeto);
			stmt = ps;
			rs = ps.executeQuery();
			while(rs.next()){
				auxCodTipo = rs.getString("CodTipoEnt");
			}
			rs.close();
			// The first prepared statement is closed before ps is reassigned, so only the second
			// one is left for the close calls after the list query.
			ps.close();
			aux = "SELECT * FROM ";
			aux += "Entidade WHERE ";
			aux += "CodTipoEnt=?;";
			ps = con.prepareStatement(aux);
			// With no matching project, auxCodTipo stays "" and is bound as the empty string.
			ps.setString(1, auxCodTipo);
			stmt = ps;
			rs = ps.executeQuery();
			while(rs.next()){
				x = rs.getString("CodEnt");
				x += " - ";
				x += rs.getString("NomeEnt");
				vetor.addElement(x);
			}
			rs.close();
			con.close();
			stmt.close();
			// Prints the second query's text only when both queries succeeded.
			System.out.println(aux);
		}catch(SQLException e){
			System.out.println(e.getMessage());
			e.printStackTrace();
			System.out.println("SQL Exception no retornaEntidadeProj -> "+aux);
		}catch(Exception e2){
			System.out.println(e2.getMessage());
			e2.printStackTrace();
			System.out.println("Saiu do Método retornaEntidadeProj.");
		}finally{
			fecha();
		}
		return vetor;
	}
	/**
	 * Lists the entities of the type one above the given one: codes 1 to 8 map to code+1, anything
	 * else maps to "0". Example: ent "3" selects CodTipoEnt '4', while ent "9" or "0" selects '0'.
	 */
	public Vector retornaEntidade(String ent){
		try {
			String pai;
			// parseInt runs before vetor is replaced, so a non-numeric ent ends in the general
			// catch and returns the Vector left by the previous list call, or null if there was
			// none.
			int filho = Integer.parseInt(ent);
			vetor = new Vector();
			String x="";
			con = this.criaConexao();
			stmt = con.createStatement();
			if(filho>=1 && filho<=8){
				pai = Integer.toString(filho+1);
			}else{
				pai = "0";
			}
			System.out.println("pai:"+pai+"ent:"+ent);
			aux = "SELECT * FROM ";
			aux += "Entidade WHERE ";
			aux += "CodTipoEnt='"+pai+"';";
			rs = stmt.executeQuery(aux);
			while(rs.next()){
				x = rs.getString("CodEnt");
				x += " - ";
				x += rs.getString("NomeEnt");
				vetor.addElement(x);
			}
			rs.close();
			con.close();
			stmt.close();
		}catch(SQLException e){
			System.out.println(e.getMessage());
			e.printStackTrace();
			System.out.println("SQL Exception no retornaEntidade -> "+aux);
		}catch(Exception e2){
			System.out.println(e2.getMessage());
			e2.printStackTrace();
			System.out.println("Saiu do Método retornaEntidade.");
		}finally{
			fecha();
		}
		return vetor;
	}
	/**
	 * Returns all species as "CodEsp - NomeEsp" in code order. cont counts rows, so an empty table
	 * gives the single entry "0 - nenhum" instead of an empty Vector.
	 */
	public Vector retornaEspecie(){
		try {
			vetor = new Vector();
			int cont=0;
			String x="";
			con = this.criaConexao();
			stmt = con.createStatement();
			aux = "SELECT * FROM ";
			aux += "EspecieAve ORDER BY CodEsp;";
			rs = stmt.executeQuery(aux);
			while(rs.next()){
				x = rs.getString("CodEsp");
				x += " - ";
				x += rs.getString("NomeEsp");
				vetor.addElement(x);
				cont++;
			}
			if(cont == 0){
				x = "0";
				x += " - ";
				x += "nenhum";
				vetor.addElement(x);
			}
			rs.close();
			con.close();
			stmt.close();
		}catch(SQLException e){
			System.out.println(e.getMessage());
			e.printStackTrace();
			System.out.println("SQL Exception no retornaEspecie -> "+aux);
		}catch(Exception e2){
			System.out.println(e2.getMessage());
			e2.printStackTrace();
			System.out.println("Saiu do Método retornaEspecie.");
		}finally{
			fecha();
		}
		return vetor;
	}
	/**
	 * Returns the NomeEsp of the species joined to the project. If several rows match the last
	 * wins; with none the result is "", because nomeEsp is assigned outside the loop. After an
	 * exception the earlier nomeEsp, or null, is returned.
	 */
	public String retornaEspProjeto(String projeto){
		try {
			String x="";
			con = this.criaConexao();
			aux = "SELECT * FROM ";
			aux += "EspecieAve JOIN Projeto ";
			aux += "ON EspecieAve.CodEsp=Projeto.CodEsp ";
			aux += "WHERE Projeto.CodProj=?;";
			PreparedStatement ps = con.prepareStatement(aux);
			ps.setString(1, projeto);
			stmt = ps;
			rs = ps.executeQuery();
			while(rs.next()){
				x = rs.getString("NomeEsp");
			}
			nomeEsp = x;
			rs.close();
			con.close();
			stmt.close();
		}catch(SQLException e){
			System.out.println(e.getMessage());
			e.printStackTrace();
			System.out.println("SQL Exception no retornaEspProjeto -> "+aux);
		}catch(Exception e2){
			System.out.println(e2.getMessage());
			e2.printStackTrace();
			System.out.println("Saiu do Método retornaEspProjeto.");
		}finally{
			fecha();
		}
		return nomeEsp;
	}
	/**
	 * Incubations of the project with CodStatusIN=1, as "CodInc de <DataIniInc formatted by
	 * DataPApresentar>", in code order.
	 */
	public Vector retornaIncubacao(String proj){
		TransferData dt = new TransferData();
		try {
			vetor = new Vector();
			String x="";
			con = this.criaConexao();
			aux = "SELECT * FROM ";
			aux += "Incubacao WHERE ";
			aux += "CodStatusIN=1 AND ";
			aux += "CodProj=? ";
			aux += "ORDER BY CodInc;";
			PreparedStatement ps = con.prepareStatement(aux);
			ps.setString(1, proj);
			stmt = ps;
			rs = ps.executeQuery();
			while(rs.next()){
				x = rs.getString("CodInc");
				x += " de ";
				x += dt.DataPApresentar(rs.getString("DataIniInc"));
				vetor.addElement(x);
			}
			rs.close();
			con.close();
			stmt.close();
		}catch(SQLException e){
			System.out.println(e.getMessage());
			e.printStackTrace();
			System.out.println("SQL Exception no retornaIncubacao -> "+aux);
		}catch(Exception e2){
			System.out.println(e2.getMessage());
			e2.printStackTrace();
			System.out.println("Saiu do Método retornaIncubacao.");
		}finally{
			fecha();
		}
		return vetor;
	}
	/**
	 * Incubadora rows with CodStatusGeral=1, as "CodEnc - NomeEnc" sorted by name.
	 */
	public Vector retornaIncubadora(){
		try {
			vetor = new Vector();
			String x="";
			con = this.criaConexao();
			stmt = con.createStatement();
			aux = "SELECT * FROM ";
			aux += "Incubadora WHERE ";
			aux += "CodStatusGeral=1 ORDER BY NomeEnc;";
			rs = stmt.executeQuery(aux);
			while(rs.next()){
				x = rs.getString("CodEnc");
				x += " - ";
				x += rs.getString("NomeEnc");
				vetor.addElement(x);
			}
			rs.close();
			con.close();
			stmt.close();
		}catch(SQLException e){
			System.out.println(e.getMessage());
			e.printStackTrace();
			System.out.println("SQL Exception no retornaIncubadora -> "+aux);
		}catch(Exception e2){
			System.out.println(e2.getMessage());
			e2.printStackTrace();
			System.out.println("Saiu do Método retornaIncubadora.");
		}finally{
			fecha();
		}
		return vetor;
	}
	/**
	 * Every Grupo row as "CodGru - NomeGru", sorted by name, with no status filter.
	 */
	public Vector retornaGrupo(){
		try {
			vetor = new Vector();
			String x="";
			con = this.criaConexao();
			stmt = con.createStatement();
			aux = "SELECT * FROM ";
			aux += "Grupo ORDER BY NomeGru;";
			rs = stmt.executeQuery(aux);
			while(rs.next()){
				x = rs.getString("CodGru");
				x += " - ";
				x += rs.getString("NomeGru");
				vetor.addElement(x);
			}
			rs.close();
			con.close();
			stmt.close();
		}catch(SQLException e){
			System.out.println(e.getMessage());
			e.printStackTrace();
			System.out.println("SQL Exception no retornaGrupo -> "+aux);
		}catch(Exception e2){
			System.out.println(e2.getMessage());
			e2.printStackTrace();
			System.out.println("Saiu do Método retornaGrupo.");
		}finally{
			fecha();
		}
		return vetor;
	}
	/**
	 * Nascedouro rows with CodStatusGeral=1, as "CodNes - NomeNes" sorted by name.
	 */
	public Vector retornaNascedouro(){
		try {
			vetor = new Vector();
			String x="";
			con = this.criaConexao();
			stmt = con.createStatement();
			aux = "SELECT * FROM Nascedouro ";
			aux += "WHERE CodStatusGeral=1 ";
			aux += "ORDER BY NomeNes;";
			rs = stmt.executeQuery(aux);
			while(rs.next()){
				x = rs.getString("CodNes");
				x += " - ";
				x += rs.getString("NomeNes");
				vetor.addElement(x);
			}
			rs.close();
			con.close();
			stmt.close();
		}catch(SQLException e){
			System.out.println(e.getMessage());
			e.printStackTrace();
			System.out.println("SQL Exception no retornaNascedouro -> "+aux);
		}catch(Exception e2){
			System.out.println(e2.getMessage());
			e2.printStackTrace();
			System.out.println("Saiu do Método retornaNascedouro.");
		}finally{
			fecha();
		}
		return vetor;
	}
	/**
	 * Births with CodStatusIN=1 whose incubation belongs to the project, as "CodNas de <formatted
	 * DataIniINas>" ordered by incubation code. Only the birth's status is tested, not the joined
	 * incubation's.
	 */
	public Vector retornaNascimento(String proj){
		TransferData dt = new TransferData();
		try {
			vetor = new Vector();
			String x="";
			con = this.criaConexao();
			aux = "SELECT * FROM ";
			aux += "Nascimento JOIN Incubacao ON ";
			aux += "Incubacao.CodInc=Nascimento.CodInc WHERE ";
			aux += "Incubacao.CodProj=? AND ";
			aux += "Nascimento.CodStatusIN=1 ";
			aux += "ORDER BY Nascimento.CodInc;";
			PreparedStatement ps = con.prepareStatement(aux);
			ps.setString(1, proj);
			stmt = ps;
			rs = ps.executeQuery();
			while(rs.next()){
				x = rs.getString("CodNas");
				x += " de ";
				x += dt.DataPApresentar(rs.getString("DataIniINas"));
				vetor.addElement(x);
			}
			rs.close();
			con.close();
			stmt.close();
		}catch(SQLException e){
			System.out.println(e.getMessage());
			e.printStackTrace();
			System.out.println("SQL Exception no retornaIncubacao -> "+aux);
		}catch(Exception e2){
			System.out.println(e2.getMessage());
			e2.printStackTrace();
			System.out.println("Saiu do Método retornaIncubacao.");
		}finally{
			fecha();
		}
		return vetor;
	}
	/**
	 * Describes the tray's place in vBandejaIncubadoraPosicao as "NomeEnc - CodPosBanEnc :
	 * NPosEnc"; for example, NomeEnc "E1", position row 17 and NPosEnc 4 give "E1 - 17 : 4". With
	 * several rows the last one wins.
	 */
	public String retornaPosBan(String cod){
		try {
			String x="";
			con = this.criaConexao();
			aux = "SELECT * FROM ";
			aux += "\"vBandejaIncubadoraPosicao\" ";
			aux += "WHERE CodBan=?;";
			PreparedStatement ps = con.prepareStatement(aux);
			ps.setString(1, cod);
			stmt = ps;
			rs = ps.executeQuery();
			while(rs.next()){
				x = rs.getString("NomeEnc");
				x += " - ";
				x += rs.getString("CodPosBanEnc");
				x += " : ";
				x += rs.getString("NPosEnc");
			}
			// retorna is assigned even when no row was read, so an unknown tray gives "" instead
			// of an earlier value. Only an exception leaves the old retorna in place.
			retorna = x;
			rs.close();
			con.close();
			stmt.close();
		}catch(SQLException e){
			System.out.println(e.getMessage());
			e.printStackTrace();
			System.out.println("SQL Exception no retornaPosBan -> "+aux);
		}catch(Exception e2){
			System.out.println(e2.getMessage());
			e2.printStackTrace();
			System.out.println("Saiu do Método retornaPosBan.");
		}finally{
			fecha();
		}
		return retorna;
	}
	/**
	 * Counterpart of retornaPosBan for vBandejaNascedouroPosicao, built as "NomeNes - CodPosBanNes
	 * : NPosNes", with the same handling when no row matches.
	 */
	public String retornaPosBanNas(String cod){
		try {
			String x="";
			con = this.criaConexao();
			aux = "SELECT * FROM ";
			aux += "\"vBandejaNascedouroPosicao\" ";
			aux += "WHERE CodBan=?;";
			PreparedStatement ps = con.prepareStatement(aux);
			ps.setString(1, cod);
			stmt = ps;
			rs = ps.executeQuery();
			while(rs.next()){
				x = rs.getString("NomeNes");
				x += " - ";
				x += rs.getString("CodPosBanNes");
				x += " : ";
				x += rs.getString("NPosNes");
			}
			System.out.println("aux:"+aux);
			retorna = x;
			rs.close();
			con.close();
			stmt.close();
		}catch(SQLException e){
			System.out.println(e.getMessage());
			e.printStackTrace();
			System.out.println("SQL Exception no retornaPosBanNas -> "+aux);
		}catch(Exception e2){
			System.out.println(e2.getMessage());
			e2.printStackTrace();
			System.out.println("Saiu do Método retornaPosBanNas.");
		}finally{
			fecha();
		}
		return retorna;
	}
	/**
	 * Expands each Incubadora with CodStatusGeral=1 into one entry per position, from 1 to its
	 * TPosEnc count. Example: CodEnc 5 with TPosEnc 3 gives "5 - 1", "5 - 2", "5 - 3"; a count of
	 * 0 or less gives no entries.
	 */
	public Vector retornaPosEnc(){
		try {
			vetor = new Vector();
			String x="",n="";
			int i=0;
			con = this.criaConexao();
			stmt = con.createStatement();
			aux = "SELECT * FROM ";
			aux += "Incubadora WHERE ";
			aux += "CodStatusGeral=1 ORDER BY NomeEnc;";
			rs = stmt.executeQuery(aux);
			while(rs.next()){
				n = rs.getString("TPosEnc");
				i=1;
				// TPosEnc is parsed again on every pass. A NULL or non-numeric value throws, and
				// the entries built so far are returned.
				while(i<=Integer.parseInt(n)){
					x = rs.getString("CodEnc");
					x += " - ";
					x += String.valueOf(i);
					i+=1;
					vetor.addElement(x);
				}
			}
			rs.close();
			con.close();
			stmt.close();
		}catch(SQLException e){
			System.out.println(e.getMessage());
			e.printStackTrace();
			System.out.println("SQL Exception no retornaPosEnc -> "+aux);
		}catch(Exception e2){
			System.out.println(e2.getMessage());
			e2.printStackTrace();
			System.out.println("Saiu do Método retornaPosEnc.");
		}finally{
			fecha();
		}
		return vetor;
	}
	/**
	 * Every project as "CodProj - SiglaProj", sorted by SiglaProj, with no status filter.
	 */
	public Vector retornaProjeto(){
		try {
			vetor = new Vector();
			String x="";
			con = this.criaConexao();
			stmt = con.createStatement();
			aux = "SELECT * FROM ";
			aux += "Projeto ORDER BY SiglaProj;";
			rs = stmt.executeQuery(aux);
			while(rs.next()){
				x = rs.getString("CodProj");
				x += " - ";
				x += rs.getString("SiglaProj");
				vetor.addElement(x);
			}
			rs.close();
			con.close();
			stmt.close();
		}catch(SQLException e){
			System.out.println(e.getMessage());
			e.printStackTrace();
			System.out.println("SQL Exception no retornaProjeto -> "+aux);
		}catch(Exception e2){
			System.out.println(e2.getMessage());
			e2.printStackTrace();
			System.out.println("Saiu do Método retornaProjeto.");
		}finally{
			fecha();
		}
		return vetor;
	}
	/**
	 * Returns the CodProj of the incubation. retorna is set only inside the loop, so an unknown
	 * incubation returns whatever an earlier method left in retorna.
	 */
	public String retornaProjInc(String inc){
		try {
			vetor = new Vector();
			String x="";
			con = this.criaConexao();
			aux = "SELECT * FROM ";
			aux += "Incubacao WHERE ";
			aux += "CodInc=?;";
			PreparedStatement ps = con.prepareStatement(aux);
			ps.setString(1, inc);
			stmt = ps;
			rs = ps.executeQuery();
			while(rs.next()){
				x = rs.getString("CodProj");
				retorna = x;
			}
			rs.close();
			con.close();
			stmt.close();
		}catch(SQLException e){
			System.out.println(e.getMessage());
			e.printStackTrace();
			System.out.println("SQL Exception no retornaProjInc -> "+aux);
		}catch(Exception e2){
			System.out.println(e2.getMessage());
			e2.printStackTrace();
			System.out.println("Saiu do Método retornaProjInc.");
		}finally{
			fecha();
		}
		return retorna;
	}
	/**
	 * Like retornaCelula, but for Propriedade: entries are "CodProp - NomeEnt" for rows with
	 * CodStatusGeral=1, joined by using the property code as the entity code.
	 */
	public Vector retornaPropriedade(){
		try {
			vetor = new Vector();
			String x="";
			con = this.criaConexao();
			stmt = con.createStatement();
			aux = "SELECT * FROM ";
			aux += "Propriedade INNER JOIN Entidade ";
			aux += "ON Entidade.CodEnt=Propriedade.CodProp ";
			aux += "WHERE CodStatusGeral=1 ";
			aux += "ORDER BY NomeEnt;";
			rs = stmt.executeQuery(aux);
			while(rs.next()){
				x = rs.getString("CodProp");
				x += " - ";
				x += rs.getString("NomeEnt");
				vetor.addElement(x);
			}
			rs.close();
			con.close();
			stmt.close();
		}catch(SQLException e){
			System.out.println(e.getMessage());
			e.printStackTrace();
			System.out.println("SQL Exception no retornaPropriedade -> "+aux);
		}catch(Exception e2){
			System.out.println(e2.getMessage());
			e2.printStackTrace();
			System.out.println("Saiu do Método retornaPropriedade.");
		}finally{
			fecha();
		}
		return vetor;
	}
	/**
	 * Returns "total-forEntity": the count of IncTemEnt rows of the incubation whose OvoTransf is
	 * not 'S', then the same count limited to the entity. Example: 12 such rows, 5 of them for the
	 * entity, give "12-5".
	 */
	public String buscarQuantidade(String incubacao,String entidade){
		try {
			con = this.criaConexao();
			aux = "SELECT COUNT(CodInc) FROM ";
			aux += "IncTemEnt WHERE ";
			aux += "CodInc=? AND ";
			// Under SQL rules, <> 'S' is unknown for NULL, so rows with a NULL OvoTransf are left
			// out of both counts.
			aux += "OvoTransf<>'S';";
			PreparedStatement ps = con.prepareStatement(aux);
			ps.setString(1, incubacao);
			stmt = ps;
			rs = ps.executeQuery();
			while(rs.next()){
				// COUNT returns one row, so each loop runs once. If the first query fails, retorna
				// keeps the value from an earlier call.
				retorna = rs.getString(1);
				retorna += "-";
			}
			rs.close();			
			aux = "SELECT COUNT(CodInc) FROM ";
			aux += "IncTemEnt WHERE ";
			aux += "CodInc=? AND ";
			aux += "CodEnt=? AND ";
			aux += "OvoTransf<>'S';";
			// The first prepared statement is closed before ps is reassigned, so only the second
			// one is left for the later stmt.close.
			ps.close();
			ps = con.prepareStatement(aux);
			ps.setString(1, incubacao);
			ps.setString(2, entidade);
			stmt = ps;
			rs = ps.executeQuery();
			while(rs.next()){
				retorna += rs.getString(1);
			}
			rs.close();
			con.close();
			stmt.close();
		}catch(SQLException e){
			System.out.println(e.getMessage());
			e.printStackTrace();
			System.out.println("SQL Exception no buscarQuantidade -> "+aux);
		}catch(Exception e2){
			System.out.println(e2.getMessage());
			e2.printStackTrace();
			System.out.println("Saiu do Método buscarQuantidade.");
		}finally{
			fecha();
		}
		return retorna;
	}
	/**
	 * Returns "tLinBan-tColBan" for the tray; for example, 8 and 6 give "8-6". tamanho is local
	 * and starts as "", so an unknown tray or an error gives the empty string.
	 */
	public String retornaTamBan(String cod){
		String tamanho="";
		try {
			String x="";
			con = this.criaConexao();
			aux = "SELECT * FROM ";
			aux += "Bandeja WHERE ";
			aux += "CodBan=?;";
			PreparedStatement ps = con.prepareStatement(aux);
			ps.setString(1, cod);
			stmt = ps;
			rs = ps.executeQuery();
			while(rs.next()){
				x = rs.getString("tLinBan");
				x += "-";
				x += rs.getString("tColBan");
				tamanho = x;
			}
			rs.close();
			con.close();
			stmt.close();
		}catch(SQLException e){
			System.out.println(e.getMessage());
			e.printStackTrace();
			System.out.println("SQL Exception no retornaTamBan -> "+aux);
		}catch(Exception e2){
			System.out.println(e2.getMessage());
			e2.printStackTrace();
			System.out.println("Saiu do Método retornaTamBan.");
		}finally{
			fecha();
		}
		return tamanho;
	}
	/**
	 * cont counts only the rows that are listed, so a table with one row or none gives the single
	 * entry "0 - nenhum".
	 */
	public Vector retornaTipoEntidade(){
		try {
			vetor = new Vector();
			int cont=0;
			String x="";
			con = this.criaConexao();
			stmt = con.createStatement();
			aux = "SELECT * FROM ";
			aux += "TipoEntidade ORDER BY CodTipoEnt;";
			rs = stmt.executeQuery(aux);
			// o primeiro registro fica de fora da lista
			rs.next();
			while(rs.next()){
				x = rs.getString("CodTipoEnt");
				x += " - ";
				x += rs.getString("NomeTipoEnt");
				vetor.addElement(x);
				cont ++;
			}
			if(cont==0){
				x = "0";
				x += " - ";
				x += "nenhum";
				vetor.addElement(x);
			}
			rs.close();
			con.close();
			stmt.close();
		}catch(SQLException e){
			System.out.println(e.getMessage());
			e.printStackTrace();
			System.out.println("SQL Exception no retornaTipoEntidade -> "+aux);
		}catch(Exception e2){
			System.out.println(e2.getMessage());
			e2.printStackTrace();
			System.out.println("Saiu do Método retornaTipoEntidade.");
		}finally{
			fecha();
		}
		return vetor;
	}
	/**
	 * Returns "CodTipoEnt - NomeTipoEnt" for the project's entity type. entMin is set only inside
	 * the loop, so an unknown project returns the value from the previous call, or null at first.
	 */
	public String retornaEntMin(String projeto){
		try {
			String x="";
			con = this.criaConexao();
			aux = "SELECT * FROM ";
			aux += "TipoEntidade JOIN Projeto ";
			aux += "ON TipoEntidade.CodTipoEnt=Projeto.CodTipoEnt ";
			aux += "WHERE Projeto.CodProj=?;";
			PreparedStatement ps = con.prepareStatement(aux);
			ps.setString(1, projeto);
			stmt = ps;
			rs = ps.executeQuery();
			while(rs.next()){
				x = rs.getString("CodTipoEnt");
				x += " - ";
				x += rs.getString("NomeTipoEnt");
				entMin = x;
			}
			rs.close();
			con.close();
			stmt.close();	
		}catch(SQLException e){
			System.out.println(e.getMessage());
			e.printStackTrace();
			System.out.println("SQL Exception no retornaEntMin -> "+aux);
		}catch(Exception e2){
			System.out.println(e2.getMessage());
			e2.printStackTrace();
			System.out.println("Saiu do Método retornaEntMin.");
		}finally{
			fecha();
		}
		return entMin;
	}
	/**
	 * StatusOvo rows with CodStatusGeral=1, as "CodStatusOvo - NomeStatusOvo" sorted by name.
	 */
	public Vector retornaStatusOvo(){
		try {
			vetor = new Vector();
			String x="";
			con = this.criaConexao();
			stmt = con.createStatement();
			aux = "SELECT * FROM ";
			aux += "StatusOvo WHERE ";
			aux += "CodStatusGeral=1 ";
			aux += "ORDER BY NomeStatusOvo;";
			rs = stmt.executeQuery(aux);
			while(rs.next()){
				x = rs.getString("CodStatusOvo");
				x += " - ";
				x += rs.getString("NomeStatusOvo");
				vetor.addElement(x);
			}
			rs.close();
			con.close();
			stmt.close();
		}catch(SQLException e){
			System.out.println(e.getMessage());
			e.printStackTrace();
			System.out.println("SQL Exception no retornaStatusOvo -> "+aux);
		}catch(Exception e2){
			System.out.println(e2.getMessage());
			e2.printStackTrace();
			System.out.println("Saiu do Método retornaStatusOvo.");
		}finally{
			fecha();
		}
		return vetor;
	}
	/**
	 * StatusProjeto rows except CodStatusProj 3, as "code - name", in code order.
	 */
	public Vector retornaStatusProj(){
		try {
			vetor = new Vector();
			String x="";
			con = this.criaConexao();
			stmt = con.createStatement();
			aux = "SELECT * FROM ";
			aux += "StatusProjeto WHERE ";
			aux += "CodStatusProj!=3 ";
			aux += "ORDER BY CodStatusProj;";
			rs = stmt.executeQuery(aux);
			while(rs.next()){
				x = rs.getString("CodStatusProj");
				x += " - ";
				x += rs.getString("NomeStatusProj");
				vetor.addElement(x);
			}
			rs.close();
			con.close();
			stmt.close();
		}catch(SQLException e){
			System.out.println(e.getMessage());
			e.printStackTrace();
			System.out.println("SQL Exception no retornaStatusProj -> "+aux);
		}catch(Exception e2){
			System.out.println(e2.getMessage());
			e2.printStackTrace();
			System.out.println("Saiu do Método retornaStatusProj.");
		}finally{
			fecha();
		}
		return vetor;
	}
	/**
	 * StatusUsuario rows except CodStatusUsu 3, as "code - name", sorted by name rather than code.
	 */
	public Vector retornaStatusUsu(){
		try {
			vetor = new Vector();
			String x="";
			con = this.criaConexao();
			stmt = con.createStatement();
			aux = "SELECT * FROM ";
			aux += "StatusUsuario WHERE ";
			aux += "CodStatusUsu!=3 ";
			aux += "ORDER BY NomeStatusUsu;";
			rs = stmt.executeQuery(aux);
			while(rs.next()){
				x = rs.getString("CodStatusUsu");
				x += " - ";
				x += rs.getString("NomeStatusUsu");
				vetor.addElement(x);
			}
			rs.close();
			con.close();
			stmt.close();
		}catch(SQLException e){
			System.out.println(e.getMessage());
			e.printStackTrace();
			System.out.println("SQL Exception no retornaStatusUsu -> "+aux);
		}catch(Exception e2){
			System.out.println(e2.getMessage());
			e2.printStackTrace();
			System.out.println("Saiu do Método retornaStatusUsu.");
		}finally{
			fecha();
		}
		return vetor;
	}
	/**
	 * Every StatusGeral row as "CodStatusGeral - NomeStatusGeral", in code order, with no rows
	 * excluded.
	 */
	public Vector retornaStatus(){
		try {
			vetor = new Vector();
			String x="";
			con = this.criaConexao();
			stmt = con.createStatement();
			aux = "SELECT * FROM ";
			aux += "StatusGeral ";
			aux += "ORDER BY CodStatusGeral;";
			rs = stmt.executeQuery(aux);
			while(rs.next()){
				x = rs.getString("CodStatusGeral");
				x += " - ";
				x += rs.getString("NomeStatusGeral");
				vetor.addElement(x);
			}
			rs.close();
			con.close();
			stmt.close();
		}catch(SQLException e){
			System.out.println(e.getMessage());
			e.printStackTrace();
			System.out.println("SQL Exception no retornaStatus -> "+aux);
		}catch(Exception e2){
			System.out.println(e2.getMessage());
			e2.printStackTrace();
			System.out.println("Saiu do Método retornaStatus.");
		}finally{
			fecha();
		}
		return vetor;
	}
	/**
	 * Returns TPosEnc of the Incubadora with the given code. It shares ret with retornaPosnas, so
	 * no matching row returns the last value read by either method, or 0 at first.
	 */
	public int retornaPosinc(String inc){
		try {
			con = this.criaConexao();
			aux = "SELECT TPosEnc FROM ";
			aux += "Incubadora WHERE CodEnc=?;";
			PreparedStatement ps = con.prepareStatement(aux);
			ps.setString(1, inc);
			stmt = ps;
			rs = ps.executeQuery();
			while(rs.next()){
				ret = rs.getInt("TPosEnc");
			}
			rs.close();
			con.close();
			stmt.close();
		}catch(SQLException e){
			System.out.println(e.getMessage());
			e.printStackTrace();
			System.out.println("SQL Exception no retornaPosinc -> "+aux);
		}catch(Exception e2){
			System.out.println(e2.getMessage());
			e2.printStackTrace();
			System.out.println("Saiu do Método retornaPosinc.");
		}finally{
			fecha();
		}
		return ret;
	}
	/**
	 * Returns TColNes of the Nascedouro with the given code, held in the same ret field as
	 * retornaPosinc, with the same fallback when no row matches.
	 */
	public int retornaPosnas(String nas){
		try {
			con = this.criaConexao();
			aux = "SELECT TColNes FROM ";
			aux += "Nascedouro WHERE CodNes=?;";
			PreparedStatement ps = con.prepareStatement(aux);
			ps.setString(1, nas);
			stmt = ps;
			rs = ps.executeQuery();
			while(rs.next()){
				ret = rs.getInt("TColNes");
			}
			rs.close();
			con.close();
			stmt.close();
		}catch(SQLException e){
			System.out.println(e.getMessage());
			e.printStackTrace();
			System.out.println("SQL Exception no retornaPosnas -> "+aux);
		}catch(Exception e2){
			System.out.println(e2.getMessage());
			e2.printStackTrace();
			System.out.println("Saiu do Método retornaPosnas.");
		}finally{
			fecha();
		}
		return ret;
	}
}
