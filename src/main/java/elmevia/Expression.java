package elmevia;

/**
 * A variable given by an expression of the document's variables.
 */
public class Expression extends Variable {
	String expr;
	GeoVector objets;
	int angle;

	public Expression(String nom, geopalette parent, String expr, GeoVector objets, int angle) {
		super(nom,parent);
		this.expr=expr;
		this.objets=objets;
		this.angle=angle;
		setparents(objets,new String[] {expr});
	}

	public double getValue() {
		return new Geoparser(angle,objets).valeur(expr);
	}
}
