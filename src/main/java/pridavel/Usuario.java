/*
 * Carries a user's text fields and saves itself through a new BrokerUsuario on each call,
 * returning that broker's String result. All eleven fields begin as empty strings. The accessors
 * for data and desgrupo use the names UltLogon and DesGru rather than the field names.
 */
package pridavel;

import java.sql.SQLException;

import broker.BrokerUsuario;

public class Usuario {

	private String matricula;

	private String nome;

	private String grupo;

	private String senha;

	private String telres;

	private String telcom;

	private String telcel;

	private String email;

	private String status;

	private String data;

	private String desgrupo;

	public Usuario() {
		matricula = "";
		nome = "";
		grupo = "";
		senha = "";
		telres = "";
		telcom = "";
		telcel = "";
		email = "";
		status = "";
		data = "";
		desgrupo = "";
	}

	/**
	 * Hands this object to the broker. Any SQLException propagates to the caller.
	 */
	public String gravarUsuario() throws SQLException {
		BrokerUsuario auxBroker = new BrokerUsuario();
		return auxBroker.gravarUsuario(this);
	}

	/**
	 * Passes the given code along with this object to the broker's two-argument overload, which
	 * decides how the code is used.
	 */
	public String gravarUsuario(String mat) throws SQLException {
		BrokerUsuario auxBroker = new BrokerUsuario();
		return auxBroker.gravarUsuario(this, mat);
	}

	public String getMatricula() {
		return matricula;
	}

	public void setMatricula(String matricula) {
		this.matricula = matricula;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getGrupo() {
		return grupo;
	}

	public void setGrupo(String grupo) {
		this.grupo = grupo;
	}

	public String getSenha() {
		return senha;
	}

	public void setSenha(String senha) {
		this.senha = senha;
	}

	public String getTelres() {
		return telres;
	}

	public void setTelres(String telres) {
		this.telres = telres;
	}

	public String getTelcom() {
		return telcom;
	}

	public void setTelcom(String telcom) {
		this.telcom = telcom;
	}

	public String getTelcel() {
		return telcel;
	}

	public void setTelcel(String telcel) {
		this.telcel = telcel;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Stores into the field data, which getUltLogon reads back.
	 */
	public void setUltLogon(String data) {
		this.data = data;
	}

	public String getUltLogon() {
		return data;
	}

	/**
	 * Writes desgrupo, which is separate from grupo, so setting one leaves the other unchanged.
	 */
	public void setDesGru(String desgrupo) {
		this.desgrupo = desgrupo;
	}

	public String getDesGru() {
		return desgrupo;
	}

}
