/*
 * Writes, updates and reads rows of the entidade table over JDBC, taking a connection from the
 * inherited criaConexao in each method and calling fechaConexao in each finally block. The values
 * given through the setters are what the two desmaterializar overloads write. materializar instead
 * fills a new Entidade from one row. retornaConsulta filters entidade, then queries the
 * vEntidadeCelula view joined to entidade for the codes it found, returning formatted strings. The
 * write methods report their outcome as a returned String (a fixed token on success, the exception
 * message on failure) instead of throwing from their bodies.
 */
package broker;

import pridavel.Entidade;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.Vector;

/**
 * The statement, result set and SQL text fields are shared by every method and keep whatever the
 * most recent call left in them between calls.
 */
public class BrokerEntidade extends BrokerConexao{
    
    /**
     * tipoEntidade and statusGeral are bound with Types.INTEGER, so they must hold text the driver
     * can convert to an integer, such as "3".
     */
    private String nome, descEnt, entidade, tipoEntidade, statusGeral;
    /**
     * Replaced by a new Vector at the start of each retornaConsulta call and returned by it.
     */
    private Vector consulta;
    private Statement stmt;
    /**
     * aux holds the main SQL text and is printed by the catch blocks; aux1 receives the table name
     * read from TipoEntidade; aux2 holds the type lookup query.
     */
    private String aux, aux1 ,aux2;
    private ResultSet rs;

    /**
     * Inserts a new entity in two steps: it reads NomeTipoEnt for tipoEntidade, then runs one
     * prepared text with two INSERTs, one into Entidade and one into the table named by that
     * lookup.
     */
    public String desmaterializar()throws SQLException {
        try {

            con = criaConexao();

            aux2 = "SELECT * FROM ";
            aux2 += "TipoEntidade WHERE ";
            aux2 += "CodTipoEnt=?;";

            PreparedStatement consultaTipo = con.prepareStatement(aux2);
            consultaTipo.setObject(1, tipoEntidade, Types.INTEGER);
            stmt = consultaTipo;

            rs = consultaTipo.executeQuery();  

            // If several rows match, the last one's name is kept; if none match, aux1 keeps the
            // value an earlier call left.
            while(rs.next()){
                aux1 = rs.getString("NomeTipoEnt");
            }

            aux = "INSERT INTO Entidade VALUES(";
            aux += "DEFAULT";
            aux += ",1";
            aux += ",?";
            aux += ",?";
            aux += ",?);";
            
            // The table name is concatenated rather than bound, because JDBC placeholders can
            // stand only for values, not for identifiers.
            aux += "INSERT INTO " + aux1 + " VALUES(";
            aux += "DEFAULT";
            aux += ",?);";
            
            // Closing the lookup statement also closes its result set; aux1 has already been
            // copied out, so nothing more is read from it.
            consultaTipo.close();
            PreparedStatement insere = con.prepareStatement(aux);
            // Placeholders are numbered across the whole text: 1 to 3 belong to the Entidade
            // insert (type, name, description) and 4 to the second insert, which receives the
            // entidade field.
            insere.setObject(1, tipoEntidade, Types.INTEGER);
            insere.setString(2, nome);
            insere.setString(3, descEnt);
            insere.setString(4, entidade);
            stmt = insere;
            
            // execute is used because the text carries two statements and no update count is
            // needed.
            insere.execute();

            con.close();
            stmt.close();

            // Fixed success token; each catch returns the exception message instead, so a caller
            // always gets a String and must compare it with this token.
            return "Entidade";

        } catch (SQLException e) {
            // aux is printed so the log shows the SQL text that failed.
            System.out.println("SQL Exception no BrokerEntidade: ");
            e.printStackTrace();
            System.out.println("Comando SQL: "+aux);
            return e.getMessage().toString();
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("Saiu do Método BrokerEntidade.");
            return e.getMessage().toString();
        } finally {
            fechaConexao();
        }
    }
    
