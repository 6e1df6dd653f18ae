package elmevia;

/**
 * The image of a vector under a transformation.
 */
public class Vecteurimage extends Vecteurgeo {
	Vecteurgeo v;
	Transformation t;

	public Vecteurimage(String nom, geopalette parent, Geoaspectsegment aspect, Vecteurgeo v, Transformation t) {
		// un vecteur sans points, défini par v et t
		super(nom,parent,aspect,null,null);
		this.v=v;
		this.t=t;
		setparents(null,null,v,t);
	}
}
