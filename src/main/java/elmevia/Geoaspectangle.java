package elmevia;

import java.awt.Color;

/**
 * The aspect given to a new object: its colour.
 */
public class Geoaspectangle {
	public Color couleur=Color.black;

	public Geoaspectangle() {
	}

	public Geoaspectangle(Geoaspectangle g) {
		couleur=g.couleur;
	}
}
