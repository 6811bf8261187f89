/*
 * Models two card decks held in static grids, a bourgeois deck of court cards and jokers and a
 * commoners deck of numbered cards, plus a 2x6 hand grid and string state for the current pick and
 * discards. The constructor resets the shared indices, builds and then shuffles each deck, and
 * clears the hand. Because the decks and indices are static, every new instance replaces them for
 * all instances. Cards are drawn from the position given by the row and column indices, which move
 * backward through the grid and mark each taken cell. Card strings are split into number and suit
 * by their length, and each build step appends a text dump to info.
 */
package PelraVik;

import java.util.Random;

public class Acoes implements InterfaceAcoes{
	
	/**
	 * Card last peeked from the bourgeois deck by aL_ExACPrintBaralhosEDescartes; "@@" means no
	 * pick, and aL_ExACMaisQue40(1) parses this value.
	 */
	private String pegarBourgeois;
	/**
	 * Card last peeked from the commoners deck; "##" means no pick, and aL_ExACMaisQue40(2) parses
	 * this value.
	 */
	private String pegarCommoners;
	private static String descarteBourgeois;
	private static String descarteCommoners;
	private boolean commonnersSelected;
	private boolean mostrarCartas;
	private boolean ganhouRodada;
	/**
	 * Two rows of six cells: columns 0 to 2 hold bourgeois cards and 3 to 5 hold commoners cards;
	 * turno 0 deals into row 1 and turno 1 into row 0.
	 */
	private String[][] handAndShown;
	private static String[][] bourgeoisDeck;
	private static String[][] commonersDeck;
	/**
	 * Row and column of the next card to draw from each deck. Bourgeois starts at [4][1], so
	 * [4][2] and [4][3] lie past the start and are never drawn; commoners starts at [8][3], the
	 * last filled cell.
	 */
	private static int bgRow, bgCol, cnRow, cnCol;
	/**
	 * Debug text appended by the constructor's build steps; it only grows until setInfo replaces
	 * it.
	 */
	private String info;
	
	Random r = new Random();
	
	/**
	 * The indices must be set before the deck builders run, because those builders read the top
	 * cell into info; each deck is built before it is shuffled.
	 */
	public Acoes() {
		handAndShown = new String[2][6];
		bourgeoisDeck = new String[5][4];
		// Only rows 0 to 8 are filled, shuffled and printed; rows 9 to 35 stay null.
		commonersDeck = new String[36][4];
		bgRow = 4;
		bgCol = 1;
		cnRow = 8;
		cnCol = 3;
		info = "";
		ganhouRodada = false;
		pegarBourgeois = "@@";
		pegarCommoners = "##";
		commonnersSelected = false;
		mostrarCartas = false;
		descarteBourgeois = "__";
		descarteCommoners = "__";
		interBaralhoBourgeois();
		interBaralhoCommoners();
		aL_ExACCartasMaoEMostrar();
	}
	
	@Override
	public String toString() {
		return (" Acoes:\n info_" + getInfo() 
                + " iCn_" + getICn()
                + " jCn_" + getJCn()
                + " iBg_" + getIBg()
                + " jBg_" + getJBg()
                + "\n pegarBourgeois_" + getPegarBourgeois()
                + " pegarCommoners_" + getPegarCommoners()
                + "\n ganhouRodada_" + isGanhouRodada()
                + " mostrarCartas_" + isMostrarCartas()
                + "\n commonnersSelected_" + isCommonersSelected()
                + "\n descarteBourgeois_" + getDescarteBourgeois()
                + " descarteCommoners_" + getDescarteCommoners());
	}

	/**
	 * Returns the number part of the current pick: 1 reads the bourgeois pick, 2 reads the
	 * commoners pick, and any other value gives 0.
	 */
	public int aL_ExACMaisQue40(int qualBaralho) {
		int bourgeois = 1, commoners = 2, total=0; 
		if(qualBaralho == bourgeois) {
			total = aL_ExACMore40_Numeros(getPegarBourgeois());
		}
		
		if(qualBaralho == commoners) {
		    total = aL_ExACMore40_Numeros(getPegarCommoners());
		}

		return total;
	}
	
