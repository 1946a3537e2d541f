/*
 * Reads and writes the Usuario table. Each method opens its own connection with criaConexao, keeps
 * it in the inherited con and closes it at the end of the normal path. Passwords go through
 * GeradorMd5.geraMd5 both when stored and when checked at login. All searches go through
 * consultar, which binds the values in order and builds each Usuario with preencher. Errors are
 * printed and come back as the exception message or an empty result, so callers never receive an
 * SQLException.
 */
package broker;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import pridavel.Usuario;

public class BrokerUsuario extends BrokerConexao
{
	private 	String 		matricula;
	private 	String 		nome;
	private 	String      grupo;
	private 	String      senha;
	private 	String		telres;
	private 	String		telcom;
	private		String		telcel;
	private 	String 		email;
	private 	String      status;
	/**
	 * consulta and rs are shared by all calls on one instance and are replaced by each query.
	 */
	private 	Vector 		consulta;
	private 	Statement 	stmt;
	private 	String 		aux;
	private 	ResultSet	rs;
	
	public					BrokerUsuario() {super();}
	
	//Valida o login: retorna o Usuario cuja matricula e senha conferem, ou um Usuario vazio
	public Usuario validaLogin(String login, String senha)
	{
		Usuario usuario=new Usuario();
		try
		{
			con = criaConexao();
			aux = "Select * From Usuario where MatrUsu = ? and SenCrt = ?";
			PreparedStatement pstmt = con.prepareStatement(aux);
			pstmt.setString(1, login);
			// The typed password is hashed with the same function that gravarUsuario uses, so it
			// matches only the stored hash, never the plain text.
			pstmt.setString(2, GeradorMd5.geraMd5(senha));
			rs = pstmt.executeQuery();
			// preencher does not copy SenCrt, so the Usuario returned never carries the password
			// hash.
			if (rs.next()) usuario = preencher(rs);
			con.close();
		}catch (SQLException errors)
		{
			errors.printStackTrace();
		}
		return usuario;
	}

	//Grava um novo Usuario com a senha em Md5
	public String gravarUsuario(Usuario usuario) throws SQLException
	{
		try
		{
			con = criaConexao();
			// A new user always starts with CodStatusUsu 1; the status set on the Usuario object
			// is ignored.
			aux = "insert into Usuario (MatrUsu, NomeUsu, CodGru, SenCrt, TelRes, TelCom, TelCel, Email, CodStatusUsu) values (?, ?, ?, ?, ?, ?, ?, ?, 1)";
			PreparedStatement pstmt = con.prepareStatement(aux);
			pstmt.setString(1, usuario.getMatricula());
			pstmt.setString(2, usuario.getNome());
			pstmt.setString(3, usuario.getGrupo());
			pstmt.setString(4, GeradorMd5.geraMd5(usuario.getSenha()));
			// The three phone numbers go through texto, so null or "NULL" is stored as SQL NULL.
			// Name, group and email are bound as given.
			texto(pstmt, 5, usuario.getTelres());
			texto(pstmt, 6, usuario.getTelcom());
			texto(pstmt, 7, usuario.getTelcel());
			pstmt.setString(8, usuario.getEmail());
			pstmt.executeUpdate();
			con.close();
			return "Usuario";
		//Verifica o tipo de erro e prepara uma mensgaem
     	}catch (SQLException errors)
		{
			errors.printStackTrace();
			return errors.getMessage();
		}
	}

	//Altera o Usuario da matricula informada; a senha so muda quando preenchida
	public String gravarUsuario(Usuario usuario, String matricula) throws SQLException
	{
		// A null or empty password leaves SenCrt unchanged, so an edit form can be saved without
		// re-entering the password.
		boolean senhaNova = usuario.getSenha() != null && !usuario.getSenha().equals("");
		try
		{
			con = criaConexao();
			aux = "update Usuario set NomeUsu=?, CodGru=?, TelRes=?, TelCom=?, TelCel=?, Email=?, CodStatusUsu=?";
			if (senhaNova) aux += ", SenCrt=?";
			aux += " where MatrUsu=?";
			PreparedStatement pstmt = con.prepareStatement(aux);
			pstmt.setString(1, usuario.getNome());
			pstmt.setString(2, usuario.getGrupo());
			texto(pstmt, 3, usuario.getTelres());
			texto(pstmt, 4, usuario.getTelcom());
			texto(pstmt, 5, usuario.getTelcel());
			pstmt.setString(6, usuario.getEmail());
			pstmt.setString(7, usuario.getStatus());
			if (senhaNova) pstmt.setString(8, GeradorMd5.geraMd5(usuario.getSenha()));
			// The position of matricula depends on whether SenCrt was added. With a new password,
			// parameters 1 to 7 are the fields, 8 is the hash and 9 is matricula. Without one,
			// matricula is parameter 8.
			pstmt.setString(senhaNova ? 9 : 8, matricula);
			pstmt.executeUpdate();
			con.close();
			return "UsuarioAltera";
		//Verifica o tipo de erro e prepara uma mensgaem
		}catch (SQLException errors){
			errors.printStackTrace();
			return errors.getMessage();
		}
	}

