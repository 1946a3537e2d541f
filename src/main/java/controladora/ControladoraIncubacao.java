/*
 * Forwards saves and lookups to a new BrokerIncubacao on each call and returns the broker's result
 * directly. Saving goes through the broker's desmaterializar, either with two lists or with the
 * positions list alone. Lookups take no filter, one campo and valor pair, or two such pairs.
 */
package controladora;

import broker.BrokerIncubacao;

import pridavel.Incubacao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Vector;

public class ControladoraIncubacao {
    private String projeto;
    private String datini;
    private String bandeja;
    private String entidade;

    /**
     * Passes both raw ArrayLists to the broker unchanged and unchecked, so the caller must build
     * them in the shape the two-argument desmaterializar expects.
     */
    public String gravarIncubacao(ArrayList incubacao, ArrayList posicoes)  throws SQLException{
        BrokerIncubacao auxBrokerIncubacao = new BrokerIncubacao();
        return auxBrokerIncubacao.desmaterializar(incubacao, posicoes);
    }

    /**
     * Returns nothing; a failure of the broker's mudarIncubacao reaches the caller as an
     * SQLException.
     */
    public void mudarIncubacao(String codigo) throws SQLException{
        BrokerIncubacao brok = new BrokerIncubacao();
        brok.mudarIncubacao(codigo);
    }

    /**
     * Forwards one campo and valor pair to retornaConsulta. The overloads below take two pairs or
     * none and call the matching broker overload.
     */
    public Vector retornaIncubacao(String campo, String valor){
        BrokerIncubacao brok = new BrokerIncubacao();
        return brok.retornaConsulta(campo, valor);
    }

    public Vector retornaIncubacao(String campo, String valor, String campo2, String valor2){
        BrokerIncubacao brok = new BrokerIncubacao();
        return brok.retornaConsulta(campo, valor, campo2, valor2);
    }

    public Vector retornaIncubacao(){
        BrokerIncubacao brok = new BrokerIncubacao();
        return brok.retornaConsulta();
    }

    /**
     * Hands the tray code to the broker's setarBandeja and returns its Vector. Despite the set
     * prefix, no field of this class changes.
     */
    public Vector setarBandeja(String bandeja)
    {
        BrokerIncubacao brok = new BrokerIncubacao();
        return brok.setarBandeja(bandeja);
    }

    public Incubacao materializar(String codigo){
        BrokerIncubacao brok = new BrokerIncubacao();
        return brok.materializar(codigo);
    }

    
    /**
     * Single-list save: the broker's one-argument desmaterializar receives posicoes alone.
     */
    public String gravarIncubacao(ArrayList posicoes)  throws SQLException{
        BrokerIncubacao auxBrokerIncubacao = new BrokerIncubacao();
        return auxBrokerIncubacao.desmaterializar(posicoes);
    }

    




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
