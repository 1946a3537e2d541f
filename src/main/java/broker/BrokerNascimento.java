/*
 * Records the transfer of eggs from incubation to hatching and reads incubation and tray data
 * through JDBC. transfere takes up to qtde untransferred egg rows of one incubation and entity,
 * marks their row/column cells in a 26x17 grid, then flags each marked cell's rows with
 * OvoTransf='S'. Both desmaterializar overloads call transfere first, then insert one nastement
 * row per Posicao in a single concatenated SQL string and return "codnas|dataprevnas". The
 * retornaConsulta overloads, materializar and setarBandeja turn query rows into display strings or
 * an Incubacao. Every method reuses the instance fields stmt, aux, aux1, rs, x and y, so each
 * field holds only the most recent call's values.
 */
package broker;

import pridavel.Incubacao;
import pridavel.Nascimento;
import pridavel.Posicao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Vector;

public class BrokerNascimento extends BrokerConexao{

	/**
	 * Points to the statement of the latest query or update; the finally blocks of desmaterializar
	 * close whatever it refers to at that moment.
	 */
	private Statement stmt;
	/**
	 * SQL text most recently built; catch blocks print it, showing the statement being built or
	 * run when the error occurred.
	 */
	private String aux;
	/**
	 * Never reset, so if the lookup finds no row, desmaterializar returns the previous call's
	 * value, or null on the first call.
	 */
	private String aux1;
	/**
	 * Replaced by a new Vector on each retornaConsulta call, so a Vector returned earlier is not
	 * refilled by later calls.
	 */
	private Vector consulta;
	private ResultSet rs;
	/**
	 * x and y are the grid indices in transfere; x also counts rows read in its first loop.
	 */
	private int x;// linha
	private int y;// coluna
	
