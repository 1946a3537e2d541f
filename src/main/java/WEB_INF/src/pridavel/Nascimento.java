/*
 * Holds three text values for one record, each starting as an empty string rather than null, so a
 * getter called before its setter returns "" instead of null.
 */
package WEB_INF.src.pridavel;

public class Nascimento {

	private String incubacao;

	private String datini;

	private String data;

	public Nascimento() {
		data = "";
		datini = "";
		incubacao = "";
	}

	public String getDatini() {
		return datini;
	}

	public void setDatini(String datini) {
		this.datini = datini;
	}

	public String getIncubacao() {
		return incubacao;
	}

	public void setIncubacao(String incubacao) {
		this.incubacao = incubacao;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

}
