package broker;

import pridavel.Projeto;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import javaUtil.TransferData;

public class BrokerProjeto extends BrokerConexao {
	private String siglaProj;
	private String nome;
	private String entidade;
	private String especie;
	private String dataInicio;
	private String dataPrev;
	private String dataFim;
	private String descricao;
	private String status;
	private Vector consulta;
	private Statement stmt;
	private String aux;
	private ResultSet rs;


	/**
	 * Metódo desmaterializar: Método que insere um projeto
	 * 
	 * @return Retorna uma string informativa indicando o status da operação ou
	 *         indicando a exeção apanhada
	 * @throws SQLException
	 */
	public String desmaterializar() throws SQLException {
		TransferData data  = new TransferData();
		try {
			/**
			 * Cria a conexão e executa um método
			 */
			con = criaConexao();

			/** Prepara o comando usado no lançamento de Projeto * */
			aux = "INSERT INTO Projeto(";
			aux += "CodProj";
			aux += ",CodEsp";
			aux += ",CodTipoEnt";
			aux += ",CodStatusProj";
			aux += ",SiglaProj";
			aux += ",NomeProj";
			aux += ",DataIniProj";
			aux += ",DataPrevProj";
			aux += ",DataFimProj";
			aux += ",DescProj";
			aux += ",NumInc) ";

			aux += "VALUES(";
			aux += "DEFAULT";
			aux += ",?";
			aux += ",?";
			aux += "," + 1;
			aux += ",?";
			aux += ",?";
			aux += ",?";
			aux += ",?";
			aux += ",'" + "01-01-9999" + "'";
			aux += ",?";
			aux += "," + 0+");";

			PreparedStatement ps = con.prepareStatement(aux);
			stmt = ps;
			ps.setInt(1, codigoNumerico(especie));
			ps.setInt(2, codigoNumerico(entidade));
			ps.setString(3, siglaProj);
			ps.setString(4, nome);
			ps.setString(5, data.DataPGravar(dataInicio));
			ps.setString(6, data.DataPGravar(dataPrev));
			ps.setString(7, descricao);
			ps.execute();
			con.close();
			stmt.close();
			return "Projeto";
		} 
		catch (SQLException e) {
			System.out.println("SQL Exception no BrokerProjeto: ");
			e.printStackTrace();			
			System.out.println("Comando SQL: " + aux);
			return e.getMessage().toString();
		} 
		catch (Exception e) {
			e.printStackTrace();
			System.out.println("Saiu do Método BrokerProjeto.");
			return e.getMessage().toString();
		}
		finally {
			fechaConexao();
		}
	}
	
	
	
	/**
	 * Metódo Altera: Método que modifica um projeto, sobrecarga do
	 * método desmaterializar
	 * 
	 * @return Retorna uma string informativa indicando o status da operação ou
	 *         indicando a exeção apanhada
	 * @throws SQLException
	 */
	public String desmaterializar(String sigla) throws SQLException {
		TransferData data  = new TransferData();
		try {
			/**
			 * Cria a conexão e executa um método, prepara o comando
			 */
			con = criaConexao();

			/** Prepara o comando usado na alteração de Projeto * */
			aux = "UPDATE Projeto SET ";
			aux += "CodEsp=?";
			aux += ",CodTipoEnt=?";
			aux += ",CodStatusProj=?";
			aux += ",NomeProj=?";
			aux += ",DataIniProj=?";
			aux += ",DataPrevProj=?";
			aux += ",DescProj=? ";
			aux += "WHERE SiglaProj=?;";

			PreparedStatement ps = con.prepareStatement(aux);
			stmt = ps;
			ps.setInt(1, codigoNumerico(especie));
			ps.setInt(2, codigoNumerico(entidade));
			ps.setInt(3, codigoNumerico(status));
			ps.setString(4, nome);
			ps.setString(5, data.DataPGravar(dataInicio));
			ps.setString(6, data.DataPGravar(dataPrev));
			ps.setString(7, descricao);
			ps.setString(8, sigla);
			ps.executeUpdate();
			con.close();
			stmt.close();
			return "ProjetoAltera";	
		} catch (SQLException e) {
			System.out.println("SQL Exception no BrokerProjeto: ");
			e.printStackTrace();			
			System.out.println("Comando SQL: " + aux);
			return e.getMessage().toString();
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("Saiu do Método BrokerProjeto.");
			return e.getMessage().toString();
		}
		finally {
			fechaConexao();
		}
	}
	
