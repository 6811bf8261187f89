/*
 * A player made of a name and a Score, added on top of the hand and action state it inherits from
 * Acoes. toString joins the name, the score and the parent's text.
 */
package Players;

import PelraVik.Acoes;

public class Jogadores extends Acoes {
	
	private	String	name;
	/**
	 * Null until setSc is called; toString then prints "null" for it.
	 */
	Score sc;
	
	public Jogadores( String name ) {
		
		super();
		
		this.name = name;
	}
	

	public String toString() {
		
		StringBuffer	msg	=	new 	StringBuffer();
		msg.append("\n Jogadores: ").append("nm_").append(this.name).append(" sc_");
		msg.append(this.sc);
		msg.append(" Pai:");
		msg.append(super.toString());
		msg.append("\n");

		return msg.toString();

	}//FecharToString
	
	public void setSc(Score sc) {
		
		this.sc = sc;
	}
	
	public	Score getSc() {
			
		return this.sc;
	}
	
	public void setName(String name) {
		
		this.name = name;
	}
	
	public	String getName() {
			
		return this.name;
	}

	
}
