package elmevia;

/**
 * The image of a ray under a transformation.
 */
public class Demidroiteimage extends Droite {
	Demidroite d;
	Transformation t;

	public Demidroiteimage(String nom, geopalette parent, Geoaspectligne aspect, Demidroite d, Transformation t) {
		super(nom,parent);
		this.d=d;
		this.t=t;
		setparents(null,null,d,t);
	}
}
