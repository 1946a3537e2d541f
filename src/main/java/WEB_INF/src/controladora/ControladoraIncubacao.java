/*
 * Starts incubations and queries them through BrokerIncubacao. One save path takes its values from
 * a positional list. The other uses fields set beforehand and, unless the broker reports the tray
 * already in use, also writes an incubation report through relatorios.GeraXml. Lookups return the
 * broker's Vector, and setarBandeja resolves a tray and then asks the broker for the following
 * one.
 */
package WEB_INF.src.controladora;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Vector;

import broker.*;
import pridavel.*;

public class ControladoraIncubacao {
	
	private String projeto;
	private String datini;
	private String bandeja;
	private String entidade;
	
	public ControladoraIncubacao() {
		Incubacao incubacao;
		BrokerIncubacao broker = new BrokerIncubacao();
		String projeto = getProjeto();
		String datini = getDatini();
		
		incubacao = new Incubacao();
		incubacao.setProjeto(projeto);
		incubacao.setDatIni(datini);			
	}
	
	public String gravarIncubacao (ArrayList incubacao, ArrayList posicoes) throws SQLException {
		String mensagem = "";
		Incubacao novoIncubacao = new Incubacao();
		// incubacao must hold at least six entries in this order: matricula, barcode, celula,
		// projeto, start date, entidade. Each is read with toString, so a null entry throws
		// NullPointerException and a shorter list throws IndexOutOfBoundsException.
		novoIncubacao.setMatricula(incubacao.get(0).toString());
		novoIncubacao.setCodigoBarras(incubacao.get(1).toString());
		novoIncubacao.setCelula(incubacao.get(2).toString());
		novoIncubacao.setProjeto(incubacao.get(3).toString());
		novoIncubacao.setDatIni(incubacao.get(4).toString());
		novoIncubacao.setEntidade(incubacao.get(5).toString());		
		
		BrokerIncubacao broker = new BrokerIncubacao();
		mensagem = broker.gravarIncubacao(novoIncubacao, posicoes);
		return mensagem;
	}
	
	public String gravarIncubacao (ArrayList posicoes) throws SQLException {		
		String mensagem = ""; 
		BrokerIncubacao broker = new BrokerIncubacao();
		relatorios.GeraXml produtor = new relatorios.GeraXml();
		Incubacao novoIncubacao = new Incubacao();	
		novoIncubacao.setProjeto(getProjeto());
		novoIncubacao.setEntidade(getEntidade());
		novoIncubacao.setBandeja(getBandeja());
		novoIncubacao.setDatIni(getDatini());
					
		mensagem = broker.gravarIncubacao(novoIncubacao, posicoes);
		// Only the exact text "Bandeja já está em uso!" suppresses the report. Any other returned
		// message still produces it.
		if (!mensagem.equals("Bandeja já está em uso!")) {
			// O relatório é gerado no caso da mensagem retornada esteja correta.
			produtor.gerarRelatorioIncubacao(novoIncubacao);
		} 
		return mensagem;
	}
	
	public void mudarIncubacao (String mat) {
		BrokerIncubacao broker = new BrokerIncubacao();
		Vector v = broker.buscaIncubacao("nome", "");
		Incubacao incubacao = (Incubacao)v.get(0);
		broker.mudarIncubacao(incubacao, mat);		
	}
	
	public Vector retornaIncubacao (String campo, String valor) {
		BrokerIncubacao broker = new BrokerIncubacao();
		Vector v = new Vector();
		v = broker.buscaIncubacao(campo, valor);

		return v;
	}
	
	/**
	 * Passes two column and value pairs to the broker in the order given.
	 */
	public Vector retornaIncubacao (String campo, String valor, String campo2, String valor2) {
		BrokerIncubacao broker = new BrokerIncubacao();
		Vector v = new Vector();
		v = broker.buscaIncubacao(campo, valor, campo2, valor2);

		return v;
	}
	
	public Vector retornaIncubacao () {
		BrokerIncubacao broker = new BrokerIncubacao();
		Vector v = new Vector();
		// Lists the incubations whose DENTRO_INCUBADORA column is "S".
		v = broker.buscaIncubacao("DENTRO_INCUBADORA", "S");

		return v;
	}
	
	public Vector setarBandeja (String bandeja) {
		BrokerIncubacao broker = new BrokerIncubacao();
		Bandeja bandejaAtual = new Bandeja();
		Vector v = new Vector();
		
		bandejaAtual = broker.setarBandeja(bandeja);
		// The tray found for the given code is replaced by proximaBandeja's result, so the
		// returned Vector holds that single next tray.
		bandejaAtual = broker.proximaBandeja(bandejaAtual);
		
		v.add(bandejaAtual);
		return v;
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
