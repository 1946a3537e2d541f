/*
 * Releases a tray from incubator code "N" or "I". It builds an IncubadoraBandeja with that code,
 * the given tray, status "N" and an empty position, then passes it to
 * BrokerIncubadoraBandeja.mudarIncubadoraBandeja with "N". The two methods differ only in the
 * incubator code, and each returns the broker's int result unchanged.
 */
package WEB_INF.src.controladora;

import java.sql.SQLException;

import broker.*;
import pridavel.*;

public class ControladoraIncubadoraBandeja {
		
	public ControladoraIncubadoraBandeja() {
		IncubadoraBandeja incubadoraBandeja;
		BrokerIncubadoraBandeja broker = new BrokerIncubadoraBandeja();
			
		incubadoraBandeja = new IncubadoraBandeja();			
	}
	

	public int desalocarN(String banN) throws SQLException {		
		int mensagem = 0; 
		BrokerIncubadoraBandeja broker = new BrokerIncubadoraBandeja();
		IncubadoraBandeja novoIncubadoraBandeja = new IncubadoraBandeja();
		novoIncubadoraBandeja.setIncubadora("N");
		novoIncubadoraBandeja.setBandeja(banN);
		novoIncubadoraBandeja.setStatus("N");
		novoIncubadoraBandeja.setPosicaoIncubadora("");
							
		mensagem = broker.mudarIncubadoraBandeja(novoIncubadoraBandeja, "N");				
		return mensagem;
	}
	
	public int desalocarI(String banI) throws SQLException {		
		int mensagem = 0; 
		BrokerIncubadoraBandeja broker = new BrokerIncubadoraBandeja();
		IncubadoraBandeja novoIncubadoraBandeja = new IncubadoraBandeja();
		novoIncubadoraBandeja.setIncubadora("I");
		novoIncubadoraBandeja.setBandeja(banI);
		novoIncubadoraBandeja.setStatus("N");
		novoIncubadoraBandeja.setPosicaoIncubadora("");
							
		mensagem = broker.mudarIncubadoraBandeja(novoIncubadoraBandeja, "N");				
		return mensagem;
	}
}
