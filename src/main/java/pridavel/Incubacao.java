/*
 * A plain holder for three String values, datini, projeto and data, each with a getter and setter
 * and no validation.
 */
package pridavel;

public class Incubacao
{
	private String datini, projeto, data;
	public Incubacao()
	{
		super();
	}

	public String getDatini()
	{
		return datini;
	}
	public void setDatini(String datini)
	{
		this.datini=datini;
	}

	public String getProjeto()
	{
		return projeto;
	}
	public void setProjeto(String projeto)
	{
		this.projeto=projeto;
	}

	public String getData()
	{
		return data;
	}
	public void setData(String data)
	{
		this.data=data;
	}

	

}
