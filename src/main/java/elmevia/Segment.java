/*
 * A segment between two points, named from their short names inside brackets, with both points
 * passed to setparents as its parents.
 */
package elmevia;

/**
 * The segment between two points, named "[AB]".
 */
public class Segment extends Droite {
	Pointgeo p1, p2;

	public Segment(geopalette parent, Geoaspectsegment aspect, Pointgeo p1, Pointgeo p2) {
		super("["+p1.getshortname()+p2.getshortname()+"]",parent);
		this.p1=p1;
		this.p2=p2;
		setparents(null,null,p1,p2);
	}

	public Pointgeo getp1() {
		return p1;
	}

	public Pointgeo getp2() {
		return p2;
	}
}
