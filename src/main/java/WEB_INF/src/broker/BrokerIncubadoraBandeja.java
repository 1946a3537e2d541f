/*
 * Switches a tray's allocation in incubadorabandeja in two steps. First it inserts a new
 * allocation row for the staged incubadora and bandeja, then it clears one flag on the rows of the
 * tray passed as argument. desalocarI creates an incubation-flagged row whose posicao is copied
 * from that tray's hatcher-flagged row, and desalocarN does the mirror image. Both return 1 when
 * both statements succeed.
 */
package WEB_INF.src.broker;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

public class BrokerIncubadoraBandeja extends BrokerConexao {
    
	
	private   String codigo      ;
	private   String incubadora  ;
	private   String bandeja     ;
	private   String posicao     ;
	private   String statusGeral ;
	private   Statement stmt     ;
	private   String aux         ;
	private   Vector consulta    ;
	private   ResultSet rs       ;
	private   String encontrou   ;

	
	
	public BrokerIncubadoraBandeja()
	{
	  super();
	}
	
	
	
	/**
	 * If the insert fails with a message that does not mention incubadora, the error is only
	 * stored in aux, fechaConexao is called, and execution continues to the UPDATE. The posicao
	 * subquery must yield at most one row, otherwise the insert itself fails.
	 */
	public int desalocarI(String banI) throws SQLException
	{
	  aux="INSERT INTO incubadorabandeja (incubadora, bandeja, posicao, alocacaoincubacao,alocacaonascedouro,log)"+" VALUES (?, ?, (SELECT posicao FROM incubadorabandeja WHERE bandeja =? AND alocacaoincubacao = 'false' AND alocacaonascedouro = 'true'),'true','false',?)";
	  
	  try
	  {
		  PreparedStatement pstmt = con.prepareStatement(aux);
		  pstmt.setString(1, this.getIncubadora());
		  pstmt.setString(2, this.getBandeja());
		  pstmt.setString(3, banI);
		  pstmt.setString(4, Transferencia.getLog());
	      pstmt.executeUpdate();
	  }catch (SQLException sq)
	  {
		

		  aux= String.valueOf(sq);
		  
		  // returns 2 when the error concerns the incubator
		  if(aux.contains("incubadora")){
			  aux= String.valueOf(sq);
			  fechaConexao();
			  return 2;
		  }
		  aux= String.valueOf(sq);
		  fechaConexao();
	    }
	  
	  
	  // Clears alocacaoincubacao on every row of tray banI still flagged true.
	  aux = "UPDATE incubadorabandeja SET alocacaoincubacao = 'false' WHERE bandeja = ? AND alocacaoincubacao = 'true'" ;
	  try{
		 
		 PreparedStatement pstmt = con.prepareStatement(aux);
		 pstmt.setString(1, banI);
		 pstmt.executeUpdate();
	  }catch (SQLException sq)
	  {
		  
		  aux= String.valueOf(sq);
		  fechaConexao();
		  return(IOkSessiona.ERRO);
		  } 
	  
	  return 1; 
	}
		
	/**
	 * Unlike desalocarI, any insert failure returns IOkSessiona.ERRO at once, so the UPDATE never
	 * runs without the new row.
	 */
	public int desalocarN(String banN) throws SQLException
	  {
		
		aux="INSERT INTO incubadorabandeja (incubadora, bandeja, posicao, alocacaoincubacao, alocacaonascedouro, log) VALUES (?, ?,(SELECT posicao FROM incubadorabandeja WHERE bandeja =? AND alocacaoincubacao = 'true' AND alocacaonascedouro = 'false'),'false','true',?)";
		  try {
			  PreparedStatement pstmt = con.prepareStatement(aux);
			  pstmt.setString(1, this.getIncubadora());
			  pstmt.setString(2, this.getBandeja());
			  pstmt.setString(3, banN);
			  pstmt.setString(4, Transferencia.getLog());
		      pstmt.executeUpdate();
		  }catch (SQLException sq1)
		  { 
			 
			  aux= String.valueOf(sq1);
			  
			  
			  fechaConexao();
			  return(IOkSessiona.ERRO);
		  }
		  
		  
		  // Clears alocacaonascedouro on rows of tray banN flagged true; a failure here returns
		  // IOkSessiona.ERRO after the insert has already run.
		  aux = "UPDATE incubadorabandeja SET alocacaonascedouro = 'false' WHERE bandeja = ? AND alocacaonascedouro = 'true'" ;
		  try{
			  PreparedStatement pstmt = con.prepareStatement(aux);
			  pstmt.setString(1, banN);
			  pstmt.executeUpdate();
		  }catch (SQLException sq2)
		  {
			 
			  aux= String.valueOf(sq2);
			 
			  
			  fechaConexao();
			  return(IOkSessiona.ERRO);
			  } 
		 	
		    
			 
		    return 1; 
	  }
	
  public String getCodigo()
  {
    return this.codigo;
  }
  
  public void setCodigo( String codigo )
  {
    this.codigo = codigo;
  }
  
  public String getIncubadora()
  {
    return this.incubadora;
  }
  
  public void setIncubadora( String incubadora )
  {
    this.incubadora = incubadora;
  }
  
  public String getBandeja()
  {
    return this.bandeja;
  }
  
  public void setBandeja( String bandeja )
  {
    this.bandeja = bandeja;
  }
  
  public String getPosicao()
  {
    return this.posicao;
  }
  
  public void setPosicao( String posicao )
  {
    this.posicao = posicao;
  }
  
  public String getStatusGeral()
  {
    return this.statusGeral;
  }
  
  public void setStatusGeral( String statusGeral )
  {
    this.statusGeral = statusGeral;
  }
  
  
}
