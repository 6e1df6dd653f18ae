package elmevia;

import java.awt.Color;

/**
 * The aspect given to a new object: its colour.
 */
public class Geoaspectfig {
	public Color couleur=Color.black;

	public Geoaspectfig() {
	}

	public Geoaspectfig(Geoaspectfig g) {
		couleur=g.couleur;
	}
}
