/*
 * Collects a project's fields from the caller and passes a Projeto built from them to
 * BrokerProjeto for saving, status changes and lookups. New and changed records are built with
 * status "A", and the status change itself uses "I" or "A". The status field set by the caller is
 * never copied into a Projeto. Each method returns the broker's message or Vector unchanged, and
 * the setters must run before a save because the getters are read at call time.
 */
package WEB_INF.src.controladora;

import java.sql.SQLException;
import java.util.Vector;

import pridavel.*;
import broker.*;

public class ControladoraProjeto {		
	private String siglaProj;
	private String nome;
	private String entidade;
	private String especie;
	private String dataInicio;
	private String dataPrev;
	private String dataFim;
	private String descricao;
	/**
	 * Kept for callers through its accessors; no method here copies it into a Projeto.
	 */
	private String status;	
	
	public ControladoraProjeto() {
		Projeto projeto;
		BrokerProjeto broker = new BrokerProjeto();
		String siglaProj = getSiglaProj();
		String nome = getNome();
		String entidade = getEntidade();
		String especie = getEspecie();
		
		projeto = new Projeto();
		projeto.setSiglaProj(siglaProj);
		projeto.setNome(nome);
		projeto.setEntidade(entidade);
		projeto.setEspecie(especie);	
	}
	
	public String gravarProjeto() throws SQLException {
		String mensagem = "";
		Projeto novoProjeto = new Projeto();
		novoProjeto.setSiglaProj(getSiglaProj());
		novoProjeto.setNome(getNome());
		novoProjeto.setEntidade(getEntidade());
		novoProjeto.setEspecie(getEspecie());
		novoProjeto.setDataInicio(getDataInicio());
		novoProjeto.setDataPrev(getDataPrev());
		novoProjeto.setDataFim(getDataFim());
		novoProjeto.setDescricao(getDescricao());
		// A saved project starts with status "A" whatever setStatus received.
		novoProjeto.setStatus("A");
		
		BrokerProjeto broker = new BrokerProjeto();
		mensagem = broker.gravarProjeto(novoProjeto);
		return mensagem;
	}
	
	public String gravarProjeto (String sigla) throws SQLException {		
		String mensagem = ""; 
		BrokerProjeto broker = new BrokerProjeto();
		Projeto novoProjeto = new Projeto();	
		novoProjeto.setNome(getNome());
		novoProjeto.setEntidade(getEntidade());
		novoProjeto.setEspecie(getEspecie());
		novoProjeto.setSiglaProj(getSiglaProj());
		novoProjeto.setDataInicio(getDataInicio());
		novoProjeto.setDataPrev(getDataPrev());
		novoProjeto.setDataFim(getDataFim());
		novoProjeto.setDescricao(getDescricao());
		novoProjeto.setStatus("A");
		
		// sigla picks the target status: "inativar" gives "I", "ativar" gives "A". Any other value
		// returns the empty string without calling the broker, and a null sigla throws
		// NullPointerException at equals.
		if(sigla.equals("inativar")){		
			mensagem = broker.mudarProjeto(novoProjeto, "I");
		} else if(sigla.equals("ativar")) {
			mensagem = broker.mudarProjeto(novoProjeto, "A");
		}	
		return mensagem;
	}
	
	public String mudarProjeto (String sigla){	
		String mensagem = "";
		BrokerProjeto broker = new BrokerProjeto();
		// Searches for a project whose nome equals sigla, passing "A" as the status, and
		// inactivates the first result. An empty result makes get(0) throw
		// ArrayIndexOutOfBoundsException.
		Vector v = broker.buscaProjeto("nome", sigla, "A");
		Projeto novoProjeto = (Projeto)v.get(0);
			
		mensagem = broker.mudarProjeto(novoProjeto, "I");
		return mensagem;
	}
	
	/**
	 * t, valor and status go straight to BrokerProjeto.buscaProjeto in that order. The empty
	 * Vector created first is replaced by its result.
	 */
	public Vector retornaProjeto (String t, String valor, String status) {
		BrokerProjeto broker = new BrokerProjeto();
		Vector v = new Vector();
		v = broker.buscaProjeto(t, valor, status);

		return v;
	}
	
	/* **********************************************
	 * Métodos Gets e Setts                         *
	 ********************************************** */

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
