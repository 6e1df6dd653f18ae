package elmevia;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.net.URL;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * Asks for n entries, one a row: a text field, or a choice between two radio buttons. A row whose
 * erreur flag is set has its label in red.
 */
public class Geomultichooser extends JDialog {
	JPanel pcentre=new JPanel();
	JPanel psud=new JPanel();
	JLabel jlmessage=new JLabel();
	JButton jbok=new JButton("OK");
	JButton jbannul=new JButton("Annuler");
	JButton jbaide=new JButton("Aide");
	JLabel[] jl;
	JTextField[] jt;
	JRadioButton[] jr1, jr2;
	String aide;
	boolean valide=false;

	public Geomultichooser(int n, String titre, String message, String[] label, String[] expr, boolean[] erreur, String aide) {
		this(n,titre,message,label,expr,erreur,new boolean[n],null,null,aide);
	}

	public Geomultichooser(int n, String titre, String message, String[] label, String[] expr, boolean[] erreur, boolean[] yesno, String[] lyesno1, String[] lyesno2, String aide) {
		super((Frame)null,titre,false);
		this.aide=aide;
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
				jt[j]=new JTextField(expr[j],15);
				pcentre.add(jt[j]);
			}
		}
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
		getContentPane().add(jlmessage,BorderLayout.NORTH);
		getContentPane().add(pcentre,BorderLayout.CENTER);
		getContentPane().add(psud,BorderLayout.SOUTH);
	}

	public boolean isvalide() {
		return valide;
	}

	// une ligne à choix rend ""
	public String getexpr(int j) {
		return (jt[j]==null) ? "" : jt[j].getText();
	}

	public boolean getyesno(int j) {
		return (jr1[j]!=null)&&jr1[j].isSelected();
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
