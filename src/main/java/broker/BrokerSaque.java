package broker;

import pridavel.Posicao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;

public class BrokerSaque extends BrokerConexao {
	private String aux;
	private int x;
	
	/**
	 * Metódo saque: Método que grava, para cada posição recebida, o valor de
	 * OvoNasceu na tabela Nastement.
	 * 
	 * @param posicoes
	 * @return "sucesso"
	 * @throws SQLException
	 */
	public String saque(ArrayList posicoes) throws SQLException {
		
			Connection con = null;
			try {
				/**
				 * Cria a conexão e executa o método
				 */
				con = criaConexao();
				x=0;
				while(x<posicoes.size()){
					Posicao posicao=(Posicao) posicoes.get(x);
					
					aux="UPDATE nastement SET OvoNasceu=? where ((nlinban="+posicao.getPosicaoX();
					aux+=" and ncolban="+posicao.getPosicaoY()+")";
					aux+=" and codposbannes="+posicao.getPosicaoZ()+" and (ovonasceu <>'S' and ovonasceu <>'N'))";
					System.out.println("comando Sql:"+aux);
					PreparedStatement pstmt = con.prepareStatement(aux);
					pstmt.setString(1, posicao.getNasceu());
					pstmt.executeUpdate();
					pstmt.close();
					System.out.println("posicao.getNasceu"+posicao.getNasceu());
					x++;
				}
				con.close();
				return "sucesso";
				

			} catch (SQLException e) {
				e.printStackTrace();
				throw e;
			} finally {
				if (con != null) con.close();
			}
		}
}
