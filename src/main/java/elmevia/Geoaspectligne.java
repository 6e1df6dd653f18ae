package elmevia;

import java.awt.Color;

/**
 * The aspect given to a new object: its colour.
 */
public class Geoaspectligne {
	public Color couleur=Color.black;

	public Geoaspectligne() {
	}

	public Geoaspectligne(Geoaspectligne g) {
		couleur=g.couleur;
	}
}