	/**
	 * Reads the rank as an int by length. Four chars take the first two ("10oc" gives 10). Three
	 * chars take the first one ("5eA" gives 5) unless they start with "10" ("10c" gives 10). Two
	 * chars take the first one ("7o" gives 7). Any other length gives 0, and a marker such as "@@"
	 * or "***" makes Integer.valueOf throw NumberFormatException.
	 */
	public int aL_ExACMore40_Numeros(String numeros) {
	    int numInt=0, dois = 2, tres = 3;
	    if(numeros.length() == 4) {
	        numInt = Integer.valueOf(numeros.substring(0,2));
	    }
	    if(numeros.length() == tres) {
	        numInt = Integer.valueOf(numeros.substring(0,1));
	    }
	    if(numeros.length() == tres && (numeros.substring(0,2).equals("10"))) {
	        numInt = Integer.valueOf(numeros.substring(0,2));
	    }
	    if(numeros.length() == dois) {
	        numInt = Integer.valueOf(numeros.substring(0,1));
	    }
		return numInt;
	}
	
	/**
	 * Works like aL_ExACMore40_Numeros but returns text. For three-char cards not starting with
	 * "10" it returns the third char: "2oQ" gives "Q", while "10c" gives "10". Other lengths give
	 * an empty string.
	 */
	public String aL_ExACMore40_Numeros2(String numeros){
		String numero = "";
		int dois = 2, tres = 3, quatro = 4;
		if(numeros.length() == quatro) {
			numero = numeros.substring(0, dois);
		}
		if(numeros.length() == tres) {
			numero = numeros.substring(dois, tres);
		}
		if(numeros.length() == tres && (numeros.substring(0,dois).equals("10"))) {
			numero = numeros.substring(0, dois);
		}
		if(numeros.length() == dois) {
			numero = numeros.substring(0, 1);
		}
		return numero;
	}
	
	/**
	 * Extracts the suit letters by length: "10oc" gives "oc", "3eK" gives "e", "10c" gives "c" and
	 * "7o" gives "o"; other lengths give an empty string.
	 */
	public String aL_ExACNaipesCartas(String letras){
		String naipe = "";
		int dois = 2, tres = 3, quatro = 4;
		if(letras.length() == quatro) {
			naipe = letras.substring(2, quatro);
		}
		if(letras.length() == tres) {
			naipe = letras.substring(1, 2);
		}
		if(letras.length() == tres && (letras.substring(0,2).equals("10"))) {
			naipe = letras.substring(2, tres);
		}
		if(letras.length() == dois) {
			naipe = letras.substring(1, 2);
		}
		return naipe;
	}
	
	/**
	 * Copies the top card of the chosen deck without moving the indices and resets the other pick
	 * to its marker; a value other than 1 or 2 resets both picks.
	 */
	public void aL_ExACPrintBaralhosEDescartes(int qualBaralho) {
		int bourgeois = 1, commoners = 2;
		if(qualBaralho == bourgeois) {
			setPegarBourgeois(bourgeoisDeck[bgRow][bgCol]);
		}else {
			setPegarBourgeois("@@");
		}

		if(qualBaralho == commoners) {
			setPegarCommoners(commonersDeck[cnRow][cnCol]);
		}else {
			setPegarCommoners("##");
		}
		
	}
	
	public void aL_ExACPrintBaralhoBourgeois() {
		// Para mostrar na tela
		for(int i=0;i<5;i++) {
			for(int j=0;j<4;j++) {
	  			System.out.print("[" + bourgeoisDeck[i][j] + "]");
			}
			System.out.println();
		}
	}
	
	/**
	 * Prints only the nine filled rows.
	 */
	public void aL_ExACPrintBaralhoCommoners() {
		// Para mostrar na tela
		for(int i=0;i<9;i++) {
			for(int j=0;j<4;j++) {
				System.out.print("[" + commonersDeck[i][j] + "]");
			}
			System.out.println();
		}
	}
	
	public void aL_ExACPrintCartasMaoEMostrar() {
		// Para mostrar na tela
		for(int i=0;i<2;i++) {
			for(int j=0;j<6;j++) {
	  			System.out.print("["+handAndShown[i][j]+"]");
			}
			System.out.println();
		}
	}
	
