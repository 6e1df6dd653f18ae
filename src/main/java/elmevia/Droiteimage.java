package elmevia;

/**
 * The image of a line under a transformation.
 */
public class Droiteimage extends Droite {
	Droite d;
	Transformation t;

	public Droiteimage(String nom, geopalette parent, Geoaspectligne aspect, Droite d, Transformation t) {
		super(nom,parent);
		this.d=d;
		this.t=t;
		setparents(null,null,d,t);
	}
}
