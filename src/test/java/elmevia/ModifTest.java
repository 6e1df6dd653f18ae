/*
 * Tests the modification dialogs of Geospecialpalette. Each test builds a small figure with the
 * Base helpers and queues Repondeur answers before calling a modif method, because Repondeur's
 * thread fills in each new dialog that shows, in order, from that queue. Most tests first queue an
 * answer that must be refused, such as a taken name, an expression naming a dependent, or the same
 * line twice, so the dialog comes back and its red labels can be checked. Each test then checks
 * the new name and parents, that the object now comes after its new parent in objets, and the undo
 * entry left in objets.historique.
 */
package elmevia;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.swing.JComboBox;

import org.junit.Test;

public class ModifTest extends Base {

	Droitepts droite(Pointgeo a, Pointgeo b) {
		return ajoute(new Droitepts(pal,new Geoaspectligne(),a,b));
	}

	/**
	 * The radius is an expression string, so it can name a variable such as "k" or, to be refused,
	 * a point.
	 */
	Cercleray cercle(String nom, Pointgeo c, String r) {
		return ajoute(new Cercleray(nom,pal,new Geoaspectfig(),c,r,objets,0));
	}

	// un point posé sur a, donc dépendant de a
	Pointrepere sur(String nom, AccueilObjetg a) {
		// Gives a curve or circle a dependent, which the dialogs must then refuse as a host or in
		// an expression.
		return ajoute(new Pointrepere(nom,pal,new Geoaspectpoint(),a,"0",null,objets,0));
	}

	// les choix du k-ième combo du d-ième dialogue
	List choix(int d, int k) {
		// liste counts every combo of the window, shown or not, whereas the "[k]" answers count
		// only shown combos.
		JComboBox c=(JComboBox)Repondeur.liste(vu(d),JComboBox.class).get(k);
		Vector v=new Vector();
		// The items are copied into a Vector so that assertEquals against List.of compares element
		// by element, by List equality.
		for (int j=0;j<c.getItemCount();j++) v.add(c.getItemAt(j));
		return v;
	}

	// la n-ième étape d'annulation : obj et sa définition d'avant
	void annulation(int n, Objetg obj, Object... avant) {
		// n is the expected stack size: each accepted modification pushes one entry, and a closed,
		// cancelled or refused dialog pushes none.
		assertEquals(n,objets.historique.size());
		Object[] h=(Object[])objets.historique.lastElement();
		assertSame(obj,h[0]);
		// h[1] holds the previous definition in order. After the point gets the name M on c with
		// expr1 "k", a second change records "M",c,"k",null. Numbers must be written as doubles
		// (0.0, not 0), because Integer 0 is not equal to Double 0.0.
		assertEquals(Arrays.asList(avant),h[1]);
	}

	void derriere(Objetg obj, Objetg base) {
		// An object whose new parent was created after it must be moved behind that parent in
		// objets.
		assertTrue(objets.indexOf(obj)>objets.indexOf(base));
	}

	@Test
	public void modifier() {
		// Texte and Observexpr are hidden and edited in state 1010, while Controlvartexte stays
		// visible and goes to state 1020. Each of these sets sauvobj or gte for the edit.
		Texte t=ajoute(new Texte("t1",pal,new Geoaspectobserv(),"bonjour",10,20));
		assertTrue(Geospecialpalette.modifier(t,pal,objets));
		assertFalse(t.visible);
		assertTrue(pal.sauvobj.contains(t));
		assertEquals("bonjour",pal.gte.texte);
		assertEquals(1010,pal.etat);
		assertEquals("Rentrez le nouveau texte, puis cliquez sur Terminer",pal.jl.getText());
		Controlvartexte c=ajoute(new Controlvartexte("c1",pal,new Geoaspectobserv(),var("k"),0,0,0,0));
		assertTrue(Geospecialpalette.modifier(c,pal,objets));
		assertTrue(pal.sauvobj.contains(c));
		assertEquals(1020,pal.etat);
		assertEquals("Rentrez la nouvelle valeur de la variable, puis tapez Entrée",pal.jl.getText());
		Observexpr o=ajoute(new Observexpr("o1",pal,new Geoaspectobserv(),1,2,"k+1",objets,0));
		assertTrue(Geospecialpalette.modifier(o,pal,objets));
		assertFalse(o.visible);
		assertSame(o,((Geoobserventer)pal.gte).obs);
		assertEquals(1010,pal.etat);
		// A line has no such edit, so modifier returns false and shows a message, which is vu(0)
		// and is answered OK.
		Repondeur.repondre("OK");
		assertFalse(Geospecialpalette.modifier(droite(point("A"),point("B")),pal,objets));
		assertNotNull(vu(0));
	}

