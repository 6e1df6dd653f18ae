/*
 * Builds a dialog of n rows, each a label beside either a text field prefilled from expr or a
 * combo over that row's list of objects with its default selection. Labels of rows flagged in
 * erreur turn red. Each row sets only one of jt[j] and jc[j] and leaves the other null, so the
 * getters return "", null or -1 for the missing one. On OK the text fields' contents are copied
 * into the caller's expr array before the base ok runs.
 */
package elmevia;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Changes n entries, one a row: a text field (quoi 1) or a choice among objects (quoi 0). On OK the
 * texts are also written back into expr.
 */
public class Geomultimodifier extends Geodialogue {
	JPanel pcentre=new JPanel();
	JLabel jlmessage=new JLabel();
	JTextField[] jt;
	JComboBox[] jc;
	String[] expr;

	public Geomultimodifier(int n, String titre, String message, String[] label, int[] quoi, String[] expr, Vector[] lobjets, Object[] defselect, boolean[] erreur, String aide) {
		super(titre,aide);
		this.expr=expr;
		try {
			jbInit(n,message,label,quoi,lobjets,defselect,erreur);
			pack();
		}
		catch(Exception ex) {
			ex.printStackTrace();
		}
	}

	private void jbInit(int n, String message, String[] label, int[] quoi, Vector[] lobjets, Object[] defselect, boolean[] erreur) throws Exception {
		jt=new JTextField[n];
		jc=new JComboBox[n];
		jlmessage.setText(message);
		pcentre.setLayout(new GridLayout(n,2,5,5));
		for (int j=0;j<n;j++) {
			JLabel jl=new JLabel(label[j]);
			if (erreur[j]) jl.setForeground(Color.red);
			pcentre.add(jl);
			// Any quoi value other than 1, not only 0, gets a combo.
			if (quoi[j]==1) {
				jt[j]=new JTextField(expr[j],15);
				pcentre.add(jt[j]);
			} else {
				jc[j]=new JComboBox(lobjets[j]);
				jc[j].setSelectedItem(defselect[j]);
				pcentre.add(jc[j]);
			}
		}
		getContentPane().add(jlmessage,BorderLayout.NORTH);
		getContentPane().add(pcentre,BorderLayout.CENTER);
	}

	void ok() {
		// Rows with a combo leave their expr entry as it was.
		for (int j=0;j<jt.length;j++) if (jt[j]!=null) expr[j]=jt[j].getText();
		super.ok();
	}

	public String getexpr(int j) {
		return (jt[j]==null) ? "" : jt[j].getText();
	}

	public Object getobjet(int j) {
		return (jc[j]==null) ? null : jc[j].getSelectedItem();
	}

	public int getindex(int j) {
		return (jc[j]==null) ? -1 : jc[j].getSelectedIndex();
	}
}
