package elmevia;

/**
 * The barycentre of points with weights given by expressions.
 */
public class Barycentre extends Pointgeo {
	Pointgeo[] pts;
	String[] poids;

	public Barycentre(String nom, geopalette parent, Geoaspectpoint aspect, Pointgeo[] pts, String[] poids, GeoVector objets, int angle) {
		super(nom,parent);
		this.pts=pts;
		this.poids=poids;
		setparents(objets,poids,(Object[])pts);
	}
}
