/*
 * Forwards IncubadoraBandeja objects and tray codes to a new BrokerIncubadoraBandeja on each call.
 * The two materializar methods pass an object to the broker's desmaterializar variants and return
 * a String. The desalocar methods pass a code and return an int. Any SQLException from the broker
 * reaches the caller.
 */
package controladora;

import broker.BrokerIncubadoraBandeja;

import pridavel.IncubadoraBandeja;

import java.sql.SQLException;

public class ControladoraIncubadoraBandeja {

    public ControladoraIncubadoraBandeja() {
        
    }

    public String materializar(IncubadoraBandeja ib) throws SQLException{
        BrokerIncubadoraBandeja brok = new BrokerIncubadoraBandeja();
        return brok.desmaterializar(ib);
    }

     /**
      * Works like materializar but is routed to the broker's desmaterializarN.
      */
     public String materializarN(IncubadoraBandeja ib) throws SQLException{
        BrokerIncubadoraBandeja brok = new BrokerIncubadoraBandeja();
        return brok.desmaterializarN(ib);
    }

     public int desalocarN(String banN) throws SQLException{
        BrokerIncubadoraBandeja brok = new BrokerIncubadoraBandeja();
        return brok.desalocarN(banN);
    }

     public int desalocarI(String banI) throws SQLException{
        BrokerIncubadoraBandeja brok = new BrokerIncubadoraBandeja();
        return brok.desalocarI(banI);
    }
}
