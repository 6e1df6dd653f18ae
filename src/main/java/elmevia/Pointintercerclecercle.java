/*
 * One of the two intersection points of circles c1 and c2, with prem choosing which. getundoinfo
 * packs name, c1, c2 and prem in that order, and modif reads the same four entries back by index,
 * so the two must change together.
 */
package elmevia;

import java.util.Vector;

/**
 * One of the two intersection points of two circles (prem: the first one).
 */
public class Pointintercerclecercle extends Pointgeo {
	Cerclegeo c1, c2;
	boolean prem;

	public Pointintercerclecercle(String nom, geopalette parent, Geoaspectpoint aspect, Cerclegeo c1, Cerclegeo c2, boolean prem) {
		super(nom,parent);
		this.c1=c1;
		this.c2=c2;
		this.prem=prem;
		setparents(null,null,c1,c2);
	}

	public Cerclegeo getobj1() {
		return c1;
	}

	public Cerclegeo getobj2() {
		return c2;
	}

	public boolean getprem() {
		return prem;
	}

	public Vector getundoinfo() {
		Vector def=new Vector();
		def.add(nom);
		def.add(c1);
		def.add(c2);
		def.add(Boolean.valueOf(prem));
		return def;
	}

	public void modif(geopalette parent, Vector def, GeoVector objets, int angle) {
		nom=(String)def.get(0);
		c1=(Cerclegeo)def.get(1);
		c2=(Cerclegeo)def.get(2);
		prem=((Boolean)def.get(3)).booleanValue();
		// Rebuilds the parent links, so the point leaves the dependants of the old circles and
		// joins those of the new ones.
		setparents(objets,null,c1,c2);
	}
}
