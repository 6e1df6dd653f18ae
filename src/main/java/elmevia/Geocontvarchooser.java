/*
 * Shows a dialog with a header, a question, a combo box of the given variables and a name field
 * filled with name. OK closes it only when the document accepts the typed name; otherwise the name
 * label turns red and the dialog stays open. Callers read isvalide, getname and getvar once it
 * closes.
 */
package elmevia;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Chooses a variable among vars and a name for the object built on it. OK is taken only for a
 * valid name.
 */
public class Geocontvarchooser extends Geodialogue {
	JPanel pcentre=new JPanel(new GridLayout(4,1,5,5));
	JLabel jlentete=new JLabel();
	JLabel jlquestion=new JLabel();
	JComboBox jcvar;
	JLabel jlnom=new JLabel();
	JTextField jtnom=new JTextField(15);
	GeoVector objets;

	public Geocontvarchooser(String titre, Variable[] vars, String name, GeoVector objets, String entete, String question, String labelnom) {
		super(titre,null);
		this.objets=objets;
		// The combo box is built from the array, so its first variable is selected at the start,
		// if there is one.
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
		getContentPane().add(jlentete,BorderLayout.NORTH);
		getContentPane().add(pcentre,BorderLayout.CENTER);
	}

	void ok() {
		if (objets.validname(jtnom.getText())) super.ok();
		else jlnom.setForeground(Color.red);
	}

	public String getname() {
		return jtnom.getText();
	}

	public Variable getvar() {
		return (Variable)jcvar.getSelectedItem();
	}
}
