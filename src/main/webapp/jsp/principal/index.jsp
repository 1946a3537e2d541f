<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<% String c = request.getContextPath();
   String g = new controladora.ControladoraConsulta().retornaDadosGerais();
   String[] d = (g == null ? "-:-" : g).split("[-:]", -1); %>
<html><head><title>Fácil GO</title></head><body>
<h2>Fácil GO - Principal</h2>
<p>Projetos: <%= d[0] %> (ativos: <%= d[1] %>) |
Incubações ativas: <%= d[2] %> | Nascimentos ativos: <%= d[3] %></p>
<ul>
<li>Gerenciamento: <a href="<%= c %>/Usuario">Cadastrar usuário</a> | <a href="<%= c %>/UsuarioAltera">Consultar usuários</a></li>
<li>Cadastro: <a href="<%= c %>/Entidade">Entidade</a> | <a href="<%= c %>/EntidadeAltera">Consultar entidades</a> |
 <a href="<%= c %>/EntidadeOvo">Ovo</a> | <a href="<%= c %>/EspecieAve">Espécie de ave</a></li>
<li>Projeto: <a href="<%= c %>/Projeto">Cadastrar projeto</a> | <a href="<%= c %>/ProjetoAltera">Consultar projetos</a></li>
<li>Incubação: <a href="<%= c %>/IncubadoraBandeja">Alocar bandeja</a> | <a href="<%= c %>/IncubadoraBandejaDes">Desalocar bandeja</a> |
 <a href="<%= c %>/Incubacao">Incubar</a></li>
<li>Nascimento: <a href="<%= c %>/Nascimento">Transferir para o nascedouro</a> | <a href="<%= c %>/Saque">Saque</a> |
 <a href="<%= c %>/Embriodiagnostico">Embriodiagnóstico</a></li>
<li><a href="<%= c %>/Sair">Sair</a></li>
</ul>
</body></html>
