/*
 * The intersection point of lines d1 and d2. getundoinfo packs name, d1 and d2 in that order, and
 * modif reads them back by the same indices, so the two must change together.
 */
package elmevia;

import java.util.Vector;

/**
 * The intersection point of two lines.
 */
public class Pointinterdroite extends Pointgeo {
	Droite d1, d2;

	public Pointinterdroite(String nom, geopalette parent, Geoaspectpoint aspect, Droite d1, Droite d2) {
		super(nom,parent);
		this.d1=d1;
		this.d2=d2;
		setparents(null,null,d1,d2);
	}

	public Droite getobj1() {
		return d1;
	}

	public Droite getobj2() {
		return d2;
	}

	public Vector getundoinfo() {
		Vector def=new Vector();
		def.add(nom);
		def.add(d1);
		def.add(d2);
		return def;
	}

	public void modif(geopalette parent, Vector def, GeoVector objets, int angle) {
		nom=(String)def.get(0);
		d1=(Droite)def.get(1);
		d2=(Droite)def.get(2);
		// Moves this point from the dependants of the old lines to those of the new ones.
		setparents(objets,null,d1,d2);
	}
}
