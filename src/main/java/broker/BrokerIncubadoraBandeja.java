/*
 * Records which incubator or nascedouro position a bandeja occupies, in the PosBanEnc and
 * PosBanNes tables, over JDBC connections from criaConexao. desmaterializar and desmaterializarN
 * look the bandeja up by codban, insert a fresh row if none exists, and otherwise hand off to
 * desmaterializarU or desmaterializarNU to move the existing row. desalocarI and desalocarN stamp
 * the retrieval time, and materializar reads one PosBanEnc row back. Every method opens its own
 * connection but writes the shared instance fields aux and rs, so two calls running at once on one
 * instance overwrite each other's SQL text and result set.
 */
package broker;

import pridavel.IncubadoraBandeja;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Gets criaConexao from BrokerConexao. The five String fields with getters and setters are not
 * read by the SQL methods, except codigo, which mudarIncubadoraBandeja prints.
 */
public class BrokerIncubadoraBandeja extends BrokerConexao {

    private String codigo;
    private String incubadora;
    private String bandeja;
    private String posicao;
    private String statusGeral;

    private Statement stmt;
    /**
     * Holds the SQL text of the statement last built; the catch blocks print it, so the error log
     * shows which statement was running.
     */
    private String aux;
    private ResultSet rs;
    /**
     * Row-found flag set by the lookup: "B" means no row for the bandeja yet, "A" means at least
     * one exists.
     */
    private String encontrou;
    

    /**
     * Upserts the incubator position of ib's bandeja. SQL and other exceptions are printed and
     * rethrown, so the caller gets "efetuado" only when the row was written.
     */
    public String desmaterializar(IncubadoraBandeja ib) throws SQLException {

        Connection con = null;
        try {
            con = criaConexao();
            // Existence check only: the selected key is never read, just whether rs.next() finds a
            // row.
            aux = "SELECT codposbanenc from posbanenc WHERE codban=?";
            PreparedStatement ps = con.prepareStatement(aux);
            ps.setObject(1, ib.getBandeja());
            rs = ps.executeQuery();
            encontrou="B";
            if (rs.next()) {
                encontrou="A";
            }
            if(encontrou.equals("B")){
            // DEFAULT lets the database generate CodPosBanEnc and the status starts at 1. The
            // three placeholders take incubadora, bandeja and posinc in that order, and the
            // allocation time is now with no retrieval time. Example: bandeja "7" with no row
            // becomes (generated key, 1, incubadora, "7", posinc, now, null).
            aux = ("INSERT INTO PosBanEnc (CodPosBanEnc, CodStatusGeral, CodEnc, CodBan, NPosEnc, DataAloEnc, DataRetEnc) VALUES(");
            aux += "DEFAULT";
            aux += ",1";
            aux += ",?";
            aux += ",?";
            aux += ",?";

            aux += ",CURRENT_TIMESTAMP";
            aux += ",null)";

            System.out.println("comando Sql:" + aux);
            PreparedStatement ins = con.prepareStatement(aux);
            ins.setObject(1, ib.getIncubadora());
            ins.setObject(2, ib.getBandeja());
            ins.setObject(3, ib.getPosinc());
            ins.execute();
            ins.close();
            }else{
            System.out.println("to passando aquiincubadora");
            // Row already present, so the existing row is moved rather than duplicated; this opens
            // a second connection while con is still open.
            desmaterializarU(ib);
            
            
            }

            rs.close();
            con.close();
            ps.close();

        } catch (SQLException e) {
            System.out.println(e.getMessage());
            e.printStackTrace();
            System.out.println("SQL Exception no metodo desmaterializar  BrokerUsuario Query->" + aux);
            throw e;

        } catch (Exception e) {
            System.out.println(e.getMessage());
            e.printStackTrace();
            System.out.println("saiu no metodo selectAllUsuario  BrokerLogin");
            throw e;
        } finally {
            if (con != null) con.close();
        }


        return "efetuado";
    }
            /**
             * Same upsert as desmaterializar, but against PosBanNes, binding getNascedouro and
             * getPosnas in place of incubadora and posinc, and delegating existing rows to
             * desmaterializarNU.
             */
            public String desmaterializarN(IncubadoraBandeja ib) throws SQLException {

        Connection con = null;
        try {
            con = criaConexao();
            aux = "SELECT codposbannes from posbannes WHERE codban=?";
            PreparedStatement ps = con.prepareStatement(aux);
            ps.setObject(1, ib.getBandeja());
            rs = ps.executeQuery();
            encontrou="B";
            if (rs.next()) {
                encontrou="A";
            }
            // "B" means the lookup found no PosBanNes row for this bandeja, so a new one is
            // inserted with status 1.
            if(encontrou.equals("B")){
            aux = ("INSERT INTO PosBanNes(CodPosBanNes, CodStatusGeral, CodNes, CodBan, NPosNes, DataAloNes, DataRetNes) VALUES(");
            aux += "DEFAULT";
            aux += ",1";
            aux += ",?";
            aux += ",?";
            aux += ",?";

            aux += ",CURRENT_TIMESTAMP";
            aux += ",null)";

            System.out.println("comando Sql:" + aux);
            PreparedStatement ins = con.prepareStatement(aux);
            ins.setObject(1, ib.getNascedouro());
            ins.setObject(2, ib.getBandeja());
            ins.setObject(3, ib.getPosnas());
            ins.execute();
            ins.close();
            }else{
            System.out.println("to passando aquinascedouro");
            desmaterializarNU(ib);
            
            
            }

            rs.close();
            con.close();
            ps.close();

        } catch (SQLException e) {
            System.out.println(e.getMessage());
            e.printStackTrace();
            System.out.println("SQL Exception no metodo desmaterializar   Query->" + aux);
            throw e;

        } catch (Exception e) {
            System.out.println(e.getMessage());
            e.printStackTrace();
            System.out.println("saiu no metodo  ");
            throw e;
        } finally {
            if (con != null) con.close();
        }


        return "efetuado";
    }

