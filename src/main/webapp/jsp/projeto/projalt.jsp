<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="java.util.Vector,controladora.ControladoraConsulta,pridavel.Projeto" %>
<%! String v(Object o) { return o == null ? "" : o.toString(); }
    String data(String d) { if (d == null) return ""; String[] p = d.split("-"); return p.length == 3 ? p[2] + "/" + p[1] + "/" + p[0] : ""; } %>
<% String c = request.getContextPath();
   Projeto proj = (Projeto) request.getAttribute("dados");
   ControladoraConsulta consulta = new ControladoraConsulta(); %>
<html><head><title>Fácil GO - Alterar projeto</title></head><body>
<h2>Alterar projeto</h2>
<form action="<%= c %>/ProjetoAltera" method="post">
Sigla: <input type="text" name="SiglaProj" value="<%= v(proj.getSiglaProj()) %>" readonly><br>
Nome: <input type="text" name="NomeProj" value="<%= v(proj.getNome()) %>"><br>
Entidade mínima: <select name="CodEnt">
<% for (Object e : consulta.retornaTipoEntidade()) { String[] p = ((String) e).split(" - ", 2); %>
<option value="<%= p[0] %>"<%= p[0].equals(proj.getEntidade()) ? " selected" : "" %>><%= p[1] %></option>
<% } %>
</select><br>
Espécie: <select name="CodEsp">
<% for (Object e : consulta.retornaEspecie()) { String[] p = ((String) e).split(" - ", 2); %>
<option value="<%= p[0] %>"<%= p[0].equals(proj.getEspecie()) ? " selected" : "" %>><%= p[1] %></option>
<% } %>
</select><br>
Data de início (dd/mm/aaaa): <input type="text" name="DataIniProj" value="<%= data(proj.getDataInicio()) %>"><br>
Data prevista de término (dd/mm/aaaa): <input type="text" name="DataPrevProj" value="<%= data(proj.getDataPrev()) %>"><br>
Descrição: <textarea name="DescProj"><%= v(proj.getDescricao()) %></textarea><br>
Status: <select name="CodStatusProj">
<% for (Object s : consulta.retornaStatusProj()) { String[] p = ((String) s).split(" - ", 2); %>
<option value="<%= p[0] %>"<%= p[0].equals(proj.getStatus()) ? " selected" : "" %>><%= p[1] %></option>
<% } %>
</select><br>
<input type="submit" name="Acao" value="Alterar"> <input type="submit" name="Acao" value="Excluir">
</form>
<p><a href="<%= c %>/ProjetoAltera">Consultar projetos</a> | <a href="<%= c %>/Principal">Principal</a></p>
</body></html>
