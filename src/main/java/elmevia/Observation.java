package elmevia;

/**
 * A text that observes objects (a distance, an angle, a property...), attached to p or placed at x, y.
 */
public abstract class Observation extends Texte {
	// les objets observés
	Object[] observes;

	Observation(String nom, geopalette parent, Geoaspectobserv aspect, Pointgeo p, double x, double y, String texte, Object... observes) {
		super(nom,parent,aspect,texte,x,y);
		attache=p;
		this.observes=observes;
		Object[] objs=new Object[observes.length+1];
		System.arraycopy(observes,0,objs,0,observes.length);
		objs[observes.length]=p;
		setparents(null,null,objs);
	}

	public Geoaspectobserv getaspectobserv() {
		return aspect;
	}

	public int gettype() {
		return 13;
	}
}
