package elmevia;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;

/**
 * Where windows go on the screen, and document distances turned into screen distances.
 */
public class Placement {

	/**
	 * The top-left corner that centres the window on the screen, kept on the screen.
	 */
	static public Point getoptimalposition(Window w) {
		Dimension ecran=Toolkit.getDefaultToolkit().getScreenSize();
		int x=(ecran.width-w.getWidth())/2, y=(ecran.height-w.getHeight())/2;
		return new Point(Math.max(0,x),Math.max(0,y));
	}

	static public double ecartxcoor2ecran(double ecart, double deb, double fin, int largeur) {
		return ecart*largeur/(fin-deb);
	}

	// l'axe des y de l'écran est orienté vers le bas
	static public double ecartycoor2ecran(double ecart, double deb, double fin, int hauteur) {
		return -ecart*hauteur/(fin-deb);
	}
}
