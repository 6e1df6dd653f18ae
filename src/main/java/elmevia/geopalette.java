package elmevia;

import java.util.Vector;

import javax.swing.JFrame;

/**
 * A palette window over a document: its objects, its settings and where its help pages are.
 */
public class geopalette extends JFrame {
	// "jar:" + l'adresse du jar du programme : baseaide+"!/aide/index.html" ouvre l'aide
	public String baseaide="jar:"+geopalette.class.getProtectionDomain().getCodeSource().getLocation();
	public Geodocmanager gdm=new Geodocmanager();
	public GeoVector objets=new GeoVector();

	public geopalette(String titre) {
		super(titre);
	}

	/**
	 * Redraws after obj and its dependants have changed.
	 */
	public void misajour(Objetg obj, Vector dependances) {
		repaint();
	}
}
