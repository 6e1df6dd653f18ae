package elmevia;

/**
 * The angle p1 p2 p3 (vertex p2).
 */
public class Anglegeo extends Objetg {
	Pointgeo p1, p2, p3;

	public Anglegeo(String nom, geopalette parent, Geoaspectangle aspect, Pointgeo p1, Pointgeo p2, Pointgeo p3, int angle) {
		super(nom,parent);
		this.p1=p1;
		this.p2=p2;
		this.p3=p3;
		setparents(null,null,p1,p2,p3);
	}
}
