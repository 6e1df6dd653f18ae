/*
 * One of the two points where line d meets circle c, with prem choosing which. getundoinfo packs
 * name, line, circle and prem in that order, and modif reads the same four entries back by index,
 * so the two must change together.
 */
package elmevia;

import java.util.Vector;

/**
 * One of the two intersection points of a line and a circle (prem: the first one).
 */
public class Pointinterdroitecercle extends Pointgeo {
	Droite d;
	Cerclegeo c;
	boolean prem;

	public Pointinterdroitecercle(String nom, geopalette parent, Geoaspectpoint aspect, Droite d, Cerclegeo c, boolean prem) {
		super(nom,parent);
		this.d=d;
		this.c=c;
		this.prem=prem;
		setparents(null,null,d,c);
	}

	public Droite getobj1() {
		return d;
	}

	public Cerclegeo getobj2() {
		return c;
	}

	public boolean getprem() {
		return prem;
	}

	public Vector getundoinfo() {
		Vector def=new Vector();
		def.add(nom);
		def.add(d);
		def.add(c);
		def.add(Boolean.valueOf(prem));
		return def;
	}

	public void modif(geopalette parent, Vector def, GeoVector objets, int angle) {
		nom=(String)def.get(0);
		d=(Droite)def.get(1);
		c=(Cerclegeo)def.get(2);
		prem=((Boolean)def.get(3)).booleanValue();
		// Rebuilds the parent links, so the point leaves the dependants of the old line and circle
		// and joins those of the new ones.
		setparents(objets,null,d,c);
	}
}
