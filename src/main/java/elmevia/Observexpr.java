package elmevia;

/**
 * The observation of the value of an expression; its text is the expression.
 */
public class Observexpr extends Observation {
	String expr;
	GeoVector objets;
	int angle;

	public Observexpr(String nom, geopalette parent, Geoaspectobserv aspect, Pointgeo p, String expr, GeoVector objets, int angle) {
		this(nom,parent,aspect,p,0,0,expr,objets,angle);
	}

	public Observexpr(String nom, geopalette parent, Geoaspectobserv aspect, double x, double y, String expr, GeoVector objets, int angle) {
		this(nom,parent,aspect,null,x,y,expr,objets,angle);
	}

	private Observexpr(String nom, geopalette parent, Geoaspectobserv aspect, Pointgeo p, double x, double y, String expr, GeoVector objets, int angle) {
		super(nom,parent,aspect,p,x,y,expr);
		this.expr=expr;
		this.objets=objets;
		this.angle=angle;
		// bâti aussi sur les objets que l'expression nomme
		setparents(objets,new String[] {expr},p);
	}
}
