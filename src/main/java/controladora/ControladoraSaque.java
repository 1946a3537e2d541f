package controladora;

import broker.BrokerSaque;

import java.sql.SQLException;
import java.util.ArrayList;

public class ControladoraSaque {

	/**
	 * Método de saque da classe controladora que comunica com o servlet.
	 * Repassa as posições para o broker.
	 * 
	 * @param posicoes
	 * @return String
	 * @exception SQLException
	 */

	public String saque(ArrayList posicoes) throws SQLException {
		BrokerSaque brok = new BrokerSaque();

		return (brok.saque(posicoes));
	}

}