    /**
     * Updates the row whose CodEnt equals codigo, writing statusGeral, tipoEntidade, nome and
     * descEnt from the fields; the entidade field is not used here.
     */
    public String desmaterializar(String codigo)throws SQLException {
        try {

            con = criaConexao();
       
            aux = "UPDATE Entidade SET  ";
            aux += "CodStatusGeral=?";
            aux += ",CodTipoEnt=?";
            aux += ",NomeEnt=?";
            aux += ",DescEnt=? ";
                      
            aux += "WHERE CodEnt=?;";
            
            PreparedStatement altera = con.prepareStatement(aux);
            altera.setObject(1, statusGeral, Types.INTEGER);
            altera.setObject(2, tipoEntidade, Types.INTEGER);
            altera.setString(3, nome);
            altera.setString(4, descEnt);
            // codigo is bound as an integer, so "7" updates CodEnt 7; text that cannot be
            // converted fails and ends in the SQLException branch.
            altera.setObject(5, codigo, Types.INTEGER);
            stmt = altera;
            
            // The update count is ignored, so a codigo that matches no row still returns the
            // success token.
            altera.executeUpdate();

            con.close();
            stmt.close();

            return "EntidadeAltera";

        } catch (SQLException e) {
            System.out.println("SQL Exception no BrokerEntidade: ");
            e.printStackTrace();
            System.out.println("Comando SQL: "+aux);
            return e.getMessage().toString();
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("Saiu do Método BrokerEntidade.");
            return e.getMessage().toString();
        } finally {
            fechaConexao();
        }
    }
    /**
     * Sets codstatusgeral to 2 on the row whose codent equals codigo, building the SQL text
     * directly rather than with placeholders.
     */
    public String mudarEntidade(String codigo) {

        try {

            con = criaConexao();

            stmt = con.createStatement();
          
            aux = "";
            // For codigo "12" the text ends in codent='12'; both values are quoted string literals
            // that the database must convert to the column types.
            aux = "UPDATE entidade SET   codstatusgeral=" + "'2' where  codent='"+escapaAspas(codigo)+"'"; 
            stmt.executeUpdate(aux);

            con.close();

            stmt.close();

        return "EntidadeExclui"; 

        } catch (SQLException e) {

            System.out.println("SQL Exception no BrokerUsuario: ");

            e.printStackTrace();

            System.out.println("Comando SQL: "+aux);

            return e.getMessage().toString();

    } catch (Exception e) {

            e.printStackTrace();

            System.out.println("Saiu do Método BrokerUsuario.");

            return e.getMessage().toString();

        } finally {
            fechaConexao();
        }
    
   
    }
    
