/*
 * Runs read-only SQL lookups. Each public method takes zero, one or two keys, executes one or two
 * queries on the connection opened by the constructor, and turns the rows into a Vector of
 * strings, a single String or an int. Results are built in instance fields (vetor, retorna, ret,
 * rs, stmt) that each method resets before querying. A returned Vector is therefore a new object
 * on each call, while the fields reflect only the latest call. Most methods catch any exception
 * themselves, print it, call fechaConexao and return what they had so far: an empty or partial
 * Vector, null or 0.
 */
package WEB_INF.src.broker;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Vector;

public class BrokerConsulta extends BrokerConexao
{

	/**
	 * Connection used by every query here; it is this class's own field, assigned once in the
	 * constructor and reused for the object's lifetime.
	 */
	private Connection con;
	/**
	 * Shared Statement for the queries without parameters; each such method replaces it with a
	 * fresh createStatement.
	 */
	private Statement stmt; 
	private Vector vetor;
	private Vector vetor2;
	/**
	 * Latest result set; each method overwrites it, so it only means something inside the call
	 * that filled it.
	 */
	private ResultSet rs;
	/**
	 * Scratch value: the SQL text in retornaBandejaDesalocada, and an intermediate date string in
	 * retornaDadosGerais and retornaDataIniInc.
	 */
	private String aux;
	/**
	 * Result holders for the String- and int-returning methods; each method first resets its own
	 * holder to null or 0, so a lookup with no rows returns that default.
	 */
	private String retorna;
	private String entMin;
    private String nomeEsp;    
    private int retornaData;
    private int ret;


	
		
	/**
	 * Opens the connection once. If that throws, the error is printed and con stays null, so every
	 * later query fails with a NullPointerException inside its own try and returns its empty or
	 * default result.
	 */
	public BrokerConsulta()
	{
		try {
			
			con = criaConexao();
		} catch(Exception e){
			System.out.println("ERRO: " + e);
		}
	}


	
	/**
	 * Lists every projeto_oid; with no ORDER BY the order is whatever the database returns, and an
	 * error midway returns the ids read so far.
	 */
	public Vector retornaProjeto()
	{
		vetor = new Vector();
		try {
			stmt = con.createStatement();
			rs = stmt.executeQuery ("SELECT projeto_oid FROM projeto");  
			
			while (rs.next()){
				vetor.add(rs.getString(1));
			}			
 		
		} catch (Exception e){
			System.out.println("ERRO: " + e);
			fechaConexao();
		}
		return vetor;
	}

	
	public Vector retornaBandeja()
	{
		vetor = new Vector();
		try {
			stmt = con.createStatement();
			rs = stmt.executeQuery ("SELECT bandeja_oid FROM bandeja");  
			while (rs.next()){
				vetor.add(rs.getString(1));
			}
		} catch (Exception e){
			System.out.println("ERRO: " + e);
			fechaConexao();
		}
		return vetor;
	}
	
	/**
	 * Trays with any incubadorabandeja row flagged alocacaoincubacao = 'true'; DISTINCT
	 * ON(bandeja) keeps one row per tray, so a tray allocated three times appears once.
	 */
	public Vector retornaBandejaAlocadaI()
	{
		vetor = new Vector();
		try {
			stmt = con.createStatement();
			rs = stmt.executeQuery ("SELECT DISTINCT ON(bandeja) bandeja FROM incubadorabandeja where alocacaoincubacao = 'true'");  
			while (rs.next()){
				vetor.add(rs.getString(1));
			}
		} catch (Exception e){
			System.out.println("ERRO: " + e);
			fechaConexao();
		}
		return vetor;
	}
		
	/**
	 * Same as retornaBandejaAlocadaI, but filtered on the alocacaonascedouro flag.
	 */
	public Vector retornaBandejaAlocadaN()
	{
		vetor = new Vector();
		try {
			stmt = con.createStatement();
			rs = stmt.executeQuery ("SELECT DISTINCT ON(bandeja) bandeja FROM incubadorabandeja where alocacaonascedouro = 'true'");  
			while (rs.next()){
				vetor.add(rs.getString(1));
			}
		} catch (Exception e){
			System.out.println("ERRO: " + e);
			fechaConexao();
		}
		return vetor;
	}
	
