/*
 * Defines a class that can never be constructed: its lone constructor throws java.lang.Error every
 * time it is called, before any other work is done. Apart from that it declares only one static
 * constant, so no state or call order links its members.
 */
package WEB_INF.src.servelet;

public class UsuarioAltera {
	public UsuarioAltera() {
		// Being an Error rather than an Exception, this bypasses catch(Exception) blocks; callers
		// must catch Error or Throwable to continue past a failed new UsuarioAltera().
		throw new Error(
			"Unresolved compilation problems: \n"
			+ "\tThe declared package does not match the expected package WEB-INF.src.servelet\n"
			+ "\tThe import controladora cannot be resolved\n"
			+ "\tThe import pridavel cannot be resolved\n"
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
			+ "\tThe method getMatricula() is undefined for the type Usuario\n"
			+ "\tThe method getStatus() is undefined for the type Usuario\n"
			+ "\tThe method getGrupo() is undefined for the type Usuario\n"
			+ "\tControladoraUsuario cannot be resolved to a type\n"
			+ "\tControladoraUsuario cannot be resolved to a type\n"
			+ "\tServletException cannot be resolved to a type\n"
			+ "\te cannot be resolved\n"
			+ "\te cannot be resolved\n"
		);
	}

	/**
	 * Static, so it is initialised with the class and does not depend on the constructor
	 * completing.
	 */
	private static final long serialVersionUID = 20L;

}
