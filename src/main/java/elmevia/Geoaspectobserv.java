package elmevia;

import java.awt.Color;

/**
 * The aspect given to a new object: its colour.
 */
public class Geoaspectobserv {
	public Color couleur=Color.black;

	public Geoaspectobserv() {
	}

	public Geoaspectobserv(Geoaspectobserv g) {
		couleur=g.couleur;
	}
}
