package elmevia;

/**
 * The half-plane where ax+by+c is positive (or negative), a, b and c given by expressions.
 */
public class Demiplan extends Objetg {
	String a, b, c;
	boolean positif;

	public Demiplan(String nom, geopalette parent, Geoaspectfig aspect, String a, String b, String c, boolean positif, GeoVector objets, int angle) {
		super(nom,parent);
		this.a=a;
		this.b=b;
		this.c=c;
		this.positif=positif;
		setparents(objets,new String[] {a,b,c});
	}
}
