/*
 * Drives the animation chooser through its own buttons, fields, slider and checkbox, and reads the
 * animation it returns. The chooser is built in two ways: with the palette, for a new animation,
 * or with an existing animation, for a change. The existing animations are passed in so that their
 * names can be refused. getanim gives null when the dialog is cancelled or closed. The help button
 * must open the given help page in a window that Repondeur answers.
 */
package elmevia;

import static org.junit.Assert.*;

import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JEditorPane;

import org.junit.Test;

public class AnimTest extends Base {

	Geoanimchooser chooser(Vector anims) {
		return new Geoanimchooser(pal,objets,anims,"");
	}

	@Test
	public void creation() {
		Pointsur m=ajoute(new Pointsur("M",pal,new Geoaspectpoint(),null));
		Variablelibre k=var("k");
		Vector anims=new Vector();
		anims.add(new Animconstruire("film",true,500));
		// un point est proposé d'abord
		Geoanimchooser g=chooser(anims);
		// Terminer stays off on the first step; it becomes usable once jbsuiv has moved on and a
		// name is typed.
		assertFalse(g.jbterm.isEnabled());
		g.jbsuiv.doClick();
		g.jtnom.setText("p");
		g.jbterm.doClick();
		Animsimple a=(Animsimple)g.getanim();
		assertEquals(0,a.gettype());
		assertSame(m,a.getp());
		// une variable : nom vide, pris par une autre animation, ou avec un "
		g=chooser(anims);
		g.jbvariable.doClick();
		g.jbsuiv.doClick();
		// An empty name, the name "film" already held by the animation in anims, and a name
		// holding a double quote each keep Terminer disabled.
		for (String nom:new String[] {"","film","a\"b"}) {
			g.jtnom.setText(nom);
			assertFalse(nom,g.jbterm.isEnabled());
		}
		g.jtnom.setText("v");
		g.jslpas.setValue(50);
		g.jcbboucle.setSelected(false);
		g.jbterm.doClick();
		a=(Animsimple)g.getanim();
		assertEquals("v",a.getname());
		assertSame(k,a.getv());
		assertEquals(50,a.getpas());
		// No delay is set here, so 200 is the delay the chooser gives a new variable animation;
		// the step 50 comes from the slider.
		assertEquals(200,a.getdelai());
		assertFalse(a.isenboucle());
		// la reconstruction, pas à pas
		g=chooser(anims);
		g.jbconstr.doClick();
		g.jbsuiv.doClick();
		// Choosing manual reconstruction disables the time field; the delay still comes back as
		// 1000.
		g.jbcmanu.doClick();
		assertFalse(g.jtctemps.isEnabled());
		g.jtnom.setText("r");
		g.jbterm.doClick();
		Animconstruire c=(Animconstruire)g.getanim();
		assertFalse(c.isauto());
		assertEquals(1000,c.getdelai());
		// Annuler, ou fermer la fenêtre
		g=chooser(anims);
		g.jbannul.doClick();
		assertNull(g.getanim());
		g=chooser(anims);
		// Closing the window by its close event ends like Annuler: no animation is returned.
		g.dispatchEvent(new WindowEvent(g,WindowEvent.WINDOW_CLOSING));
		assertNull(g.getanim());
	}

	@Test
	public void modification() {
		Variablelibre k=var("k");
		Animsimple a=new Animsimple("a1",300,40,1,k,false);
		Animconstruire c=new Animconstruire("c1",false,700);
		Vector anims=new Vector();
		anims.add(a);
		anims.add(c);
		// Built from the existing animation a, the dialog is filled from it, and its own name "a1"
		// leaves Terminer enabled.
		Geoanimchooser g=new Geoanimchooser(objets,anims,a,"");
		assertEquals("a1",g.jtnom.getText());
		assertTrue(g.jbterm.isEnabled());
		assertFalse(g.jcbboucle.isSelected());
		g.jslpas.setValue(80);
		g.jbterm.doClick();
		Animsimple b=(Animsimple)g.getanim();
		assertEquals(80,b.getpas());
		// Only the step changed; the delay 300 and the variable k are kept from a.
		assertEquals(300,b.getdelai());
		assertSame(k,b.getv());
		g=new Geoanimchooser(objets,anims,c,"");
		assertEquals("700",g.jtctemps.getText());
		assertFalse(g.jtctemps.isEnabled());
		// "a1" belongs to the other animation in the list, so it is refused while c is being
		// changed.
		g.jtnom.setText("a1");
		assertFalse(g.jbterm.isEnabled());
		g.jtnom.setText("c2");
		g.jbterm.doClick();
		assertEquals("c2",g.getanim().getname());
		assertEquals(700,((Animconstruire)g.getanim()).getdelai());
	}

	@Test
	public void aide() throws Exception {
		Geoanimchooser g=new Geoanimchooser(pal,objets,new Vector(),PaletteTest.jaraide()+"!/aide/index.html");
		// The help window is answered with "fermer"; vu(0) is that window, the first dialog seen
		// in this test.
		Repondeur.repondre("fermer");
		g.jbaide.doClick();
		JEditorPane page=(JEditorPane)Repondeur.liste(vu(0),JEditorPane.class).get(0);
		assertTrue(page.getPage().toString().endsWith("!/aide/index.html"));
		g.dispose();
	}
}
