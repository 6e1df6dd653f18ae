package elmevia;

/**
 * The drawing of the first nbtermes terms of u(n+1)=f(u(n)); modifinit: u0 can be dragged.
 */
public class Courbesuiterec extends Objetg {
	String f, u0;
	int nbtermes;
	boolean modifinit;

	public Courbesuiterec(String nom, geopalette parent, Geoaspectligne aspect, String f, int nbtermes, String u0, boolean modifinit, GeoVector objets, int angle) {
		super(nom,parent);
		this.f=f;
		this.nbtermes=nbtermes;
		this.u0=u0;
		this.modifinit=modifinit;
		setparents(objets,new String[] {f,u0});
	}
}