    //Argumento t indica o tipo de consulta: faixa separada por '-' (d), nome (n), todas (a) ou tipo de entidade (t)
    public Vector retornaConsulta(String t, String valor){
        // Holds one formatted result line at a time.
        String x="";
        // Starts at "0" so the IN list built from it is never empty and each code can be added
        // with a leading comma: codes 4 and 9 give "0,4,9".
        String auxent ="0";
        // Stays empty when the first query returns no rows, which is how that case is detected
        // below.
        String auxtipo = "";
        
        try{
            
            consulta = new Vector();
            con=criaConexao();
            stmt=con.createStatement();
            
            
            if("d".equals(t)){
                System.out.println("entrou em d");
                // Splitting at the last '-' lets names contain hyphens: "Ana-Maria - 2" gives name
                // "Ana-Maria" and type "2". A value with no '-' gives index -1, substring throws,
                // and the generic catch returns the still-empty vector.
                int index = valor.lastIndexOf('-');
                
               String valor1 = valor.substring(0, index).trim();
               String valor2 = valor.substring(index + 1);
               
            aux = "select * from entidade where nomeent like'%" +escapaAspas(valor1)+"%'"+" and codtipoent="+ 
                    " '"+escapaAspas(valor2.trim())+"'"  ;
           }
            else if ("n".equals(t)){
                System.out.println("entrou em n");
                aux = "select * from entidade where nomeent like '%"+escapaAspas(valor)+"%'";
            }
            else if("a".equals(t)){
                System.out.println("entrou em a");
                aux = "select * from entidade";
            }
            else if("t".equals(t))
               aux = "select * from entidade where codtipoent = '"+escapaAspas(valor)+"'";
            
            // For a t other than d, n, a or t, aux still holds whatever SQL an earlier call on
            // this instance left in it.
            rs=stmt.executeQuery(aux);
         
            // Every matching code is added to auxent, but auxtipo keeps only the last row's type,
            // and that one type chooses the second query.
            while(rs.next()){
              auxent += "," + rs.getString("codent");
              auxtipo = rs.getString("codtipoent");
                
            }

            rs.close();
            // Returns the new, empty vector when the filter matched nothing.
            if (auxtipo.equals("")) return consulta; // nenhuma entidade encontrada
            
            String aux2 ="";
            aux2 = "SELECT ";
            aux2 += "public.\"vEntidadeCelula\".codent AS codentcel,";
            aux2 += "public.\"vEntidadeCelula\".nomeent AS nomeentcel,";
            aux2 += "public.\"vEntidadeCelula\".descent AS descentcel,";
            aux2 += "public.entidade.descent AS descentgai,";
            aux2 += "public.entidade.nomeent";
            aux2 += " FROM ";
            aux2 += "public.\"vEntidadeCelula\"";
            aux2 += " INNER JOIN public.entidade ON (public.\"vEntidadeCelula\".codgai=public.entidade.codent)";
            aux2 += "where codentecel=";
            
            System.out.println("sql:"+aux2);
            
            // Monta a consulta conforme o tipo da ultima entidade encontrada, com todas as entidades encontradas
            aux2 = "";
            // The LEFT JOIN keeps view rows whose codgai matches no entidade row, leaving
            // descentgai and nomeent null for them. With auxent "0,4,9" the condition becomes
            // codent in (0,4,9).
            if (auxtipo.equals("2")) {
                aux2 = "SELECT ";
                aux2 += "public.\"vEntidadeCelula\".codent AS codentcel,";
                aux2 += "public.\"vEntidadeCelula\".nomeent AS nomeentcel,";
                aux2 += "public.\"vEntidadeCelula\".descent AS descentcel,";
                aux2 += "public.entidade.descent AS descentgai,";
                aux2 += "public.entidade.nomeent";
                aux2 += " FROM ";
                aux2 += "public.\"vEntidadeCelula\"";
                aux2 += " LEFT JOIN public.entidade ON (public.\"vEntidadeCelula\".codgai=public.entidade.codent)";
                aux2 += " where public.\"vEntidadeCelula\".codent in ("+auxent+")";
            }
            if (auxtipo.equals("1")) {

                aux2 = "SELECT ";
                aux2 += "public.\"vEntidadeCelula\".codent AS codentcel,";
                aux2 += "public.\"vEntidadeCelula\".nomeent AS nomeentcel,";
                aux2 += "public.\"vEntidadeCelula\".descent AS descentcel,";
                aux2 += "public.entidade.descent AS descentgai,";
                aux2 += "public.entidade.nomeent";
                aux2 += " FROM ";
                aux2 += "public.\"vEntidadeCelula\"";
                aux2 += " LEFT JOIN public.entidade ON (public.\"vEntidadeCelula\".codgai=public.entidade.codent)";
                aux2 += " where public.\"vEntidadeCelula\".codent in ("+auxent+")";
            }
            if (auxtipo.equals("2")) {

                aux2 = "SELECT ";
                aux2 += "public.\"vEntidadeCelula\".codent AS codentcel,";
                aux2 += "public.\"vEntidadeCelula\".nomeent AS nomeentcel,";
                aux2 += "public.\"vEntidadeCelula\".descent AS descentcel,";
                aux2 += "public.entidade.descent AS descentgai,";
                aux2 += "public.entidade.nomeent";
                aux2 += " FROM ";
                aux2 += "public.\"vEntidadeCelula\"";
                aux2 += " LEFT JOIN public.entidade ON (public.\"vEntidadeCelula\".codgai=public.entidade.codent)";
                aux2 += " where public.\"vEntidadeCelula\".codent in ("+auxent+")";
            }
            if (auxtipo.equals("3")) {

                aux2 = "SELECT ";
                aux2 += "public.\"vEntidadeCelula\".codent AS codentcel,";
                aux2 += "public.\"vEntidadeCelula\".nomeent AS nomeentcel,";
                aux2 += "public.\"vEntidadeCelula\".descent AS descentcel,";
                aux2 += "public.entidade.descent AS descentgai,";
                aux2 += "public.entidade.nomeent";
                aux2 += " FROM ";
                aux2 += "public.\"vEntidadeCelula\"";
                aux2 += " LEFT JOIN public.entidade ON (public.\"vEntidadeCelula\".codgai=public.entidade.codent)";
                aux2 += " where public.\"vEntidadeCelula\".codent in ("+auxent+")";
            }
            if (auxtipo.equals("4")) {

                aux2 = "SELECT ";
                aux2 += "public.\"vEntidadeCelula\".codent AS codentcel,";
                aux2 += "public.\"vEntidadeCelula\".nomeent AS nomeentcel,";
                aux2 += "public.\"vEntidadeCelula\".descent AS descentcel,";
                aux2 += "public.entidade.descent AS descentgai,";
                aux2 += "public.entidade.nomeent";
                aux2 += " FROM ";
                aux2 += "public.\"vEntidadeCelula\"";
                aux2 += " LEFT JOIN public.entidade ON (public.\"vEntidadeCelula\".codgai=public.entidade.codent)";
                aux2 += " where public.\"vEntidadeCelula\".codent in ("+auxent+")";
            }
            if (auxtipo.equals("5")) {

                aux2 = "SELECT ";
                aux2 += "public.\"vEntidadeCelula\".codent AS codentcel,";
                aux2 += "public.\"vEntidadeCelula\".nomeent AS nomeentcel,";
                aux2 += "public.\"vEntidadeCelula\".descent AS descentcel,";
                aux2 += "public.entidade.descent AS descentgai,";
                aux2 += "public.entidade.nomeent";
                aux2 += " FROM ";
                aux2 += "public.\"vEntidadeCelula\"";
                aux2 += " LEFT JOIN public.entidade ON (public.\"vEntidadeCelula\".codgai=public.entidade.codent)";
                aux2 += " where public.\"vEntidadeCelula\".codent in ("+auxent+")";
            }
            if (auxtipo.equals("6")) {

                aux2 = "SELECT ";
                aux2 += "public.\"vEntidadeCelula\".codent AS codentcel,";
                aux2 += "public.\"vEntidadeCelula\".nomeent AS nomeentcel,";
                aux2 += "public.\"vEntidadeCelula\".descent AS descentcel,";
                aux2 += "public.entidade.descent AS descentgai,";
                aux2 += "public.entidade.nomeent";
                aux2 += " FROM ";
                aux2 += "public.\"vEntidadeCelula\"";
                aux2 += " LEFT JOIN public.entidade ON (public.\"vEntidadeCelula\".codgai=public.entidade.codent)";
                aux2 += " where public.\"vEntidadeCelula\".codent in ("+auxent+")";
            }
            if (auxtipo.equals("7")) {

                aux2 = "SELECT ";
                aux2 += "public.\"vEntidadeCelula\".codent AS codentcel,";
                aux2 += "public.\"vEntidadeCelula\".nomeent AS nomeentcel,";
                aux2 += "public.\"vEntidadeCelula\".descent AS descentcel,";
                aux2 += "public.entidade.descent AS descentgai,";
                aux2 += "public.entidade.nomeent";
                aux2 += " FROM ";
                aux2 += "public.\"vEntidadeCelula\"";
                aux2 += " LEFT JOIN public.entidade ON (public.\"vEntidadeCelula\".codgai=public.entidade.codent)";
                aux2 += " where public.\"vEntidadeCelula\".codent in ("+auxent+")";
            }
            if (auxtipo.equals("8")) {

                aux2 = "SELECT ";
                aux2 += "public.\"vEntidadeCelula\".codent AS codentcel,";
                aux2 += "public.\"vEntidadeCelula\".nomeent AS nomeentcel,";
                aux2 += "public.\"vEntidadeCelula\".descent AS descentcel,";
                aux2 += "public.entidade.descent AS descentgai,";
                aux2 += "public.entidade.nomeent";
                aux2 += " FROM ";
                aux2 += "public.\"vEntidadeCelula\"";
                aux2 += " LEFT JOIN public.entidade ON (public.\"vEntidadeCelula\".codgai=public.entidade.codent)";
                aux2 += " where public.\"vEntidadeCelula\".codent in ("+auxent+")";
            }
            if (auxtipo.equals("9")) {

                aux2 = "SELECT ";
                aux2 += "public.\"vEntidadeCelula\".codent AS codentcel,";
                aux2 += "public.\"vEntidadeCelula\".nomeent AS nomeentcel,";
                aux2 += "public.\"vEntidadeCelula\".descent AS descentcel,";
                aux2 += "public.entidade.descent AS descentgai,";
                aux2 += "public.entidade.nomeent";
                aux2 += " FROM ";
                aux2 += "public.\"vEntidadeCelula\"";
                aux2 += " LEFT JOIN public.entidade ON (public.\"vEntidadeCelula\".codgai=public.entidade.codent)";
                aux2 += " where public.\"vEntidadeCelula\".codent in ("+auxent+")";
            }
            
            // A type code outside 1 to 9 leaves aux2 as the empty string set just before the
            // branches.
            rs=stmt.executeQuery(aux2);
            
            
            while(rs.next()){
                
                    // Each line has the form "code - name : description | nomeent", for example "4
                    // - X : Y | Z"; a null column is concatenated as the text null.
                    x= rs.getString("codentcel");
                    x+=" - ";
                    x+=rs.getString("nomeentcel");
                    x+=" : ";
                    x+=rs.getString("descentcel"); 
                    x+=" | ";
                    x+=rs.getString("nomeent");
                    consulta.addElement(x);                    
                
            }
            rs.close();
            con.close();
            stmt.close();
            
        }
        catch(SQLException e){
            // Any failure is logged and the method still returns consulta, which keeps any lines
            // added before the failure.
            System.out.println(e.getMessage());
            e.printStackTrace();
                
        }   
        catch(Exception e){
            System.out.println(e.getMessage());
            e.printStackTrace();
                
        }
        finally{
            fechaConexao();
        }
        
        return(consulta);
    }
    /**
     * Returns a new Entidade filled from the row whose codent equals codigo. It never returns
     * null: with no matching row the object comes back with nothing set, and with several rows the
     * last one's values win.
     */
    public Entidade materializar(String codigo){
        
        Entidade auxEntidade = new Entidade();
        try {
            
            con=criaConexao();
            stmt=con.createStatement();
            aux = "select * from entidade where codent='"+ escapaAspas(codigo) + "'";
            rs=stmt.executeQuery(aux);

            while (rs.next()) {
                auxEntidade.setNome(rs.getString("nomeent"));
                auxEntidade.setEntidade(rs.getString("codent"));
                auxEntidade.setTipoEntidade(rs.getString("codtipoent"));
                auxEntidade.setDescEnt(rs.getString("descent"));
                auxEntidade.setStatusGeral(rs.getString("codstatusgeral"));
            }
            rs.close();
            con.close();
            stmt.close();

            } catch (SQLException e) {
                  // After a failure the object is returned as filled so far, possibly empty.
                  System.out.println(e.getMessage());
                  e.printStackTrace();
                  System.out.println("SQL Exception no metodo desmaterializar "
                + " BrokerUsuario Query->" + aux);
                } catch (Exception e) {
                System.out.println(e.getMessage());
                e.printStackTrace();
                System.out.println("saiu no");

                } finally {
                fechaConexao();
                }
        return(auxEntidade);
        
    }

