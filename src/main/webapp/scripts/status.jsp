<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<html><head><title>Fácil GO</title></head><body>
<p>Acesso não autorizado: o seu usuário não está ativo.</p>
<p><a href="<%= request.getContextPath() %>/Login">Login</a></p>
</body></html>
