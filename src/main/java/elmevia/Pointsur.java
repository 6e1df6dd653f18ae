package elmevia;

/**
 * A point that moves on an object: what a point animation moves.
 */
public class Pointsur extends Pointgeo {
	Objetg support;

	public Pointsur(String nom, geopalette parent, Geoaspectpoint aspect, Objetg support) {
		super(nom,parent);
		this.support=support;
		setparents(null,null,support);
	}
}
