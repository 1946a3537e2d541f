<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="java.util.*,controladora.ControladoraConsulta" %>
<%! // valor devolvido pelo servlet (atributo) ou enviado pelo formulário (parâmetro)
    String v(HttpServletRequest r, String n) { Object o = r.getAttribute(n); if (o == null) o = r.getParameter(n); return o == null ? "" : o.toString(); }
    String[] p(Object o, String sep) { String[] s = ((String) o).split(sep, 2); return s.length == 2 ? s : new String[] { s[0], s[0] }; }
    String sel(String a, String b) { return a.equals(b) ? " selected" : ""; } %>
<% String c = request.getContextPath();
   ControladoraConsulta cons = new ControladoraConsulta();
   String proj = v(request, "CodProj"), inc = v(request, "CodInc"), ent = v(request, "CodEnt"), tam = v(request, "tam"), prev = v(request, "DataPrevInc");
   if (prev.indexOf(" ") > 0) prev = new javaUtil.TransferData().DataPApresentar(prev); %>
<html><head><title>Fácil GO - Transferência para o nascedouro</title>
<script>function conta(f) { var n = 0; for (var i = 0; i < f.elements.length; i++) if (f.elements[i].type == "checkbox" && f.elements[i].checked) n++; f.qEntidade.value = n; }</script>
</head><body>
<h2>Transferir ovos incubados para uma bandeja do nascedouro</h2>
<form action="<%= c %>/Nascimento" method="post">
Projeto: <select name="CodProj"><% for (Object o : cons.retornaProjeto()) { String[] q = p(o, " - "); %>
<option value="<%= q[0] %>"<%= sel(q[0], proj) %>><%= q[1] %></option><% } %></select>
<input type="submit" value="Escolher projeto">
</form>
<% if (!proj.equals("")) { %>
<form action="<%= c %>/Nascimento" method="post">
<input type="hidden" name="CodProj" value="<%= proj %>">
<% for (String n : new String[] { "DataIniInc", "DataPrevInc", "CodEnc", "CodEncBan", "qEntidade", "HQtdEntidade", "HCodNascimento" }) { %>
<input type="hidden" name="<%= n %>" value=""><% } %>
<input type="hidden" name="Data" value="<%= cons.retornaDataEspecieNas(proj) %>">
Incubação: <select name="CodInc"><% for (Object o : cons.retornaIncubacao(proj)) { String[] q = p(o, " de "); %>
<option value="<%= q[0] %>"<%= sel(q[0], inc) %>><%= q[0] %> de <%= q[1] %></option><% } %></select>
Entidade: <select name="CodEnt"><% for (Object o : cons.retornaEntidadeProj(proj)) { String[] q = p(o, " - "); %>
<option value="<%= q[0] %>"<%= sel(q[0], ent) %>><%= q[1] %></option><% } %></select>
Bandeja (no nascedouro): <select name="CodBan"><% for (Object o : cons.retornaBandejaNas()) { String[] q = p(o, " - "); %>
<option value="<%= q[0] %>"<%= sel(q[0], v(request, "CodBan")) %>><%= q[1] %></option><% } %></select>
<input type="submit" name="acao" value="Buscar Bandeja">
</form>
<% } if (!tam.equals("")) {
     int lin = Integer.parseInt(tam.substring(0, tam.indexOf("-"))), col = Integer.parseInt(tam.substring(tam.indexOf("-") + 1));
     Map<String, String> cheia = new HashMap<String, String>(); // "lin-col" -> nascimento
     Vector bc = (Vector) request.getAttribute("bc");
     if (bc != null) for (Object o : bc) { String s = (String) o; cheia.put(s.substring(s.indexOf("-") + 1).replace(":", "-"), s.substring(0, s.indexOf("-"))); }
     String qt = cons.buscarQuantidade(inc, ent); %>
<p>Nascedouro: <%= v(request, "CodEnc") %> | Incubação: <%= inc %> | Ovos da entidade ainda na incubadora:
<%= qt == null ? "" : qt.substring(qt.indexOf("-") + 1) %> | Nascimento: <%= v(request, "codnasc").equals("") ? "novo" : v(request, "codnasc") %>
<% if (!prev.equals("")) { %> | <b>Data prevista do nascimento: <%= prev %></b><% } %></p>
<form action="<%= c %>/Nascimento" method="post">
<% for (String n : new String[] { "CodProj", "CodBan", "DataPrevInc", "CodEnc", "CodInc", "CodEncBan" }) { %>
<input type="hidden" name="<%= n %>" value="<%= v(request, n) %>"><% } %>
<input type="hidden" name="DataIniInc" value="<%= cons.retornaDataIniInc(inc) %>">
<input type="hidden" name="Data" value="<%= cons.retornaDataEspecieNas(proj) %>">
<input type="hidden" name="HCodNascimento" value="<%= v(request, "codnasc") %>">
<input type="hidden" name="HQtdEntidade" value="0">
<input type="hidden" name="cordenada" value="<%= tam %>">
<p>Marque as posições da bandeja do nascedouro que recebem os ovos (X = ocupada, com o número do nascimento):</p>
<table border="1">
<% for (int x = 0; x < lin; x++) { %><tr><% for (int y = 0; y < col; y++) { String k = x + "-" + y; %>
<td><%= cheia.containsKey(k) ? "X " + cheia.get(k) : "<input type=\"checkbox\" name=\"" + x + "0" + y + "\" value=\"1\" onclick=\"conta(this.form)\">" %></td><% } %></tr><% } %>
</table>
Entidade: <select name="CodEnt"><% for (Object o : cons.retornaEntidadeProj(proj)) { String[] q = p(o, " - "); %>
<option value="<%= q[0] %>"<%= sel(q[0], v(request, "CodEnt")) %>><%= q[1] %></option><% } %></select>
Quantidade de ovos transferidos: <input type="text" name="qEntidade" value="0" size="3">
<input type="submit" name="acao" value="Transferir">
</form>
<% } %>
<p><a href="<%= c %>/Principal">Principal</a></p>
</body></html>
