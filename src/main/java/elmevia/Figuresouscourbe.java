package elmevia;

/**
 * The region between a graph curve and the x axis, for x from x1 to x2 (expressions).
 */
public class Figuresouscourbe extends Objetg {
	Courberep courbe;
	String x1, x2;

	public Figuresouscourbe(String nom, geopalette parent, Geoaspectfig aspect, Courberep courbe, String x1, String x2, GeoVector objets, int angle) {
		super(nom,parent);
		this.courbe=courbe;
		this.x1=x1;
		this.x2=x2;
		setparents(objets,new String[] {x1,x2},courbe);
	}
}
