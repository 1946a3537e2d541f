<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<% String c = request.getContextPath();
   Object login = request.getAttribute("login");
   Object retorno = request.getAttribute("retorno"); %>
<html><head><title>Fácil GO - Login</title></head><body>
<h2>Fácil GO</h2>
<% if (retorno != null) { %><p><b><%= retorno %></b></p><% } %>
<form action="<%= c %>/Login" method="post">
Login: <input type="text" name="MatrUsu" value="<%= login == null ? "" : login %>"><br>
Senha: <input type="password" name="SenCrt"><br>
<input type="submit" name="Acao" value="Entrar">
</form>
</body></html>
