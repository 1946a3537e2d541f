/*
 * Collects an entity's code, type, name and description through setters, copies them into a new
 * Entidade and hands it to BrokerEntidade to save it, change its status or look entities up. Each
 * write method reads the fields through the getters when it is called, so the setters must run
 * first. Results come back as the broker's message string or as a Vector of matches. A status
 * change also produces a PDF report when the broker's reply matches the expected success text.
 */
package WEB_INF.src.controladora;

import java.sql.SQLException;
import java.util.Vector;

import pridavel.*;
import broker.*;

public class ControladoraEntidade {	
	private String entidade;
	private String tipoEntidade;
	private String nome;
	private String descEnt;
	private String statusGeral;
	
	public ControladoraEntidade() {
		Entidade novaEntidade;
		BrokerEntidade broker = new BrokerEntidade();
		String entidade = getEntidade();
		String tipoEntidade = getTipoEntidade();
		String nome = getNome();
		String descEnt = getDescEnt();
		
		novaEntidade = new Entidade();
		novaEntidade.setEntidade(entidade);
		novaEntidade.setTipoEntidade(tipoEntidade);
		novaEntidade.setNome(nome);
		novaEntidade.setDescEnt(descEnt);	
	}
	
	/**
	 * Saves the entity built from the current fields and returns the broker's message unchanged.
	 */
	public String gravarEntidade () throws SQLException {
		String mensagem = "";
		Entidade novaEntidade = new Entidade();
		novaEntidade.setEntidade(getEntidade());
		novaEntidade.setTipoEntidade(getTipoEntidade());
		novaEntidade.setNome(getNome());
		novaEntidade.setDescEnt(getDescEnt());
		
		BrokerEntidade broker = new BrokerEntidade();
		mensagem = broker.gravarEntidade(novaEntidade);
		return mensagem;
	}
	
	/**
	 * sigla picks the new status: "inativar" sends "inativo", "ativar" sends "ativo". Any other
	 * value skips the broker and returns the empty string, and a null sigla throws
	 * NullPointerException at the first equals.
	 */
	public String gravarEntidade (String sigla) throws SQLException {		
		String mensagem = ""; 
		BrokerEntidade broker = new BrokerEntidade();
		relatorios.GeraPdf relatEnt = new relatorios.GeraPdf();		
		Entidade novaEntidade = new Entidade();	
		novaEntidade.setEntidade(getEntidade());
		novaEntidade.setTipoEntidade(getTipoEntidade());
		novaEntidade.setNome(getNome());
		novaEntidade.setDescEnt(getDescEnt());		
		
		// O relatório só é gerado quando a mudança de status foi bem sucedida
		if(sigla.equals("inativar")){		
			mensagem = broker.mudarEntidade(novaEntidade, "inativo");
			// The check compares the whole message, so for the name X it must read exactly "A
			// entidade X, foi inativada com sucesso!". Any change of wording in the broker stops
			// the PDF.
			if (mensagem.equals("A entidade " + novaEntidade.getNome() + ", foi inativada com sucesso!")) {
				relatEnt.gerarPdfEntidade(novaEntidade);
			}
		} else if(sigla.equals("ativar")) {
			mensagem = broker.mudarEntidade(novaEntidade, "ativo");
			if (mensagem.equals("A entidade " + novaEntidade.getNome() + ", foi reativada com sucesso!")) {
				relatEnt.gerarPdfEntidade(novaEntidade);
			}
		}	
		return mensagem;
	}
	
	public String mudarEntidade (String sigla){	
		String mensagem = "";
		BrokerEntidade broker = new BrokerEntidade();
		// Searches by the "entidade" column and inactivates the first match. An empty result makes
		// get(0) throw ArrayIndexOutOfBoundsException.
		Vector v = broker.buscaEntidade("entidade", sigla);
		Entidade entidade = (Entidade)v.get(0);
				
		mensagem = broker.mudarEntidade(entidade, "inativo");
		return mensagem;
	}
	
	/**
	 * t is the search column and tipo its value, both passed straight to the broker. The empty
	 * Vector created first is replaced by the broker's result.
	 */
	public Vector retornaEntidade (String t, String tipo) {
		BrokerEntidade broker = new BrokerEntidade();
		Vector v = new Vector();
		v = broker.buscaEntidade(t, tipo);

		return v;
	}
	
	/* **********************************************
	 * Métodos Gets e Setts                         *
	 ********************************************** */
	public String getEntidade() {
		return entidade;
	}
	public void setEntidade(String entidade) {
		this.entidade = entidade;
	}
	public String getTipoEntidade() {
		return tipoEntidade;
	}
	public void setTipoEntidade(String tipoEntidade) {
		this.tipoEntidade = tipoEntidade;
	}
	public String getNome() {
		return nome;
	}
	public void setNome(String nome) {
		this.nome = nome;
	}
	public String getDescEnt() {
		return descEnt;
	}
	public void setDescEnt(String descEnt) {
		this.descEnt = descEnt;
	}	
	public String getStatusGeral() {
		return statusGeral;
	}
	public void setStatusGeral(String statusGeral) {
		this.statusGeral = statusGeral;
	}
}
