package elmevia;

import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.Timeout;

/**
 * A real creation palette and its document for each test, with a few ways to fill the document.
 */
abstract class Base {
	geolabpalette pal;
	GeoVector objets;
	int n0;
	// un dialogue que le test ne reçoit pas fait échouer le test au lieu de l'arrêter
	@Rule
	public Timeout limite=Timeout.seconds(30);

	@Before
	public void avant() {
		pal=new geolabpalette();
		objets=pal.objets;
		n0=Repondeur.vus.size();
	}

	@After
	public void apres() {
		pal.dispose();
	}

	// les libellés marqués en rouge du k-ième dialogue de ce test
	Vector<String> marques(int k) {
		return Repondeur.marques(n0+k);
	}

	// le k-ième dialogue répondu dans ce test
	java.awt.Window vu(int k) {
		return Repondeur.vus.get(n0+k);
	}

	<T extends Objetg> T ajoute(T obj) {
		objets.add(obj);
		return obj;
	}

	Pointrepere point(String nom) {
		return ajoute(new Pointrepere(nom,pal,new Geoaspectpoint(),null,"1","2",objets,0));
	}

	Variablelibre var(String nom) {
		return ajoute(new Variablelibre(nom,pal,1,true,true,0,10,0));
	}

	Objetg dernier() {
		return (Objetg)objets.lastElement();
	}
}
