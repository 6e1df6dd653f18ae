/*
 * Checks the creation helpers of Geospecialpalette for curves, polygons, fixed triangles,
 * half-planes, filled areas under a curve, observations, images under a translation and the first
 * objects of a macro. Each test starts from the points A, B and C already in the document. Dialog
 * answers are queued with Repondeur.repondre beforehand, one list for each dialog, ending with the
 * button to press. The new object is then read as the last one added, and its class, its name and
 * the objects among its parents are checked.
 */
package elmevia;

import static org.junit.Assert.*;

import java.util.Vector;

import org.junit.Before;
import org.junit.Test;

public class Creation2Test extends Base {
	/**
	 * The three points added before each test; counts of objects below start from these three.
	 */
	Pointrepere a, b, c;
	Geoaspectobserv go=new Geoaspectobserv();
	Geoaspectligne gl=new Geoaspectligne();
	Geoaspectfig gf=new Geoaspectfig();
	Geoaspectsegment gs=new Geoaspectsegment();

	/**
	 * Runs after Base has made the palette, so the points go into that palette's objects.
	 */
	@Before
	public void points() {
		a=point("A");
		b=point("B");
		c=point("C");
	}

	// le dernier objet ajouté : sa classe, son nom, des objets dont il dépend
	Objetg verifie(Class cl, String nom, Object... objs) {
		// The helper under test adds its object last, so the last element is the one to check.
		Objetg o=dernier();
		assertEquals(cl,o.getClass());
		assertEquals(nom,o.nom);
		// Only containment is checked, so a parent list may hold more objects than those named, in
		// any order.
		for (Object x:objs) assertTrue(x+"",o.parents.contains(x));
		return o;
	}

	// une observation attachée à p, ou placée en (1,2) si p est null
	void observ(boolean cree, Class cl, String nom, Pointgeo p, Object... objs) {
		// Each observation helper returns whether it made the object; false fails here before the
		// object is read.
		assertTrue(cree);
		Texte t=(Texte)verifie(cl,nom,objs);
		// Observations are Texte objects: the attached point must be the very point given, or null
		// for a placed one.
		assertSame(p,t.attache);
		// The placed overloads here all pass 1 and 2, so the text lands at (1,2), read as "1.0
		// 2.0" once the doubles are joined.
		if (p==null) assertEquals("1.0 2.0",t.x+" "+t.y);
	}

	Droitepts droite(Pointgeo p, Pointgeo q) {
		return ajoute(new Droitepts(pal,gl,p,q));
	}

	Translation translation() {
		// Adds the vector u from A to B and then the translation t by u, so two objects come
		// before the one being tested.
		return ajoute(new Translation("t",pal,ajoute(new Vecteurgeo("u",pal,gs,a,b))));
	}

	@Test
	public void courberep() {
		Variablelibre k=var("k");
		// "#1=3" ends in fx and "#2=-1" in dx, as the assertion below shows, so the third field of
		// this dialog holds the start of the range and the second its end.
		Repondeur.repondre("#0=k*x^2","#1=3","#2=-1","OK");
		Geospecialpalette.creercourberep(pal,gl,pal.gdm,objets);
		Courberep cr=(Courberep)verifie(Courberep.class,"C1",k);
		// C1 is the first curve name; k is a parent because the formula k*x^2 names it.
		assertEquals("k*x^2 -1.0 3.0",cr.f+" "+cr.dx+" "+cr.fx);
	}

	@Test
	public void courbeparam() {
		// Annuler makes nothing: only the three points remain.
		Repondeur.repondre("Annuler");
		Geospecialpalette.creercourbeparam(pal,gl,pal.gdm,objets);
		assertEquals(3,objets.size());
		Repondeur.repondre("#0=cos(t)","#1=sin(t)","#2=0","#3=6","OK");
		Geospecialpalette.creercourbeparam(pal,gl,pal.gdm,objets);
		Courbeparam cp=(Courbeparam)verifie(Courbeparam.class,"C1");
		// The four fields become x(t), y(t) and the range 0 to 6, the bounds stored as doubles.
		assertEquals("cos(t) sin(t) 0.0 6.0",cp.x+" "+cp.y+" "+cp.dt+" "+cp.ft);
	}

	@Test
	public void courbeparampolaire() {
		Repondeur.repondre("#0=2*t","#1=0","#2=3","OK");
		Geospecialpalette.creercourbeparampolaire(pal,gl,pal.gdm,objets);
		Courbeparampolaire cp=(Courbeparampolaire)verifie(Courbeparampolaire.class,"C1");
		assertEquals("2*t 0.0 3.0",cp.r+" "+cp.dt+" "+cp.ft);
	}

