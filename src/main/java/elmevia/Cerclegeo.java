package elmevia;

/**
 * Base of the circles and arcs; a Pointrepere can lie on a circle.
 */
public abstract class Cerclegeo extends Objetg implements AccueilObjetg {
	public Cerclegeo(String nom, geopalette parent) {
		super(nom,parent);
	}
}
