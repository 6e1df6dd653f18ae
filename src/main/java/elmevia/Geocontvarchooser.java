package elmevia;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Chooses a variable among vars and a name for the object built on it. OK is taken only for a
 * valid name.
 */
public class Geocontvarchooser extends JDialog {
	JPanel pcentre=new JPanel(new GridLayout(4,1,5,5));
	JPanel psud=new JPanel();
	JButton jbok=new JButton("OK");
	JButton jbannul=new JButton("Annuler");
	JLabel jlentete=new JLabel();
	JLabel jlquestion=new JLabel();
	JComboBox jcvar;
	JLabel jlnom=new JLabel();
	JTextField jtnom=new JTextField(15);
	GeoVector objets;
	boolean valide=false;

	public Geocontvarchooser(String titre, Variable[] vars, String name, GeoVector objets, String entete, String question, String labelnom) {
		super((Frame)null,titre,false);
		this.objets=objets;
		jcvar=new JComboBox(vars);
		jlentete.setText(entete);
		jlquestion.setText(question);
		jlnom.setText(labelnom);
		jtnom.setText(name);
		try {
			jbInit();
			pack();
		}
		catch(Exception ex) {
			ex.printStackTrace();
		}
	}

	private void jbInit() throws Exception {
		pcentre.add(jlquestion);
		pcentre.add(jcvar);
		pcentre.add(jlnom);
		pcentre.add(jtnom);
		jbok.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (objets.validname(jtnom.getText())) {
					valide=true;
					dispose();
				} else jlnom.setForeground(Color.red);
			}
		});
		jbannul.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				annule();
			}
		});
		psud.add(jbok);
		psud.add(jbannul);
		getContentPane().setLayout(new BorderLayout(5,5));
		getContentPane().add(jlentete,BorderLayout.NORTH);
		getContentPane().add(pcentre,BorderLayout.CENTER);
		getContentPane().add(psud,BorderLayout.SOUTH);
	}

	public boolean isvalide() {
		return valide;
	}

	public String getname() {
		return jtnom.getText();
	}

	public Variable getvar() {
		return (Variable)jcvar.getSelectedItem();
	}

	void annule() {
		valide=false;
		dispose();
	}

	// fermer la fenêtre revient à annuler
	protected void processWindowEvent(WindowEvent e) {
		if (e.getID()==WindowEvent.WINDOW_CLOSING) annule();
		super.processWindowEvent(e);
	}
}