	/**
	 * Trays that no incubadorabandeja row flags for either allocation; a single flagged row is
	 * enough to exclude a tray. With trays T1, T2 and T3 and only T2 flagged alocacaonascedouro,
	 * the result is T1 and T3.
	 */
	public Vector retornaBandejaDesalocada()
	{
		vetor = new Vector();
		try {
			aux ="SELECT DISTINCT bandeja_oid FROM bandeja where bandeja_oid NOT IN (SELECT bandeja FROM incubadorabandeja WHERE alocacaoincubacao = 'true' OR alocacaonascedouro='true')";
			
			
			
			stmt = con.createStatement();
			rs = stmt.executeQuery (aux);  
			while (rs.next()){
				vetor.add(rs.getString(1));
			}
		} catch (Exception e){
			System.out.println("ERRO: " + e);
			fechaConexao();
		}
		return vetor;
	}
	
	
	/**
	 * Joins cell, hatcher, tray and positions and sorts by datanascimento ascending, but adds only
	 * column 1, celula_oid, for each joined row, so a cell repeats once for every position placed
	 * in its hatchers.
	 */
	public Vector retornaBandejaNas()
	{
		vetor = new Vector();
		try {
			stmt = con.createStatement();
			rs = stmt.executeQuery ("SELECT celula_oid, nascedouro.nascedouro_oid, bandeja.bandeja_oid, codigobarrasnascedouro, datanascimento, posicoesnascimento.localizacao, log FROM celula,nascedouro , bandeja, posicoesnascimento where nascedouro.celula = celula_oid AND nascedouro.nascedouro_oid = posicoesnascimento.nascedouro AND bandeja_oid = posicoesnascimento.bandeja order by datanascimento asc");  
			while (rs.next()){
				vetor.add(rs.getString(1));
			}
		} catch (Exception e){
			System.out.println("ERRO: " + e);
			fechaConexao();
		}
		return vetor;
	}

	
	
	public Vector retornaCelula()
	{
		vetor = new Vector();
		try {
			stmt = con.createStatement();
			rs = stmt.executeQuery ("SELECT celula_oid FROM celula");  
			
			while (rs.next()){
				vetor.add(rs.getString(1));
			}

		} catch (Exception e){
			System.out.println("ERRO: " + e);
			fechaConexao();
		}
		return vetor;
	}

	/**
	 * The argument is bound to nascedouro.celula. Only hatchers with encerrado = 'false' qualify,
	 * and the join yields one row per dadosnascedouro record, so a hatcher with three data rows is
	 * listed three times.
	 */
	public Vector retornaDadosNas2(String nascimento)
	{
		vetor = new Vector();
		try {
			PreparedStatement ps = con.prepareStatement("SELECT nascedouro.nascedouro_oid, nascedouro.celula, codigobarrasnascedouro, ciclo, fase, datanascimento, temperatura, umidade, aviabilidade, log  FROM nascedouro, dadosnascedouro where nascedouro.nascedouro_oid = dadosnascedouro.nascedouro AND celula= ? AND nascedouro.encerrado = 'false'");
			ps.setString(1, nascimento);
			rs = ps.executeQuery();  
			while (rs.next()){
				vetor.add(rs.getString(1));
			}
		} catch (Exception e){
			System.out.println("ERRO: " + e);
			fechaConexao();
		}
		return vetor;
	}
	
	/**
	 * Joins columns 1 to 4 of the matching nascedouro row with '-'. If several rows match, the
	 * last one wins; if none match, the result stays null. Values N1, C1, B7 and SQL NULL give
	 * "N1-C1-B7-null", because string concatenation writes a null as null.
	 */
	public String retornaDadosNas(String nascimento)
	{
		retorna = null;
		try {
			PreparedStatement ps = con.prepareStatement("SELECT * FROM nascedouro where nascedouro_oid = ?");
			ps.setString(1, nascimento);
			rs = ps.executeQuery();
			while (rs.next()){
				retorna = rs.getString(1)+ "-" + rs.getString(2) + "-" + rs.getString(3) + "-" + rs.getString(4);
			}

			
		} catch (Exception e){
			System.out.println("ERRO: " + e);
			fechaConexao();
		}
		return retorna;
	}
	
