/*
 * Provides the static helpers behind a geometry palette: makepanelhaut turns the current tool
 * state and object code into the hint shown in a label, afficheaide opens the help page for that
 * tool, and the creer methods gather names and expressions through modal dialogs before adding a
 * new object to the shared GeoVector. The dialog loops show the form again with per-field error
 * flags until every expression passes testvaliditeexpr and every name passes validname; cancelling
 * returns before anything is added. The modif methods follow a fixed order: validate, record undo
 * data with objets.edit, call the object's modif with a positional Vector, reorder the list, then
 * refresh the object and its dependants through misajour. Dependants of an edited object are kept
 * out of its choice lists, and testvaliditeexprmodif keeps them out of its expressions.
 */
package elmevia;

import java.awt.Font;
import java.net.URL;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

/**
 * Every member is static and no instance is ever needed. The only state is a group of static
 * fields further down that remember the last settings of the free-variable dialog between calls.
 */
public class Geospecialpalette {


	/***********************************************************************************************************/
	/*                    Gestion des rappels d'utilisation de la palette de création                           */
	/***********************************************************************************************************/
		
	static public void makepanelhaut(JComboBox rappels, JLabel jl, GeoVector objets,int etat, int objencours, Macro macroencours, Vector sauvobj) {
		// The font is set again on each call, so the label looks the same whatever changed it
		// before. Only jl's text and the combo's enabled flag change here; objets, sauvobj and the
		// combo's items are left as they are.
		jl.setFont(new Font("SansSerif",Font.PLAIN,14));
		// Zero or one item leaves the combo disabled. Later branches may enable it again: the ones
		// with more than one item call setEnabled(true), which repeats this line's choice, and
		// state 1000 enables it whatever the count.
		if (rappels.getItemCount()<=1) rappels.setEnabled(false); else rappels.setEnabled(true);
		// etat picks the step of the current tool, and inside most steps objencours picks the
		// object being built. The combo count then picks between two texts. For example etat 2,
		// objencours 150 and three items in the combo give "et de deuxième extrémité"; the same
		// case with one item gives the full click instruction. An etat or objencours with no case
		// leaves the label's previous text unchanged.
		switch (etat) {
			case 0:
				jl.setText("Cliquez pour placer un point dans le plan, sur un objet, ou à une intersection de deux objets.");
				break;
			case 1:
				// Step 1 is the first pick of a multi-pick construction. The objencours codes are
				// the ones afficheaide maps to help pages; for example 150 opens segment.html and
				// 205 opens arc.html.
				switch (objencours) {
					// points
					case 6:
						// With at least two entries in the combo the label shows a short phrase,
						// otherwise a complete sentence telling the user where to click. Most
						// cases below follow this rule.
						if (rappels.getItemCount()>1) {
							jl.setText("Créer le barycentre de ce point");
							rappels.setEnabled(true);
						} else jl.setText("Cliquez sur le premier point dont on veut prendre le barycentre.");
						break;
					// droites
					case 100:
						if (rappels.getItemCount()>1) jl.setText("Créer la droite passant par");
						else jl.setText("Cliquez sur un premier point de la droite.");
						break;
					case 160:
						if (rappels.getItemCount()>1) jl.setText("Créer la demi-droite d'extrémité");
						else jl.setText("Cliquez sur l'extrémité de la demi-droite.");
						break;
					case 150:
						if (rappels.getItemCount()>1) jl.setText("Créer le segment de première extrémité");
						else jl.setText("Cliquez sur la première extrémité du segment.");
						break;
					// cercles
					case 205:
						if (rappels.getItemCount()>1) {
							jl.setText("Créer l'arc de première extrémité");
							rappels.setEnabled(true);
						} else jl.setText("Cliquez sur la première extrémité d'un arc.");
						break;
					// figures
					case 303:
						if (rappels.getItemCount()>1) {
							jl.setText("Créer le triangle de sommet");
							rappels.setEnabled(true);
						} else jl.setText("Cliquez sur le premier sommet du triangle.");
						break;
					case 304:
						if (rappels.getItemCount()>1) {
							jl.setText("Créer le triangle de sommet");
							rappels.setEnabled(true);
						} else jl.setText("Cliquez sur le premier sommet du triangle.");
						break;
					case 300:
						if (rappels.getItemCount()>1) {
							jl.setText("Créer le polygone de premier sommet");
							rappels.setEnabled(true);
						} else jl.setText("Cliquez sur le premier sommet du polygone.");
						break;
					case 301:
						if (rappels.getItemCount()>1) {
								jl.setText("Créer le polygone régulier de centre");
								rappels.setEnabled(true);
							} else jl.setText("Cliquez sur le centre du polygone régulier.");
						break;
					case 310:
						if (rappels.getItemCount()>1) {
							jl.setText("Créer la figure magique de premier sommet");
							rappels.setEnabled(true);
						} else jl.setText("Cliquez sur le premier sommet de la figure magique.");
						break;
					// vecteurs
					case 400:
						// The inner switch has only a default branch, so every path into case 400
						// sets the vector text.
						switch (objencours) {
							default:
								if (rappels.getItemCount()>1) {
									jl.setText("Créer le vecteur de point de base");
									rappels.setEnabled(true);
								} else jl.setText("Cliquez sur le point de base du vecteur.");	
						}
						break;
					// The three vector codes share one prompt, which begins with "et" rather than
					// "Créer".
					case 403:
					case 404:
					case 405:
						if (rappels.getItemCount()>1) {
							jl.setText("et de point de base");
							rappels.setEnabled(true);
						} else jl.setText("Cliquez sur le point de base du vecteur.");
						break;
					// angle
					case 500:
						if (rappels.getItemCount()>1) {
								jl.setText("Créer l'angle d'extrémité");
								rappels.setEnabled(true);
							} else jl.setText("Cliquez sur la première extrémité de l'angle.");
						break;
					// observation
					case 701:
						if (rappels.getItemCount()>1) {
								jl.setText("Observer la distance entre");
								rappels.setEnabled(true);
							} else jl.setText("Cliquez sur le premier point.");
						break;
					case 710:
						if (rappels.getItemCount()>1) {
								jl.setText("Observer l'alignement du point");
								rappels.setEnabled(true);
							} else jl.setText("Cliquez sur le premier point.");
						break;
				}
				break;
			// Step 2 prompts for the second pick. Some codes here, such as 710 and 713, set their
			// text whatever the combo holds.
			case 2:
				/* objencours est l'objet qui va être créé */
				switch (objencours) {
					// points
					case 2:
						if (rappels.getItemCount()>1) jl.setText("et de ce point");
						else jl.setText("Cliquez sur le deuxième point.");
						break;
					case 4:
					case 204:
						if (rappels.getItemCount()>1) jl.setText("Dernier sommet du triangle");
						else jl.setText("Cliquez sur le dernier sommet du triangle.");
						break;
					// containeursdroites
					case 110:
						if (rappels.getItemCount()>1) jl.setText("et de ce point");
						else jl.setText("Cliquez sur le deuxième point.");
						break;
					case 100:
						if (rappels.getItemCount()>1) jl.setText("et par");
						else jl.setText("Cliquez sur le deuxième point de la droite.");
						break;
					case 150:
						if (rappels.getItemCount()>1) jl.setText("et de deuxième extrémité");
						else jl.setText("Cliquez sur la deuxième extrémité du segment.");
						break;
					case 160:
						if (rappels.getItemCount()>1) jl.setText("et passant par");
						else jl.setText("Cliquez sur un point par lequel passe la demi-droite.");
						break;
					// cercles
					case 201:
						if (rappels.getItemCount()>1) jl.setText("Deuxième extrémité du diamètre");
						else jl.setText("Cliquez sur la deuxième extrémité du diamètre.");
						break;
					case 205:
						if (rappels.getItemCount()>1) jl.setText("Dernier point de l'arc");
						else jl.setText("Cliquez sur le dernier point de l'arc.");
						break;
					case 202:
						if (rappels.getItemCount()>1) jl.setText("Troisième point par lequel le cercle passe");
						else jl.setText("Cliquez sur le troisième point par lequel le cercle passe.");
						break;
					// figures
					case 303:
						if (rappels.getItemCount()>1) jl.setText("Dernier sommet du triangle");
						else jl.setText("Cliquez sur le dernier sommet du triangle.");
						break;
					case 301:
						if (rappels.getItemCount()>1) jl.setText("et passant par");
						else jl.setText("Cliquez sur un point du polygone régulier.");
						break;
					// vecteurs
					case 400:
						if (rappels.getItemCount()>1) jl.setText("et d'extrémité");
						else jl.setText("Cliquez sur l'extrémité vecteur.");
						break;
					// angles
					case 111:
					case 500:
					case 703:
					case 2004:
					case 2007:
						if (rappels.getItemCount()>1) jl.setText("Dernier sommet de l'angle");
						else jl.setText("Cliquez sur le dernier sommet de l'angle.");
						break;
					// observation
					case 701:
						if (rappels.getItemCount()>1) jl.setText("et entre");
						else jl.setText("Cliquez sur le deuxième point.");
						break;
					case 710:
						// 710 ignores the combo count, unlike its step-1 counterpart.
						jl.setText("et le point");
						break;
					case 702:
						if (rappels.getItemCount()>1) jl.setText("Observer la coordonnée de ce point");
						else jl.setText("Cliquez sur un point.");
						break;
					// conjecture
					case 713:
						jl.setText("Conjecturer si le point");
						break;
					// lieu
					case 1000:
						jl.setText("Désignez le point qui se déplace.");
						break;
					// macro
					case 3000:
						// macroencours is dereferenced directly, so it must be non-null whenever
						// objencours is 3000 in this state; the same holds for the other macro
						// branches below.
						jl.setText(macroencours.getintitule());
						break;
				}
				break;
			// Step 3 covers the middle pick of three-point constructions such as triangles, arcs,
			// and angles given by a vertex.
			case 3:
				//objencours est l'objet qui va être créé
				switch (objencours) {
					case 205:
						if (rappels.getItemCount()>1) jl.setText("passant par");
						else jl.setText("Cliquez sur un point par où passe l'arc.");
						break;
					// Codes 4, 202, 204 and 303 all ask for a second triangle vertex at this step,
					// because each is built from three points.
					case 4:
					case 202:
					case 204:
					case 303:
						if (rappels.getItemCount()>1)jl.setText("de deuxième sommet");
						else jl.setText("Cliquez sur le deuxième sommet du triangle.");
						break;
					case 302:
						if (rappels.getItemCount()>1) jl.setText("deuxième extrémité du côté");
						else jl.setText("Cliquez sur la deuxième extrémité du côté.");
						break;
					case 111:
					case 500:
					case 703:
					case 2004:
					case 2007:
						if (rappels.getItemCount()>1) jl.setText("de sommet");
						else jl.setText("Cliquez sur le sommet de l'angle.");
						break;
					case 207:
						if (rappels.getItemCount()>1) jl.setText("Deuxième extrémité du demi-cercle");
						else jl.setText("Cliquez sur la deuxième extrémité du demi-cercle.");
						break;
					case 710:
						jl.setText("avec le point");
						break;
				}
				break;
			// Step 4 is the open-ended pick for barycentres, polygons and the 310 figure. The
			// Terminer button ends the list, as the texts say.
			case 4:
				//objencours est l'objet qui va être créé
				switch (objencours) {
					case 3:
					case 6:
						if (rappels.getItemCount()>1) jl.setText("Point suivant dont il faut prendre le barycentre. Cliquez sur Terminer pour finir.");
						else jl.setText("Cliquez sur le point suivant - ou sur Terminer pour finir.");
						break;
					case 300:
						if (rappels.getItemCount()>1) jl.setText("Sommet suivant du polygone - Cliquez sur Terminer pour finir.");
						else jl.setText("Cliquez sur le sommet suivant du polygone - ou sur Terminer pour finir.");
						break;
					case 310:
						if (rappels.getItemCount()>1) jl.setText("Sommet suivant de la figure");
						else jl.setText("Cliquez sur le sommet suivant de la figure.");
						break;
				}
				break;
			// States 8, 9 and 10 set a fixed text whatever objencours holds.
			case 8:
					jl.setText("Placez un point repéré dans le plan, sur un cercle, sur une courbe");
				break;
			case 9: 
				jl.setText("Cliquez sur la première extrémité du contrôle de variable.");
				break;
			case 10: 
				jl.setText("Cliquez sur la deuxième extrémité du contrôle de variable.");
				break;	
			// States 20, 21 and 24 show a one-line title for a construction chosen by picking a
			// single object; codes missing from their inner switches leave the label unchanged.
			case 20:
				switch (objencours) {
					case 2:
						jl.setText("Créer le milieu de");
						break;
					case 110:
						jl.setText("Créer la médiatrice de");
						break;
					case 201:
						jl.setText("Créer le cercle de diamètre");
						break;
					case 207:
						jl.setText("Créer le demi-cercle de diamètre");
						break;
					case 302:
						jl.setText("Créer le polygone régulier de côté");
						break;
				}
				break;
			case 21:
				switch (objencours) {
					case 202:
						jl.setText("Créer le cercle circonscrit à");
						break;
					case 204:
						jl.setText("Créer le cercle inscrit à");
						break;
				}
				break;
			case 22:
				jl.setText("Créer le centre d'un cercle, d'un polygone, ou l'isobarycentre...");
				break;
			case 24:
				switch (objencours) {
					case 4:
						jl.setText("Créer l'orthocentre du triangle");
						break;
				}
				break;
			case 30:
				String mesg;
				switch (objencours) {
					case 700:
					case 701:
					case 702:
					case 703:
					case 704:
					case 705:
						mesg="Placez l'observation dans le plan";
						// This test uses more than zero items, not more than one as elsewhere, so
						// a single entry in the combo is enough to offer attaching the observation
						// to a point.
						if (rappels.getItemCount()>0) mesg+=", ou attachez-la à un point";
						else mesg+=".";
						break;
					case 800:
						mesg="Placez le contrôle de variable dans le plan";
						if (rappels.getItemCount()>0) mesg+=", ou attachez-le à un point";
						else mesg+=".";
						break;
					default:
						mesg="Placez le texte dans le plan";
						if (rappels.getItemCount()>0) mesg+=", ou attachez-le à un point";
						else mesg+=".";
						break;
				}
				jl.setText(mesg);
				break;
			case 50:
				// The inner switch only picks the noun phrase. Any unlisted code falls back to "le
				// cercle"; for example 2003 gives "Créer la rotation de centre" and 2002 gives
				// "Créer l'homothétie de centre".
				String mesg2="";
				switch (objencours) {
					case 2005:
						mesg2="la symétrie";
						break;
					case 2003:
					case 2004:
						mesg2="la rotation";
						break;
					case 2002:
						mesg2="l'homothétie";
						break;
					case 2006:
					case 2007:
						mesg2="la similitude";
						break;
					default:
						mesg2="le cercle";
					}
				jl.setText("Créer "+mesg2+" de centre");
				break;
			case 51:
				jl.setText("et passant par");
				break;
			// States 100 to 104 prompt for picking a line or segment; the inner switch adds the
			// construction's wording.
			case 100:
				switch (objencours) {
					case 1:
						jl.setText("sur la droite");
						break;
					case 101:
						jl.setText("Créer la droite perpendiculaire à "); 
						break;
					case 102:
						jl.setText("Créer la droite parallèle à ");
						break;
					case 2001:
						jl.setText("Créer la symétrie d'axe");
						break;
					case 3000:
						jl.setText(macroencours.getintitule());
						break;
				}
				break;
			case 101:
				switch (objencours) {
					case 206:
						jl.setText("Choisissez un segment ou un vecteur pour reporter sa longueur");
						break;
					case 700:
						jl.setText("Choisissez un segment ou un vecteur pour observer sa longueur");
						break;
				}
				break;
			case 102:
				switch (objencours) {
					case 704:
						jl.setText("Observer l'équation de la droite ou du cercle");
						break;
					case 713:
						jl.setText("appartient à une droite ou un cercle");
						break;
				}
				break;
			case 103:
				switch (objencours) {
					case 711:
						jl.setText("Observer si la droite ");
						break;
					case 712:
						jl.setText("Observer si la droite ");
						break;
				}
				break;
			case 104:
				switch (objencours) {
					case 711:
						jl.setText("est parallèle à la droite ");
						break;
					case 712:
						jl.setText("est perpendiculaire à la droite ");
						break;
				}
				break;
			case 105:
			case 106:
				// States 105 and 106 always show the macro's title, so macroencours must be set.
				jl.setText(macroencours.getintitule());
				break;
			case 200:
				jl.setText("Créer un vecteur somme du vecteur");
				break;
			case 201:
				jl.setText("et du vecteur");
				break;
			// Case 3000 is last in this inner switch and has no break, which is harmless since
			// nothing follows it.
			case 202:
				switch(objencours) {
					case 404:
						jl.setText("Créer un autre représentant du vecteur");
						break;
					case 405:
						jl.setText("Créer un vecteur multiple du vecteur");
						break;
					case 2000:
						jl.setText("Créer la translation de vecteur");
						break;
					case 3000:
						jl.setText(macroencours.getintitule());
				}
				break;
			case 300:
				switch (objencours) {
					case 714:
						jl.setText("Conjecturer la nature du polygone");
						break;
					case 3000:
						jl.setText(macroencours.getintitule());
						break;
				}
				break;
			case 301:
				jl.setText("Choisissez la courbe pour créer la figure.");
				break;
			case 302:
				switch(objencours) {
					case 3000:
						jl.setText(macroencours.getintitule());
						break;
				}
				break;
			case 501:
				jl.setText("Etudiez le lieu de cet objet");
				break;
			case 600:
				jl.setText("Rentrez votre texte, puis cliquez sur Terminer");
				break;
			// Manipulation mode is the one state that enables the combo without checking its item
			// count.
			case 1000:
				jl.setText("Manipuler la construction");
				rappels.setEnabled(true);
				break;	
			case 1001:
				jl.setText("Faites glisser l'objet");
				break;	
			case 1002:
				jl.setText("Utiliser les flèches pour déplacer l'objet. Tapez sur Entrée pour finir");
				break;	
			case 1003:
				jl.setText("Faites glisser le nom du point");
				break;	
			case 1010:
				jl.setText("Rentrez le nouveau texte, puis cliquez sur Terminer");
				break;
			case 1020:
				jl.setText("Rentrez la nouvelle valeur de la variable, puis tapez Entrée");
				break;
			case 1030:
				jl.setText("Faites glisser le marqueur pour modifier la valeur de la variable");
				break;
			case 1100:
				jl.setText("Supprimer l'objet");
				break;
			case 1200:
				jl.setText("Changer l'apparence de l'objet");
				break;
			case 1300:
				jl.setText("Gommer l'objet");
				break;
			case 1301:
				jl.setText("Rendre le tracé permanent de l'objet");
				break;
			case 1302:
				jl.setText("Désactiver le tracé permanent de l'objet");
				break;
			case 1400:
				jl.setText("Renommer l'objet");
				break;
			case 2000:
				jl.setText("Désignez l'objet que vous désirez modifier");
				break;
			case 2500:
				jl.setText("Transformer l'objet");
				break;
			case 3000:
				jl.setText("Désignez les objets initiaux, puis cliquez sur Terminer");
				break;
			case 3001:
				jl.setText("Désignez les objets finaux, puis cliquez sur Terminer");
				break;
		}
	}

