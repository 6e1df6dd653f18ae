package elmevia;

/**
 * Base of every straight line of the figure: lines, segments and rays.
 */
public abstract class Droite extends Objetg {
	public Droite(String nom, geopalette parent) {
		super(nom,parent);
	}
}
