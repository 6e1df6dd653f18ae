package elmevia;

import java.util.Vector;

/**
 * A point given by its coordinates, or by one value on a circle or a curve (then expr2 is null).
 */
public class Pointrepere extends Pointgeo {
	AccueilObjetg accueil;
	String expr1, expr2;

	public Pointrepere(String nom, geopalette parent, Geoaspectpoint aspect, AccueilObjetg accueil, String expr1, String expr2, GeoVector objets, int angle) {
		super(nom,parent);
		this.accueil=accueil;
		this.expr1=expr1;
		this.expr2=expr2;
		setparents(objets,new String[] {expr1,expr2},accueil);
	}

	public Vector getundoinfo() {
		Vector def=new Vector();
		def.add(nom);
		def.add(accueil);
		def.add(expr1);
		def.add(expr2);
		return def;
	}

	public void modif(geopalette parent, Vector def, GeoVector objets, int angle) {
		nom=(String)def.get(0);
		accueil=(AccueilObjetg)def.get(1);
		expr1=(String)def.get(2);
		expr2=(String)def.get(3);
		setparents(objets,new String[] {expr1,expr2},accueil);
	}
}
