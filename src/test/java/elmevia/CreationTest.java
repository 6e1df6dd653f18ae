/*
 * Checks the static creation helpers of Geospecialpalette for points, variables, expressions,
 * functions, sequences, loci, variable controls, transformations, lines and circles. Dialog
 * answers are queued beforehand with Repondeur, one list for each dialog. fait then checks the
 * class, the name and the exact ordered list of parents of the last object added. When a helper
 * rejects an answer, it leaves its dialog open and shows the bad field's label in red; corrige
 * runs such a helper on another thread, reads those marks, and finishes the dialog by typing into
 * a field and pressing OK.
 */
package elmevia;

import static elmevia.Geospecialpalette.*;
import static org.junit.Assert.*;

import java.awt.Component;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.Test;

public class CreationTest extends Base {
	Geoaspectpoint gp=new Geoaspectpoint();
	Geoaspectligne gl=new Geoaspectligne();
	Geoaspectsegment gs=new Geoaspectsegment();
	boolean rendu;

	/**
	 * Short form for queuing the answers of one dialog.
	 */
	void r(String... a) {
		Repondeur.repondre(a);
	}

	// le dernier objet ajouté, vérifié : son nom et les objets dont il est construit
	<T> T fait(Class<T> c, String nom, Object... p) {
		Objetg o=dernier();
		assertEquals(c,o.getClass());
		assertEquals(nom,o.nom);
		// Unlike a containment check, List.of(p) must equal the parents in count and order, so an
		// extra or reordered parent fails.
		assertEquals(List.of(p),o.parents);
		return (T)o;
	}

	/**
	 * Each name gets a point at (1,2) added to the document, in the order given.
	 */
	Pointrepere[] points(String... n) {
		Pointrepere[] p=new Pointrepere[n.length];
		for (int j=0;j<n.length;j++) p[j]=point(n[j]);
		return p;
	}

	// l'intitulé de la première ligne du dialogue k
	String ligne(int k) {
		// Label index 1 is taken as the first line of dialog k, as the surrounding comment says.
		return ((JLabel)Repondeur.liste(vu(k),JLabel.class).get(1)).getText();
	}

	// c laisse son dialogue k ouvert après l'erreur : ses marques, puis le champ i reçoit t et OK
	Vector<String> corrige(Runnable c, int k, int i, String t) throws Exception {
		// The helper blocks while its dialog is open, so it runs on its own thread while this one
		// answers the dialog.
		Thread th=new Thread(c);
		th.start();
		// Polls every 50 ms, at most 99 times (about 5 s), until dialog k has been seen and has
		// marked labels.
		for (int j=0;j<99&&(Repondeur.vus.size()<=n0+k||marques(k).isEmpty());j++) Thread.sleep(50);
		Vector<String> m=marques(k);
		// The field is filled and OK is pressed on the Swing event thread; i counts only visible
		// text components.
		SwingUtilities.invokeAndWait(() -> {
			((JTextComponent)Repondeur.visibles(vu(k),JTextComponent.class).get(i)).setText(t);
			for (Component b:Repondeur.visibles(vu(k),AbstractButton.class)) if ("OK".equals(((AbstractButton)b).getText())) ((AbstractButton)b).doClick();
		});
		// Waits up to 5 s for the helper to end, so the object it adds is present when the caller
		// reads it.
		th.join(5000);
		return m;
	}

	@Test
	public void pointrepere() {
		Variablelibre k=var("k");
		// Closing the dialog gives false and adds nothing: only k remains.
		r("fermer");
		assertFalse(creerpointrepere(objets,pal,gp,0));
		assertEquals(1,objets.size());
		// "k+" cannot be read as the abscissa, so a second dialog follows. The label of the
		// abscissa in dialog 2 (after "fermer" and the first attempt) is marked in red.
		r("#0=k+","#1=2","OK");
		r("#0=k*2","OK");
		assertTrue(creerpointrepere(objets,pal,gp,0));
		assertEquals(List.of("Abscisse du point : "),marques(2));
		// A is the first free name, since only the variable k is in the document.
		Pointrepere p=fait(Pointrepere.class,"A",k);
		assertEquals("k*2",p.expr1);
		// The ordinate "2" typed in the first dialog is kept through the second one.
		assertEquals("2",p.expr2);
	}

