/*
 * Stores and reads incubation records and their tray positions in the Incubacao and inctement
 * tables over JDBC, taking each connection from criaConexao. The two desmaterializar overloads
 * insert position rows, and the first also inserts the incubation itself; both return
 * "codinc|dataprevinc". mudarIncubacao changes an incubation's status, and the remaining methods
 * read rows back as display strings, an Incubacao object or occupied tray slots. The fields stmt,
 * rs, aux, aux1 and consulta are shared by every method, so calls on one instance must not
 * overlap, and each call overwrites the previous call's query text and result.
 */
package broker;

import pridavel.Incubacao;
import pridavel.Posicao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Vector;

public class BrokerIncubacao extends BrokerConexao{
        
    private String projeto; 
    private String datini;
    private String bandeja;
    private String entidade;
    /**
     * Holds the statement most recently prepared or created, so the cleanup code of each method
     * can close it.
     */
    private Statement stmt;
    /**
     * SQL text of the current query, kept in a field so the catch blocks can print it.
     */
    private String aux;
    /**
     * Result string built by both desmaterializar overloads; it keeps its old value when a later
     * query returns no row.
     */
    private String aux1;
    /**
     * Replaced with a new Vector at the start of each retornaConsulta call, so earlier results are
     * not mixed in.
     */
    private Vector consulta;
    private ResultSet rs;


    /**
     * Sets CodStatusIN to '2' on the incubation whose CodInc equals codigo; if no row matches, the
     * update changes zero rows and raises no error.
     */
    public void mudarIncubacao(String codigo) throws SQLException{
        Connection con = null;
        try {
            System.out.println("estou dentro do broker codigo="+codigo);
            con = criaConexao();

            aux = "";
            aux="UPDATE Incubacao SET   CodStatusIN='2' where  CodInc=?;" ;
            PreparedStatement pstmt = con.prepareStatement(aux);
            pstmt.setString(1, codigo);
            stmt = pstmt;
            pstmt.executeUpdate();

            con.close();
            stmt.close();

        } catch (SQLException e) {
            System.out.println(e.getMessage());
            e.printStackTrace();
            System.out.println("SQL Exception no metodo desmaterializar  BrokerIncubacao Query->"+aux);
            // SQL failures are logged with the query text and then rethrown, so the caller still
            // sees the exception.
            throw e;
        } catch (Exception e){
            System.out.println(e.getMessage());
            e.printStackTrace();
            throw e;
        } finally {
            if (con != null) con.close();
        }

    }

