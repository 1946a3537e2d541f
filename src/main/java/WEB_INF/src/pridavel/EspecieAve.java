/*
 * Holds the settings of one bird species, all as strings: incubation and hatching minimum and
 * maximum temperature and humidity, plus several period values. The gravar methods delegate to
 * BrokerEspecieAve. They return the broker's integer on success, and on an SQLException they
 * return 7 for code 1400, 8 for code 1 and 0 for any other code. materializar does not fill this
 * instance; it returns whatever object the broker loads for the code. The getter and setter names
 * use mixed case, for example getTempMinNas for tempminnas, so look up fields by the accessor
 * names.
 */
package WEB_INF.src.pridavel;

import java.sql.SQLException;

import WEB_INF.src.broker.BrokerEspecieAve;

public class EspecieAve 
{
	/**
	 * Every value is a String, so no numeric range or min-below-max check happens in this class.
	 */
	private String especie, tempmininc, tempmaxinc, umimininc, umimaxinc, perinc, peraviinc, 
					tempminnas, tempmaxnas, umiminnas, umimaxnas, pernas, peravinas, perrec;

	public EspecieAve()
	{
		super();
	}

	//Salva os dados do objeto no banco.Dam tratamentos de erros do jdbc
	public int gravarEspecieAve() throws SQLException
	{
		BrokerEspecieAve especieave = new BrokerEspecieAve();
		try
		{
		// The broker's result goes back unchanged, so callers see its codes alongside 7, 8 and 0
		// from the error path.
		return especieave.desmaterializar (this);
		}
	 	catch (SQLException erro){
				// The throw only routes the exception into the nested catch. The method never
				// actually throws, despite its throws clause.
				try{	throw erro;}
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
	public int gravarEspecieAve(String esp) throws SQLException
	{
		BrokerEspecieAve especieave = new BrokerEspecieAve();
		try
		{
		// esp is passed to the broker together with this object; the broker decides what it
		// identifies.
		return especieave.desmaterializar(this,esp);
		}
	 	catch (SQLException erro){
				try{	throw erro;}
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

//Materializa as informa??es do objeto do banco!.
	public EspecieAve materializar(String codigo)
	{
		// A new broker is created for each call, and the object it returns is independent of this
		// one.
		BrokerEspecieAve broker = new BrokerEspecieAve();
		return broker.materializar(codigo);
	}
	
	public String getTempMinNas()
	{
		return tempminnas ;
	}
	public void setTempMinNas (String tempminnas)
	{
		this.tempminnas=tempminnas;
	}


	public String getTempMaxInc()
	{
		return tempmaxinc;
	}
	public void setTempMaxInc(String tempmaxinc)
	{
		this.tempmaxinc=tempmaxinc;
	}


	public String getTempMinInc()
	{
		return tempmininc;
	}
	public void setTempMinInc(String tempmininc)
	{
		this.tempmininc=tempmininc;
	}


	public String getEspecie()
	{
		return especie;
	}
	public void setEspecie(String especie)
	{
		this.especie=especie;
	}



	public String getUmiMinInc()
	{
		return umimininc;
	}
	public void setUmiMinInc(String umimininc)
	{
		this.umimininc=umimininc;
	}


	public String getPerAviInc()
	{
		return peraviinc;
	}
	public void setPerAviInc(String peraviinc)
	{
		this.peraviinc=peraviinc; 
	}


	public String getPerInc()
	{
		return perinc;
	}
	public void setPerInc(String perinc)
	{
		this.perinc=perinc;
	}


	public String getUmiMaxInc()
	{
		return umimaxinc;
	}
	public void setUmiMaxInc(String umimaxinc)
	{
		this.umimaxinc=umimaxinc;
	}


	public String getTempMaxNas()
	{
		return tempmaxnas;
	}
	public void setTempMaxNas(String tempmaxnas)
	{
		this.tempmaxnas=tempmaxnas;
	}


	public String getUmiMinNas()
	{
		return umiminnas;
	}
	public void setUmiMinNas(String umiminnas)
	{
		this.umiminnas=umiminnas;
	}


	public String getUmiMaxNas()
	{
		return umimaxnas;
	}
	public void setUmiMaxNas(String umimaxnas)
	{
		this.umimaxnas=umimaxnas;
	}


	public String getPerAviNas()
	{
		return peravinas;
	}
	public void setPerAviNas(String peravinas)
	{
		this.peravinas=peravinas;
	}


	public String getPerRec()
	{
		return perrec;
	}
	public void setPerRec(String perrec)
	{
		this.perrec=perrec;
	}


	public String getPerNas()
	{
		return pernas;
	}
	public void setPerNas(String pernas)
	{
		this.pernas=pernas;
	}



}
