<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="java.util.Vector,controladora.ControladoraConsulta" %>
<%! String v(Object o) { return o == null ? "" : o.toString(); }
    String data(String d) { String[] p = d.split("-"); return p.length == 3 ? p[2] + "/" + p[1] + "/" + p[0] : ""; } %>
<% String c = request.getContextPath();
   Vector tabela = (Vector) request.getAttribute("tabela"); %>
<html><head><title>Fácil GO - Consultar projetos</title></head><body>
<h2>Consultar projetos</h2>
<form action="<%= c %>/ProjetoAltera" method="post">
Sigla: <input type="text" name="SiglaProj" value="<%= v(request.getAttribute("sigla")) %>"><br>
Nome: <input type="text" name="NomeProj" value="<%= v(request.getAttribute("nome")) %>"><br>
Iniciado até (dd/mm/aaaa): <input type="text" name="DataIniProj" value="<%= v(request.getAttribute("dataInicio")) %>"><br>
Status: <select name="CodStatusProj">
<% for (Object s : new ControladoraConsulta().retornaStatusProj()) { String[] p = ((String) s).split(" - ", 2); %>
<option value="<%= p[0] %>"<%= p[0].equals(request.getAttribute("status")) ? " selected" : "" %>><%= p[1] %></option>
<% } %>
</select><br>
<input type="submit" name="Acao" value="Consultar">
</form>
<% if (tabela != null) { %>
<table border="1"><tr><th>Sigla</th><th>Nome</th><th>Início</th><th></th></tr>
<% for (Object o : tabela) { String x = (String) o;
   int a = x.indexOf(" * "), b = x.lastIndexOf(" : "), d = x.lastIndexOf(" | "); %>
<tr><td><%= x.substring(0, a) %></td><td><%= x.substring(a + 3, b) %></td><td><%= data(x.substring(b + 3, d)) %></td>
<td><a href="<%= c %>/ProjetoAltera?Acao=Carregar&codigo=<%= x.substring(d + 3) %>">Carregar</a></td></tr>
<% } %>
</table>
<% if (tabela.isEmpty()) { %><p>Nenhum projeto encontrado.</p><% } %>
<% } %>
<p><a href="<%= c %>/Projeto">Cadastrar projeto</a> | <a href="<%= c %>/Principal">Principal</a></p>
</body></html>
