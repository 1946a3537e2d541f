/*
 * Moves egg records between this object's String fields and two joined tables, Entidade and Ovo,
 * matched on Entidade.CodEnt = Ovo.CodOvo. Callers fill the fields through the setters and then
 * call one method. desmaterializar() inserts a new pair of rows. desmaterializar(String) updates
 * the pair whose CodBarras equals the codigobarras field. materializar reads the pair whose
 * CodBarras equals its argument back into an EntidadeOvo. Each method opens its own connection with
 * criaConexao from BrokerConexao, closed on every path; errors are printed, and the two
 * desmaterializar methods then rethrow them.
 */
package broker;

import pridavel.EntidadeOvo;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javaUtil.TransferData;

public class BrokerEntidadeOvo extends BrokerConexao{
	/**
	 * The barcode is the NomeEnt of a new Entidade row and the CodBarras of its Ovo row, and it is
	 * the key that the update matches on.
	 */
	private String codigobarras;
	private String celula;
	private String cor;
	private String formato;
	private String desinfeccao;
	private String aquisicao;
	private String datacoleta;
	private String aspecto;
	private String peso;
	private String porosidade;
	private String incubavel;
	private String descricao;
	/**
	 * stmt, aux and rs are instance state that each call overwrites; aux keeps the last SQL text
	 * so the catch blocks can print it.
	 */
	private Statement stmt;
	private String aux;
	private ResultSet rs;
		
	public int desmaterializar() throws SQLException {
		TransferData data = new TransferData();
		try {
			con = criaConexao();
			
			// Inserts the Entidade row and then the Ovo row in a single command
			aux = "INSERT INTO Entidade (CodEnt, CodStatusGeral, CodTipoEnt, NomeEnt, DescEnt) VALUES(";
			// CodEnt and CodOvo take DEFAULT, while CodStatusGeral, CodTipoEnt and, in the second
			// statement, CodStatusOvo are fixed at 1 rather than bound.
			aux += "DEFAULT";
			aux += ","+1;
			aux += ","+1;
			aux += ",?";
			aux += ",?); ";
			// Placeholders are numbered across both statements: 1 and 2 fill NomeEnt and DescEnt,
			// and 3 to 13 fill the Ovo columns from CodBarras to Incubavel in the order listed,
			// skipping the literal CodStatusOvo.
			aux += "INSERT INTO Ovo (CodOvo, CodBarras, CodDesOvo, CodStatusOvo, CodForOvo, CodCorOvo, CodCel, AquisOvo, DataColOvo, AspOvo, PesoOvo, PorOvo, Incubavel) VALUES(";
			aux += "DEFAULT";
			aux += ",?";
			aux += ",?";
			aux += ","+1;
			aux += ",?";
			aux += ",?";
			aux += ",?";
			aux += ",?";
			aux += ",?";
			aux += ",?";
			aux += ",?";
			aux += ",?"; 
			aux += ",?);";						
			System.out.println("comando Sql:"+aux);
			PreparedStatement pstmt = con.prepareStatement(aux);
			stmt = pstmt;
			// String.valueOf turns a null into the four-letter text "null", so it is left only on
			// NomeEnt, whose barcode (index 3) must be set anyway; optional fields are passed
			// directly, so an absent value is stored as NULL.
			pstmt.setString(1, String.valueOf(codigobarras));
			pstmt.setString(2, descricao);
			pstmt.setString(3, codigobarras);
			pstmt.setString(4, desinfeccao);
			pstmt.setString(5, formato);
			pstmt.setString(6, cor);
			pstmt.setString(7, celula);
			pstmt.setString(8, aquisicao);
			// datacoleta goes through TransferData.DataPGravar before binding, so the stored date
			// is that method's output, not the raw field.
			pstmt.setString(9, data.DataPGravar(datacoleta));
			pstmt.setString(10, aspecto);
			pstmt.setString(11, peso);
			pstmt.setString(12, porosidade);
			pstmt.setString(13, incubavel);
			// A single executeUpdate sends both inserts; no generated key is read back, so the new
			// CodOvo is not known to this object afterwards.
			pstmt.executeUpdate();
			con.close(); 
			stmt.close();
			
		}
		catch (SQLException ex) {
			System.out.println(ex.getMessage());
			ex.printStackTrace();
			System.out.println("SQL Exception no metodo desmaterializar  BrokerEntidadeOvo Query->" + aux);
			throw ex;
		}
		catch (Exception ex) {
			System.out.println(ex.getMessage());
			ex.printStackTrace();
			System.out.println("saiu no metodo selectAllEntidadeOvo  BrokerEntidadeOvo");
			throw ex;
		}
		finally {
			fechaConexao();
		}
		// Returns 56 when the rows were saved; a failure is rethrown above.
		return 56;
	}

