package elmevia;

/**
 * The rotation of given centre and angle (an expression).
 */
public class Rotationanglenum extends Transformation {
	Pointgeo centre;
	String expr;

	public Rotationanglenum(String nom, geopalette parent, Pointgeo centre, String expr, GeoVector objets, int angle) {
		super(nom,parent);
		this.centre=centre;
		this.expr=expr;
		setparents(objets,new String[] {expr},centre);
	}
}
