package elmevia;

/**
 * A triangle from a vertex and the lengths of its sides; it makes its two other vertices and its
 * three sides, and adds them to the document.
 */
public class Trianglelongueur extends Objetg {
	Pointgeo a, b, c;
	Segment s1, s2, s3;
	String l1, l2, l3;

	public Trianglelongueur(String nom, geopalette parent, GeoVector objets, Geoaspectfig aspect, Geoaspectpoint apoint, Geoaspectsegment asegment, Pointgeo a, String l1, String l2, String l3, String nomb, String nomc, int angle) {
		super(nom,parent);
		this.a=a;
		this.l1=l1;
		this.l2=l2;
		this.l3=l3;
		// AB=l1, BC=l2, CA=l3
		b=new Sommet(nomb,parent,objets,new String[] {l1},a);
		c=new Sommet(nomc,parent,objets,new String[] {l2,l3},a,b);
		s1=new Segment(parent,new Geoaspectsegment(asegment),a,b);
		s2=new Segment(parent,new Geoaspectsegment(asegment),b,c);
		s3=new Segment(parent,new Geoaspectsegment(asegment),c,a);
		objets.add(b);
		objets.add(c);
		objets.add(s1);
		objets.add(s2);
		objets.add(s3);
		setparents(null,null,a,b,c,s1,s2,s3);
	}

	// un sommet du triangle, placé d'après les sommets déjà là et les longueurs
	static class Sommet extends Pointgeo {
		Pointgeo[] sommets;
		String[] longueurs;

		Sommet(String nom, geopalette parent, GeoVector objets, String[] longueurs, Pointgeo... sommets) {
			super(nom,parent);
			this.longueurs=longueurs;
			this.sommets=sommets;
			setparents(objets,longueurs,(Object[])sommets);
		}
	}
}