	/***********************************************************************************************************/
	/*                    Gestion du système d'aide*/
	/***********************************************************************************************************/
	
	static public void afficheaide(int etat, int objencours, String baseaide, Macro macro) {
		
		// baseaide is a local copy of the caller's string, so the suffixes appended below never
		// reach the caller. Each suffix follows "!/", the separator java.net.URL uses between an
		// archive and an entry path in jar: URLs.
		switch (etat) {
			// Action states are matched first, so in these states the page depends on etat alone
			// and objencours is not read.
			case 1000:case 1001:case 1002:case 1003:// mode de manipulation
				baseaide+="!/aide/actions/manipuler.html";
				break;
			case 1100:// suppresion
				baseaide+="!/aide/actions/supprimer.html";
				break;
			case 1200:// changement d'aspect
				baseaide+="!/aide/actions/dessiner.html";
				break;
			case 1300: // gomme
				baseaide+="!/aide/actions/gommer.html";
				break;
			case 1301: case 1302: // trace
				baseaide+="!/aide/actions/tracer.html";
				break;
			case 1400: // nommer
				baseaide+="!/aide/actions/nommer.html";
				break;
			case 2500: // transformation
				baseaide+="!/aide/actions/transformer.html";
				break;
			// States 3000 and 3001 are the macro-definition steps and open the macro creation
			// page. objencours 3000, handled further down, is a different case.
			case 3000: case 3001: // macro
				baseaide+="!/aide/macro/creer.html";
				break;
			// Every other state chooses the page from the object being built. Unknown codes fall
			// through to the index page.
			default: // concstruction selon le type d'objet
				switch (objencours) {
					// points
					case 2:
						baseaide+="!/aide/objets/point/pointmilieu.html";
						break;
					case 3:
						baseaide+="!/aide/objets/point/pointcentre.html";
						break;
					case 5:
						baseaide+="!/aide/objets/point/pointrepere.html";
						break;
					case 1:
						baseaide+="!/aide/objets/point/projorth.html";
						break;
					case 0:
						baseaide+="!/aide/objets/point/pointmagique.html";
						break;
					case 4:
						baseaide+="!/aide/objets/point/ortho.html";
						break;
					case 6:
						baseaide+="!/aide/objets/point/barycentre.html";
						break;
					// droites
					case 100:
						baseaide+="!/aide/objets/droite/droite2pts.html";
						break;
					case 110:
						baseaide+="!/aide/objets/droite/mediatrice.html";
						break;
					case 111:
						baseaide+="!/aide/objets/droite/bissectrice.html";
						break;
					case 112:
						baseaide+="!/aide/objets/droite/tangente.html";
						break;
					case 160:
						baseaide+="!/aide/objets/droite/demidroite.html";
						break;
					case 150:
						baseaide+="!/aide/objets/droite/segment.html";
						break;
					case 101:
						baseaide+="!/aide/objets/droite/droiteperp.html";
						break;
					case 102:
						baseaide+="!/aide/objets/droite/droitepar.html";
						break;
					// cercles
					case 200:
						baseaide+="!/aide/objets/cercle/cerclept.html";
						break;
					case 201:
						baseaide+="!/aide/objets/cercle/cerclediam.html";
						break;
					case 202:
						baseaide+="!/aide/objets/cercle/cerclecirc.html";
						break;
					case 203:
						baseaide+="!/aide/objets/cercle/cercleray.html";
						break;
					case 204:
						baseaide+="!/aide/objets/cercle/cercleinscr.html";
						break;
					case 205:
						baseaide+="!/aide/objets/cercle/arc.html";
						break;
					case 206:
						baseaide+="!/aide/objets/cercle/cerclereport.html";
						break;
					case 207:
						baseaide+="!/aide/objets/cercle/demicercle.html";
						break;
					// figures
					case 300:
						baseaide+="!/aide/objets/figure/polygone.html";
						break;
					case 301:
						baseaide+="!/aide/objets/figure/polygoneregcentre.html";
						break;
					case 302:
						baseaide+="!/aide/objets/figure/polygoneregcote.html";
						break;
					case 303:
						baseaide+="!/aide/objets/figure/triangle.html";
						break;
					case 304:
						baseaide+="!/aide/objets/figure/trianglelongueur.html";
						break;
					case 305:
						baseaide+="!/aide/objets/figure/figuresouscourbe.html";
						break;
					case 310:
						baseaide+="!/aide/objets/figure/figuremagique.html";
						break;
					// vecteur
					case 400:
						baseaide+="!/aide/objets/vecteur/vecteurpts.html";
						break;
					case 404:
						baseaide+="!/aide/objets/vecteur/vecteurrep.html";
						break;
					case 403:
						baseaide+="!/aide/objets/vecteur/vecteursomme.html";
						break;
					case 401:
						baseaide+="!/aide/objets/vecteur/vecteurtangent.html";
						break;
					case 402:
						baseaide+="!/aide/objets/vecteur/vecteurnormal.html";
						break;
					case 405:
						baseaide+="!/aide/objets/vecteur/vecteurmult.html";
						break;
					// angle
					case 500:
						baseaide+="!/aide/objets/divers/angle.html";
						break;
					// texte/observation
					case 600:
						baseaide+="!/aide/objets/divers/texte.html";
						break;
					case 800:
						baseaide+="!/aide/objets/divers/contvar.html";
						break;
					// Codes 800 and 801 share one help page.
					case 801:
						baseaide+="!/aide/objets/divers/contvar.html";
						break;
					case 703:
						baseaide+="!/aide/actions/observ/observangle.html";
						break;
					case 701:
						baseaide+="!/aide/actions/observ/observdistance.html";
						break;
					case 702:
						baseaide+="!/aide/actions/observ/observcoord.html";
						break;
					case 700:
						baseaide+="!/aide/actions/observ/observlongueur.html";
						break;
					case 704:
						baseaide+="!/aide/actions/observ/observeq.html";
						break;
					case 705:
						baseaide+="!/aide/actions/observ/observexpr.html";
						break;
					// transformation
					case 2005:
						baseaide+="!/aide/objets/transformation/symetriecentrale.html";
						break;
					case 2001:
						baseaide+="!/aide/objets/transformation/symetrieaxiale.html";
						break;
					case 2003:
						baseaide+="!/aide/objets/transformation/rotationanglenum.html";
						break;
					case 2004:
						baseaide+="!/aide/objets/transformation/rotationanglegeo.html";
						break;
					case 2002:
						baseaide+="!/aide/objets/transformation/homothetie.html";
						break;
					case 2006:
						baseaide+="!/aide/objets/transformation/similitudeanglenum.html";
						break;
					case 2007:
						baseaide+="!/aide/objets/transformation/similitudeanglegeo.html";
						break;
					case 2000:
						baseaide+="!/aide/objets/transformation/translation.html";
						break;
					// conjecture
					case 711:
						baseaide+="!/aide/actions/conj/conjpap.html";
						break;
					case 712:
						baseaide+="!/aide/actions/conj/conjperp.html";
						break;
					case 713:
						baseaide+="!/aide/actions/conj/conjappartient.html";
						break;
					case 710:
						baseaide+="!/aide/actions/conj/conjalign.html";
						break;
					case 714:
						baseaide+="!/aide/actions/conj/conjnature.html";
						break;
					// lieu
					case 1000:
						baseaide+="!/aide/objets/lieu/lieupoint.html";
						break;
					case 1001:
						baseaide+="!/aide/objets/lieu/lieuvar.html";
						break;
					// macro
					case 3000:
						// A macro has no page in the archive: the viewer is built from the Macro
						// object itself, and the method returns so the URL step below is skipped.
						Geohelpviewer ghv=new Geohelpviewer(macro);
						ghv.setModal(false);
						ghv.pack();
						ghv.setSize(700,500);
						ghv.setLocation(Placement.getoptimalposition(ghv));
						ghv.show();
						return;
					default: // menu d'accueil
						baseaide+="!/aide/index.html";
						break;
				} 
		}
		// Any failure, such as a malformed URL or an error from the viewer, is caught and ignored,
		// so the user simply sees no help window.
		try {
			URL url=new URL(baseaide);
			Geohelpviewer ghv=new Geohelpviewer(url);
			ghv.setModal(false);
			ghv.pack();
			// The fixed size replaces the size chosen by pack, and the position is computed
			// afterwards so placement works from the final 700 by 500 size.
			ghv.setSize(700,500);
			ghv.setLocation(Placement.getoptimalposition(ghv));
			ghv.show();
		} catch (Exception ignored) {}
	}

	/***********************************************************************************************************/
	/*                    Creation du point en repere                               */
	/***********************************************************************************************************/
	
	static public boolean testvaliditeexpr(GeoVector objets, int angle, String expr, String[] varsup) {
		// Builds a fresh parser that knows every variable, point, vector and function in objets,
		// then parses expr. The result is parser.hasError(), so true means the expression is
		// rejected; callers store it straight into their error flags. Null arrays from objets are
		// skipped.
		Variable[] v=objets.getvariables();
		Fonction[] fs=objets.getfunctions();
		Pointgeo[] ps=objets.getpointgeo();
		Vecteurgeo[] vecs=objets.getvecteurgeo();
		Geoparser parser=new Geoparser(angle);
		// Variables are bound to their current numeric value at the time of the call, not to the
		// Variable objects themselves.
		if (v!=null) for (int i=0;i<v.length;i++) parser.addVariable(v[i].getshortname(),v[i].getValue());
		if (ps!=null) for (int j=0;j<ps.length;j++) parser.addVariable(ps[j].getshortname(),ps[j]);
		if (vecs!=null) for (int j=0;j<vecs.length;j++) parser.addVariable(vecs[j].getshortname(),vecs[j]);
		if (fs!=null) for (int i=0;i<fs.length;i++) parser.addFunction(fs[i].getshortname(),fs[i]);
		// Extra names such as the "x" of a function are bound to 0.0 only so the parser accepts
		// them as known; their value does not matter for this check.
		if (varsup!=null) for (int i=0;i<varsup.length;i++) parser.addVariable(varsup[i],0.0);
		parser.parseExpression(expr);
		return(parser.hasError());
	}
	
	static public boolean testvaliditeexprmodif(GeoVector objets, int angle, String expr, String[] varsup, Vector dependances) {
		// Returns true when expr is rejected for either of two reasons: it does not parse against
		// the whole document, or it names an object listed in dependances. Callers pass the
		// dependants of the object being edited, so an expression cannot be made to rely on
		// something that depends on that object.
		Variable[] v=objets.getvariables();
		Fonction[] fs=objets.getfunctions();
		Pointgeo[] ps=objets.getpointgeo();
		Vecteurgeo[] vecs=objets.getvecteurgeo();
		Geoparser parser=new Geoparser(angle);
		if (v!=null) for (int i=0;i<v.length;i++) parser.addVariable(v[i].getshortname(),v[i].getValue());
		if (ps!=null) for (int j=0;j<ps.length;j++) parser.addVariable(ps[j].getshortname(),ps[j]);
		if (vecs!=null) for (int j=0;j<vecs.length;j++) parser.addVariable(vecs[j].getshortname(),vecs[j]);
		if (fs!=null) for (int i=0;i<fs.length;i++) parser.addFunction(fs[i].getshortname(),fs[i]);
		if (varsup!=null) for (int i=0;i<varsup.length;i++) parser.addVariable(varsup[i],0.0);
		parser.parseExpression(expr);
		// The first pass is identical to testvaliditeexpr; its result seeds the flag, and the
		// second pass below can only turn it to true.
		boolean valide=parser.hasError();
		// maintenant on verifie le non-acces à un objet interdit
		// creation d'un parser relache
		parser=new Geoparser(angle);
		// The second parser accepts undeclared names, so every identifier in expr ends up in its
		// symbol table without needing declarations. Only functions outside dependances are
		// registered with it.
		parser.setAllowUndeclared(true);
		if (fs!=null) for (int i=0;i<fs.length;i++) if (!dependances.contains(fs[i])) parser.addFunction(fs[i].getshortname(),fs[i]);
		parser.parseExpression(expr);
		// Each symbol is looked up by name in objets. For example, if variable k depends on the
		// edited curve and the new expression is "2*k", the first pass succeeds, k is found here,
		// dependances contains it, and the method returns true.
		Enumeration symboles=parser.getSymbolTable().keys();
		Objetg prov;
		while (symboles.hasMoreElements()) {
			prov=objets.getbyname(symboles.nextElement().toString());
			// Names that match no object, such as a bound variable like x, return null and are
			// skipped.
			if (prov!=null) valide=valide || dependances.contains(prov);
		}
		return valide;
	}
	
	
	/**
	 * Returns true as soon as one circle, Courberep or Courbeparam exists, these being the only
	 * object types that can host a point placed by coordinate. An empty list gives false.
	 */
	static public boolean existeaccueilpointrepere(GeoVector objets) {
		Objetg prov;
		for (int j=0;j<objets.size();j++) {
			prov=(Objetg)objets.elementAt(j);
			if (prov instanceof Cerclegeo || prov instanceof Courberep || prov instanceof Courbeparam) {
				return true;
			}
		}
		return false;
	}
	
	
	/**
	 * Creates a free point from two coordinate expressions. The dialog is shown again until both
	 * coordinates parse and the name is accepted; cancelling returns false with nothing added.
	 */
	static public boolean creerpointrepere(GeoVector objets, geopalette parent, Geoaspectpoint gaspect, int angle) {
		Geomultichooser gmc=null;
		boolean notvalide=true;
		Geoaspectpoint gpoint=new Geoaspectpoint(gaspect);
		String[] expr=new String[3];expr[0]="";expr[1]="";
		// The name field starts with a proposal from proposepoint, while both coordinate fields
		// start empty.
		expr[2]=objets.proposepoint('A');
		String[] label=new String[3];
		label[0]="Abscisse du point : ";
		label[1]="Ordonnée du point : ";
		label[2]="Nom du point :";
		// v holds one error flag per field and is passed to each new dialog; true marks a rejected
		// field.
		boolean[] v=new boolean[3];
		v[2]=false;v[1]=false;v[0]=false;
		while(notvalide) {
			gmc=new Geomultichooser(3,"Point repéré","Rentrez les coordonnées du point : ",
									label,expr,v,
									parent.baseaide+"!/aide/objets/point/pointrepere.html");
			gmc.setModal(true);
			gmc.pack();gmc.setLocation(Placement.getoptimalposition(gmc));gmc.show();
			if (!gmc.isvalide()) return false;
			// The entered texts are copied back into expr so the next dialog, if any, opens with
			// what the user typed.
			for (int j=0;j<3;j++) expr[j]=gmc.getexpr(j);			
			v[0]=testvaliditeexpr(objets,angle, expr[0],null);
			v[1]=testvaliditeexpr(objets,angle, expr[1],null);
			// validname answers whether a name may be used, so its negation is the error flag.
			v[2]=(!objets.validname(expr[2]));
			notvalide=(v[0]||v[1]||v[2]);
		}
		// A null host and two coordinate expressions make a point in the plane; the overload below
		// passes a host and a single expression.
		objets.add(new Pointrepere(expr[2],parent,gpoint,null,expr[0],expr[1],objets,angle));
		return true;
	}
	
	/**
	 * Creates a point on a host object from one expression whose meaning depends on the host: an
	 * angle on a circle, an abscissa on a Courberep, a parameter value on a Courbeparam. The
	 * checks, the loop and the cancel behaviour match the plane version.
	 */
	static public boolean creerpointrepere(AccueilObjetg obj, GeoVector objets, geopalette parent, Geoaspectpoint gaspect, int angle) {
		Geomultichooser gmc=null;
		boolean notvalide=true;
		Geoaspectpoint gaspectpoint=new Geoaspectpoint(gaspect);
		String[] expr=new String[2];expr[0]="";
		expr[1]=objets.proposepoint('A');
		String[] label=new String[2];
		label[1]="Nom du point :";
		boolean[] v=new boolean[2];
		v[1]=false;v[0]=false;
		// The three tests are independent, and a host of another type leaves label[0] null.
		if (obj instanceof Cerclegeo) label[0]="Angle du point sur le cercle :";
		if (obj instanceof Courberep) label[0]="Abscisse du point sur la courbe :";
		if (obj instanceof Courbeparam) label[0]="Valeur du paramètre du point sur la courbe :";
		while(notvalide) {
			gmc=new Geomultichooser(2,"Point repéré","Rentrez les coordonnées du point : ",
									label,expr,v,
									parent.baseaide+"!/aide/objets/point/pointrepere.html");
			gmc.setModal(true);
			gmc.pack();gmc.setLocation(Placement.getoptimalposition(gmc));gmc.show();
			if (!gmc.isvalide()) return false;
			for (int j=0;j<2;j++) expr[j]=gmc.getexpr(j);			
			v[0]=testvaliditeexpr(objets,angle, expr[0],null);
			v[1]=(!objets.validname(expr[1]));
			notvalide=(v[0]||v[1]);
		}
		// The host is passed to Pointrepere and the second coordinate is null.
		objets.add(new Pointrepere(expr[1],parent, gaspectpoint,obj,expr[0],null,objets,angle));
		return true;
	}
	
	/***********************************************************************************************************/
	/*                    Creation du barycentre                                                          */
	/***********************************************************************************************************/
	