     /**
      * Builds an UPDATE on PosBanEnc for every row of ib's bandeja that sets CodStatusGeral to 2
      * and DataRetEnc to the current time. Errors are printed and rethrown; the codigo it logs is
      * the instance field, not anything from ib.
      */
     public void mudarIncubadoraBandeja(IncubadoraBandeja ib) throws SQLException {

        Connection con = null;
        try {
            System.out.println("estou dentro do broker codigo=" + codigo);
            con = criaConexao();
            aux = "";
            aux += "UPDATE PosBanEnc SET CodStatusGeral=2, DataRetEnc=CURRENT_TIMESTAMP WHERE Codban=?";
            PreparedStatement ps = con.prepareStatement(aux);
            ps.setObject(1, ib.getBandeja());


            ps.executeUpdate(); // executa a query

            con.close();
            ps.close();

        } catch (SQLException e) {
            System.out.println(e.getMessage());
            e.printStackTrace();
            System.out.println("SQL Exception no metodo desmaterializar  BrokerUsuario Query->" + aux);
            throw e;
        } catch (Exception e) {
            System.out.println(e.getMessage());
            e.printStackTrace();
            throw e;
        } finally {
            if (con != null) con.close();
        }
    }
  /**
   * Moves an existing incubator row: it gets a new codenc and nposenc, a fresh allocation time and
   * a cleared dataretenc. The WHERE on Codban touches every PosBanEnc row of that bandeja. It
   * returns 56 when the update runs; exceptions are printed and rethrown.
   */
  public int desmaterializarU(IncubadoraBandeja ib) throws SQLException {

        Connection con = null;
        try {
            con = criaConexao();
            aux = "";
            aux += "UPDATE PosBanEnc SET  dataaloenc=CURRENT_TIMESTAMP, dataretenc=null,codenc=?,nposenc=? WHERE Codban=?";
            PreparedStatement ps = con.prepareStatement(aux);
            ps.setObject(1, ib.getIncubadora());
            ps.setObject(2, ib.getPosinc());
            ps.setObject(3, ib.getBandeja());
            ps.executeUpdate(); 

            con.close();
            ps.close();

        } catch (SQLException e) {
            System.out.println(e.getMessage());
            e.printStackTrace();
            System.out.println("SQL Exception no metodo desmaterializar  BrokerUsuario Query->" + aux);
            throw e;
        } catch (Exception e) {
            System.out.println(e.getMessage());
            e.printStackTrace();
            System.out.println("saiu no metodo selectAllUsuario  BrokerLogin");
            throw e;
        } finally {
            if (con != null) con.close();
        }
        return 56;
    }
    
