/*
 * Forwards each query to BrokerConsulta and returns its result unchanged, so the broker decides
 * what each Vector, String or int holds. Every method builds its own broker and keeps no state, so
 * calls are independent and need no order. The class adds no caching, argument checking or
 * conversion. Methods that take a code pass it straight through, and none of them declares a
 * checked exception.
 */
package WEB_INF.src.controladora;

import java.util.Vector;

import broker.BrokerConsulta;

public class ControladoraConsulta {

	public ControladoraConsulta() {
	}

	/**
	 * Returns the Vector reference the broker built; this method makes no copy, so changes by the
	 * caller affect that same object.
	 */
	public Vector retornaBandeja() {
		BrokerConsulta obj = new BrokerConsulta();
		Vector vRetorno = obj.retornaBandeja();
		return vRetorno;
	}

	public Vector retornaBandejaAlocadaI() {
		BrokerConsulta obj = new BrokerConsulta();
		Vector vRetorno = obj.retornaBandejaAlocadaI();
		return vRetorno;
	}

	public Vector retornaBandejaAlocadaN() {
		BrokerConsulta obj = new BrokerConsulta();
		Vector vRetorno = obj.retornaBandejaAlocadaN();
		return vRetorno;
	}

	/**
	 * Like the other list queries, this takes no argument, so any filtering happens inside the
	 * broker.
	 */
	public Vector retornaBandejaDesalocada() {
		BrokerConsulta obj = new BrokerConsulta();
		Vector vRetorno = obj.retornaBandejaDesalocada();
		return vRetorno;
	}

	public Vector retornaBandejaNas() {
		BrokerConsulta obj = new BrokerConsulta();
		Vector vRetorno = obj.retornaBandejaNas();
		return vRetorno;
	}

	/**
	 * The code is forwarded without trimming or a null check, so an empty or null code reaches the
	 * broker exactly as given.
	 */
	public String retornaPosBan(String cod) {
		BrokerConsulta obj = new BrokerConsulta();
		String sRetorno = obj.retornaPosBan(cod);
		return sRetorno;
	}

	/**
	 * Counterpart of retornaPosBan that calls the broker's retornaPosBanNas instead, with the same
	 * pass-through of the code.
	 */
	public String retornaPosBanNas(String cod) {
		BrokerConsulta obj = new BrokerConsulta();
		String sRetorno = obj.retornaPosBanNas(cod);
		return sRetorno;
	}

	public String retornaTamBan(String cod) {
		BrokerConsulta obj = new BrokerConsulta();
		String sRetorno = obj.retornaTamBan(cod);
		return sRetorno;
	}

	public Vector retornaCelula() {
		BrokerConsulta obj = new BrokerConsulta();
		Vector vRetorno = obj.retornaCelula();
		return vRetorno;
	}

	/**
	 * This form has no filter; the String overload below passes its argument to the broker's
	 * matching overload.
	 */
	public Vector retornaEntidade() {
		BrokerConsulta obj = new BrokerConsulta();
		Vector vRetorno = obj.retornaEntidade();
		return vRetorno;
	}

	public Vector retornaEntidade(String ent) {
		BrokerConsulta obj = new BrokerConsulta();
		Vector vRetorno = obj.retornaEntidade(ent);
		return vRetorno;
	}

	public String retornaEntMin(String proj) {
		BrokerConsulta obj = new BrokerConsulta();
		String sRetorno = obj.retornaEntMin(proj);
		return sRetorno;
	}

	public Vector retornaTipoEntidade() {
		BrokerConsulta obj = new BrokerConsulta();
		Vector vRetorno = obj.retornaTipoEntidade();
		return vRetorno;
	}

	/**
	 * The int comes straight from the broker; this method applies no default or range check to it.
	 */
	public int retornaDataEspecie(String proj) {
		BrokerConsulta obj = new BrokerConsulta();
		int iRetorno = obj.retornaDataEspecie(proj);
		return iRetorno;
	}

	public int retornaDataEspecieNas(String proj) {
		BrokerConsulta obj = new BrokerConsulta();
		int iRetorno = obj.retornaDataEspecieNas(proj);
		return iRetorno;
	}

	public Vector retornaEspecie() {
		BrokerConsulta obj = new BrokerConsulta();
		Vector vRetorno = obj.retornaEspecie();
		return vRetorno;
	}

	/**
	 * Arguments keep their order, incubacao then entidade, as the broker call receives them;
	 * swapping them here would change the broker's inputs.
	 */
	public String buscarQuantidade(String incubacao, String entidade) {
		BrokerConsulta obj = new BrokerConsulta();
		String sRetorno = obj.buscarQuantidade(incubacao, entidade);
		return sRetorno;
	}

	public String retornaDataIniInc(String cod) {
		BrokerConsulta obj = new BrokerConsulta();
		String sRetorno = obj.retornaDataIniInc(cod);
		return sRetorno;
	}

	public Vector retornaIncubacao(String proj) {
		BrokerConsulta obj = new BrokerConsulta();
		Vector vRetorno = obj.retornaIncubacao(proj);
		return vRetorno;
	}

