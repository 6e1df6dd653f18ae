package elmevia;

/**
 * A macro: its title, shown in the prompt line, and its help text.
 */
public class Macro {
	String intitule;
	String aide;

	public Macro(String intitule, String aide) {
		this.intitule=intitule;
		this.aide=aide;
	}

	public String getintitule() {
		return intitule;
	}
}