    /**
     * Inserts the incubation and its positions in a single batch and
     * returns "codinc|dataprevinc" of the latest incubation.
     */
    public String desmaterializar(ArrayList incubacao,ArrayList posicoes) throws java.sql.SQLException {
        Connection con = null;
        try {
            // Only the first element of incubacao is read; an empty list throws
            // IndexOutOfBoundsException, which the generic catch rethrows.
            Incubacao auxInc = (Incubacao)incubacao.get(0);
            con = criaConexao();
            System.out.println("inserindo!");
            // With auto-commit off, the incubation row and all its position rows are committed
            // together; if anything fails before auto-commit is switched back on, the finally
            // block rolls everything back.
            con.setAutoCommit(false);
            aux = "INSERT INTO incubacao (codinc,codstatusin,codproj,datainiinc,dataprevinc,"
                    +"numovoinii,numovodesi,numovotransf,obsstatusinc) values (default,1,?";
            aux+=",CURRENT_TIMESTAMP";
            // dataprevinc is the current timestamp plus an interval cast from getData() followed
            // by " 00:00:00"; with PostgreSQL interval syntax, a value of "21" becomes "21
            // 00:00:00", which is 21 days. codinc comes from the column default.
            aux+=",CURRENT_TIMESTAMP + CAST(? AS interval),'0','0','0','')";
            PreparedStatement pstmt = con.prepareStatement(aux);
            pstmt.setObject(1, auxInc.getProjeto());
            pstmt.setString(2, auxInc.getData()+" 00:00:00");
            stmt = pstmt;
            pstmt.executeUpdate();
            pstmt.close();

            aux = "INSERT INTO inctement (codinc,codent,nlinban,ncolban,codposbanenc,codstatusgeral,codmotdes,ovotransf)values (";
            // currval returns the last value the incubacao_codinc sequence gave out in this
            // session, so this statement depends on the insert above running first on the same
            // connection.
            aux+="currval('incubacao_codinc'::text),?,?,?,?,'1','1','0')";
            pstmt = con.prepareStatement(aux);
            stmt = pstmt;
            int qtde = posicoes.size();
            for(int x=0; x<qtde; x++){
                Posicao posicao = (Posicao)posicoes.get(x);
                System.out.println("ent:"+posicao.getEntidade());
                System.out.println("x:"+posicao.getPosicaoX());
                System.out.println("y:"+posicao.getPosicaoY());
                System.out.println("z:"+posicao.getPosicaoZ());

                // Maps entidade to codent, X to nlinban, Y to ncolban and Z to codposbanenc;
                // status, reason and ovotransf are fixed at '1', '1' and '0'.
                pstmt.setObject(1, posicao.getEntidade());
                pstmt.setObject(2, posicao.getPosicaoX());
                pstmt.setObject(3, posicao.getPosicaoY());
                pstmt.setObject(4, posicao.getPosicaoZ());
                pstmt.addBatch();
            }
            System.out.println("aux"+aux);
            pstmt.executeBatch();
            pstmt.close();
            con.commit();
            // Turning auto-commit back on after the commit also stops the finally block from
            // rolling back the work just committed.
            con.setAutoCommit(true);
            stmt = con.createStatement();

            // Returns the row with the highest codinc in the whole table, found by a separate
            // query after the commit.
            aux = "select codinc,dataprevinc from incubacao where codinc=(select MAX(codinc) as codinc from incubacao);";

            rs = stmt.executeQuery(aux);
            // If several rows come back, the last one wins; codinc 57 gives "57|" followed by the
            // dataprevinc text.
            while (rs.next()){
                aux1 = rs.getString("codinc");
                aux1 += "|";
                aux1 += rs.getString("dataprevinc");

            }
            System.out.println("aux1"+aux1);


        } catch (SQLException e) {
            System.out.println(e.getMessage());
            e.printStackTrace();
            System.out.println("SQL Exception no metodo desmaterializar  BrokerIncubacao Query->"+aux);
            throw e;
        } catch (Exception e){
            System.out.println(e.getMessage());
            e.printStackTrace();
            System.out.println("saiu no metodo selectAllIncubacao  BrokerLogin"+aux);
            throw e;
        } finally {
            // A rollback happens only when auto-commit is still false, which means the commit
            // above was never reached.
            if (con != null && !con.getAutoCommit()) con.rollback();
            if (stmt != null) stmt.close();
            if (con != null) con.close();
        }
        return aux1;
    }
    
