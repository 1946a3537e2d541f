<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="java.util.*,controladora.ControladoraConsulta" %>
<%! // valor devolvido pelo servlet (atributo) ou enviado pelo formulário (parâmetro)
    String v(HttpServletRequest r, String n) { Object o = r.getAttribute(n); if (o == null) o = r.getParameter(n); return o == null ? "" : o.toString(); }
    String[] p(Object o) { String[] s = ((String) o).split(" - ", 2); return s.length == 2 ? s : new String[] { s[0], s[0] }; }
    String sel(String a, String b) { return a.equals(b) ? " selected" : ""; } %>
<% String c = request.getContextPath();
   ControladoraConsulta cons = new ControladoraConsulta();
   String proj = v(request, "CodProj"), tam = v(request, "tam"), prev = v(request, "DataPrevInc");
   if (prev.indexOf(" ") > 0) prev = new javaUtil.TransferData().DataPApresentar(prev); %>
<html><head><title>Fácil GO - Incubação</title></head><body>
<h2>Incubar ovos de um projeto</h2>
<form action="<%= c %>/Incubacao" method="post">
Projeto: <select name="CodProj"><% for (Object o : cons.retornaProjeto()) { String[] q = p(o); %>
<option value="<%= q[0] %>"<%= sel(q[0], proj) %>><%= q[1] %></option><% } %></select>
<input type="submit" value="Escolher projeto">
</form>
<% if (!proj.equals("")) { String per = String.valueOf(cons.retornaDataEspecie(proj)); String min = cons.retornaEntMin(proj); %>
<p>Espécie: <%= cons.retornaEspProjeto(proj) %> | período de incubação: <%= per %> dias</p>
<form action="<%= c %>/Incubacao" method="post">
<input type="hidden" name="CodProj" value="<%= proj %>">
<input type="hidden" name="CodTipoEnt" value="<%= min == null ? "" : p(min)[0] %>">
<input type="hidden" name="DataIniInc" value="">
<input type="hidden" name="DataPrevInc" value="">
<input type="hidden" name="CodEnc" value="">
<input type="hidden" name="CodEncBan" value="">
<input type="hidden" name="CodInc" value="">
<input type="hidden" name="Data" value="<%= per %>">
Entidade: <select name="CodEnt"><% for (Object o : cons.retornaEntidadeProj(proj)) { String[] q = p(o); %>
<option value="<%= q[0] %>"<%= sel(q[0], v(request, "CodEnt")) %>><%= q[1] %></option><% } %></select>
Bandeja (na incubadora): <select name="CodBan"><% for (Object o : cons.retornaBandeja()) { String[] q = p(o); %>
<option value="<%= q[0] %>"<%= sel(q[0], v(request, "CodBan")) %>><%= q[1] %></option><% } %></select>
<input type="submit" name="acao" value="Buscar Bandeja">
</form>
<% } if (!tam.equals("")) {
     int lin = Integer.parseInt(tam.substring(0, tam.indexOf("-"))), col = Integer.parseInt(tam.substring(tam.indexOf("-") + 1));
     Map<String, String> cheia = new HashMap<String, String>(); // "lin-col" -> incubação
     Vector bc = (Vector) request.getAttribute("bc");
     if (bc != null) for (Object o : bc) { String s = (String) o; cheia.put(s.substring(s.indexOf("-") + 1).replace(":", "-"), s.substring(0, s.indexOf("-"))); } %>
<p>Incubadora: <%= v(request, "CodEnc") %> | Incubação: <%= v(request, "CodInc").equals("") ? "nova" : v(request, "CodInc") %>
<% if (!prev.equals("")) { %> | <b>Data prevista: <%= prev %></b><% } %></p>
<form action="<%= c %>/Incubacao" method="post">
<% for (String n : new String[] { "CodProj", "CodTipoEnt", "CodBan", "DataIniInc", "DataPrevInc", "CodEnc", "CodInc", "CodEncBan" }) { %>
<input type="hidden" name="<%= n %>" value="<%= v(request, n) %>"><% } %>
<input type="hidden" name="Data" value="<%= cons.retornaDataEspecie(proj) %>">
<input type="hidden" name="cordenada" value="<%= tam %>">
<p>Marque as posições da bandeja onde os ovos da entidade são colocados (X = ocupada, com o número da incubação):</p>
<table border="1">
<% for (int x = 0; x < lin; x++) { %><tr><% for (int y = 0; y < col; y++) { String k = x + "-" + y; %>
<td><%= cheia.containsKey(k) ? "X " + cheia.get(k) : "<input type=\"checkbox\" name=\"" + k + "\" value=\"1\">" %></td><% } %></tr><% } %>
</table>
Entidade: <select name="CodEnt"><% for (Object o : cons.retornaEntidadeProj(proj)) { String[] q = p(o); %>
<option value="<%= q[0] %>"<%= sel(q[0], v(request, "CodEnt")) %>><%= q[1] %></option><% } %></select>
<input type="submit" name="acao" value="Incubar">
</form>
<% } %>
<p><a href="<%= c %>/Principal">Principal</a></p>
</body></html>