	@Test
	public void courbesuiterec() {
		Variablelibre k=var("k");
		// « Non » : u0 est une expression
		Repondeur.repondre("#0=cos(x)","#1=k+1","Non","OK");
		Geospecialpalette.creercourbesuiterec(pal,gl,pal.gdm,objets);
		Courbesuiterec cs=(Courbesuiterec)verifie(Courbesuiterec.class,"C1",k);
		// The number of terms is left unanswered and comes back as 20, and modifinit comes back
		// false.
		assertEquals("cos(x) k+1 20 false",cs.f+" "+cs.u0+" "+cs.nbtermes+" "+cs.modifinit);
	}

	@Test
	public void polygone() {
		// The polygon's vertices in order; the same list is used for both calls.
		Vector gv=new Vector();
		gv.add(a);
		gv.add(b);
		gv.add(c);
		// Closing the dialog with the last argument false gives no polygon and adds nothing.
		Repondeur.repondre("fermer");
		assertFalse(Geospecialpalette.creerpolygone(gv,pal,gf,gs,objets,false));
		assertEquals(3,objets.size());
		// A hidden side AB already exists; the helper must reuse it rather than add a second one.
		Segment s=ajoute(new Segment(pal,gs,a,b));
		s.setvisible(false);
		// With true the polygon is made, the hidden side is shown again, and the missing sides BC
		// and AC are added, found below in either point order.
		assertTrue(Geospecialpalette.creerpolygone(gv,pal,gf,gs,objets,true));
		assertTrue(s.visible);
		assertNotNull(Geospecialpalette.cherchesegment(b,c,objets));
		assertNotNull(Geospecialpalette.cherchesegment(a,c,objets));
		assertArrayEquals(new Pointgeo[] {a,b,c},((Polygone)verifie(Polygone.class,"P1",a,b,c)).p);
	}

	@Test
	public void trianglelongueur() {
		// The first dialog holds the lengths AB=3, BC=4, CA=5 and only the name D; the second
		// dialog, marques(1), has the label of the third point's name marked in red and takes E.
		Repondeur.repondre("#0=3","#1=4","#2=5","#4=D","OK");
		Repondeur.repondre("#4=E","OK");
		assertTrue(Geospecialpalette.creertrianglelongueur(a,pal,objets,pal.gdm,gf,new Geoaspectpoint(),gs));
		assertEquals("[Nom du troisième point]",marques(1).toString());
		Trianglelongueur t=(Trianglelongueur)verifie(Trianglelongueur.class,"T1",a,objets.getbyname("D"),objets.getbyname("E"));
		assertEquals("3 4 5",t.l1+" "+t.l2+" "+t.l3);
		// The triangle adds its own sides, so a segment from its second to its third vertex can be
		// found.
		assertNotNull(Geospecialpalette.cherchesegment(t.b,t.c,objets));
	}

	@Test
	public void demiplan() {
		pal.gdm.eq=1;
		// With eq=1 the half-plane is asked as three coefficients, and "négative" makes positif
		// false.
		Repondeur.repondre("#0=1","#1=2","#2=3","négative","OK");
		Geospecialpalette.creerdemiplan(pal,objets,pal.gdm,gf);
		Demiplan d=(Demiplan)verifie(Demiplan.class,"F1");
		assertEquals("1 2 3 false",d.a+" "+d.b+" "+d.c+" "+d.positif);
		// With eq=0 only two numbers are asked; 2 and 5 are stored as a=-(2), b=1, c=-(5), that is
		// -(2)x+y-(5), the line y=2x+5, with positif true.
		pal.gdm.eq=0;
		Repondeur.repondre("#0=2","#1=5","OK");
		Geospecialpalette.creerdemiplan(pal,objets,pal.gdm,gf);
		d=(Demiplan)verifie(Demiplan.class,"F2");
		assertEquals("-(2) 1 -(5) true",d.a+" "+d.b+" "+d.c+" "+d.positif);
	}

	@Test
	public void figuresouscourbe() {
		// A curve of equation x, whose area between x1=0 and x2=2 is asked for next; the new
		// figure is F1 and has the curve as parent.
		Courberep cr=ajoute(new Courberep("C",pal,gl,"x",objets,0,1,0));
		Repondeur.repondre("#0=0","#1=2","OK");
		assertTrue(Geospecialpalette.creerfiguresouscourbe(cr,objets,pal,gf,0));
		Figuresouscourbe f=(Figuresouscourbe)verifie(Figuresouscourbe.class,"F1",cr);
		assertEquals("0 2",f.x1+" "+f.x2);
	}

