/*
 * Observes the nature of a polygon. The first constructor attaches the text to p with 0, 0 as
 * position, and the second places it at x, y.
 */
package elmevia;

/**
 * The observation of the nature of a polygon.
 */
public class Observnat extends Observation {
	public Observnat(String nom, geopalette parent, Geoaspectobserv aspect, Pointgeo p, Polygone pol) {
		super(nom,parent,aspect,p,0,0,"Nature de "+pol,pol);
	}

	public Observnat(String nom, geopalette parent, Geoaspectobserv aspect, double x, double y, Polygone pol) {
		super(nom,parent,aspect,null,x,y,"Nature de "+pol,pol);
	}
}
