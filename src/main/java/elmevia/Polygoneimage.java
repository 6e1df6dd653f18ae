package elmevia;

/**
 * The image of a polygon under a transformation.
 */
public class Polygoneimage extends Polygone {
	Polygone poly;
	Transformation t;

	public Polygoneimage(String nom, geopalette parent, Geoaspectfig aspect, Polygone poly, Transformation t) {
		// un polygone sans sommets propres, défini par poly et t
		super(nom,parent,aspect,new Pointgeo[0]);
		this.poly=poly;
		this.t=t;
		setparents(null,null,poly,t);
	}
}