	/**
	 * Deals three bourgeois cards and then three commoners cards into one hand row. Each draw
	 * copies the top cell, marks that cell taken ("***" or "¤¤") and steps the index back.
	 * Starting from [4][1], the draws take [4][1], [4][0] and then wrap to [3][3], leaving bgRow
	 * at 3 and bgCol at 2. Turns other than 0 and 1 change nothing.
	 */
	public void aL_ExACCartasNaMaoDeInicio(int turno) {
        int turnoZero = 0, um = 1, zero = 0;
        int TAMMAO = 3;
		for(int i=0;i<2;i++) {
			for(int j=0;j<6;j++) {
	  			if(turno == turnoZero && i == um) {
	  				if(j<TAMMAO) {
		  				handAndShown[i][j] = bourgeoisDeck[bgRow][bgCol];
		  				bourgeoisDeck[bgRow][bgCol] = "***";
		  				// At column 0 the column is set to 4 so the decrement below lands on
		  				// column 3 of the row above; at row 0 no wrap happens.
		  				if(bgRow > zero && bgCol == zero) {
		  					bgRow--;
		  					bgCol=4;
		  				}
		  				bgCol--;
	  				}
		  			if(j>=TAMMAO) {
		  				handAndShown[i][j] = commonersDeck[cnRow][cnCol];
		  				commonersDeck[cnRow][cnCol] = "¤¤";
		  				if(cnRow > zero && cnCol == zero) {
		  					cnRow--;
		  					cnCol=4;
		  				}
		  				cnCol--;
		  			}
	  			}

	  			if(turno == um && i == zero) {
				  	if(j<TAMMAO) {
		  				handAndShown[i][j] = bourgeoisDeck[bgRow][bgCol];
		  				bourgeoisDeck[bgRow][bgCol] = "***";
		  				if(bgRow > zero && bgCol == zero) {
		  					bgRow--;
		  					bgCol=4;
		  				}
		  				bgCol--;
		  			}
		  			if(j>=TAMMAO) {
		  				handAndShown[i][j] = commonersDeck[cnRow][cnCol];
		  				commonersDeck[cnRow][cnCol] = "¤¤";
		  				if(cnRow > zero && cnCol == zero) {
		  					cnRow--;
		  					cnCol=4;
		  				}
		  				cnCol--;
		  			}
	  			}
			}
		}
	}

	/**
	 * Builds before shuffling, so the info dump shows the unshuffled order.
	 */
	@Override
	public void interBaralhoBourgeois() {
		aL_ExACBaralhoBourgeois();
		aL_ExACEmbaralhaBourgeois();
	}
	
	@Override
	public void interBaralhoCommoners() {
		aL_ExACBaralhoCommoners();
		aL_ExACEmbaralhaCommoners();
	}
	
	/**
	 * Left empty; calling it has no effect.
	 */
	@Override
	public void interCartasMao() {
		
	}
	
	@Override
	public void interCartasMostrar() {
		
	}

	@Override
	public void interCartasDescarteBourgeois() {
		
	}

	@Override
	public void interCartasDescarteCommoners() {
		
	}
	
	/**
	 * Resets every hand cell to "__" and appends the 2x6 grid and a count of 12 to info.
	 */
	public void aL_ExACCartasMaoEMostrar() {
		int cntMM=0;
		info += " CartasMaoEMostrar [2][6]:\n";
		for(int i=0;i<2;i++) {
			for(int j=0;j<6;j++) {
		  			handAndShown[i][j] = "__";
		  			info += "[" + handAndShown[i][j] + "]";
		  			cntMM++;
			}
			info += "\n";
		}
		info += " cntMM_"+cntMM;
	}
	
	/**
	 * Performs 100 random swaps of two cells within rows 0 to 8; when both picks hit the same
	 * cell, that round leaves the deck unchanged.
	 */
	public void aL_ExACEmbaralhaCommoners(){
		int NUMSEMBARALHA_COMMONERS = 100;
		int linhas = 9, trocasNasPontas = 8, colunas = 4; 
		for(int y=0;y<NUMSEMBARALHA_COMMONERS;y++) {
			//scrambling commonersDeck
			int row=r.nextInt(linhas), col=r.nextInt(colunas);
			int rowB=r.nextInt(linhas), colB=r.nextInt(colunas);
			if(y<trocasNasPontas) {
				String temp = "";
				// nas primeiras trocas, usa a primeira ou a ultima linha
				if(r.nextInt(2) == 0) {
					row = 0;
				}else {
					row = 8;
				}
				
				temp = commonersDeck[row][col];
				commonersDeck[row][col] = commonersDeck[rowB][colB];
				commonersDeck[rowB][colB] = temp;
				
			}else {
				String temp = commonersDeck[row][col];
				commonersDeck[row][col] = commonersDeck[rowB][colB];
				commonersDeck[rowB][colB] = temp;
			}
		}
	}
	
