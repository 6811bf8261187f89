/*
 * Holds a language name and turns numeric message codes 1 to 19 into a Portuguese or English text.
 * aL_ExLGIdioma stores the chosen text in idiomaMsg and then returns that field, so the result
 * also stays readable through getIdiomaMsg. Most texts begin with a space so they can be appended
 * straight after other text. If the language or the code matches nothing, the previous stored text
 * is returned unchanged, which is null before any match.
 */
package Language;

public class Idiomas {
	/**
	 * Last text chosen by aL_ExLGIdioma; it persists between calls.
	 */
	private String idiomaMsg;
	/**
	 * Only the exact, case-sensitive values "Portuguese" and "English" select a language.
	 */
	private String idiomas;
	
	public Idiomas(String idiomas) {

		this.idiomas = idiomas;
	}

	
	public String toString() {
		
		StringBuffer	msg	=	new 	StringBuffer();
		msg.append(" Idiomas: ").append(this.idiomas);


		return msg.toString();

	}//FecharToString
	
	/**
	 * Each code test is a separate if, so at most one of them matches a given code. For example,
	 * with idiomas "English", cod 15 stores and returns " and ". A cod outside 1 to 19, or any
	 * other language, returns the earlier message. A null idiomas throws NullPointerException at
	 * the equals call.
	 */
	public String aL_ExLGIdioma(int cod) {
		
		if( this.getIdiomas().equals("Portuguese") ) {
			
			if( cod == 1 ) this.setIdiomaMsg(" pegou 1 carta nos burgueses");

			if( cod == 2 ) this.setIdiomaMsg(" ganhe a rodada pra pegar \"Burgueses\".");
			
			if( cod == 3 ) this.setIdiomaMsg(" pegou 1 carta nos plebeus");
			
			if( cod == 4 ) this.setIdiomaMsg(" só pode pegar 1 carta.");

			if( cod == 5 ) this.setIdiomaMsg(" Plebeu foi selecionado, -1 ponto!");
			
			if( cod == 6 ) this.setIdiomaMsg(" Posição errada de \"Plebeu\".");

			if( cod == 7 ) this.setIdiomaMsg(" Burguês foi selecionada!");
			
			if( cod == 8 ) this.setIdiomaMsg(" Posição errada de \"Burguês\".");

			if( cod == 9 ) this.setIdiomaMsg(" *** Não pode selecionar ***");

			if( cod == 10 ) this.setIdiomaMsg(" Somente \"Plebeus\" podem ser descartadas.");
			
			if( cod == 11 ) this.setIdiomaMsg("Mude \"plebeus\" com plebeus ou discarte ela.");
			
			if( cod == 12 ) this.setIdiomaMsg("Mude \"burguês\" com burguês.");
			
			if( cod == 13 ) this.setIdiomaMsg("Escolha uma carta burguês e outra plebeus");
			
			if( cod == 14 ) this.setIdiomaMsg(" a carta ainda está em suas mãos!");
			
			if( cod == 15 ) this.setIdiomaMsg(" e ");
			
			if( cod == 16 ) this.setIdiomaMsg(" empataram.");
			
			if( cod == 17 ) this.setIdiomaMsg(" venceu o jogo.");
			
			if( cod == 18 ) this.setIdiomaMsg(" ganhou a rodada.");
			
			if( cod == 19 ) this.setIdiomaMsg("Escolha 1 carta em burguês ou plebeus");

			
		}//FecharIF
		else if( this.getIdiomas().equals("English") ) {
			
			if( cod == 1 ) this.setIdiomaMsg(" got 1 card in bourgeois");
			
			if( cod == 2 ) this.setIdiomaMsg(" gains the departure to get \"Bourgeois\".");
			
			if( cod == 3 ) this.setIdiomaMsg(" got 1 card in commoners");
			
			if( cod == 4 ) this.setIdiomaMsg(" can just get 1 card.");
			
			if( cod == 5 ) this.setIdiomaMsg(" Commoner was selected, -1 point!");
			
			if( cod == 6 ) this.setIdiomaMsg(" Wrong position of \"Commoner\".");
			
			if( cod == 7 ) this.setIdiomaMsg(" Bourgeois was selected!");
			
			if( cod == 8 ) this.setIdiomaMsg(" Wrong position of \"Bourgeois\".");
			
			if( cod == 9 ) this.setIdiomaMsg(" *** Can not to select ***");
			
			if( cod == 10 ) this.setIdiomaMsg(" Only \"Commoners\" can be discarded.");
			
			if( cod == 11 ) this.setIdiomaMsg("Change \"commoners\" with commoners or discard it.");
			
			if( cod == 12 ) this.setIdiomaMsg("Change \"bourgeois\" with bourgeois.");
			
			if( cod == 13 ) this.setIdiomaMsg("Choose a bourgeois card and other commoners");
			
			if( cod == 14 ) this.setIdiomaMsg(" the card is still on your hands!");
			
			if( cod == 15 ) this.setIdiomaMsg(" and ");
			
			if( cod == 16 ) this.setIdiomaMsg(" has drawn.");
			
			if( cod == 17 ) this.setIdiomaMsg(" won the game.");
			
			if( cod == 18 ) this.setIdiomaMsg(" won the departure.");
			
			if( cod == 19 ) this.setIdiomaMsg("Choose 1 card on bourgeois or commoners");

			
		}
		
		// Returning the field rather than a local is why an unmatched code yields the earlier
		// text.
		return this.getIdiomaMsg();
		
	}

	public void setIdiomaMsg(String idiomaMsg) {
	
		this.idiomaMsg = idiomaMsg;
	}

	public String getIdiomaMsg() {
		
		return this.idiomaMsg;
	}
	
	public void setIdiomas(String idiomas) {
		
		this.idiomas = idiomas;
	}
	
	public String getIdiomas() {
		
		return this.idiomas;
	}
	
}
