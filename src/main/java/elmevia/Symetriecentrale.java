package elmevia;

/**
 * The point reflection through a point.
 */
public class Symetriecentrale extends Transformation {
	Pointgeo p;

	public Symetriecentrale(String nom, geopalette parent, Pointgeo p) {
		super(nom,parent);
		this.p=p;
		setparents(null,null,p);
	}
}
