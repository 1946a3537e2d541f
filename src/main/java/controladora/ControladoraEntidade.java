/*
 * Collects entity attributes through setters, then copies them into a new Entidade that saves
 * itself and returns a String. Lookups and loading a single record go through a new BrokerEntidade
 * on each call instead. The setters must be called before a save, because the save methods read
 * the fields and take no attribute values as arguments.
 */
package controladora;

import broker.BrokerEntidade;

import pridavel.Entidade;

import java.sql.SQLException;
import java.util.Vector;

public class ControladoraEntidade {

    private String entidade;
    private String tipoEntidade;
    private String nome;
    private String descEnt;
    private String statusGeral;

    /**
     * Copies entidade, tipoEntidade, nome and descEnt. statusGeral is not copied here; only the
     * overload that takes codigo sets it.
     */
    public String gravarEntidade() throws SQLException{
        Entidade auxEntidade = new Entidade();
        auxEntidade.setEntidade(entidade);
        auxEntidade.setTipoEntidade(tipoEntidade);
        auxEntidade.setNome(nome);
        auxEntidade.setDescEnt(descEnt);

        return auxEntidade.gravarEntidade();
    }


    /**
     * Makes the same copies plus statusGeral, then saves through the codigo-taking method on
     * Entidade, passing codigo through unchanged.
     */
    public String gravarEntidade(String codigo) throws SQLException{
        Entidade auxEntidade = new Entidade();
        auxEntidade.setEntidade(entidade);
        auxEntidade.setTipoEntidade(tipoEntidade);
        auxEntidade.setNome(nome);
        auxEntidade.setDescEnt(descEnt);
        auxEntidade.setStatusGeral(statusGeral);

        return auxEntidade.gravarEntidade(codigo);

    }

    /**
     * Sends the entity code to the broker.
     */
    public String mudarEntidade(String codigo){
        BrokerEntidade brok = new BrokerEntidade();
        return brok.mudarEntidade(codigo);
    }

    /**
     * Passes t and tipo unchanged to the broker's retornaConsulta and returns its Vector.
     */
    public Vector retornaEntidade(String t, String tipo){
        BrokerEntidade brok = new BrokerEntidade();
        return brok.retornaConsulta(t, tipo);
    }


    /**
     * Loads one Entidade by codigo through a fresh broker. No controller field is read or changed.
     */
    public Entidade materializar(String codigo){
        BrokerEntidade brok = new BrokerEntidade();
        return brok.materializar(codigo);
    }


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
