/*
 * Holds one entity record as five strings and saves it through BrokerEntidade, turning JDBC error
 * codes into messages for the user. A new record returns "O" on success, and a change keyed by
 * sigla returns "A" when the broker reports 1. Both methods handle SQLException locally and return
 * a string; they do not rethrow.
 */
package WEB_INF.src.pridavel;

import java.sql.SQLException;

import WEB_INF.src.broker.BrokerEntidade;

public class Entidade
{
	private String entidade, tipoEntidade, nome, descEnt, statusGeral;
	
	public Entidade()
	{
		super();
	}
	
	//Salva os dados do objeto no banco.Dam tratamentos de erros do jdbc
	public String gravarEntidade() throws SQLException
	{
		BrokerEntidade entidade = new BrokerEntidade();  
		try
		{
			// The integer from the broker is not checked; any run without an exception returns
			// "O".
			int result = entidade.desmaterializar(this);
		
		//Verifica o tipo de erro e prepara uma mensgaem
		}catch (SQLException errors)	{	
					// Rethrowing inside the try only sends the exception into the inner catch,
					// where its code picks the message.
					try{	throw errors;}
					catch (SQLException infa )
							{
								if (infa.getErrorCode() == 1400)
									return "preencha todos os campos obrigatórios.";
								// Code 1 is mapped to the duplicate-sigla message only here; the
								// change method below has no branch for it.
								if (infa.getErrorCode() == 1)
									return "Digite uma sigla ainda não cadastrada.";
								else return "Erro" + infa.getMessage() + "\n";
							}
				}
				return "O";
	}
	
	
	public String gravarEntidade(String sigla)throws SQLException
	{
		BrokerEntidade entidade=new BrokerEntidade();
		try
		{
			int resultado = entidade.desmaterializar(this,sigla);
			// Only a broker result of exactly 1 counts as success; 0 or any other value gives the
			// change-error message.
			if(resultado==1) return "A";
		 	else return "Erro ao alterar Entidade!";	
		
		//Verifica o tipo de erro e prepara uma mensgaem
		}catch (SQLException errors)	{	
					try{	throw errors;}
					catch (SQLException infa )
							{
								if (infa.getErrorCode() == 1400)
									return "preencha todos os campos obrigatórios.";
								else return "Erro" + infa.getMessage() + "\n";
							}
				}
	}

	public String getEntidade()
	{
		return entidade;
	}
	public void setEntidade(String entidade)
	{
		this.entidade=entidade;
	}


	public String getTipoEntidade()
	{
		return tipoEntidade;
	}
	public void setTipoEntidade(String tipoEntidade)
	{
		this.tipoEntidade=tipoEntidade;
	}


	public String getNome()
	{
		return nome;
	}
	public void setNome(String nome)
	{
		this.nome=nome;
	}


	public String getDescEnt()
	{
		return descEnt;
	}
	public void setDescEnt(String descEnt)
	{
		this.descEnt=descEnt;
	}


	public String getStatusGeral()
	{
		return statusGeral;
	}
	public void setStatusGeral(String statusGeral)
	{
		this.statusGeral=statusGeral;
	}


}
