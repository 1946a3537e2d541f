/*
 * Plain holder of three strings (incubacao, datini and data) with no persistence or date parsing
 * here. The dates stay as text and start as null.
 */
package pridavel;

public class Nascimento {
    private String incubacao;
    private String datini;
    private String data;

    public String getDatini() {
        return datini;
    }

    public void setDatini(String datini) {
        this.datini = datini;
    }

    public String getIncubacao() {
        return incubacao;
    }

    public void setIncubacao(String incubacao) {
        this.incubacao = incubacao;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
