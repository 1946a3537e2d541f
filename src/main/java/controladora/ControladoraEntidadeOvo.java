/*
 * Stages the attributes of an EntidadeOvo record in twelve String fields. On save, it copies all
 * of them into a new EntidadeOvo that writes itself and returns an int. Callers fill the fields
 * through the setters first and then call one of the two save methods. The save that takes codigo
 * forwards that code to the object's own codigo-taking save. Loading goes the other way, through
 * BrokerEntidadeOvo, and neither reads nor fills the staged fields.
 */
package controladora;

import broker.BrokerEntidadeOvo;

import pridavel.EntidadeOvo;

import java.sql.SQLException;

public class ControladoraEntidadeOvo {

    /**
     * Every value, including peso and datacoleta, is held as a String. No parsing or format check
     * is done in this class.
     */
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

    /**
     * Builds a fresh EntidadeOvo on each call, so values from an earlier save never carry over.
     * Any field whose setter was never called is passed as null.
     */
    public int gravarEntidadeOvo() throws SQLException{
        EntidadeOvo auxEntidadeOvo = new EntidadeOvo();

        auxEntidadeOvo.setCodigobarras(codigobarras);
        auxEntidadeOvo.setCelula(celula);
        auxEntidadeOvo.setCor(cor);
        auxEntidadeOvo.setFormato(formato);
        auxEntidadeOvo.setDesinfeccao(desinfeccao);
        auxEntidadeOvo.setAquisicao(aquisicao);
        auxEntidadeOvo.setDatacoleta(datacoleta);
        auxEntidadeOvo.setAspecto(aspecto);
        auxEntidadeOvo.setPeso(peso);
        auxEntidadeOvo.setPorosidade(porosidade);
        auxEntidadeOvo.setIncubavel(incubavel);
        auxEntidadeOvo.setDescricao(descricao);
        
        return auxEntidadeOvo.gravarEntidadeOvo();
    }

    /**
     * Repeats the same twelve copies as the no-argument save. If a field is added, both methods
     * need the new setter call, or the two saves will send different data.
     */
    public int gravarEntidadeOvo(String codigo) throws SQLException{
        EntidadeOvo auxEntidadeOvo = new EntidadeOvo();

        auxEntidadeOvo.setCodigobarras(codigobarras);
        auxEntidadeOvo.setCelula(celula);
        auxEntidadeOvo.setCor(cor);
        auxEntidadeOvo.setFormato(formato);
        auxEntidadeOvo.setDesinfeccao(desinfeccao);
        auxEntidadeOvo.setAquisicao(aquisicao);
        auxEntidadeOvo.setDatacoleta(datacoleta);
        auxEntidadeOvo.setAspecto(aspecto);
        auxEntidadeOvo.setPeso(peso);
        auxEntidadeOvo.setPorosidade(porosidade);
        auxEntidadeOvo.setIncubavel(incubavel);
        auxEntidadeOvo.setDescricao(descricao);
                
        // codigo goes only to this save call and is not stored in any field, so codigobarras still
        // comes from the staged value.
        return auxEntidadeOvo.gravarEntidadeOvo(codigo);

    }

    /**
     * Returns an EntidadeOvo built by the broker. The staged fields are neither read nor updated
     * from it.
     */
    public EntidadeOvo materializar(String codigo){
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
