package elmevia;

/**
 * The image of an arc under a transformation.
 */
public class Arcimage extends Arc {
	Arc a;
	Transformation t;

	public Arcimage(String nom, geopalette parent, Geoaspectfig aspect, Arc a, Transformation t) {
		// un arc sans points, défini par a et t
		super(nom,parent,aspect,null,null,null);
		this.a=a;
		this.t=t;
		setparents(null,null,a,t);
	}
}