	/**
	 * Updates the Ovo row and its joined Entidade row in one statement, choosing the row by the
	 * codigobarras field, which must be set first.
	 */
	public int desmaterializar(String codigo) throws SQLException {
		TransferData data = new TransferData();
		try {
			con = criaConexao();
			aux = "";						
			// Incubavel and CodStatusOvo are not in the SET list and keep their stored values;
			// DescEnt is the only Entidade column written.
			aux = "UPDATE Ovo INNER JOIN Entidade ON Entidade.CodEnt = Ovo.CodOvo SET "
					+ "CodBarras=?,"
					+ "CodDesOvo=?,"
					+ "CodForOvo=?,"
					+ "CodCorOvo=?,"
					+ "CodCel=?,"
					+ "AquisOvo=?,"
					+ "DataColOvo=?,"
					+ "AspOvo=?,"
					+ "PesoOvo=?,"
					+ "PorOvo=?,"
					+ "DescEnt=? WHERE  CodBarras=?;";
			PreparedStatement pstmt = con.prepareStatement(aux);
			stmt = pstmt;
			pstmt.setString(1, codigobarras);
			pstmt.setString(2, desinfeccao);
			pstmt.setString(3, formato);
			pstmt.setString(4, cor);
			pstmt.setString(5, celula);
			pstmt.setString(6, aquisicao);
			pstmt.setString(7, data.DataPGravar(datacoleta));
			pstmt.setString(8, aspecto);
			pstmt.setString(9, peso);
			pstmt.setString(10, porosidade);
			pstmt.setString(11, descricao);
			// Index 12 reuses codigobarras, the same value as index 1, so CodBarras is rewritten
			// with itself and this method cannot change a barcode.
			pstmt.setString(12, codigobarras);
			pstmt.executeUpdate(); 
			con.close(); 
			stmt.close();
			
		}
		catch (SQLException ex) {
			System.out.println(ex.getMessage());
			ex.printStackTrace();
			System.out.println("SQL Exception no metodo desmaterializar  BrokerEntidadeOvo Query->" + aux);
			throw ex;
		}
		catch (Exception ex) {
			System.out.println(ex.getMessage());
			ex.printStackTrace();
			System.out.println("saiu no metodo selectAllEntidadeOvo  BrokerEntidadeOvo");
			throw ex;
		}
		finally {
			fechaConexao();
		}
		return 56;
	}

	/**
	 * Looks up the barcode passed as codigo and copies each column of the joined row into a fresh
	 * EntidadeOvo, leaving this broker's own fields untouched.
	 */
	public EntidadeOvo materializar(String codigo) {
		EntidadeOvo auxEntidadeOvo = new EntidadeOvo();
        try {
            con = criaConexao();
            aux = "SELECT * FROM Ovo INNER JOIN Entidade ON Entidade.CodEnt = Ovo.CodOvo WHERE CodBarras=?";
            PreparedStatement pstmt = con.prepareStatement(aux);
            stmt = pstmt;
            pstmt.setString(1, codigo);
            rs = pstmt.executeQuery();
            // If several rows match, each pass overwrites the setters, so the last row wins; with
            // no match the new EntidadeOvo comes back unfilled.
            while (rs.next()) {
            	auxEntidadeOvo.setCodigobarras(rs.getString("CodBarras"));
            	auxEntidadeOvo.setCelula(rs.getString("CodCel"));
            	auxEntidadeOvo.setCor(rs.getString("CodCorOvo"));
            	auxEntidadeOvo.setFormato(rs.getString("CodForOvo"));
            	auxEntidadeOvo.setDesinfeccao(rs.getString("CodDesOvo"));
            	auxEntidadeOvo.setAquisicao(rs.getString("AquisOvo"));
            	auxEntidadeOvo.setDatacoleta(rs.getString("DataColOvo"));
            	auxEntidadeOvo.setAspecto(rs.getString("AspOvo"));
            	auxEntidadeOvo.setPeso(rs.getString("PesoOvo"));
            	auxEntidadeOvo.setPorosidade(rs.getString("PorOvo"));
            	auxEntidadeOvo.setIncubavel(rs.getString("Incubavel"));
            	auxEntidadeOvo.setDescricao(rs.getString("DescEnt"));
            }
            rs.close(); 
            con.close();   
            stmt.close();
            return auxEntidadeOvo;
        } catch (SQLException ex) {
            System.out.println(ex.getMessage());
			ex.printStackTrace();
			System.out.println("SQL Exception no metodo desmaterializar  BrokerEntidadeOvo Query->" + aux);
        } catch (Exception ex) {
        	System.out.println(ex.getMessage());
			ex.printStackTrace();
			System.out.println("saiu no metodo selectAllEntidadeOvo BrokerLogin");            
        } finally {
            fechaConexao();
        }
        // Reached only after an exception, returning whatever fields were copied before it was
        // thrown.
        return auxEntidadeOvo;
	}

	public String getAspecto() {
		return aspecto;
	}

	public void setAspecto(String aspecto) {
		this.aspecto = aspecto;
	}

	public String getCor() {
		return cor;
	}

	public void setCor(String cor) {
		this.cor = cor;
	}

	public String getCelula() {
		return celula;
	}

	public void setCelula(String celula) {
		this.celula = celula;
	}

	public String getCodigobarras() {
		return codigobarras;
	}

	/**
	 * Set this before calling any of the three database methods, since it is the value they insert
	 * or match on.
	 */
	public void setCodigobarras(String codigobarras) {
		this.codigobarras = codigobarras;
	}

	public String getFormato() {
		return formato;
	}

	public void setFormato(String formato) {
		this.formato = formato;
	}

	public String getDatacoleta() {
		return datacoleta;
	}

	/**
	 * Kept exactly as given; conversion happens only when writing, while materializar hands the
	 * DataColOvo text to EntidadeOvo unconverted.
	 */
	public void setDatacoleta(String datacoleta) {
		this.datacoleta = datacoleta;
	}

	public String getAquisicao() {
		return aquisicao;
	}

	public void setAquisicao(String aquisicao) {
		this.aquisicao = aquisicao;
	}

	public String getDesinfeccao() {
		return desinfeccao;
	}

	public void setDesinfeccao(String desinfeccao) {
		this.desinfeccao = desinfeccao;
	}

	public String getPeso() {
		return peso;
	}

	public void setPeso(String peso) {
		this.peso = peso;
	}

	public String getPorosidade() {
		return porosidade;
	}

	public void setPorosidade(String porosidade) {
		this.porosidade = porosidade;
	}

	public String getIncubavel() {
		return incubavel;
	}

	public void setIncubavel(String incubavel) {
		this.incubavel = incubavel;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
}
