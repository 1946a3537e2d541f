/*
 * Forwards every call to a new BrokerConsulta and returns the broker's answer unchanged, so each
 * method here is a one-line lookup. Methods that return Vector give lists such as trays, entities,
 * projects, species and status codes. Methods that return String or int answer a single value for
 * a code or project passed in. No state is kept between calls because each method builds its own
 * broker, so callers may use the methods in any order.
 */
package controladora;

import broker.BrokerConsulta;

import java.util.Vector;

/**
 * Has no fields, so every result comes entirely from the BrokerConsulta method it calls and
 * nothing is cached or combined here.
 */
public class ControladoraConsulta {

    /**
     * Each tray lookup from here on maps to the broker method with the same name. No filtering,
     * sorting or merging of the returned vectors happens in this class.
     */
    public Vector retornaBandeja(){
        BrokerConsulta brok = new BrokerConsulta();
        return brok.retornaBandeja();
    }

    public Vector retornaBandejaAlocadaI(){
        BrokerConsulta brok = new BrokerConsulta();
        return brok.retornaBandejaAlocadaI();
    }

    public Vector retornaBandejaAlocadaN(){
        BrokerConsulta brok = new BrokerConsulta();
        return brok.retornaBandejaAlocadaN();
    }

    public Vector retornaBandejaDesalocada(){
        BrokerConsulta brok = new BrokerConsulta();
        return brok.retornaBandejaDesalocada();
    }

    public Vector retornaBandejaNas(){
        BrokerConsulta brok = new BrokerConsulta();
        return brok.retornaBandejaNas();
    }



    /**
     * Takes a tray code and returns the broker's String for it. retornaPosBanNas and retornaTamBan
     * follow the same pattern, each with its own broker query.
     */
    public String retornaPosBan(String cod){
        BrokerConsulta brok = new BrokerConsulta();
        return brok.retornaPosBan(cod);
    }

    public String retornaPosBanNas(String cod){
        BrokerConsulta brok = new BrokerConsulta();
        return brok.retornaPosBanNas(cod);
    }

    public String retornaTamBan(String cod){
        BrokerConsulta brok = new BrokerConsulta();
        return brok.retornaTamBan(cod);
    }

    public Vector retornaCelula(){
        BrokerConsulta brok = new BrokerConsulta();
        return brok.retornaCelula();
    }

    public Vector retornaEntidade(){
        BrokerConsulta brok = new BrokerConsulta();
        return brok.retornaEntidade();
    }

    /**
     * This overload passes ent straight to the broker's one-argument retornaEntidade, unlike the
     * no-argument version above, which takes no filter.
     */
    public Vector retornaEntidade(String ent){
        BrokerConsulta brok = new BrokerConsulta();
        return brok.retornaEntidade(ent);
    }

    public String retornaEntMin(String proj){
        BrokerConsulta brok = new BrokerConsulta();
        return brok.retornaEntMin(proj);
    }

    public Vector retornaTipoEntidade(){
        BrokerConsulta brok = new BrokerConsulta();
        return brok.retornaTipoEntidade();
    }

    /**
     * Returns the int the broker computes for the given project code, with no conversion here.
     */
    public int retornaDataEspecie(String proj){
        BrokerConsulta brok = new BrokerConsulta();
        return brok.retornaDataEspecie(proj);
    }
    
    public int retornaDataEspecieNas(String proj){
        BrokerConsulta brok = new BrokerConsulta();
        return brok.retornaDataEspecieNas(proj);
    }
    
    public Vector retornaEspecie(){
        BrokerConsulta brok = new BrokerConsulta();
        return brok.retornaEspecie();
    }



    /**
     * Passes both codes with incubacao first and entidade second. Both parameters are Strings, so
     * swapping them at a call site compiles without error but queries with the wrong keys.
     */
    public String buscarQuantidade(String incubacao, String entidade)
    {
        BrokerConsulta brok = new BrokerConsulta();
        return brok.buscarQuantidade(incubacao, entidade);
    }

    public String retornaDataIniInc(String cod){
    BrokerConsulta brok = new BrokerConsulta();
    return brok.retornaDataIniInc(cod);
    }


