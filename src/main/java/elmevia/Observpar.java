/*
 * Observes whether two lines are parallel. The first constructor attaches the text to p with 0, 0
 * as position, and the second places it at x, y with no point.
 */
package elmevia;

/**
 * The observation of whether two lines are parallel.
 */
public class Observpar extends Observation {
	public Observpar(String nom, geopalette parent, Geoaspectobserv aspect, Pointgeo p, Droite d1, Droite d2) {
		super(nom,parent,aspect,p,0,0,"Parallélisme de "+d1+" et "+d2,d1,d2);
	}

	public Observpar(String nom, geopalette parent, Geoaspectobserv aspect, double x, double y, Droite d1, Droite d2) {
		super(nom,parent,aspect,null,x,y,"Parallélisme de "+d1+" et "+d2,d1,d2);
	}
}
