package elmevia;

/**
 * The ray from a through b, named "[AB)".
 */
public class Demidroite extends Droite {
	Pointgeo a, b;

	public Demidroite(geopalette parent, Geoaspectligne aspect, Pointgeo a, Pointgeo b) {
		super("["+a.getshortname()+b.getshortname()+")",parent);
		this.a=a;
		this.b=b;
		setparents(null,null,a,b);
	}
}