	/**
	 * Runs two fixed-key lookups and returns them as first + "--" + second. When neither finds a
	 * row the result is "null--0", since aux starts as null and retornaData as 0.
	 */
	public String retornaDadosGerais()
	{
		retorna = null;
		retornaData = 0;
		aux = null;
		try {
			stmt = con.createStatement();
			rs = stmt.executeQuery ("SELECT data FROM incubacao where ovo = '1609111655048L' ");
			while (rs.next()){
				aux = rs.getString(1);
			}
			// Reusing stmt closes the previous result set, so the first loop has to finish before
			// this second query runs.
			rs = stmt.executeQuery ("SELECT data FROM especie WHERE especie_oid = 'AM' ");
			while (rs.next()){
				retornaData = rs.getInt(1);
			}
			
			retorna= aux + "--" +retornaData;
                                
		} catch (Exception e){
			System.out.println("ERRO: " + e);
			fechaConexao();
		}
		return retorna;
	}
	
		
	/**
	 * Binds the same argument to both queries; each query keeps the value of its last matching
	 * row.
	 */
	public String retornaDataIniInc(String inc)
	{
		retorna = null;
		aux = null;
		try {
			PreparedStatement ps = con.prepareStatement("SELECT datainicial FROM incubacao where incubacao_oid = ?");
			ps.setString(1, inc);
			rs = ps.executeQuery();
			while (rs.next()){
				aux = rs.getString(1);
			}
			ps = con.prepareStatement("SELECT datanasc FROM projeto where projeto_oid = ?");
			ps.setString(1, inc);
			rs = ps.executeQuery();
			while (rs.next()){
				retorna = rs.getString(1);
			}
			// falls back to the incubation start date when the project has no birth date
			if(retorna == null){
			retorna= aux;
			}
                                
		} catch (Exception e){
			System.out.println("ERRO: " + e);
			fechaConexao();
		}
		return retorna;
	}
	
	/**
	 * Reads especie.data as an int for the given species id. The result is 0 when no row matches,
	 * on error, and when the column is SQL NULL, since getInt returns 0 for NULL.
	 */
	public int retornaDataEspecie(String proj)
	{
		ret = 0;
		try {
			PreparedStatement ps = con.prepareStatement("SELECT data FROM especie WHERE especie_oid = ?");
			ps.setString(1, proj);
			rs = ps.executeQuery();
			
			while (rs.next()){
				ret = rs.getInt(1);
			}
		} catch (Exception e){
			System.out.println("ERRO: " + e);
			fechaConexao();
		}
		return ret;
	}
	
	/**
	 * Same pattern as retornaDataEspecie, reading periodonascedouro instead.
	 */
	public int retornaDataEspecieNas(String proj)
	{
		ret = 0;
		try {
			PreparedStatement ps = con.prepareStatement("SELECT periodonascedouro FROM especie WHERE especie_oid = ?");
			ps.setString(1, proj);
			rs = ps.executeQuery();
			
			while (rs.next()){
				ret = rs.getInt(1);
			}
		} catch (Exception e){
			System.out.println("ERRO: " + e);
			fechaConexao();
		}
		return ret;
	}
   
     
	/**
	 * Lists every cor value; retornaDesOvo and retornaForOvo below do the same for
	 * desinfeccao.descricao and formato.formato.
	 */
	public Vector retornaCorOvo()
	{
		vetor = new Vector();
		try {
			stmt = con.createStatement();
			rs = stmt.executeQuery ("SELECT cor FROM cor");
			
			while (rs.next()){
				vetor.add(rs.getString(1));
			}
		} catch (Exception e){
			System.out.println("ERRO: " + e);
			fechaConexao();
		}
		return vetor;
	}
	


	public Vector retornaDesOvo()
	{
		vetor = new Vector();
		try {
			stmt = con.createStatement();
			rs = stmt.executeQuery ("SELECT descricao FROM desinfeccao");  
			
			while (rs.next()){
				vetor.add(rs.getString(1));
			}

		} catch (Exception e){
			System.out.println("ERRO: " + e);
			fechaConexao();
		}
		return vetor;
	}
	
