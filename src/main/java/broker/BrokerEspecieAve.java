/*
 * Inserts, updates and reads rows of the EspecieAve table, using this object's fourteen String
 * fields as the bound column values. Callers fill the
 * fields through the setters first. desmaterializar() then adds a row, desmaterializar(String)
 * rewrites the row whose NomeEsp equals its argument, and materializar copies the row named by its
 * argument into a new EspecieAve. Each call opens a connection with criaConexao from BrokerConexao,
 * closed on every path, and overwrites the shared fields stmt, aux and rs. Exceptions are printed
 * to standard output; the two desmaterializar methods then rethrow them.
 */
package broker;

import pridavel.EspecieAve;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class BrokerEspecieAve extends BrokerConexao{
	/**
	 * especie fills NomeEsp on insert and is the new name on update; the update's WHERE key and
	 * the read's lookup key are the methods' own argument.
	 */
	private String especie;
	/**
	 * These thirteen fields map one to one, in declaration order, onto columns TempMinInc through
	 * PerRec and onto placeholders 2 to 14 in both the insert and the update.
	 */
	private String tempmininc;
	private String tempmaxinc;
	private String umimininc;
	private String umimaxinc;
	private String perinc;
	private String peraviinc;
	private String tempminnas;
	private String tempmaxnas;
	private String umiminnas;
	private String umimaxnas;
	private String pernas;
	private String peravinas;
	private String perrec;
	/**
	 * Instance state reused by every call; aux keeps the last SQL text so the catch blocks can
	 * print the failing statement.
	 */
	private Statement stmt;
	private String aux;
	private ResultSet rs;
	
	public int desmaterializar() throws SQLException {
		try {
			con = criaConexao();
			
			aux = "INSERT INTO EspecieAve (CodEsp, CodStatusGeral, NomeEsp, TempMinInc, TempMaxInc, UmiMinInc, UmiMaxInc, PerInc, PerAviInc, TempMinNas, TempMaxNas, UmiMinNas, UmiMaxNas, PerNas, PerAviNas, PerRec) VALUES(";
			// CodEsp takes DEFAULT and CodStatusGeral is fixed at 1; the remaining fourteen
			// columns are placeholders, bound below in column order.
			aux += "DEFAULT";
			aux += ","+1;
			aux += ",?";
			aux += ",?";
			aux += ",?";
			aux += ",?";
			aux += ",?";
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
			// String.valueOf turns a null especie into the text "null"; the other thirteen fields
			// are passed without that conversion.
			pstmt.setString(1, String.valueOf(especie));
			pstmt.setString(2, tempmininc);
			pstmt.setString(3, tempmaxinc);
			pstmt.setString(4, umimininc);
			pstmt.setString(5, umimaxinc);
			pstmt.setString(6, perinc);
			pstmt.setString(7, peraviinc);
			pstmt.setString(8, tempminnas);
			pstmt.setString(9, tempmaxnas);
			pstmt.setString(10, umiminnas);
			pstmt.setString(11, umimaxnas);
			pstmt.setString(12, pernas);
			pstmt.setString(13, peravinas);
			pstmt.setString(14, perrec);
			// The affected row count is not read, and no generated CodEsp is fetched back.
			pstmt.executeUpdate();
			
			con.close(); 
			stmt.close();
		}
		catch (SQLException ex) {
			System.out.println(ex.getMessage());
			ex.printStackTrace();
			System.out.println("SQL Exception no metodo desmaterializar  BrokerEspecieAve Query->" + aux);
			throw ex;
		}
		catch (Exception ex) {
			System.out.println(ex.getMessage());
			ex.printStackTrace();
			System.out.println("saiu no metodo selectAllEspecieAve  BrokerEspecieAve");
			throw ex;
		}
		finally {
			fechaConexao();
		}
		// Returns 56 when the row was saved; a failure is rethrown above.
		return 56;
	}
	
	/**
	 * Rewrites every bound column of the row whose NomeEsp equals esp (the name it has now), so
	 * the especie field may hold a new name; CodEsp and CodStatusGeral keep their stored values.
	 */
	public int desmaterializar(String esp) throws SQLException {
		try {
			con = criaConexao();
			aux = "";						
			aux = "UPDATE EspecieAve SET "
					+ "NomeEsp=?,"
					+ "TempMinInc=?,"
					+ "TempMaxInc=?,"
					+ "UmiMinInc=?,"
					+ "UmiMaxInc=?,"
					+ "PerInc=?,"
					+ "PerAviInc=?,"
					+ "TempMinNas=?,"
					+ "TempMaxNas=?,"
					+ "UmiMinNas=?,"
					+ "UmiMaxNas=?,"
					+ "PerNas=?,"
					+ "PerAviNas=?"
					+ ",PerRec=? WHERE NomeEsp=?;";
			PreparedStatement pstmt = con.prepareStatement(aux);
			stmt = pstmt;
			pstmt.setString(1, String.valueOf(especie));
			pstmt.setString(2, tempmininc);
			pstmt.setString(3, tempmaxinc);
			pstmt.setString(4, umimininc);
			pstmt.setString(5, umimaxinc);
			pstmt.setString(6, perinc);
			pstmt.setString(7, peraviinc);
			pstmt.setString(8, tempminnas);
			pstmt.setString(9, tempmaxnas);
			pstmt.setString(10, umiminnas);
			pstmt.setString(11, umimaxnas);
			pstmt.setString(12, pernas);
			pstmt.setString(13, peravinas);
			pstmt.setString(14, perrec);
			// Index 15 is the WHERE key, the name passed in as esp.
			pstmt.setString(15, esp);
			// An UPDATE matching no row changes nothing and throws nothing, so an unknown name
			// passes silently.
			pstmt.executeUpdate(); 
			con.close();
			stmt.close();
		}
		catch (SQLException ex) {
			System.out.println(ex.getMessage());
			ex.printStackTrace();
			System.out.println("SQL Exception no metodo desmaterializar  BrokerEspecieAve Query->" + aux);
			throw ex;
		}
		catch (Exception ex) {
			System.out.println(ex.getMessage());
			ex.printStackTrace();
			System.out.println("saiu no metodo selectAllEspecieAve  BrokerEspecieAve");
			throw ex;
		}
		finally {
			fechaConexao();
		}
		return 56;
	}
	
	/**
	 * Reads the species named esp and copies the fourteen columns into a fresh EspecieAve,
	 * leaving this broker's own fields as they were.
	 */
	public EspecieAve materializar(String esp) {
		EspecieAve auxEspecieAve = new EspecieAve();
        try {
            con = criaConexao();
            aux = "SELECT * FROM EspecieAve WHERE NomeEsp=?;";
            PreparedStatement pstmt = con.prepareStatement(aux);
            stmt = pstmt;
            pstmt.setString(1, esp);
            rs = pstmt.executeQuery();
            // If several rows share the name, each pass overwrites the setters and the last row
            // wins; with no match the new EspecieAve is returned unfilled.
            while (rs.next()) {
            	auxEspecieAve.setEspecie(rs.getString("NomeEsp"));
            	auxEspecieAve.setTempMinInc(rs.getString("TempMinInc"));
            	auxEspecieAve.setTempMaxInc(rs.getString("TempMaxInc"));
            	auxEspecieAve.setUmiMinInc(rs.getString("UmiMinInc"));
            	auxEspecieAve.setUmiMaxInc(rs.getString("UmiMaxInc"));
            	auxEspecieAve.setPerInc(rs.getString("PerInc"));
            	auxEspecieAve.setPerAviInc(rs.getString("PerAviInc"));
            	auxEspecieAve.setTempMinNas(rs.getString("TempMinNas"));
            	auxEspecieAve.setTempMaxNas(rs.getString("TempMaxNas"));
            	auxEspecieAve.setUmiMinNas(rs.getString("UmiMinNas"));
            	auxEspecieAve.setUmiMaxNas(rs.getString("UmiMaxNas"));
            	auxEspecieAve.setPerNas(rs.getString("PerNas"));
            	auxEspecieAve.setPerAviNas(rs.getString("PerAviNas"));
            	auxEspecieAve.setPerRec(rs.getString("PerRec"));
            }
            rs.close(); 
            con.close();   
            stmt.close();
            return auxEspecieAve;
        } catch (SQLException ex) {
            System.out.println(ex.getMessage());
			ex.printStackTrace();
			System.out.println("SQL Exception no metodo desmaterializar  BrokerEspecieAve Query->" + aux);
        } catch (Exception ex) {
        	System.out.println(ex.getMessage());
			ex.printStackTrace();
			System.out.println("saiu no metodo selectAllEspecieAve BrokerLogin");            
        } finally {
            fechaConexao();
        }
        // Reached only after an exception, returning whatever fields were copied before it was
        // thrown.
        return auxEspecieAve;
	}
	
	/**
	 * The getter and setter pairs below are not in column order; each only reads or writes its own
	 * field, with no checking or conversion.
	 */
	public String getTempMinNas() {
		return tempminnas;
	}

	public void setTempMinNas(String tempminnas) {
		this.tempminnas = tempminnas;
	}

	public String getTempMaxInc() {
		return tempmaxinc;
	}

	public void setTempMaxInc(String tempmaxinc) {
		this.tempmaxinc = tempmaxinc;
	}

	public String getTempMinInc() {
		return tempmininc;
	}

	public void setTempMinInc(String tempmininc) {
		this.tempmininc = tempmininc;
	}

	public String getEspecie() {
		return especie;
	}

	/**
	 * Set this before either desmaterializar method, since both bind it as the name.
	 */
	public void setEspecie(String especie) {
		this.especie = especie;
	}

	public String getUmiMinInc() {
		return umimininc;
	}

	public void setUmiMinInc(String umimininc) {
		this.umimininc = umimininc;
	}

	public String getPerAviInc() {
		return peraviinc;
	}

	public void setPerAviInc(String peraviinc) {
		this.peraviinc = peraviinc;
	}

	public String getPerInc() {
		return perinc;
	}

	public void setPerInc(String perinc) {
		this.perinc = perinc;
	}

	public String getUmiMaxInc() {
		return umimaxinc;
	}

	public void setUmiMaxInc(String umimaxinc) {
		this.umimaxinc = umimaxinc;
	}

	public String getTempMaxNas() {
		return tempmaxnas;
	}

	public void setTempMaxNas(String tempmaxnas) {
		this.tempmaxnas = tempmaxnas;
	}

	public String getUmiMinNas() {
		return umiminnas;
	}

	public void setUmiMinNas(String umiminnas) {
		this.umiminnas = umiminnas;
	}
	
	public String getUmiMaxNas() {
		return umimaxnas;
	}

	public void setUmiMaxNas(String umimaxnas) {
		this.umimaxnas = umimaxnas;
	}

	public String getPerAviNas() {
		return peravinas;
	}

	public void setPerAviNas(String peravinas) {
		this.peravinas = peravinas;
	}
	
	public String getPerRec() {
		return perrec;
	}

	/**
	 * perrec is placeholder 14 in both the insert and the update, just before the WHERE key in the
	 * update.
	 */
	public void setPerRec(String perrec) {
		this.perrec = perrec;
	}
	
	public String getPerNas() {
		return pernas;
	}

	public void setPerNas(String pernas) {
		this.pernas = pernas;
	}
}
