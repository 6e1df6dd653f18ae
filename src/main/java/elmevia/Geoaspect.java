package elmevia;

/**
 * The palette's current aspects, copied into each new object.
 */
public class Geoaspect {
	Geoaspectfig aspectfig=new Geoaspectfig();
	Geoaspectligne aspectligne=new Geoaspectligne();

	public Geoaspectfig getaspectfig() {
		return aspectfig;
	}

	public Geoaspectligne getaspectligne() {
		return aspectligne;
	}
}