	public Vector retornaForOvo()
	{
		vetor = new Vector();
		try {
			stmt = con.createStatement();
			rs = stmt.executeQuery ("SELECT formato FROM formato");  
			
			while (rs.next()){
				vetor.add(rs.getString(1));
			}

		} catch (Exception e){
			System.out.println("ERRO: " + e);
			fechaConexao();
		}
		return vetor;
	}
	

	
	/**
	 * Each entry is the id and the name joined by '-': entidade_oid E1 with nome X gives "E1-X".
	 */
	public Vector retornaEntidade()
	{
		vetor = new Vector();
		try {
			stmt = con.createStatement();
			rs = stmt.executeQuery ("SELECT entidade_oid, nome FROM entidade");  
			
			while (rs.next()){
				vetor.add(rs.getString(1)+"-"+rs.getString(2));
			}

		} catch (Exception e){
			System.out.println("ERRO: " + e);
			fechaConexao();
		}
		return vetor;
	}
	
	/**
	 * Binds inc twice, to totalentidade.incubacao and to incubacao_oid. For each row it appends
	 * columns 2, 3 and 4 (minimoentidade, saldoentidade, totalentidade.entidade) as separate
	 * entries. The Vector is thus a flat list of triples: rows (10, 4, E1) and (20, 0, E2) give
	 * [10, 4, E1, 20, 0, E2], and readers must step by three.
	 */
	public Vector retornaEntidadeInc(String inc)
	{
		vetor = new Vector();
		aux = null;
		try {
			PreparedStatement ps = con.prepareStatement("SELECT incubacao_oid, minimoentidade, saldoentidade, totalentidade.entidade FROM incubacao, totalentidade WHERE incubacao = ? AND incubacao_oid = ? ");
			ps.setString(1, inc);
			ps.setString(2, inc);
			rs = ps.executeQuery(); 
			while (rs.next()){
                        vetor.add(rs.getString(2));
                        vetor.add(rs.getString(3));
                        vetor.add(rs.getString(4));
			}
		} catch (Exception e){
			System.out.println("ERRO: " + e);
			System.out.println(aux);
			
			fechaConexao();
		}
		return vetor;
	}
	/**
	 * Entity ids linked to the incubation in incentidade; column 1 is selected, but only column 2
	 * is added.
	 */
	public Vector retornaEntInc(String inc)
	{
		vetor = new Vector();
		aux = null;
		try {
			PreparedStatement ps = con.prepareStatement("SELECT incubacao, entidade FROM incentidade WHERE incubacao = ?");
			ps.setString(1, inc);
			rs = ps.executeQuery(); 
			while (rs.next()){
                                    
								vetor.add(rs.getString(2));
			}
		} catch (Exception e){

			System.out.println(aux);
			
			fechaConexao();
		}
		return vetor;
	}
	
	
	/**
	 * Entity ids that have a porcentagem row for the project, one entry per row.
	 */
	public Vector retornaEntidadeProj(String projeto)
	{
		vetor = new Vector();
		try {
			PreparedStatement ps = con.prepareStatement("SELECT projeto, entidade FROM porcentagem WHERE projeto = ?");
			ps.setString(1, projeto);
			rs = ps.executeQuery();  
			
			while (rs.next()){
				vetor.add(rs.getString(2));
			}
		} catch (Exception e){
			System.out.println("ERRO: " + e);
			fechaConexao();
		}
		return vetor;
	}
	
	/**
	 * Overload of retornaEntidade() that filters by id and returns only the nome column, not the
	 * id-name pair.
	 */
	public Vector retornaEntidade(String ent)
	{
		vetor = new Vector();
		try {
			PreparedStatement ps = con.prepareStatement("SELECT entidade_oid, nome FROM entidade WHERE entidade_oid = ?");
			ps.setString(1, ent);
			rs = ps.executeQuery();  
			
			while (rs.next()){
				vetor.add(rs.getString(2));
			}
		} catch (Exception e){
			System.out.println("ERRO: " + e);
			fechaConexao();
		}
		return vetor;
	}
	