	static public boolean creerbarycentre(Pointgeo[] pts, geopalette parent, Geoaspectpoint gaspect, GeoVector objets, Geodocmanager gdm, String helpfile) {
		// Asks for one weight per point plus a name, then adds a Barycentre. The form has
		// pts.length+1 fields: with three points, fields 0 to 2 hold the weights and field 3 the
		// name.
		Geomultichooser gmc=null;
		boolean notvalide=true;
		Geoaspectpoint gpoint=new Geoaspectpoint(gaspect);
		String[] pexpr=new String[pts.length+1];
		String[] label=new String[pts.length+1];
		boolean[] v=new boolean[pts.length+1];
		for (int j=0;j<pts.length;j++) {
			label[j]="Poids du point "+pts[j].getshortname()+" :";
			pexpr[j]="";
			v[j]=false;
		}
		label[pts.length]="Nom du barycentre :";
		pexpr[pts.length]=objets.proposepoint('A');
		v[pts.length]=false;
		while (notvalide) {
			// helpfile is used as given, unlike most creators here, which build the path from
			// parent.baseaide.
			gmc=new Geomultichooser(pts.length+1, "Barycentre", "Rentrez les poids des points", label, pexpr, v, helpfile);
			gmc.setModal(true);
			gmc.pack();gmc.setLocation(Placement.getoptimalposition(gmc));gmc.show();
			if (!gmc.isvalide()) return false;
			// notvalide is reset, then each weight's error flag is ORed in, so a single bad weight
			// or a bad name keeps the loop running.
			notvalide=false;
			for (int j=0;j<pts.length;j++) {
				pexpr[j]=gmc.getexpr(j);
				v[j]=(Geospecialpalette.testvaliditeexpr(objets,gdm.angle,pexpr[j],null));
				notvalide=notvalide || v[j];
			}
			pexpr[pts.length]=gmc.getexpr(pts.length);
			v[pts.length]=!objets.validname(pexpr[pts.length]);
			notvalide=notvalide || v[pts.length];
		}
		String[] expr=new String[pts.length];
		// Only the weights are copied into expr; the name stays in pexpr[pts.length] and is passed
		// separately.
		for (int j=0;j<pts.length;j++) expr[j]=pexpr[j];
		objets.add(new Barycentre(pexpr[pts.length],parent,gpoint,pts,expr,objets,gdm.angle));
		return true;
	}
		

	/***********************************************************************************************************/
	/*                    Creation d'une expression                                                          */
	/***********************************************************************************************************/
	
	// creation d'une variable libre
	
	static int domaine=0;
	/**
	 * These static fields, with domaine just above, hold the dialog settings last accepted in
	 * creervarlibre. Being static, they are shared by every palette in the same JVM and are lost
	 * when it exits.
	 */
	static boolean isborninf=true;
	static boolean isbornsup=true;
	static double borninf=0, bornsup=100;
	static double value=0;
	/**
	 * Opens the free-variable dialog prefilled with the remembered settings. Only on acceptance
	 * are the settings stored back and the variable added; its value comes from the dialog, not
	 * from the static value field.
	 */
	static public void creervarlibre(GeoVector objets,geopalette parent) {
		Geovarlibchooser gvc=new Geovarlibchooser(domaine,isborninf,isbornsup,borninf,bornsup,value,"",parent.baseaide+"!/aide/objets/numerique/varlibre.html",objets);		
		gvc.setModal(true);
		gvc.pack();gvc.setLocation(Placement.getoptimalposition(gvc));gvc.show();
		// A cancelled dialog leaves the remembered settings as they were.
		if (!gvc.isvalide()) return;
		domaine=gvc.getdomaine();
		isborninf=gvc.isborninf();
		isbornsup=gvc.isbornsup();
		borninf=gvc.getborninf();
		bornsup=gvc.getbornsup();
		objets.add(new Variablelibre(gvc.getname(),parent,gvc.getvalue(),
						isborninf,isbornsup,borninf,bornsup,domaine));
	}
	
	/**
	 * Creates a variable defined by an expression: the expression must parse against the current
	 * objects and the name must be accepted, otherwise the dialog opens again with error flags.
	 */
	static public void creervarexpression(GeoVector objets,geopalette parent,int angle) {
		Geomultichooser gmc=null;
		boolean notvalide=true;
		String[] expr=new String[2];
		expr[0]="";expr[1]="";
		String[] label=new String[2];
		label[0]="Expression :";
		label[1]="Nom de la variable :";
		boolean[] v=new boolean[2];
		v[1]=false;v[0]=false;
		while (notvalide) {
			gmc=new Geomultichooser(2,"Variable donnée par une expression",
									"Création d'une variable donnée par une expression : ",
									label,expr,v,parent.baseaide+"!/aide/objets/numerique/varexpr.html");
			gmc.setModal(true);
			gmc.pack();gmc.setLocation(Placement.getoptimalposition(gmc));gmc.show();
			if (!gmc.isvalide()) return;
			for (int j=0;j<2;j++) expr[j]=gmc.getexpr(j);
			v[0]=(testvaliditeexpr(objets,angle,expr[0],null));
			v[1]=(!objets.validname(expr[1]));
			notvalide=(v[0]||v[1]);
		}
		objets.add(new Expression(expr[1],parent,expr[0],objets,angle));
	}
	
	// creation d'une fonction
	
	static public void creerfonction(GeoVector objets,geopalette parent,int angle) {
		// Creates a function of x: the body is checked with x declared as an extra name, the name
		// with validname.
		Geomultichooser gmc=null;
		boolean notvalide=true;
		String[] expr=new String[2];
		expr[0]="";expr[1]="";
		String[] label=new String[2];
		label[0]="Expression :";
		label[1]="Nom de la fonction :";
		boolean[] v=new boolean[2];
		v[1]=false;v[0]=false;
		while (notvalide) {
			gmc=new Geomultichooser(2,"Fonction","Création d'une fonction (variable x) : ",
									label,expr,v,parent.baseaide+"!/aide/objets/numerique/fonction.html");
			gmc.setModal(true);
			gmc.pack();gmc.setLocation(Placement.getoptimalposition(gmc));gmc.show();
			if (!gmc.isvalide()) return;
			for (int j=0;j<2;j++) expr[j]=gmc.getexpr(j);
			// x is the only extra name, so a body written with another free letter is rejected
			// unless an object of that name exists.
			String[] varsup=new String[1];varsup[0]="x";
			v[0]=(testvaliditeexpr(objets,angle,expr[0],varsup));
			v[1]=(!objets.validname(expr[1]));
			notvalide=(v[0]||v[1]);
		}
		objets.add(new Fonction(expr[1],parent,expr[0],objets,angle));
	}
	
	// creation d'une suite récurrente
	
	static public void creersuiterec(GeoVector objets,geopalette parent,int angle) {
		// Creates a sequence u(n+1)=f(u(n)) from a body f, an initial value and a name.
		Geomultichooser gmc=null;
		boolean notvalide=true;
		String[] expr=new String[3];
		expr[0]="";expr[1]="";expr[2]="";
		String[] label=new String[3];
		label[0]="Expression de la fonction f(x) :";
		label[1]="Valeur initiale u(0) :";
		label[2]="Nom de la suite :";
		boolean[] v=new boolean[3];
		v[2]=false;v[1]=false;v[0]=false;
		while (notvalide) {
			gmc=new Geomultichooser(3,"Suite récurrente","Création d'une suite récurrente u(n+1)=f(u(n)) : ",
									label,expr,v,parent.baseaide+"!/aide/objets/numerique/suite.html");
			gmc.setModal(true);
			gmc.pack();gmc.setLocation(Placement.getoptimalposition(gmc));gmc.show();
			if (!gmc.isvalide()) return;
			for (int j=0;j<3;j++) expr[j]=gmc.getexpr(j);
			String[] varsup=new String[1];varsup[0]="x";
			v[0] = (testvaliditeexpr(objets,angle,expr[0],varsup));
			v[1] = (testvaliditeexpr(objets,angle,expr[1],null));
			v[2] = (!objets.validname(expr[2]));
			notvalide = (v[0]||v[1]||v[2]);
		}
		objets.add(new Suiterec(expr[2],parent,expr[0],expr[1],objets,angle));
	}
	
	
	
	/**********************************************************************************************************/
	/*                    Création des lieux d'un point                                                       */
	/**********************************************************************************************************/
	
	// lieu classique
	
	static public boolean creerlieu(Pointgeo a, Objetg b, geopalette parent, GeoVector objets, boolean nommageautomatique) {
		// Automatic naming takes the proposal as it is; otherwise the user is asked, and asked
		// again while the name is refused. Cancel yields null and the method returns false.
		String nomobj;
		if (nommageautomatique) nomobj=objets.proposelieu();
		else {
			nomobj = JOptionPane.showInputDialog(parent,"Nom du lieu :",objets.proposelieu());
			// Each new prompt suggests a fresh proposal rather than the refused name.
			while ((nomobj!=null)&&(!objets.validname(nomobj))) {
				nomobj = JOptionPane.showInputDialog(parent,"Ce nom existe déjà, ou est réservé. Proposez un autre nom.",objets.proposelieu());
			}
		}
		if (nomobj!=null) objets.add(new Lieu(nomobj,parent,a,b));
		else return false;
		return true;
	}
	
	// lieu numérique
	
	static public boolean creerlieuvar(Objetg obj, Variablelibre[] v, geopalette parent, GeoVector objets) {
		// With no free variables the method returns false before any dialog opens.
		if (v.length==0) return false;
		Geocontvarchooser gvcv=new Geocontvarchooser("Lieu numérique",v,
										"",objets,
										"Création d'un lieu",
										"Quelle variable doit évoluer?",
										"Nom du lieu :");
		gvcv.setModal(true);
		gvcv.pack();gvcv.setLocation(Placement.getoptimalposition(gvcv));gvcv.show();
		if (!gvcv.isvalide()) return false;
		// getvar is cast to Variablelibre, since a Lieuvar is driven by a free variable and the
		// chooser was given only Variablelibre entries.
		objets.add(new Lieuvar(gvcv.getname(),parent,(Variablelibre)gvcv.getvar(),obj));
		return true;
	}
	
	
	/**************************************************************************************************************/
	/*                    Création des variables de contrôle                                                      */
	/**************************************************************************************************************/
	
	static public boolean creercontrolvartexte(Pointgeo p, Variable[] v, GeoVector objets, geopalette parent, Geoaspectobserv gaspect) {
		// Creates a text control for a variable, attached to point p. An empty variable array
		// returns false without a dialog; the aspect is copied so later changes to the palette's
		// default aspect do not reach the new object.
		if (v.length==0) return false;
		Geoaspectobserv gobserv=new Geoaspectobserv(gaspect);
		Geocontvarchooser gvcv=new Geocontvarchooser("Contrôle de variable",v,
										"",objets,
										"Création d'un contrôle de variables",
										"Quelle variable faut-il observer?",
										"Nom du contrôle de variable :");
		gvcv.setModal(true);
		gvcv.pack();gvcv.setLocation(Placement.getoptimalposition(gvcv));gvcv.show();
		if (!gvcv.isvalide()) return false;
		objets.add(new Controlvartexte(gvcv.getname(),parent,gobserv,gvcv.getvar(),p));
		return true;
	}
	
	/**
	 * The same as the point-attached overload, but the control is placed at (x, y) with both
	 * trailing offsets set to 0.
	 */
	static public boolean creercontrolvartexte(double x, double y, Variable[] v, GeoVector objets, geopalette parent, Geoaspectobserv gaspect) {
		if (v.length==0) return false;
		Geoaspectobserv gobserv=new Geoaspectobserv(gaspect);
		Geocontvarchooser gvcv=new Geocontvarchooser("Contrôle de variables",v,
										"",objets,
										"Création d'un contrôle de variables",
										"Quelle variable faut-il observer?",
										"Nom du contrôle de variable :");
		gvcv.setModal(true);
		gvcv.pack();gvcv.setLocation(Placement.getoptimalposition(gvcv));gvcv.show();
		if (!gvcv.isvalide()) return false;
		objets.add(new Controlvartexte(gvcv.getname(),parent,gobserv,gvcv.getvar(),x,y,0,0));
		return true;
	}
	
	/**
	 * Creates a graphical control for a free variable between two clicked positions. Before the
	 * dialog opens, the segment is forced to be horizontal or vertical.
	 */
	static public boolean creercontrolvargraph(double p1x, double p1y, double p2x, double p2y, Variablelibre[] v, GeoVector objets, geopalette parent, Geoaspectfig gaspect, Geodocmanager gdm, int largeur, int hauteur) {
		if (v.length==0) return false;
		// on ajuste
		double ecartx=Placement.ecartxcoor2ecran(p2x-p1x,gdm.debx,gdm.finx,largeur);
		double ecarty=Placement.ecartycoor2ecran(p2y-p1y,gdm.deby,gdm.finy,hauteur);
		// Equal pixel gaps fall to the else branch and produce a vertical control.
		if (Math.abs(ecartx)>Math.abs(ecarty)) p2y=p1y;
		else p2x=p1x;
		Geoaspectfig gfig=new Geoaspectfig(gaspect);
		Geocontvargraphchooser gvcv=new Geocontvargraphchooser(v,"",objets);
		gvcv.setModal(true);
		gvcv.pack();gvcv.setLocation(Placement.getoptimalposition(gvcv));gvcv.show();
		if (!gvcv.isvalide()) return false;
		objets.add(new Controlvargraph(gvcv.getname(),parent,gfig,gvcv.getvar(),p1x,p1y,p2x,p2y,gvcv.getborninf(),gvcv.getbornsup()));
		return true;
	}
			

	/***********************************************************************************************************/
	/*                    Creation d'une translation                                                            */
	/***********************************************************************************************************/
	
	static public boolean creertranslation(Vecteurgeo v, GeoVector objets, boolean nommage, geopalette parent) {
		// Names the translation of vector u "tu" when that name is free, otherwise takes
		// proposeobjet("t"), or asks the user when automatic naming is off.
		String nomobj;
		if (nommage) {
			if (objets.validname("t"+v.getshortname())) nomobj=("t"+v.getshortname());
			else nomobj=objets.proposeobjet("t");
		} else {
			nomobj = JOptionPane.showInputDialog(parent,"Nom de la translation :",objets.proposeobjet("t"));
		}
		// The loop also covers the automatic path, though the names chosen there have normally
		// passed validname already; a null from a cancelled prompt leaves the loop and returns
		// false.
		while ((nomobj!=null)&&(!objets.validname(nomobj))) {
			nomobj = JOptionPane.showInputDialog(parent,"Ce nom existe déjà ou est réservé. Proposez un autre nom.",objets.proposeobjet("t"));
		}
		if (nomobj==null) return false;
		objets.add(new Translation(nomobj,parent,v));
		return true;
	}
	
	/***********************************************************************************************************/
	/*                    Creation d'une symétrie d'axe ou de centre                                                           */
	/***********************************************************************************************************/
	
	static public boolean creersymetrieaxiale(Droite d, GeoVector objets, boolean nommage, geopalette parent) {
		// Both symmetries use the prefix "s" for proposals and keep re-prompting until the name is
		// accepted or the user cancels.
		String nomobj;
		if (nommage) nomobj=objets.proposeobjet("s");
		else nomobj = JOptionPane.showInputDialog(parent,"Nom de la symétrie axiale :",objets.proposeobjet("s"));
		while ((nomobj!=null)&&(!objets.validname(nomobj))) nomobj = JOptionPane.showInputDialog(parent,"Ce nom existe déjà ou est réservé. Proposez un autre nom.",objets.proposeobjet("s"));
		if (nomobj==null) return false;
		objets.add(new Symetrieaxiale(nomobj,parent,d));
		return true;
	}
	
	static public boolean creersymetriecentrale(Pointgeo p, GeoVector objets, boolean nommage, geopalette parent) {
		String nomobj;
		if (nommage) nomobj=objets.proposeobjet("s");
		else nomobj = JOptionPane.showInputDialog(parent,"Nom de la symétrie centrale :",objets.proposeobjet("s"));
		while ((nomobj!=null)&&(!objets.validname(nomobj))) nomobj = JOptionPane.showInputDialog(parent,"Ce nom existe déjà ou est réservé. Proposez un autre nom.",objets.proposeobjet("s"));
		if (nomobj==null) return false;
		objets.add(new Symetriecentrale(nomobj,parent,p));
		return true;
	}
	
	/***********************************************************************************************************/
	/*                    Creation d'une homothétie                                                            */
	/***********************************************************************************************************/
	
	static public boolean creerhomothetie(Pointgeo p, GeoVector objets, boolean nommage, geopalette parent, int angle) {
		// Asks for a ratio expression and a name. The nommage argument is not consulted, so the
		// dialog always appears.
		boolean notvalide=true;
		String[] pexpr=new String[2];
		String[] label=new String[2];
		boolean[] v=new boolean[2];
		label[0]="Rapport de l'homothétie :";pexpr[0]="";v[0]=false;
		label[1]="Nom de l'homothétie";pexpr[1]=objets.proposeobjet("h");v[1]=false;
		notvalide=true;
		while(notvalide) {
			Geomultichooser gmc=new Geomultichooser(2,"Homothétie","Créer l'homothétie",
									label,pexpr,v,
									parent.baseaide+"!/aide/objets/transformation/homothetie.html");
			gmc.setModal(true);
			gmc.pack();gmc.setLocation(Placement.getoptimalposition(gmc));gmc.show();
			if (!gmc.isvalide()) return false;
			notvalide=false;
			// The ratio's error flag initialises notvalide, and the name's flag is ORed in on the
			// next two lines.
			pexpr[0]=gmc.getexpr(0);v[0]=testvaliditeexpr(objets,angle,pexpr[0],null);notvalide=v[0];
			pexpr[1]=gmc.getexpr(1);v[1]=(!objets.validname(pexpr[1]));
			notvalide=notvalide||v[1];
		}
		objets.add(new Homothetierap(pexpr[1],parent,p,pexpr[0],objets,angle));
		return true;
	}
	
	/**
	 * Same pattern as creerhomothetie with an angle expression; the angle unit setting is passed
	 * to both the check and the Rotationanglenum.
	 */
	static public boolean creerrotationanglenum(Pointgeo p, GeoVector objets, boolean nommage, geopalette parent, int angle) {
		boolean notvalide=true;
		String[] pexpr=new String[2];
		String[] label=new String[2];
		boolean[] v=new boolean[2];
		label[0]="Angle de la rotation :";pexpr[0]="";v[0]=false;
		label[1]="Nom de la rotation";pexpr[1]=objets.proposeobjet("r");v[1]=false;
		notvalide=true;
		while(notvalide) {
			Geomultichooser gmc=new Geomultichooser(2,"Création d'une rotation","Précisez l'angle de la rotation",
									label,pexpr,v,
									parent.baseaide+"!/aide/objets/transformation/rotationanglenum.html");
			gmc.setModal(true);
			gmc.pack();gmc.setLocation(Placement.getoptimalposition(gmc));gmc.show();
			if (!gmc.isvalide()) return false;
			notvalide=false;
			pexpr[0]=gmc.getexpr(0);v[0]=testvaliditeexpr(objets,angle,pexpr[0],null);notvalide=v[0];
			pexpr[1]=gmc.getexpr(1);v[1]=(!objets.validname(pexpr[1]));
			notvalide=notvalide||v[1];
		}
		objets.add(new Rotationanglenum(pexpr[1],parent,p,pexpr[0],objets,angle));
		return true;
	}
	
