<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<% String c = request.getContextPath(); %>
<html><head><title>Fácil GO - Sair</title></head><body>
<form action="<%= c %>/Sair" method="post">
<p>Deseja sair do sistema?</p>
<input type="submit" name="Acao" value="Sim"> <input type="submit" name="Acao" value="Não">
</form>
</body></html>
