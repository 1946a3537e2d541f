<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="java.util.Vector,controladora.ControladoraConsulta" %>
<%! String opcoes(Vector lista) {
	StringBuilder b = new StringBuilder();
	for (Object o : lista) { String[] p = ((String) o).split(" - ", 2); b.append("<option value=\"").append(p[0]).append("\">").append(p[1]).append("</option>\n"); }
	return b.toString();
} %>
<% String c = request.getContextPath();
   ControladoraConsulta cons = new ControladoraConsulta(); %>
<html><head><title>Fácil GO - Cadastrar ovo</title></head><body>
<h2>Cadastrar ovo</h2>
<form action="<%= c %>/EntidadeOvo" method="post">
Código de barras: <input type="text" name="CodBarras"><br>
Célula: <select name="CodCel">
<%= opcoes(cons.retornaCelula()) %></select><br>
Cor: <select name="CodCorOvo">
<%= opcoes(cons.retornaCorOvo()) %></select><br>
Formato: <select name="CodForOvo">
<%= opcoes(cons.retornaForOvo()) %></select><br>
Desinfecção: <select name="CodDesOvo">
<%= opcoes(cons.retornaDesOvo()) %></select><br>
Aquisição: <input type="text" name="AquisOvo"><br>
Data de coleta (dd/mm/aaaa): <input type="text" name="DataColOvo"><br>
Aspecto: <input type="text" name="AspOvo"><br>
Peso (g): <input type="text" name="PesoOvo"><br>
Porosidade: <input type="text" name="PorOvo"><br>
Incubável: <select name="Incubavel"><option value="S">Sim</option><option value="N">Não</option></select><br>
Descrição: <input type="text" name="DescEnt"><br>
<input type="submit" name="Acao" value="Gravar">
</form>
<p><a href="<%= c %>/Principal">Principal</a></p>
</body></html>
