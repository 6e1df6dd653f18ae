package elmevia;

/**
 * An animation of the figure, known by its name; gettype() is 0 (a point), 1 (a variable) or 2 (reconstruction).
 */
public abstract class Animation {
	String nom;

	public Animation(String nom) {
		this.nom=nom;
	}

	public String getname() {
		return nom;
	}

	public abstract int gettype();
}
