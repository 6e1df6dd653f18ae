package elmevia;

import java.awt.Color;

/**
 * The aspect given to a new object: its colour.
 */
public class Geoaspectsegment {
	public Color couleur=Color.black;

	public Geoaspectsegment() {
	}

	public Geoaspectsegment(Geoaspectsegment g) {
		couleur=g.couleur;
	}
}
