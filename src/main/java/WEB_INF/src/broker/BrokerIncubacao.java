/*
 * Records incubations and their tray positions, and looks incubations up.
 * desmaterializar(incubacao, posicoes) inserts each Posicao into posicoesincubacao, sets its
 * tray's statusgeral and stamps the log. desmaterializar(posicoes) closes an incubation by setting
 * fimincubacao and re-stamping the log. Both build a readable report of the positions handled.
 * mudarIncubacao uses the staged projeto field as the incubation id. The retornaConsulta overloads
 * and setarBandeja return ids as Vectors and print SQL errors instead of throwing them.
 */
package WEB_INF.src.broker;

import pridavel.Incubacao;
import pridavel.Posicao;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Vector;

public class BrokerIncubacao extends BrokerConexao {
	

	/**
	 * Read by mudarIncubacao as the incubacao_oid to update.
	 */
	private String projeto;
	private String datini;
	private String bandeja;
	private String entidade;
	private Statement stmt; 
	private String aux;
	private String aux1;
	private Vector consulta;
	private ResultSet rs;
	
	
	
	
	
	
	public BrokerIncubacao(){
		super();
	}
	
	
	/**
	 * Sets ovo to mat on the incubation whose id is getProjeto(). If setProjeto was not called,
	 * the id is null, which matches no row, and the update changes nothing.
	 */
	public void mudarIncubacao(String mat) 
	{
		aux="UPDATE incubacao SET statusgeral = '26', ovo = ? WHERE incubacao_oid = ?";
		
		
			try{
				PreparedStatement pstmt = con.prepareStatement(aux);
				pstmt.setString(1, mat);
				pstmt.setString(2, this.getProjeto());
				pstmt.executeUpdate();
			}catch (SQLException sq)
			{
				System.out.println("ERRO: "+ sq);
				fechaConexao();
								
			}

	}
	
	/**
	 * incubacao must hold at least one Incubacao: get(0) runs before any try, so an empty list
	 * throws IndexOutOfBoundsException. For each Posicao it inserts the position, sets its tray's
	 * statusgeral and stamps the log on all posicoesincubacao rows of the first incubation. The
	 * tray update and the log stamp run even when the insert failed.
	 */
	public String desmaterializar(ArrayList incubacao, ArrayList posicoes) throws SQLException 
	{

		String aux1 = ((Incubacao) incubacao.get(0)).getIncubacao();
		String retorno = "A implementação de uma ou mais posições foram sendo realizadas: \n Posições Implementadas: ";
		for (int i = 0; i < posicoes.size(); i++) {
			Posicao pos = (Posicao) posicoes.get(i);
			aux ="INSERT INTO posicoesincubacao(incubacao, localizacao, bandeja) VALUES(?, ?, ?)";
		    try 
			{
			PreparedStatement pstmt = con.prepareStatement(aux);
			pstmt.setString(1, pos.getIncubacao());
			pstmt.setString(2, pos.getPosicao());
			pstmt.setString(3, pos.getBandeja());
			pstmt.executeUpdate();
			// Positions are separated by U+2003, an em space.
			retorno += pos.getPosicao() + "\u2003";
			 				
			} catch(Exception e) {
				// A failed insert rewrites the whole report. After P1 succeeds and P2 fails,
				// retorno becomes "As posições " + the previous report + " foram desmaterializadas
				// com Sucesso, porém a posição P2 ...", and later positions keep appending to it.
				retorno = "As posições " + retorno + " foram desmaterializadas com Sucesso, porém a posição " + pos.getPosicao() + " está associada a outro projeto";
				}
		  aux="UPDATE bandeja SET statusgeral = '27' WHERE bandeja_oid = ?";
			try{
				PreparedStatement pstmt = con.prepareStatement(aux);
				pstmt.setString(1, pos.getBandeja());
				pstmt.executeUpdate();
			}catch (SQLException sq)
			{
				System.out.println("ERRO: "+ sq);
				fechaConexao();
							
			}
			
		     // Same UPDATE with the same values on every iteration, since aux1 does not change
		     // inside the loop.
		     aux="UPDATE posicoesincubacao SET log = ? WHERE incubacao = ?";
					try{
						PreparedStatement pstmt = con.prepareStatement(aux);
						pstmt.setString(1, Transferencia.getLog());
						pstmt.setString(2, aux1);
						pstmt.executeUpdate();
					}catch (SQLException sq)
					{
						System.out.println("ERRO: "+ sq);
						fechaConexao();
						
					}			
					
		}
		retorno += "\n\n Acompanhe mais informa\u00e7\u00f5es sobre o projeto na consulta";
		return retorno;

	}		
	
