/*
 * The orthogonal projection of point proj on droite. getundoinfo packs name, point and line in
 * that order, and modif reads them back by the same indices, so the two must change together.
 */
package elmevia;

import java.util.Vector;

/**
 * The orthogonal projection of a point on a line.
 */
public class Pointprojorth extends Pointgeo {
	Pointgeo proj;
	Droite droite;

	public Pointprojorth(String nom, geopalette parent, Geoaspectpoint aspect, Pointgeo proj, Droite droite) {
		super(nom,parent);
		this.proj=proj;
		this.droite=droite;
		setparents(null,null,proj,droite);
	}

	public Pointgeo getproj() {
		return proj;
	}

	public Droite getdroite() {
		return droite;
	}

	public Vector getundoinfo() {
		Vector def=new Vector();
		def.add(nom);
		def.add(proj);
		def.add(droite);
		return def;
	}

	public void modif(geopalette parent, Vector def, GeoVector objets, int angle) {
		nom=(String)def.get(0);
		proj=(Pointgeo)def.get(1);
		droite=(Droite)def.get(2);
		// Moves this point from the dependants of the old point and line to those of the new ones.
		setparents(objets,null,proj,droite);
	}
}
