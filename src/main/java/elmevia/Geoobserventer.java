package elmevia;

/**
 * The text of an observation being changed on the drawing; it keeps the observation.
 */
public class Geoobserventer extends Geotextenter {
	Observation obs;

	public Geoobserventer(Geoaspectobserv aspect, Observation obs, double x, double y) {
		super(aspect,obs.gettexte(),x,y);
		this.obs=obs;
	}
}
