/*
 * Observes a point's coordinates. The first constructor attaches the text to p with 0, 0 as
 * position, and the second places it at x, y.
 */
package elmevia;

/**
 * The observation of a point's coordinates.
 */
public class Observcoord extends Observation {
	public Observcoord(String nom, geopalette parent, Geoaspectobserv aspect, Pointgeo p, Pointgeo p1) {
		super(nom,parent,aspect,p,0,0,"Coordonnées de "+p1,p1);
	}

	public Observcoord(String nom, geopalette parent, Geoaspectobserv aspect, double x, double y, Pointgeo p1) {
		super(nom,parent,aspect,null,x,y,"Coordonnées de "+p1,p1);
	}
}
