package elmevia;

/**
 * The locus of a point as the object it depends on moves.
 */
public class Lieu extends Objetg {
	Pointgeo p;
	Objetg obj;

	public Lieu(String nom, geopalette parent, Pointgeo p, Objetg obj) {
		super(nom,parent);
		this.p=p;
		this.obj=obj;
		setparents(null,null,p,obj);
	}
}
