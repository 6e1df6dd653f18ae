package elmevia;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Changes a Pointrepere: its host (item 0 of the combo for the plane, then the accueils), its name
 * and its expressions, the second one only for a point in the plane.
 */
public class Geopointreperemodifier extends JDialog {
	JPanel pcentre=new JPanel(new GridLayout(4,2,5,5));
	JPanel psud=new JPanel();
	JButton jbok=new JButton("OK");
	JButton jbannul=new JButton("Annuler");
	JButton jbaide=new JButton("Aide");
	JComboBox jcaccueil=new JComboBox();
	JTextField jtnom=new JTextField(15);
	JTextField jtexpr1=new JTextField();
	JTextField jtexpr2=new JTextField();
	String aide;
	boolean valide=false;

	public Geopointreperemodifier(Pointrepere p, Vector accueils, String aide) {
		super((Frame)null,"Modification d'un point repéré",false);
		this.aide=aide;
		jcaccueil.addItem("Dans le plan");
		for (int j=0;j<accueils.size();j++) jcaccueil.addItem(accueils.get(j));
		if (p.accueil!=null) jcaccueil.setSelectedItem(p.accueil);
		jtnom.setText(p.getshortname());
		jtexpr1.setText(p.expr1);
		jtexpr2.setText((p.expr2==null) ? "" : p.expr2);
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
		jbok.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				valide=true;
				dispose();
			}
		});
		jbannul.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				annule();
			}
		});
		jbaide.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				aide();
			}
		});
		psud.add(jbok);
		psud.add(jbannul);
		if (aide!=null) psud.add(jbaide);
		getContentPane().setLayout(new BorderLayout(5,5));
		getContentPane().add(pcentre,BorderLayout.CENTER);
		getContentPane().add(psud,BorderLayout.SOUTH);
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

	void annule() {
		valide=false;
		dispose();
	}

	void aide() {
		try {
			Geohelpviewer ghv=new Geohelpviewer(new URL(aide));
			ghv.setModal(true);
			ghv.pack();
			ghv.setSize(600,400);
			ghv.setLocation(Placement.getoptimalposition(ghv));
			ghv.show();
		}
		catch (Exception ex) {
		}
	}

	// fermer la fenêtre revient à annuler
	protected void processWindowEvent(WindowEvent e) {
		if (e.getID()==WindowEvent.WINDOW_CLOSING) annule();
		super.processWindowEvent(e);
	}
}