	/**
	 * Returns "efetuado" when no exception occurs; any exception is printed and rethrown. Row and
	 * column values must lie in 0..25 and 0..16, or indexing the grid throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public String transfere(String incubacao,String entidade,int qtde)throws SQLException{
		
		Connection con=null;
		try {
			// Acts as a set of positions, so a position read twice is updated only once.
			int[][] posicao= new int [26][17];
			
			for(x=0;x<26;x++){
				for(y=0;y<17;y++){
					posicao[x][y]=0;
				}
			}
			
			con=this.criaConexao();
			aux = "SELECT * FROM inctement WHERE (codinc=? and codent=?)and ovotransf='0'";
			PreparedStatement pstmt = con.prepareStatement(aux);
			pstmt.setString(1, incubacao);
			pstmt.setString(2, entidade);
			stmt = pstmt;
			rs = pstmt.executeQuery();
			
			x=0;
			// There is no ORDER BY, so the database's row order decides which rows are taken.
			// Example: qtde=3 with five matching rows marks the first three returned; qtde<=0
			// marks none and no update runs.
			while(rs.next() && x<qtde){
				posicao[rs.getInt("nlinban")][rs.getInt("ncolban")]=1;
				 System.out.println(rs.getInt("nlinban")+"-"+rs.getInt("ncolban"));
				x++;
			}
			stmt.close();
			// Updates run in row-major grid order, not query order, and each one matches every row
			// of that incubation, entity and position.
			for(x=0;x<26;x++){
				for(y=0;y<17;y++){
					if(posicao[x][y]==1){
				    	// Writes 'S' while the select above only reads rows with '0', so these
				    	// rows are left out of later transfere calls.
				    	aux="UPDATE inctement SET OvoTransf='S' where (codinc=? and codent=?) and (nlinban=? and ncolban=?)";
				    	System.out.println("comando Sql:"+aux);
				    	PreparedStatement upd = con.prepareStatement(aux);
				    	upd.setString(1, incubacao);
				    	upd.setString(2, entidade);
				    	upd.setInt(3, x);
				    	upd.setInt(4, y);
				    	stmt = upd;
				    	upd.executeUpdate();
				    	upd.close();
					}
				}
			}
			
			// The finally block closes it again; by the JDBC Connection contract, closing an
			// already closed connection does nothing.
			con.close();
		} catch (SQLException e) {
			System.out.println(e.getMessage());
			e.printStackTrace();
			System.out.println("SQL Exception no metodo desmaterializar " + " BrokerNascimento " + "Query->" + aux);
			throw e;
		} catch (Exception e) {
			System.out.println(e.getMessage());
			e.printStackTrace();
			System.out.println("saiu no metodo  ");
			throw e;
		} finally {
			if (con != null) con.close();
		}
		return "efetuado";
		
		
	}
	/**
	 * Creates a NASCIMENTO record from nascimento's first element, which must exist, plus one
	 * nastement row per Posicao, and returns "codnas|dataprevnas" of the newest NASCIMENTO row.
	 */
	public String desmaterializar(ArrayList nascimento,ArrayList posicoes,int qtde,String incubacao,String entidade) throws SQLException{
		Connection con=null;
		try {
			
				transfere(incubacao,entidade,qtde);
				
				Nascimento auxNas=(Nascimento)nascimento.get(0);
				System.out.println("passei do nascimento");
				con= this.criaConexao();
				stmt = con.createStatement();
				System.out.println("inserindo!");
				// The record gets codstatusin 1, zero counters and the current time as its start.
				aux 	= 	"INSERT INTO NASCIMENTO (codnas,codstatusin,codinc,datainiinas,dataprevnas,numovoinin,numovodesn,numovorec,obsstatusnas) values (default,1,";
				aux		=	aux+ auxNas.getIncubacao();
				aux		=	aux + ",CURRENT_TIMESTAMP"; // inicio do nascimento
				// The getData text plus " 00:00:00" is added to the current time. PostgreSQL reads
				// it as an interval, so "21" puts dataprevnas 21 days later.
				aux  	= 	aux + ",CURRENT_TIMESTAMP +'"+auxNas.getData()+" 00:00:00','0','0','0','');"; //término do nascimento
							
				for(int x=0;x<posicoes.size();x++) {
					Posicao posicao=(Posicao)posicoes.get(x);
					System.out.println("ent:"+posicao.getEntidade());
					System.out.println("x:"+posicao.getPosicaoX());
					System.out.println("y:"+posicao.getPosicaoY());
					System.out.println("z:"+posicao.getPosicaoZ());
					// currval of nascimento_codnas yields the codnas just generated by the
					// NASCIMENTO insert in this session, so that insert must come first in the
					// string. getPosicaoZ fills codposbannes, and ovonasceu starts as '0'.
					aux = aux + "INSERT INTO nastement (codnas,codent,nlinban,ncolban,codposbannes,codstatusgeral,codmotdes,ovonasceu)values (";
					aux = aux + "currval('nascimento_codnas'::text),";
					aux = aux + posicao.getEntidade();
					aux = aux + ","+posicao.getPosicaoX();
					aux = aux + ","+posicao.getPosicaoY(); 
					aux = aux + ","+posicao.getPosicaoZ();
					aux = aux + ",'1','1','0');";
				}
			
				System.out.println("sql"+aux);		
				// All inserts go in one execute call; with an empty posicoes only the NASCIMENTO
				// row is inserted.
				stmt.execute(aux);
				stmt.close();
			  
			  stmt = con.createStatement(); 
			  // Takes the highest codnas as the new record. The loop keeps the last row read, so
			  // codnas 42 gives "42|" followed by its dataprevnas text.
			  aux = "select codnas,dataprevnas from nascimento where codnas=(select MAX(codnas) as codnas from nascimento);";
			  rs = stmt.executeQuery( aux );
			  while(rs.next()){
				  aux1=rs.getString("codnas");
				  aux1=aux1+"|";
				  aux1=aux1+rs.getString("dataprevnas");			  
			  }
			  System.out.println("aux1"+aux1);
		 }catch (SQLException e) {
			    	System.out.println(e.getMessage());
			        e.printStackTrace();
				    System.out.println("SQL Exception no metodo desmaterializar " + " BrokerIncubacao " + "Query->"+aux);
				    throw e;
		 } catch (Exception e) {
			    	System.out.println(e.getMessage()); 
			        e.printStackTrace();
			    	System.out.println("saiu no metodo selectAllIncubacao "+" BrokerLogin"+aux);
			    	throw e;
			} finally {
				// Closing the statement also closes its ResultSet rs under JDBC rules.
				if (stmt != null) stmt.close();
				if (con != null) con.close();
			}	
				return aux1;
		
	}
	// Chama o método transfere
	public String desmaterializar(ArrayList posicoes,int qtde,String incubacao,String entidade) throws SQLException{
		// Adds nastement rows to existing hatch records, taking each codnas from
		// Posicao.getNascimento, and creates no NASCIMENTO row.
		Connection con=null;
		try {		
				  
				  transfere(incubacao,entidade,qtde);
			  
				  con= this.criaConexao();
				  // Cleared so the batch does not start with SQL left in aux by an earlier call.
				  aux="";
							stmt = con.createStatement();
							for(int x=0;x<posicoes.size();x++){
								Posicao posicao=(Posicao)posicoes.get(x);
								System.out.println("ent:"+posicao.getEntidade());
								System.out.println("x:"+posicao.getPosicaoX());
								System.out.println("y:"+posicao.getPosicaoY());
								System.out.println("z:"+posicao.getPosicaoZ());
								aux = aux + "INSERT INTO  nastement (codnas,codent,nlinban,ncolban,codposbannes,codstatusgeral,codmotdes,ovonasceu)values (";
								aux = aux + posicao.getNascimento()+",";
								aux = aux + posicao.getEntidade();
								aux = aux + ","+posicao.getPosicaoX();
								aux = aux + ","+posicao.getPosicaoY(); 
								aux = aux + ","+posicao.getPosicaoZ();
								aux = aux + ",'1','1','0');";
							}
				
							System.out.println("aux="+aux);
							stmt.execute(aux);
							stmt.close();
						  	
							aux = "select codnas,dataprevnas from nascimento where codnas=?;";
							PreparedStatement pstmt = con.prepareStatement(aux);
							// Only the first Posicao's codnas is looked up, so posicoes must be
							// non-empty; if elements carry different codnas, only the first one's
							// is returned.
							pstmt.setInt(1, ((Posicao)posicoes.get(0)).getNascimento());
							stmt = pstmt;
							rs = pstmt.executeQuery();
							while(rs.next()){
								aux1=rs.getString("codnas");
								aux1=aux1+"|";
								aux1=aux1+rs.getString("dataprevnas");			  
						  }
						  System.out.println("****************************************************retorna="+aux1);
						   
					  	}catch (SQLException e) {
					    	System.out.println(e.getMessage()); 
					        e.printStackTrace();
					    	System.out.println("SQL Exception no metodo desmaterializar " + " BrokerIncubacao " + "Query->"+aux);
					    	throw e;
					} catch (Exception e) {
					    	System.out.println(e.getMessage()); 
					        e.printStackTrace();
					    	System.out.println("saiu no metodo selectAllNascimento "+" BrokerLogin"+aux);
					    	throw e;
					} finally {
						if (stmt != null) stmt.close();
						if (con != null) con.close();
					}	
						return aux1;
	}
		
//---------------------------------------------------------------------------------------------------------------		  
				  