	/**
	 * An empty list fails at get(size - 1) with IndexOutOfBoundsException before anything is
	 * written.
	 */
	public String desmaterializar(ArrayList posicoes) throws SQLException 
	{

		
		String retorno = "A implementação de uma ou mais posições foram sendo realizadas: \n Posições Implementadas: ";
		// the last position identifies the incubation being closed
		Posicao pos  = (Posicao)posicoes.get(posicoes.size()-1); 
	    aux="UPDATE incubacao SET fimincubacao = CURRENT_DATE WHERE incubacao_oid = ?";
			try{
				PreparedStatement pstmt = con.prepareStatement(aux);
				pstmt.setString(1, pos.getIncubacao());
				pstmt.executeUpdate();
			}catch (SQLException sq)
			{
				System.out.println("ERRO: "+ sq);
				fechaConexao();
			}
		
		// Positions of the same incubation repeat the same log UPDATE; each one still appends its
		// position to the report.
		for (int i = 0; i < posicoes.size(); i++) {
			pos = (Posicao) posicoes.get(i);
		    aux="UPDATE posicoesincubacao SET log = ? WHERE incubacao = ?";
			try{
				PreparedStatement pstmt = con.prepareStatement(aux);
				pstmt.setString(1, Transferencia.getLog());
				pstmt.setString(2, pos.getIncubacao());
				pstmt.executeUpdate();
			}catch (SQLException sq)
			{
				System.out.println("ERRO: "+ sq);
				fechaConexao();
							
			}
			retorno += pos.getPosicao() + "\u2003";
					
		}
		
		retorno += "\n\n Acompanhe mais informa\u00e7\u00f5es sobre o projeto na consulta";
		return retorno;

	}		
   
   
   /**
    * AND binds tighter than OR, so the WHERE has three alternatives with the same joins: projeto
    * equals campo, entidade equals campo, or nome contains campo. Searching "ab" returns
    * incubations of project "ab", of entity "ab", or of any entity whose nome contains "ab".
    * incubadora appears without a join condition, and DISTINCT removes the repeats this produces.
    */
   public Vector retornaConsulta(String campo, String valor){
	   aux=null;
	   Vector consulta1 = new Vector();
	   
	   aux ="SELECT DISTINCT incubacao_oid FROM incubacao, projeto, incubadora, entidade WHERE projeto_oid = projeto AND entidade_oid = entidade AND projeto=? OR projeto_oid = projeto AND entidade_oid = entidade AND entidade=? OR projeto_oid = projeto AND entidade_oid = entidade AND nome LIKE ?";
			
		   try { 
			   PreparedStatement pstmt = con.prepareStatement(aux);
			   pstmt.setString(1, campo);
			   pstmt.setString(2, campo);
			   pstmt.setString(3, "%"+campo+"%");
	   		   rs = pstmt.executeQuery();
		   while(rs.next())
		   {		   	
			   consulta1.addElement(rs.getString(1));
		   }
		}
	    
		catch (SQLException sq)
			  {
				System.out.println(sq);
				fechaConexao();
				
			  }
	   
	   return consulta1; 
	   
   }
   
   
/**
 * Builds the query and its parameter list together, so index i of valores feeds placeholder i + 1.
 * campo and campo2 must not be null, because equals runs outside the try. Example: campo "P1",
 * campo2 "1" and valor2 "I3" add both filters and bind P1 then I3. An empty campo with campo2 "2"
 * binds nothing. A campo2 outside 1 to 3 leaves only the project filter.
 */
public Vector retornaConsulta(String campo, String valor, String campo2, String valor2){
	   aux=null;
	   Vector consulta1 = new Vector();
	   String aux2;
	   aux2 ="SELECT DISTINCT incubacao_oid FROM incubacao, ";
	   aux = aux2+"projeto, incubadora, multientidades, entidade WHERE multientidades.projeto = projeto_oid AND projeto_oid = projeto AND entidade_oid = entidade";
	   ArrayList valores = new ArrayList();
	   if(!campo.equals(""))
	   {
	   aux = aux+" AND projeto_oid = ?";
	   valores.add(campo);
	   }
	   // campo2 selects the filter: 1 = incubator, 2 = entity balance, 3 = entity
	   if(!campo2.equals(""))
	   {
		   if(campo2.equals("1"))
		   {
			   aux= aux+" AND incubadora_oid = incubadora AND incubadora_oid = ?";
			   valores.add(valor2);
		   }
		   if(campo2.equals("2"))
		   {
			   aux = aux+" AND (saldomultientidades > 0 OR multientidades.projeto = projeto_oid AND projeto_oid = projeto AND saldoincentidade = totalincentidade)"; 
		   }
		   if(campo2.equals("3"))
		   {
			   // Filter 3 replaces the whole query and clears valores, so any project filter set
			   // above is discarded and valor2 is the only parameter.
			   aux = aux2+"incentidade, projeto, incubadora, entidade WHERE entidade = ? AND projeto_oid = projeto AND entidade_oid = entidade AND entidade = entidade_oid";
			   valores.clear();
			   valores.add(valor2);
		   }
	   }
	   
	   try { 
		   PreparedStatement pstmt = con.prepareStatement(aux);
		   for (int i = 0; i < valores.size(); i++)
			   pstmt.setString(i + 1, (String) valores.get(i));
   		   rs = pstmt.executeQuery();
		   while(rs.next())
		   {		   	
			   consulta1.addElement(rs.getString(1));
		   }
		}
	    
		catch (SQLException sq)
			  {
				System.out.println(sq);
				fechaConexao();
				
			  }
	   
	   return consulta1; 
	   
   }


/**
 * Every incubation id; on error the SQL text is printed along with the exception.
 */
public Vector retornaConsulta(){
	   aux=null;
	   Vector consulta1 = new Vector();
	   
	   aux ="SELECT incubacao_oid FROM incubacao";
			
	   try { 
		   stmt = con.createStatement();
   		   rs = stmt.executeQuery(aux);
		   while(rs.next())
		   {		   	
			   consulta1.addElement(rs.getString(1));
		   }
		}
	    
		catch (SQLException sq)
			  {
				System.out.print(aux);
				System.out.println(sq);
				fechaConexao();
				
			  }
	   
	   return consulta1; 
	   
   }
   
   
  /**
   * The argument is matched against mapaporcentagem.incubadora; returns the trays there whose
   * posicoescolhidas is still NULL.
   */
  public Vector setarBandeja(String bandeja)
   {
	  Vector bandejas = new Vector();
	   try
	   {
		   aux ="SELECT bandeja_oid FROM bandeja, mapaporcentagem WHERE "
               + "incubadora = ? AND bandeja = bandeja_oid AND posicoescolhidas IS NULL";
		   
		   PreparedStatement pstmt = con.prepareStatement(aux);
		   pstmt.setString(1, bandeja);
		   rs = pstmt.executeQuery();
		   
		   while (rs.next())
		   {
			   bandejas.add(rs.getString(1));
		   }
	   }catch(Exception e)
	   {
		   System.out.println(e);
		   System.out.println("O problema est\u00E1 nas incubadoras");
		   fechaConexao();
	   }
	  return bandejas;
   }
   
  public String getBandeja()
  {
    return this.bandeja;
  }
  
  public void setBandeja( String bandeja )
  {
    this.bandeja = bandeja;
  }
  
  public String getDatini()
  {
    return this.datini;
  }
  
  public void setDatini( String datini )
  {
    this.datini = datini;
  }
  
  public String getEntidade()
  {
    return this.entidade;
  }
  
  public void setEntidade(String entidade )
  {
    this.entidade = entidade;
  }

 public String getProjeto()
 {
   return this.projeto;
 }
 
 public void setProjeto(String projeto)
 {
   this.projeto = projeto;
 }
}
