<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="java.util.Vector,controladora.ControladoraConsulta" %>
<%! String v(Object o) { return o == null ? "" : o.toString().replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;"); } %>
<% String c = request.getContextPath();
   Vector ents = (Vector) request.getAttribute("ents"); %>
<html><head><title>Fácil GO - Cadastrar entidade</title></head><body>
<h2>Cadastrar entidade</h2>
<form action="<%= c %>/Entidade" method="post">
Nome: <input type="text" name="NomeEnt" value="<%= v(request.getAttribute("nomeEnt")) %>"><br>
Tipo: <select name="filho">
<% for (Object t : new ControladoraConsulta().retornaTipoEntidade()) { String[] p = ((String) t).split(" - ", 2); %>
<option value="<%= p[0] %>"<%= p[0].equals(request.getAttribute("filho")) ? " selected" : "" %>><%= p[1] %></option>
<% } %>
</select>
<input type="submit" name="Acao" value="Pesquisar"> (pesquisa as entidades que podem ser o pai)<br>
<% if (ents != null) { %>
Pai: <select name="pai">
<% for (Object e : ents) { String[] p = ((String) e).split(" - ", 2); %>
<option value="<%= p[0] %>"><%= p[1] %></option>
<% } %>
</select><% if (ents.isEmpty()) { %> (nenhum: entidade de nível mais alto)<% } %><br>
<% } %>
Descrição: <input type="text" name="DescEnt"><br>
<input type="submit" name="Acao" value="Gravar">
</form>
<p><a href="<%= c %>/EntidadeAltera">Consultar entidades</a> | <a href="<%= c %>/Principal">Principal</a></p>
</body></html>
