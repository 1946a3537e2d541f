/*
 * Plain holder placing an entidade within an incubacao at integer coordinates, with no persistence
 * logic of its own.
 */
package pridavel;

public class Posicao {
    private String entidade;
    private String incubacao;
    /**
     * Coordinates and nascimento are ints, so an unset position reads as 0 rather than null and
     * cannot be told apart from a real 0.
     */
    private int posicaoX;
    private int posicaoY;
    private int posicaoZ;
    private int nascimento;
    /**
     * nasceu is a String while nascimento is an int. Both are stored independently, and nothing
     * here keeps them consistent.
     */
    private String nasceu;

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