	/**
	 * Makes 50 random swap attempts over the 5x4 grid. It swaps only within rows 0 to 3, or
	 * between those rows and [4][0] or [4][1]. Any attempt that involves [4][2], [4][3] or two
	 * row-4 cells is skipped, so those two cells keep their built values.
	 */
	public void aL_ExACEmbaralhaBourgeois(){
		int NUMSEMBARALHA_BOURGEOIS = 50;
		int cinco = 5, quatro = 4, dois = 2; 
		for(int y=0;y<NUMSEMBARALHA_BOURGEOIS;y++) {
			//scrambling bourgeoisDeck
			int row=r.nextInt(cinco), col=r.nextInt(quatro);
			int rowB=r.nextInt(cinco), colB=r.nextInt(quatro);
			
			if(row<quatro && rowB<quatro) {
				String temp = bourgeoisDeck[row][col];
				bourgeoisDeck[row][col] = bourgeoisDeck[rowB][colB];
				bourgeoisDeck[rowB][colB] = temp;
				
			} else if(row==quatro && col<dois && rowB<quatro) {
				String temp = bourgeoisDeck[row][col];
				bourgeoisDeck[row][col] = bourgeoisDeck[rowB][colB];
				bourgeoisDeck[rowB][colB] = temp;
				
			} else if(rowB==quatro && colB<dois && row<quatro) {
			    String temp = bourgeoisDeck[row][col];
				bourgeoisDeck[row][col] = bourgeoisDeck[rowB][colB];
				bourgeoisDeck[rowB][colB] = temp;
			}
		}
	}
	
	/**
	 * Fills cell [i][j] with rank i+2 and the suit for column j (e, o, p, c), from "2e" in [0][0]
	 * up to "10c" in [8][3], the starting top card.
	 */
	public void aL_ExACBaralhoCommoners() {
		int linhas = 9, um = 1, dois = 2, tres = 3, cntCn=0 ; 
		info += " Baralho Commoners [9][4]:\n";
		// Preenche o baralho de 9 x 4
		for(int i=0;i<linhas;i++) {
			for(int j=0;j<4;j++) {
				String naipes="e";
				
				// Naipes: 
				if(j==um) { naipes = "o"; }
				if(j==dois) { naipes = "p"; }
				if(j==tres) { naipes = "c"; }
				
				commonersDeck[i][j] = (i+2) + "" + naipes;
				info += "[" + commonersDeck[i][j] + "]";
				cntCn++;
			}
			info += "\n";
		}
		info += " cntCn_"+cntCn;
		info += " "+"iCn_"+getICn()+" jCn_"+getJCn()+": "+commonersDeck[getICn()][getJCn()]+" topo baralho";
		info += "\n - - - - - - - -\n";
	}
	
	/**
	 * Rows 0 to 3 get a prefix digit (1, 2, 3, then 5), the column suit and J, Q, K or A, such as
	 * "3pK". Row 4 holds two four-char jokers, "10oc" and "10pe", and two fixed literal strings.
	 */
	public void aL_ExACBaralhoBourgeois() {
		int linhas = 5, zero = 0, dois = 2, tres = 3, quatro = 4, seis = 6, cntBg=0; 
		info += " Baralho Bourgeois [20]:\n";
		// Preenche o baralho de 5 x 4
		for(int i=zero;i<linhas;i++) {
			String jqkaj = "joker";
			if(i==zero) {jqkaj = "j"; }
		    if(i==1) {jqkaj = "q"; }
		    if(i==dois) {jqkaj = "k"; }
		    if(i==tres) {jqkaj = "a"; }
		    info += " " + jqkaj + " ";
			for(int j=zero;j<quatro;j++) {
				String naipes="e";
				
				// Naipes:
				if(j==1) { naipes = "o"; }
				if(j==dois) { naipes = "p"; }
				if(j==tres) { naipes = "c"; }
				
				if(i==zero) {
					// Preenche o baralho do Jota
					bourgeoisDeck[i][j] = ""+(i+1) + naipes + "J" ;
				}
				
				if(i==1) {
					// Preenche o baralho da Queen
					bourgeoisDeck[i][j] = ""+(i+1) + naipes +"Q" ;
				}
				
				if(i==dois) {
					// Preenche o baralho do Rei
					bourgeoisDeck[i][j] = ""+(i+1) + naipes + "K" ;
				}
				
				if(i==tres) {
					// Preenche o baralho do Nobre
					bourgeoisDeck[i][j] = ""+(i+2) + naipes + "A";
				}
				
				if(i==quatro && j==zero) {
					// Preenche um Joker
					bourgeoisDeck[i][j] = ""+(i+seis) + "oc" ;
				}
				
				if(i==quatro && j==1) {
					// Preenche o outro Joker
					bourgeoisDeck[i][j] = ""+(i+seis) + "pe" ;
				}
				
				// These literals match no length rule in the parsers, so aL_ExACMore40_Numeros
				// gives 0 for them and the other two give an empty string.
				if(i==quatro && j==dois) {
					bourgeoisDeck[i][j] = "Rodrigo" ;
				}
				
				if(i==quatro && j==tres) {
					bourgeoisDeck[i][j] = "Pereira" ;
				}
				info += "["+bourgeoisDeck[i][j]+"]";
				cntBg++;
			}
			info += "\n";
		}
		info += " cntBg_"+cntBg;
		// These lines read the top cell [4][1] before shuffling, which holds "10pe". Both
		// substring(0, 4) and substring(2, 4) need four chars, so starting indices that point at a
		// three-char cell would throw StringIndexOutOfBoundsException.
		info += " "+"iBg_"+getIBg()+" jBg_"+getJBg()+": "+bourgeoisDeck[getIBg()][getJBg()]+" topo baralho";
		info += "\n(b_Bg.length-1)_"+(bourgeoisDeck.length-1);
		info += "\n(0, b_Bg.length-1)_"+bourgeoisDeck[getIBg()][getJBg()].substring(0, bourgeoisDeck.length-1);
		info += "\n(0, b_Bg.length-2)_"+bourgeoisDeck[getIBg()][getJBg()].substring(0, 2);
		info += "\n(2, 4)_"+bourgeoisDeck[getIBg()][getJBg()].substring(2, 4);
		info += "\n(0, 1)_"+bourgeoisDeck[getIBg()][getJBg()].substring(0, 1);
		info += "\n(1, 2)_"+bourgeoisDeck[getIBg()][getJBg()].substring(1, 2);
		info += "\n(2, 3)_"+bourgeoisDeck[getIBg()][getJBg()].substring(2, 3);
		info += "\n - - - - - - - -\n";
	}
	
