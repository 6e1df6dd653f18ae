/*
 * Keeps the expression f and the x range of the graph. getundoinfo records name, f, dx and fx, and
 * modif reads them back at indexes 0 to 3 before calling setparents with the new expression.
 */
package elmevia;

import java.util.Vector;

/**
 * The graph of y=f(x) for x from dx to fx.
 */
public class Courberep extends Objetg implements AccueilObjetg {
	public double dx, fx;
	String f;

	public Courberep(String nom, geopalette parent, Geoaspectligne aspect, String f, GeoVector objets, double dx, double fx, int angle) {
		super(nom,parent);
		this.f=f;
		this.dx=dx;
		this.fx=fx;
		setparents(objets,new String[] {f});
	}

	public String getexpr() {
		return f;
	}

	public Vector getundoinfo() {
		Vector def=new Vector();
		def.add(nom);
		def.add(f);
		def.add(new Double(dx));
		def.add(new Double(fx));
		return def;
	}

	public void modif(geopalette parent, Vector def, GeoVector objets, int angle) {
		nom=(String)def.get(0);
		f=(String)def.get(1);
		// dx and fx arrive boxed as Double, just as getundoinfo stored them.
		dx=((Double)def.get(2)).doubleValue();
		fx=((Double)def.get(3)).doubleValue();
		setparents(objets,new String[] {f});
	}
}
