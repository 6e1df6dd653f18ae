package elmevia;

/**
 * The image of a circle under a transformation.
 */
public class Cercleimage extends Cerclegeo {
	Cerclegeo c;
	Transformation t;

	public Cercleimage(String nom, geopalette parent, Geoaspectfig aspect, Cerclegeo c, Transformation t) {
		super(nom,parent);
		this.c=c;
		this.t=t;
		setparents(null,null,c,t);
	}
}
