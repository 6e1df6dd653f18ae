package elmevia;

/**
 * The vector from p1 to p2.
 */
public class Vecteurgeo extends Objetg {
	Pointgeo p1, p2;

	public Vecteurgeo(String nom, geopalette parent, Geoaspectsegment aspect, Pointgeo p1, Pointgeo p2) {
		super(nom,parent);
		this.p1=p1;
		this.p2=p2;
		setparents(null,null,p1,p2);
	}
}
