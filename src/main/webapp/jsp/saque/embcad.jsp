<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="java.util.*,controladora.ControladoraConsulta,controladora.ControladoraNascimento" %>
<%! // valor devolvido pelo servlet (atributo) ou enviado pelo formulário (parâmetro)
    String v(HttpServletRequest r, String n) { Object o = r.getAttribute(n); if (o == null) o = r.getParameter(n); return o == null ? "" : o.toString(); } %>
<% String c = request.getContextPath(), acao = "Embriodiagnostico", titulo = "Embriodiagnóstico";
   String[][] resultados = { { "I", "Infértil" }, { "P", "Morte embrionária precoce" }, { "M", "Morte embrionária média" }, { "T", "Morte embrionária tardia" }, { "B", "Bicado, não eclodiu" }, { "C", "Contaminado" } }; %>
<%@ include file="grade.jspf" %>
