package elmevia;

import java.util.Enumeration;
import java.util.Stack;

import org.nfunk.jep.JEP;
import org.nfunk.jep.ParseException;
import org.nfunk.jep.function.PostfixMathCommand;

/**
 * The expression parser: JEP with its standard functions and constants, the trigonometric
 * functions working in the document's angle unit (0 degrees, 1 radians), and, when a document is
 * given, its variables and functions.
 */
public class Geoparser extends JEP {
	GeoVector objets;

	public Geoparser(int angle) {
		addStandardFunctions();
		addStandardConstants();
		if (angle==0) {
			String[] noms={"sin","cos","tan","asin","acos","atan"};
			for (int j=0;j<noms.length;j++) addFunction(noms[j],new Trigodegre(j));
		}
	}

	public Geoparser(int angle, GeoVector objets) {
		this(angle);
		this.objets=objets;
		Fonction[] fs=objets.getfunctions();
		for (int i=0;i<fs.length;i++) addFunction(fs[i].getshortname(),fs[i]);
	}

	/**
	 * The value of expr, each variable of the document that it names taken at its current value.
	 * NaN when expr does not parse.
	 */
	public double valeur(String expr) {
		setAllowUndeclared(true);
		parseExpression(expr);
		Enumeration symboles=getSymbolTable().keys();
		while (symboles.hasMoreElements()) {
			String nom=symboles.nextElement().toString();
			if (getVar(nom).isConstant()) continue;
			Objetg prov=objets.getbyname(nom);
			if (prov instanceof Variable) setVarValue(nom,new Double(((Variable)prov).getValue()));
		}
		if (hasError()) return Double.NaN;
		return getValue();
	}

	// sin, cos, tan et leurs réciproques en degrés
	static class Trigodegre extends PostfixMathCommand {
		int f;

		Trigodegre(int f) {
			numberOfParameters=1;
			this.f=f;
		}

		public void run(Stack pile) throws ParseException {
			checkStack(pile);
			double a=((Number)pile.pop()).doubleValue();
			double[] r={Math.sin(Math.toRadians(a)),Math.cos(Math.toRadians(a)),Math.tan(Math.toRadians(a)),
				Math.toDegrees(Math.asin(a)),Math.toDegrees(Math.acos(a)),Math.toDegrees(Math.atan(a))};
			pile.push(new Double(r[f]));
		}
	}
}
