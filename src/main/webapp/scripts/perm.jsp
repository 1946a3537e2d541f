<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<html><head><title>Fácil GO</title></head><body>
<p>Acesso não autorizado: é necessário ao menos o nível <%= request.getAttribute("retorno") %>.</p>
<p><a href="<%= request.getContextPath() %>/Principal">Principal</a></p>
</body></html>