	/**
	 * These index accessors are static, so they move the shared draw position for every instance.
	 */
	public static void setIBg(int bgRow) {
		Acoes.bgRow = bgRow;
	}

	public static int getIBg() {
		return bgRow;
	}

	public static void setJBg(int bgCol) {
		Acoes.bgCol = bgCol;
	}

	public static int getJBg() {
		return bgCol;
	}

	public static void setICn(int cnRow) {
		Acoes.cnRow = cnRow;
	}

	public static int getICn() {
		return cnRow;
	}

	public static void setJCn(int cnCol) {
		Acoes.cnCol = cnCol;
	}

	public static int getJCn() {
		return cnCol;
	}

	public void setPegarBourgeois(String pegarBourgeois) {
		this.pegarBourgeois = pegarBourgeois;
	}

	public String getPegarBourgeois() {
		return pegarBourgeois;
	}

	public void setPegarCommoners(String pegarCommoners) {
		this.pegarCommoners = pegarCommoners;
	}

	public String getPegarCommoners() {
		return pegarCommoners;
	}

	public void setDescarteBourgeois(String descarteBourgeois) {
		Acoes.descarteBourgeois = descarteBourgeois;
	}

	public String getDescarteBourgeois() {
		return descarteBourgeois;
	}

	public void setDescarteCommoners(String descarteCommoners) {
		Acoes.descarteCommoners = descarteCommoners;
	}

	public String getDescarteCommoners() {
		return descarteCommoners;
	}

	public void setCommonersSelected(boolean commonnersSelected) {
		this.commonnersSelected = commonnersSelected;
	}

	public boolean isCommonersSelected() {
		return commonnersSelected;
	}

	public void setMostrarCartas(boolean mostrarCartas) {
		this.mostrarCartas = mostrarCartas;
	}

	public boolean isMostrarCartas() {
		return mostrarCartas;
	}

	public void setGanhouRodada(boolean ganhouRodada) {
		this.ganhouRodada = ganhouRodada;
	}

	public boolean isGanhouRodada() {
		return ganhouRodada;
	}
	
	/**
	 * Writes one hand cell; for the default grid, i must be 0 or 1 and j must be 0 to 5.
	 */
	public void setC_MM(String C_MM, int i, int j) {
		this.handAndShown[i][j] = C_MM;
	}

	/**
	 * Replaces the grid reference, so later deals write into the passed array.
	 */
	public void setC_MM(String[][] c_MM) {
		this.handAndShown = c_MM;
	}

	/**
	 * Returns the live array, so edits by the caller change this hand.
	 */
	public String[][] getC_MM() {
		return this.handAndShown;
	}

	/**
	 * Replaces the shared deck for all instances; draws index it with the current row and column,
	 * so it needs at least those dimensions.
	 */
	public static void setB_Bg(String[][] bourgeoisDeck) {
		Acoes.bourgeoisDeck = bourgeoisDeck;
	}

	public static String[][] getB_Bg() {
		return bourgeoisDeck;
	}

	public static void setB_Cn(String[][] commonersDeck) {
		Acoes.commonersDeck = commonersDeck;
	}

	public static String[][] getB_Cn() {
		return commonersDeck;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	public String getInfo() {
		return info;
	}
	
}
