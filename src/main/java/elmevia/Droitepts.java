package elmevia;

/**
 * The line through two points, named "(AB)".
 */
public class Droitepts extends Droite {
	Pointgeo a, b;

	public Droitepts(geopalette parent, Geoaspectligne aspect, Pointgeo a, Pointgeo b) {
		super("("+a.getshortname()+b.getshortname()+")",parent);
		this.a=a;
		this.b=b;
		setparents(null,null,a,b);
	}
}
