/*
 * Carries the text fields of a project and saves itself by handing the whole object to a new
 * BrokerProjeto, returning whatever String that broker produces. Every field starts as an empty
 * string, so getters return null only if a setter stores one.
 */
package WEB_INF.src.pridavel;

import java.sql.SQLException;

import broker.BrokerProjeto;

public class Projeto {

	private String siglaProj;

	private String nome;

	private String entidade;

	private String especie;

	private String dataInicio;

	private String dataPrev;

	private String dataFim;

	private String descricao;

	private String status;

	public Projeto() {
		siglaProj = "";
		nome = "";
		entidade = "";
		especie = "";
		dataInicio = "";
		dataPrev = "";
		dataFim = "";
		descricao = "";
		status = "";
	}

	/**
	 * Creates a fresh broker on each call and passes this object. Any SQLException from the broker
	 * reaches the caller unchanged.
	 */
	public String gravarProjeto() throws SQLException {
		BrokerProjeto projeto = new BrokerProjeto();
		return projeto.gravarProjeto(this);
	}

	/**
	 * Works like the no-argument form but also passes the given code to the broker's two-argument
	 * gravarProjeto, which decides how that code is used.
	 */
	public String gravarProjeto(String sigla) throws SQLException {
		BrokerProjeto projeto = new BrokerProjeto();
		return projeto.gravarProjeto(this, sigla);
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

}
