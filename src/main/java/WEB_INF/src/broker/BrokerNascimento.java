/*
 * Reads and writes Nascimento rows, plus the IncubadoraBandeja and Posicao rows that go with them,
 * through the connection that the inherited conectar() supplies. The three write methods turn
 * autocommit off, run all their statements, then commit. On an SQLException they roll back and
 * return an "Erro…" string instead of throwing, and they release the connection through
 * conectarFim() in a finally block. The query methods store their result in the shared consulta
 * field. setarBandeja reads that field and casts its elements to NascBean, so it needs the
 * four-argument retornaConsulta to run first on the same instance. Every method overwrites the
 * shared rs field.
 */
package WEB_INF.src.broker;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Vector;

import WEB_INF.src.pridavel.Nascimento;
import WEB_INF.src.pridavel.Posicao;

public class BrokerNascimento extends BrokerConexao
{
	private Statement stmt;
	private ResultSet rs;
	/**
	 * Holds the most recent query result; setarBandeja walks it, so the order of calls on one
	 * instance matters.
	 */
	private Vector consulta;
	private String aux;
	private String aux1;
	private int x,y; 
	private String retorna;
	
	public BrokerNascimento()
	{
		super();
	}

	/**
	 * The incubacao parameter is matched against the projeto column, and entidade is parsed as a
	 * DD/MM/YYYY date for the data column. qtde is written into status. The method returns "True"
	 * after an update, or a message string when nothing matches or an error occurs.
	 */
	public String transfere(String incubacao, String entidade, int qtde) throws SQLException
	{
		//Faz a Transferencia de um projeto inteiro
		String sql="";
		try
		{
			// Autocommit is switched off so that the select and the update that follows are
			// committed or rolled back as one unit.
			setAutoCommit(false);
			Connection con=conectar();
			sql="Select * from Nascimento where projeto=? and data=to_date(?, 'DD/MM/YYYY') and (nascedouro is null or nascedouro='')";
			PreparedStatement pstmt=con.prepareStatement(sql);
			pstmt.setString(1, incubacao);
			pstmt.setString(2, entidade);
			rs=pstmt.executeQuery();
			// Only the first matching row is read; it exists only to supply the nascedouro value
			// for the update below.
			if (rs.next()) // Verifica se aceitavel os nascimentos
			{
				sql = "Update Nascimento set nascedouro=?, status=? where projeto=? and data=to_date(?, 'DD/MM/YYYY') and (nascedouro is null or nascedouro='')";
				PreparedStatement update=con.prepareStatement(sql);
				// The codigo of that first row becomes the nascedouro of every matched row, itself
				// included. For example, if rows 10, 11 and 12 match and 10 comes first, all three
				// end up with nascedouro "10". The query has no order by, so which row comes first
				// is up to the database.
				update.setString(1, rs.getString("codigo"));
				update.setInt(2, qtde);
				update.setString(3, incubacao);
				update.setString(4, entidade);
				update.executeUpdate();
				commit();
				return "True";
			}
			else
			{
				// Nothing was written, but the rollback still ends the transaction that was opened
				// with autocommit off.
				rollback();
				return"Na existem animais para serem transferidos do projeto "+incubacao+" do dia "+entidade;
			}
		}
		     catch (SQLException errors)
				{
					// Rollback is in its own try because it can throw too. In that case the second
					// exception's code picks the message, and the original error text is lost.
					try
							{	
								errors.printStackTrace();
								rollback();
								return "Erro" + errors.getMessage() + "\n";
							}
					catch (SQLException infa )
							{
								infa.printStackTrace();
								if (infa.getErrorCode() == 1462)
									return "Erro ao gravar no banco de dados";
							   else return "Erro" + infa.getMessage() + "\n";
							}
				}
				finally
							{
								 conectarFim();
							} 
	}

	
	
