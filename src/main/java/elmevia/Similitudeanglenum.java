package elmevia;

/**
 * The similarity of given centre, angle and ratio (expressions).
 */
public class Similitudeanglenum extends Transformation {
	Pointgeo centre;
	String expr, rapport;

	public Similitudeanglenum(String nom, geopalette parent, Pointgeo centre, String expr, String rapport, GeoVector objets, int angle) {
		super(nom,parent);
		this.centre=centre;
		this.expr=expr;
		this.rapport=rapport;
		setparents(objets,new String[] {expr,rapport},centre);
	}
}
