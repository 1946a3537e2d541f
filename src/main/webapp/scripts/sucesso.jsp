<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<html><head><title>Fácil GO</title></head><body>
<p>Operação realizada com sucesso.</p>
<p><a href="javascript:history.back()">Voltar</a> | <a href="<%= request.getContextPath() %>/Principal">Principal</a></p>
</body></html>
