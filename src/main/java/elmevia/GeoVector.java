package elmevia;

import java.lang.reflect.Array;
import java.util.Vector;

/**
 * The document: the list of its objects, each standing after the objects it is built on, and
 * the history of the changes made to them.
 */
public class GeoVector extends Vector {
	// historique des modifications : l'objet, puis son état avant la modification
	Vector historique=new Vector();
	// les noms que le parser connaît déjà
	static Geoparser reserve=new Geoparser(0);

	// les éléments de la classe c, dans l'ordre de la liste
	private Object[] liste(Class c) {
		Vector v=new Vector();
		for (int j=0;j<size();j++) if (c.isInstance(elementAt(j))) v.add(elementAt(j));
		return v.toArray((Object[])Array.newInstance(c,v.size()));
	}

	public Variable[] getvariables() {
		return (Variable[])liste(Variable.class);
	}

	public Variablelibre[] getvariableslibres() {
		return (Variablelibre[])liste(Variablelibre.class);
	}

	public Fonction[] getfunctions() {
		return (Fonction[])liste(Fonction.class);
	}

	public Pointgeo[] getpointgeo() {
		return (Pointgeo[])liste(Pointgeo.class);
	}

	public Vecteurgeo[] getvecteurgeo() {
		return (Vecteurgeo[])liste(Vecteurgeo.class);
	}

	public Objetg getbyname(String nom) {
		for (int j=0;j<size();j++) if (((Objetg)elementAt(j)).getshortname().equals(nom)) return (Objetg)elementAt(j);
		return null;
	}

	/**
	 * A name is valid when it is a letter followed by letters, digits or _, when the parser gives
	 * it no meaning of its own (a function, a constant, x or t), and when no object has it.
	 */
	public boolean validname(String nom) {
		if ((nom==null)||!nom.matches("[A-Za-z][A-Za-z0-9_]*")) return false;
		if (nom.equals("x")||nom.equals("t")) return false;
		if (reserve.getFunctionTable().containsKey(nom)||reserve.getSymbolTable().containsKey(nom)) return false;
		return getbyname(nom)==null;
	}

	/**
	 * The n-th valid name in the order c, c+1 ... Z, then c1, c2 ...
	 */
	public String proposepoint(char c, int n) {
		for (char l=c;l<='Z';l++) if (validname(""+l)&&(--n==0)) return ""+l;
		for (int j=1;;j++) if (validname(""+c+j)&&(--n==0)) return ""+c+j;
	}

	public String proposepoint(char c) {
		return proposepoint(c,1);
	}

	public String proposeobjet(String p) {
		for (int j=1;;j++) if (validname(p+j)) return p+j;
	}

	public String proposedroite() {
		return proposeobjet("d");
	}

	public String proposecercle() {
		return proposeobjet("c");
	}

	public String proposepolygone() {
		return proposeobjet("P");
	}

	public String proposelieu() {
		return proposeobjet("L");
	}

	/**
	 * Records the object and its state before a change, for undoing it.
	 */
	public void edit(Objetg obj, Object etat) {
		historique.add(new Object[] {obj,etat});
	}

	/**
	 * Puts every object after all the objects it is built on, otherwise keeping the order.
	 */
	public void reordonne(geopalette parent) {
		Vector reste=new Vector(this), ordre=new Vector();
		while (!reste.isEmpty()) {
			int j=0;
			while ((j<reste.size())&&!pret((Objetg)reste.get(j),reste)) j++;
			if (j==reste.size()) j=0;
			ordre.add(reste.remove(j));
		}
		removeAllElements();
		addAll(ordre);
	}

	// vrai si aucun des objets dont obj dépend ne reste à placer
	private boolean pret(Objetg obj, Vector reste) {
		for (int j=0;j<obj.parents.size();j++) if (reste.contains(obj.parents.get(j))) return false;
		return true;
	}
}
