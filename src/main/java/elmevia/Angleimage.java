package elmevia;

/**
 * The image of an angle under a transformation.
 */
public class Angleimage extends Anglegeo {
	Anglegeo a;
	Transformation t;

	public Angleimage(String nom, geopalette parent, Geoaspectangle aspect, Anglegeo a, Transformation t, int angle) {
		// un angle sans points, défini par a et t
		super(nom,parent,aspect,null,null,null,angle);
		this.a=a;
		this.t=t;
		setparents(null,null,a,t);
	}
}
