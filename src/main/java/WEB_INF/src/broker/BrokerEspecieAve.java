/*
 * Stores per-species parameter sets in the especie table: the thirteen staged values tempmininc
 * through perrec, with especie as the key. desmaterializar() inserts a new species with data,
 * incubadora and periodonascedouro fixed to '0', 'false' and '0', so
 * BrokerConsulta.retornaDataEspecie and retornaDataEspecieNas read 0 for it.
 * desmaterializar(String) overwrites the thirteen values and the log of an existing species. Every
 * value is bound as a String.
 */
package WEB_INF.src.broker;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class BrokerEspecieAve extends  BrokerConexao{
	
	/**
	 * Key written as especie_oid by the insert; the update takes the key as its argument instead.
	 */
	private String especie; 			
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
	private Statement stmt; 
	private String aux;
	private ResultSet rs;	
	
		
	public BrokerEspecieAve()
	{
	   super();
	}
	
	/**
	 * Placeholders 1 to 14 are especie followed by the thirteen values in field order, and
	 * placeholder 15 is the log. Any exception yields -43 and leaves the message in aux.
	 */
	public int desmaterializar() throws SQLException {
		aux = "INSERT INTO especie(especie_oid, tempmininc, tempmaxinc, umimininc, umimaxinc, perinc, peraviinc,tempminnas, tempmaxnas, umiminnas, umimaxnas, pernas, peravinas, perrec, data, incubadora, periodonascedouro, log ) VALUES(?, ?, ?, ?,?, ?, ?, ?, ?,?, ?, ?, ?, ?, '0', 'false', '0', ?)";
    	
			  try 
	  {
		 PreparedStatement pstmt = con.prepareStatement(aux);
		 pstmt.setString(1, this.getEspecie());
		 pstmt.setString(2, this.getTempMinInc());
		 pstmt.setString(3, this.getTempMaxInc());
		 pstmt.setString(4, this.getUmiMinInc());
		 pstmt.setString(5, this.getUmiMaxInc());
		 pstmt.setString(6, this.getPerInc());
		 pstmt.setString(7, this.getPerAviInc());
		 pstmt.setString(8, this.getTempMinNas());
		 pstmt.setString(9, this.getTempMaxNas());
		 pstmt.setString(10, this.getUmiMinNas());
		 pstmt.setString(11, this.getUmiMaxNas());
		 pstmt.setString(12, this.getPerNas());
		 pstmt.setString(13, this.getPerAviNas());
		 pstmt.setString(14, this.getPerRec());
		 pstmt.setString(15, Transferencia.getLog());
		 pstmt.executeUpdate();
		
	  } catch (Exception e)
	  {
          	aux = String.valueOf(e);
            fechaConexao();
	 return -43;
	 } 
    return 43;
  }
  
  /**
   * Binds the same values as the insert, shifted down by one because especie_oid moves to the last
   * placeholder. For example, tempmininc is parameter 1 here versus 2 in the insert, and esp is
   * parameter 15. Adding a column means renumbering every later setString.
   */
  public int desmaterializar(String esp) throws SQLException {
	   aux = "UPDATE especie SET tempmininc = ?, tempmaxinc = ?, umimininc = ?, umimaxinc = ?, perinc = ?, peraviinc = ?, tempminnas = ?, tempmaxnas = ?, umiminnas = ?, umimaxnas = ?,pernas = ?, peravinas = ?, perrec = ?, log = ? WHERE especie_oid = ?";
			
			try 
		 {
			 PreparedStatement pstmt = con.prepareStatement(aux);
			 pstmt.setString(1, this.getTempMinInc());
			 pstmt.setString(2, this.getTempMaxInc());
			 pstmt.setString(3, this.getUmiMinInc());
			 pstmt.setString(4, this.getUmiMaxInc());
			 pstmt.setString(5, this.getPerInc());
			 pstmt.setString(6, this.getPerAviInc());
			 pstmt.setString(7, this.getTempMinNas());
			 pstmt.setString(8, this.getTempMaxNas());
			 pstmt.setString(9, this.getUmiMinNas());
			 pstmt.setString(10, this.getUmiMaxNas());
			 pstmt.setString(11, this.getPerNas());
			 pstmt.setString(12, this.getPerAviNas());
			 pstmt.setString(13, this.getPerRec());
			 pstmt.setString(14, Transferencia.getLog());
			 pstmt.setString(15, esp);
			 pstmt.executeUpdate();
		 } catch (SQLException e)
		 {
			
				// Only SQLException is mapped to IOkSessiona.ERRO; an unknown esp updates zero
				// rows and still returns IOkSessiona.ECONOMIZAR.
				return(IOkSessiona.ERRO);
				}
		 return(IOkSessiona.ECONOMIZAR);
	  
	  }

	  /**
	   * Each field below has a getter and setter named after it, e.g. tempminnas with
	   * getTempMinNas; the two desmaterializar methods read them in SQL column order, not in the
	   * order listed here.
	   */
	  public String getTempMinNas()
	  {
	    return this.tempminnas;
	  }
	  
	  public void setTempMinNas( String tempminnas )
	  {
	    this.tempminnas = tempminnas;
	  }
	  
	  public String getTempMaxInc()
	  {
	    return this.tempmaxinc;
	  }
	  
	  public void setTempMaxInc( String tempmaxinc )
	  {
	    this.tempmaxinc = tempmaxinc;
	  }
	  
	  public String getTempMinInc()
	  {
	    return this.tempmininc;
	  }
	  
	  public void setTempMinInc( String tempmininc )
	  {
	    this.tempmininc = tempmininc;
	  }
	  
	  public String getEspecie()
	  {
	    return this.especie;
	  }
	  
	  public void setEspecie( String especie )
	  {
	    this.especie = especie;
	  }
	  
	  public String getUmiMinInc()
	  {
	    return this.umimininc;
	  }
	  
	  public void setUmiMinInc( String umimininc )
	  {
	    this.umimininc = umimininc;
	  }
	  
	  public String getPerAviInc()
	  {
	    return this.peraviinc;
	  }
	  
	  public void setPerAviInc( String peraviinc )
	  {
	    this.peraviinc = peraviinc;
	  }
	  
	  public String getPerInc()
	  {
	    return this.perinc;
	  }
	  
	  public void setPerInc( String perinc )
	  {
	    this.perinc = perinc;
	  }
	  
	  public String getUmiMaxInc()
	  {
	    return this.umimaxinc;
	  }
	  
	  public void setUmiMaxInc( String umimaxinc )
	  {
	    this.umimaxinc = umimaxinc;
	  }
	  
	  public String getTempMaxNas()
	  {
	    return this.tempmaxnas;
	  }
	  
	  public void setTempMaxNas( String tempmaxnas )
	  {
	    this.tempmaxnas = tempmaxnas;
	  }
	  
	  public String getUmiMinNas()
	  {
	    return this.umiminnas;
	  }
	  
	  public void setUmiMinNas( String umiminnas )
	  {
	    this.umiminnas = umiminnas;
	  }
	  
	  public String getUmiMaxNas()
	  {
	    return this.umimaxnas;
	  }
	  
	  public void setUmiMaxNas(String umimaxnas )
	  {
	    this.umimaxnas = umimaxnas;
	  }
	  
	  public String getPerAviNas()
	  {
	    return this.peravinas;
	  }
	  
	  public void setPerAviNas( String peravinas )
	  {
	    this.peravinas = peravinas;
	  }
	  
	  public String getPerRec()
	  {
	    return this.perrec;
	  }
	  
	  public void setPerRec( String perrec )
	  {
	    this.perrec = perrec;
	  }
	  
	  public String getPerNas()
	  {
	    return this.pernas;
	  }
	  
	  public void setPerNas( String pernas )
	  {
	    this.pernas = pernas;
	  }
}