	/**
	 * For each Nascimento, the first loop sets status to qtde and dataRec to entidade, parsed as
	 * DD/MM/YYYY. The second loop inserts one IncubadoraBandeja row per Posicao, pairing incubacao
	 * with that position's codigo. A single commit covers both loops, so a failure anywhere rolls
	 * back every update and insert made so far. With two empty lists, no statement runs and the
	 * method still commits and returns "True".
	 */
	public String desmaterializar (ArrayList nascimento, ArrayList posicoes, int qtde, String incubacao, String entidade) throws SQLException
	{
		//Grava os nascimentos
		stmt = null;
		// These locals, like the loop counters x and y below, shadow the fields of the same names,
		// so the fields are not changed here.
		String aux, aux1;
		rs= null;
		try
		{
			setAutoCommit(false);
			Connection con=conectar();
			aux="Update Nascimento set status=?, dataRec=to_date(?, 'DD/MM/YYYY') where codigo=?";
			PreparedStatement update=con.prepareStatement(aux);
			for(int x=0; x<nascimento.size();x++)
				{
					Nascimento nas = (Nascimento)nascimento.get(x);
					update.setInt(1, qtde);
					update.setString(2, entidade);
					update.setString(3, nas.getCodigo());
					update.executeUpdate();
				}
			aux1="Insert Into IncubadoraBandeja(incubadora, nascedouro) values(?, ?)";
			PreparedStatement insert=con.prepareStatement(aux1);
			for(int y=0; y<posicoes.size();y++)
				{
					Posicao nas1 = (Posicao)posicoes.get(y);
					insert.setString(1, incubacao);
					insert.setString(2, nas1.getCodigo());
					insert.executeUpdate();
				}
			commit();
			return "True";

		}catch (SQLException errors)	{
					try
							{	
								rollback();
								return "Erro" + errors.getMessage() + "\n";
							}
					catch (SQLException infa )
							{
								// Here the rollback failure is checked for code 1402; the other
								// two write methods check 1462.
								if (infa.getErrorCode() == 1402) 
									return "Erro ao gravar no banco de dados";
							   else return "Erro" + infa.getMessage() + "\n";
							}
			}
			finally
						{
							 conectarFim();
						} 
	}

	/**
	 * Each Posicao is matched to a Nascimento through its nascedouro, not its codigo. Those rows
	 * get status qtde and the dataRec date, and then every Posicao row of the incubadora is
	 * deleted. The updates run before the delete, and both share one commit, so either the
	 * positions are cleared and the births are marked together, or neither happens.
	 */
	public String desmaterializar(ArrayList posicoes,int qtde, String incubacao, String entidade) throws SQLException
	{	
		String aux;
		stmt=null;
		rs=null;
		int x;
		try
		{
			setAutoCommit(false);
			Connection con=conectar();
			aux = "update Nascimento set status=?, dataRec=to_date(?, 'DD/MM/YYYY') where codigo=?";
			PreparedStatement update=con.prepareStatement(aux);
			for(x=0;x<posicoes.size();x++)
			{
				Posicao pos=(Posicao)posicoes.get(x);
				update.setInt(1, qtde);
				update.setString(2, entidade);
				update.setString(3, pos.getNascedouro());
				update.executeUpdate();
			}
			aux = "Delete From Posicao where incubadora=?";
			PreparedStatement delete=con.prepareStatement(aux);
			delete.setString(1, incubacao);
			delete.executeUpdate();
			commit();
			return "True";
		}
		     catch (SQLException errors)
				  {
					try
							{	
								errors.printStackTrace();
								rollback();
								return "Erro" + errors.getMessage() + "\n";
							}
					catch (SQLException infa )
							{
								infa.printStackTrace();
								if (infa.getErrorCode() == 1462)
									return "Erro ao gravar no banco de dados";
							   else return "Erro" + infa.getMessage() + "\n";
							}
				}
				finally
							{
								 conectarFim();
							} 

	}
	
