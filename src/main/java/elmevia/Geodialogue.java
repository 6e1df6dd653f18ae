package elmevia;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * Base of the palette's dialogs: OK, Annuler and, where a help page is given, Aide; closing the
 * window counts as Annuler.
 */
public class Geodialogue extends JDialog {
	JPanel psud=new JPanel();
	JButton jbok=new JButton("OK");
	JButton jbannul=new JButton("Annuler");
	JButton jbaide=new JButton("Aide");
	String aide;
	boolean valide=false;

	public Geodialogue(String titre, String aide) {
		super((Frame)null,titre,false);
		this.aide=aide;
		jbok.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ok();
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
		getContentPane().add(psud,BorderLayout.SOUTH);
	}

	// les dialogues qui vérifient leurs champs redéfinissent ok() et appellent super.ok() s'ils acceptent
	void ok() {
		valide=true;
		dispose();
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

	// vrai seulement après OK
	public boolean isvalide() {
		return valide;
	}

	// fermer la fenêtre revient à annuler
	protected void processWindowEvent(WindowEvent e) {
		if (e.getID()==WindowEvent.WINDOW_CLOSING) annule();
		super.processWindowEvent(e);
	}
}
