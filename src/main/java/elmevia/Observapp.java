package elmevia;

/**
 * The observation of whether a point lies on an object.
 */
public class Observapp extends Observation {
	public Observapp(String nom, geopalette parent, Geoaspectobserv aspect, Pointgeo p, Pointgeo p1, Objetg obj) {
		super(nom,parent,aspect,p,0,0,"Appartenance de "+p1+" à "+obj,p1,obj);
	}

	public Observapp(String nom, geopalette parent, Geoaspectobserv aspect, double x, double y, Pointgeo p1, Objetg obj) {
		super(nom,parent,aspect,null,x,y,"Appartenance de "+p1+" à "+obj,p1,obj);
	}
}
