/*
 * Lets the expression parser call a user function of one argument. run pops the argument,
 * evaluates expr in a new Geoparser with x bound to it, and pushes the result back as a Double.
 */
package elmevia;

import java.util.Stack;

import org.nfunk.jep.ParseException;
import org.nfunk.jep.function.PostfixMathCommandI;

/**
 * A function of x given by an expression; the parser calls it by its name.
 */
public class Fonction extends Objetg implements PostfixMathCommandI {
	String expr;
	GeoVector objets;
	int angle;

	public Fonction(String nom, geopalette parent, String expr, GeoVector objets, int angle) {
		super(nom,parent);
		this.expr=expr;
		this.objets=objets;
		this.angle=angle;
		setparents(objets,new String[] {expr});
	}

	public void run(Stack pile) throws ParseException {
		double x=((Number)pile.pop()).doubleValue();
		// A new parser on each call keeps the binding of x inside this one evaluation.
		Geoparser p=new Geoparser(angle,objets);
		p.addVariable("x",x);
		pile.push(new Double(p.valeur(expr)));
	}

	public int getNumberOfParameters() {
		return 1;
	}

	public void setCurNumberOfParameters(int n) {
	}

	public boolean checkNumberOfParameters(int n) {
		return n==1;
	}
}