	@Test
	public void pointrepere() {
		Variablelibre k=var("k");
		Pointrepere p=point("P");
		Cercleray dep=cercle("c2",p,"1");
		sur("Q",dep);
		Cercleray c=cercle("c",point("O"),"2");
		// fermé, puis l'abscisse nomme un dépendant (message) : rien ne change
		Repondeur.repondre("fermer");
		Repondeur.repondre("#1=Q","OK");
		Repondeur.repondre("OK");
		Geospecialpalette.modifpointrepere(objets,pal,p);
		Geospecialpalette.modifpointrepere(objets,pal,p);
		// The host combo lists "Dans le plan" and then only the hosts that do not depend on p, so
		// c2 is left out.
		assertEquals(List.of("Dans le plan",c),choix(1,0));
		assertEquals("1",p.expr1);
		assertEquals(0,objets.historique.size());
		// Index 1 picks c. On a host only expr1 is kept, so expr2 becomes null, and k becomes a
		// parent.
		Repondeur.repondre("[0]=1","#0=M","#1=k","OK");
		Geospecialpalette.modifpointrepere(objets,pal,p);
		assertEquals("M",p.getshortname());
		assertSame(c,p.accueil);
		assertEquals("k",p.expr1);
		assertNull(p.expr2);
		assertTrue(p.parents.contains(k));
		derriere(p,c);
		annulation(1,p,"P",null,"1","2");
		// Index 0 puts the point back in the plane, where both coordinates are used again.
		Repondeur.repondre("[0]=0","#1=3","#2=k","OK");
		Geospecialpalette.modifpointrepere(objets,pal,p);
		assertNull(p.accueil);
		assertEquals("k",p.expr2);
		annulation(2,p,"M",c,"k",null);
	}

	@Test
	public void pointinterdroite() {
		Pointrepere a=point("A");
		Droitepts d1=droite(a,point("B")), d2=droite(a,point("C"));
		Pointinterdroite p=ajoute(new Pointinterdroite("P",pal,new Geoaspectpoint(),d1,d2));
		droite(p,a);
		Droiteeq d3=ajoute(new Droiteeq("d3",pal,new Geoaspectligne(),"1","1","0",objets,0));
		// nom pris et deux fois la même droite
		Repondeur.repondre("#0=A","[0]=2","[1]=2","OK");
		Repondeur.repondre("#0=M","[0]=2","OK");
		Geospecialpalette.modifpointinterdroite(objets,pal,p);
		// The line through p and A depends on p, so it is not offered.
		assertEquals(List.of(d1,d2,d3),choix(0,0));
		assertEquals(List.of("Nom du point :","Première droite :","Deuxième droite :"),marques(1));
		assertEquals("M",p.getshortname());
		assertSame(d3,p.getobj1());
		assertSame(d2,p.getobj2());
		derriere(p,d3);
		annulation(1,p,"P",d1,d2);
	}

