/*
 * Writes entity data from fields staged with the setters. desmaterializar() inserts an entidade
 * row, desmaterializar(String) links the entity and its type to a project in projporcentagem, and
 * mudarEntidade reassigns a project's entity after a percentage check. Write errors are not
 * thrown: the method returns the exception text in place of its success message and calls
 * fechaConexao.
 */
package WEB_INF.src.broker;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

public class BrokerEntidade extends  BrokerConexao{

	private String nome;
	private String descEnt;
	private String entidade;
	private String tipoEntidade;
	private String statusGeral;
	private Vector consulta;
	private Statement stmt;
	private String aux;
	private String aux1;
	private String aux2;
	private ResultSet rs;

	
	public BrokerEntidade(){
		super();
	}
	
		
	/**
	 * Uses getEntidade as entidade_oid and getNome as nome, so both setters must run first.
	 */
	public String desmaterializar() throws SQLException{
		aux1 = getEntidade();
		aux2 = getNome();
		
		aux = "INSERT INTO entidade(entidade_oid, nome) values (?, ?)";
		
		try 
		{
			 PreparedStatement pstmt = con.prepareStatement(aux);
			 pstmt.setString(1, aux1);
			 pstmt.setString(2, aux2);
			 pstmt.executeUpdate();
			
		} catch (Exception e)
		{
			aux = String.valueOf(e);
			fechaConexao();
			return aux;
		}
		return "Entidade desmaterializada com sucesso!";
	 }
	
	/**
	 * sigla is the project id; the entity and entity type come from the staged fields.
	 */
	public String desmaterializar(String sigla) throws SQLException{
		aux = getEntidade();
		aux1 = getTipoEntidade();
		
		aux2="INSERT INTO projporcentagem(projeto, entidade, tipoentidade) VALUES (?, ?, ?)";
				
				try 
		{
			 PreparedStatement pstmt = con.prepareStatement(aux2);
			 pstmt.setString(1, sigla);
			 pstmt.setString(2, aux);
			 pstmt.setString(3, aux1);
			 pstmt.executeUpdate();
			
		} catch (Exception e)
		{
			aux = String.valueOf(e);
			fechaConexao();
			return aux;
		}			
		   return "Entidade alterada com sucesso!";
		}

	public String mudarEntidade(String siglaProj)
	{
		consulta = new Vector();
		aux = "SELECT * FROM porcentagemDestino WHERE projeto = ?";

		try
		{
			 // If the project has no porcentagemDestino row, elementAt(0) throws, the catch below
			 // keeps the text in aux, and the update still runs.
			 consulta = retornaConsulta(aux, siglaProj);
			
				// a percentage of 100 means the entity is used by every incubation
				String porcentagem = String.valueOf(consulta.elementAt(0));
				if(porcentagem.equals("100"))
				{
					return  "Entidade do projeto n\u00e3o pode ser alterada, o sistema est\u00e1 utilizando em todas as incuba\u00e7\u00f5es";
				}
			
		} catch (Exception e)
		{
			aux = String.valueOf(e);
		}
		
		// Reached only when the check passed or failed with an exception; the new entity is
		// getEntidade().
		aux ="UPDATE projeto SET statusGeral = '25', entidade =? WHERE projeto_oid = ?";
		
		try
		{
			PreparedStatement pstmt = con.prepareStatement(aux);
			pstmt.setString(1, getEntidade());
			pstmt.setString(2, siglaProj);
			pstmt.executeUpdate();
		}catch (SQLException sq)
		{
			aux = String.valueOf(sq);
			fechaConexao();
			return aux;
		}
		return "Entidade alterada com sucesso";
	}
	
	/**
	 * Runs any query text with exactly one ? placeholder bound to valor and returns column 1 of
	 * each row; on an SQL error it returns the rows read so far.
	 */
	public Vector retornaConsulta(String t,String valor)
	{
		Vector lista = new Vector();
		try
		{
			PreparedStatement pstmt = con.prepareStatement(t);
			pstmt.setString(1, valor);
			rs = pstmt.executeQuery();
			
			while (rs.next())
			{
				lista.add(rs.getString(1));
			}
		}
		catch (SQLException e)
		{
			aux = String.valueOf(e);
			fechaConexao();
		} 
		return lista;
	}
	
	  public String getEntidade()
	  {
	    return this.entidade;
	  }
	  
	  public void setEntidade( String entidade )
	  {
	    this.entidade = entidade;
	  }
	  
	  public String getTipoEntidade()
	  {
	    return this.tipoEntidade;
	  }
	  
	  public void setTipoEntidade( String tipoEntidade)
	  {
	    this.tipoEntidade = tipoEntidade;
	  }
	  
	  public String getNome()
	  {
	    return this.nome;
	  }
	  
	  public void setNome( String nome )
	  {
	    this.nome = nome;
	  }
	  
	  public String getDescEnt()
	  {
	    return this.descEnt;
	  }
	  
	  public void setDescEnt(String descEnt )
	  {
	    this.descEnt = descEnt;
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