	/**
	 * Species ids sorted by nomepopular, so the order follows that column, not the id.
	 */
	public Vector retornaEspecie()
	{
		vetor = new Vector();
		try {
			stmt = con.createStatement();
			rs = stmt.executeQuery ("SELECT especie_oid FROM especie ORDER BY nomepopular");  
			
			while (rs.next()){
				vetor.add(rs.getString(1));
			}
		} catch (Exception e){
			System.out.println("ERRO: " + e);
			fechaConexao();
		}
		return vetor;
	}
	
	/**
	 * Species of a project: null if the project is unknown, the last row read if several match.
	 */
	public String retornaEspProjeto(String projeto)
	{
		retorna = null;
		try {
			PreparedStatement ps = con.prepareStatement("SELECT especie FROM projeto WHERE projeto_oid = ?");
			ps.setString(1, projeto);
			rs = ps.executeQuery();
			while (rs.next()){
				retorna = rs.getString(1);
			}
		} catch (Exception e){
			System.out.println("ERRO: " + e);
			fechaConexao();
		}
		return retorna;
	}
	
	
	
	
	/**
	 * Incubations still open, meaning absent from incubacaoencerrada, for the given value, which
	 * is bound to the bandeja column.
	 */
	public Vector retornaIncubacao(String proj){
		vetor = new Vector();
                try {
                    PreparedStatement ps = con.prepareStatement( "SELECT DISTINCT incubacao_oid FROM incubacao WHERE incubacao_oid NOT IN (SELECT DISTINCT incubacao FROM incubacaoencerrada) AND bandeja =?");
                    ps.setString(1, proj);
                    rs = ps.executeQuery();
                    while (rs.next()){
                        vetor.add(rs.getString(1));
                    }
                } catch (Exception e){
                    System.out.println("ERRO: " + e);
                    fechaConexao();
                }
                return vetor;
	}
	
	/**
	 * Distinct ids from incubadora; the next two methods do the same for grupo and nascedouro.
	 */
	public Vector retornaIncubadora(){
		vetor = new Vector();
                try {
                    stmt = con.createStatement();
                    rs = stmt.executeQuery ( "SELECT DISTINCT incubadora_oid FROM incubadora");
                    while (rs.next()){
                        vetor.add(rs.getString(1));
                    }
                } catch (Exception e){
                    System.out.println("ERRO: " + e);
                    fechaConexao();
                }
                return vetor;
	}
	
        public Vector retornaGrupo(){
		vetor = new Vector();
                try {
                    stmt = con.createStatement();
                    rs = stmt.executeQuery ( "SELECT DISTINCT grupo FROM grupo");
                    while (rs.next()){
                        vetor.add(rs.getString(1));
                    }
                } catch (Exception e){
                    System.out.println("ERRO: " + e);
                    fechaConexao();
                }
                return vetor;
	}
        
	public Vector retornaNascedouro(){
		vetor = new Vector();
                try {
                    stmt = con.createStatement();
                    rs = stmt.executeQuery ( "SELECT DISTINCT nascedouro_oid FROM nascedouro");
                    while (rs.next()){
                        vetor.add(rs.getString(1));
                    }
                } catch (Exception e){
                    System.out.println("ERRO: " + e);
                    fechaConexao();
                }
                return vetor;
	}
	
	/**
	 * Mirror of retornaIncubacao for births: ids of nascimento rows on the given tray that are not
	 * listed in nascimentoencerrado.
	 */
	public Vector retornaNascimento(String proj){
		vetor = new Vector();
                try {
                    PreparedStatement ps = con.prepareStatement( "SELECT DISTINCT nascimento_oid FROM nascimento WHERE nascimento_oid NOT IN (SELECT DISTINCT nascimento FROM nascimentoencerrado) AND bandeja =?");
                    ps.setString(1, proj);
                    rs = ps.executeQuery();
                    while (rs.next()){
                        vetor.add(rs.getString(1));
                    }
                } catch (Exception e){
                    System.out.println("ERRO: " + e);
                    fechaConexao();
                }
                return vetor;
	}
	
