package elmevia;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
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
 * Changes n entries, one a row: a text field (quoi 1) or a choice among objects (quoi 0). On OK the
 * texts are also written back into expr.
 */
public class Geomultimodifier extends JDialog {
	JPanel pcentre=new JPanel();
	JPanel psud=new JPanel();
	JLabel jlmessage=new JLabel();
	JButton jbok=new JButton("OK");
	JButton jbannul=new JButton("Annuler");
	JButton jbaide=new JButton("Aide");
	JTextField[] jt;
	JComboBox[] jc;
	String[] expr;
	String aide;
	boolean valide=false;

	public Geomultimodifier(int n, String titre, String message, String[] label, int[] quoi, String[] expr, Vector[] lobjets, Object[] defselect, boolean[] erreur, String aide) {
		super((Frame)null,titre,false);
		this.expr=expr;
		this.aide=aide;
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
			if (quoi[j]==1) {
				jt[j]=new JTextField(expr[j],15);
				pcentre.add(jt[j]);
			} else {
				jc[j]=new JComboBox(lobjets[j]);
				jc[j].setSelectedItem(defselect[j]);
				pcentre.add(jc[j]);
			}
		}
		jbok.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				for (int j=0;j<jt.length;j++) if (jt[j]!=null) Geomultimodifier.this.expr[j]=jt[j].getText();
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

	public String getexpr(int j) {
		return (jt[j]==null) ? "" : jt[j].getText();
	}

	public Object getobjet(int j) {
		return (jc[j]==null) ? null : jc[j].getSelectedItem();
	}

	public int getindex(int j) {
		return (jc[j]==null) ? -1 : jc[j].getSelectedIndex();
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
