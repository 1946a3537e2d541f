/*
 * Holds a bird species record, made up of the species name plus thirteen text-valued fields, and
 * saves or loads it through BrokerEspecieAve. Each save copies all fourteen fields onto a new
 * broker and returns its int result. Loading returns a separate object built by the broker.
 * Because every value, including the min and max pairs, is a String, no range or ordering check
 * happens here.
 */
package pridavel;

import broker.BrokerEspecieAve;

import java.sql.SQLException;

public class EspecieAve {
    /**
     * Species key. It is copied to the broker on save, while the overload's esp argument travels
     * separately.
     */
    private String  especie;
    /**
     * Fields come in min/max pairs for the inc and nas groups. Because they are Strings, a min
     * larger than its max is stored as given.
     */
    private String tempmininc;
    private String tempmaxinc;
    private String umimininc;
    private String umimaxinc;
    private String perinc;
    private String peraviinc;
    private String tempminnas;
    private String tempmaxnas;
    private String umiminnas;
    private String umimaxnas;
    private String pernas;
    private String peravinas;
    private String perrec;

    /**
     * Leaves every field null. Callers fill them through setters before saving.
     */
    public EspecieAve(){

    }

    /**
     * Copies each field to the broker setter with the matching camel-case name, such as umimininc
     * to setUmiMinInc. A new field needs a line here and in the overload below, or it will not be
     * saved.
     */
    public int gravarEspecieAve() throws SQLException {
        BrokerEspecieAve auxBroker = new BrokerEspecieAve();
        auxBroker.setEspecie(this.especie);
        auxBroker.setTempMinInc(this.tempmininc);
        auxBroker.setTempMaxInc(this.tempmaxinc);
        auxBroker.setUmiMinInc(this.umimininc);
        auxBroker.setUmiMaxInc(this.umimaxinc);
        auxBroker.setPerInc(this.perinc);
        auxBroker.setPerAviInc(this.peraviinc);
        auxBroker.setTempMinNas(this.tempminnas);
        auxBroker.setTempMaxNas(this.tempmaxnas);
        auxBroker.setUmiMinNas(this.umiminnas);
        auxBroker.setUmiMaxNas(this.umimaxnas);
        auxBroker.setPerNas(this.pernas);
        auxBroker.setPerAviNas(this.peravinas);
        auxBroker.setPerRec(this.perrec);
        return auxBroker.desmaterializar();
    }

    /**
     * Performs the same copy as the no-argument save, with esp handed to desmaterializar.
     */
    public int gravarEspecieAve(String esp) throws SQLException {
        BrokerEspecieAve auxBroker = new BrokerEspecieAve();
        auxBroker.setEspecie(this.especie);
        auxBroker.setTempMinInc(this.tempmininc);
        auxBroker.setTempMaxInc(this.tempmaxinc);
        auxBroker.setUmiMinInc(this.umimininc);
        auxBroker.setUmiMaxInc(this.umimaxinc);
        auxBroker.setPerInc(this.perinc);
        auxBroker.setPerAviInc(this.peraviinc);
        auxBroker.setTempMinNas(this.tempminnas);
        auxBroker.setTempMaxNas(this.tempmaxnas);
        auxBroker.setUmiMinNas(this.umiminnas);
        auxBroker.setUmiMaxNas(this.umimaxnas);
        auxBroker.setPerNas(this.pernas);
        auxBroker.setPerAviNas(this.peravinas);
        auxBroker.setPerRec(this.perrec);
        return auxBroker.desmaterializar(esp);
    }

    /**
     * Uses no state of this instance. The returned EspecieAve comes from the broker for codigo,
     * and this object stays unchanged.
     */
    public EspecieAve materializar(String codigo)
    {
        BrokerEspecieAve brok = new BrokerEspecieAve();
        return brok.materializar(codigo);
    }

    /**
     * Accessors are declared out of field order, but each one reads or writes only its own field.
     */
    public String getTempMinNas() {
        return tempminnas;
    }

    public void setTempMinNas(String tempminnas) {
        this.tempminnas = tempminnas;
    }

    public String getTempMaxInc() {
        return tempmaxinc;
    }

    public void setTempMaxInc(String tempmaxinc) {
        this.tempmaxinc = tempmaxinc;
    }

    public String getTempMinInc() {
        return tempmininc;
    }

    public void setTempMinInc(String tempmininc) {
        this.tempmininc = tempmininc;
    }

    public String getEspecie() {
        return especie;
    }

    public void setEspecie(String especie) {
        this.especie = especie;
    }

    public String getUmiMinInc() {
        return umimininc;
    }

    public void setUmiMinInc(String umimininc) {
        this.umimininc = umimininc;
    }

    public String getPerAviInc() {
        return peraviinc;
    }

    public void setPerAviInc(String peraviinc) {
        this.peraviinc = peraviinc;
    }

    public String getPerInc() {
        return perinc;
    }

    public void setPerInc(String perinc) {
        this.perinc = perinc;
    }

    public String getUmiMaxInc() {
        return umimaxinc;
    }

    public void setUmiMaxInc(String umimaxinc) {
        this.umimaxinc = umimaxinc;
    }

    public String getTempMaxNas() {
        return tempmaxnas;
    }

    public void setTempMaxNas(String tempmaxnas) {
        this.tempmaxnas = tempmaxnas;
    }

    public String getUmiMinNas() {
        return umiminnas;
    }

    public void setUmiMinNas(String umiminnas) {
        this.umiminnas = umiminnas;
    }

    public String getUmiMaxNas() {
        return umimaxnas;
    }

    public void setUmiMaxNas(String umimaxnas) {
        this.umimaxnas = umimaxnas;
    }

    public String getPerAviNas() {
        return peravinas;
    }

    public void setPerAviNas(String peravinas) {
        this.peravinas = peravinas;
    }

    public String getPerRec() {
        return perrec;
    }

    public void setPerRec(String perrec) {
        this.perrec = perrec;
    }

    public String getPerNas() {
        return pernas;
    }

    public void setPerNas(String pernas) {
        this.pernas = pernas;
    }
}
