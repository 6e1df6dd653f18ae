/*
 * Dialog for a free variable. It fills its fields from the given domain, bounds, value and name,
 * and on OK reads them back as numbers and checks them before accepting. Faulty entries get their
 * label or check box painted red, and OK returns without going further so the user can correct
 * them. Only a successful OK stores the new numbers in value and the bounds; the getters for
 * domain, bound flags and name read the widgets directly.
 */
package elmevia;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Asks for a free variable: its name, value, domain (0 real, 1 integer) and optional bounds. OK is
 * taken only for a valid definition; otherwise the faulty entries are marked in red.
 */
public class Geovarlibchooser extends Geodialogue {
	JPanel pcentre=new JPanel(new GridLayout(5,2,5,5));
	JLabel jlnom=new JLabel("Nom de la variable :");
	JTextField jtnom=new JTextField(15);
	JLabel jlvaleur=new JLabel("Valeur initiale :");
	JTextField jtvaleur=new JTextField();
	JLabel jldomaine=new JLabel("Domaine :");
	JComboBox jcdomaine=new JComboBox(new String[] {"Réels","Entiers"});
	JCheckBox jcinf=new JCheckBox("Borne inférieure :");
	JTextField jtinf=new JTextField();
	JCheckBox jcsup=new JCheckBox("Borne supérieure :");
	JTextField jtsup=new JTextField();
	GeoVector objets;
	double borninf, bornsup, value;

	public Geovarlibchooser(int domaine, boolean isborninf, boolean isbornsup, double borninf, double bornsup, double value, String name, String aide, GeoVector objets) {
		super("Variable libre",aide);
		this.objets=objets;
		this.borninf=borninf;
		this.bornsup=bornsup;
		jtnom.setText(name);
		jtvaleur.setText(ecrit(value));
		jcdomaine.setSelectedIndex(domaine);
		jcinf.setSelected(isborninf);
		jcsup.setSelected(isbornsup);
		jtinf.setText(ecrit(borninf));
		jtsup.setText(ecrit(bornsup));
		try {
			jbInit();
			pack();
		}
		catch(Exception ex) {
			ex.printStackTrace();
		}
	}

	private void jbInit() throws Exception {
		JComponent[] c={jlnom,jtnom,jlvaleur,jtvaleur,jldomaine,jcdomaine,jcinf,jtinf,jcsup,jtsup};
		for (int j=0;j<c.length;j++) pcentre.add(c[j]);
		getContentPane().add(pcentre,BorderLayout.CENTER);
	}

	static String ecrit(double d) {
		// Whole numbers below 1e15 in magnitude print without a decimal part: 3.0 gives "3" and
		// -2.0 gives "-2". Other values, such as 2.5, NaN or 1e20, use Double's own text.
		return (d==Math.rint(d)&&Math.abs(d)<1e15) ? ""+(long)d : ""+d;
	}

	// le nombre lu, ou NaN
	static double lit(JTextField jt) {
		try {
			return Double.parseDouble(jt.getText().trim());
		}
		catch (NumberFormatException ex) {
			return Double.NaN;
		}
	}

	void ok() {
		boolean enom=!objets.validname(jtnom.getText());
		double v=lit(jtvaleur), inf=lit(jtinf), sup=lit(jtsup);
		boolean binf=jcinf.isSelected(), bsup=jcsup.isSelected();
		// A ticked bound is faulty when its text is not a number; an unticked bound is never
		// checked.
		boolean einf=binf&&Double.isNaN(inf), esup=bsup&&Double.isNaN(sup);
		// Two valid ticked bounds must satisfy inf < sup, so equal bounds such as 2 and 2 mark
		// both as faulty.
		if (binf&&bsup&&!einf&&!esup&&!(inf<sup)) {einf=true;esup=true;}
		// The value is compared with a bound only when that bound is ticked and valid. With domain
		// 1 (integers), 2.5 fails because rint gives 2.0.
		boolean evaleur=Double.isNaN(v)||(binf&&!einf&&(v<inf))||(bsup&&!esup&&(v>sup))
						||((jcdomaine.getSelectedIndex()==1)&&(v!=Math.rint(v)));
		// Passing null restores the default colour, which clears a red mark left by an earlier
		// failed OK.
		jlnom.setForeground(enom ? Color.red : null);
		jlvaleur.setForeground(evaleur ? Color.red : null);
		jcinf.setForeground(einf ? Color.red : null);
		jcsup.setForeground(esup ? Color.red : null);
		// Returning before super.ok leaves the stored value and bounds unchanged.
		if (enom||evaleur||einf||esup) return;
		value=v;
		// une borne non cochée garde sa valeur de départ
		if (binf) borninf=inf;
		if (bsup) bornsup=sup;
		super.ok();
	}

	public int getdomaine() {
		return jcdomaine.getSelectedIndex();
	}

	public boolean isborninf() {
		return jcinf.isSelected();
	}

	public boolean isbornsup() {
		return jcsup.isSelected();
	}

	public double getborninf() {
		return borninf;
	}

	public double getbornsup() {
		return bornsup;
	}

	public String getname() {
		return jtnom.getText();
	}

	public double getvalue() {
		return value;
	}
}