	/**
	 * The angle comes from three existing points, so only a name is needed.
	 */
	static public boolean creerrotationanglegeo(Pointgeo p, Pointgeo p1, Pointgeo p2, Pointgeo p3, GeoVector objets, boolean nommage, geopalette parent) {
		String nomobj;
		if (nommage) nomobj=objets.proposeobjet("r");
		else nomobj = JOptionPane.showInputDialog(parent,"Nom de la rotation :",objets.proposeobjet("r"));
		while ((nomobj!=null)&&(!objets.validname(nomobj))) nomobj = JOptionPane.showInputDialog(parent,"Ce nom existe déjà ou est réservé. Proposez un autre nom.",objets.proposeobjet("r"));
		if (nomobj==null) return false;
		objets.add(new Rotationanglegeo(nomobj,parent,p,p1,p2,p3));
		return true;
	}

	/**
	 * The form has three fields (angle, ratio, name), and each of the first two must parse.
	 */
	static public boolean creersimilitudeanglenum(Pointgeo p, GeoVector objets, boolean nommage, geopalette parent, int angle) {
		boolean notvalide=true;
		String[] pexpr=new String[3];
		String[] label=new String[3];
		boolean[] v=new boolean[3];
		label[0]="Angle de la similitude :";pexpr[0]="";v[0]=false;
		label[1]="Rapport de la similitude :";pexpr[1]="";v[1]=false;
		label[2]="Nom de la similitude";pexpr[2]=objets.proposeobjet("s");v[2]=false;
		notvalide=true;
		while(notvalide) {
			Geomultichooser gmc=new Geomultichooser(3,"Création d'une similitude","Créer la similitude",
									label,pexpr,v,
									parent.baseaide+"!/aide/objets/transformation/similitudeanglenum.html");
			gmc.setModal(true);
			gmc.pack();gmc.setLocation(Placement.getoptimalposition(gmc));gmc.show();
			if (!gmc.isvalide()) return false;
			notvalide=false;
			pexpr[0]=gmc.getexpr(0);v[0]=testvaliditeexpr(objets,angle,pexpr[0],null);notvalide=v[0];
			pexpr[1]=gmc.getexpr(1);v[1]=testvaliditeexpr(objets,angle,pexpr[1],null);notvalide=notvalide||v[1];
			pexpr[2]=gmc.getexpr(2);v[2]=(!objets.validname(pexpr[2]));
			notvalide=notvalide||v[2];
		}
		objets.add(new Similitudeanglenum(pexpr[2],parent,p,pexpr[0],pexpr[1],objets,angle));
		return true;
	}

	/**
	 * The angle comes from three points, so only the ratio and the name are asked for.
	 */
	static public boolean creersimilitudeanglegeo(Pointgeo p, Pointgeo p1, Pointgeo p2, Pointgeo p3, GeoVector objets, boolean nommage, geopalette parent, int angle) {
		boolean notvalide=true;
		String[] pexpr=new String[2];
		String[] label=new String[2];
		boolean[] v=new boolean[2];
		label[0]="Rapport de la similitude :";pexpr[0]="";v[0]=false;
		label[1]="Nom de la similitude";pexpr[1]=objets.proposeobjet("s");v[1]=false;
		notvalide=true;
		while(notvalide) {
			Geomultichooser gmc=new Geomultichooser(2,"Création d'une similitude","Créer la similitude",
									label,pexpr,v,
									parent.baseaide+"!/aide/objets/transformation/similitudeanglegeo.html");
			gmc.setModal(true);
			gmc.pack();gmc.setLocation(Placement.getoptimalposition(gmc));gmc.show();
			if (!gmc.isvalide()) return false;
			notvalide=false;
			pexpr[0]=gmc.getexpr(0);v[0]=testvaliditeexpr(objets,angle,pexpr[0],null);notvalide=v[0];
			pexpr[1]=gmc.getexpr(1);v[1]=(!objets.validname(pexpr[1]));
			notvalide=notvalide||v[1];
		}
		objets.add(new Similitudeanglegeo(pexpr[1],parent,p,p1,p2,p3,pexpr[0],objets,angle));
		return true;
	}
	
	
	/***********************************************************************************************************************/
	/*                    Creation d'une droite pas deux points                   */
	/***********************************************************************************************************************/
	
	static public boolean creerdroitepts(Pointgeo a,Pointgeo b, geopalette parent, Geoaspectligne gaspect,Geodocmanager gdm, GeoVector objets) {
		// Adds a line through two distinct points unless a non-fictif object already carries the
		// line's name in either point order. The caller gets false, with an error dialog, for both
		// refusals.
		boolean creer=true;
		int i;
		Geoaspectligne gaspectligne=new Geoaspectligne(gaspect);
		
		// Points are compared by identity, so two distinct objects at the same position pass this
		// test.
		if (a==b) {
			JOptionPane.showMessageDialog(parent,"Il faut au moins deux points pour définir une droite!","Erreur!",JOptionPane.ERROR_MESSAGE);
				return false;
		}

		// on verifie que la droite ne soit pas déjà crée	
		String nomobj="("+a.getshortname()+b.getshortname()+")";
		// For points A and B the names checked are "(AB)" then "(BA)". Objects flagged fictif do
		// not count as existing.
		for (i=0;i<objets.size();i++) creer=creer && (!nomobj.equals(((Objetg)objets.elementAt(i)).getshortname())||((Objetg)objets.elementAt(i)).fictif);
		nomobj="("+b.getshortname()+a.getshortname()+")";
		for (i=0;i<objets.size();i++) creer=creer && (!nomobj.equals(((Objetg)objets.elementAt(i)).getshortname())||((Objetg)objets.elementAt(i)).fictif);
		if (!creer){
			JOptionPane.showMessageDialog(parent,"La droite que vous vouliez créer existe déjà!","Erreur!",JOptionPane.ERROR_MESSAGE);
			return false;
		}
		objets.add(new Droitepts(parent,gaspectligne,a,b));
		return true;
	}
	
	// creation d'un segment
			
	static public Segment cherchesegment(Pointgeo a, Pointgeo b, GeoVector objets) {
		// Looks up a non-fictif object named "[AB]" or "[BA]" and returns the first found, or null
		// if neither exists. creerpolygone uses it to reach a side that creersegment refused as a
		// duplicate.
		String nomobj="["+a.getshortname()+b.getshortname()+"]";
		for (int i=0;i<objets.size();i++) if (nomobj.equals(((Objetg)objets.elementAt(i)).getshortname())&&!((Objetg)objets.elementAt(i)).fictif) return (Segment)objets.elementAt(i);
		nomobj="["+b.getshortname()+a.getshortname()+"]";
		for (int i=0;i<objets.size();i++) if (nomobj.equals(((Objetg)objets.elementAt(i)).getshortname())&&!((Objetg)objets.elementAt(i)).fictif) return (Segment)objets.elementAt(i);
		return null;
	}
	
	// errormode à vrai signifie qu'il faut afficher une alerte si le segment existe déjà.
	static public boolean creersegment(Pointgeo a,Pointgeo b, geopalette parent, Geoaspectsegment gaspect,Geodocmanager gdm, GeoVector objets, boolean errormode) {
		// Same checks as creerdroitepts with square brackets. The duplicate warning appears only
		// when errormode is true; the equal-points warning always does. Both refusals return
		// false, which creerpolygone reads as "already exists".
		boolean creer=true;
		int i;
		
		if (a==b) {
			JOptionPane.showMessageDialog(parent,"Il faut au moins deux points pour définir un segment!","Erreur!",JOptionPane.ERROR_MESSAGE);
				return false;
		}
		
		Geoaspectsegment gaspectsegment=new Geoaspectsegment(gaspect);
		// on verifie que le segment ne soit pas déjà crée	
		String nomobj="["+a.getshortname()+b.getshortname()+"]";
		for (i=0;i<objets.size();i++) creer=creer && (!nomobj.equals(((Objetg)objets.elementAt(i)).getshortname())||((Objetg)objets.elementAt(i)).fictif);
		nomobj="["+b.getshortname()+a.getshortname()+"]";
		for (i=0;i<objets.size();i++) creer=creer && (!nomobj.equals(((Objetg)objets.elementAt(i)).getshortname())||((Objetg)objets.elementAt(i)).fictif);
		if (!creer) {
			if (errormode) JOptionPane.showMessageDialog(parent,"Le segment que vous vouliez créer existe déjà!","Erreur!",JOptionPane.ERROR_MESSAGE);
			return false;
		}
		objets.add(new Segment(parent,gaspectsegment,a,b));
		return true;
	}
	
	
	/***********************************************************************************************************************/
	/*                    Creation d'une demi-droite par deux points                   */
	/***********************************************************************************************************************/
	
	static public boolean creerdemidroite(Pointgeo a,Pointgeo b, geopalette parent, Geoaspectligne gaspect,Geodocmanager gdm, GeoVector objets) {
		boolean creer=true;
		int i;
		Geoaspectligne gaspectligne=new Geoaspectligne(gaspect);
		
		if (a==b) {
			JOptionPane.showMessageDialog(parent,"Il faut au moins deux points pour définir une demi-droite!","Erreur!",JOptionPane.ERROR_MESSAGE);
				return false;
		}

		// on verifie que la droite ne soit pas déjà crée	
		String nomobj="["+a.getshortname()+b.getshortname()+")";
		// Only "[AB)" is tested: a half-line starting at B and passing through A is a different
		// object, so the reversed name is not a duplicate.
		for (i=0;i<objets.size();i++) creer=creer && (!nomobj.equals(((Objetg)objets.elementAt(i)).getshortname())||((Objetg)objets.elementAt(i)).fictif);
		
		if (!creer){
			JOptionPane.showMessageDialog(parent,"La demi-droite que vous vouliez créer existe déjà!","Erreur!",JOptionPane.ERROR_MESSAGE);
			return false;
		}
		objets.add(new Demidroite(parent,gaspectligne,a,b));
		return true;
	}
	
	
	/***********************************************************************************************************************/
	/*                    Creation d'une droite par equation                   */
	/***********************************************************************************************************************/
	
	static public void creerdroiteeq(geopalette parent, GeoVector objets,Geodocmanager gdm, Geoaspectligne gaspect) {
		Geomultichooser gmc=null;
		boolean notvalide=true;
		Geoaspectligne gdroite=new Geoaspectligne(gaspect);
		String[] expr=new String[4];

		// gdm.eq chooses the form of the equation. With eq equal to 1 the user gives a, b, c for
		// ax+by+c=0; otherwise a and b for y=ax+b.
		if (gdm.eq==1) {
			expr[0]="";expr[1]="";expr[2]="";expr[3]=objets.proposedroite();
			String[] label=new String[4];
			label[0]="a=";
			label[1]="b=";
			label[2]="c=";
			label[3]="Nom de la droite :";
			boolean[] v=new boolean[4];
			v[3]=false;v[2]=false;v[1]=false;v[0]=false;
			while (notvalide){
				gmc=new Geomultichooser(4,"Création d'une droite",
										"Rentrez l'équation de la droite sous la forme ax+by+c=0",
										label,expr,v,
										parent.baseaide+"!/aide/objets/droite/droiteeq.html");
				gmc.setModal(true);
				gmc.pack();gmc.setLocation(Placement.getoptimalposition(gmc));gmc.show();
				if (!gmc.isvalide()) return;
				for (int j=0;j<4;j++) expr[j]=gmc.getexpr(j);			
				v[0]=testvaliditeexpr(objets,gdm.angle, expr[0],null);
				v[1]=testvaliditeexpr(objets,gdm.angle, expr[1],null);
				v[2]=testvaliditeexpr(objets,gdm.angle, expr[2],null);
				v[3]=(!objets.validname(expr[3]));
				notvalide=(v[0]||v[1]||v[2]||v[3]);
			}
			// The three coefficient expressions are passed as entered.
			objets.add(new Droiteeq(expr[3],parent,gdroite,expr[0],expr[1],expr[2],objets,gdm.angle));
		} else {
			expr[0]="";expr[1]="";expr[2]=objets.proposedroite();
			String[] label=new String[3];
			label[0]="a=";
			label[1]="b=";
			label[2]="Nom de la droite :";
			boolean[] v=new boolean[3];
			v[2]=false;v[1]=false;v[0]=false;
			while (notvalide){
				gmc=new Geomultichooser(3,"Création d'une droite",
										"Rentrez l'équation de la droite sous la forme y=ax+b",						
										label,expr,v,
										parent.baseaide+"!/aide/objets/droite/droiteeq.html");
				gmc.setModal(true);
				gmc.pack();gmc.setLocation(Placement.getoptimalposition(gmc));gmc.show();
				if (!gmc.isvalide()) return;
				for (int j=0;j<3;j++) expr[j]=gmc.getexpr(j);			
				v[0]=testvaliditeexpr(objets,gdm.angle, expr[0],null);
				v[1]=testvaliditeexpr(objets,gdm.angle, expr[1],null);
				v[2]=(!objets.validname(expr[2]));
				notvalide=(v[0]||v[1]||v[2]);
			}
			// y=ax+b is rewritten as -(a)x+1y-(b)=0. For a=2, b=3 the coefficients are "-(2)",
			// "1", "-(3)". The parentheses keep an entered sum such as "1+k" negated as a whole.
			objets.add(new Droiteeq(expr[2],parent,gdroite,"-("+expr[0]+")","1","-("+expr[1]+")",objets,gdm.angle));
		}
	}
	

	/*************************************************************************************************************/
	/*                    Creation d'une bissectrice            */
	/*************************************************************************************************************/
	
	static public boolean creerbissectrice(Pointgeo p1, Pointgeo p2, Pointgeo p3, GeoVector objets, boolean nommageautomatique, geopalette parent,Geoaspectligne gaspect) {
		// The three points are compared by identity and any two equal ones are refused. The name
		// comes from Geoservice.nomdroite, and a null result aborts the creation.
		if ((p1==p2)||(p1==p3)||(p2==p3)) {
			JOptionPane.showMessageDialog(parent,"L'angle doit comporter trois points différents","Erreur",JOptionPane.ERROR_MESSAGE);
			return false;
		}
		Geoaspectligne gaspectligne=new Geoaspectligne(gaspect);
		String nomobj=Geoservice.nomdroite(nommageautomatique,parent,objets);
		if (nomobj!=null) objets.add(new Bissectrice(nomobj,parent,gaspectligne,p1,p2,p3));
		else return false;
		return true;
	}


	/*************************************************************************************************************/
	/*                    Creation d'un cercle par deux points              */
	/*************************************************************************************************************/
	
	static public boolean creercerclepts(Pointgeo a,Pointgeo b, geopalette parent, GeoVector objets, boolean nommageautomatique, Geoaspectfig gaspect) {
		// A circle through two points needs two distinct point objects; the name comes from
		// Geoservice.nomcercle, and null returns false.
		Geoaspectfig gaspectfig=new Geoaspectfig(gaspect);
		if (a==b) {
			JOptionPane.showMessageDialog(parent,"Il faut au moins deux points distincts pour définir un cercle!","Erreur!",JOptionPane.ERROR_MESSAGE);
				return false;
		}
		String nomobj=Geoservice.nomcercle(nommageautomatique,parent,objets);
		if (nomobj!=null) objets.add(new Cercle2pts(nomobj,parent,gaspectfig,a,b));
			else return false;
		return true;
	}
	
	/***********************************************************************************************************************/
	/*                    Creation d'un cercle par centre et rayon                  */
	/***********************************************************************************************************************/
	
	static public boolean creercercleray(Pointgeo p, GeoVector objets, geolabpalette parent, boolean nommageautomatique, int angle) {
		// The aspect is taken from parent.geoaspect rather than passed in, which is why this
		// overload takes a geolabpalette. The radius must parse and the name must be accepted.
		Geoaspectfig gaspectfig=new Geoaspectfig(parent.geoaspect.getaspectfig());
		boolean notvalide=true;
		String[] pexpr=new String[2];
		String[] label=new String[2];
		boolean[] v=new boolean[2];
		label[0]="Rayon du cercle :";pexpr[0]="";v[0]=false;
		label[1]="Nom du cercle";pexpr[1]=objets.proposecercle();v[1]=false;
		notvalide=true;
		while(notvalide) {
			Geomultichooser gmc=new Geomultichooser(2,"Création d'un cercle par centre et rayon","Rentrez le rayon du cercle",
									label,pexpr,v,
									parent.baseaide+"!/aide/objets/cercle/cercleray.html");
			gmc.setModal(true);
			gmc.pack();gmc.setLocation(Placement.getoptimalposition(gmc));gmc.show();
			if (!gmc.isvalide()) return false;
			pexpr[0]=gmc.getexpr(0);v[0]=testvaliditeexpr(objets,angle,pexpr[0],null);notvalide=v[0];
			pexpr[1]=gmc.getexpr(1);v[1]=(!objets.validname(pexpr[1]));
			notvalide=notvalide||v[1];
		}
		objets.add(new Cercleray(pexpr[1],parent,gaspectfig,p,pexpr[0],objets,angle));
		return true;
	}
	
	

	/*************************************************************************************************************/
	/*                    Creation d'une courbe representative            */
	/*************************************************************************************************************/
	
