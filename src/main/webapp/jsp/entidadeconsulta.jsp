<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="java.util.Vector" %>
<%! String h(String s) { return s.replace("&", "&amp;").replace("<", "&lt;"); } %>
<% String c = request.getContextPath();
   Vector tabela = (Vector) request.getAttribute("tabela"); %>
<html><head><title>Fácil GO - Entidades encontradas</title></head><body>
<h2>Entidades encontradas</h2>
<p>Código - Nome : Descrição | Pai</p>
<ul>
<% for (Object o : tabela) { String linha = (String) o; String codigo = linha.split(" - ", 2)[0]; %>
<li><%= h(linha) %> <a href="<%= c %>/EntidadeAltera?acao=carregar&codigo=<%= codigo %>">carregar</a></li>
<% } %>
</ul>
<% if (tabela.isEmpty()) { %><p>Nenhuma entidade encontrada.</p><% } %>
<p><a href="<%= c %>/EntidadeAltera">Nova consulta</a> | <a href="<%= c %>/Principal">Principal</a></p>
</body></html>
