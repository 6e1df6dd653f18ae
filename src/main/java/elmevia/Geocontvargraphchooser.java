/*
 * Lets the user pick the free variable driven by a graphic control, the control's name and its
 * lower and upper bounds. The first constructor fills the bound fields from the chosen variable's
 * own bounds and refreshes them whenever another variable is selected. The second starts from an
 * existing control cv and shows its variable, name and bounds. ok checks the three fields, marks
 * bad ones in red, and only then stores the parsed bounds and closes, so getborninf and getbornsup
 * are meaningful once isvalide is true.
 */
package elmevia;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Chooses the free variable of a graphic control, its name and its two bounds, to create one or
 * to edit cv. OK is taken for a valid name (cv's own one too) and a lower bound under the upper.
 */
public class Geocontvargraphchooser extends Geodialogue {
	JPanel pcentre=new JPanel(new GridLayout(4,2,5,5));
	JLabel jlvar=new JLabel("Variable contrôlée :");
	JComboBox jcvar;
	JLabel jlnom=new JLabel("Nom du contrôle :");
	JTextField jtnom=new JTextField(15);
	JLabel jlinf=new JLabel("Borne inférieure :");
	JTextField jtinf=new JTextField();
	JLabel jlsup=new JLabel("Borne supérieure :");
	JTextField jtsup=new JTextField();
	GeoVector objets;
	Controlvargraph cv;
	double borninf, bornsup;

	public Geocontvargraphchooser(Variablelibre[] vars, String name, GeoVector objets) {
		super("Contrôle graphique de variable",null);
		this.objets=objets;
		jcvar=new JComboBox(vars);
		jtnom.setText(name);
		bornes();
		try {
			jbInit();
			pack();
		}
		catch(Exception ex) {
			ex.printStackTrace();
		}
	}

	public Geocontvargraphchooser(Variablelibre[] vars, GeoVector objets, Controlvargraph cv) {
		super("Modification d'un contrôle graphique de variable",null);
		this.objets=objets;
		this.cv=cv;
		jcvar=new JComboBox(vars);
		// The variable is selected before jbInit adds the listener, so cv's own bounds, set next,
		// are not replaced by the variable's.
		jcvar.setSelectedItem(cv.v);
		jtnom.setText(cv.getshortname());
		jtinf.setText(Geovarlibchooser.ecrit(cv.borninf));
		jtsup.setText(Geovarlibchooser.ecrit(cv.bornsup));
		try {
			jbInit();
			pack();
		}
		catch(Exception ex) {
			ex.printStackTrace();
		}
	}

	private void jbInit() throws Exception {
		pcentre.add(jlvar);
		pcentre.add(jcvar);
		pcentre.add(jlnom);
		pcentre.add(jtnom);
		pcentre.add(jlinf);
		pcentre.add(jtinf);
		pcentre.add(jlsup);
		pcentre.add(jtsup);
		jcvar.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange()==ItemEvent.SELECTED) bornes();
			}
		});
		getContentPane().add(pcentre,BorderLayout.CENTER);
	}

	// les bornes de la variable choisie
	void bornes() {
		Variablelibre v=(Variablelibre)jcvar.getSelectedItem();
		if (v==null) return;
		jtinf.setText(Geovarlibchooser.ecrit(v.borninf));
		jtsup.setText(Geovarlibchooser.ecrit(v.bornsup));
	}

	void ok() {
		String nom=jtnom.getText();
		// The name is wrong only when it is invalid and also not cv's current name, so an edited
		// control can keep its name.
		boolean enom=!objets.validname(nom)&&!((cv!=null)&&cv.getshortname().equals(nom));
		double inf=Geovarlibchooser.lit(jtinf), sup=Geovarlibchooser.lit(jtsup);
		boolean einf=Double.isNaN(inf), esup=Double.isNaN(sup);
		// When both bounds parse but are not in order, both are flagged; for example 5 and 2, or 3
		// and 3, turn both labels red.
		if (!einf&&!esup&&!(inf<sup)) {einf=true;esup=true;}
		jlnom.setForeground(enom ? Color.red : null);
		jlinf.setForeground(einf ? Color.red : null);
		jlsup.setForeground(esup ? Color.red : null);
		// An empty variable list leaves nothing selected and blocks OK without any red label.
		if (enom||einf||esup||(jcvar.getSelectedItem()==null)) return;
		borninf=inf;
		bornsup=sup;
		super.ok();
	}

	public String getname() {
		return jtnom.getText();
	}

	public Variablelibre getvar() {
		return (Variablelibre)jcvar.getSelectedItem();
	}

	public double getborninf() {
		return borninf;
	}

	public double getbornsup() {
		return bornsup;
	}
}
