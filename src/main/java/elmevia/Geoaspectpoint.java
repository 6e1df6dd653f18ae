package elmevia;

import java.awt.Color;

/**
 * The aspect given to a new object: its colour.
 */
public class Geoaspectpoint {
	public Color couleur=Color.black;

	public Geoaspectpoint() {
	}

	public Geoaspectpoint(Geoaspectpoint g) {
		couleur=g.couleur;
	}
}
