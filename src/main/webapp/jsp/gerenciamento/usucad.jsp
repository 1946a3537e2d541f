<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="java.util.Vector,controladora.ControladoraConsulta,pridavel.Usuario" %>
<% String c = request.getContextPath(); %>
<html><head><title>Fácil GO - Cadastrar usuário</title></head><body>
<h2>Cadastrar usuário</h2>
<form action="<%= c %>/Usuario" method="post">
Matrícula: <input type="text" name="MatrUsu"><br>
Nome: <input type="text" name="NomeUsu"><br>
Grupo: <select name="CodGru">
<% for (Object g : new ControladoraConsulta().retornaGrupo()) { String[] p = ((String) g).split(" - ", 2); %>
<option value="<%= p[0] %>"><%= p[1] %></option>
<% } %>
</select><br>
Senha: <input type="password" name="SenCrt"><br>
Telefone residencial: <input type="text" name="TelRes"><br>
Telefone comercial: <input type="text" name="TelCom"><br>
Telefone celular: <input type="text" name="TelCel"><br>
E-mail: <input type="text" name="Email"><br>
<input type="submit" name="Acao" value="Gravar">
</form>
<p><a href="<%= c %>/Principal">Principal</a></p>
</body></html>
