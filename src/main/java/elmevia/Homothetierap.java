package elmevia;

/**
 * The homothety of given centre and ratio (an expression).
 */
public class Homothetierap extends Transformation {
	Pointgeo centre;
	String rapport;

	public Homothetierap(String nom, geopalette parent, Pointgeo centre, String rapport, GeoVector objets, int angle) {
		super(nom,parent);
		this.centre=centre;
		this.rapport=rapport;
		setparents(objets,new String[] {rapport},centre);
	}
}
