/*
 * Stages fourteen String values for an EspecieAve record and saves them by copying each one into a
 * fresh EspecieAve, whose own save returns an int. The setters must be called before either save,
 * since the save methods take no field values as arguments. The overload with codigo hands that
 * code to the record's codigo-taking save. materializar loads a stored record through a new
 * BrokerEspecieAve and leaves the staged values alone.
 */
package controladora;

import broker.BrokerEspecieAve;

import pridavel.EspecieAve;

import java.sql.SQLException;

public class ControladoraEspecieAve {

    /**
     * All values stay Strings. Nothing in this class compares tempmininc with tempmaxinc or checks
     * any other pair of fields against each other.
     */
    private String especie;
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
     * The fields are lowercase while the setters on EspecieAve use camel case; for example,
     * tempmininc goes to setTempMinInc. Each of the fourteen fields maps to exactly one setter
     * call, and a field left unset is passed as null.
     */
    public int gravarEspecieAve() throws SQLException{
        EspecieAve auxEspecieAve = new EspecieAve();
        auxEspecieAve.setEspecie(especie);
        auxEspecieAve.setTempMinInc(tempmininc);
        auxEspecieAve.setTempMaxInc(tempmaxinc);
        auxEspecieAve.setUmiMinInc(umimininc);
        auxEspecieAve.setUmiMaxInc(umimaxinc);
        auxEspecieAve.setPerInc(perinc);
        auxEspecieAve.setPerAviInc(peraviinc);
        auxEspecieAve.setTempMinNas(tempminnas);
        auxEspecieAve.setTempMaxNas(tempmaxnas);
        auxEspecieAve.setUmiMinNas(umiminnas);
        auxEspecieAve.setUmiMaxNas(umimaxnas);
        auxEspecieAve.setPerNas(pernas);
        auxEspecieAve.setPerAviNas(peravinas);
        auxEspecieAve.setPerRec(perrec);

        return auxEspecieAve.gravarEspecieAve();
    }

    /**
     * Mirrors the no-argument save line for line and differs only in the final call. The two
     * methods must be kept in step whenever a field is added or renamed.
     */
    public int gravarEspecieAve(String codigo) throws SQLException{
        EspecieAve auxEspecieAve = new EspecieAve();
        auxEspecieAve.setEspecie(especie);
        auxEspecieAve.setTempMinInc(tempmininc);
        auxEspecieAve.setTempMaxInc(tempmaxinc);
        auxEspecieAve.setUmiMinInc(umimininc);
        auxEspecieAve.setUmiMaxInc(umimaxinc);
        auxEspecieAve.setPerInc(perinc);
        auxEspecieAve.setPerAviInc(peraviinc);
        auxEspecieAve.setTempMinNas(tempminnas);
        auxEspecieAve.setTempMaxNas(tempmaxnas);
        auxEspecieAve.setUmiMinNas(umiminnas);
        auxEspecieAve.setUmiMaxNas(umimaxnas);
        auxEspecieAve.setPerNas(pernas);
        auxEspecieAve.setPerAviNas(peravinas);
        auxEspecieAve.setPerRec(perrec);


        // codigo is used only in this call and is never stored in a field.
        return auxEspecieAve.gravarEspecieAve(codigo);
    }


    /**
     * Fetches a stored EspecieAve by codigo through a new broker without reading or changing the
     * staged values.
     */
    public EspecieAve materializar(String codigo){
        BrokerEspecieAve brok = new BrokerEspecieAve();
        return brok.materializar(codigo);
    }

  

    /**
     * The accessor names use camel case, such as getTempMinNas, over the lowercase fields,
     * matching the setter names on EspecieAve.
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
