/*
 * Shows n rows, each a label beside either a text field filled from expr or, where yesno is set, a
 * pair of radio buttons labelled from lyesno1 and lyesno2. The short constructor passes an
 * all-false yesno array, so every row is a text field and the choice labels are never read. After
 * the dialog closes, getexpr and getyesno read row j.
 */
package elmevia;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * Asks for n entries, one a row: a text field, or a choice between two radio buttons. A row whose
 * erreur flag is set has its label in red.
 */
public class Geomultichooser extends Geodialogue {
	JPanel pcentre=new JPanel();
	JLabel jlmessage=new JLabel();
	JLabel[] jl;
	JTextField[] jt;
	JRadioButton[] jr1, jr2;

	public Geomultichooser(int n, String titre, String message, String[] label, String[] expr, boolean[] erreur, String aide) {
		this(n,titre,message,label,expr,erreur,new boolean[n],null,null,aide);
	}

	public Geomultichooser(int n, String titre, String message, String[] label, String[] expr, boolean[] erreur, boolean[] yesno, String[] lyesno1, String[] lyesno2, String aide) {
		super(titre,aide);
		try {
			jbInit(n,message,label,expr,erreur,yesno,lyesno1,lyesno2);
			pack();
		}
		catch(Exception ex) {
			ex.printStackTrace();
		}
	}

	private void jbInit(int n, String message, String[] label, String[] expr, boolean[] erreur, boolean[] yesno, String[] lyesno1, String[] lyesno2) throws Exception {
		jl=new JLabel[n];
		jt=new JTextField[n];
		jr1=new JRadioButton[n];
		jr2=new JRadioButton[n];
		jlmessage.setText(message);
		pcentre.setLayout(new GridLayout(n,2,5,5));
		// label, erreur and yesno need at least n entries, as do expr for text rows and lyesno1
		// and lyesno2 for choice rows.
		for (int j=0;j<n;j++) {
			jl[j]=new JLabel(label[j]);
			if (erreur[j]) jl[j].setForeground(Color.red);
			pcentre.add(jl[j]);
			if (yesno[j]) {
				// deux choix exclusifs, le premier sélectionné
				JPanel p=new JPanel();
				ButtonGroup bg=new ButtonGroup();
				jr1[j]=new JRadioButton(lyesno1[j],true);
				jr2[j]=new JRadioButton(lyesno2[j]);
				bg.add(jr1[j]);
				bg.add(jr2[j]);
				p.add(jr1[j]);
				p.add(jr2[j]);
				pcentre.add(p);
			} else {
				// Only text rows fill jt, so jt[j] stays null for a choice row, and getexpr uses
				// that to tell the two kinds apart.
				jt[j]=new JTextField(expr[j],15);
				pcentre.add(jt[j]);
			}
		}
		getContentPane().add(jlmessage,BorderLayout.NORTH);
		getContentPane().add(pcentre,BorderLayout.CENTER);
	}

	// une ligne à choix rend ""
	public String getexpr(int j) {
		return (jt[j]==null) ? "" : jt[j].getText();
	}

	public boolean getyesno(int j) {
		// A text row has no jr1 entry, so it reads as false.
		return (jr1[j]!=null)&&jr1[j].isSelected();
	}
}