	@Test
	public void pointreperecourbe() {
		Pointrepere[] p=points("A","B");
		Cercle2pts c=ajoute(new Cercle2pts("c",pal,new Geoaspectfig(),p[0],p[1]));
		Courberep g=ajoute(new Courberep("g",pal,gl,"x",objets,0,1,0));
		// A and B are taken, so the point on the circle becomes C and the one on the curve D.
		r("#0=30","OK");
		assertTrue(creerpointrepere(c,objets,pal,gp,0));
		assertEquals("Angle du point sur le cercle :",ligne(0));
		Pointrepere m=fait(Pointrepere.class,"C",c);
		assertEquals("30",m.expr1);
		// A point on a circle has a single field, the angle, so expr2 stays null.
		assertNull(m.expr2);
		r("#0=2","OK");
		assertTrue(creerpointrepere(g,objets,pal,gp,0));
		assertEquals("Abscisse du point sur la courbe :",ligne(1));
		fait(Pointrepere.class,"D",g);
	}

	@Test
	public void barycentre() {
		Variablelibre k=var("k");
		Pointrepere[] p=points("A","B");
		// The weights are entered as text; k makes the variable a parent after the two points.
		r("#0=2","#1=k","OK");
		assertTrue(creerbarycentre(p,pal,gp,objets,pal.gdm,"aide"));
		Barycentre g=fait(Barycentre.class,"C",p[0],p[1],k);
		assertArrayEquals(new String[] {"2","k"},g.poids);
	}

	@Test
	public void varlibre() throws Exception {
		// Closing the first dialog makes no variable.
		r("fermer");
		creervarlibre(objets,pal);
		assertTrue(objets.isEmpty());
		// The value 50 lies outside the bounds -1 and 10, so the helper keeps its dialog open with
		// "Valeur initiale :" marked; corrige then types 3 into field 1. "[0]=1" picks item 1 of
		// the domain choice.
		r("#0=k","#1=50","#2=-1","#3=10","[0]=1","OK");
		assertEquals(List.of("Valeur initiale :"),corrige(() -> creervarlibre(objets,pal),1,1,"3"));
		Variablelibre k=fait(Variablelibre.class,"k");
		assertEquals(3,k.value,0);
		assertEquals(-1,k.borninf,0);
		assertEquals(10,k.bornsup,0);
		assertEquals(1,k.domaine);
		// gardés pour le dialogue suivant
		assertEquals(1,domaine);
	}

	@Test
	public void varexpression() {
		Variablelibre k=var("k");
		r("#0=2*k","#1=w","OK");
		creervarexpression(objets,pal,0);
		assertEquals("2*k",fait(Expression.class,"w",k).expr);
	}

	@Test
	public void fonction() {
		Variablelibre k=var("k");
		Fonction g=ajoute(new Fonction("g",pal,"x",objets,0));
		// une fonction appelée est un parent
		r("#0=g(x)+k","#1=f","OK");
		creerfonction(objets,pal,0);
		assertEquals("g(x)+k",fait(Fonction.class,"f",k,g).expr);
	}

	@Test
	public void suiterec() {
		Variablelibre k=var("k");
		r("#0=x/2+k","#1=1","#2=u","OK");
		creersuiterec(objets,pal,0);
		Suiterec u=fait(Suiterec.class,"u",k);
		assertEquals("x/2+k",u.f);
		assertEquals("1",u.u0);
	}

	@Test
	public void lieu() {
		Pointrepere[] p=points("A","M");
		r("fermer");
		assertFalse(creerlieu(p[0],p[1],pal,objets,false));
		assertEquals(2,objets.size());
		assertTrue(creerlieu(p[0],p[1],pal,objets,true));
		fait(Lieu.class,"L1",p[0],p[1]);
	}

	@Test
	public void lieuvar() throws Exception {
		Pointrepere a=point("A");
		// With no free variable in the document the helper gives false without a dialog.
		assertFalse(creerlieuvar(a,objets.getvariableslibres(),pal,objets));
		var("k");
		Variablelibre m=var("m");
		// Item 1 of the free variables k and m selects m; the locus name is left empty, so the
		// dialog stays open with "Nom du lieu :" marked until corrige types L.
		r("[0]=1","OK");
		assertEquals(List.of("Nom du lieu :"),corrige(() -> rendu=creerlieuvar(a,objets.getvariableslibres(),pal,objets),0,0,"L"));
		assertTrue(rendu);
		fait(Lieuvar.class,"L",m,a);
	}

