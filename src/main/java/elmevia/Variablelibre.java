package elmevia;

/**
 * A free variable: a value set by the user, with its optional bounds and its domain (0 real, 1 integer).
 */
public class Variablelibre extends Variable {
	double value, borninf, bornsup;
	boolean isborninf, isbornsup;
	int domaine;

	public Variablelibre(String nom, geopalette parent, double value, boolean isborninf, boolean isbornsup, double borninf, double bornsup, int domaine) {
		super(nom,parent);
		this.value=value;
		this.isborninf=isborninf;
		this.isbornsup=isbornsup;
		this.borninf=borninf;
		this.bornsup=bornsup;
		this.domaine=domaine;
		setparents(null,null);
	}

	public double getValue() {
		return value;
	}
}
