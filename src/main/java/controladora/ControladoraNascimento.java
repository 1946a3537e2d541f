/*
 * Sends transfer and tray requests to a new BrokerNascimento on each call and returns the broker's
 * result unchanged.
 */
package controladora;

import broker.BrokerNascimento;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Vector;

public class ControladoraNascimento {
    public ControladoraNascimento() {}

    /**
     * Passes posicao, nascimento, qtde, incubacao and entidade, in that order, to the
     * five-argument desmaterializar, whose String result is returned as is.
     */
    public String transferir(ArrayList posicao, ArrayList nascimento, int qtde, String incubacao, String entidade)  throws SQLException{
        BrokerNascimento auxBrokerNascimento = new BrokerNascimento();
        return auxBrokerNascimento.desmaterializar(posicao, nascimento, qtde, incubacao, entidade);
    }

    /**
     * This variant has no nascimento list and forwards to the broker's four-argument
     * desmaterializar.
     */
    public String transferir(ArrayList posicoes, int qtde, String incubacao, String entidade)  throws SQLException{
        BrokerNascimento auxBrokerNascimento = new BrokerNascimento();
        return auxBrokerNascimento.desmaterializar(posicoes, qtde, incubacao, entidade);
    }

    /**
     * Returns the broker's Vector for a tray code; no field is set here.
     */
    public Vector setarBandeja(String bandeja)
    {
        BrokerNascimento brok = new BrokerNascimento();
        return brok.setarBandeja(bandeja);
    }
}