	/**
	 * Takes the incubacao code and returns the broker's Vector for it unchanged.
	 */
	public Vector retornaEntidadeInc(String inc) {
		BrokerConsulta obj = new BrokerConsulta();
		Vector vRetorno = obj.retornaEntidadeInc(inc);
		return vRetorno;
	}

	public Vector retornaIncubadora() {
		BrokerConsulta obj = new BrokerConsulta();
		Vector vRetorno = obj.retornaIncubadora();
		return vRetorno;
	}

	public Vector retornaPosEnc() {
		BrokerConsulta obj = new BrokerConsulta();
		Vector vRetorno = obj.retornaPosEnc();
		return vRetorno;
	}

	/**
	 * Whatever int the broker returns for an unknown or empty code is passed on as is.
	 */
	public int retornaPosinc(String cod) {
		BrokerConsulta obj = new BrokerConsulta();
		int iRetorno = obj.retornaPosinc(cod);
		return iRetorno;
	}

	public Vector retornaCorOvo() {
		BrokerConsulta obj = new BrokerConsulta();
		Vector vRetorno = obj.retornaCorOvo();
		return vRetorno;
	}

	public Vector retornaDesOvo() {
		BrokerConsulta obj = new BrokerConsulta();
		Vector vRetorno = obj.retornaDesOvo();
		return vRetorno;
	}

	public Vector retornaForOvo() {
		BrokerConsulta obj = new BrokerConsulta();
		Vector vRetorno = obj.retornaForOvo();
		return vRetorno;
	}

	public Vector retornaStatusOvo() {
		BrokerConsulta obj = new BrokerConsulta();
		Vector vRetorno = obj.retornaStatusOvo();
		return vRetorno;
	}

	public Vector retornaEntidadeProj(String proj) {
		BrokerConsulta obj = new BrokerConsulta();
		Vector vRetorno = obj.retornaEntidadeProj(proj);
		return vRetorno;
	}

	/**
	 * Returns the broker's String for the given project code, null included if the broker yields
	 * one.
	 */
	public String retornaEspProjeto(String projeto) {
		BrokerConsulta obj = new BrokerConsulta();
		String sRetorno = obj.retornaEspProjeto(projeto);
		return sRetorno;
	}

	public Vector retornaProjeto() {
		BrokerConsulta obj = new BrokerConsulta();
		Vector vRetorno = obj.retornaProjeto();
		return vRetorno;
	}

	public String retornaProjInc(String inc) {
		BrokerConsulta obj = new BrokerConsulta();
		String sRetorno = obj.retornaProjInc(inc);
		return sRetorno;
	}

	public Vector retornaStatusProj() {
		BrokerConsulta obj = new BrokerConsulta();
		Vector vRetorno = obj.retornaStatusProj();
		return vRetorno;
	}

	public Vector retornaStatus() {
		BrokerConsulta obj = new BrokerConsulta();
		Vector vRetorno = obj.retornaStatus();
		return vRetorno;
	}

	public Vector retornaGrupo() {
		BrokerConsulta obj = new BrokerConsulta();
		Vector vRetorno = obj.retornaGrupo();
		return vRetorno;
	}

	public Vector retornaStatusUsu() {
		BrokerConsulta obj = new BrokerConsulta();
		Vector vRetorno = obj.retornaStatusUsu();
		return vRetorno;
	}

	public Vector retornaNascedouro() {
		BrokerConsulta obj = new BrokerConsulta();
		Vector vRetorno = obj.retornaNascedouro();
		return vRetorno;
	}

	/**
	 * This method returns a String, while retornaDadosNas2 returns a Vector for the same argument.
	 * Both are plain pass-throughs to differently named broker methods.
	 */
	public String retornaDadosNas(String nascimento) {
		BrokerConsulta obj = new BrokerConsulta();
		String sRetorno = obj.retornaDadosNas(nascimento);
		return sRetorno;
	}

	public Vector retornaDadosNas2(String nascimento) {
		BrokerConsulta obj = new BrokerConsulta();
		Vector vRetorno = obj.retornaDadosNas2(nascimento);
		return vRetorno;
	}

	public Vector retornaNascimento(String proj) {
		BrokerConsulta obj = new BrokerConsulta();
		Vector vRetorno = obj.retornaNascimento(proj);
		return vRetorno;
	}

	/**
	 * Integer counterpart for nascimento codes, forwarded like retornaPosinc.
	 */
	public int retornaPosnas(String cod) {
		BrokerConsulta obj = new BrokerConsulta();
		int iRetorno = obj.retornaPosnas(cod);
		return iRetorno;
	}

	/**
	 * Takes no argument; the broker alone decides the content of the returned String.
	 */
	public String retornaDadosGerais() {
		BrokerConsulta obj = new BrokerConsulta();
		String sRetorno = obj.retornaDadosGerais();
		return sRetorno;
	}

	/**
	 * Like the other methods, this opens a new broker for each call and holds nothing afterwards.
	 */
	public Vector retornaPropriedade() {
		BrokerConsulta obj = new BrokerConsulta();
		Vector vRetorno = obj.retornaPropriedade();
		return vRetorno;
	}

}
