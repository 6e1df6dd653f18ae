package elmevia;

/**
 * The arc of circle from p1 to p3 through p2.
 */
public class Arc extends Cerclegeo {
	Pointgeo p1, p2, p3;

	public Arc(String nom, geopalette parent, Geoaspectfig aspect, Pointgeo p1, Pointgeo p2, Pointgeo p3) {
		super(nom,parent);
		this.p1=p1;
		this.p2=p2;
		this.p3=p3;
		setparents(null,null,p1,p2,p3);
	}
}
