/*
 * Mutable holder for one position record: two text fields, three integer coordinates, one further
 * integer and one more text field. Each has a plain getter and setter with no validation.
 */
package WEB_INF.src.pridavel;

public class Posicao {

	private String entidade;

	private String incubacao;

	private int posicaoX;

	private int posicaoY;

	private int posicaoZ;

	private int nascimento;

	private String nasceu;

	/**
	 * Text fields default to a single space, not an empty string, so a caller testing for "" will
	 * not treat a fresh object as blank. The integers default to zero.
	 */
	public Posicao() {
		entidade = " ";
		incubacao = " ";
		posicaoX = 0;
		posicaoY = 0;
		posicaoZ = 0;
		nascimento = 0;
		nasceu = " ";
	}

	public String getNasceu() {
		return nasceu;
	}

	public void setNasceu(String nasceu) {
		this.nasceu = nasceu;
	}

	public int getPosicaoZ() {
		return posicaoZ;
	}

	public void setPosicaoZ(int posicaoZ) {
		this.posicaoZ = posicaoZ;
	}

	public String getEntidade() {
		return entidade;
	}

	public void setEntidade(String entidade) {
		this.entidade = entidade;
	}

	public String getIncubacao() {
		return incubacao;
	}

	public void setIncubacao(String incubacao) {
		this.incubacao = incubacao;
	}

	public int getPosicaoX() {
		return posicaoX;
	}

	public void setPosicaoX(int posicaoX) {
		this.posicaoX = posicaoX;
	}

	public int getPosicaoY() {
		return posicaoY;
	}

	public void setPosicaoY(int posicaoY) {
		this.posicaoY = posicaoY;
	}

	public int getNascimento() {
		return nascimento;
	}

	public void setNascimento(int nascimento) {
		this.nascimento = nascimento;
	}

}
