<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<% String c = request.getContextPath(); %>
<html><head><title>Fácil GO - Cadastrar espécie de ave</title></head><body>
<h2>Cadastrar espécie de ave</h2>
<form action="<%= c %>/EspecieAve" method="post">
Nome: <input type="text" name="NomeEsp"><br>
<h3>Incubação</h3>
Temperatura mínima (°C): <input type="text" name="TempMinInc"><br>
Temperatura máxima (°C): <input type="text" name="TempMaxInc"><br>
Umidade mínima (%): <input type="text" name="UmiMinInc"><br>
Umidade máxima (%): <input type="text" name="UmiMaxInc"><br>
Período (dias): <input type="text" name="PerInc"><br>
Período de aviso (dias): <input type="text" name="PerAviInc"><br>
<h3>Nascimento</h3>
Temperatura mínima (°C): <input type="text" name="TempMinNas"><br>
Temperatura máxima (°C): <input type="text" name="TempMaxNas"><br>
Umidade mínima (%): <input type="text" name="UmiMinNas"><br>
Umidade máxima (%): <input type="text" name="UmiMaxNas"><br>
Período (dias): <input type="text" name="PerNas"><br>
Período de aviso (dias): <input type="text" name="PerAviNas"><br>
<h3>Repouso</h3>
Período de repouso (dias): <input type="text" name="PerRec"><br>
<input type="submit" name="Acao" value="Gravar">
</form>
<p><a href="<%= c %>/Principal">Principal</a></p>
</body></html>