    /**
     * Marks the bandeja as taken out of the incubator by setting dataretenc to now on all its
     * PosBanEnc rows. The row stays, so a later desmaterializar for the same bandeja takes the
     * update path through desmaterializarU.
     */
    public int desalocarI(String banI) throws SQLException {

        Connection con = null;
        try {
            con = criaConexao();
            aux = "";
            aux += "UPDATE PosBanEnc SET  dataretenc=CURRENT_TIMESTAMP WHERE Codban=?";
            System.out.println("sql->"+aux);
            PreparedStatement ps = con.prepareStatement(aux);
            ps.setString(1, banI);
            ps.executeUpdate(); 

            con.close();
            ps.close();

        } catch (SQLException e) {
            System.out.println(e.getMessage());
            e.printStackTrace();
            System.out.println("SQL Exception no metodo desmaterializar  BrokerUsuario Query->" + aux);
            throw e;
        } catch (Exception e) {
            System.out.println(e.getMessage());
            e.printStackTrace();
            System.out.println("saiu no metodo selectAllUsuario  BrokerLogin");
            throw e;
        } finally {
            if (con != null) con.close();
        }
        return 56;
        }
      /**
       * Nascedouro counterpart of desalocarI. It stamps dataretnes on every PosBanNes row for
       * banN, keeping the row so that desmaterializarN later updates it instead of inserting.
       */
      public int desalocarN(String banN) throws SQLException {

        Connection con = null;
        try {
            con = criaConexao();
            aux = "";
            aux += "UPDATE PosBanNes SET  dataretnes=CURRENT_TIMESTAMP WHERE Codban=?";
            System.out.println("sql->"+aux);
            PreparedStatement ps = con.prepareStatement(aux);
            ps.setString(1, banN);
            ps.executeUpdate(); 

            con.close();
            ps.close();

        } catch (SQLException e) {
            System.out.println(e.getMessage());
            e.printStackTrace();
            System.out.println("SQL Exception no metodo desmaterializar  BrokerUsuario Query->" + aux);
            throw e;
        } catch (Exception e) {
            System.out.println(e.getMessage());
            e.printStackTrace();
            System.out.println("saiu no metodo selectAllUsuario  BrokerLogin");
            throw e;
        } finally {
            if (con != null) con.close();
        }
        return 56;
    }
    

    /**
     * Moves an existing PosBanNes row to a new codnes and nposnes, restarting its allocation time
     * and clearing dataretnes. Like desmaterializarU, it returns 56 or rethrows the error.
     */
    public int desmaterializarNU(IncubadoraBandeja ib) throws SQLException {

        Connection con = null;
        try {
            con = criaConexao();
            aux = "";
            aux += "UPDATE PosBanNes SET  dataalones=CURRENT_TIMESTAMP,dataretnes=null,codnes=?,nposnes=? WHERE Codban=?";
            PreparedStatement ps = con.prepareStatement(aux);
            ps.setObject(1, ib.getNascedouro());
            ps.setObject(2, ib.getPosnas());
            ps.setObject(3, ib.getBandeja());
            ps.executeUpdate(); 

            con.close();
            ps.close();

        } catch (SQLException e) {
            System.out.println(e.getMessage());
            e.printStackTrace();
            System.out.println("SQL Exception no metodo desmaterializar  BrokerUsuario Query->" + aux);
            throw e;
        } catch (Exception e) {
            System.out.println(e.getMessage());
            e.printStackTrace();
            System.out.println("saiu no metodo selectAllUsuario  BrokerLogin");
            throw e;
        } finally {
            if (con != null) con.close();
        }
        return 56;
    }

    /**
     * Loads the PosBanEnc row whose key is codigo, copying only CodEnc into incubadora and CodBan
     * into bandeja. If no row matches, or a SQL error occurs, the caller still gets the new object
     * with those fields left unset.
     */
    public IncubadoraBandeja materializar(String codigo) {
        IncubadoraBandeja auxIncubadoraBandeja = new IncubadoraBandeja();
        try {
            // con is not declared in this class, so this assigns a field inherited from
            // BrokerConexao rather than a local.
            con = criaConexao(); //cria uma conexão com o banco
            aux = "SELECT * FROM PosBanEnc WHERE CodPosBanEnc=?";
            PreparedStatement ps = con.prepareStatement(aux);
            ps.setString(1, codigo);



            rs = ps.executeQuery(); // executa a query

            // The key is matched exactly, so at most one row is expected; if several came back,
            // the last one's values would win.
            while (rs.next()) {

                auxIncubadoraBandeja.setIncubadora(rs.getString("CodEnc"));
                auxIncubadoraBandeja.setBandeja(rs.getString("CodBan"));

            }

            rs.close();
            con.close();
            ps.close();
            return auxIncubadoraBandeja;
        } catch (SQLException e) {
            System.out.println(e.getMessage());
            e.printStackTrace();
            System.out.println("SQL Exception no metodo desmaterializar  BrokerUsuario Query->" + aux);
        } catch (Exception e) {
            System.out.println(e.getMessage());
            e.printStackTrace();
            System.out.println("saiu no");
        }
        return auxIncubadoraBandeja;
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public String getIncubadora() {
        return incubadora;
    }

    public void setIncubadora(String incubadora) {
        this.incubadora = incubadora;
    }

    public String getBandeja() {
        return bandeja;
    }

    public void setBandeja(String bandeja) {
        this.bandeja = bandeja;
    }

    public String getPosicao() {
        return posicao;
    }

    public void setPosicao(String posicao) {
        this.posicao = posicao;
    }

    public String getStatusGeral() {
        return statusGeral;
    }

    public void setStatusGeral(String statusGeral) {
        this.statusGeral = statusGeral;
    }
}
