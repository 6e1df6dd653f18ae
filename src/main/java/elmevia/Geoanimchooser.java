/*
 * A two-step wizard dialog that builds an animation from the objects of a figure. Step 1 offers
 * three kinds of animation on radio buttons: moving a point, changing a variable, or replaying the
 * construction. Step 2 shows the parameter page for that kind on a CardLayout. The shared fields
 * stepencours and animchoisie drive the wizard: makestep shows the page for the current step and
 * fairebas enables the buttons that fit it. Terminer calls ok, which builds an Animsimple or
 * Animconstruire into myanim for getanim to return. Annuler or closing the window leaves it null.
 */
package elmevia;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Both working constructors pass a null owner and modal=false, so the dialog does not block its
 * caller, which must read getanim once the dialog has closed.
 */
public class Geoanimchooser extends JDialog {
	JPanel panel1 = new JPanel(); 
	JPanel panelsud = new JPanel();  
	JPanel panelcentre = new JPanel();  
	BorderLayout borderLayout1 = new BorderLayout(); 
	JButton jbprec = new JButton(); 
	JButton jbsuiv = new JButton(); 
	JButton jbterm = new JButton(); 
	JButton jbannul = new JButton();  
	JButton jbaide = new JButton();     
	/**
	 * Card layout of panelcentre, holding the cards "janim1" (step 1) and "janim2", "janimvar2"
	 * and "janimconstr2" (the step 2 pages for kinds 0, 1 and 2); makestep switches between them
	 * by these names.
	 */
	CardLayout cl = new CardLayout() ;
	JPanel janim1 ;
	JPanel janim2 ;
	JPanel janimvar2 ;
	JPanel janimconstr2 ;
	/**
	 * Name of the animation being edited. isnomvalide accepts this name without the duplicate
	 * check. It stays empty when a new animation is created, so every existing name is then
	 * rejected.
	 */
	String nomdep = "";
	/**
	 * Result of the dialog: set only by ok, and reset to null by cancel.
	 */
	Animation myanim;
	GeoVector objets;
	Vector anims;
	/**
	 * Current wizard step: 1 is the choice page and 2 is the parameter page. makestep and fairebas
	 * handle only these two values.
	 */
	int stepencours=0;
	/**
	 * Kind chosen: -1 none yet, 0 point, 1 variable, 2 construction. The same codes are what
	 * Animation.gettype returns in the editing constructor and what ok passes to Animsimple.
	 */
	int animchoisie=-1;
	/**
	 * Initial value of jslvit in ms. It is loaded from an edited animation before jbInit copies it
	 * into the slider.
	 */
	int delai = 200;
	int pas = 100;
	boolean boucle = true;		// mettre des valeurs par défaut
	boolean auto = true;
	/**
	 * Kept in the same order as the items of jcpoint, so ok can turn the combo's selected index
	 * into the object. ravariable pairs with jcvariable the same way.
	 */
	Vector rapoint = new Vector();
	Vector ravariable = new Vector();
	geopalette parent;
	String baseaide;
	JRadioButton jbpoint = new JRadioButton(); 
	JRadioButton jbvariable = new JRadioButton(); 
	JRadioButton jbconstr = new JRadioButton(); 
	ButtonGroup bganim1 = new ButtonGroup();  
	JRadioButton jbcauto = new JRadioButton(); 
	JRadioButton jbcmanu = new JRadioButton(); 
	ButtonGroup bganim2 = new ButtonGroup();
	JComboBox jComboBox1 = new JComboBox();
	BorderLayout borderLayout2 = new BorderLayout();
	GridLayout gridLayout1 = new GridLayout();  
	JPanel jPanel1 = new JPanel();
	JPanel jPanelvar = new JPanel();
	JPanel jPanelconstr = new JPanel();	
	JLabel jnom = new JLabel();
	JPanel jspanel2 = new JPanel();
	JPanel jspanelvar2 = new JPanel();
	JPanel jspanel1 = new JPanel();
	JLabel jpoint = new JLabel();
	JLabel jvariable = new JLabel();
	JComboBox jcpoint = new JComboBox();
	JComboBox jcvariable = new JComboBox();
	JTextField jtnom = new JTextField();
	JPanel jspanel3 = new JPanel();
	JLabel jpas = new JLabel();
	JTextField jtpas = new JTextField();
	JPanel jspanel4 = new JPanel();
	JPanel jspanel5 = new JPanel();
	JCheckBox jcbboucle = new JCheckBox("Jouer l'animation en boucle",true);
	JLabel jvit = new JLabel();
	JTextField jtdelai = new JTextField();
	JLabel jLabel1 = new JLabel();
	JLabel jparam = new JLabel();
	/**
	 * jbInit sets its range to 10..500 steps and mirrors the value in jtpas.
	 */
	JSlider jslpas = new JSlider();
	GridBagLayout gridBagLayout1 = new GridBagLayout();
	GridBagLayout gridBagLayout2 = new GridBagLayout();
	GridBagLayout gridBagLayout3 = new GridBagLayout();
	GridBagLayout gridBagLayout4 = new GridBagLayout();
	GridBagLayout gridBagLayout5 = new GridBagLayout();
	GridBagLayout gridBagLayout6 = new GridBagLayout();
	/**
	 * jbInit sets its range to 10..1000 ms and mirrors the value in jtdelai as "<n> ms".
	 */
	JSlider jslvit = new JSlider();
	JList jltrace = new JList();
	JLabel jLabel2 = new JLabel();
	JLabel jLabel2000 = new JLabel();
	JLabel jlctemps = new JLabel("Délai entre deux affichages (en ms) :");
	/**
	 * Delay for the construction replay. It is parsed only in ok, which falls back to 1000 when
	 * the text is not an integer.
	 */
	JTextField jtctemps = new JTextField("1000",5);
	/**
	 * With objets and anims left null, both combos stay empty, only the construction choice is
	 * enabled, and isnomvalide skips the duplicate check.
	 */
	public Geoanimchooser(Frame frame, String title, boolean modal) {
		super(frame, title, modal);
		try {
			jbInit();
			pack();
		}
		catch(Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Opens on step 1, because jbInit ends by showing the choice page.
	 */
	public Geoanimchooser(geopalette parent,GeoVector objets, Vector anims, String baseaide) {
		super((Frame)null,"Créer une animation",false);
		this.parent=parent;
		this.objets = objets;
		this.anims = anims;
		this.baseaide=baseaide;
		try {
			jbInit();
			pack();
		}
		catch(Exception ex) {
			ex.printStackTrace();
		}
	}
	// constructeur de modification d'une animation existante
	public Geoanimchooser(GeoVector objets, Vector anims, Animation myanim, String baseaide) {
		super((Frame)null,"Modifier une animation",false);
		this.objets = objets;
		this.anims = anims;
		this.baseaide=baseaide;
		// on récupère les paramètres de l'animation avant de construire la fenêtre
		int type = myanim.gettype();
		// These values must be read before jbInit, because jbInit copies delai, pas and boucle
		// into the sliders and the checkbox. Kinds 0 and 1 are Animsimple; kind 2 is
		// Animconstruire.
		switch (type) 
				{
					case 0 :
					case 1 :
					{
						delai = ((Animsimple)myanim).getdelai();
						pas = ((Animsimple)myanim).getpas();
					    boucle = ((Animsimple)myanim).isenboucle();
					    jtnom.setText(myanim.getname());
							// Remembered so that keeping the unchanged name does not count as a
							// clash with itself.
							nomdep=myanim.getname();
						break;
					}
					case 2:
					{
						delai = ((Animconstruire) myanim).getdelai();
						auto = ((Animconstruire) myanim).isauto();
						// For kind 2 the delay is shown in jtctemps. jbInit also copies it into
						// jslvit, which only kinds 0 and 1 use.
						jtctemps.setText(""+delai);
						jtnom.setText(myanim.getname());
							nomdep=myanim.getname();
						break;
					}
				}
		try {
			jbInit();
			pack();
		}
		catch(Exception ex) {
			ex.printStackTrace();
		}
		// on sélectionne l'objet animé et on affiche la page des paramètres
		switch (type) 
					{
						case 0 :
							{
								jcpoint.setSelectedItem(((Animsimple)myanim).getp());
								animchoisie = 0;
						        break;
							}
						case 1 :
						{
							jcvariable.setSelectedItem(((Animsimple)myanim).getv());
							animchoisie = 1;
					        break;
					        }
						case 2:
						{
							// jbInit already selects jbcauto. Only the manual case changes the
							// pair, which fires setconstmil and disables jtctemps.
							if (auto)
								jbcauto.setSelected(true);
							else jbcmanu.setSelected(true) ;
							animchoisie = 2;
							break;
						}
			}
		// Jumps straight to the parameter page. Précédent can still go back to step 1, where the
		// kind is read again from the radio buttons.
		stepencours=2;
		makestep(); 


	}     


	/**
	 * Builds every page once. The order matters: objets is scanned before the radio buttons are
	 * enabled and selected, the slider ranges are set before their values, and the name listener
	 * is attached last. Because of that last point, the setText calls in the editing constructor
	 * do not trigger fairebas.
	 */
	private void jbInit() throws Exception  {
		
		panelcentre.setLayout(cl);
		panel1.setLayout(borderLayout1);
		jbprec.setToolTipText("Revenir à la fenêtre précédente");                      
		jbprec.setText("Précédent");
		jbprec.addActionListener(new Geoanimchooser_jbprec_actionAdapter(this));

		jbsuiv.setToolTipText("Passer à la fenêtre suivante");                      
		jbsuiv.setText("Suivant");
		jbsuiv.addActionListener(new Geoanimchooser_jbsuiv_actionAdapter(this));

		jbterm.setToolTipText("Valider la construction de l'animation");                      
		jbterm.setText("Terminer");
		jbterm.addActionListener(new Geoanimchooser_jbterm_actionAdapter(this));

		jbannul.setToolTipText("Annuler la création de l'animation");                      
		jbannul.setText("Annuler");
		jbannul.addActionListener(new Geoanimchooser_jbannul_actionAdapter(this));

		jbaide.setText("Aide");                      
		jbaide.setToolTipText("Afficher l'aide concernant les animations");                      
		jbaide.addActionListener(new Geoanimchooser_jbaide_actionAdapter(this));

		//---Animations simples : déplacment d'un point ou d'une var---//
		jbpoint.setToolTipText("Animation produite par le déplacement d'un point libre");                     
		jbpoint.setText("Déplacement de point");
		// The listener is attached before the buttons are selected further down. Those selections
		// therefore run getselectedbouton while stepencours is still 0, and fairebas then does
		// nothing for step 0.
		jbpoint.addItemListener(new Geoanimchooser_jbpoint_itemAdapter(this));

		jbvariable.setToolTipText("Animation produite par l'évolution d'une figure");                     
		jbvariable.setText("Evolution d'une variable");
		jbvariable.addItemListener(new Geoanimchooser_jbvariable_itemAdapter(this));

		//---Animation montrant la consruction de la figure étape par étape---//
		jbconstr.setToolTipText("Animation montrant les différentes étapes de construction d'une figure");                     
		jbconstr.setText("Reconstruction de la figure");
		jbconstr.addItemListener(new Geoanimchooser_jbconstr_itemAdapter(this));
		
		//---ComboBox proposant les points libres et les variables libres pouvant être animés---//
		
		// The frame/title/modal constructor leaves objets null: nothing is then offered to animate.
		if (objets!=null)
		for (int j=0;j<objets.size();j++) {
			// The two instanceof tests are independent, so an object passing both would be offered
			// in both lists.
			Objetg prov= (Objetg)objets.elementAt(j);
			if  (prov instanceof Pointsur) {
				jcpoint.addItem(objets.elementAt(j));			
				rapoint.addElement(objets.elementAt(j));
			}
			if (prov instanceof Variablelibre) {		
				jcvariable.addItem(objets.elementAt(j));
				ravariable.addElement(objets.elementAt(j));
			}
		}
		
		// A kind with no candidate object is disabled. jbconstr is never disabled, so the
		// construction replay can always be chosen.
		if (rapoint.size()>0) 
			jbpoint.setEnabled(true);
		else jbpoint.setEnabled(false);
		if (ravariable.size()>0) 
			jbvariable.setEnabled(true);
		else jbvariable.setEnabled(false);


		// A default GridLayout, so its only child, panel1, fills the dialog.
		this.getContentPane().setLayout(gridLayout1);
		jPanel1.setLayout(gridBagLayout1);
		jPanelvar.setLayout(new GridBagLayout());
		jPanelconstr.setLayout(new GridBagLayout());
		jnom.setText("Nom de l'animation :");
		jpoint.setText("Choisissez le point à faire glisser : ");
		jvariable.setText("Choisissez la variable :");
		jtnom.setMinimumSize(new Dimension(150, 21));
		jtnom.setPreferredSize(new Dimension(150, 21));
		jpas.setText("Régler le nombre de pas de l'animation :");
		jtpas.setPreferredSize(new Dimension(100, 21));
		// Read-only mirrors of the sliders, filled by fairejt.
		jtpas.setEditable(false);
		jtpas.setText("");
		jvit.setText("Délai entre 2 mouvements :");
		jtdelai.setPreferredSize(new Dimension(100, 21));
		jtdelai.setToolTipText("");                                     
		jtdelai.setEditable(false);
		jtdelai.setText("");
		jcpoint.setPreferredSize(new Dimension(100, 21));
		jLabel1.setFont(new Font("Dialog", Font.PLAIN, 14));
		jLabel1.setText("Choix de l'animation");                                  
		jLabel1.setIcon(new ImageIcon(geopalette.class.getResource("question.png"))); 
		jparam.setFont(new Font("SansSerif", Font.PLAIN, 14));
		jparam.setIcon(new ImageIcon(geopalette.class.getResource("question.png"))); 
		jparam.setText("Paramètres de l'animation :");
		// The spacing of 50 set further down replaces this value of 10.
		jslpas.setMajorTickSpacing(10); 
		jslpas.setPaintTicks(true); 
		jslpas.setMinimumSize(new Dimension(200, 32)); 
		jslpas.setMinimum(10); 
		jslpas.setMaximum(500); 		
		jspanel2.setLayout(gridBagLayout2);
		jspanelvar2.setLayout(new GridBagLayout());
		jspanel1.setLayout(gridBagLayout3);		
		jspanel3.setLayout(gridBagLayout4); 
		jspanel4.setLayout(gridBagLayout5); 		
		jslvit.setMajorTickSpacing(100); 
		jslvit.setPaintTicks(true); 
		jslvit.setMinimum(10); 
		jslvit.setMaximum(1000); 
		jslpas.setMajorTickSpacing(50); 
		jslpas.setPaintTicks(true); 
		// This is set after setMinimum and setMaximum, so the bounds already apply. A value
		// outside them is clamped by the slider model; for example, a delai of 5 would show as 10.
		jslpas.setValue(pas);
		jslvit.setValue(delai);

		//---Ajout des composants dans les différents JPanels de la fenêtre---//

		jspanel1.add(jnom, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
			,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));

		jspanel1.add(jtnom, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
			,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 5), 0, 0));

