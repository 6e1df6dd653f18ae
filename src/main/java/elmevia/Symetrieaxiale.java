package elmevia;

/**
 * The reflection in a line.
 */
public class Symetrieaxiale extends Transformation {
	Droite d;

	public Symetrieaxiale(String nom, geopalette parent, Droite d) {
		super(nom,parent);
		this.d=d;
		setparents(null,null,d);
	}
}
