/*
 * Declares a class whose one constructor always throws java.lang.Error, so no instance is ever
 * produced; besides that constructor, the class carries a single static constant and no behaviour.
 */
package WEB_INF.src.servelet;

public class Usuario {
	public Usuario() {
		// The throw is unconditional, so code after new Usuario() never runs, and the Error passes
		// through ordinary catch(Exception) handlers.
		throw new Error(
			"Unresolved compilation problems: \n"
			+ "\tThe declared package does not match the expected package WEB-INF.src.servelet\n"
			+ "\tThe import controladora cannot be resolved\n"
			+ "\tThe import javax.servlet cannot be resolved\n"
			+ "\tThe import javax.servlet cannot be resolved\n"
			+ "\tThe import javax.servlet cannot be resolved\n"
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
			+ "\tControladoraUsuario cannot be resolved to a type\n"
			+ "\tControladoraUsuario cannot be resolved to a type\n"
			+ "\tServletException cannot be resolved to a type\n"
			+ "\te cannot be resolved\n"
			+ "\te cannot be resolved\n"
		);
	}

	/**
	 * As a static constant it belongs to the class and is set when the class is loaded, unaffected
	 * by the constructor failing.
	 */
	private static final long serialVersionUID = 10L;

}