		    public Vector retornaConsulta(String campo, String valor){
		    	// Errors are printed and not rethrown, so the caller gets consulta empty or only
		    	// partly filled.
		    	String x="";
				try {
					consulta = new Vector();
					con=this.criaConexao();
					// campo is placed in the SQL text as a column name, since placeholders bind
					// only values. valor gets % on both sides, so "12" matches "112" and "1205".
					aux = "select * from Incubacao where " +campo +" like ? order by " +campo;
					PreparedStatement pstmt = con.prepareStatement(aux);
					pstmt.setString(1, "%"+valor+"%");
					stmt = pstmt;
					rs = pstmt.executeQuery();
					// Each entry reads "CodInc - CodProj : DataIniInc".
					while(rs.next()){
						x=rs.getString("CodInc");
						x=x+" - ";
						x=x+rs.getString("CodProj");
						x=x+" : ";
						x=x+rs.getString("DataIniInc");			    	            
						consulta.addElement(x);
					}  
					// fechaConexao in finally runs after these closes on success and also when an
					// exception skips them.
					rs.close();
					con.close();
					stmt.close();
				} catch (SQLException e) {
			    	System.out.println(e.getMessage()); //mensagem simples no terminal de saida
			        e.printStackTrace();
				}catch (Exception e) {
			    	System.out.println(e.getMessage()); //mensagem simples no terminal de saida
			        e.printStackTrace();
				} finally {
					fechaConexao();
				}
		    return (consulta);    
		    }
		    
//---------------------------------------------------------------------------------------------------------------		    

		    
		    public Vector retornaConsulta(String campo, String valor, String campo2, String valor2){		    	
		    	String x="";
				try {
					consulta = new Vector();
					con=this.criaConexao();
					// A row is kept if either column matches, sorted by the first column only.
					aux = "select * from Incubacao where " +campo +" like ?or "+campo2 +" like ? order by " +campo;
					PreparedStatement pstmt = con.prepareStatement(aux);
					pstmt.setString(1, "%"+valor+"%");
					pstmt.setString(2, "%"+valor2+"%");
					stmt = pstmt;
					rs = pstmt.executeQuery();
					while(rs.next()){
						x=rs.getString("CodInc");
						x=x+" - ";
						x=x+rs.getString("CodProj");
						x=x+" : ";
						x=x+rs.getString("DataIniInc");			    	            
						consulta.addElement(x);
					}  
					rs.close();
					con.close();
					stmt.close();
				} catch (SQLException e) {
			    	System.out.println(e.getMessage()); //mensagem simples no terminal de saida
			        e.printStackTrace();
				}catch (Exception e) {
			    	System.out.println(e.getMessage()); //mensagem simples no terminal de saida
			        e.printStackTrace();
				} finally {
					fechaConexao();
				}
		    return (consulta);    
		    }
		    
//---------------------------------------------------------------------------------------------------------------		
		    
