/*
 * Carries twelve string attributes of an egg record, all stored as text including peso and
 * datacoleta, and moves them to and from the database layer through BrokerEntidadeOvo. Saving
 * copies every field onto a fresh broker and returns its int result. Loading asks a broker for the
 * record matching a code and returns a new object. Fields that were never set reach the broker as
 * null.
 */
package pridavel;

import broker.BrokerEntidadeOvo;

import java.sql.SQLException;

public class EntidadeOvo {
    /**
     * Barcode string. It is copied to the broker on save like every other field, but materializar
     * does not use it as the lookup key; that method takes its own argument.
     */
    private String codigobarras;
    private String celula;
    private String cor;
    private String formato;
    private String desinfeccao;
    private String aquisicao;
    private String datacoleta;
    private String aspecto;
    /**
     * Kept as a String, so no parsing or numeric check happens in this class.
     */
    private String peso;
    private String porosidade;
    private String incubavel;
    private String descricao;

    /**
     * Copies all twelve fields, in declaration order, onto a new broker, so nothing from an
     * earlier save is carried over. The int comes straight from desmaterializar.
     */
    public int gravarEntidadeOvo() throws SQLException {
        BrokerEntidadeOvo auxBroker = new BrokerEntidadeOvo();
        auxBroker.setCodigobarras(this.codigobarras);
        auxBroker.setCelula(this.celula);
        auxBroker.setCor(this.cor);
        auxBroker.setFormato(this.formato);
        auxBroker.setDesinfeccao(this.desinfeccao);
        auxBroker.setAquisicao(this.aquisicao);
        auxBroker.setDatacoleta(this.datacoleta);
        auxBroker.setAspecto(this.aspecto);
        auxBroker.setPeso(this.peso);
        auxBroker.setPorosidade(this.porosidade);
        auxBroker.setIncubavel(this.incubavel);
        auxBroker.setDescricao(this.descricao);
        return auxBroker.desmaterializar();
    }

    /**
     * Performs the same copy as the no-argument save and passes codigo through to desmaterializar.
     * codigo is separate from this.codigobarras, which is copied as well.
     */
    public int gravarEntidadeOvo(String codigo) throws SQLException {
        BrokerEntidadeOvo auxBroker = new BrokerEntidadeOvo();
        auxBroker.setCodigobarras(this.codigobarras);
        auxBroker.setCelula(this.celula);
        auxBroker.setCor(this.cor);
        auxBroker.setFormato(this.formato);
        auxBroker.setDesinfeccao(this.desinfeccao);
        auxBroker.setAquisicao(this.aquisicao);
        auxBroker.setDatacoleta(this.datacoleta);
        auxBroker.setAspecto(this.aspecto);
        auxBroker.setPeso(this.peso);
        auxBroker.setPorosidade(this.porosidade);
        auxBroker.setIncubavel(this.incubavel);
        auxBroker.setDescricao(this.descricao);
        return auxBroker.desmaterializar(codigo);
    }

    /**
     * Reads none of this object's fields and does not fill them in. The caller must use the
     * returned EntidadeOvo, which comes straight from the broker for codigo.
     */
    public EntidadeOvo materializar(String codigo)
    {
        BrokerEntidadeOvo brok = new BrokerEntidadeOvo();
        return brok.materializar(codigo);
    }

    public String getAspecto() {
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

    public void setCelula(String celula) {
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
