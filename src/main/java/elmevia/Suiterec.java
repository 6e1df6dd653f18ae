package elmevia;

/**
 * A recurrent sequence u(n+1)=f(u(n)), given by f (of x) and u(0).
 */
public class Suiterec extends Objetg {
	String f, u0;
	int angle;

	public Suiterec(String nom, geopalette parent, String f, String u0, GeoVector objets, int angle) {
		super(nom,parent);
		this.f=f;
		this.u0=u0;
		this.angle=angle;
		setparents(objets,new String[] {f,u0});
	}
}
