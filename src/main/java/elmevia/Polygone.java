package elmevia;

/**
 * The polygon of the given vertices.
 */
public class Polygone extends Objetg {
	Pointgeo[] p;

	public Polygone(String nom, geopalette parent, Geoaspectfig aspect, Pointgeo[] p) {
		super(nom,parent);
		this.p=p;
		setparents(null,null,(Object[])p);
	}
}
