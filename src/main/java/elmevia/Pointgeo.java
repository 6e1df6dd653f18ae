package elmevia;

/**
 * Base of every point of the figure.
 */
public abstract class Pointgeo extends Objetg {
	public Pointgeo(String nom, geopalette parent) {
		super(nom,parent);
	}
}
