/*
 * Deletes the Posicao rows that match the nascedouro of each position passed in, one DELETE
 * statement per position. A connection is requested through conectar() on every iteration. An
 * error triggers rollback and an "Erro…" message, and conectarFim runs in the finally block.
 */
package WEB_INF.src.broker;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

import WEB_INF.src.pridavel.Posicao;

public class BrokerSaque extends BrokerConexao
{

	private Statement stmt;
	private ResultSet rs;
	private String aux;
	private String retorna;
	private int x;
	
	public BrokerSaque()
	{
		super();
	}

	public String saque(ArrayList posicoes) throws SQLException
	{
		stmt=null;
		rs=null;
		
		try
		{
			// An empty list runs no delete and still returns "True".
			for (x=0;x<posicoes.size();x++)
			{
				Posicao pos=(Posicao)posicoes.get(x);
				aux = "Delete From Posicao where nascedouro=?";
				PreparedStatement pstmt=conectar().prepareStatement(aux);
				pstmt.setString(1, pos.getNascedouro());
				pstmt.executeUpdate();
			}
			// The field retorna is set to "True" as a side effect of the return.
			return retorna = "True";
		}catch (SQLException errors)	{
					try
							{	
								errors.printStackTrace();
								rollback();
								return "Erro" + errors.getMessage() + "\n";
							}
					catch (SQLException infa )
							{
								infa.printStackTrace();
								if (infa.getErrorCode() == 1400)//Not null
									return "preencha todos os campos obrigat?rios.";
							   else return "Erro" + infa.getMessage() + "\n";
							}
				}
				finally
							{
								 conectarFim();
							} 
	}

}
