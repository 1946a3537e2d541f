package WEB_INF.src.broker;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class BrokerEspecieAve extends  BrokerConexao{
	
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
	
	public int desmaterializar() throws SQLException {
		aux = "INSERT INTO especie(especie_oid, tempmininc, tempmaxinc, umimininc, umimaxinc, perinc, peraviinc,tempminnas, tempmaxnas, umiminnas, umimaxnas, pernas, peravinas, perrec, data, incubadora, periodonascedouro, log ) VALUES('"+this.getEspecie()+"', '"+this.getTempMinInc()+"', '"+this.getTempMaxInc()+"', '"+this.getUmiMinInc()+"',' "+this.getUmiMaxInc()+"', '"+this.getPerInc()+"', '"+this.getPerAviInc()+"', '"+this.getTempMinNas()+"', '"+this.getTempMaxNas()+"','"+this.getUmiMinNas()+"', '"+this.getUmiMaxNas()+"', '"+this.getPerNas()+"', '"+this.getPerAviNas()+"', '"+this.getPerRec()+"', '0', 'false', '0', '"+Transferencia.getLog()+"')";
    	
			  try 
	  {
		 stmt = con.createStatement();
		 stmt.executeUpdate(aux);
		
	  } catch (Exception e)
	  {
          	aux = String.valueOf(e);
            fechaConexao();
	 return -43;
	 } 
    return 43;
  }
  
  public int desmaterializar(String esp) throws SQLException {
	   aux = "UPDATE especie SET tempmininc = '"+this.getTempMinInc()+"', tempmaxinc = '"+this.getTempMaxInc()+"', umimininc = '"+this.getUmiMinInc()+"', umimaxinc = '"+this.getUmiMaxInc()+"', perinc = '"+this.getPerInc()+"', peraviinc = '"+this.getPerAviInc()+"', tempminnas = '"+this.getTempMinNas()+"', tempmaxnas = '"+this.getTempMaxNas()+"', umiminnas = '"+this.getUmiMinNas()+"', umimaxnas = '"+this.getUmiMaxNas()+"',pernas = '"+this.getPerNas()+"', peravinas = '"+this.getPerAviNas()+"', perrec = '"+this.getPerRec()+"', log = '"+Transferencia.getLog()+"' WHERE especie_oid = '"+esp+"'";
			
			try 
		 {
			 stmt = con.createStatement();
			 stmt.executeUpdate(aux);
		 } catch (SQLException e)
		 {
			
				return(IOkSessiona.ERRO);
				}
		 return(IOkSessiona.ECONOMIZAR);
	  
	  }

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
