package elmevia;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.Vector;
import java.util.concurrent.LinkedBlockingQueue;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * Answers the dialogs that a call opens, in order: each answer waits for a new showing dialog,
 * then runs its actions on the fields shown: "#k=texte" types into the k-th text field, "[k]=i" selects item i of the
 * k-th combo, "fermer" closes the window, any other word presses the button that bears it.
 */
class Repondeur {
	static LinkedBlockingQueue<String[]> reponses=new LinkedBlockingQueue<String[]>();
	// les dialogues répondus, dans l'ordre
	static Vector<Window> vus=new Vector<Window>();

	static {
		Thread t=new Thread(Repondeur::boucle);
		t.setDaemon(true);
		t.start();
	}

	static void repondre(String... actions) {
		reponses.add(actions);
	}

	private static void boucle() {
		try {
			while (true) {
				String[] actions=reponses.take();
				Window w=null;
				while (w==null) {
					Thread.sleep(50);
					for (Window f:Window.getWindows()) if ((f instanceof Dialog)&&f.isShowing()&&!vus.contains(f)) w=f;
				}
				vus.add(w);
				Thread.sleep(100);
				// un bouton peut ouvrir un dialogue modal : les actions ne sont pas attendues
				for (String a:actions) {
					Window d=w;
					SwingUtilities.invokeLater(() -> agir(d,a));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static void agir(Window w, String a) {
		if (a.equals("fermer")) w.dispatchEvent(new WindowEvent(w,WindowEvent.WINDOW_CLOSING));
		else if (a.startsWith("#")) ((JTextComponent)visibles(w,JTextComponent.class).get(Integer.parseInt(a.substring(1,a.indexOf('='))))).setText(a.substring(a.indexOf('=')+1));
		else if (a.startsWith("[")) ((JComboBox)visibles(w,JComboBox.class).get(Integer.parseInt(a.substring(1,a.indexOf(']'))))).setSelectedIndex(Integer.parseInt(a.substring(a.indexOf('=')+1)));
		else for (Component c:visibles(w,AbstractButton.class)) if (a.equals(((AbstractButton)c).getText())) {((AbstractButton)c).doClick();return;}
	}

	// les composants de la classe c, dans l'ordre de la fenêtre
	static Vector<Component> liste(Container w, Class c) {
		Vector<Component> v=new Vector<Component>();
		for (Component f:w.getComponents()) {
			if (c.isInstance(f)) v.add(f);
			if (f instanceof Container) v.addAll(liste((Container)f,c));
		}
		return v;
	}

	static Vector<Component> visibles(Container w, Class c) {
		Vector<Component> v=liste(w,c);
		v.removeIf(f -> !f.isShowing());
		return v;
	}

	/**
	 * The texts of the labels marked in red in the k-th dialog answered.
	 */
	static Vector<String> marques(int k) {
		Vector<String> v=new Vector<String>();
		for (Component c:liste(vus.get(k),JLabel.class)) if (Color.red.equals(c.getForeground())) v.add(((JLabel)c).getText());
		return v;
	}
}
