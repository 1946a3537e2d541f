<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="java.util.Vector,controladora.ControladoraConsulta,pridavel.Usuario" %>
<%! String v(Object o) { return o == null ? "" : o.toString(); } %>
<% String c = request.getContextPath();
   Usuario u = (Usuario) request.getAttribute("dados");
   ControladoraConsulta consulta = new ControladoraConsulta(); %>
<html><head><title>Fácil GO - Alterar usuário</title></head><body>
<h2>Alterar usuário</h2>
<form action="<%= c %>/UsuarioAltera" method="post">
Matrícula: <input type="text" name="MatrUsu" value="<%= v(u.getMatricula()) %>" readonly><br>
Nome: <input type="text" name="NomeUsu" value="<%= v(u.getNome()) %>"><br>
Grupo: <select name="CodGru">
<% for (Object g : consulta.retornaGrupo()) { String[] p = ((String) g).split(" - ", 2); %>
<option value="<%= p[0] %>"<%= p[0].equals(u.getGrupo()) ? " selected" : "" %>><%= p[1] %></option>
<% } %>
</select><br>
Nova senha (em branco mantém a atual): <input type="password" name="SenCrt"><br>
Telefone residencial: <input type="text" name="TelRes" value="<%= v(u.getTelres()) %>"><br>
Telefone comercial: <input type="text" name="TelCom" value="<%= v(u.getTelcom()) %>"><br>
Telefone celular: <input type="text" name="TelCel" value="<%= v(u.getTelcel()) %>"><br>
E-mail: <input type="text" name="Email" value="<%= v(u.getEmail()) %>"><br>
Status: <select name="CodStatusUsu">
<% for (Object s : consulta.retornaStatusUsu()) { String[] p = ((String) s).split(" - ", 2); %>
<option value="<%= p[0] %>"<%= p[0].equals(u.getStatus()) ? " selected" : "" %>><%= p[1] %></option>
<% } %>
</select><br>
<input type="submit" name="Acao" value="Alterar"> <input type="submit" name="Acao" value="Excluir">
</form>
<p><a href="<%= c %>/UsuarioAltera">Consultar usuários</a> | <a href="<%= c %>/Principal">Principal</a></p>
</body></html>
