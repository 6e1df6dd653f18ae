package elmevia;

/**
 * A number of the document, that expressions name and use at its current value.
 */
public abstract class Variable extends Objetg {
	public Variable(String nom, geopalette parent) {
		super(nom,parent);
	}

	public abstract double getValue();
}
