<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="java.util.Vector,controladora.ControladoraConsulta,pridavel.Usuario" %>
<%! String v(Object o) { return o == null ? "" : o.toString(); } %>
<% String c = request.getContextPath();
   Vector tabela = (Vector) request.getAttribute("tabela"); %>
<html><head><title>Fácil GO - Consultar usuários</title></head><body>
<h2>Consultar usuários</h2>
<form action="<%= c %>/UsuarioAltera" method="post">
Matrícula: <input type="text" name="MatrUsu" value="<%= v(request.getAttribute("matricula")) %>"><br>
Nome: <input type="text" name="NomeUsu" value="<%= v(request.getAttribute("nome")) %>"><br>
Status: <select name="CodStatusUsu">
<% for (Object s : new ControladoraConsulta().retornaStatusUsu()) { String[] p = ((String) s).split(" - ", 2); %>
<option value="<%= p[0] %>"<%= p[0].equals(request.getAttribute("status")) ? " selected" : "" %>><%= p[1] %></option>
<% } %>
</select><br>
<input type="submit" name="Acao" value="Consultar">
</form>
<% if (tabela != null) { %>
<table border="1"><tr><th>Matrícula</th><th>Nome</th><th>E-mail</th><th></th></tr>
<% for (Object o : tabela) { Usuario u = (Usuario) o; %>
<tr><td><%= u.getMatricula() %></td><td><%= u.getNome() %></td><td><%= v(u.getEmail()) %></td>
<td><a href="<%= c %>/UsuarioAltera?Acao=Carregar&codigo=<%= java.net.URLEncoder.encode(u.getMatricula(), "UTF-8") %>">Carregar</a></td></tr>
<% } %>
</table>
<% if (tabela.isEmpty()) { %><p>Nenhum usuário encontrado.</p><% } %>
<% } %>
<p><a href="<%= c %>/Principal">Principal</a></p>
</body></html>
