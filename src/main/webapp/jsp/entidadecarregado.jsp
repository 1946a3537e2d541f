<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="pridavel.Entidade" %>
<%! String v(Object o) { return o == null ? "" : o.toString().replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;"); } %>
<% String c = request.getContextPath();
   Entidade d = (Entidade) request.getAttribute("dados"); %>
<html><head><title>Fácil GO - Alterar entidade</title></head><body>
<h2>Alterar entidade</h2>
<form action="<%= c %>/EntidadeAltera" method="post">
<input type="hidden" name="codigo" value="<%= v(d.getEntidade()) %>">
<input type="hidden" name="tipo" value="<%= v(d.getTipoEntidade()) %>">
<input type="hidden" name="status" value="<%= v(d.getStatusGeral()) %>">
Código: <%= v(d.getEntidade()) %><br>
Nome: <input type="text" name="nomeEnt" value="<%= v(d.getNome()) %>" readonly><br>
Descrição: <input type="text" name="descEnt" value="<%= v(d.getDescEnt()) %>"><br>
<input type="submit" name="acao" value="alterar">
</form>
<form action="<%= c %>/EntidadeAltera" method="post">
<input type="hidden" name="codigo" value="<%= v(d.getEntidade()) %>">
<input type="submit" name="acao" value="excluir">
</form>
<p><a href="<%= c %>/EntidadeAltera">Nova consulta</a> | <a href="<%= c %>/Principal">Principal</a></p>
</body></html>
