/*
 * Declares six card and deck actions; Acoes fills only the two deck-building ones.
 */
package PelraVik;

public interface InterfaceAcoes { 
	void interBaralhoBourgeois();
	void interBaralhoCommoners();
	void interCartasMao();
	void interCartasMostrar();
	void interCartasDescarteBourgeois();
	void interCartasDescarteCommoners();
}
