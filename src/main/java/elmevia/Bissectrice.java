package elmevia;

/**
 * The bisector of the angle p1 p2 p3 (vertex p2).
 */
public class Bissectrice extends Droite {
	Pointgeo p1, p2, p3;

	public Bissectrice(String nom, geopalette parent, Geoaspectligne aspect, Pointgeo p1, Pointgeo p2, Pointgeo p3) {
		super(nom,parent);
		this.p1=p1;
		this.p2=p2;
		this.p3=p3;
		setparents(null,null,p1,p2,p3);
	}
}