		jspanel2.add(jcpoint, new GridBagConstraints(1, 0, 1, 2, 1.0, 0.0
			,GridBagConstraints.SOUTHWEST, GridBagConstraints.NONE, new Insets(7, 0, 7, 0), 0, 0));
			
		jspanel2.add(jpoint, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
			 ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(7, 5, 7, 0), 0, 0));
		
		jbcauto.setToolTipText("Affichage automatique des objets");                     
		jbcauto.setText("Animation automatique");
		jbcauto.addItemListener(new Geoanimchooser_jbcauto_itemAdapter(this));

		jbcmanu.setToolTipText("Affichage des objets à la demande");                     
		jbcmanu.setText("Animation pas à pas");
		jbcmanu.addItemListener(new Geoanimchooser_jbcmanu_itemAdapter(this));
		
		// The group makes auto and manual exclusive. Selecting jbcauto fires setconstmil, which
		// enables jtctemps.
		bganim2.add(jbcauto);
		bganim2.add(jbcmanu);
		jbcauto.setSelected(true);
		
		//---Mise en place---
		
		jPanelconstr.add(jbcauto, new GridBagConstraints(0, 1, 3, 1, 0.0, 0.0
			,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
		jPanelconstr.add(jbcmanu, new GridBagConstraints(0, 2, 3, 1, 0.0, 0.0
			,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
		jPanelconstr.add(jtctemps, new GridBagConstraints(1, 3, 2, 1, 0.0, 0.0
			,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));	
		jPanelconstr.add(jlctemps, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
			,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
		jspanel1.add(jnom, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
			,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
			
		jspanel1.add(jtnom, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
			,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 5), 0, 0));
		
		jspanelvar2.add(jcvariable, new GridBagConstraints(1, 0, 1, 2, 1.0, 0.0
			,GridBagConstraints.SOUTHWEST, GridBagConstraints.NONE, new Insets(7, 0, 7, 0), 0, 0));

		jspanelvar2.add(jvariable, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
			 ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(7, 5, 7, 0), 0, 0));
		
		getContentPane().add(panel1, null);
		// Replaces the field's initial panel before it is placed SOUTH of panel1. The buttons are
		// added in display order.
		panelsud = new JPanel();
		panel1.add(panelsud, BorderLayout.SOUTH);                  
		panelsud.add(jbprec, null);
		panelsud.add(jbsuiv, null);
		panelsud.add(jbterm, null);                          
		panelsud.add(jbannul, null);      
		panelsud.add(jbaide, null);                    

		janim1 = new JPanel();
		janim2 = new JPanel();
		janimvar2 = new JPanel();
		janimconstr2 = new JPanel();
		JPanel jpanim1=new JPanel();
		jpanim1.setLayout(new GridBagLayout());
			
		jpanim1.add(jbpoint, new GridBagConstraints(1, 1, 3, 1, 0.0, 0.0
			,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
			
		jpanim1.add(jbvariable, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0
			,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
			
		jpanim1.add(jbconstr, new GridBagConstraints(1, 5, 1, 1, 0.0, 0.0
			,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		
		// Cards are registered under the names that cl.show uses. The first card added is shown
		// until makestep picks one.
		panelcentre.add(janim2,"janim2");
		panelcentre.add(janimvar2,"janimvar2");
		panelcentre.add(janimconstr2,"janimconstr2");

		janim2.add(jPanel1, BorderLayout.CENTER);
		janimvar2.add(jPanelvar, BorderLayout.CENTER);
		
		janim1.setLayout(new BorderLayout());
		JLabel jlchoix =new JLabel("Paramétrage de l'animation");
		jlchoix.setIcon(new ImageIcon(geopalette.class.getResource("question.png")));
		janim1.add(jlchoix, BorderLayout.NORTH);
		janim1.add(jpanim1, BorderLayout.CENTER);	
		// Preselection order is point, then variable, then construction. The first kind with
		// candidates wins; for example, a figure with only free variables preselects jbvariable.
		if (rapoint.size()>0)
			jbpoint.setSelected(true);
		else 
			if (ravariable.size()>0) 
				jbvariable.setSelected(true);
			else jbconstr.setSelected(true);
		
		janim2.setLayout(borderLayout2);
		janimvar2.setLayout(new BorderLayout());
		janimconstr2.setLayout(new BorderLayout());
		
		panelcentre.add(janim1,"janim1");
		panelcentre.setPreferredSize(new Dimension(300,300));
		panelcentre.setMinimumSize(new Dimension(300,300));
		
		// Grouped after the preselection above. Only one of the three was selected, so no conflict
		// arises.
		bganim1.add(jbpoint);
		bganim1.add(jbvariable);
		bganim1.add(jbconstr);
		 
		panel1.add(panelcentre,  BorderLayout.CENTER);

		jspanel3.add(jpas, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
			,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(13, 5, 0, 0), 0, 0));
		jspanel3.add(jslpas, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0
			,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		jspanel3.add(jtpas, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
			,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(9, 0, 0, 0), 0, 0));
		jspanel4.add(jvit, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
			,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(9, 5, 0, 0), 0, 0));
		jspanel4.add(jtdelai, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
			,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(9, 0, 0, 0), 0, 0));
		jspanel4.add(jslvit, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0
			,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		jspanel5.add(jcbboucle, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
			,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		
			
			// Shows the loop setting from an edited animation, or the default true.
			jcbboucle.setSelected(boucle);

		//---On place les composants dans les JPanels du CardLayout---//

		janim1.add(jLabel1, BorderLayout.NORTH);
		// jparam is a single component, so each add moves it. After these lines it sits only on
		// janimconstr2, and makestep moves it onto the page it shows.
		janim2.add(jparam, BorderLayout.NORTH);
		// Re-added now that janim2 uses BorderLayout. Re-adding a child makes the layout register
		// the CENTER constraint, which was not the case when it was added under the earlier
		// default layout.
		janim2.add(jPanel1, BorderLayout.CENTER);
		janimvar2.add(jparam, BorderLayout.NORTH);
		janimvar2.add(jPanelvar, BorderLayout.CENTER);
		janimconstr2.add(jparam, BorderLayout.NORTH);
		janimconstr2.add(jPanelconstr, BorderLayout.CENTER);
		

		// Fills the read-only fields once before any slider moves. The listeners below keep them
		// in step with the sliders afterwards.
		fairejt();    
		jslpas.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				fairejt();
			}
		});
		jslvit.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				fairejt();
			}
		});

		// Shows the choice page and computes animchoisie and the button states for it.
		stepencours=1;
		makestep(); 

		// ajout du listener pour détecter une modification dans le jtextfield du nom.
		jtnom.getDocument().addDocumentListener(new DocumentListener() {
				public void changedUpdate(DocumentEvent e) {
					fairebas();
				}
				public void insertUpdate(DocumentEvent e) {
					fairebas();
				}
				public void removeUpdate(DocumentEvent e) {
					fairebas();
				}
			});


	}                 

	/**
	 * The delay only applies to automatic replay, so the field is disabled in step-by-step mode.
	 * Its text is kept and is still parsed by ok.
	 */
	public void setconstmil() {
		if (jbcauto.isSelected())
			jtctemps.setEnabled(true);
		else jtctemps.setEnabled(false);
	}

	/**
	 * For example, sliders at 250 steps and 400 ms give jtpas "250" and jtdelai "400 ms".
	 */
	private void fairejt() {
		jtpas.setText(""+jslpas.getValue());
		jtdelai.setText(jslvit.getValue()+" ms");

	}
	private void makestep() {
	
		// Step 2 rebuilds its page on every visit. Adding a component that already belongs to a
		// container only moves it, so repeated visits do not duplicate anything.
		switch (stepencours) {
		case 1 : {
			cl.show(panelcentre,"janim1");
			getselectedbouton();
			fairebas();
			break;
		}
		case 2 : {
			
			switch (animchoisie) {
			
				case 0 : 
					{
						// jspanel1 holds the name field and is shared by all three parameter
						// pages. A component has only one parent, so adding it here moves it off
						// any page it was on before. jspanel3 to jspanel5 are shared the same way
						// between cases 0 and 1.
						// The header jparam is moved onto each page the same way.
						janim2.add(jparam, BorderLayout.NORTH);
						jspanel2.add(jspanel1, 
					new GridBagConstraints(0, 0, 2, 1, 1.0, 1.0
					,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
				
						jPanel1.add(jspanel2,
							new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
							,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 135, 20));
					
						// A negative ipadx of -110 makes this row 110 pixels narrower than its
						// preferred width. ipady -1 removes one pixel of height.
						jPanel1.add(jspanel3,
							new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
							,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), -110, -1));
						
						jPanel1.add(jspanel4,
							new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0
							,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 155, 10));
						
						jPanel1.add(jspanel5,
							new GridBagConstraints(0, 3, 1, 1, 1.0, 1.0
							,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
						cl.show(panelcentre,"janim2");
							
						break;
					}
				case 1 : 
					{
						janimvar2.add(jparam, BorderLayout.NORTH);
						jspanelvar2.add(jspanel1, 
						new GridBagConstraints(0, 0, 2, 1, 1.0, 1.0
							,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
						
						jPanelvar.add(jspanelvar2,
							new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
							,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 135, 20));
					
						jPanelvar.add(jspanel3,
							new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
							,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), -110, -1));
						
						jPanelvar.add(jspanel4,
							new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0
							,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 155, 10));
						
						jPanelvar.add(jspanel5,
							new GridBagConstraints(0, 3, 1, 1, 1.0, 1.0
							,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
						cl.show(panelcentre,"janimvar2");
						break;
					}
				case 2 : 
					{
						janimconstr2.add(jparam, BorderLayout.NORTH);
						// Only the shared name row is added, at row 0, above the auto/manual radio
						// buttons and the delay field placed at rows 1 to 3 in jbInit.
						jPanelconstr.add(jspanel1, 
						new GridBagConstraints(0, 0, 3, 1, 1.0, 1.0
							,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
						cl.show(panelcentre,"janimconstr2");
						break;
					}
				}
			// Recomputes the buttons for the page just shown, which disables Suivant on step 2.
			fairebas();
			break;
		}
		
		}   
	}

	/**
	 * Rejects a name that matches, exactly and case-sensitively, any animation in anims, unless it
	 * equals nomdep. For example, when editing "a1", keeping "a1" is valid but typing an existing
	 * "a2" is not. An empty name passes here; fairebas checks the length itself.
	 */
	private boolean isnomvalide() {
		boolean valid=true;
		String c2 = jtnom.getText();
		
		// si on list les animations existantes
		if ((anims!=null)&&!(c2.equals(nomdep))) {
			int l=anims.size();
			for (int j=0;j<l;j++) {
				String c=((Animation)anims.elementAt(j)).getname();
				if (c.equals(c2))
					valid=false;
			}
		}
		

		// interdiction des " dans le nom de l'animation.
		valid &=(c2.indexOf('"')==-1);

		return valid;
	}
	
	
	
	/**
	 * Leaves getanim returning null, which tells the caller that nothing was created.
	 */
	void cancel() {
		myanim=null;
		dispose();
	}

	/**
	 * Reads the widgets of the page for animchoisie. With -1 nothing is built and myanim keeps its
	 * value.
	 */
	void ok() {
	switch (animchoisie) {
		case 0 :
			{ 
			  // The combo index maps back to the object through rapoint. Delay and steps come from
			  // the sliders, not from the read-only text fields.
			  myanim = new Animsimple(jtnom.getText(),jslvit.getValue(),jslpas.getValue(),animchoisie,(Objetg)rapoint.elementAt(jcpoint.getSelectedIndex()),jcbboucle.isSelected());
			  break;
			}
		case 1 :
			{
				myanim = new Animsimple(jtnom.getText(),jslvit.getValue(),jslpas.getValue(),animchoisie,(Objetg)ravariable.elementAt(jcvariable.getSelectedIndex()),jcbboucle.isSelected());
				break;
			}
		case 2 : 
			{
				// This local shadows the field delai, so the field keeps its initial value.
				int delai;
				try {
       						// Examples: "1500" gives 1500, while "" or "abc" throw and fall back
       						// to 1000. A negative number such as "-5" parses and is kept.
       						delai=Integer.parseInt(jtctemps.getText());
       		      		}
       		      		catch(Exception e) {
       		      			delai=1000;
       		      		}	
				myanim = new Animconstruire(jtnom.getText(),jbcauto.isSelected(),delai);

				break;
			}
	}

		dispose();
	}

	/**
	 * Returns null until ok has run, and after cancel.
	 */
	public Animation getanim() {
		return myanim;
	}

	/**
	 * Stops at step 1. Moving back to it reads the kind again from the radio buttons.
	 */
	void jbprec_actionPerformed(ActionEvent e) {
		if (stepencours>1) {
			stepencours--; 
			makestep();  
		}
	}

	/**
	 * There is no upper bound here. fairebas disables Suivant on step 2, and makestep has no case
	 * beyond 2.
	 */
	void jbsuiv_actionPerformed(ActionEvent e) {
		stepencours++;
		makestep();  
	}

	void jbpoint_itemStateChanged(ItemEvent e) {
		getselectedbouton();
		fairebas();
	}

	/**
	 * Runs only on step 1, so radio events while the parameter page is up cannot change the kind.
	 * Construction is the default. A selected but disabled point or variable button does not
	 * count, so the result falls back to 2.
	 */
	private void getselectedbouton() {
		if (stepencours>1)
			return;
			animchoisie=2;
			if (jbpoint.isSelected()&&jbpoint.isEnabled())
						animchoisie=0;
			if (jbvariable.isSelected()&&jbvariable.isEnabled())
						animchoisie=1;
			if (jbconstr.isSelected())
						animchoisie=2;
		
	}
	
	void jbvariable_itemStateChanged(ItemEvent e) {
		getselectedbouton();
		fairebas();
	}

	void jbconstr_itemStateChanged(ItemEvent e) {
		getselectedbouton();
		fairebas();
	}


	/**
	 * On step 1, Suivant is enabled once a kind is chosen, and Précédent and Terminer are off. On
	 * step 2, Terminer needs a non-empty valid name; for example, an empty field or a duplicate
	 * name keeps it off. With animchoisie at -1 on step 2, no button changes.
	 */
	private void fairebas() {
		switch (stepencours) {
		case 1: {
			if (animchoisie==-1) {
				System.out.print("Pourtant");
				jbsuiv.setEnabled(false);
			}
			else jbsuiv.setEnabled(true);
			jbprec.setEnabled(false);
			jbterm.setEnabled(false);
			break;
		}
		case 2: {
		
			switch(animchoisie) {
			
			case 0 : 
			case 1 : 
			case 2 : {
					jbprec.setEnabled(true);
					String s=jtnom.getText();
					if (((s.length()>0)&&isnomvalide()))
						jbterm.setEnabled(true);
					else jbterm.setEnabled(false);
					jbsuiv.setEnabled(false);
					break;
				}
			}
			break;
		}
		}
	}

	void jbannul_actionPerformed(ActionEvent e) {
		cancel();
	}

	/**
	 * Opens the help at baseaide in a modal 600x400 viewer. Any exception, such as a malformed
	 * URL, is dropped silently and no viewer appears.
	 */
	void jbaide_actionPerformed(ActionEvent e) {
		try {
      		URL url = new URL(baseaide);
      		Geohelpviewer ghv= new Geohelpviewer(url);
            ghv.setModal(true);
            ghv.pack();
      		ghv.setSize(600,400);
      		ghv.setLocation(Placement.getoptimalposition(ghv));
            ghv.show();
		}
		catch (Exception ex) {
		 	}
	}
	
	/**
	 * Closing from the title bar acts like Annuler. The super call afterwards keeps the default
	 * close handling.
	 */
	protected void processWindowEvent(WindowEvent e) {
		if (e.getID() == WindowEvent.WINDOW_CLOSING) 
			cancel();
		super.processWindowEvent(e);
	}	

	void jbterm_actionPerformed(ActionEvent e) {
			ok();
	}    

}  

/**
 * Forwards Terminer clicks to the dialog's handler. The other adapters below follow the same
 * pattern for their own controls.
 */
class Geoanimchooser_jbterm_actionAdapter implements java.awt.event.ActionListener {
	Geoanimchooser adaptee;

	Geoanimchooser_jbterm_actionAdapter(Geoanimchooser adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jbterm_actionPerformed(e);
	}
}

class Geoanimchooser_jbannul_actionAdapter implements java.awt.event.ActionListener {
	Geoanimchooser adaptee;

	Geoanimchooser_jbannul_actionAdapter(Geoanimchooser adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jbannul_actionPerformed(e);
	}
}

class Geoanimchooser_jbconstr_itemAdapter implements java.awt.event.ItemListener {
	Geoanimchooser adaptee;

	Geoanimchooser_jbconstr_itemAdapter(Geoanimchooser adaptee) {
		this.adaptee = adaptee;
	}

	public void itemStateChanged(ItemEvent e) {
		adaptee.jbconstr_itemStateChanged(e);
	}
}

class Geoanimchooser_jbvariable_itemAdapter implements java.awt.event.ItemListener {
	Geoanimchooser adaptee;

	Geoanimchooser_jbvariable_itemAdapter(Geoanimchooser adaptee) {
		this.adaptee = adaptee;
	}

	public void itemStateChanged(ItemEvent e) {
		adaptee.jbvariable_itemStateChanged(e);
	}
}

class Geoanimchooser_jbprec_actionAdapter implements java.awt.event.ActionListener {
	Geoanimchooser adaptee;

	Geoanimchooser_jbprec_actionAdapter(Geoanimchooser adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jbprec_actionPerformed(e);
	}
}

class Geoanimchooser_jbpoint_itemAdapter implements java.awt.event.ItemListener {
	Geoanimchooser adaptee;

	Geoanimchooser_jbpoint_itemAdapter(Geoanimchooser adaptee) {
		this.adaptee = adaptee;
	}

	public void itemStateChanged(ItemEvent e) {
		adaptee.jbpoint_itemStateChanged(e);
	}
}

class Geoanimchooser_jbsuiv_actionAdapter implements java.awt.event.ActionListener {
	Geoanimchooser adaptee;

	Geoanimchooser_jbsuiv_actionAdapter(Geoanimchooser adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jbsuiv_actionPerformed(e);
	}
}

class Geoanimchooser_jbaide_actionAdapter implements java.awt.event.ActionListener { 
	Geoanimchooser adaptee;

	Geoanimchooser_jbaide_actionAdapter(Geoanimchooser adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jbaide_actionPerformed(e);
	}
}

/**
 * Both the auto and manual buttons route here, and setconstmil reads the current selection, so it
 * does not matter that each switch fires events for both the button deselected and the one
 * selected.
 */
class Geoanimchooser_jbcauto_itemAdapter implements java.awt.event.ItemListener {
	Geoanimchooser adaptee;

	Geoanimchooser_jbcauto_itemAdapter(Geoanimchooser adaptee) {
		this.adaptee = adaptee;
	}

	public void itemStateChanged(ItemEvent e) {
		adaptee.setconstmil();
	}
}

class Geoanimchooser_jbcmanu_itemAdapter implements java.awt.event.ItemListener {
	Geoanimchooser adaptee;

	Geoanimchooser_jbcmanu_itemAdapter(Geoanimchooser adaptee) {
		this.adaptee = adaptee;
	}

	public void itemStateChanged(ItemEvent e) {
		adaptee.setconstmil();
	}
}
