/*
 * Withdraws selected positions from a tray. It builds an Incubacao from the project, entity, tray
 * and start date set beforehand, lets the broker turn the requested positions into the list
 * actually used, and has BrokerSaque.saque remove those positions. The broker's message is
 * returned.
 */
package WEB_INF.src.controladora;

import java.sql.SQLException;
import java.util.ArrayList;

import broker.*;
import pridavel.*;

public class ControladoraSaque {
	
	private String projeto;
	private String datini;
	private String bandeja;
	private String entidade;
	
	public ControladoraSaque() {
		BrokerSaque broker = new BrokerSaque();	
	}
	
	/**
	 * posicoes is handed to the broker twice, and the removal works only on the list that
	 * buscarPosicoes returns, after both lookups have run.
	 */
	public String saque (ArrayList posicoes) throws SQLException {		
		String mensagem = ""; 
		BrokerSaque broker = new BrokerSaque();
		Incubacao novoSaque = new Incubacao();	
		novoSaque.setProjeto(getProjeto());
		novoSaque.setEntidade(getEntidade());
		novoSaque.setBandeja(getBandeja());
		novoSaque.setDatini(getDatini());
		
		String relat = broker.buscarCodBarras(novoSaque, posicoes);//Relatório de saque
		ArrayList listaUtilizadas = broker.buscarPosicoes(novoSaque, posicoes);//Lista com as posições utilizadas na seleção
		mensagem = broker.saque(novoSaque, listaUtilizadas);//executa a remoção do saque
		
		return mensagem;
	}
	
	
	/* **********************************************
	 * Métodos Gets e Setts                         *
	 ********************************************** */
		
	public String getBandeja() {
		return bandeja;
	}
	public void setBandeja(String bandeja) {
		this.bandeja = bandeja;
	}
	
	public String getDatini() {
		return datini;
	}
	public void setDatini(String datini) {
		this.datini = datini;
	}
	
	public String getEntidade() {
		return entidade;
	}
	public void setEntidade(String entidade) {
		this.entidade = entidade;
	}
	
	public String getProjeto() {
		return projeto;
	}
	public void setProjeto(String projeto) {
		this.projeto = projeto;
	}
	
}
