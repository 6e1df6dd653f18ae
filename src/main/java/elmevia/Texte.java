package elmevia;

/**
 * A text on the drawing, placed at x, y or attached to a point, with its label offset.
 */
public class Texte extends Objetg {
	Geoaspectobserv aspect;
	String texte;
	double x, y;
	int decx, decy;
	// le point auquel le texte est attaché, ou null
	Pointgeo attache;

	public Texte(String nom, geopalette parent, Geoaspectobserv aspect, String texte, double x, double y) {
		super(nom,parent);
		this.aspect=aspect;
		this.texte=texte;
		this.x=x;
		this.y=y;
		setparents(null,null);
	}

	public Geoaspectobserv getaspect() {
		return aspect;
	}

	public String gettexte() {
		return texte;
	}

	public double getx() {
		return x;
	}

	public double gety() {
		return y;
	}

	public int getdecx() {
		return decx;
	}

	public int getdecy() {
		return decy;
	}

	public int gettype() {
		return 12;
	}
}
