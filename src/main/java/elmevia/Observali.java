/*
 * Observes whether three points are aligned, with a text naming them in order. The first
 * constructor attaches the text to point p with 0, 0 as position, and the second places it at x, y
 * with no attached point.
 */
package elmevia;

/**
 * The observation of whether three points are aligned.
 */
public class Observali extends Observation {
	public Observali(String nom, geopalette parent, Geoaspectobserv aspect, Pointgeo p, Pointgeo p1, Pointgeo p2, Pointgeo p3) {
		super(nom,parent,aspect,p,0,0,"Alignement de "+p1+", "+p2+" et "+p3,p1,p2,p3);
	}

	public Observali(String nom, geopalette parent, Geoaspectobserv aspect, double x, double y, Pointgeo p1, Pointgeo p2, Pointgeo p3) {
		super(nom,parent,aspect,null,x,y,"Alignement de "+p1+", "+p2+" et "+p3,p1,p2,p3);
	}
}
