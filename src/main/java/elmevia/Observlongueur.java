/*
 * Observes an object's length. The first constructor attaches the text to p with 0, 0 as position,
 * and the second places it at x, y.
 */
package elmevia;

/**
 * The observation of an object's length.
 */
public class Observlongueur extends Observation {
	public Observlongueur(String nom, geopalette parent, Geoaspectobserv aspect, Pointgeo p, Objetg obj) {
		super(nom,parent,aspect,p,0,0,"Longueur de "+obj,obj);
	}

	public Observlongueur(String nom, geopalette parent, Geoaspectobserv aspect, double x, double y, Objetg obj) {
		super(nom,parent,aspect,null,x,y,"Longueur de "+obj,obj);
	}
}
