package elmevia;

import java.util.Vector;

import org.nfunk.jep.ASTFunNode;
import org.nfunk.jep.Node;

/**
 * Base of every element of a GeoVector: its name, and its links to the objects it is built on
 * and to its direct dependants.
 */
public abstract class Objetg {
	public boolean fictif=false;
	String nom;
	boolean visible=true;
	geopalette parent;
	// les objets dont celui-ci dépend, et ses dépendants directs
	Vector parents=new Vector();
	Vector dependants=new Vector();

	public Objetg(String nom, geopalette parent) {
		this.nom=nom;
		this.parent=parent;
	}

	public String getshortname() {
		return nom;
	}

	public String toString() {
		return nom;
	}

	public void setvisible(boolean b) {
		visible=b;
	}

	public int gettype() {
		return 0;
	}

	/**
	 * Sets the objects this one is built on: the objects given (null ones and itself are skipped), and every
	 * object of the document that one of the expressions names or calls. Each of them keeps this object
	 * in its list of direct dependants.
	 */
	void setparents(GeoVector objets, String[] exprs, Object... objs) {
		for (int j=0;j<parents.size();j++) ((Objetg)parents.get(j)).dependants.remove(this);
		parents=new Vector();
		for (int j=0;j<objs.length;j++) if ((objs[j] instanceof Objetg)&&(objs[j]!=this)&&!parents.contains(objs[j])) parents.add(objs[j]);
		if (exprs!=null) for (int i=0;i<exprs.length;i++) {
			if (exprs[i]==null) continue;
			Geoparser parser=new Geoparser(0,objets);
			parser.setAllowUndeclared(true);
			parser.parseExpression(exprs[i]);
			Vector noms=new Vector(parser.getSymbolTable().keySet());
			appels(parser.getTopNode(),noms);
			for (int j=0;j<noms.size();j++) {
				Objetg prov=objets.getbyname(noms.get(j).toString());
				if ((prov!=null)&&(prov!=this)&&!parents.contains(prov)) parents.add(prov);
			}
		}
		for (int j=0;j<parents.size();j++) ((Objetg)parents.get(j)).dependants.add(this);
	}

	// ajoute à noms le nom de chaque fonction appelée dans l'arbre n
	static void appels(Node n, Vector noms) {
		if (n==null) return;
		if (n instanceof ASTFunNode) noms.add(((ASTFunNode)n).getName());
		for (int j=0;j<n.jjtGetNumChildren();j++) appels(n.jjtGetChild(j),noms);
	}

	/**
	 * All the objects built on this one, directly or through others.
	 */
	public Vector getalldependance() {
		Vector v=new Vector();
		for (int j=0;j<dependants.size();j++) {
			Objetg o=(Objetg)dependants.get(j);
			if (!v.contains(o)) v.add(o);
			Vector w=o.getalldependance();
			for (int k=0;k<w.size();k++) if (!v.contains(w.get(k))) v.add(w.get(k));
		}
		return v;
	}
}
