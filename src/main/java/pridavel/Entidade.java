/*
 * Holds an entity's fields as strings and saves them by copying them onto a new BrokerEntidade and
 * calling its desmaterializar. Setters must be called first, because each save reads the fields at
 * call time. The two save overloads differ in the key argument they pass and in whether
 * statusGeral is copied.
 */
package pridavel;

import broker.BrokerEntidade;

import java.sql.SQLException;

public class Entidade {
    private String entidade;
    private String tipoEntidade;
    private String nome;
    private String descEnt;
    private String statusGeral;

    /**
     * Copies nome, entidade, tipoEntidade and descEnt. setStatusGeral is not called on the broker.
     * The String result is returned unchanged.
     */
    public String gravarEntidade() throws SQLException {
        BrokerEntidade auxBroker = new BrokerEntidade();
        auxBroker.setNome(this.nome);
        auxBroker.setEntidade(this.entidade);
        auxBroker.setTipoEntidade(this.tipoEntidade);
        auxBroker.setDescEnt(this.descEnt);
        return auxBroker.desmaterializar();
    }

    /**
     * Works like the no-argument save, but also copies statusGeral and hands codigo to the broker.
     */
    public String gravarEntidade(String codigo) throws SQLException {
        BrokerEntidade auxBroker = new BrokerEntidade();
        auxBroker.setEntidade(this.entidade);
        auxBroker.setTipoEntidade(this.tipoEntidade);
        auxBroker.setNome(this.nome);
        auxBroker.setDescEnt(this.descEnt);
        auxBroker.setStatusGeral(this.statusGeral);
        return auxBroker.desmaterializar(codigo);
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
