/*
 * Holds a slider's two end positions, the free variable it controls and its two bounds.
 * getundoinfo and modif pass the name, variable and bounds through a Vector, and both must keep
 * the same order; the end positions stay out of it.
 */
package elmevia;

import java.util.Vector;

/**
 * A slider between two positions that sets a free variable between two bounds.
 */
public class Controlvargraph extends Objetg {
	public Variablelibre v;
	double p1x, p1y, p2x, p2y, borninf, bornsup;

	public Controlvargraph(String nom, geopalette parent, Geoaspectfig aspect, Variablelibre v, double p1x, double p1y, double p2x, double p2y, double borninf, double bornsup) {
		super(nom,parent);
		this.v=v;
		this.p1x=p1x;
		this.p1y=p1y;
		this.p2x=p2x;
		this.p2y=p2y;
		this.borninf=borninf;
		this.bornsup=bornsup;
		setparents(null,null,v);
	}

	public Vector getundoinfo() {
		Vector def=new Vector();
		def.add(nom);
		def.add(v);
		// The bounds are boxed as Double so that modif can unbox them at indexes 2 and 3.
		def.add(new Double(borninf));
		def.add(new Double(bornsup));
		return def;
	}

	public void modif(geopalette parent, Vector def, GeoVector objets, int angle) {
		nom=(String)def.get(0);
		v=(Variablelibre)def.get(1);
		borninf=((Double)def.get(2)).doubleValue();
		bornsup=((Double)def.get(3)).doubleValue();
		setparents(objets,null,v);
	}
}
