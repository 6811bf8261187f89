/*
 * Moves cards between a player's hand grid (getC_MM) and the bourgeois and commoner decks that
 * Acoes keeps in static fields with static row and column counters. In the hand, columns below 3
 * take bourgeois cards and columns 3 and up take commoners. cod 0 pairs with hand row 1 and cod 1
 * with row 0; any other pairing leaves everything unchanged. Each card taken from a deck marks the
 * deck cell at the current counters and steps the counters back by one.
 */
package Players;

import PelraVik.Acoes;

public class Playing {
	
	/**
	 * Used only by toString, which reads the first two entries.
	 */
	Jogadores[] plys;

	/**
	 * For cod 0, the row-1 bourgeois at hd and the commoner at toHd move into the first "__" cell
	 * of row 0 and the cell after it, and their old cells become "__". For example, if row 0 is
	 * free at column 2, the cards land in columns 2 and 3. cod 1 does the same from row 0 into row
	 * 1.
	 */
	public	void aL_ExPGMostrarCartas(Jogadores plys, int sp, int hd, int toSp, int toHd, int cod) {
		
		String [][] pHand = plys.getC_MM();
		
		if( (cod == 0) && (sp == 1) && (hd < 3) && (toSp == 1) && (toHd >= 3) ) {
			
			for( int dr = 0; dr < 2; dr++ ) {								
				
				for( int ds = 0; ds < 6; ds++ ) {	
					
					if( (dr == 0) && (pHand[dr][ds].equals("__")) ) {
						pHand[dr][ds] = pHand[sp][hd];
						pHand[sp][hd] = "__";
						
						pHand[dr][ds+1] = pHand[toSp][toHd];
						pHand[toSp][toHd] = "__";
						plys.setC_MM(pHand);
						// break ends only the inner loop, but the outer loop's other row fails the
						// dr test, so at most one pair moves.
						break;
					}
					
				}
				
			}
			
		}
		else if( (cod == 1) && (sp == 0) && (hd < 3) && (toSp == 0) && (toHd >= 3) ) {

			for( int dr = 0; dr < 2; dr++ ) {								
				
				for( int ds = 0; ds < 6; ds++ ) {	
					
					if( (dr == 1) && (pHand[dr][ds].equals("__")) ) {
						pHand[dr][ds] = pHand[sp][hd];
						pHand[sp][hd] = "__";
						
						pHand[dr][ds+1] = pHand[toSp][toHd];
						pHand[toSp][toHd] = "__";
						plys.setC_MM(pHand);
						break;
						
					}
					
				}
				
			}
			
		}
		
	}
	
	/**
	 * The picked commoner becomes the discard, and the pick slot resets to "##".
	 */
	public void aL_ExPGDescartarCommoners( Jogadores plys ) {
				
		String[][] compDeck = 	Acoes.getB_Cn(); 
		
		plys.setDescarteCommoners( plys.getPegarCommoners() );
		
		plys.setPegarCommoners("##");
		
		compDeck[Acoes.getICn()][Acoes.getJCn()] = "¤¤";
		
		Acoes.setB_Cn(compDeck);

		
		// Steps the deck position back, wrapping to the previous row. For example, (ICn 2, JCn 0)
		// becomes (1, 3), and (2, 2) becomes (2, 1).
		if( (Acoes.getICn() > 0) && (Acoes.getJCn() == 0) ) {
			
			Acoes.setICn(Acoes.getICn() - 1);
			
			Acoes.setJCn(4);
		}
				
		Acoes.setJCn(Acoes.getJCn() - 1);
		
		
	}
	
	/**
	 * Returns false and changes nothing unless cod and sp pair up as cod 0 with sp 1 or cod 1 with
	 * sp 0.
	 */
	public boolean aL_ExPGSelecionandoParaAMao(Jogadores plys, int sp, int hd, int cod) {
		
		boolean var = false;

		String [][] pHand = 	plys.getC_MM();
		String [][] burgDeck = 	Acoes.getB_Bg(); 
		String [][] compDeck = 	Acoes.getB_Cn(); 
		
		if( (cod == 0) && (sp == 1) ) {//Preciso Saber se é sp1 ou sp0			

			var = aL_ExPGPlayersRecebemCartas(plys, sp, hd, pHand, burgDeck, compDeck);
			
		}else if( (cod == 1) && (sp == 0) ) {//Preciso Saber se é sp1 ou sp0			

			var = aL_ExPGPlayersRecebemCartas(plys, sp, hd, pHand, burgDeck, compDeck);
			
		}
		
		return var;		
		
	}
	
	/**
	 * Swaps the picked card into hand cell [sp][hd], and the card it replaces becomes the player's
	 * discard. Because hd < 3 and hd >= 3 cover every value, this always returns true.
	 */
	public boolean aL_ExPGPlayersRecebemCartas( Jogadores plys, int sp, int hd, String[][] ar2, String[][] bg, String[][] cm) {
		
		boolean var = false;
			
		if (hd < 3) {
			
			plys.setDescarteBourgeois(ar2[sp][hd]);
			
			ar2[sp][hd] = plys.getPegarBourgeois();

			plys.setC_MM(ar2);
			
			plys.setPegarBourgeois("@@");
				
			// Marks the taken deck cell "***", then steps the counters back in the same way as the
			// commoner deck.
			bg[Acoes.getIBg()][Acoes.getJBg()] = "***";
				
			Acoes.setB_Bg(bg);
			
			if( (Acoes.getIBg() > 0) && (Acoes.getJBg() == 0) ) {
					
				Acoes.setIBg(Acoes.getIBg() - 1);
					
				Acoes.setJBg(4);
			}
					
			Acoes.setJBg(Acoes.getJBg() - 1);
			
			var = true;
				
		} else if (hd >= 3) {
				
			plys.setDescarteCommoners(ar2[sp][hd]);

			ar2[sp][hd] = plys.getPegarCommoners();
				
			plys.setC_MM(ar2);
				
			plys.setPegarCommoners("##");
				
			cm[Acoes.getICn()][Acoes.getJCn()] = "¤¤";
				
			Acoes.setB_Cn(cm);
					
			if( (Acoes.getICn() > 0) && (Acoes.getJCn() == 0) ) {
					
				Acoes.setICn(Acoes.getICn() - 1);
					
				Acoes.setJCn(4);
			}
				
			Acoes.setJCn(Acoes.getJCn() - 1);
			var = true;
		}
	
		return var;		
		
	}

	/**
	 * Deals starting hands; 0 and 1 are the player indexes passed to Acoes.
	 */
	public	void aL_ExPGCartasDeInicio(Jogadores plys0, Jogadores plys1) {
		
		plys0.aL_ExACCartasNaMaoDeInicio(0);
		plys1.aL_ExACCartasNaMaoDeInicio(1);

	}	
	
	/**
	 * Requires setPlys to have supplied at least two players first.
	 */
	public String toString() {
		StringBuffer	msg	=	new 	StringBuffer();

		msg.append(" Playing:\n");
		msg.append("nm1_").append(plys[0].getName()).append(" nm2_");
		msg.append(plys[1].getName()).append("\n[ plys[0]_").append(plys[0].toString()).append("]");
		msg.append("\n[ plys[1]_").append(plys[1].toString()).append("]");

		return msg.toString();

	}//FecharToString
	
	public void setPlys(Jogadores[] plys) {
		
		this.plys = plys;
	}
	
	public	Jogadores[] getPlys() {
			
		return this.plys;
	}
	
	
}