	@Test
	public void pointinterdroitecercle() {
		Pointrepere a=point("A"), b=point("B");
		Droitepts d1=droite(a,b);
		Cercleray c1=cercle("c1",a,"1");
		Pointinterdroitecercle p=ajoute(new Pointinterdroitecercle("P",pal,new Geoaspectpoint(),d1,c1,true));
		cercle("c3",p,"1");
		Droitepts d2=droite(b,point("C"));
		Cercleray c2=cercle("c2",b,"2");
		// The third combo picks which intersection. Index 1 gives prem false, and in the
		// circle-circle test index 0 gives true.
		Repondeur.repondre("#0=M","[0]=1","[1]=1","[2]=1","OK");
		Geospecialpalette.modifpointinterdroitecercle(objets,pal,p);
		// c3 is centred on p, so only c1 and c2 are offered as circles.
		assertEquals(List.of(c1,c2),choix(0,1));
		assertEquals("M",p.getshortname());
		assertSame(d2,p.getobj1());
		assertSame(c2,p.getobj2());
		assertFalse(p.getprem());
		derriere(p,c2);
		annulation(1,p,"P",d1,c1,true);
	}

	@Test
	public void pointintercerclecercle() {
		Pointrepere b=point("B");
		Cercleray c1=cercle("c1",point("A"),"1"), c2=cercle("c2",b,"1");
		Pointintercerclecercle p=ajoute(new Pointintercerclecercle("P",pal,new Geoaspectpoint(),c1,c2,false));
		cercle("c3",p,"1");
		Cercleray c4=cercle("c4",b,"3");
		// Both combos on c4 is refused: only the two circle labels turn red, not the name.
		Repondeur.repondre("[0]=2","[1]=2","OK");
		Repondeur.repondre("#0=M","[1]=2","[2]=0","OK");
		Geospecialpalette.modifpointintercerclecercle(objets,pal,p);
		assertEquals(List.of(c1,c2,c4),choix(0,0));
		assertEquals(List.of("Premier cercle :","Deuxième cercle :"),marques(1));
		assertEquals("M",p.getshortname());
		assertSame(c1,p.getobj1());
		assertSame(c4,p.getobj2());
		assertTrue(p.getprem());
		derriere(p,c4);
		annulation(1,p,"P",c1,c2,false);
	}

	@Test
	public void pointprojorth() {
		Pointrepere a=point("A"), c=point("C");
		Droitepts d=droite(a,point("B"));
		Pointprojorth p=ajoute(new Pointprojorth("P",pal,new Geoaspectpoint(),c,d));
		Pointprojorth q=ajoute(new Pointprojorth("Q",pal,new Geoaspectpoint(),p,d));
		Pointrepere e=point("E");
		// The first dialog is cancelled and records nothing. The second moves P onto e, and q,
		// which projects p, is not offered.
		Repondeur.repondre("Annuler");
		Repondeur.repondre("#0=M","[0]=4","OK");
		Geospecialpalette.modifpointprojorth(objets,pal,p);
		assertEquals(0,objets.historique.size());
		Geospecialpalette.modifpointprojorth(objets,pal,p);
		assertFalse(choix(1,0).contains(q));
		assertEquals("M",p.getshortname());
		assertSame(e,p.getproj());
		assertSame(d,p.getdroite());
		derriere(p,e);
		annulation(1,p,"P",c,d);
	}

	@Test
	public void cercleray() {
		var("k");
		Pointrepere a=point("A");
		Cercleray c=cercle("c",a,"k");
		sur("M",c);
		Pointrepere b=point("B");
		Variablelibre r=var("r");
		// le rayon nomme un dépendant
		Repondeur.repondre("#1=M","OK");
		Repondeur.repondre("#0=c5","[0]=1","#1=r+1","OK");
		Geospecialpalette.modifcercleray(objets,pal,c);
		assertEquals(List.of(a,b),choix(0,0));
		assertEquals(List.of("Rayon du cercle :"),marques(1));
		assertEquals("c5",c.getshortname());
		assertSame(b,c.getp());
		assertEquals("r+1",c.getexpr());
		derriere(c,r);
		annulation(1,c,"c",a,"k");
	}

