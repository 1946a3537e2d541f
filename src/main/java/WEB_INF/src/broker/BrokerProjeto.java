/*
 * Carries the fields of a project form, filled through the setters, and checks them before a save.
 * To save, it passes itself to Projeto.materializar, then calls gravarProjeto for an insert or
 * alterarProjeto for a change. mudarProjeto deletes a project only when the Saida, Nascimento and
 * Incubacao tables have no rows for it. retornaConsulta builds Projeto objects from a filtered
 * search. Results come back as strings or Vectors, never as exceptions, and the setters must be
 * called before desmaterializar().
 */
package WEB_INF.src.broker;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import WEB_INF.src.pridavel.Projeto;

public class BrokerProjeto extends BrokerConexao
{

	private String 		siglaProj;
	private String      nome;
	private String      entidade;
	private String 		especie;
	private String      dataInicio;
	private String      dataPrev;
	private String      dataFim;
	private String      descricao;
	private String      status;
	/**
	 * Holds the last search result; it is also exposed through getConsulta and setConsulta.
	 */
	private Vector 		consulta;
	private Statement 	stmt;
	private String 		aux;
	private ResultSet	rs;
	
	
	public BrokerProjeto()
	{
		super();
	}
	
    // Metodo de gravacao do projeto no banco de dados
	public String desmaterializar() throws SQLException
	{ 
		String retorno;
		Projeto proj = new Projeto();
		stmt=null;
		rs=null;

		// Cria e instancia um objeto de proj (projeto)
		// Com os valores deste objeto instanciar em materializar
		// As variaveis correspondende a cada sigla de projeto na tabela e executar uma SQL
		// Para a criacao do projeto
		try
		{
			setAutoCommit(true);
			// The duplicate-sigla lookup runs before any field is validated, so it runs even when
			// siglaProj is empty. Its result is read only after every check below passes.
			aux = "Select * from Projeto where sigla=?";
			PreparedStatement pstmt = conectar().prepareStatement(aux);
			pstmt.setString(1, siglaProj);
			rs = pstmt.executeQuery();
			if ((siglaProj == null) || (siglaProj.trim().equals("")))
			{
				return "Digite a sigla do projeto";
			}
			else if ((nome == null) || (nome.trim().equals("")))
			{
				return "Digite o nome do projeto";
			}
			else if ((entidade == null) || (entidade.trim().equals("")))
			{
				return "Digite a entidade do projeto";
			}
			else if ((especie == null) || (especie.trim().equals("")))
			{
				return "Digite a espécie do projeto";
			}
			else if ((dataInicio == null) || (dataInicio.trim().equals("")))
			{
				return "Digite a data inicial do projeto";
			}
			else if ((dataPrev == null) || (dataPrev.trim().equals("")))
			{
				return "Digite a data prevista de término da coleta";
			}		
			else if (dataPrev.compareTo(dataInicio)<0)
			{
				return "A data prevista para o termino da coleta é menor que a data inicial do projeto";
			}
			else if (rs.next()&&siglaProj!=null)	
			{
				return "Este projeto já foi cadastrado ou a sigla já está cadastrada!";
			}else
			{	
				proj.materializar(this);
				// gravarProjeto's "OK" is turned into "True"; any other string it returns goes
				// back to the caller unchanged.
				retorno = proj.gravarProjeto();
					if (retorno.equals("OK")){
					return "True";
				}else return retorno;
			} 
		}catch (SQLException errors){
				try
							{	
								rollback();
								return "Erro" + errors.getMessage() + "\n";
							}
					catch (SQLException infa )
							{
								if (infa.getErrorCode() == 1400)
									return "Digite todos os campos obrigatórios.";
								else return "Erro" + infa.getMessage() + "\n";
							}
					finally
							{
								 conectarFim();
							}     
		}
	}

	//Materializa as informa??es do objeto
	public String desmaterializar(String sigla) throws SQLException
	{
		Projeto proj = new Projeto();
		stmt=null;
		rs=null;
		try
		{
			proj.materializar(this);
			// The sigla argument selects the row to change, while the new values come from this
			// broker's fields. Any return value other than 1, including 0, gives the error
			// message.
			int retorno = proj.alterarProjeto(sigla);
			if(retorno == 1)
				return "Projeto Alterado!";
			return "Erro Ao Alterar Projeto!";
		}catch (SQLException errors){
				try
							{	
								rollback();
								return "Erro" + errors.getMessage() + "\n";
							}
					catch (SQLException infa )
							{
								if (infa.getErrorCode() == 1400)
									return "Digite todos os campos obrigatórios.";
								else return "Erro" + infa.getMessage() + "\n";
							}
					finally
							{
								 conectarFim();
							}     
		}
	}

