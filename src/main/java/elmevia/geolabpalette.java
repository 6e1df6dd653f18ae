package elmevia;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The creation palette: the prompt line with its combo of recalls above the drawing area, the
 * current aspects, the palette state and the objects kept for a change or a macro.
 */
public class geolabpalette extends geopalette {
	public Geoaspect geoaspect=new Geoaspect();
	public Vector<Objetg> objetinitmacro=new Vector<Objetg>();
	public JPanel pdessin=new JPanel();
	public Vector sauvobj=new Vector();
	public Geotextenter gte;
	// saisie des lettres tapées : normales ou grecques
	public JComboBox jcbtextgrec=new JComboBox(new String[] {"Normal","Grec"});
	JComboBox rappels=new JComboBox();
	JLabel jl=new JLabel();
	JPanel panelhaut=new JPanel();
	int etat=0;
	int objencours=0;
	Macro macroencours;

	public geolabpalette() {
		super("Palette de création");
		try {
			jbInit();
			pack();
		}
		catch(Exception ex) {
			ex.printStackTrace();
		}
	}

	private void jbInit() throws Exception {
		panelhaut.setLayout(new BorderLayout());
		panelhaut.add(rappels, BorderLayout.WEST);
		panelhaut.add(jl, BorderLayout.CENTER);
		panelhaut.add(jcbtextgrec, BorderLayout.EAST);
		jcbtextgrec.setEnabled(false);
		pdessin.setBackground(Color.white);
		pdessin.setPreferredSize(new Dimension(700,450));
		getContentPane().add(panelhaut, BorderLayout.NORTH);
		getContentPane().add(pdessin, BorderLayout.CENTER);
		setetat(0);
	}

	/**
	 * Sets the palette state and rewrites the prompt for it.
	 */
	public void setetat(int etat) {
		this.etat=etat;
		Geospecialpalette.makepanelhaut(rappels,jl,objets,etat,objencours,macroencours,sauvobj);
	}
}
