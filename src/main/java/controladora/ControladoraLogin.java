/*
 * Checks the login and senha pair through one BrokerUsuario, created with the controller and reused
 * for all its calls, and returns the broker's Usuario.
 */
package controladora;

import broker.BrokerUsuario;

import pridavel.Usuario;

public class ControladoraLogin {

    BrokerUsuario auxBrokerUsuario = new BrokerUsuario();

    public Usuario validaLogin(String login, String senha){
        return auxBrokerUsuario.validaLogin(login, senha);
    }

}