	//Exclui o projeto se ele nao estiver finalizado e nao tiver saidas, nascimentos ou incubacoes
	public String mudarProjeto(String siglaProj) {
			String retorno="";
			try
			{
				Connection con=conectar();
				// A project with status 7 is not found here, so it is never deleted.
				PreparedStatement pstmt=con.prepareStatement("Select * From Projeto where sigla=? and status!=7");
				pstmt.setString(1, siglaProj);
				rs=pstmt.executeQuery();
				if (rs.next())
				{
					pstmt=con.prepareStatement("Select * From Saida where projeto=?");
					pstmt.setString(1, siglaProj);
					rs=pstmt.executeQuery();
					// The checks run in order, Saida, then Nascimento, then Incubacao, and each
					// runs only if the previous one found nothing. The first table with a row for
					// the project stops the deletion.
					if (!rs.next())
					{
						pstmt=con.prepareStatement("Select * From Nascimento where projeto=?");
						pstmt.setString(1, siglaProj);
						rs=pstmt.executeQuery();
						if (!rs.next())
						{
							pstmt=con.prepareStatement("Select * From Incubacao where projeto=?");
							pstmt.setString(1, siglaProj);
							rs=pstmt.executeQuery();
							if (!rs.next())
							{
								pstmt=con.prepareStatement("Delete from Projeto where sigla=?");
								pstmt.setString(1, siglaProj);
								pstmt.executeUpdate();
								// "Projeto" marks a deletion. Every other outcome without an error
								// leaves retorno as "", which covers an unknown sigla, status 7
								// and existing dependent rows.
								retorno="Projeto";
							}
						}
					}
				}

			 	// commit runs whether or not anything was deleted.
			 	commit();
			}catch (SQLException erro){
					try
						{	
							rollback();
							return "Erro" + erro.getMessage() + "\n";
						}
				 catch (SQLException infa )
						{
							if (infa.getErrorCode() == 1400)
								return "Digite todos os campos obrigatórios.";
							else 
								return "Erro" + infa.getMessage() + "\n";
						}
				finally
						{
							 conectarFim();
						}
			} 
			return retorno;
	}

	public Vector retornaConsulta(String t, String valor, String status)
	{
		stmt=null;
		rs=null;
		consulta=new Vector();
		try
		{
			// t is pasted in as a column name. status is appended right after the word "status",
			// so the caller must pass the operator with the value, for example "=1" to get
			// "status=1" or "!=7" to get "status!=7". valor is bound as a "contains" pattern.
			PreparedStatement pstmt=conectar().prepareStatement("Select * from Projeto where "+t+" like ? and status"+status);
			pstmt.setString(1, "%"+valor+"%");
			rs=pstmt.executeQuery();
			while(rs.next())
			{
				Projeto proj=new Projeto();
				proj.materializar(rs.getString("sigla"));
				consulta.add(proj);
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
	
	public String getSiglaProj()
	{
		return siglaProj;
	}
	public void setSiglaProj(String siglaProj)
	{
		this.siglaProj=siglaProj;
	}
	
	public String getNome() 
	{
		return nome;
	}
	public void setNome(String nome) 
	{
		this.nome = nome;
	}	
	
	public String getEntidade() 
	{
		return entidade;
	}
	public void setEntidade(String entidade) 
	{
		this.entidade = entidade;
	}
	
	public String getEspecie() 
	{
		return especie;
	}
	public void setEspecie(String especie) 
	{
		this.especie = especie;
	}
	
	public String getDataInicio() 
	{
		return dataInicio;
	}
	public void setDataInicio(String dataInicio) 
	{
		this.dataInicio = dataInicio;
	}
	
	public String getDataPrev() 
	{
		return dataPrev;
	}
	public void setDataPrev(String dataPrev) 
	{
		this.dataPrev = dataPrev;
	}
	
	public String getDataFim() 
	{
		return dataFim;
	}
	public void setDataFim(String dataFim) 
	{
		this.dataFim = dataFim;
	}
	
	public String getDescricao() 
	{
		return descricao;
	}
	public void setDescricao(String descricao) 
	{
		this.descricao = descricao;
	}
	
	public String getStatus() 
	{
		return status;
	}
	public void setStatus(String status) 
	{
		this.status = status;
	}
	
	/**
	 * aux also holds the SQL text last set by desmaterializar(), so after a save it returns that
	 * query.
	 */
	public String getAux()
	{
		return aux;
	}
	public void setAux(String aux)
	{
		this.aux = aux;
	}
	
	public Vector getConsulta()
	{
		return consulta;
	}
	public void setConsulta(Vector consulta)
	{
		this.consulta = consulta;
	}
}
