package elmevia;

/**
 * A text showing a variable's name and value, attached to a point or placed.
 */
public class Controlvartexte extends Texte {
	Variable v;

	public Controlvartexte(String nom, geopalette parent, Geoaspectobserv aspect, Variable v, Pointgeo p) {
		super(nom,parent,aspect,null,0,0);
		this.v=v;
		attache=p;
		setparents(null,null,v,p);
	}

	public Controlvartexte(String nom, geopalette parent, Geoaspectobserv aspect, Variable v, double x, double y, int decx, int decy) {
		super(nom,parent,aspect,null,x,y);
		this.v=v;
		this.decx=decx;
		this.decy=decy;
		setparents(null,null,v);
	}

	public String gettexte() {
		return v.getshortname()+" = "+v.getValue();
	}
}
