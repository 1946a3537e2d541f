package controladora;

import broker.BrokerUsuario;

import pridavel.Usuario;

import java.sql.SQLException;
import java.util.Vector;

public class ControladoraUsuario {

	// Atributos

	private String matricula;

	private String nome;

	private String grupo;

	private String senha;

	private String telres;

	private String telcom;

	private String telcel;

	private String email;

	private String status;

	// Métodos

	/**
	 * Repassa os dados do usuário para a Classe-Persistente Usuario e grava.
	 * 
	 * @return (string) "Usuario" ou a mensagem do banco
	 * @exception SQLException
	 */
	public String gravarUsuario() throws SQLException {
		return (preencher().gravarUsuario());
	}

	/**
	 * Polimorfismo gravarUsuario c/ um parâmetro para alterar o usuário da
	 * matrícula informada.
	 * 
	 * @param matricula
	 * @return (string) "UsuarioAltera" ou a mensagem do banco
	 * @exception SQLException
	 */
	public String gravarUsuario(String matricula) throws SQLException {
		Usuario auxUsuario = preencher();

		auxUsuario.setStatus(this.status);

		return (auxUsuario.gravarUsuario(matricula));
	}

	private Usuario preencher() {
		Usuario auxUsuario = new Usuario();

		auxUsuario.setMatricula(this.matricula);

		auxUsuario.setNome(this.nome);

		auxUsuario.setGrupo(this.grupo);

		auxUsuario.setSenha(this.senha);

		auxUsuario.setTelres(this.telres);

		auxUsuario.setTelcom(this.telcom);

		auxUsuario.setTelcel(this.telcel);

		auxUsuario.setEmail(this.email);

		return auxUsuario;
	}

	/**
	 * Método que chama a classe broker para excluir um usuário
	 * 
	 * @param matricula
	 * @return String "UsuarioExclui" ou a mensagem do banco
	 */
	public String mudarUsuario(String matricula) {
		BrokerUsuario brok = new BrokerUsuario();

		return (brok.mudarUsuario(matricula));
	}

	/**
	 * Retorna um Vector de Usuario com o status informado
	 */
	public Vector retornaUsuario(String status) {
		BrokerUsuario brok = new BrokerUsuario();
		return (brok.retornaConsulta(status));
	}

	/**
	 * Retorna um Vector de Usuario cujo campo contém o valor
	 */
	public Vector retornaUsuario(String campo, String valor, String status) {
		BrokerUsuario brok = new BrokerUsuario();
		return (brok.retornaConsulta(campo, valor, status));
	}

	/**
	 * Retorna um Vector de Usuario cujos dois campos contêm os valores
	 */
	public Vector retornaUsuario(String campo, String valor, String campo2,
			String valor2, String status) {
		BrokerUsuario brok = new BrokerUsuario();
		return (brok.retornaConsulta(campo, valor, campo2, valor2, status));
	}

	/**
	 * Carrega o Usuario com a matrícula informada.
	 * 
	 * @param codigo
	 * @return Usuario
	 */
	public Usuario materializar(String codigo) {
		BrokerUsuario brok = new BrokerUsuario();

		return (brok.materializar(codigo));
	}

	public void setMatricula(String matricula) {
		this.matricula = matricula;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public void setGrupo(String grupo) {
		this.grupo = grupo;
	}

	public void setSenha(String senha) {
		this.senha = senha;
	}

	public void setTelres(String telres) {
		this.telres = telres;
	}

	public void setTelcom(String telcom) {
		this.telcom = telcom;
	}

	public void setTelcel(String telcel) {
		this.telcel = telcel;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