	public Vector retornaConsulta(String campo,String valor)
	{
		stmt=null;
		rs=null;
		consulta=new Vector();
		try
		{
			// campo is pasted into the SQL as a column name, and only valor is bound. The pattern
			// has a leading % only, so it matches values that end with valor; for example, "12"
			// matches "A12" but not "A123".
			PreparedStatement pstmt=conectar().prepareStatement("Select * from Nascimento where "+campo+" like ?");
			pstmt.setString(1, "%"+valor);
			rs=pstmt.executeQuery();
			while(rs.next())
			{
				Nascimento nasc=new Nascimento();
				// Each hit is loaded again by its codigo through Nascimento.materializar, rather
				// than built from the columns of this result set.
				nasc.materializar(rs.getString("codigo"));
				consulta.add(nasc);
			}
			return consulta;	
		}catch (SQLException errors)	{
					try
							{	
								errors.printStackTrace();
								// An SQLException gives null rather than an empty Vector, so
								// callers must check for null.
								return null;
							}
					catch (Exception infa )
							{
								infa.printStackTrace();
									return null;
							}
						}
	}

	public Vector retornaConsulta(String campo,String valor,String campo2,String valor2)
	{
		stmt=null;
		rs=null;
		consulta=new Vector();

		try
		{

		// Both values are wrapped in % on each side, so this is a "contains" match on both
		// columns. For example, valor "05" matches "2005" and "0512".
		PreparedStatement pstmt=conectar().prepareStatement("SELECT * FROM nascimento where "+campo+" like ? and " +campo2+ " like ?");
		pstmt.setString(1, "%"+valor+"%");
		pstmt.setString(2, "%"+valor2+"%");

		rs=pstmt.executeQuery();

		NascBean nasb;
		while (rs.next())
		{
			// NascBean instances are what setarBandeja expects to find in consulta; the other
			// retornaConsulta overloads store Nascimento objects instead.
			nasb= new NascBean();

			nasb.setNascedouro(rs.getString("nascedouro"));
			nasb.setNascimento(rs.getString("codigo"));

			consulta.add(nasb);

		}	return consulta;

		}catch (SQLException errors)	{	try {errors.printStackTrace();return null;}
								catch (Exception infa )   {infa.printStackTrace();return null;}
							} 
	}

	
	public Vector retornaConsulta()
	{
		stmt=null;
		rs=null;
		consulta=new Vector();
		try
		{
			stmt=conectar().createStatement();
			// Loads one Nascimento per distinct nascedouro value, using that value as the code
			// passed to materializar. A null nascedouro, if present, is passed as well.
			rs=stmt.executeQuery("Select distinct nascedouro from nascimento");
			while(rs.next())
			{
				Nascimento nasc=new Nascimento();
				nasc.materializar(rs.getString("nascedouro"));
				consulta.add(nasc);
			}
			return consulta;	
		}catch (SQLException errors)	{
					try
							{	
								errors.printStackTrace();
								return null;
							}
					catch (Exception infa )
							{
								infa.printStackTrace();
									return null;
							}
			}
	}

	/**
	 * Every bean in consulta gets the tipo of the same bandeja, because the query depends only on
	 * the bandeja parameter and not on the loop element. If the code matches several rows, the
	 * bean is added once per row and keeps the last tipo. Every path returns null. A consulta that
	 * is null or holds Nascimento objects ends in an exception that the generic catch turns into
	 * null.
	 */
	public Vector setarBandeja(String bandeja)
	{
		ArrayList nasc;
		try
		{
			nasc = new ArrayList();
			for (int x=0; x<consulta.size();x++)
				{
					NascBean nas = (NascBean)consulta.get(x);
					String sql = "SELECT tipo FROM bandeja where codigo = ?";
					PreparedStatement pstmt = conectar().prepareStatement(sql);
					pstmt.setString(1, bandeja);
					rs=pstmt.executeQuery();
					while (rs.next())
					{
						int tipo = rs.getInt("tipo");
						nas.setBandeja(tipo);
						nasc.add(nas);
					}
				}
			return null;
		}catch(Exception e)
		{
			e.printStackTrace();
			return null;
		}finally
		{
			conectarFim();

		}

	}


	
}