    public Vector retornaIncubacao(String proj){
        BrokerConsulta brok = new BrokerConsulta();
        return brok.retornaIncubacao(proj);
    }

    /**
     * Delegates to the broker method retornaEntInc, whose name differs from this wrapper's,
     * passing the inc code unchanged.
     */
    public Vector retornaEntidadeInc(String inc){
        BrokerConsulta brok = new BrokerConsulta();
        return brok.retornaEntInc(inc);
    }

    public Vector retornaIncubadora(){
        BrokerConsulta brok = new BrokerConsulta();
        return brok.retornaIncubadora();
    }



    public Vector retornaPosEnc(){
        BrokerConsulta brok = new BrokerConsulta();
        return brok.retornaPosEnc();
    }

    /**
     * Returns the broker's int for the given code; retornaPosnas further down works the same way.
     */
    public int retornaPosinc(String cod){
        BrokerConsulta brok = new BrokerConsulta();
        return brok.retornaPosinc(cod);
    }

    public Vector retornaCorOvo(){
        BrokerConsulta brok = new BrokerConsulta();
        return brok.retornaCorOvo();
    }

    public Vector retornaDesOvo(){
        BrokerConsulta brok = new BrokerConsulta();
        return brok.retornaDesOvo();
    }

    public Vector retornaForOvo(){
        BrokerConsulta brok = new BrokerConsulta();
        return brok.retornaForOvo();
    }
   
    public Vector retornaStatusOvo(){
        BrokerConsulta brok = new BrokerConsulta();
        return brok.retornaStatusOvo();
    }

    public Vector retornaEntidadeProj(String proj){
        BrokerConsulta brok = new BrokerConsulta();
        return brok.retornaEntidadeProj(proj);
    }



    public String retornaEspProjeto(String projeto){
        BrokerConsulta brok = new BrokerConsulta();
        return brok.retornaEspProjeto(projeto);
    }

    public Vector retornaProjeto(){
        BrokerConsulta brok = new BrokerConsulta();
        return brok.retornaProjeto();
    }

    public String retornaProjInc(String inc){
        BrokerConsulta brok = new BrokerConsulta();
        return brok.retornaProjInc(inc);
    }

    public Vector retornaStatusProj(){
        BrokerConsulta brok = new BrokerConsulta();
        return brok.retornaStatusProj();
    }

    public Vector retornaStatus(){
        BrokerConsulta brok = new BrokerConsulta();
        return brok.retornaStatus();
    }

    public Vector retornaGrupo(){
        BrokerConsulta brok = new BrokerConsulta();
        return brok.retornaGrupo();
    }

    public Vector retornaStatusUsu(){
        BrokerConsulta brok = new BrokerConsulta();
        return brok.retornaStatusUsu();
    }


    public Vector retornaNascedouro(){
        BrokerConsulta brok = new BrokerConsulta();
        return brok.retornaNascedouro();
    }

    /**
     * Returns one String for a nascimento code. retornaDadosNas2 below takes the same kind of key
     * but returns a Vector from a separate broker query.
     */
    public String retornaDadosNas(String nascimento){
        BrokerConsulta brok = new BrokerConsulta();
        return brok.retornaDadosNas(nascimento);
    }

    public Vector retornaDadosNas2(String nascimento){
        BrokerConsulta brok = new BrokerConsulta();
        return brok.retornaDadosNas2(nascimento);
    }

    public Vector retornaNascimento(String proj){
        BrokerConsulta brok = new BrokerConsulta();
        return brok.retornaNascimento(proj);
    }

    public int retornaPosnas(String cod){
        BrokerConsulta brok = new BrokerConsulta();
        return brok.retornaPosnas(cod);
    }

    /**
     * Takes no arguments and returns a single String built by the broker.
     */
    public String retornaDadosGerais(){
        BrokerConsulta brok = new BrokerConsulta();
        return brok.retornaDadosGerais();
    }

    public Vector retornaPropriedade(){
        BrokerConsulta brok = new BrokerConsulta();
        return brok.retornaPropriedade();
    }
}
