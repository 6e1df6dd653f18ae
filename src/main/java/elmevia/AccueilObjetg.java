package elmevia;

/**
 * An object a Pointrepere can lie on: a circle, a graph curve or a parametric curve.
 */
public interface AccueilObjetg {
}
