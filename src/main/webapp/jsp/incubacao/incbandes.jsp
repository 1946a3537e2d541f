<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="controladora.ControladoraConsulta" %>
<% String c = request.getContextPath();
   ControladoraConsulta cons = new ControladoraConsulta(); %>
<html><head><title>Fácil GO - Desalocar bandeja</title></head><body>
<h2>Desalocar bandeja</h2>
<form action="<%= c %>/IncubadoraBandejaDes" method="post">
Bandeja na incubadora: <select name="CodBan">
<% for (Object b : cons.retornaBandejaAlocadaI()) { String[] p = ((String) b).split(" - ", 2); %>
<option value="<%= p[0] %>"><%= p[1] %></option>
<% } %>
</select>
<input type="submit" name="Acao" value="Desalocar">
</form>
<form action="<%= c %>/IncubadoraBandejaDes" method="post">
Bandeja no nascedouro: <select name="Bannas">
<% for (Object b : cons.retornaBandejaAlocadaN()) { String[] p = ((String) b).split(" - ", 2); %>
<option value="<%= p[0] %>"><%= p[1] %></option>
<% } %>
</select>
<input type="submit" name="Acao" value="Desalocar">
</form>
<p><a href="<%= c %>/IncubadoraBandeja">Alocar bandeja</a> | <a href="<%= c %>/Principal">Principal</a></p>
</body></html>