	/**
	 * Location of the tray in posicoesincubacao: null when absent, the last row read when the tray
	 * has several.
	 */
	public String retornaPosBan(String cod)
	{
		retorna = null;
		try {
			PreparedStatement ps = con.prepareStatement("SELECT localizacao FROM posicoesincubacao where bandeja = ?");
			ps.setString(1, cod);
			rs = ps.executeQuery();
			while (rs.next()){
				retorna = rs.getString(1);
			}

		}catch(Exception e)
		{
			System.out.println ("ERRO: "+ e);
			fechaConexao();
			
		}
		
		return retorna;
		
	}
	
	
	/**
	 * Same lookup against posicoesnascimento.
	 */
	public String retornaPosBanNas(String cod)
	{
		retorna = null;
		try {
			PreparedStatement ps = con.prepareStatement("SELECT localizacao FROM posicoesnascimento where bandeja = ?");
			ps.setString(1, cod);
			rs = ps.executeQuery();
			while (rs.next()){
				retorna = rs.getString(1);
			}

		}catch(Exception e)
		{
			System.out.println ("ERRO: "+ e);
			fechaConexao();
			
		}
		
		return retorna;
		
	}
	
	/**
	 * Incubations whose fimincubacao is still NULL; BrokerIncubacao.desmaterializar(ArrayList)
	 * sets that column to CURRENT_DATE, which drops an incubation from this list.
	 */
	public Vector retornaPosEnc() {

		vetor = new Vector();

		try
		{
			stmt = con.createStatement();
			rs = stmt.executeQuery("SELECT incubacao_oid FROM incubacao WHERE fimincubacao IS NULL");
			
			while (rs.next())
			{
				vetor.add(rs.getString(1));
			}
		}
		catch (Exception e)
		{
			System.out.println("ERRO: " + e);
			fechaConexao();
		}

		return vetor;
	}
	
	
	/**
	 * Returns the projeto column of the incubation, and String.valueOf turns SQL NULL into "null".
	 * On an error the exception text itself is returned, so callers receive a message where they
	 * expect a project id.
	 */
	public String retornaProjInc(String inc)
	{
		retorna = null;
		aux = null;
		try {
			PreparedStatement ps = con.prepareStatement("SELECT incubacao_oid, projeto FROM incubacao WHERE incubacao_oid = ?");
			ps.setString(1, inc);
			rs = ps.executeQuery(); 
			while (rs.next()){
                                   
								retorna = String.valueOf(rs.getString(2));
			}
		} catch (Exception e){
			retorna = String.valueOf(e);
			
			fechaConexao();
		}
		return retorna;
	}
	
	
	
	
	
	
	
		
	public Vector retornaPropriedade()
	{
		vetor = new Vector();
		try {
			stmt = con.createStatement();
			rs = stmt.executeQuery ("SELECT propriedade_oid FROM propriedade");  
			
			while (rs.next()){
				vetor.add(rs.getString(1));
			}
		} catch (Exception e){
			System.out.println("ERRO: " + e);
			fechaConexao();
		}
		return vetor;
	}
		
		/**
		 * The incubacao argument is matched against porcentagem.projeto. Returns the porcentagem
		 * column as text: the last matching row if several match, null if none do.
		 */
		public String buscarQuantidade(String incubacao,String entidade){
		retorna = null;
		try{
			PreparedStatement ps = con.prepareStatement("SELECT porcentagem FROM porcentagem where entidade = ? AND projeto = ?");
			ps.setString(1, entidade);
			ps.setString(2, incubacao);
			rs = ps.executeQuery();

			while (rs.next()){
				retorna = rs.getString(1);
			}
		}catch (Exception e){
			System.out.println("ERRO: " + e);
			fechaConexao();
		}
		return retorna;
	}
	
	/**
	 * Tray size as text, or null when the tray is unknown; exceptions are dropped without printing
	 * or calling fechaConexao.
	 */
	public String retornaTamBan(String cod)
	{
		retorna = null;
		try {
			PreparedStatement ps = con.prepareStatement("SELECT tamanho FROM bandeja where bandeja_oid = ?");
			ps.setString(1, cod);
			rs = ps.executeQuery();
			while (rs.next()){
				retorna = rs.getString(1);
			}
			
			
		} catch (Exception e){
			
		}
		return retorna;
	}
	
