package elmevia;

/**
 * The image of a point under a transformation.
 */
public class Pointimage extends Pointgeo {
	Pointgeo p1;
	Transformation t;

	public Pointimage(String nom, geopalette parent, Geoaspectpoint aspect, Pointgeo p1, Transformation t) {
		super(nom,parent);
		this.p1=p1;
		this.t=t;
		setparents(null,null,p1,t);
	}

	public Pointgeo getp1() {
		return p1;
	}

	public Transformation gett() {
		return t;
	}
}
