package controladora;

import broker.BrokerProjeto;

import pridavel.Projeto;

import java.sql.SQLException;
import java.util.Vector;

public class ControladoraProjeto {

	// Atributos

	private String nome;

	private String siglaProj;

	private String entidade;

	private String especie;

	private String dataInicio;

	private String dataPrev;

	private String dataFim;

	private String descricao;

	private String status;

	// Métodos

	/**
	 * Repassa os dados do projeto para a Classe-Persistente Projeto e grava.
	 * 
	 * @return (string)
	 * @exception SQLException
	 */
	public String gravarProjeto() throws SQLException {

		Projeto auxProjeto = new Projeto();

		auxProjeto.setSiglaProj(this.siglaProj);

		auxProjeto.setNome(this.nome);

		auxProjeto.setEntidade(this.entidade);

		auxProjeto.setEspecie(this.especie);

		auxProjeto.setDataInicio(this.dataInicio);

		auxProjeto.setDataPrev(this.dataPrev);

		auxProjeto.setDataFim(this.dataFim);

		auxProjeto.setDescricao(this.descricao);

		return (auxProjeto.gravarProjeto());
	}

	/**
	 * Polimorfimos gravarProjeto c/ um parâmetro para alterar o projeto e
	 * repassar para a Classe-Persistente Projeto.
	 * 
	 * @param sigla
	 * @return (string)
	 * @exception SQLException
	 */

	public String gravarProjeto(String sigla) throws SQLException {

		Projeto auxProjeto = new Projeto();

		auxProjeto.setSiglaProj(this.siglaProj);

		auxProjeto.setNome(this.nome);

		auxProjeto.setEntidade(this.entidade);

		auxProjeto.setEspecie(this.especie);

		auxProjeto.setDataInicio(this.dataInicio);

		auxProjeto.setDataPrev(this.dataPrev);

		auxProjeto.setDataFim(this.dataFim);

		auxProjeto.setDescricao(this.descricao);

		auxProjeto.setStatus(this.status);

		return (auxProjeto.gravarProjeto(sigla));
	}

	/**
	 * Método que chama a classe broker para modificar um projeto
	 * 
	 * @param sigla
	 * @return String
	 */

	public String mudarProjeto(String sigla) {
		BrokerProjeto brok = new BrokerProjeto();

		return (brok.mudarProjeto(sigla));
	}

	/**
	 * Método constrói um Vector de Projeto retonando os Projetos pesquisados
	 * 
	 * @param t
	 * @param valor
	 * @param status
	 * @return Vector
	 */
	public Vector retornaProjeto(String t, String valor, String status) {
		BrokerProjeto brok = new BrokerProjeto();
		return (brok.retornaConsulta(t, valor, status));
	}

	/**
	 * Carrega o Projeto com o código informado.
	 * 
	 * @param codigo
	 * @return Projeto
	 */

	public Projeto materializar(String codigo) {
		BrokerProjeto brok = new BrokerProjeto();

		return (brok.materializar(codigo));
	}

	/**
	 * @return the siglaProj
	 */
	public String getSiglaProj() {
		return siglaProj;
	}

	/**
	 * @param siglaProj
	 *            the siglaProj to set
	 */
	public void setSiglaProj(String siglaProj) {
		this.siglaProj = siglaProj;
	}

	/**
	 * @return the nome
	 */
	public String getNome() {
		return nome;
	}

	/**
	 * @param nome
	 *            the nome to set
	 */
	public void setNome(String nome) {
		this.nome = nome;
	}

	/**
	 * @return the entidade
	 */
	public String getEntidade() {
		return entidade;
	}

	/**
	 * @param entidade
	 *            the entidade to set
	 */
	public void setEntidade(String entidade) {
		this.entidade = entidade;
	}

	/**
	 * @return the especie
	 */
	public String getEspecie() {
		return especie;
	}

	/**
	 * @param especie
	 *            the especie to set
	 */
	public void setEspecie(String especie) {
		this.especie = especie;
	}

	/**
	 * @return the dataInicio
	 */
	public String getDataInicio() {
		return dataInicio;
	}

	/**
	 * @param dataInicio
	 *            the dataInicio to set
	 */
	public void setDataInicio(String dataInicio) {
		this.dataInicio = dataInicio;
	}

	/**
	 * @return the dataPrev
	 */
	public String getDataPrev() {
		return dataPrev;
	}

	/**
	 * @param dataPrev
	 *            the dataPrev to set
	 */
	public void setDataPrev(String dataPrev) {
		this.dataPrev = dataPrev;
	}

	/**
	 * @return the dataFim
	 */
	public String getDataFim() {
		return dataFim;
	}

	/**
	 * @param dataFim
	 *            the dataFim to set
	 */
	public void setDataFim(String dataFim) {
		this.dataFim = dataFim;
	}

	/**
	 * @return the descricao
	 */
	public String getDescricao() {
		return descricao;
	}

	/**
	 * @param descricao
	 *            the descricao to set
	 */
	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * @param status
	 *            the status to set
	 */
	public void setStatus(String status) {
		this.status = status;
	}

}