	//Exclui o Usuario marcando o status 3 (excluido)
	public String mudarUsuario(String mat) {
			int status=3;
			try
			{
				con=criaConexao();//Conexao
				// The status constant is concatenated into the SQL, and only the matricula is
				// bound. The row is kept; only its status changes.
				PreparedStatement pstmt=con.prepareStatement("Update Usuario set CodStatusUsu="+status+" where MatrUsu=?");
				pstmt.setString(1, mat);
				pstmt.executeUpdate();
				con.close();
				return "UsuarioExclui";
			}catch(SQLException errors)
			{
				errors.printStackTrace();
				return errors.getMessage();
			}
	}

	//Carrega o Usuario da matricula informada
	public Usuario materializar(String codigo)
	{
		Vector lista = consultar("Select * from Usuario where MatrUsu = ?", codigo);
		// An unknown matricula and a database error both return an empty list here, so both give a
		// new Usuario. If several rows share a matricula, the first one returned wins.
		return lista.isEmpty() ? new Usuario() : (Usuario) lista.firstElement();
	}
	
	//Retorna um Vector de Usuario com o status informado
	public Vector retornaConsulta(String status)
	{
		return consultar("Select * from Usuario where CodStatusUsu = ? order by NomeUsu", status);
	}

	
	//Retorna um Vector de Usuario com itens selecionados da tabela de Usuario conforme "where"
	public Vector retornaConsulta(String campo, String valor, String status)
	{
		// UPPER on both sides makes the match case-insensitive, and the % on each side makes it a
		// "contains" match. For example, "sil" becomes "%sil%" and matches "Silva". campo is
		// pasted in as a column name.
		return consultar("Select * from Usuario where UPPER("+campo+") like UPPER(?) and CodStatusUsu = ? order by NomeUsu", "%"+valor+"%", status);
	}

	//Retorna um Vector de Usuario com itens selecionados da tabela de Usuario conforme "where"
	public Vector retornaConsulta(String campo, String valor, String campo2, String valor2, String status)
	{
		return consultar("Select * from Usuario where UPPER("+campo+") like UPPER(?) and UPPER("+campo2+") like UPPER(?) and CodStatusUsu = ? order by NomeUsu", "%"+valor+"%", "%"+valor2+"%", status);
	}

	/**
	 * valores are bound in order to parameters 1 to n, so their count must equal the number of ?
	 * marks in sql. An error during the read loop leaves the rows added so far in the Vector that
	 * is returned.
	 */
	private Vector consultar(String sql, String... valores)
	{
		consulta=new Vector();
		try
		{
			con = criaConexao();
			PreparedStatement pstmt=con.prepareStatement(sql);
			for (int i = 0; i < valores.length; i++) pstmt.setString(i + 1, valores[i]);
			rs=pstmt.executeQuery();
			while (rs.next()) consulta.add(preencher(rs));
			con.close();
		}catch (SQLException errors)
		{
			errors.printStackTrace();
		}
		return consulta;
	}

	/**
	 * Columns are read by name, so the query must return MatrUsu, NomeUsu, CodGru, TelRes, TelCom,
	 * TelCel, Email and CodStatusUsu; SenCrt is deliberately left out.
	 */
	private Usuario preencher(ResultSet rs) throws SQLException
	{
		Usuario objuser = new Usuario();
		objuser.setMatricula(rs.getString("MatrUsu"));
		objuser.setNome(rs.getString("NomeUsu"));
		objuser.setGrupo(rs.getString("CodGru"));
		objuser.setTelres(rs.getString("TelRes"));
		objuser.setTelcom(rs.getString("TelCom"));
		objuser.setTelcel(rs.getString("TelCel"));
		objuser.setEmail(rs.getString("Email"));
		objuser.setStatus(rs.getString("CodStatusUsu"));
		return objuser;
	}

	//O texto "NULL" que os servlets poem nos campos vazios vira NULL no banco
	private void texto(PreparedStatement pstmt, int i, String valor) throws SQLException
	{
		// The comparison is case-sensitive, so "null" in lower case is stored as text.
		if (valor == null || valor.equals("NULL")) pstmt.setNull(i, java.sql.Types.VARCHAR);
		else pstmt.setString(i, valor);
	}

		
	public String getMatricula()
	{
		return matricula;
	}
	public void setMatricula(String matricula)
	{
		this.matricula=matricula;
	}

	public String getNome() 
	{
		return nome;
	}
	public void setNome(String nome) 
	{
		this.nome = nome;
	}

	public String getGrupo() 
	{
		return grupo;
	}
	public void setGrupo(String grupo) 
	{
		this.grupo = grupo;
	}

	public String getSenha() 
	{
		return senha;
	}
	public void setSenha(String senha) 
	{
		this.senha = senha;
	}

	public String getTelres() 
	{
		return telres;
	}
	public void setTelres(String telres) 
	{
		this.telres = telres;
	}

	public String getTelcom() 
	{
		return telcom;
	}
	public void setTelcom(String telcom) 
	{
		this.telcom = telcom;
	}

	public String getTelcel() 
	{
		return telcel;
	}
	public void setTelcel(String telcel) 
	{
		this.telcel = telcel;
	}

	public String getEmail() 
	{
		return email;
	}
	public void setEmail(String email) 
	{
		this.email = email;
	}
	
	 public String getStatus() 
	 {
		return status;
	 }
	 public void setStatus(String status) 
	 {
		this.status = status;
	 }



}
