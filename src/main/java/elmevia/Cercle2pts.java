package elmevia;

/**
 * The circle of given centre through a point.
 */
public class Cercle2pts extends Cerclegeo {
	Pointgeo centre, point;

	public Cercle2pts(String nom, geopalette parent, Geoaspectfig aspect, Pointgeo centre, Pointgeo point) {
		super(nom,parent);
		this.centre=centre;
		this.point=point;
		setparents(null,null,centre,point);
	}
}