	@Test
	public void controlvartexte() {
		Variablelibre k=var("k");
		Pointrepere a=point("A");
		Expression w=ajoute(new Expression("w",pal,"2*k",objets,0));
		// Of the variables k and w, item 1 selects w; the text T is attached to A, and its parents
		// are w then A.
		r("[0]=1","#0=T","OK");
		assertTrue(creercontrolvartexte(a,objets.getvariables(),objets,pal,new Geoaspectobserv()));
		Controlvartexte t=fait(Controlvartexte.class,"T",w,a);
		assertSame(a,t.attache);
		r("#0=U","OK");
		// With no choice given, the first variable k is used, and the text is placed at (2,3).
		assertTrue(creercontrolvartexte(2,3,objets.getvariables(),objets,pal,new Geoaspectobserv()));
		t=fait(Controlvartexte.class,"U",k);
		assertEquals(2,t.getx(),0);
		assertEquals(3,t.gety(),0);
	}

	@Test
	public void controlvargraph() throws Exception {
		Variablelibre k=var("k");
		Variablelibre[] v=objets.getvariableslibres();
		Geoaspectfig f=new Geoaspectfig();
		// Closing the first dialog gives false; only k remains.
		r("fermer");
		assertFalse(creercontrolvargraph(1,2,3,5,v,objets,pal,f,pal.gdm,800,100));
		assertEquals(1,objets.size());
		// 80 px en largeur contre 15 en hauteur : horizontal
		r("#0=G","#1=5","#2=2","OK");
		assertEquals(List.of("Borne inférieure :","Borne supérieure :"),corrige(() -> rendu=creercontrolvargraph(1,2,3,5,v,objets,pal,f,pal.gdm,800,100),1,2,"8"));
		assertTrue(rendu);
		Controlvargraph g=fait(Controlvargraph.class,"G",k);
		// For the horizontal case the second end keeps the first y: (3,2).
		assertEquals(3,g.p2x,0);
		assertEquals(2,g.p2y,0);
		assertEquals(8,g.bornsup,0);
		// 20 px contre 25 : vertical
		r("#0=H","OK");
		assertTrue(creercontrolvargraph(1,2,1.5,7,v,objets,pal,f,pal.gdm,800,100));
		g=fait(Controlvargraph.class,"H",k);
		// For the vertical case the second end keeps the first x: (1,7).
		assertEquals(1,g.p2x,0);
		assertEquals(7,g.p2y,0);
	}

	@Test
	public void translation() {
		Pointrepere[] p=points("A","B");
		Vecteurgeo u=ajoute(new Vecteurgeo("u",pal,gs,p[0],p[1]));
		// The translation is named from the vector, t followed by u.
		assertTrue(creertranslation(u,objets,true,pal));
		fait(Translation.class,"tu",u);
	}

	@Test
	public void symetrieaxiale() {
		Pointrepere[] p=points("A","B");
		Droitepts d=ajoute(new Droitepts(pal,gl,p[0],p[1]));
		assertTrue(creersymetrieaxiale(d,objets,true,pal));
		fait(Symetrieaxiale.class,"s1",d);
	}

	@Test
	public void symetriecentrale() {
		Pointrepere a=point("A");
		assertTrue(creersymetriecentrale(a,objets,true,pal));
		fait(Symetriecentrale.class,"s1",a);
	}

	@Test
	public void homothetie() {
		Variablelibre k=var("k");
		Pointrepere a=point("A");
		// The ratio k is asked in a dialog and makes k a parent after the centre; the rotations
		// and similarities below are asked the same way.
		r("#0=k","OK");
		assertTrue(creerhomothetie(a,objets,true,pal,0));
		assertEquals("k",fait(Homothetierap.class,"h1",a,k).rapport);
	}

	@Test
	public void rotationanglenum() {
		Pointrepere a=point("A");
		r("#0=90","OK");
		assertTrue(creerrotationanglenum(a,objets,true,pal,0));
		assertEquals("90",fait(Rotationanglenum.class,"r1",a).expr);
	}

	@Test
	public void rotationanglegeo() {
		Pointrepere[] p=points("O","A","B","C");
		assertTrue(creerrotationanglegeo(p[0],p[1],p[2],p[3],objets,true,pal));
		fait(Rotationanglegeo.class,"r1",(Object[])p);
	}

	@Test
	public void similitudeanglenum() {
		Variablelibre k=var("k");
		Pointrepere a=point("A");
		r("#0=30","#1=k","OK");
		assertTrue(creersimilitudeanglenum(a,objets,true,pal,0));
		Similitudeanglenum s=fait(Similitudeanglenum.class,"s1",a,k);
		assertEquals("30",s.expr);
		assertEquals("k",s.rapport);
	}

	@Test
	public void similitudeanglegeo() {
		Variablelibre k=var("k");
		Pointrepere[] p=points("O","A","B","C");
		r("#0=k","OK");
		assertTrue(creersimilitudeanglegeo(p[0],p[1],p[2],p[3],objets,true,pal,0));
		assertEquals("k",fait(Similitudeanglegeo.class,"s1",p[0],p[1],p[2],p[3],k).rapport);
	}

