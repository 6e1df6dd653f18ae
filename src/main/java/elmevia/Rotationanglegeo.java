package elmevia;

/**
 * The rotation of given centre by the angle p1 p2 p3.
 */
public class Rotationanglegeo extends Transformation {
	Pointgeo centre, p1, p2, p3;

	public Rotationanglegeo(String nom, geopalette parent, Pointgeo centre, Pointgeo p1, Pointgeo p2, Pointgeo p3) {
		super(nom,parent);
		this.centre=centre;
		this.p1=p1;
		this.p2=p2;
		this.p3=p3;
		setparents(null,null,centre,p1,p2,p3);
	}
}
