/*
 * Holds two non-modal dialogs in one class. The URL constructor loads a page into a read-only
 * editor pane and replaces it with any link the user activates. The Macro constructor shows the
 * macro's help text, wrapped, in a read-only area. Both dispose of the window when it is closed.
 */
package elmevia;

import java.awt.Frame;
import java.io.IOException;
import java.net.URL;

import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/**
 * Shows a help page, following its links, or the help text of a macro.
 */
public class Geohelpviewer extends JDialog {

	public Geohelpviewer(URL url) throws IOException {
		super((Frame)null,"Aide",false);
		final JEditorPane jep=new JEditorPane();
		jep.setEditable(false);
		jep.setPage(url);
		jep.addHyperlinkListener(new HyperlinkListener() {
			public void hyperlinkUpdate(HyperlinkEvent e) {
				if (e.getEventType()!=HyperlinkEvent.EventType.ACTIVATED) return;
				try {
					// A link that fails to load is ignored and the current page stays.
					jep.setPage(e.getURL());
				}
				catch (IOException ex) {
				}
			}
		});
		getContentPane().add(new JScrollPane(jep));
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
	}

	public Geohelpviewer(Macro macro) {
		super((Frame)null,macro.getintitule(),false);
		JTextArea jta=new JTextArea(macro.aide);
		jta.setEditable(false);
		jta.setLineWrap(true);
		jta.setWrapStyleWord(true);
		getContentPane().add(new JScrollPane(jta));
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
	}
}
