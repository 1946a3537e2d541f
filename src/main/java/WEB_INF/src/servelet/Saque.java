/*
 * Defines a class that cannot be instantiated, because its sole constructor always throws
 * java.lang.Error. Any code that writes new Saque() ends with that Error propagating up the call
 * stack. The class has no fields or other methods, so there is no shared state or call order to
 * respect.
 */
package WEB_INF.src.servelet;

public class Saque {
	public Saque() {
		// Error is not a subclass of Exception, so a catch of Exception will not stop this; only a
		// catch of Error or Throwable does. The message is tab-indented and newline-separated, so
		// it prints one entry per line.
		throw new Error(
			"Unresolved compilation problems: \n"
			+ "\tThe declared package does not match the expected package WEB-INF.src.servelet\n"
			+ "\tThe import javax.servlet cannot be resolved\n"
			+ "\tThe import javax.servlet cannot be resolved\n"
			+ "\tThe import javax.servlet cannot be resolved\n"
			+ "\tThe import controladora cannot be resolved\n"
			+ "\tThe import pridavel cannot be resolved\n"
			+ "\tHttpServlet cannot be resolved to a type\n"
			+ "\tjavax.servlet cannot be resolved to a type\n"
			+ "\tjavax.servlet cannot be resolved to a type\n"
			+ "\tjavax.servlet cannot be resolved to a type\n"
			+ "\tjavax.servlet cannot be resolved to a type\n"
			+ "\tjavax.servlet cannot be resolved to a type\n"
			+ "\tjavax.servlet cannot be resolved to a type\n"
			+ "\tHttpSession cannot be resolved to a type\n"
			+ "\tpridavel cannot be resolved to a type\n"
			+ "\tpridavel cannot be resolved\n"
			+ "\tControladoraSaque cannot be resolved to a type\n"
			+ "\tControladoraSaque cannot be resolved to a type\n"
			+ "\tpridavel cannot be resolved to a type\n"
			+ "\tpridavel cannot be resolved to a type\n"
			+ "\tPosicao cannot be resolved to a type\n"
			+ "\tPosicao cannot be resolved to a type\n"
			+ "\tServletException cannot be resolved to a type\n"
			+ "\te cannot be resolved\n"
			+ "\te cannot be resolved\n"
		);
	}
}
