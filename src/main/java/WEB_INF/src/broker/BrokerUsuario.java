package WEB_INF.src.broker;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import WEB_INF.src.pridavel.Usuario;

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
	private 	Vector 		consulta;
	private 	Statement 	stmt;
	private 	String 		aux;
	private 	ResultSet	rs;
	
	public					BrokerUsuario() {super();}
	
	//Nessa Classe Ocorre a Materializacao de um Objeto Usuario preparando ele para Gravacao
	// Caso o objeto esteja correto o metodo desmaterializar faz a chamada do Objeto Usuario e executa o
	// Materializar transportando os dados para uso em Usuario
	public String	desmaterializar () throws SQLException
	{
		Usuario usuario=new Usuario();
		stmt=null;
		rs=null;
		String senhaCript="";
		try
		{
			senhaCript = GeradorMd5.geraMd5(senha);//Cria Uma Senha Md5 para Gravacao no Banco
			usuario.materializar(this);
			String retorno = usuario.gravarUsuario();
			if (retorno.equals("OK")){
				Connection con = conectar();
				aux = "Select * From email where matricula = ? and senha=?";
				PreparedStatement pstmt = con.prepareStatement(aux);
				pstmt.setString(1, matricula);
				pstmt.setString(2, senhaCript);
				rs = pstmt.executeQuery();
				if (!rs.next() && !matricula.startsWith("CEMI") && !matricula.startsWith("CEM"))
				{
					aux = "insert into email (matricula, senha) values (?, ?)";
					pstmt = con.prepareStatement(aux);
					pstmt.setString(1, matricula);
					pstmt.setString(2, senhaCript);
					rs = pstmt.executeQuery();
				}
				return "True";
			}else 
				return retorno;
		//Verifica o tipo de erro e prepara uma mensgaem
     	}catch (SQLException errors)
		{
				try
						{	
							rollback();
							return "Erro" + errors.getMessage() + "\n";
						}
				 catch (SQLException infa )
						{
							if (infa.getErrorCode() == 1400)//Not null
								return "preencha todos os campos obrigat?rios.";
							else if (infa.getErrorCode() == 1)//Primary Key
								return "Digite uma matr?cula ainda não cadastrada.";
							else return "Erro" + infa.getMessage() + "\n";
						}
				finally
						{
							 conectarFim();
						} 
		}

	}

	//Nessa Classe Ocorre a Materializacao de um Objeto Usuario preparando ele para Gravacao
	// Caso o objeto esteja correto o metodo desmaterializar faz a chamada do Objeto Usuario e executa o
	// Materializar transportando os dados para uso em Usuario
	public String desmaterializar(String matricula) throws SQLException
	{
		Usuario usuario=new Usuario();
		stmt=null;
		rs=null;
		try
		{
			usuario.materializar(this);
			String resposta = usuario.alterarUsuario(matricula);

			if (resposta.equals("OK")){
				return "True";
			}
			else if (resposta.indexOf("email")>0)
			{
				return resposta;// A mensagem esta em portugues como tratada para enviar por email
			}
			else if(resposta.equals("V"))
			{
				return"Usuario alterado com sucesso";
			}
			return"Erro ao alterar Usuario";
		//Verifica o tipo de erro e prepara uma mensgaem
		}catch (SQLException errors){
					try
						{	
							rollback();
							return "Erro" + errors.getMessage() + "\n";
						}
				 catch (SQLException infa )
						{
							if (infa.getErrorCode() == 1400)
								return "Digite todos os campos obrigatórios.";
							else return "Erro" + infa.getMessage() + "\n";
						}
				finally{ conectarFim();}     
		}
	}

	//Exclui o Usuario, porem antes verifica se ele possui responsabilidade
	public String mudarUsuario(String mat) {
			int status=3;
			try
			{
				Connection con=conectar();//Conexao
				PreparedStatement pstmt=con.prepareStatement("Select * From Usuario where matricula=? and status="+status);
				pstmt.setString(1, mat);
				rs=pstmt.executeQuery();
				if (rs.next())//Verifica o Status
				{
					return "Usuário possui responsabilidade";
				}else{
					pstmt=con.prepareStatement("Delete from Usuario where matricula=?");
					pstmt.setString(1, mat);
					pstmt.executeUpdate();
					commit();//Exclui o Usuario
					return "Usuário Excluído";
				}

			 		}catch(SQLException infa)
						{
							try {	
								infa.printStackTrace();
								rollback();
								return "Erro" + infa.getMessage() + "\n";
								}
				 			catch (SQLException er )
								{
									if (er.getErrorCode() == 1400)
										return "Digite todos os campos obrigatórios.";
									else if (er.getErrorCode() == 1)//Primary Key
										return "Digite uma matr?cula ainda não cadastrada";
									else return "Erro" + er.getMessage() + "\n";
								}
								finally{ conectarFim();}
						}
						
	}
	
	//Retorna um Vector de Usuario com itens selecionados da tabela de Usuario conforme "where"
	public Vector retornaConsulta(String status)
	{
		stmt=null;
		rs=null;
		consulta=new Vector();

		try
			{
 
				stmt=conectar().createStatement();

				if(status.equals("todos"))
				aux = "Select * from Usuario";
				else  aux= "Select * from Usuario where status = 1";

				rs=stmt.executeQuery(aux);

				while (rs.next()){
					Usuario objuser = new Usuario();
					objuser.materializar(rs.getString("matricula"));
					consulta.add(objuser);
				}
		return consulta;

	}catch (SQLException errors) {	
						try {	
								errors.printStackTrace();
								rollback();
								return null;
							 }
					   catch (Exception infa )	
							 { infa.printStackTrace();return null;}
						}
	}

	
	//Retorna um Vector de Usuario com itens selecionados da tabela de Usuario conforme "where"
	public Vector retornaConsulta(String campo, String valor, String status)
	{
		stmt=null;
		rs=null;
		consulta=new Vector();
		try
			{
 
				aux="Select * from Usuario where "+campo+" like ? ";

				if (status.equals("outros")) aux +="and status = 1" ;

				PreparedStatement pstmt=conectar().prepareStatement(aux);
				pstmt.setString(1, "%"+valor+"%");
				rs=pstmt.executeQuery();

				while (rs.next())
					{
						Usuario objuser = new Usuario();
						objuser.materializar(rs.getString("matricula"));
						consulta.add(objuser);
					}
				return consulta;
			}catch (SQLException errors){	
						try 
							{	
								errors.printStackTrace();
								return null;
							}
					   catch (Exception infa )	
							{
								infa.printStackTrace();
								return null;
							}
						}
	}

	//Retorna um Vector de Usuario com itens selecionados da tabela de Usuario conforme "where"
	public Vector retornaConsulta(String campo, String valor, String campo2, String valor2, String status)
	{
		stmt=null;
		rs=null;
		consulta=new Vector();
		try
			{
 
				aux="Select * from Usuario where "+campo+" like ? and "+campo2+ " like ? ";

				if (status.equals("outros")) aux+="and status = 1" ;
					
				PreparedStatement pstmt=conectar().prepareStatement(aux);
				pstmt.setString(1, "%"+valor+"%");
				pstmt.setString(2, "%"+valor2+"%");
				rs=pstmt.executeQuery();

				while (rs.next())
					{
						Usuario objuser = new Usuario();
						objuser.materializar(rs.getString("matricula"));
						consulta.add(objuser);
					}

				return consulta;	

			}
				catch (SQLException errors)
					{	try
							{	
								errors.printStackTrace();
								return null;
							}
					catch (Exception infa )
							{
								infa.printStackTrace();
								return null;
							}
					}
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