     /**
      * Adds position rows to incubations that already exist, taking each row's codinc from
      * Posicao.getIncubacao. Auto-commit stays on, so each row is committed as it is inserted and
      * nothing is undone if a later row fails.
      */
     public String desmaterializar(ArrayList posicoes) throws java.sql.SQLException {
        Connection con = null;
        try {
           
            con = criaConexao();
            
            int qtde = posicoes.size();
            aux = "INSERT INTO inctement (codinc,codent,nlinban,ncolban,codposbanenc,codstatusgeral,codmotdes,ovotransf)values (";
            aux+="?,?,?,?,?,'1','1','0')";
            PreparedStatement pstmt = con.prepareStatement(aux);
            stmt = pstmt;
            for(int x=0; x<qtde; x++){
                Posicao posicao = (Posicao)posicoes.get(x);
                System.out.println("ent:"+posicao.getEntidade());
                System.out.println("x:"+posicao.getPosicaoX());
                System.out.println("y:"+posicao.getPosicaoY());
                System.out.println("z:"+posicao.getPosicaoZ());

                pstmt.setObject(1, posicao.getIncubacao());
                pstmt.setObject(2, posicao.getEntidade());
                pstmt.setObject(3, posicao.getPosicaoX());
                pstmt.setObject(4, posicao.getPosicaoY());
                pstmt.setObject(5, posicao.getPosicaoZ());
                
                // Rows are executed one at a time, not in a batch as in the other overload.
                pstmt.executeUpdate();
            }
            pstmt.close();

            aux = "select codinc,dataprevinc from incubacao where codinc=?;";
            pstmt = con.prepareStatement(aux);
            // Only the first position's incubation decides the returned string; an empty list
            // reaches this get(0) with nothing inserted and throws IndexOutOfBoundsException.
            pstmt.setObject(1, ((Posicao)posicoes.get(0)).getIncubacao());
            stmt = pstmt;
            rs = pstmt.executeQuery();
            while (rs.next()){
                aux1 = rs.getString("codinc");
                aux1 += "|";
                aux1 += rs.getString("dataprevinc");

            }


        } catch (SQLException e) {
            System.out.println(e.getMessage());
            e.printStackTrace();
            System.out.println("SQL Exception no metodo desmaterializar  BrokerIncubacao Query->"+aux);
            throw e;
        } catch (Exception e){
            System.out.println(e.getMessage());
            e.printStackTrace();
            System.out.println("saiu no metodo selectAllIncubacao  BrokerLogin"+aux);
            throw e;
        } finally {
            // By this point stmt refers to the select statement, because the insert statement was
            // already closed after the loop.
            if (stmt != null) stmt.close();
            if (con != null) con.close();
        }
        return aux1;
}



	/**
	 * campo is concatenated into the SQL as a column name, so it must name a column of Incubacao.
	 * valor is bound wrapped in % signs, so "12" matches any value containing 12, such as 12, 112
	 * or 120. Errors are only printed, and the Vector is returned empty or partly filled.
	 */
	public Vector retornaConsulta(String campo, String valor) {
	    String x="";
	    try{
	        consulta = new Vector();
	        con = criaConexao();
	        
	        aux = "select * from Incubacao where "+campo+" like ? order by "+campo;
	        PreparedStatement pstmt = con.prepareStatement(aux);
	        pstmt.setString(1, "%"+valor+"%");
	        stmt = pstmt;
	        rs = pstmt.executeQuery();
	        while(rs.next()){
	            // Each entry looks like "5 - 3 : " followed by DataIniInc, for CodInc 5 and
	            // CodProj 3.
	            x = rs.getString("CodInc");
	            x+= " - ";
	            x+= rs.getString("CodProj");
	            x+= " : ";
	            x+= rs.getString("DataIniInc");
	            consulta.addElement(x);
	        }
	        rs.close();
	        con.close();
	        stmt.close();
	    } catch (SQLException e) {
	        System.out.println(e.getMessage());
	        e.printStackTrace();
	    } catch (Exception e){
	        System.out.println(e.getMessage());
	        e.printStackTrace();
	    } finally {
	        fechaConexao();
	    }
	    return consulta;
	}

	/**
	 * Matches a row when either column contains its value; rows are sorted by the first column
	 * only.
	 */
	public Vector retornaConsulta(String campo, String valor, String campo2, String valor2) {
	    String x="";
	    try{
	        consulta = new Vector();
	        con = criaConexao();
	        
	        aux = "select * from Incubacao where "+campo+" like ?or "+campo2+" like ? order by "+campo;
	        PreparedStatement pstmt = con.prepareStatement(aux);
	        pstmt.setString(1, "%"+valor+"%");
	        pstmt.setString(2, "%"+valor2+"%");
	        stmt = pstmt;
	        rs = pstmt.executeQuery();
	        while(rs.next()){
	            x = rs.getString("CodInc");
	            x+= " - ";
	            x+= rs.getString("CodProj");
	            x+= " : ";
	            x+= rs.getString("DataIniInc");
	            consulta.addElement(x);
	        }
	        rs.close();
	        con.close();
	        stmt.close();
	    } catch (SQLException e) {
	        System.out.println(e.getMessage());
	        e.printStackTrace();
	    } catch (Exception e){
	        System.out.println(e.getMessage());
	        e.printStackTrace();
	    } finally {
	        fechaConexao();
	    }
	    return consulta;
	}

