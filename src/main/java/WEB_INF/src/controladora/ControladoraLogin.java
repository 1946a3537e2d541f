/*
 * Passes a new, empty Usuario to BrokerUsuario.auxBrokerUsuario on construction and keeps nothing
 * of the result.
 */
package WEB_INF.src.controladora;

import pridavel.*;
import broker.*;

 public class ControladoraLogin {
	 	 
	public ControladoraLogin() {
		Usuario usAuxiliar;
		BrokerUsuario brokerUsuario = new BrokerUsuario ();
		
		usAuxiliar = new Usuario ();
		
		usAuxiliar = brokerUsuario.auxBrokerUsuario(usAuxiliar);
	}
}
