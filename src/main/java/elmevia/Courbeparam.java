/*
 * Keeps the two coordinate expressions and the parameter range. getundoinfo stores name, x, y, dt
 * and ft in that order, and modif restores them by the same indexes, then calls setparents with
 * both expressions.
 */
package elmevia;

import java.util.Vector;

/**
 * The parametric curve (x(t), y(t)) for t from dt to ft.
 */
public class Courbeparam extends Objetg implements AccueilObjetg {
	public double dt, ft;
	String x, y;

	public Courbeparam(String nom, geopalette parent, Geoaspectligne aspect, String x, String y, GeoVector objets, double dt, double ft, int angle) {
		super(nom,parent);
		this.x=x;
		this.y=y;
		this.dt=dt;
		this.ft=ft;
		setparents(objets,new String[] {x,y});
	}

	public String getexprx() {
		return x;
	}

	public String getexpry() {
		return y;
	}

	public Vector getundoinfo() {
		Vector def=new Vector();
		def.add(nom);
		def.add(x);
		def.add(y);
		def.add(new Double(dt));
		def.add(new Double(ft));
		return def;
	}

	/**
	 * The casts follow getundoinfo's layout, so a Vector in any other order fails with a
	 * ClassCastException.
	 */
	public void modif(geopalette parent, Vector def, GeoVector objets, int angle) {
		nom=(String)def.get(0);
		x=(String)def.get(1);
		y=(String)def.get(2);
		dt=((Double)def.get(3)).doubleValue();
		ft=((Double)def.get(4)).doubleValue();
		setparents(objets,new String[] {x,y});
	}
}
