<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="controladora.ControladoraConsulta" %>
<% String c = request.getContextPath(); %>
<html><head><title>Fácil GO - Consultar entidades</title></head><body>
<h2>Consultar entidades</h2>
<form action="<%= c %>/EntidadeAltera" method="post">
Nome: <input type="text" name="nomeEnt"><br>
Tipo: <select name="tipo">
<option value="">Todos</option>
<% for (Object t : new ControladoraConsulta().retornaTipoEntidade()) { String[] p = ((String) t).split(" - ", 2); %>
<option value="<%= p[0] %>"><%= p[1] %></option>
<% } %>
</select><br>
<input type="submit" name="acao" value="Consultar">
</form>
<p><a href="<%= c %>/Entidade">Cadastrar entidade</a> | <a href="<%= c %>/Principal">Principal</a></p>
</body></html>