	/**
	 * Marca o projeto com o status 3 (excluído)
	 */
	public String mudarProjeto(String siglaProj){		
		try {
			/**
			 * Cria a conexão e executa um método, prepara o comando
			 */
			con = criaConexao();

			/** Prepara o comando usado na exclusão de Projeto * */
			aux = "UPDATE projeto SET ";
			aux += "CodStatusProj=3 ";
			aux += "WHERE SiglaProj=?;";

			PreparedStatement ps = con.prepareStatement(aux);
			stmt = ps;
			ps.setString(1, siglaProj);
			ps.executeUpdate();
			con.close();
			stmt.close();
			return "ProjetoExclui";	
		} catch (SQLException e) {
			System.out.println("SQL Exception no BrokerProjeto: ");
			e.printStackTrace();			
			System.out.println("Comando SQL: " + aux);
			return e.getMessage().toString();
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("Saiu do Método BrokerProjeto.");
			return e.getMessage().toString();
		}
		finally {
			fechaConexao();
		}
	}

	/**
	 * 
	 * @param t
	 *            Variável que indica qual tipo de consulta será executada.
	 *            s = indica sigla
	 *            n = indica nome
	 *            a = indica encontrar todas as consultas abertas
	 *            d = indica buscar todos projetos iniciados até a data fornecida
	 *            x = indica buscar todos projetos que possuem a sigla e estão
	 *            abertos na data da pesquisa, formato do valor=sigla-data
	 *            y = indica buscar todos projetos que possuem o nome e estão
	 *            abertos na data da pesquisa, formato do valor=nome-data
	 * @param valor
	 *            String que será comparada com o banco de dados Obs: para
	 *            consulta com "a" o valor pode ser vazio
	 * @param status
	 *            Código referente ao status de fechado ou aberto
	 * @return Retorna um vector contendo as SiglasProj e os Nomes dos projetos
	 *         selecionados Obs: Se a consulta for por sigla buscará todas as
	 *         siglas que satisfaçam a seguinte condição: UPPER("%"+valor+"%")
	 */
	public Vector retornaConsulta(String t, String valor, String status) {
		TransferData data = new TransferData();
		String x = "";
		try {
			consulta = new Vector();
			Vector parametros = new Vector();

			con = criaConexao();

			/*** Prepara o comando usado ***/
			aux = "SELECT * FROM Projeto WHERE ";
			aux += "CodStatusProj=? AND ";
			
		    /** Condição a ser pesquisada */
			if("s".equals(t)){
				aux+= "UPPER(SiglaProj) LIKE ";
				aux += "UPPER(?);";
				parametros.addElement("%" + valor + "%");
			}
			else if("n".equals(t)){
				aux+= "UPPER(NomeProj) LIKE ";
				aux += "UPPER(?);";
				parametros.addElement("%" + valor + "%");
			}
			else if("d".equals(t)){
				aux+= "DataIniProj<=?";
				parametros.addElement(data.DataPGravar(valor));
			}
			else if("a".equals(t)){
				aux += "DataFimProj='9999-01-01';";
			}
			else if("x".equals(t)){
				int index = valor.lastIndexOf('-');
				/*** Separa nome/sigla da data para a consulta ***/
				String sigla = valor.substring(0,index).trim();
				String data1 = data.DataPGravar(valor.substring(index+1).trim());
				aux += "(DataIniProj<? AND ";
				aux += "DataFimProj>?) AND "; 
				aux += "(SiglaProj LIKE ?)";
				parametros.addElement(data1);
				parametros.addElement(data1);
				parametros.addElement("%" + sigla + "%");
				/*** Fim da separação ***/
			}else if("y".equals(t)){
				int index = valor.lastIndexOf('-');
				/*** Separa nome/sigla da data para a consulta ***/
				String nome = valor.substring(0,index).trim();
				String data1 = data.DataPGravar(valor.substring(index+1).trim());
				aux += "(DataIniProj<? AND ";
				aux += "DataFimProj>?) AND "; 
				aux += "(NomeProj LIKE ?)";
				parametros.addElement(data1);
				parametros.addElement(data1);
				parametros.addElement("%" + nome + "%");
				/*** Fim da separação ***/
			}
			PreparedStatement ps = con.prepareStatement(aux);
			stmt = ps;
			ps.setInt(1, codigoNumerico(status));
			for (int i = 0; i < parametros.size(); i++) {
				ps.setString(i + 2, (String) parametros.elementAt(i));
			}
			rs = ps.executeQuery();

			/**
			 * Armazenando o produzido pela consulta dentro de um Vector de nome
			 * Consulta
			 */
			while (rs.next()) {
				x = rs.getString("SiglaProj");
				x+=" * ";
				x += rs.getString("NomeProj");
				x+=" : ";
				x += rs.getString("DataIniProj");
				x+=" | ";
				x += rs.getString("CodProj");
				consulta.addElement(x);
			}

			rs.close();
			con.close();
			stmt.close();

		} catch (SQLException e) {
			System.out.println("SQL Exception no BrokerProjeto: ");
			e.printStackTrace();			
			System.out.println("Comando SQL: " + aux);
		} 
		catch (Exception e) {
			e.printStackTrace();
			System.out.println("Saiu do Método BrokerProjeto.");
		}
		finally {
			fechaConexao();
		}
		return consulta;
	}
	