	@Test
	public void controlvargraph() {
		Variablelibre k=var("k");
		Controlvargraph cv=ajoute(new Controlvargraph("cv",pal,new Geoaspectfig(),k,0,0,1,0,0,10));
		Variablelibre j=var("j");
		// Index 1 selects j. The bounds are checked as doubles, with delta 0.
		Repondeur.repondre("[0]=1","#0=g","#1=-2","#2=5","OK");
		Geospecialpalette.modifcontrolvargraph(objets,pal,cv);
		assertEquals("g",cv.getshortname());
		assertSame(j,cv.v);
		assertEquals(-2,cv.borninf,0);
		assertEquals(5,cv.bornsup,0);
		derriere(cv,j);
		annulation(1,cv,"cv",k,0.0,10.0);
	}

	@Test
	public void courberep() {
		var("k");
		ajoute(new Fonction("h",pal,"x",objets,0));
		Courberep c=ajoute(new Courberep("C",pal,new Geoaspectligne(),"k*x",objets,-1,1,0));
		sur("M",c);
		var("r");
		Fonction q=ajoute(new Fonction("q",pal,"x",objets,0));
		// f nomme un dépendant après l'appel d'une fonction : le dialogue revient, la ligne marquée
		Repondeur.repondre("#0=h(x)+M","OK");
		Repondeur.repondre("#0=q(x)*r","#1=3","#2=-2","#3=D","OK");
		Geospecialpalette.modifcourberep(objets,pal,c);
		assertEquals("[f(x)=]",marques(1).toString());
		assertEquals("D",c.getshortname());
		assertEquals("q(x)*r",c.getexpr());
		assertEquals(-2,c.dx,0);
		assertEquals(3,c.fx,0);
		// placée après la fonction qu'elle appelle
		derriere(c,q);
		// Calling q makes c one of q's dependents.
		assertTrue(q.getalldependance().contains(c));
		annulation(1,c,"C","k*x",-1.0,1.0);
	}

	@Test
	public void courbeparam() {
		var("k");
		Courbeparam c=ajoute(new Courbeparam("C",pal,new Geoaspectligne(),"t","k*t",objets,0,1,0));
		Variablelibre r=var("r");
		// nom pris : message, le dialogue revient, la ligne marquée
		Repondeur.repondre("#4=k","OK");
		Repondeur.repondre("OK");
		Repondeur.repondre("#0=r*t","#1=2*t","#3=4","#4=D","OK");
		Geospecialpalette.modifcourbeparam(objets,pal,c);
		assertEquals("[Nom de la courbe]",marques(2).toString());
		assertEquals("D",c.getshortname());
		assertEquals("r*t",c.getexprx());
		assertEquals("2*t",c.getexpry());
		assertEquals(4,c.ft,0);
		derriere(c,r);
		annulation(1,c,"C","t","k*t",0.0,1.0);
	}

	@Test
	public void courbeparampolaire() {
		var("k");
		Courbeparampolaire c=ajoute(new Courbeparampolaire("C",pal,new Geoaspectligne(),"k",objets,0,6,0));
		sur("M",c);
		Variablelibre r=var("r");
		// M lies on c and is refused. Field 1 sets dt, and the undo entry keeps "k",0.0,6.0.
		Repondeur.repondre("#0=M*t","OK");
		Repondeur.repondre("#0=r+t","#1=1","#3=D","OK");
		Geospecialpalette.modifcourbeparampolaire(objets,pal,c);
		assertEquals("[r(t)=]",marques(1).toString());
		assertEquals("D",c.getshortname());
		assertEquals("r+t",c.getexprr());
		assertEquals(1,c.dt,0);
		derriere(c,r);
		annulation(1,c,"C","k",0.0,6.0);
	}
}
