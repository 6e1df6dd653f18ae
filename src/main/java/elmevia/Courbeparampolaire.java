package elmevia;

import java.util.Vector;

/**
 * The polar curve r(t) for t from dt to ft; x and y of the parametric curve stay null.
 */
public class Courbeparampolaire extends Courbeparam {
	String r;

	public Courbeparampolaire(String nom, geopalette parent, Geoaspectligne aspect, String r, GeoVector objets, double dt, double ft, int angle) {
		super(nom,parent,aspect,null,null,objets,dt,ft,angle);
		this.r=r;
		setparents(objets,new String[] {r});
	}

	public String getexprr() {
		return r;
	}

	public Vector getundoinfo() {
		Vector def=new Vector();
		def.add(nom);
		def.add(r);
		def.add(new Double(dt));
		def.add(new Double(ft));
		return def;
	}

	public void modif(geopalette parent, Vector def, GeoVector objets, int angle) {
		nom=(String)def.get(0);
		r=(String)def.get(1);
		dt=((Double)def.get(2)).doubleValue();
		ft=((Double)def.get(3)).doubleValue();
		setparents(objets,new String[] {r});
	}
}
