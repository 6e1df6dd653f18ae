package elmevia;

import java.util.Vector;

/**
 * The start: opens a creation palette and makes a few constructions one after the other, then
 * prints the objects of its document.
 */
public class Exemple {

	public static void main(String[] args) {
		geolabpalette palette=new geolabpalette();
		palette.setLocation(0,0);
		palette.setVisible(true);
		GeoVector objets=palette.objets;
		// deux points repérés, puis la droite qui passe par eux
		palette.setetat(8);
		Geospecialpalette.creerpointrepere(objets,palette,new Geoaspectpoint(),palette.gdm.angle);
		Geospecialpalette.creerpointrepere(objets,palette,new Geoaspectpoint(),palette.gdm.angle);
		Pointgeo[] pts=objets.getpointgeo();
		if (pts.length==2) Geospecialpalette.creerdroitepts(pts[0],pts[1],palette,palette.geoaspect.getaspectligne(),palette.gdm,objets);
		// une variable libre, puis une animation
		Geospecialpalette.creervarlibre(objets,palette);
		Geoanimchooser gac=new Geoanimchooser(palette,objets,new Vector(),palette.baseaide+"!/aide/index.html");
		gac.setModal(true);
		gac.pack();gac.setLocation(Placement.getoptimalposition(gac));gac.show();
		Animation anim=gac.getanim();
		if (anim==null) System.out.println("Animation : aucune");
		else System.out.println("Animation : "+anim.getname()+" ("+anim.getClass().getSimpleName()+")");
		for (int j=0;j<objets.size();j++) {
			Objetg obj=(Objetg)objets.elementAt(j);
			System.out.println(obj.getshortname()+" : "+obj.getClass().getSimpleName());
		}
		palette.dispose();
		System.exit(0);
	}
}
