/*
 * A plain holder for six String fields with matching getters and setters, and no validation or
 * database access of its own. BrokerNascimento inserts IncubadoraBandeja rows with incubadora and
 * nascedouro columns, which match two of these fields.
 */
package WEB_INF.src.pridavel;

public class IncubadoraBandeja
{
	
	private String codigo, incubadora, nascedouro, posinc, posnas, bandeja;
	public IncubadoraBandeja()
	{
		super();
	}


	public String getCodigo()
	{
		return codigo;
	}
	public void setCodigo(String codigo)
	{
		this.codigo=codigo;
	}

	public String getIncubadora()
	{
		return incubadora;
	}
	public void setIncubadora(String incubadora)
	{
		this.incubadora=incubadora;
	}

	public String getNascedouro()
	{
		return nascedouro;
	}
	public void setNascedouro(String nascedouro)
	{
		this.nascedouro=nascedouro;
	}

	public String getPosinc()
	{
		return posinc;
	}
	public void setPosinc(String posinc)
	{
		this.posinc=posinc;
	}

	public String getPosnas()
	{
		return posnas;
	}
	public void setPosnas(String posnas)
	{
		this.posnas=posnas;
	}

	public String getBandeja()
	{
		return bandeja;
	}
	public void setBandeja(String bandeja)
	{
		this.bandeja=bandeja;
	}

}
