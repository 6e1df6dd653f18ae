package elmevia;

/**
 * The translation by a vector.
 */
public class Translation extends Transformation {
	Vecteurgeo v;

	public Translation(String nom, geopalette parent, Vecteurgeo v) {
		super(nom,parent);
		this.v=v;
		setparents(null,null,v);
	}
}
