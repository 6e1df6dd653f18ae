package elmevia;

/**
 * The observation of an angle, given by three points or by an angle object, in the angle unit (0 degrees, 1 radians).
 */
public class Observangle extends Observation {
	int angle;

	public Observangle(String nom, geopalette parent, Geoaspectobserv aspect, Pointgeo p, Pointgeo p1, Pointgeo p2, Pointgeo p3, int angle) {
		super(nom,parent,aspect,p,0,0,"Angle "+p1+p2+p3,p1,p2,p3);
		this.angle=angle;
	}

	public Observangle(String nom, geopalette parent, Geoaspectobserv aspect, double x, double y, Pointgeo p1, Pointgeo p2, Pointgeo p3, int angle) {
		super(nom,parent,aspect,null,x,y,"Angle "+p1+p2+p3,p1,p2,p3);
		this.angle=angle;
	}

	public Observangle(String nom, geopalette parent, Geoaspectobserv aspect, Pointgeo p, Anglegeo a, int angle) {
		super(nom,parent,aspect,p,0,0,"Angle "+a,a);
		this.angle=angle;
	}

	public Observangle(String nom, geopalette parent, Geoaspectobserv aspect, double x, double y, Anglegeo a, int angle) {
		super(nom,parent,aspect,null,x,y,"Angle "+a,a);
		this.angle=angle;
	}
}