	@Test
	public void observdistance() {
		// Each placed overload below pairs with an attached one: attached to c first (O1), then at
		// (1,2) (O2), both depending on a and b.
		observ(Geospecialpalette.creerobservdistance(a,b,c,pal,objets,go,true),Observdistance.class,"O1",c,a,b);
		observ(Geospecialpalette.creerobservdistance(a,b,1,2,pal,objets,go,true),Observdistance.class,"O2",null,a,b);
	}

	@Test
	public void observangle() {
		// The angle object is needed for the two overloads that start from an angle rather than
		// from three points.
		Anglegeo an=ajoute(new Anglegeo("an",pal,new Geoaspectangle(),a,b,c,0));
		observ(Geospecialpalette.creerobservangle(a,b,c,a,pal,objets,go,true),Observangle.class,"O1",a,a,b,c);
		observ(Geospecialpalette.creerobservangle(a,b,c,1,2,pal,objets,go,true),Observangle.class,"O2",null,a,b,c);
		// From the angle object, parents are checked only for an itself.
		observ(Geospecialpalette.creerobservangle(an,c,pal,objets,go,true),Observangle.class,"O3",c,an);
		observ(Geospecialpalette.creerobservangle(an,1,2,pal,objets,go,true),Observangle.class,"O4",null,an);
	}

	@Test
	public void observcoord() {
		// un nom pris, puis un nom tapé
		Repondeur.repondre("#0=A","OK");
		// The first dialog offers "A", a name a point already has, so a second dialog comes and
		// takes "Ma"; two dialogs are seen. With the last argument false the name is asked for.
		Repondeur.repondre("#0=Ma","OK");
		observ(Geospecialpalette.creerobservcoord(a,b,pal,objets,go,false),Observcoord.class,"Ma",b,a);
		assertEquals(n0+2,Repondeur.vus.size());
		// With true and no answer queued, the default name O1 is used and no dialog is counted.
		observ(Geospecialpalette.creerobservcoord(a,1,2,pal,objets,go,true),Observcoord.class,"O1",null,a);
	}

	@Test
	public void observlongueur() {
		Segment s=ajoute(new Segment(pal,gs,a,b));
		observ(Geospecialpalette.creerobservlongueur(s,c,pal,objets,go,true),Observlongueur.class,"O1",c,s);
		observ(Geospecialpalette.creerobservlongueur(s,1,2,pal,objets,go,true),Observlongueur.class,"O2",null,s);
	}

	@Test
	public void observeq() {
		Droitepts d=droite(a,b);
		observ(Geospecialpalette.creerobserveq(d,c,pal,objets,go,true),Observeq.class,"O1",c,d);
		observ(Geospecialpalette.creerobserveq(d,1,2,pal,objets,go,true),Observeq.class,"O2",null,d);
	}

	@Test
	public void observexpr() {
		Variablelibre k=var("k");
		// "k+" is not a whole expression, so a second dialog is answered with 2*k, which becomes
		// the text and makes k a parent.
		Repondeur.repondre("#0=k+","OK");
		Repondeur.repondre("#0=2*k","OK");
		observ(Geospecialpalette.creerobservexpr(a,pal,objets,go,true),Observexpr.class,"O1",a,k);
		assertEquals("2*k",((Observexpr)dernier()).expr);
		Repondeur.repondre("#0=3","OK");
		// A constant expression has no variable to depend on, so no parent is checked.
		observ(Geospecialpalette.creerobservexpr(1,2,pal,objets,go,true),Observexpr.class,"O2",null);
		assertEquals("3",((Observexpr)dernier()).expr);
	}

	@Test
	public void observali() {
		observ(Geospecialpalette.creerobservali(a,b,c,a,pal,objets,go,true),Observali.class,"O1",a,a,b,c);
		observ(Geospecialpalette.creerobservali(a,b,c,1,2,pal,objets,go,true),Observali.class,"O2",null,a,b,c);
	}

	@Test
	public void observperp() {
		Droitepts d1=droite(a,b), d2=droite(b,c);
		observ(Geospecialpalette.creerobservperp(d1,d2,c,pal,objets,go,true),Observperp.class,"O1",c,d1,d2);
		observ(Geospecialpalette.creerobservperp(d1,d2,1,2,pal,objets,go,true),Observperp.class,"O2",null,d1,d2);
	}

	@Test
	public void observapp() {
		Droitepts d=droite(a,b);
		observ(Geospecialpalette.creerobservapp(c,d,a,pal,objets,go,true),Observapp.class,"O1",a,c,d);
		observ(Geospecialpalette.creerobservapp(c,d,1,2,pal,objets,go,true),Observapp.class,"O2",null,c,d);
	}

	@Test
	public void observpar() {
		Droitepts d1=droite(a,b), d2=droite(b,c);
		observ(Geospecialpalette.creerobservpar(d1,d2,c,pal,objets,go,true),Observpar.class,"O1",c,d1,d2);
		observ(Geospecialpalette.creerobservpar(d1,d2,1,2,pal,objets,go,true),Observpar.class,"O2",null,d1,d2);
	}

