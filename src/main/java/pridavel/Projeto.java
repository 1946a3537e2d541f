/*
 * Holds a project's fields as strings and saves them through BrokerProjeto. Each save copies the
 * fields onto a fresh broker and returns the String result of desmaterializar. The no-argument
 * save omits status, while the overload taking sigla copies status too and passes sigla on. Dates
 * are kept as text, so nothing here checks that dataInicio comes before dataPrev or dataFim.
 */
package pridavel;

import broker.BrokerProjeto;

import java.sql.SQLException;

public class Projeto {
    /**
     * siglaProj is copied as a field on both saves. The sigla argument of the overload is a
     * separate value that may differ from it.
     */
    private String siglaProj;
    private String nome;
    private String entidade;
    private String especie;
    private String dataInicio;
    private String dataPrev;
    private String dataFim;
    private String descricao;
    /**
     * Only the sigla overload of the save sends this field.
     */
    private String status;

    /**
     * Copies eight of the nine fields. setStatus is not called on the broker, so a value set with
     * setStatus here is not sent by this call.
     */
    public String gravarProjeto() throws SQLException {
        BrokerProjeto auxBroker = new BrokerProjeto();
        auxBroker.setSiglaProj(this.siglaProj);
        auxBroker.setNome(this.nome);
        auxBroker.setEntidade(this.entidade);
        auxBroker.setEspecie(this.especie);
        auxBroker.setDataInicio(this.dataInicio);
        auxBroker.setDataPrev(this.dataPrev);
        auxBroker.setDataFim(this.dataFim);
        auxBroker.setDescricao(this.descricao);
        return auxBroker.desmaterializar();
    }

    /**
     * Copies all nine fields, status included, then hands sigla to desmaterializar.
     */
    public String gravarProjeto(String sigla) throws SQLException {
        BrokerProjeto auxBroker = new BrokerProjeto();
        auxBroker.setSiglaProj(this.siglaProj);
        auxBroker.setNome(this.nome);
        auxBroker.setEntidade(this.entidade);
        auxBroker.setEspecie(this.especie);
        auxBroker.setDataInicio(this.dataInicio);
        auxBroker.setDataPrev(this.dataPrev);
        auxBroker.setDataFim(this.dataFim);
        auxBroker.setDescricao(this.descricao);
        auxBroker.setStatus(this.status);
        return auxBroker.desmaterializar(sigla);
    }

    public String getSiglaProj() {
        return siglaProj;
    }

    public void setSiglaProj(String siglaProj) {
        this.siglaProj = siglaProj;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getEntidade() {
        return entidade;
    }

    public void setEntidade(String entidade) {
        this.entidade = entidade;
    }

    public String getEspecie() {
        return especie;
    }

    public void setEspecie(String especie) {
        this.especie = especie;
    }

    public String getDataInicio() {
        return dataInicio;
    }

    public void setDataInicio(String dataInicio) {
        this.dataInicio = dataInicio;
    }

    public String getDataPrev() {
        return dataPrev;
    }

    public void setDataPrev(String dataPrev) {
        this.dataPrev = dataPrev;
    }

    public String getDataFim() {
        return dataFim;
    }

    public void setDataFim(String dataFim) {
        this.dataFim = dataFim;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
