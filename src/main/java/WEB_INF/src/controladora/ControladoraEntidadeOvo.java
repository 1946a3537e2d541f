/*
 * Gathers an egg record's twelve attributes in fields that the caller sets, copies them into an
 * EntidadeOvo and asks BrokerEntidadeOvo to store it. Both save methods read the fields through
 * the getters when they run, so every setter the caller needs must be called before saving. The
 * broker's int result is returned as it is. When the action code is not "cadastrar", 0 is returned
 * and the broker is not called.
 */
package WEB_INF.src.controladora;

import java.sql.SQLException;

import broker.*;
import pridavel.*;

public class ControladoraEntidadeOvo {	
	private String codigobarras;
	private String celula;
	private String cor;
	private String formato;
	private String desinfeccao;
	private String aquisicao;
	private String datacoleta;
	private String aspecto;
	private String peso;
	private String porosidade;
	private String incubavel;
	private String descricao;
	
	public ControladoraEntidadeOvo() {
		EntidadeOvo novaEntidadeOvo;
		BrokerEntidadeOvo broker = new BrokerEntidadeOvo();
		String codigobarras = getCodigobarras();
		String celula = getCelula();
		String cor = getCor();
		String formato = getFormato();
		String desinfeccao = getDesinfeccao();
		String aquisicao = getAquisicao();
		
		novaEntidadeOvo = new EntidadeOvo();
		novaEntidadeOvo.setCodigobarras(codigobarras);
		novaEntidadeOvo.setCelula(celula);
		novaEntidadeOvo.setCor(cor);
		novaEntidadeOvo.setFormato(formato);	
	}
	
	/**
	 * Copies only codigobarras, celula, cor and formato, so the other eight attributes stay unset
	 * on the EntidadeOvo that is saved. The one-argument overload copies all twelve.
	 */
	public int gravarEntidadeOvo () throws SQLException {
		int mensagem = 0;
		EntidadeOvo novaEntidadeOvo = new EntidadeOvo();
		novaEntidadeOvo.setCodigobarras(getCodigobarras());
		novaEntidadeOvo.setCelula(getCelula());
		novaEntidadeOvo.setCor(getCor());
		novaEntidadeOvo.setFormato(getFormato());
		
		BrokerEntidadeOvo broker = new BrokerEntidadeOvo();
		mensagem = broker.gravarEntidadeOvo(novaEntidadeOvo);
		return mensagem;
	}
	
	/**
	 * Copies all twelve fields first, then writes only when codigo is exactly "cadastrar". For any
	 * other code mensagem stays 0 and nothing is stored. A null codigo throws NullPointerException
	 * at equals.
	 */
	public int gravarEntidadeOvo (String codigo) throws SQLException {		
		int mensagem = 0; 
		EntidadeOvo novaEntidadeOvo = new EntidadeOvo();	
		novaEntidadeOvo.setCodigobarras(getCodigobarras());
		novaEntidadeOvo.setCelula(getCelula());
		novaEntidadeOvo.setCor(getCor());
		novaEntidadeOvo.setFormato(getFormato());
		novaEntidadeOvo.setDesinfeccao(getDesinfeccao());
		novaEntidadeOvo.setAquisicao(getAquisicao());
		novaEntidadeOvo.setDatacoleta(getDatacoleta());
		novaEntidadeOvo.setAspecto(getAspecto());
		novaEntidadeOvo.setPeso(getPeso());
		novaEntidadeOvo.setPorosidade(getPorosidade());
		novaEntidadeOvo.setIncubavel(getIncubavel());
		novaEntidadeOvo.setDescricao(getDescricao());
		
		if(codigo.equals("cadastrar")){		
			BrokerEntidadeOvo broker2 = new BrokerEntidadeOvo();
			mensagem = broker2.gravarEntidadeOvo(novaEntidadeOvo);
		}	
		return mensagem;
	}
	
	/* **********************************************
	 * Métodos Gets e Setts                         *
	 ********************************************** */
	
	public String getAspecto() {
		// The save methods read each field through these getters at call time, so a value set
		// after a save call is not part of that save.
		return aspecto;
	}
	public void setAspecto(String aspecto) {
		this.aspecto = aspecto;
	}
	
	public String getCor() {
		return cor;
	}

	public void setCor(String cor) {
		this.cor = cor;
	}

	public String getCelula() {
		return celula;
	}

	public void setCelula(String 	celula) {
		this.celula = celula;
	}

	public String getCodigobarras() {
		return codigobarras;
	}

	public void setCodigobarras(String codigobarras) {
		this.codigobarras = codigobarras;
	}
	
	public String getFormato() {
		return formato;
	}
	
	public void setFormato(String formato) {
		this.formato = formato;
	}
	
	public String getDatacoleta() {
		return datacoleta;
	}
	
	public void setDatacoleta(String datacoleta) {
		this.datacoleta = datacoleta;
	}

	public String getAquisicao() {
		return aquisicao;
	}

	public void setAquisicao(String aquisicao) {
		this.aquisicao = aquisicao;
	}

	public String getDesinfeccao() {
		return desinfeccao;
	}

	public void setDesinfeccao(String desinfeccao) {
		this.desinfeccao = desinfeccao;
	}

	public String getPeso() {
		return peso;
	}

	public void setPeso(String peso) {
		this.peso = peso;
	}

	public String getPorosidade() {
		return porosidade;
	}

	public void setPorosidade(String porosidade) {
		this.porosidade = porosidade;
	}

	public String getIncubavel() {
		return incubavel;
	}

	public void setIncubavel(String incubavel) {
		this.incubavel = incubavel;
	}
	public String getDescricao() {
		return descricao;
	}
	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	
}
