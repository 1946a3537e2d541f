<% response.sendRedirect("Login"); %>
