/*
 * Checks the lo and se pair through one BrokerUsuario, created with the controller and reused for
 * all its calls, and returns the broker's Usuario.
 */
package controladora;

import broker.BrokerUsuario;

import pridavel.Usuario;

public class ControladoraLogin {

    BrokerUsuario auxBrokerUsuario = new BrokerUsuario();

    public Usuario validaLogin(String lo, String se){
        return auxBrokerUsuario.validaLogin(lo, se);
    }

}