	@Test
	public void droitepts() {
		Pointrepere[] p=points("A","B");
		// The same point twice is refused with a dialog closed by OK; the line through B then A is
		// named (BA).
		r("OK");
		assertFalse(creerdroitepts(p[0],p[0],pal,gl,pal.gdm,objets));
		assertTrue(creerdroitepts(p[1],p[0],pal,gl,pal.gdm,objets));
		fait(Droitepts.class,"(BA)",p[1],p[0]);
		r("OK");
		// (AB) is the same line as (BA), so it is refused with a second dialog; two dialogs and
		// three objects in all.
		assertFalse(creerdroitepts(p[0],p[1],pal,gl,pal.gdm,objets));
		assertEquals(3,objets.size());
		assertEquals(n0+2,Repondeur.vus.size());
	}

	@Test
	public void segment() {
		Pointrepere[] p=points("A","B");
		assertNull(cherchesegment(p[0],p[1],objets));
		// No segment exists before this call; afterwards cherchesegment finds [AB] with its points
		// in either order.
		assertTrue(creersegment(p[0],p[1],pal,gs,pal.gdm,objets,true));
		Segment s=fait(Segment.class,"[AB]",p[0],p[1]);
		assertSame(s,cherchesegment(p[1],p[0],objets));
		// A repeated segment is refused; with false no dialog is shown, with true one dialog,
		// answered OK.
		assertFalse(creersegment(p[1],p[0],pal,gs,pal.gdm,objets,false));
		r("OK");
		assertFalse(creersegment(p[1],p[0],pal,gs,pal.gdm,objets,true));
		assertEquals(3,objets.size());
		// Only the refusal made with true counted a dialog.
		assertEquals(n0+1,Repondeur.vus.size());
	}

	@Test
	public void demidroite() {
		Pointrepere[] p=points("A","B");
		// [AB) and [BA) differ, so both are made; only a repeated [AB) is refused, leaving four
		// objects.
		assertTrue(creerdemidroite(p[0],p[1],pal,gl,pal.gdm,objets));
		fait(Demidroite.class,"[AB)",p[0],p[1]);
		assertTrue(creerdemidroite(p[1],p[0],pal,gl,pal.gdm,objets));
		fait(Demidroite.class,"[BA)",p[1],p[0]);
		r("OK");
		assertFalse(creerdemidroite(p[0],p[1],pal,gl,pal.gdm,objets));
		assertEquals(4,objets.size());
	}

	@Test
	public void droiteeq() {
		Variablelibre k=var("k");
		pal.gdm.eq=1;
		// With eq=1 the three coefficients are kept as typed, and k becomes a parent.
		r("#0=1","#1=k","#2=-3","OK");
		creerdroiteeq(pal,objets,pal.gdm,gl);
		Droiteeq d=fait(Droiteeq.class,"d1",k);
		assertEquals("1",d.a);
		assertEquals("k",d.b);
		assertEquals("-3",d.c);
		pal.gdm.eq=0;
		// With eq=0 the two numbers 2 and 3 are stored as a=-(2), b=1, c=-(3), the line y=2x+3.
		r("#0=2","#1=3","OK");
		creerdroiteeq(pal,objets,pal.gdm,gl);
		d=fait(Droiteeq.class,"d2");
		assertEquals("-(2)",d.a);
		assertEquals("1",d.b);
		assertEquals("-(3)",d.c);
	}

	@Test
	public void bissectrice() {
		Pointrepere[] p=points("A","B","C");
		// The angle A, B, A has equal end points, so it is refused with a dialog; the bisector of
		// A, B, C is named d1 and has the three points as parents.
		r("OK");
		assertFalse(creerbissectrice(p[0],p[1],p[0],objets,true,pal,gl));
		assertTrue(creerbissectrice(p[0],p[1],p[2],objets,true,pal,gl));
		fait(Bissectrice.class,"d1",(Object[])p);
	}

	@Test
	public void cerclepts() {
		Pointrepere[] p=points("A","B");
		assertTrue(creercerclepts(p[0],p[1],pal,objets,true,new Geoaspectfig()));
		fait(Cercle2pts.class,"c1",p[0],p[1]);
	}

	@Test
	public void cercleray() {
		Variablelibre k=var("k");
		Pointrepere a=point("A");
		// The radius is asked as an expression; k becomes a parent after the centre A.
		r("#0=k","OK");
		assertTrue(creercercleray(a,objets,pal,true,0));
		assertEquals("k",fait(Cercleray.class,"c1",a,k).rayon);
	}
}
