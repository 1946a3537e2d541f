/*
 * Holds a bird species' parameters as strings that the caller sets, then packs them into an
 * EspecieAve for BrokerEspecieAve to store. The fields form two parallel groups, suffixed inc and
 * nas, each with minimum and maximum temperature, minimum and maximum humidity, and two period
 * values, plus especie and perrec. Both save methods read the values through the getters at call
 * time and return the broker's int result unchanged. The setters must therefore run before a save.
 */
package WEB_INF.src.controladora;

import java.sql.SQLException;

import broker.*;
import pridavel.*;

public class ControladoraEspecieAve {
		
	private String especie;
	private String tempmininc;
	private String tempmaxinc;
	private String umimininc;
	private String umimaxinc;
	private String perinc;
	private String peraviinc;
	private String tempminnas;
	private String tempmaxnas;
	private String umiminnas;
	private String umimaxnas;
	private String pernas;
	private String peravinas;
	private String perrec;

	
	public ControladoraEspecieAve() {
		EspecieAve novaEspecieAve;
		BrokerEspecieAve  broker = new BrokerEspecieAve();
		String especie = getEspecie();
		String tempmininc = getTempMinInc();
		String tempmaxinc = getTempMaxInc();
		String umimininc = getUmiMinInc();
		
		novaEspecieAve = new EspecieAve();
		novaEspecieAve.setEspecie(especie);
		novaEspecieAve.setTempMinInc(tempmininc);
		novaEspecieAve.setTempMaxInc(tempmaxinc);
		novaEspecieAve.setUmiMinInc(umimininc);	
	}
	
	/**
	 * Copies every value set on the controller onto the EspecieAve handed to the broker.
	 */
	public int gravarEspecieAve () throws SQLException {
		int mensagem = 0;
		EspecieAve novaEspecieAve = new EspecieAve();
		novaEspecieAve.setEspecie(getEspecie());
		novaEspecieAve.setTempMinInc(getTempMinInc());
		novaEspecieAve.setTempMaxInc(getTempMaxInc());
		novaEspecieAve.setUmiMinInc(getUmiMinInc());
		novaEspecieAve.setUmiMaxInc(getUmiMaxInc());
		novaEspecieAve.setPerInc(getPerInc());
		novaEspecieAve.setPerAviInc(getPerAviInc());
		novaEspecieAve.setTempMinNas(getTempMinNas());
		novaEspecieAve.setTempMaxNas(getTempMaxNas());
		novaEspecieAve.setUmiMinNas(getUmiMinNas());
		novaEspecieAve.setUmiMaxNas(getUmiMaxNas());
		novaEspecieAve.setPerNas(getPerNas());
		novaEspecieAve.setPerAviNas(getPerAviNas());
		novaEspecieAve.setPerRec(getPerRec());
		
		BrokerEspecieAve  broker = new BrokerEspecieAve();
		mensagem = broker.gravarEspecieAve(novaEspecieAve);
		return mensagem;
	}
	
	/**
	 * Builds the record from every value set on the controller, then saves only when
	 * codigo equals "cadastrar". Any other code returns 0 without calling the broker, and a null
	 * codigo throws NullPointerException at equals.
	 */
	public int gravarEspecieAve (String codigo) throws SQLException {		
		int mensagem = 0; 
		EspecieAve novaEspecieAve = new EspecieAve();	
		novaEspecieAve.setEspecie(getEspecie());
		novaEspecieAve.setTempMinInc(getTempMinInc());
		novaEspecieAve.setTempMaxInc(getTempMaxInc());
		novaEspecieAve.setUmiMinInc(getUmiMinInc());
		novaEspecieAve.setUmiMaxInc(getUmiMaxInc());
		novaEspecieAve.setPerInc(getPerInc());
		novaEspecieAve.setPerAviInc(getPerAviInc());
		novaEspecieAve.setTempMinNas(getTempMinNas());
		novaEspecieAve.setTempMaxNas(getTempMaxNas());
		novaEspecieAve.setUmiMinNas(getUmiMinNas());
		novaEspecieAve.setUmiMaxNas(getUmiMaxNas());
		novaEspecieAve.setPerNas(getPerNas());
		novaEspecieAve.setPerAviNas(getPerAviNas());
		novaEspecieAve.setPerRec(getPerRec());
		
		if(codigo.equals("cadastrar")){		
			BrokerEspecieAve  broker2 = new BrokerEspecieAve();
			mensagem = broker2.gravarEspecieAve(novaEspecieAve);

		}	
		return mensagem;
	}
		
	/* **********************************************
	 * Métodos Gets e Setts                         *
	 ********************************************** */
	public String getTempMinNas() {
		// The accessor names use camel case (getTempMinNas) while the fields are all lower case
		// (tempminnas). Callers that go through bean properties must use the accessor-derived
		// names.
		return tempminnas;
	}

	public void setTempMinNas(String tempminnas) {
		this.tempminnas = tempminnas;
	}

	public String getTempMaxInc() {
		return tempmaxinc;
	}

	public void setTempMaxInc(String tempmaxinc) {
		this.tempmaxinc = tempmaxinc;
	}

	public String getTempMinInc() {
		return tempmininc;
	}

	public void setTempMinInc(String tempmininc) {
		this.tempmininc = tempmininc;
	}

	public String getEspecie() {
		return especie;
	}

	public void setEspecie(String especie) {
		this.especie = especie;
	}

	public String getUmiMinInc() {
		return umimininc;
	}

	public void setUmiMinInc(String umimininc) {
		this.umimininc = umimininc;
	}

	public String getPerAviInc() {
		return peraviinc;
	}

	public void setPerAviInc(String peraviinc) {
		this.peraviinc = peraviinc;
	}

	public String getPerInc() {
		return perinc;
	}

	public void setPerInc(String perinc) {
		this.perinc = perinc;
	}

	public String getUmiMaxInc() {
		return umimaxinc;
	}

	public void setUmiMaxInc(String umimaxinc) {
		this.umimaxinc = umimaxinc;
	}

	public String getTempMaxNas() {
		return tempmaxnas;
	}

	public void setTempMaxNas(String tempmaxnas) {
		this.tempmaxnas = tempmaxnas;
	}

	public String getUmiMinNas() {
		return umiminnas;
	}

	public void setUmiMinNas(String umiminnas) {
		this.umiminnas = umiminnas;
	}

	public String getUmiMaxNas() {
		return umimaxnas;
	}

	public void setUmiMaxNas(String umimaxnas) {
		this.umimaxnas = umimaxnas;
	}

	public String getPerAviNas() {
		return peravinas;
	}

	public void setPerAviNas(String peravinas) {
		this.peravinas = peravinas;
	}

	public String getPerRec() {
		return perrec;
	}

	public void setPerRec(String perrec) {
		this.perrec = perrec;
	}

	public String getPerNas() {
		return pernas;
	}

	public void setPerNas(String pernas) {
		this.pernas = pernas;
	}
	

}
