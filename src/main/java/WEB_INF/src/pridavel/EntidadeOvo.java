package WEB_INF.src.pridavel;

import java.sql.SQLException;

import WEB_INF.src.broker.BrokerEntidadeOvo;

public class EntidadeOvo {

	private String aspecto, cor, celula, codigobarras, formato, datacoleta, aquisicao, desinfeccao,
				   peso, porosidade, incubavel, descricao;
	
	public EntidadeOvo()
	{
		super();
	}

	//Salva os dados do objeto no banco.Dam tratamentos de erros do jdbc
	public int gravarEntidadeOvo() throws SQLException
	{
		BrokerEntidadeOvo entovo = new BrokerEntidadeOvo();  
		try
		{
		return entovo.desmaterializar(this);
		}
		//Verifica o tipo de erro
		//Os codigos são os errorCode gerado pelo Oracle ao ocorrer um erro no codigo SQL 
		catch (SQLException errors){
		try{	throw errors;
			}
				catch (SQLException infa )
						{
							if (infa.getErrorCode() == 1400)
								return 7;
							if (infa.getErrorCode() == 1)	
								return 8;
							else return 0;
						}
		}
	}

	//Salva os dados do objeto no banco.Dam tratamentos de erros do jdbc
	public int gravarEntidadeOvo(String codigo) throws SQLException
	{
		BrokerEntidadeOvo entovo = new BrokerEntidadeOvo();  
		try
		{
		return entovo.desmaterializar(this,codigo);
		}
		//Verifica o tipo de erro
		//Os codigos são os errorCode gerado pelo Oracle ao ocorrer um erro no codigo SQL 
		catch (SQLException errors){
		try{	throw errors;
			}
				catch (SQLException infa )
						{
							if (infa.getErrorCode() == 1400)
								return 7;
							if (infa.getErrorCode() == 1)	
								return 8;
							else return 0;
						}
		}
	}

//Materializa as informa??es do objeto do banco
	public EntidadeOvo materializar(String codigo) 
	{
		BrokerEntidadeOvo broker = new  BrokerEntidadeOvo();
		return broker.materializar(codigo);
	}
	
	public String getAspecto()
	{
		return aspecto;
	}
	public void setAspecto(String aspecto)
	{
		this.aspecto=aspecto;
	}


	public String getCor()
	{
		return cor;
	}
	public void setCor(String cor)
	{
		this.cor=cor;
	}


	public String getCelula()
	{
		return celula;
	}
	public void setCelula(String celula)
	{
		this.celula=celula;
	}
	
	public String getCodigobarras()
	{
		return codigobarras;
	}
	public void setCodigobarras(String codigobarras)
	{
		this.codigobarras=codigobarras;
	}
	
	public String getFormato()
	{
		return formato;
	}
	public void setFormato(String formato)
	{
		this.formato=formato;
	}
	
	public String getDatacoleta()
	{
		return datacoleta;
	}
	public void setDatacoleta(String datacoleta)
	{
		this.datacoleta=datacoleta;
	}
	
	public String getAquisicao()
	{
		return aquisicao;
	}
	public void setAquisicao(String aquisicao)
	{
		this.aquisicao=aquisicao;
	}
	
	public String getDesinfeccao()
	{
		return desinfeccao;
	}
	public void setDesinfeccao(String desinfeccao)
	{
		this.desinfeccao=desinfeccao;
	}

	public String getPeso()
	{
		return peso;
	}
	public void setPeso(String peso)
	{
		this.peso=peso;
	}
	
	public String getPorosidade()
	{
		return porosidade;
	}
	public void setPorosidade(String porosidade)
	{
		this.porosidade=porosidade;
	}
	
	public String getIncubavel()
	{
		return incubavel;
	}
	public void setIncubavel(String incubavel)
	{
		this.incubavel=incubavel;
	}
	
	public String getDescricao()
	{
		return descricao;
	}
	public void setDescricao(String descricao)
	{
		this.descricao=descricao;
	}

}
