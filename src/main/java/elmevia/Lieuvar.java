package elmevia;

/**
 * The locus of an object as a free variable runs through its values.
 */
public class Lieuvar extends Objetg {
	Variablelibre v;
	Objetg obj;

	public Lieuvar(String nom, geopalette parent, Variablelibre v, Objetg obj) {
		super(nom,parent);
		this.v=v;
		this.obj=obj;
		setparents(null,null,v,obj);
	}
}
