/*
 * Runs a servlet's service method on Mockito request, response and session mocks built from
 * name/value pairs. Request and session attributes, the forward path and the redirect target are
 * captured in public fields for the assertions. Passing a null user makes getSession(false) return
 * null, as when no one is logged in. Each call replaces the mocks, so an instance reports only its
 * latest call.
 */
package servelet;

import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.*;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import controladora.ControladoraLogin;

/** Calls a servlet with Mockito request, response and session; records where it went. */
public class ServletTeste {

	/**
	 * Request attributes go in under their own names, and session attributes under "sessao." plus
	 * the name.
	 */
	public final Map<String, Object> atributos = new HashMap<>();
	/**
	 * The path of the last getRequestDispatcher call.
	 */
	public String destino;
	public String redirecionado;
	/**
	 * The mock session of the latest call, kept so that calls on it can be verified.
	 */
	public HttpSession sessao;

	/** The seeded administrator, as Login puts it in the session. */
	public static pridavel.Usuario admin() {
		// Goes through the same login check as the Login servlet, with admin/admin.
		return new ControladoraLogin().validaLogin("admin", "admin");
	}

	/** Sends a POST with the given name/value pairs; usuario null means no session. */
	public ServletTeste chama(HttpServlet servlet, pridavel.Usuario usuario, String... parametros) throws Exception {
		HttpServletRequest request = mock(HttpServletRequest.class);
		HttpServletResponse response = mock(HttpServletResponse.class);
		HttpSession session = sessao = mock(HttpSession.class);
		// Entries alternate name, value, so an odd count throws. Parameters that are not listed
		// return null from the mock.
		for (int i = 0; i < parametros.length; i += 2)
			when(request.getParameter(parametros[i])).thenReturn(parametros[i + 1]);
		// getSession(true) and getSession() still return the mock, so a servlet that creates a
		// session gets one.
		when(request.getSession(false)).thenReturn(usuario == null ? null : session);
		when(request.getSession(true)).thenReturn(session);
		when(request.getSession()).thenReturn(session);
		// getAttribute("login") always returns the given user, even after the servlet stores
		// another one in the session.
		when(session.getAttribute("login")).thenReturn(usuario);
		doAnswer(a -> atributos.put(a.getArgument(0), a.getArgument(1))).when(request).setAttribute(anyString(), any());
		doAnswer(a -> atributos.put("sessao." + a.getArgument(0), a.getArgument(1))).when(session).setAttribute(anyString(), any());
		when(request.getAttribute(anyString())).thenAnswer(a -> atributos.get(a.getArgument(0)));
		// Each forward lookup overwrites destino, and the dispatcher it returns does nothing.
		when(request.getRequestDispatcher(anyString())).thenAnswer(a -> {
			destino = a.getArgument(0);
			return mock(RequestDispatcher.class);
		});
		doAnswer(a -> redirecionado = a.getArgument(0)).when(response).sendRedirect(anyString());
		// POST makes HttpServlet.service dispatch to doPost.
		when(request.getMethod()).thenReturn("POST");
		servlet.service(request, response);
		return this;
	}
}
