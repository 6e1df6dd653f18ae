package elmevia;

/**
 * The observation of the equation of a line or a circle.
 */
public class Observeq extends Observation {
	public Observeq(String nom, geopalette parent, Geoaspectobserv aspect, Pointgeo p, Objetg obj) {
		super(nom,parent,aspect,p,0,0,"Équation de "+obj,obj);
	}

	public Observeq(String nom, geopalette parent, Geoaspectobserv aspect, double x, double y, Objetg obj) {
		super(nom,parent,aspect,null,x,y,"Équation de "+obj,obj);
	}
}
