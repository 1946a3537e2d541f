/*
 * Persists eggs in the ovo table from values staged through the setters. desmaterializar() inserts
 * a new row with entidade fixed to an empty string and economia to 'false'.
 * desmaterializar(String) later sets economia to 'true' for one ovo_oid. The insert reports 43 or
 * -43 and the update reports IOkSessiona.ECONOMIZAR or IOkSessiona.ERRO; neither lets a database
 * error escape.
 */
package WEB_INF.src.broker;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class BrokerEntidadeOvo extends BrokerConexao {
    
	
	/**
	 * Bound as ovo_oid by the insert.
	 */
	private   String codigobarras;      
	private   String celula; 
	private   String cor;			
	private   String formato;		
	private   String desinfeccao;		
	private   String aquisicao;			
	private   String datacoleta;	
	private   String aspecto;	
	private   String peso;	
	private   String porosidade;	
        private   String incubavel;
        private   String descricao;
 	private Statement stmt; 
 	private String aux;
	private ResultSet rs;

	
	
	public BrokerEntidadeOvo()
	{
	 super();
	}
	
	 
  /**
   * Placeholders 1 to 11 take the getters in the column order of the INSERT, with codigobarras
   * becoming ovo_oid; placeholder 12 is the log from Transferencia.getLog(). Any exception, not
   * only SQLException, turns into -43, and the exception text is kept only in aux.
   */
  public int desmaterializar() throws SQLException
  {
    aux = "INSERT INTO ovo(ovo_oid, celula, cor, formato, desinfeccao, aquisicao, datacoleta, aspecto, peso, porosidade, incubavel, entidade, log, economia) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, '', ?, 'false')";
    	
			  try 
	  {
		 PreparedStatement pstmt = con.prepareStatement(aux);
		 pstmt.setString(1, this.getCodigobarras());
		 pstmt.setString(2, this.getCelula());
		 pstmt.setString(3, this.getCor());
		 pstmt.setString(4, this.getFormato());
		 pstmt.setString(5, this.getDesinfeccao());
		 pstmt.setString(6, this.getAquisicao());
		 pstmt.setString(7, this.getDatacoleta());
		 pstmt.setString(8, this.getAspecto());
		 pstmt.setString(9, this.getPeso());
		 pstmt.setString(10, this.getPorosidade());
		 pstmt.setString(11, this.getIncubavel());
		 pstmt.setString(12, Transferencia.getLog());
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
   * codigo is the ovo_oid to mark. An update that matches no row still counts as success, since
   * the row count from executeUpdate is not checked.
   */
  public int desmaterializar(String codigo) throws SQLException
  {
         aux = "UPDATE ovo SET economia = 'true' WHERE ovo_oid = ?";
		
		try 
	 {
		 PreparedStatement pstmt = con.prepareStatement(aux);
		 pstmt.setString(1, codigo);
		 pstmt.executeUpdate();
	 } catch (SQLException e)
	 {
		
			return(IOkSessiona.ERRO);
			}
	 return(IOkSessiona.ECONOMIZAR);
  
  }

  
  
  public String getAspecto()
  {
    return this.aspecto;
  }
  
  public void setAspecto(String aspecto )
  {
    this.aspecto = aspecto;
  }
  
  public String getCor()
  {
    return this.cor;
  }
  
  public void setCor( String cor  )
  {
    this.cor = cor;
  }
  
  public String getCelula()
  {
    return this.celula;
  }
  
  public void setCelula(String celula)
  {
    this.celula = celula;
  }
  
  public String getCodigobarras()
  {
    return this.codigobarras;
  }
  
  public void setCodigobarras(String codigobarras)
  {
    this.codigobarras = codigobarras;
  }
  
  public String getFormato()
  {
    return this.formato;
  }
  
  public void setFormato( String formato )
  {
    this.formato = formato;
  }
  
  public String getDatacoleta()
  {
    return this.datacoleta;
  }
  
  public void setDatacoleta( String datacoleta )
  {
    this.datacoleta = datacoleta;
  }
  
  public String getAquisicao()
  {
    return this.aquisicao;
  }
  
  public void setAquisicao( String aquisicao )
  {
    this.aquisicao = aquisicao;
  }
  
  public String getDesinfeccao()
  {
    return this.desinfeccao;
  }
  
  public void setDesinfeccao( String desinfeccao )
  {
    this.desinfeccao = desinfeccao;
  }
  
  
  public String getPeso()
  {
    return this.peso;
  }
  
  public void setPeso(String peso )
  {
    this.peso = peso;
  }
  
  public String getPorosidade()
  {
    return this.porosidade;
  }
  public void setPorosidade(  String porosidade )
  {
    this.porosidade = porosidade;
  }
  
  public String getIncubavel(){
      return this.incubavel;
  }
  
  public void setIncubavel(String incubavel){
      this.incubavel = incubavel;
  }
  
  public String getDescricao(){
      return this.descricao;
  }
  
  public void setDescricao(String descricao){
      this.descricao = descricao;
  }
}