	/**
	 * Lists every tipoentidade_oid, one string per row.
	 */
	public Vector retornaTipoEntidade()
	{
		vetor = new Vector();
		try {
			stmt = con.createStatement();
			rs = stmt.executeQuery ("SELECT tipoentidade_oid FROM tipoentidade");  
			
			while (rs.next()){
				vetor.add(rs.getString(1));
			}

		} catch (Exception e){
			System.out.println("ERRO: " + e);
			fechaConexao();
		}
		return vetor;
	}
	
	/**
	 * Entity whose minimoentidade equals 100 for the project, or null if none; if several match,
	 * the last row read is returned.
	 */
	public String retornaEntMin(String projeto )
	{
		entMin = null;
		try {
			PreparedStatement ps = con.prepareStatement("SELECT entidade FROM projporcentagem WHERE projeto = ? AND minimoentidade = 100");
			ps.setString(1, projeto);
			rs = ps.executeQuery(); 
			
			while (rs.next()){
				entMin = rs.getString(1);
			}
		} catch (Exception e){
			System.out.println("ERRO: " + e);
			fechaConexao();
		}
		return entMin;
	}
	
	/**
	 * Status ids flagged for ovo; the next two methods filter by the projeto and usuario flags,
	 * and retornaStatus lists them all.
	 */
	public Vector retornaStatusOvo() {
		
		vetor = new Vector();

		try
		{
			stmt = con.createStatement();
			rs = stmt.executeQuery("SELECT status_oid FROM status WHERE ovo = 'true'");
			
			while (rs.next())
			{
				vetor.add(rs.getString(1));
			}
		}
		catch (Exception e)
		{
			System.out.println("ERRO: " + e);
			fechaConexao();
		}

		return vetor;
	}
	
	
	public Vector retornaStatusProj() {
		
		vetor = new Vector();

		try
		{
			stmt = con.createStatement();
			rs = stmt.executeQuery("SELECT status_oid FROM status where projeto = 'true'");
			
			while (rs.next())
			{
				vetor.add(rs.getString(1));
			}
		}
		catch (Exception e)
		{
			System.out.println("ERRO: " + e);
			fechaConexao();
		}

		return vetor;
	}
	
	public Vector retornaStatusUsu() {
		
		vetor = new Vector();

		try
		{
			stmt = con.createStatement();
			rs = stmt.executeQuery("SELECT status_oid FROM status where usuario = 'true'");
			
			while (rs.next())
			{
				vetor.add(rs.getString(1));
			}
		}
		catch (Exception e)
		{
			System.out.println("ERRO: " + e);
			fechaConexao();
		}

		return vetor;
	}
	
	public Vector retornaStatus() {
		
		vetor = new Vector();

		try
		{
			stmt = con.createStatement();
			rs = stmt.executeQuery("SELECT status_oid FROM status");
			
			while (rs.next())
			{
				vetor.add(rs.getString(1));
			}
		}
		catch (Exception e)
		{
			System.out.println("ERRO: " + e);
			fechaConexao();
		}

		return vetor;
	}
	
	/**
	 * Returns 0 both when the incubation has no positions and when the query fails.
	 */
	public int retornaPosinc(String inc)
	{
		ret = 0;
		try {
			PreparedStatement ps = con.prepareStatement("SELECT localizacao FROM posicoesincubacao WHERE incubacao = ?");
			ps.setString(1, inc);
			rs = ps.executeQuery();  
			
			// counts the positions used by the incubation
			while (rs.next()){
				ret++;
			}
		} catch (Exception e){
			System.out.println("ERRO: " + e);
			fechaConexao();
		}
		return ret;
	}
	
	/**
	 * Counts posicoesnascimento rows for the birth id in the same way.
	 */
	public int retornaPosnas(String nas)
	{
		ret = 0;
		try {
			PreparedStatement ps = con.prepareStatement("SELECT localizacao FROM posicoesnascimento WHERE nascimento = ?");
			ps.setString(1, nas);
			rs = ps.executeQuery();  
			
			while (rs.next()){
				ret++;
			}
		} catch (Exception e){
			System.out.println("ERRO: " + e);
			fechaConexao();
		}
		return ret;
	}
}
