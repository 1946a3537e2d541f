<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="java.util.*,controladora.ControladoraConsulta" %>
<%! // "cod - nome" -> {cod, nome}
    String[] p(Object o) { String[] s = ((String) o).split(" - ", 2); return s.length == 2 ? s : new String[] { s[0], s[0] }; } %>
<% String c = request.getContextPath();
   ControladoraConsulta cons = new ControladoraConsulta();
   Set<String> livres = new LinkedHashSet<String>(cons.retornaBandejaDesalocada());
   // posições ocupadas: "nome do equipamento:posição"
   Set<String> ocupadas = new HashSet<String>();
   List<String> alocadas = new ArrayList<String>();
   for (Object b : cons.retornaBandeja()) { String pb = cons.retornaPosBan(p(b)[0]); if (pb == null || pb.indexOf(" : ") < 0) continue;
       ocupadas.add("I" + pb.substring(0, pb.indexOf(" - ")) + ":" + pb.substring(pb.indexOf(" : ") + 3));
       alocadas.add(p(b)[1] + " na incubadora " + pb.substring(0, pb.indexOf(" - ")) + ", posição " + pb.substring(pb.indexOf(" : ") + 3)); }
   for (Object b : cons.retornaBandejaNas()) { String pb = cons.retornaPosBanNas(p(b)[0]); if (pb == null || pb.indexOf(" : ") < 0) continue;
       ocupadas.add("N" + pb.substring(0, pb.indexOf(" - ")) + ":" + pb.substring(pb.indexOf(" : ") + 3));
       alocadas.add(p(b)[1] + " no nascedouro " + pb.substring(0, pb.indexOf(" - ")) + ", posição " + pb.substring(pb.indexOf(" : ") + 3)); } %>
<html><head><title>Fácil GO - Alocar bandeja</title></head><body>
<h2>Alocar bandeja em incubadora ou nascedouro</h2>
<% for (int t = 0; t < 2; t++) { boolean inc = t == 0; %>
<h3><%= inc ? "Incubadoras" : "Nascedouros" %></h3>
<% for (Object e : inc ? cons.retornaIncubadora() : cons.retornaNascedouro()) { String[] q = p(e);
     int n = inc ? cons.retornaPosinc(q[0]) : cons.retornaPosnas(q[0]); %>
<form action="<%= c %>/IncubadoraBandeja" method="post">
<input type="hidden" name="<%= inc ? "incubadora" : "nascedouro" %>" value="<%= q[0] %>"><b><%= q[1] %></b>
posição livre: <select name="<%= inc ? "posinc" : "posnas" %>">
<% for (int i = 1; i <= n; i++) if (!ocupadas.contains((inc ? "I" : "N") + q[1] + ":" + i)) { %><option value="<%= i %>"><%= i %></option><% } %>
</select>
bandeja desalocada: <select name="Bandes">
<% for (String b : livres) { %><option value="<%= p(b)[0] %>"><%= p(b)[1] %></option><% } %>
</select>
<input type="submit" name="AcaoA" value="Alocar">
</form>
<% } %>
<% } %>
<h3>Bandejas alocadas</h3>
<ul><% for (String a : alocadas) { %><li><%= a %></li><% } %></ul>
<p><a href="<%= c %>/IncubadoraBandejaDes">Desalocar bandeja</a> | <a href="<%= c %>/Principal">Principal</a></p>
</body></html>
