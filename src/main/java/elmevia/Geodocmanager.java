package elmevia;

/**
 * The document settings: the angle unit (0 degrees, 1 radians), the form of line equations
 * (1: ax+by+c=0, else y=ax+b) and the visible window in document coordinates.
 */
public class Geodocmanager {
	public int angle=0, eq=0;
	public double debx=-10, finx=10, deby=-10, finy=10;
}
