<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="java.util.Vector,controladora.ControladoraConsulta" %>
<% String c = request.getContextPath();
   ControladoraConsulta consulta = new ControladoraConsulta(); %>
<html><head><title>Fácil GO - Cadastrar projeto</title></head><body>
<h2>Cadastrar projeto</h2>
<form action="<%= c %>/Projeto" method="post">
Sigla: <input type="text" name="SiglaProj"><br>
Nome: <input type="text" name="NomeProj"><br>
Entidade mínima: <select name="CodEnt">
<% for (Object e : consulta.retornaTipoEntidade()) { String[] p = ((String) e).split(" - ", 2); %>
<option value="<%= p[0] %>"><%= p[1] %></option>
<% } %>
</select><br>
Espécie: <select name="CodEsp">
<% for (Object e : consulta.retornaEspecie()) { String[] p = ((String) e).split(" - ", 2); %>
<option value="<%= p[0] %>"><%= p[1] %></option>
<% } %>
</select><br>
Data de início (dd/mm/aaaa): <input type="text" name="DataIniProj"><br>
Data prevista de término (dd/mm/aaaa): <input type="text" name="DataPrevProj"><br>
Descrição: <textarea name="DescProj"></textarea><br>
<input type="submit" name="Acao" value="Gravar">
</form>
<p><a href="<%= c %>/ProjetoAltera">Consultar projetos</a> | <a href="<%= c %>/Principal">Principal</a></p>
</body></html>
