package elmevia;

/**
 * The similarity of given centre, angle p1 p2 p3 and ratio (an expression).
 */
public class Similitudeanglegeo extends Transformation {
	Pointgeo centre, p1, p2, p3;
	String rapport;

	public Similitudeanglegeo(String nom, geopalette parent, Pointgeo centre, Pointgeo p1, Pointgeo p2, Pointgeo p3, String rapport, GeoVector objets, int angle) {
		super(nom,parent);
		this.centre=centre;
		this.p1=p1;
		this.p2=p2;
		this.p3=p3;
		this.rapport=rapport;
		setparents(objets,new String[] {rapport},centre,p1,p2,p3);
	}
}