    /**
     * Lists every incubation in the same display format; with no ORDER BY, the row order is
     * whatever the database returns.
     */
    public Vector retornaConsulta() {
        String x="";
        try{
            consulta = new Vector();
            con = criaConexao();
            stmt = con.createStatement();
            aux = "select * from Incubacao";
            rs = stmt.executeQuery(aux);
            while(rs.next()){
                x = rs.getString("CodInc");
                x+= " - ";
                x+= rs.getString("CodProj");
                x+= " : ";
                x+= rs.getString("DataIniInc");
                consulta.addElement(x);
            }
            rs.close();
            con.close();
            stmt.close();
        } catch (SQLException e) {
        System.out.println(e.getMessage());
            e.printStackTrace();
        } catch (Exception e){
            System.out.println(e.getMessage());
            e.printStackTrace();
        } finally {
            fechaConexao();
        }
        return consulta;
    }
    
    
    /**
     * Copies only DataIniInc and CodProj into the new Incubacao. If no row matches or the query
     * fails, an Incubacao with those fields unset is returned.
     */
    public Incubacao materializar(String codigo) {
        Incubacao auxIncubacao = new Incubacao();
        try{
            con = criaConexao();
            aux="select * from Incubacao where CodInc=?";
            PreparedStatement pstmt = con.prepareStatement(aux);
            pstmt.setString(1, codigo);
            stmt = pstmt;
            rs = pstmt.executeQuery();
            while(rs.next()){
                auxIncubacao.setDatini(rs.getString("DataIniInc"));
                auxIncubacao.setProjeto(rs.getString("CodProj"));
            }
            rs.close();
            con.close();
            stmt.close();
        } catch (SQLException e) {
            System.out.println(e.getMessage());
            e.printStackTrace();
            System.out.println("SQL Exception no metodo desmaterializar  BrokerIncubacao Query->"+aux);
        } catch (Exception e){
            System.out.println(e.getMessage());
            e.printStackTrace();
            System.out.println("saiu no metodo selectAllIncubacao  BrokerLogin");
        } finally {
            fechaConexao();
        }
        return auxIncubacao;
    }

    /**
     * Returns the occupied slots of a tray as "codinc-line:column".
     */
    public Vector setarBandeja(String bandeja) {
        Vector bandejaCheia = new Vector();
         try{
             String x="";
            con = criaConexao();
            // ovotransf <> 'S' leaves out slots marked with S; rows inserted by desmaterializar
            // start with '0' and are therefore listed.
            aux = "select * from inctement where codposbanenc=? and ovotransf <>'S'";
            PreparedStatement pstmt = con.prepareStatement(aux);
            pstmt.setString(1, bandeja);
            stmt = pstmt;


            rs = pstmt.executeQuery();

            while(rs.next()){
                x = rs.getInt("codinc")+"";
                x += "-";
                x += rs.getInt("nlinban");
                x += ":";
                x += rs.getInt("ncolban");
                bandejaCheia.addElement(x);
            }
            rs.close();
            con.close();
            stmt.close();
        } catch (SQLException e) {
            System.out.println(e.getMessage());
            e.printStackTrace();
            System.out.println("SQL Exception no metodo desmaterializar  BrokerIncubacao Query->"+aux);
        } catch (Exception e){
            System.out.println(e.getMessage());
            e.printStackTrace();
            System.out.println("saiu no metodo selectAllIncubacao  BrokerLogin");
        }
        return bandejaCheia;
    }

    /**
     * Plain accessors; none of the query methods read projeto, datini, bandeja or entidade, and
     * setarBandeja uses its own parameter rather than this field.
     */
    public String getBandeja() {
        return bandeja;
    }

    public void setBandeja(String bandeja) {
        this.bandeja = bandeja;
    }

    public String getDatini() {
        return datini;
    }

    public void setDatini(String datini) {
        this.datini = datini;
    }

    public String getEntidade() {
        return entidade;
    }

    public void setEntidade(String entidade) {
        this.entidade = entidade;
    }

    public String getProjeto() {
        return projeto;
    }

    public void setProjeto(String projeto) {
        this.projeto = projeto;
    }



}
