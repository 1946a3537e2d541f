/*
 * Moves quantities out of tray positions through BrokerNascimento after checking that enough are
 * available. Both transferir overloads first look up the active tray for the given incubation and
 * work out the available amount from the selected positions. They refuse with a message when qtde
 * exceeds that amount; otherwise they return the broker's transfer reply.
 */
package WEB_INF.src.controladora;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Vector;

import broker.*;
import pridavel.*;

public class ControladoraNascimento {
	
	public ControladoraNascimento() {
		BrokerNascimento broker = new BrokerNascimento();	
	}
	
	public String transferir (ArrayList posicao, ArrayList nascimento, int qtde, String incubacao, String entidade) throws SQLException {
		int qtdeDisp = 0;
		String retorno = ""; 
		Nascimento nasc = new Nascimento();
		Bandeja bandeja = new Bandeja();
		BrokerNascimento broker = new BrokerNascimento();
			
		//Método para validar posição
		bandeja = broker.buscarBandeja(incubacao); // Busca bandeja ativa 
		nasc = broker.buscarNascimento(bandeja, posicao);
		qtdeDisp = broker.validarPosicao(nasc);
		
		// A qtde equal to the available amount is allowed; only a larger one is refused.
		if (qtde > qtdeDisp) {
			return "Quantidade inserida superior a disponibilizada nas posições.";
		}
		
		//Método de transferência
		retorno = broker.transferir(posicao, nascimento, qtde, entidade);
		
		return retorno;
	}
	
	public String transferir (ArrayList posicoes, int qtde, String incubacao, String entidade) throws SQLException {
		String retorno = "";
		String qtdePosicao = "";
		int qtdeDisp = 0;
		ArrayList nascimento = new ArrayList();
		Nascimento nasc = new Nascimento();
		Bandeja bandeja = new Bandeja();
		BrokerNascimento broker = new BrokerNascimento();
		
		//Método para validar posições
		bandeja = broker.buscarBandeja(incubacao); // Busca bandeja ativa 
		
		// Soma a quantidade disponível em todas as posições selecionadas
		for (int i = 0; i < posicoes.size(); i++) {
			ArrayList posicao = (ArrayList) posicoes.get(i);
			nasc = broker.buscarNascimento(bandeja, posicao);
			qtdePosicao = broker.validarPosicao("S", nasc);
			// Each position's availability comes back as a string and is added as an int. For
			// example, positions reporting "3" and "5" allow up to 8, so a qtde of 9 is refused. A
			// non-numeric reply throws NumberFormatException.
			qtdeDisp += Integer.parseInt(qtdePosicao);
		}
		
		if (qtde > qtdeDisp) {
			return "Quantidade inserida superior a disponibilizada nas posições. Posições disponíveis: " + qtdeDisp;
		}
		
		//Método de transferência
		retorno = broker.transferirifpr( posicoes, nascimento, qtde, entidade );
		
		return retorno;
	}
	
	public Vector setarBandeja (String bandeja) {
		BrokerNascimento broker = new BrokerNascimento();
		Bandeja bandejaAtual = new Bandeja();
		Vector v = new Vector();
		
		bandejaAtual = broker.setarBandeja(bandeja);
		
		v.add(bandejaAtual);
		return v;
	}
}