	public Projeto materializar(String codigo) {
		Projeto auxProjeto = new Projeto();			
		try {
			/**
			 * Cria a conexão e executa um método, prepara o comando
			 */
			con = criaConexao();

			/** Prepara o comando usado na consulta de Projeto * */
			aux = "SELECT * FROM Projeto ";
			aux += "WHERE CodProj=?;";

			PreparedStatement ps = con.prepareStatement(aux);
			stmt = ps;
			ps.setInt(1, codigoNumerico(codigo));
			rs = ps.executeQuery();
			while (rs.next()) {
				auxProjeto.setSiglaProj(rs.getString("SiglaProj"));
				auxProjeto.setNome(rs.getString("NomeProj"));
				auxProjeto.setEntidade(rs.getString("CodTipoEnt"));
				auxProjeto.setEspecie(rs.getString("CodEsp"));
				auxProjeto.setDataPrev(rs.getString("DataPrevProj"));
				auxProjeto.setDataInicio(rs.getString("DataIniProj"));
				auxProjeto.setDataFim(rs.getString("DataFimProj"));
				auxProjeto.setDescricao(rs.getString("DescProj"));
				auxProjeto.setStatus(rs.getString("CodStatusProj"));
			}
			rs.close();
			con.close();
			stmt.close();	
			return auxProjeto;
		} 
		catch (SQLException e) {
			System.out.println("SQL Exception no BrokerProjeto: ");
			e.printStackTrace();			
			System.out.println("Comando SQL: " + aux);
		} 
		catch (Exception e) {
			e.printStackTrace();
			System.out.println("Saiu do Método BrokerProjeto.");
		}
		finally {
			fechaConexao();
		}
		return auxProjeto;
	}

	private int codigoNumerico(String valor) {
		return Integer.parseInt(valor.trim());
	}

	public String getSiglaProj() {
		return siglaProj;
	}

	public void setSiglaProj(String siglaProj) {
		this.siglaProj = siglaProj;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getEntidade() {
		return entidade;
	}

	public void setEntidade(String entidade) {
		this.entidade = entidade;
	}

	public String getEspecie() {
		return especie;
	}

	public void setEspecie(String especie) {
		this.especie = especie;
	}

	public String getDataInicio() {
		return dataInicio;
	}

	public void setDataInicio(String dataInicio) {
		this.dataInicio = dataInicio;
	}

	public String getDataPrev() {
		return dataPrev;
	}

	public void setDataPrev(String dataPrev) {
		this.dataPrev = dataPrev;
	}

	public String getDataFim() {
		return dataFim;
	}

	public void setDataFim(String dataFim) {
		this.dataFim = dataFim;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getAux() {
		return aux;
	}

	public void setAux(String aux) {
		this.aux = aux;
	}

	public Vector getConsulta() {
		return consulta;
	}

	public void setConsulta(Vector consulta) {
		this.consulta = consulta;
	}
}