	@Test
	public void observnat() {
		Polygone po=ajoute(new Polygone("P",pal,gf,new Pointgeo[] {a,b,c}));
		observ(Geospecialpalette.creerobservnat(po,a,pal,objets,go,true),Observnat.class,"O1",a,po);
		observ(Geospecialpalette.creerobservnat(po,1,2,pal,objets,go,true),Observnat.class,"O2",null,po);
	}

	@Test
	public void segmentimage() {
		Translation t=translation();
		// deux images nouvelles, nommées dans un dialogue
		Repondeur.repondre("#0=M","#1=A","OK");
		Repondeur.repondre("#1=N","OK");
		// The segment AB is added first and its image under t is made with the last boolean false,
		// which asks for names.
		assertTrue(Geospecialpalette.creersegmentimage(ajoute(new Segment(pal,gs,a,b)),t,objets,false,pal,gs,new Geoaspectpoint()));
		assertEquals("[Nom de l'image de B]",marques(1).toString());
		Segment s=(Segment)verifie(Segment.class,"[MN]");
		// Both ends of [MN] are point images whose first source points are A and B.
		assertEquals("A B",((Pointimage)s.p1).p1+" "+((Pointimage)s.p2).p1);
		// l'image de A est reprise
		assertTrue(Geospecialpalette.creersegmentimage(ajoute(new Segment(pal,gs,a,c)),t,objets,true,pal,gs,new Geoaspectpoint()));
		// The new segment [MD] has the existing image M as a parent; its second parent is the new
		// image D of C under t, named without a dialog.
		Pointimage d=(Pointimage)verifie(Segment.class,"[MD]",s.p1).parents.get(1);
		assertEquals("C t",d.p1+" "+d.t);
	}

	@Test
	public void droiteimage() {
		Translation t=translation();
		Droitepts d=droite(a,b);
		// With true the image line gets the default name d1; the next image tests check the same
		// way with c1, F1 and u1.
		assertTrue(Geospecialpalette.creerdroiteimage(d,t,objets,true,pal));
		verifie(Droiteimage.class,"d1",d,t);
	}

	@Test
	public void demidroiteimage() {
		Translation t=translation();
		Demidroite d=ajoute(new Demidroite(pal,gl,a,b));
		assertTrue(Geospecialpalette.creerdemidroiteimage(d,t,objets,true,pal));
		verifie(Demidroiteimage.class,"d1",d,t);
	}

	@Test
	public void cercleimage() {
		Translation t=translation();
		Cercle2pts ce=ajoute(new Cercle2pts("c",pal,gf,a,b));
		assertTrue(Geospecialpalette.creercercleimage(ce,t,objets,true,pal,gf));
		verifie(Cercleimage.class,"c1",ce,t);
	}

	@Test
	public void arcimage() {
		Translation t=translation();
		Arc ar=ajoute(new Arc("c",pal,gf,a,b,c));
		assertTrue(Geospecialpalette.creerarcimage(ar,t,objets,true,pal,gf));
		verifie(Arcimage.class,"c1",ar,t);
	}

	@Test
	public void polygoneimage() {
		Translation t=translation();
		Polygone po=ajoute(new Polygone("P",pal,gf,new Pointgeo[] {a,b,c}));
		assertTrue(Geospecialpalette.creerpolygoneimage(po,t,objets,true,pal,gf));
		verifie(Polygoneimage.class,"F1",po,t);
	}

	@Test
	public void angleimage() {
		Translation t=translation();
		Anglegeo an=ajoute(new Anglegeo("an",pal,new Geoaspectangle(),a,b,c,0));
		assertTrue(Geospecialpalette.creerangleimage(an,t,objets,true,pal,new Geoaspectangle(),0));
		verifie(Angleimage.class,"F1",an,t);
	}

	@Test
	public void vecteurimage() {
		Translation t=translation();
		// t.v is the vector u made by translation(), so its image is named from it as u1.
		assertTrue(Geospecialpalette.creervecteurimage(t.v,t,objets,true,pal,gs));
		verifie(Vecteurimage.class,"u1",t.v,t);
	}

	@Test
	public void macroinitial() {
		// An empty selection is refused and leaves the palette's macro objects empty.
		assertFalse(Geospecialpalette.macroinitial(pal,new Vector()));
		assertTrue(pal.objetinitmacro.isEmpty());
		Vector v=new Vector(objets);
		// A non-empty selection is accepted and stored as the macro's first objects, equal to the
		// vector given.
		assertTrue(Geospecialpalette.macroinitial(pal,v));
		assertEquals(v,pal.objetinitmacro);
	}
}
