/*
 * Observes the distance between two points, with a text naming both. The first constructor
 * attaches it to p with 0, 0 as position, and the second places it at x, y.
 */
package elmevia;

/**
 * The observation of the distance between two points.
 */
public class Observdistance extends Observation {
	public Observdistance(String nom, geopalette parent, Geoaspectobserv aspect, Pointgeo p, Pointgeo p1, Pointgeo p2) {
		super(nom,parent,aspect,p,0,0,"Distance "+p1+p2,p1,p2);
	}

	public Observdistance(String nom, geopalette parent, Geoaspectobserv aspect, double x, double y, Pointgeo p1, Pointgeo p2) {
		super(nom,parent,aspect,null,x,y,"Distance "+p1+p2,p1,p2);
	}
}
