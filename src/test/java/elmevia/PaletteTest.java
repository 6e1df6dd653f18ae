/*
 * Tests the prompts that setetat shows on the shared palette, and the help window opened by
 * afficheaide. It also tests the expression checks and the test for a host that can carry a point.
 * Help is read from a jar built from target/classes, and pageouverte reads and then disposes the
 * help window so the next check sees only the page that the next call opens.
 */
package elmevia;

import static org.junit.Assert.*;

import java.awt.Window;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.swing.JEditorPane;
import javax.swing.text.JTextComponent;

import org.junit.Test;

public class PaletteTest extends Base {
	/**
	 * Cached URL, so the jar is built at most once per run.
	 */
	static String jar;

	/**
	 * A jar holding the help pages, built once from target/classes, as baseaide points at it.
	 */
	static String jaraide() throws Exception {
		if (jar!=null) return jar;
		File f=File.createTempFile("aide",".jar");
		f.deleteOnExit();
		Path classes=Paths.get("target/classes");
		try (JarOutputStream out=new JarOutputStream(new FileOutputStream(f))) {
			// Entry names are taken relative to target/classes, so they begin with "aide/".
			// Backslashes become slashes so that Windows paths still give valid jar entries.
			for (Path p:(Iterable<Path>)Files.walk(classes.resolve("aide")).filter(Files::isRegularFile)::iterator) {
				out.putNextEntry(new JarEntry(classes.relativize(p).toString().replace('\\','/')));
				out.write(Files.readAllBytes(p));
			}
		}
		// Prefixes "jar:" to the file URL and caches it in the same step.
		return jar="jar:"+f.toURI().toURL();
	}

	// la fenêtre d'aide ouverte, fermée après lecture de sa page
	static String pageouverte() {
		// Reads the first showing help window. It returns its page URL, a space and then its text,
		// so one contains can match the page path or its wording. It returns null when no help
		// window is showing.
		for (Window w:Window.getWindows()) if ((w instanceof Geohelpviewer)&&w.isShowing()) {
			JTextComponent t=(JTextComponent)Repondeur.liste(w,JTextComponent.class).get(0);
			w.dispose();
			return ((t instanceof JEditorPane) ? ((JEditorPane)t).getPage()+" " : "")+t.getText();
		}
		return null;
	}

	@Test
	public void invite() {
		// In state 1, recalls are enabled only once two items are offered, and the prompt changes
		// with them.
		pal.rappels.addItem("A");
		pal.objencours=100;
		pal.setetat(1);
		assertEquals("Cliquez sur un premier point de la droite.",pal.jl.getText());
		assertFalse(pal.rappels.isEnabled());
		pal.rappels.addItem("B");
		pal.setetat(1);
		assertEquals("Créer la droite passant par",pal.jl.getText());
		assertTrue(pal.rappels.isEnabled());
		pal.objencours=6;
		pal.rappels.removeItem("B");
		pal.setetat(4);
		assertEquals("Cliquez sur le point suivant - ou sur Terminer pour finir.",pal.jl.getText());
		// état 30 : un seul point suffit pour proposer d'attacher
		pal.objencours=701;
		pal.setetat(30);
		assertEquals("Placez l'observation dans le plan, ou attachez-la à un point",pal.jl.getText());
		// With no recall left, state 30 for object 800 no longer offers to attach.
		pal.rappels.removeAllItems();
		pal.objencours=800;
		pal.setetat(30);
		assertEquals("Placez le contrôle de variable dans le plan.",pal.jl.getText());
		pal.setetat(1000);
		assertTrue(pal.rappels.isEnabled());
		pal.macroencours=new Macro("Carré sur un côté","aide");
		pal.objencours=3000;
		pal.setetat(202);
		assertEquals("Carré sur un côté",pal.jl.getText());
	}

	@Test
	public void aide() throws Exception {
		// The first argument 1100 takes precedence over 203. An unknown code 9999 falls back to
		// the index, and code 3000 shows the macro's own text.
		Geospecialpalette.afficheaide(1,203,jaraide(),null);
		String page=pageouverte();
		assertTrue(page,page.contains("cercle/cercleray.html")&&page.contains("Cercle par centre et rayon"));
		Geospecialpalette.afficheaide(1100,203,jaraide(),null);
		assertTrue(pageouverte().contains("actions/supprimer.html"));
		Geospecialpalette.afficheaide(1,9999,jaraide(),null);
		assertTrue(pageouverte().contains("aide/index.html"));
		Geospecialpalette.afficheaide(1,3000,jaraide(),new Macro("Carré","Construit un carré sur un côté."));
		assertTrue(pageouverte().contains("Construit un carré sur un côté."));
	}

	@Test
	public void expressions() {
		Variablelibre k=var("k");
		point("A");
		ajoute(new Fonction("f",pal,"x^2",objets,0));
		Expression e=ajoute(new Expression("ex",pal,"2*k",objets,0));
		// The check returns true when the expression is rejected. This happens for "k+" and for y
		// when no extra name is allowed, and all names pass when y is listed.
		assertFalse(Geospecialpalette.testvaliditeexpr(objets,0,"k+f(2)+A*0+y",new String[] {"y"}));
		assertTrue(Geospecialpalette.testvaliditeexpr(objets,0,"k+",null));
		assertTrue(Geospecialpalette.testvaliditeexpr(objets,0,"k+y",null));
		Vector dep=k.getalldependance();
		assertEquals(1,dep.size());
		// ex depends on k, so naming it while k's dependents are excluded is rejected, while k and
		// f pass.
		assertFalse(Geospecialpalette.testvaliditeexprmodif(objets,0,"k+f(1)",null,dep));
		assertTrue(Geospecialpalette.testvaliditeexprmodif(objets,0,"ex+1",null,dep));
		assertTrue(Geospecialpalette.testvaliditeexprmodif(objets,0,"k+",null,dep));
		assertEquals(2.0,e.getValue(),1e-9);
	}

	@Test
	public void accueil() {
		// Neither an empty figure nor a lone point is a host; a curve is.
		assertFalse(Geospecialpalette.existeaccueilpointrepere(objets));
		point("A");
		assertFalse(Geospecialpalette.existeaccueilpointrepere(objets));
		ajoute(new Courberep("C",pal,new Geoaspectligne(),"x",objets,0,1,0));
		assertTrue(Geospecialpalette.existeaccueilpointrepere(objets));
	}
}