	static public void creercourberep(geopalette parent, Geoaspectligne gaspect, Geodocmanager gdm, GeoVector objets) {
		// The x bounds are plain numbers parsed with Double.parseDouble, not expressions, so names
		// such as variables are refused; only f(x) goes through the parser with x declared.
		double dx=0, fx=0;
		Geomultichooser gmc=null;
		boolean notvalide=true;
		String[] varsup=new String[1];
		varsup[0]="x";

		String[] expr=new String[4];
		expr[0]="";expr[1]="";expr[2]="";expr[3]=objets.proposeobjet("C");
		String[] label=new String[4];
		label[0]="f(x)=";
		label[1]="Valeur initiale de x :";
		label[2]="Valeur finale de x :";
		label[3]="Nom de la courbe";
		boolean[] v=new boolean[4];
		v[3]=false;v[2]=false;v[1]=false;v[0]=false;
		while (notvalide) {
			gmc=new Geomultichooser(4,"Courbe représentative","Rentrez l'équation de la courbe représentative y=f(x) :",
									label,expr,v,
									parent.baseaide+"!/aide/objets/courbe/courberep.html");
			gmc.setModal(true);
			gmc.pack();gmc.setLocation(Placement.getoptimalposition(gmc));gmc.show();
			if (!gmc.isvalide()) return;
			for (int j=0;j<4;j++) expr[j]=gmc.getexpr(j);			
			v[0]=testvaliditeexpr(objets,gdm.angle, expr[0],varsup);
			try {
				// A failed parse sets the error flag; a successful one stores the number and
				// clears the flag, so a field corrected in a later round is accepted.
				dx=Double.parseDouble(expr[1]);
				v[1]=false;
			} catch (Exception ignored) {v[1]=true;}
			try {
				fx=Double.parseDouble(expr[2]);
				v[2]=false;
			} catch (Exception ignored) {v[2]=true;}
			v[3]=(!objets.validname(expr[3]));
			notvalide=(v[0]||v[1]||v[2]||v[3]);
		}
		Geoaspectligne gaspectfig=new Geoaspectligne(gaspect);
		// Reversed bounds are swapped, so entering 5 then -2 gives dx=-2 and fx=5.
		if (dx>fx) {
			double ech=dx;dx=fx;fx=ech;
		}
		objets.add(new Courberep(expr[3],parent,gaspectfig,expr[0],objets,dx,fx,gdm.angle));
	}
	
	/*************************************************************************************************************/
	/*                    Creation d'une courbe parametree            */
	/*************************************************************************************************************/
	
	static public void creercourbeparam(geopalette parent, Geoaspectligne gaspect, Geodocmanager gdm, GeoVector objets) {
		// The parametric curve takes x(t) and y(t), both checked with t declared, plus numeric
		// bounds for t that are swapped when reversed.
		double dt=0, ft=0;
		Geomultichooser gmc=null;
		boolean notvalide=true;
		String[] varsup=new String[1];
		varsup[0]="t";
		String[] expr=new String[5];
		expr[0]="";expr[1]="";expr[2]="";expr[3]="";expr[4]=objets.proposeobjet("C");
		String[] label=new String[5];
		label[0]="x(t)=";
		label[1]="y(t)=";
		label[2]="Valeur initiale de t :";
		label[3]="Valeur finale de t :";
		label[4]="Nom de la courbe";
		boolean[] v=new boolean[5];
		v[4]=false;v[3]=false;v[2]=false;v[1]=false;v[0]=false;
		while (notvalide) {
			gmc=new Geomultichooser(5,"Courbe paramétrée","Rentrez l'équation de la courbe paramétrée :",
									label,expr,v,
									parent.baseaide+"!/aide/objets/courbe/courbeparam.html");
			gmc.setModal(true);
			gmc.pack();gmc.setLocation(Placement.getoptimalposition(gmc));gmc.show();
			if (!gmc.isvalide()) return;
			for (int j=0;j<5;j++) expr[j]=gmc.getexpr(j);			
			varsup[0]="t";
			v[0]=testvaliditeexpr(objets,gdm.angle, expr[0],varsup);
			v[1]=testvaliditeexpr(objets,gdm.angle, expr[1],varsup);
			try {
				dt=Double.parseDouble(expr[2]);
				v[2]=false;
			} catch (Exception ignored) {v[2]=true;}
			try {
				ft=Double.parseDouble(expr[3]);
				v[3]=false;
			} catch (Exception ignored) {v[3]=true;}
			v[4]=(!objets.validname(expr[4]));
			notvalide=(v[0]||v[1]||v[2]||v[3]||v[4]);
		}
		Geoaspectligne gaspectfig=new Geoaspectligne(gaspect);
		if (dt>ft) {
			double ech=dt;dt=ft;ft=ech;
		}
		objets.add(new Courbeparam(expr[4],parent,gaspectfig,expr[0],expr[1],objets,dt,ft,gdm.angle));
	}
	
	/*************************************************************************************************************/
	/*                    Creation d'une courbe parametree polaire           */
	/*************************************************************************************************************/
	
	static public void creercourbeparampolaire(geopalette parent, Geoaspectligne gaspect, Geodocmanager gdm, GeoVector objets) {
		// The polar curve has a single r(t) expression; the bounds and name are handled as in
		// creercourbeparam.
		double dt=0, ft=0;
		Geomultichooser gmc=null;
		boolean notvalide=true;
		String[] varsup=new String[1];
		varsup[0]="t";
		String[] expr=new String[4];
		expr[0]="";expr[1]="";expr[2]="";expr[3]=objets.proposeobjet("C");
		String[] label=new String[4];
		label[0]="r(t)=";
		label[1]="Valeur initiale de t :";
		label[2]="Valeur finale de t :";
		label[3]="Nom de la courbe";
		boolean[] v=new boolean[4];
		v[3]=false;v[2]=false;v[1]=false;v[0]=false;
		while (notvalide) {
			gmc=new Geomultichooser(4,"Courbe paramétrée en polaire",
									"Rentrez l'équation de la courbe paramétrée :",
									label,expr,v,
									parent.baseaide+"!/aide/objets/courbe/courbeparampolaire.html");
			gmc.setModal(true);
			gmc.pack();gmc.setLocation(Placement.getoptimalposition(gmc));gmc.show();
			if (!gmc.isvalide()) return;
			for (int j=0;j<4;j++) expr[j]=gmc.getexpr(j);			
			varsup[0]="t";
			v[0]=testvaliditeexpr(objets,gdm.angle, expr[0],varsup);
			try {
				dt=Double.parseDouble(expr[1]);
				v[1]=false;
			} catch (Exception ignored) {v[1]=true;}
			try {
				ft=Double.parseDouble(expr[2]);
				v[2]=false;
			} catch (Exception ignored) {v[2]=true;}
			v[3]=(!objets.validname(expr[3]));
			notvalide=(v[0]||v[1]||v[2]||v[3]);
		}
		Geoaspectligne gaspectfig=new Geoaspectligne(gaspect);
		if (dt>ft) {
			double ech=dt;dt=ft;ft=ech;
		}
		objets.add(new Courbeparampolaire(expr[3],parent,gaspectfig,expr[0],objets,dt,ft,gdm.angle));
	}
	
	/*****************************************************************************************************************/
	/*            Creation d'une courbe suite récurrente                */
	/*****************************************************************************************************************/
			
	static public void creercourbesuiterec(geopalette parent, Geoaspectligne gaspect, Geodocmanager gdm, GeoVector objets) {
		// Draws the sequence u(n+1)=f(u(n)). The number of terms defaults to "20" and must be a
		// positive integer.
		int nbtermes=0;
		boolean modifinit=false;
		Geomultichooser gmc=null;
		boolean notvalide=true;
		String[] varsup=new String[1];
		varsup[0]="x";
		String[] expr=new String[5];
		expr[0]="";expr[1]="";expr[2]="";expr[3]="20";expr[4]=objets.proposeobjet("C");
		String[] label=new String[5];
		label[0]="Expression de la fonction f(x) :";
		label[1]="Valeur initiale u(0) :";
		label[2]="Valeur initiale modifiable? :";
		label[3]="Nombre de termes à représenter :";
		label[4]="Nom de la courbe";
		boolean[] v=new boolean[5];
		v[4]=false;v[3]=false;v[2]=false;v[1]=false;v[0]=false;
		boolean[] yesno=new boolean[5];
		// yesno marks field 2 as a two-way choice labelled "Oui"/"Non"; it has no text, so its
		// error flag stays false.
		yesno[4]=false;yesno[3]=false;yesno[1]=false;yesno[0]=false;yesno[2]=true;
		String[] lyesno1=new String[5];
		String[] lyesno2=new String[5];
		lyesno1[2]="Oui";
		lyesno2[2]="Non";
		while (notvalide) {
			gmc=new Geomultichooser(5,"Représentation d'une suite récurrente",
									"Représentation d'une suite récurrente u(n+1)=f(u(n)) :",
									label,expr,v,yesno,lyesno1,lyesno2,
									parent.baseaide+"!/aide/objets/courbe/courbesuiterec.html");
			gmc.setModal(true);
			gmc.pack();gmc.setLocation(Placement.getoptimalposition(gmc));gmc.show();
			if (!gmc.isvalide()) return;
			for (int j=0;j<5;j++) expr[j]=gmc.getexpr(j);			
			v[0]=testvaliditeexpr(objets,gdm.angle, expr[0],varsup);
			modifinit=gmc.getyesno(2);
			// A modifiable initial value must be a plain number; otherwise u(0) may be any
			// expression, checked with x declared.
			if (modifinit) {
				try {
					Double.parseDouble(expr[1]);
					v[1]=false;
				} catch (Exception ignored) {v[1]=true;}
			} else v[1]=testvaliditeexpr(objets,gdm.angle, expr[1],varsup);
			try {
				// If parsing fails nbtermes keeps its earlier value, but the flag is already true,
				// so the loop repeats either way.
				nbtermes=Integer.parseInt(expr[3]);
				v[3]=false;
			} catch (Exception ignored) {v[3]=true;}
			// Zero or negative counts are refused. For example "0" parses fine and is then flagged
			// here.
			if (nbtermes<=0) v[3]=true;
			v[4]=(!objets.validname(expr[4]));
			notvalide=(v[0]||v[1]||v[2]||v[3]||v[4]);
		}
		Geoaspectligne gaspectfig=new Geoaspectligne(gaspect);
		objets.add(new Courbesuiterec(expr[4],parent,gaspectfig,expr[0],nbtermes,expr[1],modifinit,objets,gdm.angle));
	}

	
	/*************************************************************************************************************/
	/*                    Creation d'un polygone              */
	/*************************************************************************************************************/
	
	static public boolean creerpolygone(Vector gv, geopalette parent, Geoaspectfig gfig, Geoaspectsegment gligne, GeoVector objets, boolean nommageautomatique) {
		// Names the polygon, ensures a segment exists for each side, then adds the Polygone built
		// on the vertex array.
		Pointgeo p[];
		Geoaspectfig gaspectfig=new Geoaspectfig(gfig);
		String nomobj;
		if (nommageautomatique) nomobj=objets.proposepolygone();
		else {
			nomobj = JOptionPane.showInputDialog(parent,"Nom du polygone :",objets.proposepolygone());
			while ((nomobj!=null)&&(!objets.validname(nomobj))) nomobj = JOptionPane.showInputDialog(parent,"Ce nom existe déjà, ou est réservé. Proposez un autre nom.",objets.proposepolygone());
		}
		if (nomobj!=null) {
			int i;
			// on cree les segments qui relie les sommets s'ils n'existent pas
			p=new Pointgeo[gv.size()];
			// The selected points are copied into an array in order; this order fixes both the
			// sides and the vertex order passed to Polygone.
			for (i=0;i<gv.size();i++) p[i]=(Pointgeo)gv.get(i);
			Segment s;
			// Each consecutive pair is passed to creersegment with errormode false. A false result
			// there means the side already exists or its two points are the same object; the side
			// is then fetched and made visible.
			for (i=1;i<gv.size();i++) {
				// si le segment n'a pas été crée, il est crée par lecreersegmet et sera donc directement visible
				// par contre, s'il existe déjà, il faut le rendre visible!
				if (!creersegment(p[i-1],p[i],parent,gligne,parent.gdm,objets,false)) {
					s=cherchesegment(p[i-1],p[i],objets);
					if (s!=null) s.setvisible(true);
				}
			}
			// The closing side joins the first and last vertices. With vertices A, B, C, D the
			// sides are [AB], [BC], [CD], then [AD].
			if (!creersegment(p[0],p[gv.size()-1],parent,gligne, parent.gdm,objets,false)) {
				s=cherchesegment(p[0],p[gv.size()-1],objets);
				if (s!=null) s.setvisible(true);
			}
			objets.add(new Polygone(nomobj,parent,gaspectfig,p));
		} else return false;
		return true;
	}	
	
	
	/***********************************************************************************************************/
	/*                    Creation d'un triangle connaissant les longueurs                    */
	/***********************************************************************************************************/
	
	static public boolean creertrianglelongueur(Pointgeo a, geopalette parent, GeoVector objets, Geodocmanager gdm, Geoaspectfig gafig, Geoaspectpoint gapoint, Geoaspectsegment gaseg) {
		// Builds a triangle from vertex a and three side lengths, naming the two new vertices and
		// the triangle.
		boolean notvalide=true;
		Geoaspectfig gfig=new Geoaspectfig(gafig);Geoaspectpoint gpoint=new Geoaspectpoint(gapoint);
		Geoaspectsegment gsegment=new Geoaspectsegment(gaseg);
		
		String[] label=new String[6];
		label[0]="Longueur du premier côté";
		label[1]="Longueur du deuxième côté";
		label[2]="Longueur du troisième côté";
		label[3]="Nom du deuxième point";
		label[4]="Nom du troisième point";
		label[5]="Nom du triangle";
		boolean[] v=new boolean[6];
		v[5]=false;v[4]=false;v[3]=false;v[2]=false;v[1]=false;v[0]=false;
		
		String[] expr=new String[6];
		expr[0]="";expr[1]="";expr[2]="";
		expr[3]=objets.proposepoint('A');
		// The second point proposal uses the two-argument form of proposepoint, so its default can
		// differ from the first.
		expr[4]=objets.proposepoint('A',2);
		expr[5]=objets.proposeobjet("T");
		while (notvalide) {
				Geomultichooser gmc=new Geomultichooser(6,"Création d'un triangle par contraintes","Précisez la longueur des côtés",
									label,expr,v,
									parent.baseaide+"!/aide/objets/figure/trianglelongueur.html");
				gmc.setModal(true);
				gmc.pack();gmc.setLocation(Placement.getoptimalposition(gmc));gmc.show();
			if (!gmc.isvalide()) return false;
			for (int j=0;j<6;j++) expr[j]=gmc.getexpr(j);			
			v[0]=testvaliditeexpr(objets,gdm.angle, expr[0],null);
			v[1]=testvaliditeexpr(objets,gdm.angle, expr[1],null);
			v[2]=testvaliditeexpr(objets,gdm.angle, expr[2],null);
			v[3]=(!objets.validname(expr[3]));
			v[4]=(!objets.validname(expr[4]));
			v[5]=(!objets.validname(expr[5]));
			// validname only checks against existing objects, so the three new names are also
			// compared with each other; a clash flags the later field.
			v[4]=v[4]||(expr[3].equals(expr[4]));
			v[5]=v[5]||(expr[3].equals(expr[5]))||(expr[4].equals(expr[5]));
			notvalide=(v[0]||v[1]||v[2]||v[3]||v[4]||v[5]);
		}
		objets.add(new Trianglelongueur(expr[5],parent,objets,gfig,gpoint,gsegment,a,expr[0],expr[1],expr[2],expr[3],expr[4],gdm.angle));
		return true;
	}	
	
	/***********************************************************************************************************/
	/*                    Calcul / demi-plan                   */
	/***********************************************************************************************************/
	
	static public void creerdemiplan(geopalette parent, GeoVector objets,Geodocmanager gdm, Geoaspectfig gaspect) {
		// Builds a half-plane from the same two equation forms as creerdroiteeq, plus a
		// positive/negative choice telling which side is kept.
		Geomultichooser gmc=null;
		boolean notvalide=true;
		Geoaspectfig gfig=new Geoaspectfig(gaspect);
		String[] expr=new String[5];

		// With eq equal to 1 the choice is field 3 and the name field 4; in the other form the
		// choice is field 2 and the name field 3. The getyesno index must follow that layout.
		if (gdm.eq==1) {
			expr[0]="";expr[1]="";expr[2]="";expr[4]=objets.proposeobjet("F");expr[3]="";
			String[] label=new String[5];
			label[0]="a=";
			label[1]="b=";
			label[2]="c=";
			label[4]="Nom du demi-plan :";
			label[3]="L'expression doit être";
			boolean[] v=new boolean[5];
			v[4]=false;v[3]=false;v[2]=false;v[1]=false;v[0]=false;
			boolean[] yesno=new boolean[5];
			yesno[4]=false;yesno[2]=false;yesno[1]=false;yesno[0]=false;yesno[3]=true;
			String[] lyesno1=new String[5];
			String[] lyesno2=new String[5];
			lyesno1[3]="positive";
			lyesno2[3]="négative";
			while (notvalide){
				gmc=new Geomultichooser(5,"Création d'un demi-plan",
										"Rentrez l'équation de la droite sous la forme ax+by+c=0",
										label,expr,v,yesno,lyesno1,lyesno2,
										parent.baseaide+"!/aide/objets/figure/demiplan.html");
				gmc.setModal(true);
				gmc.pack();gmc.setLocation(Placement.getoptimalposition(gmc));gmc.show();
				if (!gmc.isvalide()) return;
				for (int j=0;j<5;j++) expr[j]=gmc.getexpr(j);			
				v[0]=testvaliditeexpr(objets,gdm.angle, expr[0],null);
				v[1]=testvaliditeexpr(objets,gdm.angle, expr[1],null);
				v[2]=testvaliditeexpr(objets,gdm.angle, expr[2],null);
				v[4]=(!objets.validname(expr[4]));
				notvalide=(v[0]||v[1]||v[2]||v[4]);
			}
			// gmc still holds the last, accepted dialog, so its choice is read after the loop.
			objets.add(new Demiplan(expr[4],parent,gfig,expr[0],expr[1],expr[2],gmc.getyesno(3),objets,gdm.angle));
		} else {
			expr[0]="";expr[1]="";expr[3]=objets.proposeobjet("F");expr[2]="";
			String[] label=new String[4];
			label[0]="a=";
			label[1]="b=";
			label[2]="L'expression doit être";
			label[3]="Nom du demi-plan :";
			boolean[] v=new boolean[4];
			v[3]=false;v[2]=false;v[1]=false;v[0]=false;
			boolean[] yesno=new boolean[4];
			yesno[3]=false;yesno[1]=false;yesno[0]=false;yesno[2]=true;
			String[] lyesno1=new String[4];
			String[] lyesno2=new String[4];
			lyesno1[2]="positive";
			lyesno2[2]="négative";
			while (notvalide){
				gmc=new Geomultichooser(4,"Création d'un demi-plan",
										"Rentrez l'équation de la droite sous la forme y=ax+b",						
										label,expr,v,yesno,lyesno1,lyesno2,
										parent.baseaide+"!/aide/objets/figure/demiplan.html");
				gmc.setModal(true);
				gmc.pack();gmc.setLocation(Placement.getoptimalposition(gmc));gmc.show();
				if (!gmc.isvalide()) return;
				for (int j=0;j<4;j++) expr[j]=gmc.getexpr(j);			
				v[0]=testvaliditeexpr(objets,gdm.angle, expr[0],null);
				v[1]=testvaliditeexpr(objets,gdm.angle, expr[1],null);
				v[3]=(!objets.validname(expr[3]));
				notvalide=(v[0]||v[1]||v[3]);
			}
			// As in creerdroiteeq, y=ax+b becomes -(a)x+1y-(b)=0, and the sign choice is read from
			// field 2.
			objets.add(new Demiplan(expr[3],parent,gfig,"-("+expr[0]+")","1","-("+expr[1]+")",gmc.getyesno(2),objets,gdm.angle));
		}
	}

	
	/***********************************************************************************************************/
	/*                    Calcul / domaine sous courbe                   */
	/***********************************************************************************************************/
	
