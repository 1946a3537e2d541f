/*
 * Plain holder of six string values (codigo, incubadora, nascedouro, posinc, posnas and bandeja)
 * with no persistence logic of its own. Every getter returns exactly what its setter stored, and
 * returns null until set.
 */
package pridavel;

public class IncubadoraBandeja {
    /**
     * No constructor is declared, so all six fields start as null.
     */
    private String codigo;
    private String incubadora;
    private String nascedouro;
    private String posinc;
    private String posnas;
    private String bandeja;

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public String getIncubadora() {
        return incubadora;
    }

    public void setIncubadora(String incubadora) {
        this.incubadora = incubadora;
    }

    public String getNascedouro() {
        return nascedouro;
    }

    public void setNascedouro(String nascedouro) {
        this.nascedouro = nascedouro;
    }

    public String getPosinc() {
        return posinc;
    }

    public void setPosinc(String posinc) {
        this.posinc = posinc;
    }

    public String getPosnas() {
        return posnas;
    }

    public void setPosnas(String posnas) {
        this.posnas = posnas;
    }

    public String getBandeja() {
        return bandeja;
    }

    public void setBandeja(String bandeja) {
        this.bandeja = bandeja;
    }
}
