/*
 * Builds PostgreSQL JDBC connections from fixed settings held in fields, and closes the connection
 * kept in con.
 */
package broker;

import java.sql.Connection;
import java.sql.DriverManager;

public class BrokerConexao {
    private String hostName = "localhost";
    private String userName = "DB_USER";
    private String password = "DB_PASSWORD";
    private String jdbcDriver = "org.postgresql.Driver";
    private String dataBaseName = "facil_go";
    private String dataBasePrefix = "jdbc:postgresql://";
    private String dataBasePort = ":5432/";
    private String url;
    /**
     * Not assigned in this class; a caller must store the result of criaConexao here for
     * fechaConexao to close it.
     */
    public Connection con;
    
    public BrokerConexao() {
    }
    
    /**
     * Returns a new connection on each call. A missing driver or refused login becomes a
     * RuntimeException that carries only the cause's message.
     */
    public Connection criaConexao() {
    	try {
            Class.forName(jdbcDriver);
            // JDBC URL assembled from prefix, host, port and database name
            url = dataBasePrefix + hostName + dataBasePort + dataBaseName + "?stringtype=unspecified";
            return  DriverManager.getConnection(url, userName, password);
        } catch(Exception e) {
            throw new RuntimeException("Erro ao criar conexo -> " + e.getMessage());
        }
    }
    
    /**
     * Any close failure, including a NullPointerException when con was never set, is printed
     * rather than thrown.
     */
    public void fechaConexao()  {
    	try {
            con.close();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
}