	static public boolean creerfiguresouscourbe(Courberep courbe, GeoVector objets, geopalette parent, Geoaspectfig gfig, int angle) {
		// Unlike the curve bounds, the two abscissas here are expressions checked by the parser,
		// so they may use existing variables.
		Geomultichooser gmc=null;
		Geoaspectfig gaspect=new Geoaspectfig(gfig);
		boolean notvalide=true;
		String[] expr=new String[3];
		expr[0]="";expr[1]="";expr[2]=objets.proposeobjet("F");
		String[] label=new String[3];
		label[0]="Abscisse du premier point :";
		label[1]="Abscisse du deuxième point :";
		label[2]="Nom de la figure :";
		boolean[] v=new boolean[3];
		v[2]=false;v[1]=false;v[0]=false;
		while (notvalide) {
				gmc=new Geomultichooser(3,"Domaine sous courbe","Rentrez les abscisses des points : ",
									label,expr,v,
									parent.baseaide+"!/aide/objets/figure/figuresouscourbe.html");
				gmc.setModal(true);
				gmc.pack();gmc.setLocation(Placement.getoptimalposition(gmc));gmc.show();
			if (!gmc.isvalide()) return false;
			for (int j=0;j<3;j++) expr[j]=gmc.getexpr(j);			
			v[0]=testvaliditeexpr(objets,angle, expr[0],null);
			v[1]=testvaliditeexpr(objets,angle, expr[1],null);
			v[2]=(!objets.validname(expr[2]));
			notvalide=(v[0]||v[1]||v[2]);
		}
		objets.add(new Figuresouscourbe(expr[2],parent,gaspect,courbe,expr[0],expr[1],objets,angle));
		return true;
	}

	
	/*****************************************************************************************************************/
	/*                    Observation d'une distance / longueur / coordonnée / angle                                           */
	/*****************************************************************************************************************/
	
	static public boolean creerobservdistance(Pointgeo p1, Pointgeo p2, Pointgeo p, geopalette parent, GeoVector objets, Geoaspectobserv gobs, boolean nommageautomatique) {
		// Each observation creator comes as two overloads: one attaches to point p, the other
		// places the observation at (x, y). Both take the name from Geoservice.nomobserv and
		// return false when it yields null.
		Geoaspectobserv gaspect=new Geoaspectobserv(gobs);
		String nomobj;
		nomobj=Geoservice.nomobserv(nommageautomatique,parent,objets);
		if (nomobj!=null) objets.add(new Observdistance(nomobj,parent,gaspect,p,p1,p2));
		else return false;
		return true;
	}
	
	static public boolean creerobservdistance(Pointgeo p1, Pointgeo p2, double x, double y, geopalette parent, GeoVector objets, Geoaspectobserv gobs, boolean nommageautomatique) {
		Geoaspectobserv gaspect=new Geoaspectobserv(gobs);
		String nomobj;
		nomobj=Geoservice.nomobserv(nommageautomatique,parent,objets);
		if (nomobj!=null) objets.add(new Observdistance(nomobj,parent,gaspect,x,y,p1,p2));
		else return false;
		return true;
	}
	
	static public boolean creerobservangle(Pointgeo p1, Pointgeo p2, Pointgeo p3, Pointgeo p, geopalette parent, GeoVector objets, Geoaspectobserv gobs, boolean nommageautomatique) {
		Geoaspectobserv gaspect=new Geoaspectobserv(gobs);
		String nomobj;
		nomobj=Geoservice.nomobserv(nommageautomatique,parent,objets);
		// The angle unit setting is taken from parent.gdm rather than passed in.
		if (nomobj!=null) objets.add(new Observangle(nomobj,parent,gaspect,p,p1,p2,p3,parent.gdm.angle));
		else return false;
		return true;
	}
	
	static public boolean creerobservangle(Pointgeo p1, Pointgeo p2, Pointgeo p3, double x, double y, geopalette parent, GeoVector objets, Geoaspectobserv gobs, boolean nommageautomatique) {
		Geoaspectobserv gaspect=new Geoaspectobserv(gobs);
		String nomobj;
		nomobj=Geoservice.nomobserv(nommageautomatique,parent,objets);
		if (nomobj!=null) objets.add(new Observangle(nomobj,parent,gaspect,x,y,p1,p2,p3,parent.gdm.angle));
		else return false;
		return true;
	}
	
	/**
	 * These two overloads observe an existing Anglegeo instead of three points.
	 */
	static public boolean creerobservangle(Anglegeo myangle, Pointgeo p, geopalette parent, GeoVector objets, Geoaspectobserv gobs, boolean nommageautomatique) {
		Geoaspectobserv gaspect=new Geoaspectobserv(gobs);
		String nomobj;
		nomobj=Geoservice.nomobserv(nommageautomatique,parent,objets);
		if (nomobj!=null) objets.add(new Observangle(nomobj,parent,gaspect,p,myangle,parent.gdm.angle));
		else return false;
		return true;
	}
	
	static public boolean creerobservangle(Anglegeo myangle, double x, double y, geopalette parent, GeoVector objets, Geoaspectobserv gobs, boolean nommageautomatique) {
		Geoaspectobserv gaspect=new Geoaspectobserv(gobs);
		String nomobj;
		nomobj=Geoservice.nomobserv(nommageautomatique,parent,objets);
		if (nomobj!=null) objets.add(new Observangle(nomobj,parent,gaspect,x,y,myangle,parent.gdm.angle));
		else return false;
		return true;
	}
	
	static public boolean creerobservcoord(Pointgeo p1, Pointgeo p, geopalette parent, GeoVector objets, Geoaspectobserv gobs, boolean nommageautomatique) {
		Geoaspectobserv gaspect=new Geoaspectobserv(gobs);
		String nomobj;
		nomobj=Geoservice.nomobserv(nommageautomatique,parent,objets);
		if (nomobj!=null) objets.add(new Observcoord(nomobj,parent,gaspect,p,p1));
		else return false;
		return true;
	}
	
	static public boolean creerobservcoord(Pointgeo p1, double x, double y, geopalette parent, GeoVector objets, Geoaspectobserv gobs, boolean nommageautomatique) {
		Geoaspectobserv gaspect=new Geoaspectobserv(gobs);
		String nomobj;
		nomobj=Geoservice.nomobserv(nommageautomatique,parent,objets);
		if (nomobj!=null) objets.add(new Observcoord(nomobj,parent,gaspect,x,y,p1));
		else return false;
		return true;
	}
	
	static public boolean creerobservlongueur(Objetg obj, Pointgeo p, geopalette parent, GeoVector objets, Geoaspectobserv gobs, boolean nommageautomatique) {
		Geoaspectobserv gaspect=new Geoaspectobserv(gobs);
		String nomobj;
		nomobj=Geoservice.nomobserv(nommageautomatique,parent,objets);
		if (nomobj!=null) objets.add(new Observlongueur(nomobj,parent,gaspect,p,obj));
		else return false;
		return true;
	}
	
	static public boolean creerobservlongueur(Objetg obj, double x, double y, geopalette parent, GeoVector objets, Geoaspectobserv gobs, boolean nommageautomatique) {
		Geoaspectobserv gaspect=new Geoaspectobserv(gobs);
		String nomobj;
		nomobj=Geoservice.nomobserv(nommageautomatique,parent,objets);
		if (nomobj!=null) objets.add(new Observlongueur(nomobj,parent,gaspect,x,y,obj));
		else return false;
		return true;
	}
	
	static public boolean creerobserveq(Objetg obj, Pointgeo p, geopalette parent, GeoVector objets, Geoaspectobserv gobs, boolean nommageautomatique) {
		Geoaspectobserv gaspect=new Geoaspectobserv(gobs);
		String nomobj;
		nomobj=Geoservice.nomobserv(nommageautomatique,parent,objets);
		if (nomobj!=null) objets.add(new Observeq(nomobj,parent,gaspect,p,obj));
		else return false;
		return true;
	}
	
	static public boolean creerobserveq(Objetg obj, double x, double y, geopalette parent, GeoVector objets, Geoaspectobserv gobs, boolean nommageautomatique) {
		Geoaspectobserv gaspect=new Geoaspectobserv(gobs);
		String nomobj;
		nomobj=Geoservice.nomobserv(nommageautomatique,parent,objets);
		if (nomobj!=null) objets.add(new Observeq(nomobj,parent,gaspect,x,y,obj));
		else return false;
		return true;
	}
	
	static public boolean creerobservexpr(Pointgeo p, geopalette parent, GeoVector objets, Geoaspectobserv gobs, boolean nommageautomatique) {
		Geoaspectobserv gaspect=new Geoaspectobserv(gobs);
		String expr;
		String nomobj;
		
		// The expression is asked for first. Prompts repeat while testvaliditeexpr rejects it, and
		// cancelling returns false before any name is requested.
		expr = JOptionPane.showInputDialog(parent,"Expression à observer :","");
		while ((expr!=null)&&(Geospecialpalette.testvaliditeexpr(objets,parent.gdm.angle,expr,null))) {
			expr = JOptionPane.showInputDialog(parent,"Cette expression n'est pas valide. Donnez une autre expression.","");
		}
		if (expr==null) return false;
		nomobj=Geoservice.nomobserv(nommageautomatique,parent,objets);
		if (nomobj!=null) objets.add(new Observexpr(nomobj,parent,gaspect,p,expr,objets,parent.gdm.angle));
		else return false;
		return true;
	}
	
	/**
	 * Same flow as the point-attached overload, with the observation placed at (x, y).
	 */
	static public boolean creerobservexpr(double x, double y, geopalette parent, GeoVector objets, Geoaspectobserv gobs, boolean nommageautomatique) {
		Geoaspectobserv gaspect=new Geoaspectobserv(gobs);
		String expr;
		String nomobj;
		
		expr = JOptionPane.showInputDialog(parent,"Expression à observer :","");
		while ((expr!=null)&&(Geospecialpalette.testvaliditeexpr(objets,parent.gdm.angle,expr,null))) {
			expr = JOptionPane.showInputDialog(parent,"Cette expression n'est pas valide. Donnez une autre expression.","");
		}
		if (expr==null) return false;
		nomobj=Geoservice.nomobserv(nommageautomatique,parent,objets);
		if (nomobj!=null) objets.add(new Observexpr(nomobj,parent,gaspect,x,y,expr,objets,parent.gdm.angle));
		else return false;
		return true;
	}
	
	/*****************************************************************************************************************/
	/*                    Conjecture d'alignement / parallelisme / orthogonalisme                     */
	/*****************************************************************************************************************/
	
	static public boolean creerobservali(Pointgeo p1,Pointgeo p2,Pointgeo p3, Pointgeo p,geopalette parent,GeoVector objets, Geoaspectobserv gobs, boolean nommageautomatique) {
		// The conjecture creators (alignment, perpendicularity, membership, parallelism, nature of
		// a polygon) follow the observation pattern: copy the aspect, get a name, add the object
		// attached to p or placed at (x, y).
		Geoaspectobserv gaspect=new Geoaspectobserv(gobs);
		String nomobj;
		nomobj=Geoservice.nomobserv(nommageautomatique,parent,objets);
		if (nomobj!=null) objets.add(new Observali(nomobj,parent,gaspect,p,p1,p2,p3));
		else return false;
		return true;
	}
	
	static public boolean creerobservali(Pointgeo p1,Pointgeo p2,Pointgeo p3, double x, double y,geopalette parent,GeoVector objets, Geoaspectobserv gobs, boolean nommageautomatique) {
		Geoaspectobserv gaspect=new Geoaspectobserv(gobs);
		String nomobj;
		nomobj=Geoservice.nomobserv(nommageautomatique,parent,objets);
		if (nomobj!=null) objets.add(new Observali(nomobj,parent,gaspect,x,y,p1,p2,p3));
		else return false;
		return true;
	}
	
	static public boolean creerobservperp(Droite d1, Droite d2, Pointgeo p,geopalette parent,GeoVector objets, Geoaspectobserv gobs, boolean nommageautomatique) {
		Geoaspectobserv gaspect=new Geoaspectobserv(gobs);
		String nomobj;
		nomobj=Geoservice.nomobserv(nommageautomatique,parent,objets);
		if (nomobj!=null) objets.add(new Observperp(nomobj,parent,gaspect,p,d1,d2));
		else return false;
		return true;
	}
	
	static public boolean creerobservperp(Droite d1, Droite d2, double x, double y,geopalette parent,GeoVector objets, Geoaspectobserv gobs, boolean nommageautomatique) {
		Geoaspectobserv gaspect=new Geoaspectobserv(gobs);
		String nomobj;
		nomobj=Geoservice.nomobserv(nommageautomatique,parent,objets);
		if (nomobj!=null) objets.add(new Observperp(nomobj,parent,gaspect,x,y,d1,d2));
		else return false;
		return true;
	}
	
	static public boolean creerobservapp(Pointgeo p1, Objetg obj, Pointgeo p,geopalette parent,GeoVector objets, Geoaspectobserv gobs, boolean nommageautomatique) {
		Geoaspectobserv gaspect=new Geoaspectobserv(gobs);
		String nomobj;
		nomobj=Geoservice.nomobserv(nommageautomatique,parent,objets);
		if (nomobj!=null) objets.add(new Observapp(nomobj,parent,gaspect,p,p1,obj));
		else return false;
		return true;
	}
	
	static public boolean creerobservapp(Pointgeo p1, Objetg obj, double x, double y,geopalette parent,GeoVector objets, Geoaspectobserv gobs, boolean nommageautomatique) {
		Geoaspectobserv gaspect=new Geoaspectobserv(gobs);
		String nomobj;
		nomobj=Geoservice.nomobserv(nommageautomatique,parent,objets);
		if (nomobj!=null) objets.add(new Observapp(nomobj,parent,gaspect,x,y,p1,obj));
		else return false;
		return true;
	}
	
	static public boolean creerobservpar(Droite d1, Droite d2, Pointgeo p,geopalette parent,GeoVector objets, Geoaspectobserv gobs, boolean nommageautomatique) {
		Geoaspectobserv gaspect=new Geoaspectobserv(gobs);
		String nomobj;
		nomobj=Geoservice.nomobserv(nommageautomatique,parent,objets);
		if (nomobj!=null) objets.add(new Observpar(nomobj,parent,gaspect,p,d1,d2));
		else return false;
		return true;
	}
	
	static public boolean creerobservpar(Droite d1, Droite d2, double x, double y,geopalette parent,GeoVector objets, Geoaspectobserv gobs, boolean nommageautomatique) {
		Geoaspectobserv gaspect=new Geoaspectobserv(gobs);
		String nomobj;
		nomobj=Geoservice.nomobserv(nommageautomatique,parent,objets);
		if (nomobj!=null) objets.add(new Observpar(nomobj,parent,gaspect,x,y,d1,d2));
		else return false;
		return true;
	}
	
	static public boolean creerobservnat(Polygone pol, Pointgeo p,geopalette parent,GeoVector objets, Geoaspectobserv gobs, boolean nommageautomatique) {
		Geoaspectobserv gaspect=new Geoaspectobserv(gobs);
		String nomobj;
		nomobj=Geoservice.nomobserv(nommageautomatique,parent,objets);
		if (nomobj!=null) objets.add(new Observnat(nomobj,parent,gaspect,p,pol));
		else return false;
		return true;
	}
	
	static public boolean creerobservnat(Polygone pol, double x, double y,geopalette parent,GeoVector objets, Geoaspectobserv gobs, boolean nommageautomatique) {
		Geoaspectobserv gaspect=new Geoaspectobserv(gobs);
		String nomobj;
		nomobj=Geoservice.nomobserv(nommageautomatique,parent,objets);
		if (nomobj!=null) objets.add(new Observnat(nomobj,parent,gaspect,x,y,pol));
		else return false;
		return true;
	}
	

	
	/*****************************************************************************************************************/
	/*                    Creation des images de tous les objets                        */
	/*****************************************************************************************************************/
	
