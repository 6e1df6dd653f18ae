package elmevia;

/**
 * An animation showing the figure being built step by step, automatically (with a delay) or by hand.
 */
public class Animconstruire extends Animation {
	boolean auto;
	int delai;

	public Animconstruire(String nom, boolean auto, int delai) {
		super(nom);
		this.auto=auto;
		this.delai=delai;
	}

	public int getdelai() {
		return delai;
	}

	public boolean isauto() {
		return auto;
	}

	public int gettype() {
		return 2;
	}
}
