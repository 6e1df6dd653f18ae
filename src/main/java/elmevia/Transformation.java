package elmevia;

/**
 * Base of the transformations of the plane.
 */
public abstract class Transformation extends Objetg {
	public Transformation(String nom, geopalette parent) {
		super(nom,parent);
	}
}
