/*
 * Supplies names for new objects. With automatic naming, the name proposed by objets is returned
 * without asking. Otherwise an input dialog prefilled with the proposal is shown again until
 * objets accepts the typed name or the user cancels. Each public helper only picks the question
 * and the proposal, from proposedroite, proposecercle, or proposeobjet with a prefix letter.
 */
package elmevia;

import javax.swing.JOptionPane;

/**
 * The name of a new object: the proposed one when naming is automatic, else the one typed.
 * null on cancel.
 */
public class Geoservice {

	static String nom(boolean nommageautomatique, geopalette parent, GeoVector objets, String question, String propose) {
		if (nommageautomatique) return propose;
		String nomobj = JOptionPane.showInputDialog(parent,question,propose);
		// A null from the dialog means cancel and ends the loop without validating. A rejected
		// name asks again with a message saying it exists or is reserved.
		while ((nomobj!=null)&&(!objets.validname(nomobj))) {
			nomobj = JOptionPane.showInputDialog(parent,"Ce nom existe déjà, ou est réservé. Proposez un autre nom.",propose);
		}
		return nomobj;
	}

	static public String nomdroite(boolean nommageautomatique, geopalette parent, GeoVector objets) {
		return nom(nommageautomatique,parent,objets,"Nom de la droite :",objets.proposedroite());
	}

	static public String nomcercle(boolean nommageautomatique, geopalette parent, GeoVector objets) {
		return nom(nommageautomatique,parent,objets,"Nom du cercle :",objets.proposecercle());
	}

	static public String nomobserv(boolean nommageautomatique, geopalette parent, GeoVector objets) {
		return nom(nommageautomatique,parent,objets,"Nom de l'observation :",objets.proposeobjet("O"));
	}

	static public String nomfigure(boolean nommageautomatique, geopalette parent, GeoVector objets) {
		return nom(nommageautomatique,parent,objets,"Nom de la figure :",objets.proposeobjet("F"));
	}

	static public String nomvecteur(boolean nommageautomatique, geopalette parent, GeoVector objets) {
		return nom(nommageautomatique,parent,objets,"Nom du vecteur :",objets.proposeobjet("u"));
	}
}
