/*
 * Dialog to change a located point: a combo of hosts whose item 0 is the plane, followed by the
 * given accueils, and fields for the name and two expressions. The second expression field is
 * enabled only while item 0 is selected, both at construction and through an item listener.
 * getqtype turns the selection into 0 for the plane and 1 for any host, and getexpr2 returns null
 * unless the plane is selected.
 */
package elmevia;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Changes a Pointrepere: its host (item 0 of the combo for the plane, then the accueils), its name
 * and its expressions, the second one only for a point in the plane.
 */
public class Geopointreperemodifier extends Geodialogue {
	JPanel pcentre=new JPanel(new GridLayout(4,2,5,5));
	JComboBox jcaccueil=new JComboBox();
	JTextField jtnom=new JTextField(15);
	JTextField jtexpr1=new JTextField();
	JTextField jtexpr2=new JTextField();

	public Geopointreperemodifier(Pointrepere p, Vector accueils, String aide) {
		super("Modification d'un point repéré",aide);
		jcaccueil.addItem("Dans le plan");
		for (int j=0;j<accueils.size();j++) jcaccueil.addItem(accueils.get(j));
		// A point with no host leaves the combo on item 0, the plane.
		if (p.accueil!=null) jcaccueil.setSelectedItem(p.accueil);
		jtnom.setText(p.getshortname());
		jtexpr1.setText(p.expr1);
		// A null expr2, as for a point on an object, shows as an empty field.
		jtexpr2.setText((p.expr2==null) ? "" : p.expr2);
		// Must come after the host selection above so that the field starts enabled only for the
		// plane.
		jtexpr2.setEnabled(jcaccueil.getSelectedIndex()==0);
		try {
			jbInit();
			pack();
		}
		catch(Exception ex) {
			ex.printStackTrace();
		}
	}

	private void jbInit() throws Exception {
		pcentre.add(new JLabel("Support du point :"));
		pcentre.add(jcaccueil);
		pcentre.add(new JLabel("Nom du point :"));
		pcentre.add(jtnom);
		pcentre.add(new JLabel("Abscisse, angle ou paramètre :"));
		pcentre.add(jtexpr1);
		pcentre.add(new JLabel("Ordonnée (dans le plan) :"));
		pcentre.add(jtexpr2);
		jcaccueil.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				jtexpr2.setEnabled(jcaccueil.getSelectedIndex()==0);
			}
		});
		getContentPane().add(pcentre,BorderLayout.CENTER);
	}

	public boolean getvalide() {
		return valide;
	}

	public String getname() {
		return jtnom.getText();
	}

	public String getexpr1() {
		return jtexpr1.getText();
	}

	// null pour un point sur un objet, comme à sa création
	public String getexpr2() {
		return (getqtype()==0) ? jtexpr2.getText() : null;
	}

	public int getqtype() {
		return (jcaccueil.getSelectedIndex()==0) ? 0 : 1;
	}

	public int getSelectedIndex() {
		return jcaccueil.getSelectedIndex();
	}
}
