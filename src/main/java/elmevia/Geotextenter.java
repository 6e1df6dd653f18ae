package elmevia;

/**
 * The text being typed on the drawing: its aspect, its text and position, how typed letters are
 * entered (decalage: the index of the palette's plain/Greek combo) and whether Enter ends it.
 */
public class Geotextenter {
	Geoaspectobserv aspect;
	String texte;
	double x, y;
	int decalage=0;
	boolean isenterfin=false;
	// la palette que la touche Entrée prévient
	geolabpalette palette;

	public Geotextenter(Geoaspectobserv aspect, String texte, double x, double y) {
		this.aspect=aspect;
		this.texte=texte;
		this.x=x;
		this.y=y;
	}

	public void setdecalage(int decalage) {
		this.decalage=decalage;
	}

	public void setisenterfin(boolean isenterfin, geolabpalette palette) {
		this.isenterfin=isenterfin;
		this.palette=palette;
	}
}