	// segment
	static public boolean creersegmentimage(Segment s, Transformation t, GeoVector objets, boolean nommage, geopalette parent, Geoaspectsegment gaspect, Geoaspectpoint gpoint) {
		// Builds the image of segment s under t, reusing existing images of its endpoints. An
		// endpoint already counts as mapped when a Pointimage exists whose source is that endpoint
		// and whose transformation is t, both compared by identity.
		int j;
		Pointgeo p1=null,p2=null;
		boolean dejacree1=false, dejacree2=false;
		Pointgeo mp1=s.getp1(),mp2=s.getp2();
		// The scan goes through the whole list, so if several matching images exist the last one
		// is kept.
		for (j=0;j<objets.size();j++) {
			if (objets.elementAt(j) instanceof Pointimage)
				if ((((Pointimage)objets.elementAt(j)).getp1()==mp1)&&(((Pointimage)objets.elementAt(j)).gett()==t)) {dejacree1=true;p1=(Pointgeo)objets.elementAt(j);}
		}
		for (j=0;j<objets.size();j++) if (objets.elementAt(j) instanceof Pointimage) if ((((Pointimage)objets.elementAt(j)).getp1()==mp2)&&(((Pointimage)objets.elementAt(j)).gett()==t)) {dejacree2=true;p2=(Pointgeo)objets.elementAt(j);}
		boolean notvalide=true;
		// Neither image exists: two names are needed, taken from proposals in automatic mode or
		// else from a two-field dialog that repeats until both names are accepted.
		if ((!dejacree1)&&(!dejacree2)) {
			String[] pexpr=new String[2];
			if (nommage) {
				pexpr[0]=objets.proposepoint('A');
				pexpr[1]=objets.proposepoint('A',2);
			} else {
				String[] label=new String[2];
				boolean[] v=new boolean[2];
				label[0]="Nom de l'image de "+s.getp1().getshortname();pexpr[0]=objets.proposepoint('A');v[0]=false;

				label[1]="Nom de l'image de "+s.getp2().getshortname();pexpr[1]=objets.proposepoint('A',2);v[1]=false;
				notvalide=true;
				while(notvalide) {
					Geomultichooser gmc=new Geomultichooser(2,"Création de l'image d'un segment","",
											label,pexpr,v,
											parent.baseaide+"!/aide/index.html");
					gmc.setModal(true);
					gmc.pack();gmc.setLocation(Placement.getoptimalposition(gmc));gmc.show();
					if (!gmc.isvalide()) return false;
					notvalide=false;
					pexpr[0]=gmc.getexpr(0);v[0]=!objets.validname(pexpr[0]);
					notvalide=v[0];
					pexpr[1]=gmc.getexpr(1);v[1]=!objets.validname(pexpr[1]);
					notvalide=notvalide||v[1];
				}
			}
			// Each image point gets its own copy of the aspect. lastElement is read right after
			// each add to get the object just appended.
			objets.add(new Pointimage(pexpr[0],parent,new Geoaspectpoint(gpoint),mp1,t));
			p1=(Pointgeo)objets.lastElement();
			objets.add(new Pointimage(pexpr[1],parent,new Geoaspectpoint(gpoint),mp2,t));
			p2=(Pointgeo)objets.lastElement();
		} else if ((!dejacree1)||(!dejacree2)) {
			String nomobj,sb;
			if (!dejacree1) sb=mp1.getshortname();
			else sb=mp2.getshortname();
			if (nommage) {
				nomobj=objets.proposepoint('A');
			} else {
				nomobj = JOptionPane.showInputDialog(parent,"Nom de l'image de "+sb+" :",objets.proposepoint('A'));
				while ((nomobj!=null)&&(!objets.validname(nomobj))) {
					nomobj = JOptionPane.showInputDialog(parent,"Ce nom existe déjà ou est réservé. Proposez un autre nom.",objets.proposepoint('A'));
				}
			}
			if (nomobj==null) return false;
			if (!dejacree1) {
				objets.add(new Pointimage(nomobj,parent,new Geoaspectpoint(gpoint),mp1,t));
				p1=(Pointgeo)objets.lastElement();
			} else {
				objets.add(new Pointimage(nomobj,parent,new Geoaspectpoint(gpoint),mp2,t));
				p2=(Pointgeo)objets.lastElement();
			}
		}
		// By now p1 and p2 both hold images, either found or just created.
		objets.add(new Segment(parent,new Geoaspectsegment(gaspect),p1,p2));
		return true;	
	}

	static public boolean creerdroiteimage(Droite d, Transformation t, GeoVector objets, boolean nommage, geolabpalette parent) {
		Geoaspectligne gaspect;
		String nomobj;
		// The line and half-line images copy the palette's line aspect from parent.geoaspect and
		// share Geoservice.nomdroite for naming.
		gaspect=new Geoaspectligne(parent.geoaspect.getaspectligne());
		nomobj=Geoservice.nomdroite(nommage,parent,objets);
		if (nomobj!=null) objets.add(new Droiteimage(nomobj,parent,gaspect,d,t));
		else return false;
		return true;
	}

	static public boolean creerdemidroiteimage(Demidroite d, Transformation t, GeoVector objets, boolean nommage, geolabpalette parent) {
		Geoaspectligne gaspect;
		String nomobj;
		gaspect=new Geoaspectligne(parent.geoaspect.getaspectligne());
		nomobj=Geoservice.nomdroite(nommage,parent,objets);
		if (nomobj!=null) objets.add(new Demidroiteimage(nomobj,parent,gaspect,d,t));
		else return false;
		return true;
	}
	
	/**
	 * Circle and arc images are both named through Geoservice.nomcercle.
	 */
	static public boolean creercercleimage(Cerclegeo c, Transformation t, GeoVector objets, boolean nommage, geopalette parent, Geoaspectfig gaspect) {
		String nomobj;
		nomobj=Geoservice.nomcercle(nommage,parent,objets);
		if (nomobj!=null) objets.add(new Cercleimage(nomobj,parent,new Geoaspectfig(gaspect),c,t));
		else return false;
		return true;
	}

	static public boolean creerarcimage(Arc a, Transformation t, GeoVector objets, boolean nommage, geopalette parent, Geoaspectfig gaspect) {
		String nomobj;
		nomobj=Geoservice.nomcercle(nommage,parent,objets);
		if (nomobj!=null) objets.add(new Arcimage(nomobj,parent,new Geoaspectfig(gaspect),a,t));
		else return false;
		return true;
	}

	
	/**
	 * Polygon and angle images are both named through Geoservice.nomfigure.
	 */
	static public boolean creerpolygoneimage(Polygone poly, Transformation t, GeoVector objets, boolean nommage, geopalette parent, Geoaspectfig gaspect) {
		String nomobj;
		nomobj=Geoservice.nomfigure(nommage,parent,objets);
		if (nomobj!=null) objets.add(new Polygoneimage(nomobj,parent,new Geoaspectfig(gaspect),poly,t));
		else return false;
		return true;
	}
	
	static public boolean creerangleimage(Anglegeo a, Transformation t, GeoVector objets, boolean nommage, geopalette parent, Geoaspectangle gaspect, int angle) {
		String nomobj;
		nomobj=Geoservice.nomfigure(nommage,parent,objets);
		if (nomobj!=null) objets.add(new Angleimage(nomobj,parent,new Geoaspectangle(gaspect),a,t,angle));
		else return false;
		return true;
	}
	
	static public boolean creervecteurimage(Vecteurgeo v, Transformation t, GeoVector objets, boolean nommage, geopalette parent, Geoaspectsegment gaspect) {
		String nomobj;
		nomobj=Geoservice.nomvecteur(nommage,parent,objets);
		if (nomobj!=null) objets.add(new Vecteurimage(nomobj,parent,new Geoaspectsegment(gaspect),v,t));
		else return false;
		return true;
	}
	
	
	/**********************************************************************************************************/
	/*                                 Création d'une macro =initialisation des objets initiaux                                                    */
	/**********************************************************************************************************/
	
	static public boolean macroinitial(geolabpalette parent, Vector sauvobj) {
		// Copies the current selection into parent.objetinitmacro; the new Vector holds the same
		// objects, so later changes to sauvobj do not change it. An empty selection returns false
		// and leaves the field as it was.
		if (sauvobj.size()>0) {
			parent.objetinitmacro=new Vector<Objetg>(sauvobj);
			return true;
		} else return false;
	}
	
	/***********************************************************************************************************/
	/*             									MODIFICATION D'OBJETS														*/
	/***********************************************************************************************************/

	static public boolean modifier(Objetg obj, geolabpalette parent, GeoVector objets) {
		// Sends obj to the editor for its type and returns true; types with no editor get a
		// message and false. Texts are tested first, and all other branches end in a modif method
		// that records its own undo data.
		if (obj instanceof Texte) {
			((Texte)obj).setvisible(false);
			parent.pdessin.repaint();
			// The hidden text is recorded in parent.sauvobj before editing starts.
			parent.sauvobj.add(obj);
			switch (obj.gettype()) {
				case 12:
					// The editor is opened at the text's position plus its offset, i.e. x+decx,
					// y+decy.
					parent.gte=new Geotextenter(((Texte)obj).getaspect(),((Texte)obj).gettexte(),
												((Texte)obj).getx()+((Texte)obj).getdecx(),((Texte)obj).gety()+((Texte)obj).getdecy());
					parent.jcbtextgrec.setEnabled(true);
					parent.gte.setdecalage(parent.jcbtextgrec.getSelectedIndex());
					// A variable control switches to state 1020, whose hint asks for a new value
					// and Enter; other texts use state 1010.
					if (obj instanceof Controlvartexte) {
						parent.gte.setisenterfin(true,parent);
						parent.setetat(1020);
					} else parent.setetat(1010);
					// Focus moves to the drawing panel so the keys typed next reach it.
					parent.pdessin.requestFocus();
					parent.pdessin.repaint();
					break;
				case 13:
					parent.gte=new Geoobserventer(((Observation)obj).getaspectobserv(),(Observation)obj,
												((Texte)obj).getx()+((Texte)obj).getdecx(),((Texte)obj).gety()+((Texte)obj).getdecy());
					parent.jcbtextgrec.setEnabled(true);
					parent.gte.setdecalage(parent.jcbtextgrec.getSelectedIndex());
					parent.setetat(1010);
					parent.pdessin.requestFocus();
					parent.pdessin.repaint();
					break;
			}
			return true;
		}
		if (obj instanceof Pointrepere) {
			modifpointrepere(objets,parent,(Pointrepere)obj);
			return true;
		}
		if (obj instanceof Pointinterdroite) {
			modifpointinterdroite(objets,parent,(Pointinterdroite)obj);
			return true;
		}
		if (obj instanceof Pointinterdroitecercle) {
			modifpointinterdroitecercle(objets,parent,(Pointinterdroitecercle)obj);
			return true;
		}
		if (obj instanceof Pointintercerclecercle) {
			modifpointintercerclecercle(objets,parent,(Pointintercerclecercle)obj);
			return true;
		}
		if (obj instanceof Pointprojorth) {
			modifpointprojorth(objets,parent,(Pointprojorth)obj);
			return true;
		}
		if (obj instanceof Cercleray) {
			modifcercleray(objets,parent,(Cercleray)obj);
			return true;
		}
		if (obj instanceof Controlvargraph) {
			modifcontrolvargraph(objets,parent,(Controlvargraph)obj);
			return true;
		}
		if (obj instanceof Courberep) {
			modifcourberep(objets,parent,(Courberep)obj);
			return true;
		}
		// Courbeparampolaire extends Courbeparam, so it is tested first: swapping the
		// two tests would send polar curves to the Cartesian parametric editor.
		if (obj instanceof Courbeparampolaire) {
			modifcourbeparampolaire(objets,parent,(Courbeparampolaire)obj);
			return true;
		}
		if (obj instanceof Courbeparam) {
			modifcourbeparam(objets,parent,(Courbeparam)obj);
			return true;
		}

		// Objects of other types reach this message and the method returns false.
		JOptionPane.showMessageDialog(null,"Cet objet ne peut pour le moment pas être modifié!");
		return false;
	}

	// Recuperation de tous les objets Point / Droite / Cercles, sauf les dépendants
	private static Vector getpointspossibles(GeoVector objets, Vector dependances) {
		// Lists existing points not in dependances. The modifiers use such lists so an object
		// cannot be rebuilt from one of its own dependants; the two functions below do the same
		// for lines and circles.
		Objetg obj;
		Vector v=new Vector();
		for (int j=0;j<objets.size();j++) {
			obj=(Objetg)objets.get(j);
			if (obj instanceof Pointgeo)
				if (!dependances.contains(obj)) v.add(obj);
		}
		return v;
	}
	
	private static Vector getdroitespossibles(GeoVector objets, Vector dependances) {
		Objetg obj;
		Vector v=new Vector();
		for (int j=0;j<objets.size();j++) {
			obj=(Objetg)objets.get(j);
			if (obj instanceof Droite)
				if (!dependances.contains(obj)) v.add(obj);
		}
		return v;
	}

	private static Vector getcerclespossibles(GeoVector objets, Vector dependances) {
		Objetg obj;
		Vector v=new Vector();
		for (int j=0;j<objets.size();j++) {
			obj=(Objetg)objets.get(j);
			if (obj instanceof Cerclegeo)
				if (!dependances.contains(obj)) v.add(obj);
		}
		return v;
	}

	// MODIFICATION D'UN POINT REPERE //
	
	public static void modifpointrepere(GeoVector objets, geopalette parent, Pointrepere p) {
	// Edits a coordinate point: its name, host and expressions. Hosts are the circles and curves
	// that do not depend on p.
	Vector listeaccueil=new Vector();
	Objetg prov;
	Vector v,dependances;
	AccueilObjetg aobj;
	int index;
	
	// recuperation des objets de reperage, sauf les dependants.
	dependances=p.getalldependance();
	// Same host types as existeaccueilpointrepere, with p's dependants left out.
	for (int j=0;j<objets.size();j++) {
		prov=(Objetg)objets.get(j);
		if (prov instanceof Cerclegeo ||
			prov instanceof Courberep ||
			prov instanceof Courbeparam) {
			if (!dependances.contains(prov)) {
				listeaccueil.add(prov);
			}
		}
	}
	Geopointreperemodifier gprm=new Geopointreperemodifier(p, listeaccueil,
															parent.baseaide+"!/aide/objets/point/pointrepere.html");
	gprm.setModal(true);
	gprm.pack();gprm.setLocation(Placement.getoptimalposition(gprm));gprm.show();
	if (!gprm.getvalide()) return;
	boolean notvalide=false;
	// A name is accepted if validname allows it or if it is p's current name, so keeping the name
	// unchanged is not an error. A bad name shows a message and ends the edit without a retry.
	if (!(objets.validname(gprm.getname()))&& !(p.getshortname().equals(gprm.getname()))) {
		JOptionPane.showMessageDialog(null,"Le nom proposé n'est pas correct!","Erreur!",JOptionPane.ERROR_MESSAGE);
		return;
	}
	notvalide=Geospecialpalette.testvaliditeexprmodif(objets, parent.gdm.angle,gprm.getexpr1(),null,dependances);
	// The second expression is checked only when getqtype() returns 0; in other cases only the
	// first expression is checked.
	if (gprm.getqtype()==0) notvalide=notvalide||Geospecialpalette.testvaliditeexprmodif(objets,parent.gdm.angle,gprm.getexpr2(),null,dependances);
	if (notvalide) {
		JOptionPane.showMessageDialog(null,"L'une des expressions proposées n'est pas correct!","Erreur!",JOptionPane.ERROR_MESSAGE);
		return;
	}
	// objets.edit receives the undo data taken before p.modif changes the point.
	objets.edit(p,p.getundoinfo());
	index=gprm.getSelectedIndex();
	// Entry 0 of the dialog's list means no host, so the other entries are shifted by one: index 2
	// selects listeaccueil element 1.
	if (index==0) aobj=null; else aobj=(AccueilObjetg)listeaccueil.elementAt(index-1);
	v=new Vector();
	v.add(gprm.getname());
	v.add(aobj);
	v.add(gprm.getexpr1());v.add(gprm.getexpr2());
	// p.modif reads the Vector by position: name, host, first expression, second expression.
	p.modif(parent,v,objets,parent.gdm.angle);
	// The list is reordered after the change, then misajour refreshes p and everything that
	// depends on it.
	objets.reordonne(parent);
	parent.misajour(p,p.getalldependance());
	}

	// MODIFICATION D'UN POINT INTERDROITE //
	
	public static void modifpointinterdroite(GeoVector objets, geopalette parent, Pointinterdroite p) {
		// Edits the intersection of two lines. In quoi, 1 marks a text field filled from expr and
		// 0 a choice filled from lobjets, with defselect as the preselected entry.
		Geomultimodifier gmm=null;
		String[] label=new String[3];
		int[] quoi=new int[3];
		String[] expr=new String[3];
		Vector[] lobjets=new Vector[3];
		boolean[] v=new boolean[3];
		Object[] defselect=new Object[3];
		Droite d1=null,d2=null;
			
		label[0]="Nom du point :";quoi[0]=1;
		expr[0]=p.getshortname();
		label[1]="Première droite :";
		quoi[1]=0;lobjets[1]=getdroitespossibles(objets,p.getalldependance());
		defselect[1]=p.getobj1();
		label[2]="Deuxième droite :";
		quoi[2]=0;lobjets[2]=getdroitespossibles(objets,p.getalldependance());
		defselect[2]=p.getobj2();
		boolean notvalide=true;
		while (notvalide) {
			gmm=new Geomultimodifier(3,"Modification d'un point d'intersection de deux droites",
										"Précisez les deux droites",label,quoi,
										expr,lobjets,defselect, v,
										parent.baseaide+"!/aide/objets/point/pointmagique.html");
			// The flags are cleared after the dialog is built from them, so each dialog shows the
			// previous round's flags.
			v[2]=false;v[1]=false;v[0]=false;
			gmm.setModal(true);
			gmm.pack();gmm.setLocation(Placement.getoptimalposition(gmm));gmm.show();
			if (!gmm.isvalide()) return;
			d1=(Droite)gmm.getobjet(1);
			d2=(Droite)gmm.getobjet(2);
			// The name is read from expr[0], which the code here does not refresh from the dialog.
			if (!objets.validname(expr[0])&& !(p.getshortname().equals(expr[0]))) v[0]=true; else v[0]=false;
			// Picking the same line twice flags both choice fields.
			if (d1==d2) {v[2]=true;v[1]=true;}
			notvalide=v[0]||v[1]||v[2];
		}		
		// Undo data is recorded before p.modif, which then receives name, first line, second line.
		objets.edit(p,p.getundoinfo());
		Vector vec=new Vector();
		vec.add(expr[0]);
		vec.add(d1);vec.add(d2);
		p.modif(parent,vec,objets,parent.gdm.angle);
		objets.reordonne(parent);
		parent.misajour(p,p.getalldependance());
	}

	// MODIFICATION D'UN POINT INTERDROITECERCLE //
	
