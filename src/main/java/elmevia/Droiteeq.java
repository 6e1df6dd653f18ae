package elmevia;

/**
 * The line of equation ax+by+c=0, a, b and c given by expressions.
 */
public class Droiteeq extends Droite {
	String a, b, c;

	public Droiteeq(String nom, geopalette parent, Geoaspectligne aspect, String a, String b, String c, GeoVector objets, int angle) {
		super(nom,parent);
		this.a=a;
		this.b=b;
		this.c=c;
		setparents(objets,new String[] {a,b,c});
	}
}