    // Dobra as aspas simples para que o valor nao encerre o literal SQL
    private static String escapaAspas(String valor) {
        // String.valueOf turns a null argument into the text "null" instead of throwing; each
        // single quote is doubled, so a'b becomes a''b.
        return String.valueOf(valor).replace("'", "''");
    }

    /**
     * @return the entidade
     */
    public String getEntidade() {
        return entidade;
    }

    /**
     * @param entidade the entidade to set
     */
    public void setEntidade(String entidade) {
        // Written only by the insert overload, into the table named by the TipoEntidade lookup.
        this.entidade = entidade;
    }

    /**
     * @return the tipoEntidade
     */
    public String getTipoEntidade() {
        return tipoEntidade;
    }

    /**
     * @param tipoEntidade the tipoEntidade to set
     */
    public void setTipoEntidade(String tipoEntidade) {
        // Used by both desmaterializar overloads as an integer and by the insert overload to look
        // up the TipoEntidade row.
        this.tipoEntidade = tipoEntidade;
    }

    /**
     * @return the nome
     */
    public String getNome() {
        return nome;
    }

    /**
     * @param nome the nome to set
     */
    public void setNome(String nome) {
        // Bound as NomeEnt by both the insert and the update.
        this.nome = nome;
    }

    /**
     * @return the descEnt
     */
    public String getDescEnt() {
        return descEnt;
    }

    /**
     * @param descEnt the descEnt to set
     */
    public void setDescEnt(String descEnt) {
        this.descEnt = descEnt;
    }

    /**
     * @return the statusGeral
     */
    public String getStatusGeral() {
        return statusGeral;
    }

    /**
     * @param statusGeral the statusGeral to set
     */
    public void setStatusGeral(String statusGeral) {
        // Read only by the update overload, which binds it as CodStatusGeral.
        this.statusGeral = statusGeral;
    }

}