	public static void modifpointinterdroitecercle(GeoVector objets, geopalette parent, Pointinterdroitecercle p) {
		// Edits a line–circle intersection. The fourth field chooses which of the two intersection
		// points is used, preselected from getprem.
		Geomultimodifier gmm=null;
		String[] label=new String[4];
		int[] quoi=new int[4];
		String[] expr=new String[4];
		Vector[] lobjets=new Vector[4];
		boolean[] v=new boolean[4];
		Object[] defselect=new Object[4];
		Droite d=null;
		Cerclegeo c=null;
		
		label[0]="Nom du point :";quoi[0]=1;
		expr[0]=p.getshortname();

		label[1]="Droite :";
		quoi[1]=0;lobjets[1]=getdroitespossibles(objets,p.getalldependance());
		defselect[1]=p.getobj1();
		label[2]="Cercle :";
		quoi[2]=0;lobjets[2]=getcerclespossibles(objets,p.getalldependance());
		defselect[2]=p.getobj2();
		label[3]="";quoi[3]=0;
		lobjets[3]=new Vector();
		lobjets[3].add("Premier point d'intersection");
		lobjets[3].add("Deuxième point d'intersection");
		if (p.getprem()) defselect[3]="Premier point d'intersection";
		else defselect[3]="Deuxième point d'intersection";

		boolean notvalide=true;
		while (notvalide) {
			gmm=new Geomultimodifier(4,"Modification d'un point d'intersection droite/cercle",
										"Précisez la droite et le cercle",label,quoi,
										expr,lobjets,defselect,v,
										parent.baseaide+"!/aide/objets/point/pointmagique.html");
			v[3]=false;v[2]=false;v[1]=false;v[0]=false;
			gmm.setModal(true);
			gmm.pack();gmm.setLocation(Placement.getoptimalposition(gmm));gmm.show();
			if (!gmm.isvalide()) return;
			d=(Droite)gmm.getobjet(1);
			c=(Cerclegeo)gmm.getobjet(2);
			if (!objets.validname(expr[0])&& !(p.getshortname().equals(expr[0]))) v[0]=true; else v[0]=false;
			notvalide=v[0]||v[1]||v[2];
		}		
		objets.edit(p,p.getundoinfo());
		Vector vec=new Vector();
		vec.add(expr[0]);vec.add(d);vec.add(c);
		// Index 0, the first entry, is passed as Boolean true and the other entry as false, after
		// name, line and circle.
		if (gmm.getindex(3)==0) vec.add(new Boolean(true));
		else vec.add(new Boolean(false));
		p.modif(parent,vec,objets,parent.gdm.angle);
		objets.reordonne(parent);
		parent.misajour(p,p.getalldependance());
	}


	// MODIFICATION D'UN POINT INTERCERCLECERCLE //
	
	public static void modifpointintercerclecercle(GeoVector objets, geopalette parent, Pointintercerclecercle p) {
		// Same flow as the line–circle editor with two circles; picking the same circle twice
		// flags both fields.
		Geomultimodifier gmm=null;
		String[] label=new String[4];
		int[] quoi=new int[4];
		String[] expr=new String[4];
		Vector[] lobjets=new Vector[4];
		boolean[] v=new boolean[4];
		Object[] defselect=new Object[4];
		Cerclegeo c1=null,c2=null;
		
		label[0]="Nom du point :";quoi[0]=1;
		expr[0]=p.getshortname();
		label[1]="Premier cercle :";
		quoi[1]=0;lobjets[1]=getcerclespossibles(objets,p.getalldependance());
		defselect[1]=p.getobj1();
		label[2]="Deuxième cercle :";
		quoi[2]=0;lobjets[2]=getcerclespossibles(objets,p.getalldependance());
		defselect[2]=p.getobj2();
		label[3]="";quoi[3]=0;
		lobjets[3]=new Vector();
		lobjets[3].add("Premier point d'intersection");
		lobjets[3].add("Deuxième point d'intersection");
		if (p.getprem()) defselect[3]="Premier point d'intersection";
		else defselect[3]="Deuxième point d'intersection";

		boolean notvalide=true;
		while (notvalide) {
			gmm=new Geomultimodifier(4,"Modification d'un point d'intersection de deux cercles",
										"Précisez les deux cercles",label,quoi,
										expr,lobjets,defselect,v,
										parent.baseaide+"!/aide/objets/point/pointmagique.html");
			v[3]=false;v[2]=false;v[1]=false;v[0]=false;
			gmm.setModal(true);
			gmm.pack();gmm.setLocation(Placement.getoptimalposition(gmm));gmm.show();
			if (!gmm.isvalide()) return;
			c1=(Cerclegeo)gmm.getobjet(1);
			c2=(Cerclegeo)gmm.getobjet(2);
			if (!objets.validname(expr[0])&& !(p.getshortname().equals(expr[0]))) v[0]=true; else v[0]=false;
			if (c1==c2) {v[2]=true;v[1]=true;}
			notvalide=v[0]||v[1]||v[2];
		}		
		objets.edit(p,p.getundoinfo());
		Vector vec=new Vector();
		vec.add(expr[0]);
		vec.add(c1);vec.add(c2);
		if (gmm.getindex(3)==0) vec.add(new Boolean(true));
		else vec.add(new Boolean(false));
		p.modif(parent,vec,objets,parent.gdm.angle);
		objets.reordonne(parent);
		parent.misajour(p,p.getalldependance());
	}

	// MODIFICATION D'UN POINT PROJETE ORTHOGONALEMENT //
	
	public static void modifpointprojorth(GeoVector objets, geopalette parent, Pointprojorth p) {
		// Edits an orthogonal projection: the point to project and the target line, each chosen
		// among objects that do not depend on p.
		String[] label=new String[3];
		int[] quoi=new int[3];
		String[] expr=new String[3];
		Vector[] lobjets=new Vector[3];
		boolean[] v=new boolean[3];
		Object[] defselect=new Object[3];
		Pointgeo proj=null;
		Droite d=null;
		
		v[2]=false;v[1]=false;v[0]=false;
		label[0]="Nom du point :";quoi[0]=1;
		expr[0]=p.getshortname();
		label[1]="Projeté du point :";
		quoi[1]=0;lobjets[1]=getpointspossibles(objets,p.getalldependance());
		defselect[1]=p.getproj();
		label[2]="Sur la droite :";
		quoi[2]=0;lobjets[2]=getdroitespossibles(objets,p.getalldependance());
		defselect[2]=p.getdroite();
		boolean notvalide=true;
		while (notvalide) {
			Geomultimodifier gmm=new Geomultimodifier(3,"Modification d'un point projeté orthogonal",
														"Précisez le point à projeter, et la droite",label,quoi,
														expr,lobjets,defselect,v,
														parent.baseaide+"!/aide/objets/point/projorth.html");
			gmm.setModal(true);
			gmm.pack();gmm.setLocation(Placement.getoptimalposition(gmm));gmm.show();
			if (!gmm.isvalide()) return;
			proj=(Pointgeo)gmm.getobjet(1);
			d=(Droite)gmm.getobjet(2);
			if (!objets.validname(expr[0])&& !(p.getshortname().equals(expr[0]))) v[0]=true; else v[0]=false;
			notvalide=v[0]||v[1]||v[2];
		}		
		objets.edit(p,p.getundoinfo());
		Vector vec=new Vector();
		vec.add(expr[0]);
		vec.add(proj);
		vec.add(d);
		p.modif(parent,vec,objets,parent.gdm.angle);
		objets.reordonne(parent);
		parent.misajour(p,p.getalldependance());
	}
	
	// MODIFICATION D'UN CERCLE PAR CENTRE ET RAYON //
	
	public static void modifcercleray(GeoVector objets, geopalette parent, Cercleray c) {
		// Edits a circle given by centre and radius. Name and radius are read back from the dialog
		// each round, and the radius is also checked against the circle's dependants.
		Vector vec=new Vector();
		String[] label=new String[3];
		int[] quoi=new int[3];
		String[] expr=new String[3];
		Vector[] lobjets=new Vector[3];
		boolean[] v=new boolean[3];
		Object[] defselect=new Object[3];
		Objetg prov=null;
		Vector dependances=c.getalldependance();
		v[2]=false;v[1]=false;v[0]=false;
		label[0]="Nom du cercle :";quoi[0]=1;
		expr[0]=c.getshortname();
		label[1]="Centre du cercle :";
		quoi[1]=0;lobjets[1]=getpointspossibles(objets,c.getalldependance());
		defselect[1]=c.getp();
		label[2]="Rayon du cercle :";
		quoi[2]=1;expr[2]=c.getexpr();
		boolean notvalide=true;
		while (notvalide) {
			Geomultimodifier gmm=new Geomultimodifier(3,"Modification d'un cercle par point et rayon",
														"Précisez le centre et le rayon du cercle",label,quoi,
														expr,lobjets,defselect,v,
														parent.baseaide+"!/aide/objets/cercle/cercleray.html");
			gmm.setModal(true);
			gmm.pack();gmm.setLocation(Placement.getoptimalposition(gmm));gmm.show();
			if (!gmm.isvalide()) return;
			expr[2]=gmm.getexpr(2);
			expr[0]=gmm.getexpr(0);
			prov=(Objetg)gmm.getobjet(1);
			if (!objets.validname(expr[0])&& !(c.getshortname().equals(expr[0]))) v[0]=true; else v[0]=false;
			// testvaliditeexprmodif refuses a radius that names an object depending on c, as well
			// as one that does not parse.
			v[2]=testvaliditeexprmodif(objets,parent.gdm.angle,expr[2],null,dependances);
			notvalide=v[0]||v[1]||v[2];
		}		
		objets.edit(c,c.getundoinfo());
		vec=new Vector();
		vec.add(expr[0]);
		vec.add(prov);
		vec.add(expr[2]);
		// Vector order for c.modif: name, centre, radius expression.
		c.modif(parent,vec,objets,parent.gdm.angle);
		objets.reordonne(parent);
		parent.misajour(c,c.getalldependance());
	}

	// MODIFICATION D'UN CONTROLE DE VARIABLE GRAPHIQUE //
	
	public static void modifcontrolvargraph(GeoVector objets, geopalette parent, Controlvargraph cv) {
		// The chooser is built from all free variables and the existing control cv, then the
		// accepted values go to cv.modif as name, variable, lower bound, upper bound.
		Geocontvargraphchooser gvcv=new Geocontvargraphchooser(objets.getvariableslibres(),objets,cv);
		gvcv.setModal(true);
		gvcv.pack();gvcv.setLocation(Placement.getoptimalposition(gvcv));gvcv.show();
		if (!gvcv.isvalide()) return;
		objets.edit(cv,cv.getundoinfo());
		Vector v=new Vector();
		v.add(gvcv.getname());
		v.add(gvcv.getvar());
		v.add(new Double(gvcv.getborninf()));
		v.add(new Double(gvcv.getbornsup()));
		cv.modif(parent,v,objets,parent.gdm.angle);
		objets.reordonne(parent);
		// misajour is given cv.v and its dependants rather than cv itself.
		parent.misajour(cv.v,cv.v.getalldependance());
	}

	// MODIFICATION D'UNE COURBE REPRESENTATIVE //
	
	public static void modifcourberep(GeoVector objets, geopalette parent, Courberep courbe) {
		// The form opens with the curve's current body, bounds and name; bounds are written with
		// ""+double, so they reach the form in Java's default number format.
		Vector dependances=courbe.getalldependance();
		double dx=0, fx=0;
		Geomultichooser gmc=null;
		boolean notvalide=true;
		String[] varsup=new String[1];
		varsup[0]="x";

		String[] expr=new String[4];
		expr[0]=courbe.getexpr();
		expr[1]=""+courbe.dx;
		expr[2]=""+courbe.fx;
		expr[3]=courbe.getshortname();
		String[] label=new String[4];
		label[0]="f(x)=";
		label[1]="Valeur initiale de x :";
		label[2]="Valeur finale de x :";
		label[3]="Nom de la courbe";
		boolean[] v=new boolean[4];
		while (notvalide) {
			// The flags are cleared only after the dialog has been built from them, so each round's
			// dialog shows the previous round's results.
			gmc=new Geomultichooser(4,"Courbe représentative","Modifiez les paramètres de la courbe :",
									label,expr,v,
									parent.baseaide+"!/aide/objets/courbe/courberep.html");
			v[3]=false;v[2]=false;v[1]=false;v[0]=false;
			gmc.setModal(true);
			gmc.pack();gmc.setLocation(Placement.getoptimalposition(gmc));gmc.show();
			if (!gmc.isvalide()) return;
			for (int j=0;j<4;j++) expr[j]=gmc.getexpr(j);			
			v[0]=testvaliditeexprmodif(objets,parent.gdm.angle, expr[0],varsup,dependances);
			try {
				dx=Double.parseDouble(expr[1]);
				v[1]=false;
			} catch (Exception ignored) {v[1]=true;}
			try {
				fx=Double.parseDouble(expr[2]);
				v[2]=false;
			} catch (Exception ignored) {v[2]=true;}
			// A refused name also opens a message box, unlike the expression and bound fields,
			// which are only flagged.
			if (!objets.validname(expr[3])&& !(courbe.getshortname().equals(expr[3]))) {
				JOptionPane.showMessageDialog(null,"Le nom proposé n'est pas correct!","Erreur!",JOptionPane.ERROR_MESSAGE);
				v[3]=true;
			}
			notvalide=(v[0]||v[1]||v[2]||v[3]);
		}
		// Bounds are swapped when reversed, as in creercourberep, before the undo data is
		// recorded.
		if (dx>fx) {
			double ech=dx;dx=fx;fx=ech;
		}
		objets.edit(courbe,courbe.getundoinfo());
		Vector vec=new Vector();
		// Vector order for courbe.modif: name, expression, lower bound, upper bound.
		vec.add(expr[3]);
		vec.add(expr[0]);
		vec.add(new Double(dx));
		vec.add(new Double(fx));
		courbe.modif(parent,vec,objets,parent.gdm.angle);
		objets.reordonne(parent);
		parent.misajour(courbe,courbe.getalldependance());
	}
	
	// MODIFICATION D'UNE COURBE PARAMETREE //
	
	public static void modifcourbeparam(GeoVector objets, geopalette parent, Courbeparam courbe) {
		// Same flow as modifcourberep with x(t) and y(t), both checked against the curve's
		// dependants with t declared.
		Vector dependances=courbe.getalldependance();
		double dt=0, ft=0;
		Geomultichooser gmc=null;
		boolean notvalide=true;
		String[] varsup=new String[1];
		varsup[0]="t";

		String[] expr=new String[5];
		expr[0]=courbe.getexprx();
		expr[1]=courbe.getexpry();
		expr[2]=""+courbe.dt;
		expr[3]=""+courbe.ft;
		expr[4]=courbe.getshortname();
		String[] label=new String[5];
		label[0]="x(t)=";
		label[1]="y(t)=";
		label[2]="Valeur initiale de t :";
		label[3]="Valeur finale de t :";
		label[4]="Nom de la courbe";
		boolean[] v=new boolean[5];
		while (notvalide) {
			gmc=new Geomultichooser(5,"Courbe paramétrée","Modifiez les paramètres de la courbe :",
									label,expr,v,
									parent.baseaide+"!/aide/objets/courbe/courbeparam.html");
			v[4]=false;v[3]=false;v[2]=false;v[1]=false;v[0]=false;
			gmc.setModal(true);
			gmc.pack();gmc.setLocation(Placement.getoptimalposition(gmc));gmc.show();
			if (!gmc.isvalide()) return;
			for (int j=0;j<5;j++) expr[j]=gmc.getexpr(j);			
			varsup[0]="t";
			v[0]=testvaliditeexprmodif(objets,parent.gdm.angle,expr[0],varsup,dependances);
			v[1]=testvaliditeexprmodif(objets,parent.gdm.angle,expr[1],varsup,dependances);
			try {
				dt=Double.parseDouble(expr[2]);
				v[2]=false;
			} catch (Exception ignored) {v[2]=true;}
			try {
				ft=Double.parseDouble(expr[3]);
				v[3]=false;
			} catch (Exception ignored) {v[3]=true;}
			if (!objets.validname(expr[4])&& !(courbe.getshortname().equals(expr[4]))) {
				JOptionPane.showMessageDialog(null,"Le nom proposé n'est pas correct!","Erreur!",JOptionPane.ERROR_MESSAGE);
				v[4]=true;
			}
			notvalide=(v[0]||v[1]||v[2]||v[3]||v[4]);
		}
		if (dt>ft) {
			double ech=dt;dt=ft;ft=ech;
		}
		objets.edit(courbe,courbe.getundoinfo());
		Vector vec=new Vector();
		// Vector order: name, x(t), y(t), lower bound, upper bound.
		vec.add(expr[4]);
		vec.add(expr[0]);
		vec.add(expr[1]);
		vec.add(new Double(dt));
		vec.add(new Double(ft));
		courbe.modif(parent,vec,objets,parent.gdm.angle);
		objets.reordonne(parent);
		parent.misajour(courbe,courbe.getalldependance());
	}

	// MODIFICATION D'UNE COURBE PARAMETREE POLAIRE //
	
	public static void modifcourbeparampolaire(GeoVector objets, geopalette parent, Courbeparampolaire courbe) {
		// Same flow for the polar curve, with one r(t) expression; the Vector sent to modif holds
		// name, r(t), lower bound, upper bound.
		Vector dependances=courbe.getalldependance();
		double dt=0, ft=0;
		Geomultichooser gmc=null;
		boolean notvalide=true;
		String[] varsup=new String[1];
		varsup[0]="t";

		String[] expr=new String[4];
		expr[0]=courbe.getexprr();
		expr[1]=""+courbe.dt;
		expr[2]=""+courbe.ft;
		expr[3]=courbe.getshortname();
		String[] label=new String[4];
		label[0]="r(t)=";
		label[1]="Valeur initiale de t :";
		label[2]="Valeur finale de t :";
		label[3]="Nom de la courbe";
		boolean[] v=new boolean[4];
		while (notvalide) {
			gmc=new Geomultichooser(4,"Courbe paramétrée en polaire","Modifiez les paramètres de la courbe :",
									label,expr,v,
									parent.baseaide+"!/aide/objets/courbe/courbeparampolaire.html");
			v[3]=false;v[2]=false;v[1]=false;v[0]=false;
			gmc.setModal(true);
			gmc.pack();gmc.setLocation(Placement.getoptimalposition(gmc));gmc.show();
			if (!gmc.isvalide()) return;
			for (int j=0;j<4;j++) expr[j]=gmc.getexpr(j);			
			varsup[0]="t";
			v[0]=testvaliditeexprmodif(objets,parent.gdm.angle,expr[0],varsup,dependances);
			try {
				dt=Double.parseDouble(expr[1]);
				v[1]=false;
			} catch (Exception ignored) {v[1]=true;}
			try {
				ft=Double.parseDouble(expr[2]);
			} catch (Exception ignored) {v[2]=true;}
			if (!objets.validname(expr[3])&& !(courbe.getshortname().equals(expr[3]))) {
				JOptionPane.showMessageDialog(null,"Le nom proposé n'est pas correct!","Erreur!",JOptionPane.ERROR_MESSAGE);
				v[3]=true;
			}
			notvalide=(v[0]||v[1]||v[2]||v[3]);
		}
		if (dt>ft) {
			double ech=dt;dt=ft;ft=ech;
		}
		objets.edit(courbe,courbe.getundoinfo());
		Vector vec=new Vector();
		vec.add(expr[3]);
		vec.add(expr[0]);
		vec.add(new Double(dt));
		vec.add(new Double(ft));
		courbe.modif(parent,vec,objets,parent.gdm.angle);
		objets.reordonne(parent);
		parent.misajour(courbe,courbe.getalldependance());
	}


}
