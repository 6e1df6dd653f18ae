/*
 * Holds a circle's centre point and radius expression. getundoinfo packs the name, centre and
 * radius into a Vector, and modif reads them back by the same indexes before calling setparents
 * again.
 */
package elmevia;

import java.util.Vector;

/**
 * The circle of given centre and radius (an expression).
 */
public class Cercleray extends Cerclegeo {
	Pointgeo centre;
	String rayon;

	public Cercleray(String nom, geopalette parent, Geoaspectfig aspect, Pointgeo centre, String rayon, GeoVector objets, int angle) {
		super(nom,parent);
		this.centre=centre;
		this.rayon=rayon;
		// The radius string goes in as a one-element array, next to the centre.
		setparents(objets,new String[] {rayon},centre);
	}

	public Pointgeo getp() {
		return centre;
	}

	public String getexpr() {
		return rayon;
	}

	public Vector getundoinfo() {
		Vector def=new Vector();
		def.add(nom);
		def.add(centre);
		def.add(rayon);
		return def;
	}

	public void modif(geopalette parent, Vector def, GeoVector objets, int angle) {
		nom=(String)def.get(0);
		centre=(Pointgeo)def.get(1);
		rayon=(String)def.get(2);
		setparents(objets,new String[] {rayon},centre);
	}
}
