package elmevia;

/**
 * An animation moving a point (type 0) or running a free variable (type 1) by steps, with a delay.
 */
public class Animsimple extends Animation {
	int delai, pas, type;
	Objetg obj;
	boolean boucle;

	public Animsimple(String nom, int delai, int pas, int type, Objetg obj, boolean boucle) {
		super(nom);
		this.delai=delai;
		this.pas=pas;
		this.type=type;
		this.obj=obj;
		this.boucle=boucle;
	}

	public int getdelai() {
		return delai;
	}

	public int getpas() {
		return pas;
	}

	public boolean isenboucle() {
		return boucle;
	}

	public Objetg getp() {
		return (type==0) ? obj : null;
	}

	public Objetg getv() {
		return (type==1) ? obj : null;
	}

	public int gettype() {
		return type;
	}
}