		    public Vector retornaConsulta(){
		    	
		    	// Lists every Incubacao row without a filter, in the same entry format as the
		    	// filtered overloads.
		    	String x="";
				try {
					consulta = new Vector();
					con=this.criaConexao();
					stmt = con.createStatement();
					
					aux = "select * from Incubacao";
					
					rs = stmt.executeQuery(aux);
					while(rs.next()){
						x=rs.getString("CodInc");
						x=x+" - ";
						x=x+rs.getString("CodProj");
						x=x+" : ";
						x=x+rs.getString("DataIniInc");			    	            
						consulta.addElement(x);
					}  
					rs.close();
					con.close();
					stmt.close();
				} catch (SQLException e) {
			    	System.out.println(e.getMessage()); //mensagem simples no terminal de saida
			        e.printStackTrace();
				}catch (Exception e) {
			    	System.out.println(e.getMessage()); //mensagem simples no terminal de saida
			        e.printStackTrace();
				} finally {
					fechaConexao();
				}
		    return (consulta);    
		    }
		    
//---------------------------------------------------------------------------------------------------------------		    
		    public Incubacao materializar(String codigo) {
		    	// Fills the object from the row with CodInc=codigo; if several rows match, the
		    	// last one's values win. If no row matches or an error is printed, the returned
		    	// object is left as the constructor made it.
		    	Incubacao auxIncubacao=new Incubacao();
		    	try {
		    		con=this.criaConexao();
		        	aux = "select * from Incubacao where CodInc=?";
		        	PreparedStatement pstmt = con.prepareStatement(aux);
		        	pstmt.setString(1, codigo);
		        	stmt = pstmt;
		        	rs = pstmt.executeQuery();
		        	while(rs.next()){	            		            
		            		auxIncubacao.setDatini(rs.getString("DataIniInc"));
		            		auxIncubacao.setProjeto(rs.getString("CodProj"));
		                               	            
		        	}
		        	rs.close();
		        	con.close();
		        	stmt.close();
		        	return auxIncubacao;	            	    	    	

		    	}catch (SQLException e) {
			    	System.out.println(e.getMessage()); 
			        e.printStackTrace();
			    	System.out.println("SQL Exception no metodo desmaterializar " + " BrokerIncubacao " + "Query->"+aux);
		    	}catch (Exception e) {
			    	System.out.println(e.getMessage()); 
			        e.printStackTrace();
			    	System.out.println("saiu no metodo selectAllIncubacao "+" BrokerLogin");
		    	} finally {
		    		fechaConexao();
		    	}
		    	return auxIncubacao;
		    }
//---------------------------------------------------------------------------------------------------------------
    public Vector setarBandeja(String bandeja){
    	// Lists the tray's rows as "codnas-nlinban:ncolban", e.g. "42-3:7". Rows whose ovonasceu
    	// is NULL are also left out, because comparing NULL with <> is never true in SQL. Errors
    	// are printed, not rethrown, and the Vector read so far is returned.
    	Vector bandejaCheia=new Vector();
		try {
			String x="";
			con = this.criaConexao();
			aux	= "select * from nastement where codposbannes=? and (ovonasceu <>'S' and ovonasceu <>'N')";
			PreparedStatement pstmt = con.prepareStatement(aux);
			pstmt.setString(1, bandeja);
			stmt = pstmt;
			rs = pstmt.executeQuery();

			while(rs.next()){
				x= rs.getInt("codnas")+"";
				x=x +"-";
				x=x
				+rs.getInt("nlinban");
				x=x+":";
				x=x
				+rs.getInt("ncolban");
				bandejaCheia.addElement(x);
			}
			rs.close();
			con.close();
			stmt.close();
			return bandejaCheia;
		}catch (SQLException e) {
	    	System.out.println(e.getMessage()); 
	        e.printStackTrace();
	    	System.out.println("SQL Exception no metodo desmaterializar " + " BrokerNascimento " + "Query->"+aux);
  
		}catch (Exception e) {
	    	System.out.println(e.getMessage());
	        e.printStackTrace();
	    	System.out.println("saiu no metodo selectAllIncubacao "+" BrokerLogin");
		}
		return bandejaCheia;
    }


}
