package WEB_INF.src.broker;

import pridavel.Incubacao;
import pridavel.Posicao;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Vector;

public class BrokerIncubacao extends BrokerConexao {
	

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
	
	
	public void mudarIncubacao(String mat) 
	{
		aux="UPDATE incubacao SET statusgeral = '26', ovo = '"+mat+"' WHERE incubacao_oid = '"+this.getProjeto()+"'";
		
		
			try{
				stmt = con.createStatement();
				stmt.executeUpdate(aux);
			}catch (SQLException sq)
			{
				System.out.println("ERRO: "+ sq);
				fechaConexao();
								
			}

	}
	
	public String desmaterializar(ArrayList incubacao, ArrayList posicoes) throws SQLException 
	{

		String aux1 = ((Incubacao) incubacao.get(0)).getIncubacao();
		String retorno = "A implementação de uma ou mais posições foram sendo realizadas: \n Posições Implementadas: ";
		for (int i = 0; i < posicoes.size(); i++) {
			Posicao pos = (Posicao) posicoes.get(i);
			aux ="INSERT INTO posicoesincubacao(incubacao, localizacao, bandeja) VALUES('"+pos.getIncubacao()+"', '"+pos.getPosicao()+"', '"+pos.getBandeja()+"')";
		    try 
			{
			stmt = con.createStatement();
			stmt.executeUpdate(aux);
			retorno += pos.getPosicao() + "\u2003";
			 				
			} catch(Exception e) {
				retorno = "As posições " + retorno + " foram desmaterializadas com Sucesso, porém a posição " + pos.getPosicao() + " está associada a outro projeto";
				}
		  aux="UPDATE bandeja SET statusgeral = '27' WHERE bandeja_oid = '"+pos.getBandeja()+"'";
			try{
				stmt = con.createStatement();
				stmt.executeUpdate(aux);
			}catch (SQLException sq)
			{
				System.out.println("ERRO: "+ sq);
				fechaConexao();
							
			}
			
		     aux="UPDATE posicoesincubacao SET log = '"+Transferencia.getLog()+"' WHERE incubacao = '"+aux1+"'";
					try{
						stmt = con.createStatement();
						stmt.executeUpdate(aux);
					}catch (SQLException sq)
					{
						System.out.println("ERRO: "+ sq);
						fechaConexao();
						
					}			
					
		}
		retorno += "\n\n Acompanhe mais informa\u00e7\u00f5es sobre o projeto na consulta";
		return retorno;

	}		
	
	public String desmaterializar(ArrayList posicoes) throws SQLException 
	{

		
		String retorno = "A implementação de uma ou mais posições foram sendo realizadas: \n Posições Implementadas: ";
		// the last position identifies the incubation being closed
		Posicao pos  = (Posicao)posicoes.get(posicoes.size()-1); 
	    aux="UPDATE incubacao SET fimincubacao = CURRENT_DATE WHERE incubacao_oid = '"+pos.getIncubacao()+"'";
			try{
				stmt = con.createStatement();
				stmt.executeUpdate(aux);
			}catch (SQLException sq)
			{
				System.out.println("ERRO: "+ sq);
				fechaConexao();
			}
		
		for (int i = 0; i < posicoes.size(); i++) {
			pos = (Posicao) posicoes.get(i);
		    aux="UPDATE posicoesincubacao SET log = '"+Transferencia.getLog()+"' WHERE incubacao = '"+pos.getIncubacao()+"'";
			try{
				stmt = con.createStatement();
				stmt.executeUpdate(aux);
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
   
   
   public Vector retornaConsulta(String campo, String valor){
	   aux=null;
	   Vector consulta1 = new Vector();
	   
	   aux ="SELECT DISTINCT incubacao_oid FROM incubacao, projeto, incubadora, entidade WHERE projeto_oid = projeto AND entidade_oid = entidade AND projeto='"+campo+"' OR projeto_oid = projeto AND entidade_oid = entidade AND entidade='"+campo+"' OR projeto_oid = projeto AND entidade_oid = entidade AND nome LIKE'%"+campo+"%'";
			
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
				System.out.println(sq);
				fechaConexao();
				
			  }
	   
	   return consulta1; 
	   
   }
   
   
public Vector retornaConsulta(String campo, String valor, String campo2, String valor2){
	   aux=null;
	   Vector consulta1 = new Vector();
	   String aux2;
	   aux2 ="SELECT DISTINCT incubacao_oid FROM incubacao, projeto, incubadora, multientidades, entidade WHERE ";
	   aux = aux2+"multientidades.projeto = projeto_oid AND projeto_oid = projeto AND entidade_oid = entidade";
	   if(!campo.equals(""))
	   {
	   aux = aux+" AND projeto_oid = '"+campo+"'";
	   }
	   // campo2 selects the filter: 1 = incubator, 2 = entity balance, 3 = entity
	   if(!campo2.equals(""))
	   {
		   if(campo2.equals("1"))
		   {
			   aux= aux+" AND incubadora_oid = incubadora AND incubadora_oid = '"+valor2+"'";
		   }
		   if(campo2.equals("2"))
		   {
			   aux = aux+" AND saldomultientidades > 0 OR multientidades.projeto = projeto_oid AND projeto_oid = projeto AND saldoincentidade = totalincentidade"; 
		   }
		   if(campo2.equals("3"))
		   {
			   aux = aux2+"incentidade, projeto, incubadora, entidade WHERE entidade = '"+valor2+"' AND projeto_oid = projeto AND entidade_oid = entidade AND entidade = entidade_oid";
		   }
	   }
	   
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
				System.out.println(sq);
				fechaConexao();
				
			  }
	   
	   return consulta1; 
	   
   }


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
   
   
  public Vector setarBandeja(String bandeja)
   {
	  Vector bandejas = new Vector();
	   try
	   {
		   aux ="SELECT bandeja_oid FROM bandeja, mapaporcentagem WHERE "
               + "incubadora = '" +bandeja+ "' AND bandeja = bandeja_oid AND posicoescolhidas IS NULL";
		   
		   stmt = con.createStatement();
		   rs = stmt.executeQuery(aux);
		   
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
