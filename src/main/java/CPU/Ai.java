package CPU;

import Language.Idiomas;

import Players.Jogadores;
import Players.Playing;
import Players.ScoreCalc;
import Players.WhoPlays;

import java.util.Random;

/**
 * Jogador controlado pelo computador. As fases da jogada
 * sao executadas em run(), conforme o valor de i.
 */
public class Ai implements Runnable {
	/* Localidade do titulo. */
	private Idiomas idm;
	/* Lugar das cartas AI. */
	private int aB_I;
	private int cM_I;
	private int aBMn;
	private int cMMn;
	private int pegarCommonerAndBurgeois;
	/* Comunicacao com as classes. */
	private Playing plyg;
	private ScoreCalc[] sc;
	private WhoPlays who;
	/* Funcoes de tempo e ou randomizar. */
	Random AI = new Random();
	private String name;
	private int time;
	/* Funcoes de atualizacao. */
	private int randomCarta;
	private String info;
	/* Funcoes de vinculo com as classes. */
	private int cartaMaior;
	private int cartaMenor;
	private Jogadores jogador1;
	private Jogadores jogador2;
	private int escolha;
	/* Propriedades boolean */
	private boolean showCm;
	private boolean showBg;
	private boolean endGame;
	/* Extension 8 */
	private boolean extension8Active;
	private int cntExt8;
	private int jogaExt8;
	private int c_DijCm1_Ext8;
	private int c_DijCm2_Ext8;
	private int c_DijB1_Ext8;
	private int c_DijB2_Ext8;
	private String mensagens;
	/* Classe de threads */
	private Thread t;
	private int i;

	private String[][] c_MM1;
	private String[][] c_MM2;

	/**
	 * Construtor da Ai.
	 * @param plyr1
	 * @param plyr2
	 * @param name
	 * @param escolha
	 * @param time
	 */
	public Ai(Jogadores plyr1, Jogadores plyr2,String name, int escolha, int time) {
		this.name = name;
		this.time = time;
		// Maps the escolha argument to 1→5, 2→4, 3→3 and anything else→2. The swap test in
		// aL_ExAIMudarCartaAleatoriaOuNao fires when 1 + nextInt(randomCarta) > 2, so it fires 3
		// times in 5 at 5 and never at 2. aL_ExAIMarcaHiscores also uses this value to pick sc[1]
		// to sc[4].
		randomCarta= (escolha == 1) ? 5 : (escolha == 2) ? 4 : (escolha == 3) ? 3 : 2;
		info = "";
		cartaMaior = 0;
		cartaMenor = 15;
		jogador1 = plyr1;
		jogador2 = plyr2;
		// The stored escolha is a random value from 1 to 5, not the constructor argument. The
		// argument only sets randomCarta and jogaExt8.
		this.escolha = AI.nextInt(5)+1;
		showCm = false;
		showBg = false;
		endGame = false;
		extension8Active = false;
		cntExt8 = 0;
		// Same mapping as randomCarta. Extensions 5 and 8 are tried when nextInt(jogaExt8) + 1 <
		// 3, which is 2 in 5 at 5, 2 in 4 at 4, 2 in 3 at 3 and always at 2.
		jogaExt8 = (escolha == 1) ? 5 : (escolha == 2) ? 4 : (escolha == 3) ? 3 : 2;
		c_DijCm1_Ext8 = -1;
		c_DijCm2_Ext8 = -1;
		c_DijB1_Ext8 = -1;
		c_DijB2_Ext8 = -1;
		this.mensagens = "Popsicle Stick Games";
		c_MM1 = plyr1.getC_MM();
		c_MM2 = plyr2.getC_MM();
		// Assumes getC_MM() has at least 2 rows of 6 slots.
		for(int i = 0;i < 2; i++){
			for(int j = 0; j < 6; j++){
				System.out.print("("+ c_MM2[i][j] +")");
			}
			System.out.print("\n");
		}
	}

	/**
	 * Leaves the players, card arrays and collaborators null, so the game phases need the other
	 * constructor.
	 */
	public Ai(String name, int time, Thread t) {
		this.name = name;
		this.time = time;
		this.t = t;
	}

	/**
	 * Resultado da Ai apos ter passado pelas fases
	 * expecificas.
	 *
	 * @return myState
	 */
	@Override
	public String toString() {
		// Calls who.getTurn(), so setWho must be called before this.
		String myState = "Ai:\n";
		myState += " cartaMaior_" + cartaMaior +" cartaMenor_" + cartaMenor +" " +
			  "escolha_" + escolha +
			"\n jBMa_" + aB_I + " jCMa_" + cM_I+
			"\n jBMe_" + aBMn + " jCMe_" + cMMn+
			"\n jB1e8_" + c_DijB1_Ext8 + " jC1e8_" +c_DijCm1_Ext8+ " ext8_" + extension8Active +
			"\n jB2e8_" + c_DijB2_Ext8 + " jC2e8_" +c_DijCm2_Ext8+
			"\n pegarBgCmCard_" + pegarCommonerAndBurgeois +
			"\n endGame_" + endGame + " turn_" + who.getTurn() +
			"\n info_\n"+ info;
		return myState;
	}

	/**
	 * Ativa sempre que Ai e chamada pelas outras classes.
	 */
	@Override
	public void run() {
		/* New Game. */
		info = "";
		pegarCommonerAndBurgeois = 0;
		// After both Ext8 pairs have been played, the mode ends, and a later search may start it
		// again.
		if(cntExt8 > 1) {
			extension8Active = false;
			cntExt8 = 0;
		}
		// Clearing the pairs to -1 lets aL_ExAIExt8 search again. A lone first pair found without
		// a second is dropped here.
		if(!extension8Active) {
			c_DijCm1_Ext8 = -1;
			c_DijCm2_Ext8 = -1;
			c_DijB1_Ext8 = -1;
			c_DijB2_Ext8 = -1;
		}
		// run never resets i, so callers set the phase with setI first. Each pass runs the phase
		// matching i, then increments it and sleeps. The break below ends the loop once i reaches
		// 6.
		while(i < 8 && i != 7){
			/* Variavel de Tempo */
			time = 500;
			/* Extension 8. */
			try {
				if(i == 1) {
					aL_ExAIExt8();
				}
			} catch(Exception eX) {
				System.out.println(" ERRO ::: i == 1 \"Pontos 8\".");
				eX.printStackTrace();
			}
			/* Extension 5. */
			try {
				if(i == 1) {
					String ext5 = "";
					int valorBg = 0, valorCm = 0, cntExt5 = 0;
					/* Randomizando entre aplicar ou nao e a escolha do botao. */
					int sorteioExt5 = AI.nextInt(jogaExt8) + 1;
					if(sorteioExt5 < 3) {
						for (int j1 = 0; j1 < 3; j1++) {
							for (int j2 = 3; j2 < 6; j2++) {
								if(!jogador2.getC_MM()[0][j1].equals("__")) {
									valorBg = jogador2.aL_ExACMore40_Numeros(jogador2.getC_MM()[0][j1]);
								}
								if(!jogador2.getC_MM()[0][j2].equals("__")) {
									valorCm = jogador2.aL_ExACMore40_Numeros(jogador2.getC_MM()[0][j2]);
								}
								// Plays a bourgeois slot (0-2) with a commoner slot (3-5) whose
								// values are consecutive: (1,2), (2,3) or (3,4).
								if(!jogador2.getC_MM()[0][j1].equals("__") && cntExt5 == 0 && !jogador2.getC_MM()[0][j2].equals("__") && ((valorBg == 1 && valorCm == 2)|| (valorBg == 2 && valorCm == 3) || (valorBg == 3 && valorCm == 4))) {
									aB_I = j1;
									cM_I = j2;
									ext5+="\n jBMa_" + aB_I + " jCMa_" + cM_I + " it1_" + valorBg +" it2_"+ valorCm +"\n"+
										" getC_MM()[0][j1]_" + jogador2.getC_MM()[0][j1]+"\n"+
										" getC_MM()[0][j2]_" + jogador2.getC_MM()[0][j2];
									// Jumping to 4 inside the i == 1 pass makes aL_ExAIMostrar run
									// in this same pass, which skips buying and selecting. The
									// break only leaves the inner loop, so cntExt5 keeps the first
									// matching pair.
									i = 4;
									cntExt5++;
									break;
								}
							}
						}
					} /* End Extension 5. */
				}
			} catch(Exception eX) {
				System.out.println(" ERRO ::: i == 1 \"Pontos 5\".");
				eX.printStackTrace();
			}
			try{
				/* Mais Cedo Mais Tarde. */
				if(extension8Active == false) {
					if(i == 1) {
						aL_ExAIPegaMaiorMenor();
					}
				}
			} catch(Exception eX) {
				System.out.println(" ERRO ::: i == 1 Posicoes Maior E Menor");
				eX.printStackTrace();
			}
			try {
				if (i == 2 && extension8Active == false) {
					/* De 1-3: 1 pega um burgues, 2 pega um commoner, 3 nao compra. */
					pegarCommonerAndBurgeois = 1 + AI.nextInt(3);
					/* So pega um burgues se o jogador2 ganhou a rodada. */
					if(pegarCommonerAndBurgeois == 1 && jogador2.isGanhouRodada() == true) {
						aL_ExAIBourgeois();
					} else if(pegarCommonerAndBurgeois == 1 && jogador2.isGanhouRodada() == false) {
						pegarCommonerAndBurgeois = 3;
					}
					if(pegarCommonerAndBurgeois == 2 && jogador2.isCommonersSelected() == false) {
						aL_ExAICommoners();
					} else if(pegarCommonerAndBurgeois == 2 && jogador2.isCommonersSelected() == true) {
						pegarCommonerAndBurgeois = 3;
					}
					// Recomputes the lowest slots so that aL_ExAISelecionar replaces the current
					// weakest card.
					if(pegarCommonerAndBurgeois < 3) {
						aL_ExAIPegaMaiorMenor();
						time = 4* 1000;
					}
				}
			} catch(Exception eX) {
				System.out.println(" ERRO ::: i == 2");
				eX.printStackTrace();
			}
			/* Quando Ja Se Randomizou A Mao, Ficar Esperando A Compra. */
			try {
				if (i == 3 && extension8Active == false) {
					if (pegarCommonerAndBurgeois < 3) {
						aL_ExAISelecionar();
						time = 4* 1000;
					}
				}
			}catch(Exception eX) {
				System.out.println(" ERRO ::: i == 3");
				eX.printStackTrace();
			}
			try {
				if (i == 4) {
					aL_ExAIMostrar();
					time = 4 * 1000;
				}
			}catch(Exception eX) {
				System.out.println(" ERRO ::: i == 4");
				eX.printStackTrace();
			}
			try {
				// At i == 1 or 5, a pending help card for jogador2 is applied once and ends the
				// game. Setting i to 6 makes the loop stop after this pass.
				if (i == 5 || i == 1) {
					if(jogador2.getSc().isHelpCard() == true) {
						jogador2.getSc().setHelpCard(false);
						pegarCommonerAndBurgeois = 1 + AI.nextInt(2);
						aL_ExAITela(pegarCommonerAndBurgeois);
						/* Aplicando a "regra auxilio" ao jogador2 ao jogar com CPU. */
						jogador2.getSc().setScCartaAuxilio(jogador2.aL_ExACMaisQue40(pegarCommonerAndBurgeois));
						setEndGame(true);
						aL_ExAIGameOver(jogador1.getSc().getScore(), jogador2.getSc().getScore());
						i = 6;
					}
					if(i > 3) {
						info += "\t Placar AI:\n" +
							jogador2.getName() +
								jogador2.getSc().aL_ExSCPlacar() +
							jogador1.getName() +
								jogador1.getSc().aL_ExSCPlacar();
					}
				}
			}catch(Exception eX) {
				System.out.println(" ERRO ::: i == 5");
				eX.printStackTrace();
			}
			i++;
			aL_ExAITime(time);
			// The show flags are cleared once the turn is over.
			if(i >= 6) {
				showBg = false;
				showCm = false;
			}
			if(i >= 6) {
				break;
			}
		}
	}

	/**
	 * Extensao 8: Randomizando se irao jogar a extensao, ou nao, e processando a jogada
	 * 			 para o AI caso escolha o jogar tal nova extensao.
	 */
	public void aL_ExAIExt8() {
		String runExt8 = "";
		int sorteioExt8 = AI.nextInt(jogaExt8) + 1;
		// Only tried while jogador2 has won no round yet. It looks for a bourgeois and a commoner
		// in hand whose values sum to 11 through 14. For example, 6 + 7 = 13 qualifies and 5 + 5 =
		// 10 does not.
		if(jogador2.getSc().getScorePartidas() == 0 && sorteioExt8 < 3) {
			int valorBg = 0, valorCm = 0;
			for(int i8_01 = 0; i8_01 < 3; i8_01++) {
				for(int i8_02 = 3; i8_02 < 6; i8_02++) {

					if(!jogador2.getC_MM()[0][i8_01].equals("__")) {
						valorBg = jogador2.aL_ExACMore40_Numeros(jogador2.getC_MM()[0][i8_01]);
					}
					if(!jogador2.getC_MM()[0][i8_02].equals("__")) {
						valorCm = jogador2.aL_ExACMore40_Numeros(jogador2.getC_MM()[0][i8_02]);
					}
					if(!jogador2.getC_MM()[0][i8_01].equals("__") && !jogador2.getC_MM()[0][i8_02].equals("__") && (valorBg + valorCm) > 10 && (valorBg + valorCm) < 15 && c_DijB1_Ext8 == -1 && (i8_01 != c_DijB2_Ext8 && i8_02 != c_DijCm2_Ext8 )) {
						c_DijB1_Ext8 = i8_01;
						c_DijCm1_Ext8 = i8_02;
						runExt8+="\n jB1e8_"+c_DijB1_Ext8+" jC1e8_"+c_DijCm1_Ext8+" (it1+it2)_"+(valorBg+valorCm)+" it1_"+valorBg+ " it2_"+valorCm;
					}
					// The second pair must use a different bourgeois and commoner slot than the
					// first. The mode becomes active only once both pairs are found.
					if(!jogador2.getC_MM()[0][i8_01].equals("__") && !jogador2.getC_MM()[0][i8_02].equals("__") && (valorBg + valorCm) > 10 && (valorBg + valorCm) < 15 && c_DijB2_Ext8 == -1 && (i8_01 != c_DijB1_Ext8 && i8_02 != c_DijCm1_Ext8 )) {
						c_DijB2_Ext8 = i8_01;
						c_DijCm2_Ext8 = i8_02;
						extension8Active = true;
						runExt8+="\n jB2e8_"+c_DijB2_Ext8+" jC2e8_"+c_DijCm2_Ext8+" (it1+it2)_"+(valorBg+valorCm)+" it1_"+valorBg+ " it2_"+valorCm;
					}
				}
				runExt8+="\n";
			}
		}
		if(extension8Active == true && cntExt8 < 2) {
			if (cntExt8 == 0) {
				aB_I = c_DijB1_Ext8;
				cM_I = c_DijCm1_Ext8;
			}
			if (cntExt8 == 1) {
				aB_I = c_DijB2_Ext8;
				cM_I = c_DijCm2_Ext8;
			}
			cntExt8++;
			// As in Extension 5, setting i to 4 makes the show step run later in the same run
			// pass. Pair 1 is played on the first call and pair 2 on the next.
			i = 4;
		}
	}

	/**
	 * Primeira rodada para ativar a escolha. O Ai ira comparar
	 * as suas cartas para randomizar -> mais cedo mais tarde.
	 * Essa funcao e ativada no i1 e no i2 do run.
	 */
	public void aL_ExAIPegaMaiorMenor() {
		String pgMaiorMenor = "";
		int valorMaior = 0, valorMenor = 15;
		// Slots 0-2 are scanned as bourgeois and 3-5 as commoners, with the trackers reset at j ==
		// 0 and j == 3. The sentinels 0 and 15 assume card values from 1 to 14. Strict comparisons
		// keep the earliest slot on ties. "__" slots are skipped, and if a whole half is empty its
		// indices keep their previous values.
		for (int j = 0; j < 6; j++) {
			if (j == 0 || j == 3) {
				cartaMaior = 0;
				cartaMenor = 15;
				valorMaior = 0;
				valorMenor = 15;
			}
			if(!c_MM2[0][j].equals("__")) {
				valorMaior = jogador2.aL_ExACMore40_Numeros(jogador2.getC_MM()[0][j]);
			}
			if(!c_MM2[0][j].equals("__")) {
				valorMenor = jogador2.aL_ExACMore40_Numeros(jogador2.getC_MM()[0][j]);
			}
			pgMaiorMenor += " :: it_" + valorMaior + " it2_" + valorMenor;
			pgMaiorMenor += " crtMa_" + cartaMaior + " crtMe_" + cartaMenor + " ::\n";
			if(!c_MM2[0][j].equals("__")) {
				if (valorMaior > cartaMaior && j < 3) {
					cartaMaior = valorMaior;
					aB_I = j;
					pgMaiorMenor += " jBMa_" + aB_I + " cartaMaior_" + cartaMaior + "\n";
				}
				if (valorMaior > cartaMaior && j >= 3) {
					cartaMaior = valorMaior;
					cM_I = j;
					pgMaiorMenor += " jCMa_" + cM_I + " cartaMaior_" + cartaMaior + "\n";
				}
				if (valorMenor < cartaMenor && j < 3) {
					cartaMenor = valorMenor;
					aBMn = j;
					pgMaiorMenor += " jBMe_" + aBMn + " cartaMenor_" + cartaMenor + "\n";
				}
				if (valorMenor < cartaMenor && j >= 3) {
					cartaMenor = valorMenor;
					cMMn = j;
					pgMaiorMenor += " jCMe_" + cMMn + " cartaMenor_" + cartaMenor + "\n";
				}
			}
		}
	}

	/**
	 * Pode trocar aleatoriamente as cartas escolhidas antes
	 * de mostra-las, conforme a dificuldade.
	 */
	public void aL_ExAIMudarCartaAleatoriaOuNao() {
		int escolhidas = 0;
		if (1 + AI.nextInt(randomCarta) > 2) {
			// Repeats until it draws a non-empty bourgeois slot and then a non-empty commoner
			// slot. Each half of row 0 therefore needs at least one card, or the loop does not
			// end.
			while (escolhidas < 2) {
				int posBg = AI.nextInt(3);
				int posCm = 3 + AI.nextInt(3);
				if(!c_MM2[0][posBg].equals("__")) {
					if (escolhidas == 0) {
						aB_I = posBg;
						escolhidas++;
					}
				}
				if(!c_MM2[0][posCm].equals("__")) {
					if (escolhidas == 1) {
						cM_I = posCm;
						escolhidas++;
					}
				}
			}
		}
	}

	/**
	 * Marca os seus proprios marcadores agora que o sistema
	 * ja pegou as cartas -1 fez a escolha e mostrou quando
	 * preciso. O jogador2 é o sistema.
	 */
	public void aL_ExAIMarcaHiscores() {
		// sc must hold at least 5 entries, given through setScC.
		if (randomCarta == 5) {
			sc[1].aL_ExSCHiscoreMarcaPontos();
		}
		if (randomCarta == 4) {
			sc[2].aL_ExSCHiscoreMarcaPontos();
		}
		if (randomCarta == 3) {
			sc[3].aL_ExSCHiscoreMarcaPontos();
		}
		if (randomCarta == 2) {
			sc[4].aL_ExSCHiscoreMarcaPontos();
		}
	}

	/**
	 * Fim de jogo: recalcula os totais, marca os hiscores e
	 * define a mensagem do vencedor ou do empate.
	 * @param scoreP1
	 * @param scoreP2
	 */
	public void aL_ExAIGameOver(int scoreP1, int scoreP2) {
		// Does nothing unless endGame is set. The arguments are replaced by freshly totalled
		// scores before the winner is decided.
		if (isEndGame() == true) {
			jogador1.getSc().aL_ExSCScoreTotal();
			jogador2.getSc().aL_ExSCScoreTotal();
			scoreP1 = jogador1.getSc().getScore();
			scoreP2 = jogador2.getSc().getScore();
			aL_ExAIMarcaHiscores();
			if (jogador1.getSc().aL_ExSCEmpate(scoreP1,scoreP2) == 1) {
				mensagens = jogador1.getName()+ idm.aL_ExLGIdioma(17); /* Vencedor!!! */
			}
			if (jogador2.getSc().aL_ExSCEmpate(scoreP1,scoreP2) == 2) {
				mensagens = jogador2.getName()+ idm.aL_ExLGIdioma(17); /* Vencedor!!! */
			}
			if (jogador2.getSc().aL_ExSCEmpate(scoreP1,scoreP2) == 3){
				mensagens = jogador1.getName() + idm.aL_ExLGIdioma(15)+ jogador2.getName() + idm.aL_ExLGIdioma(16);
				who.aL_ExMudaWhoPlays();
			}
		}
	}

	/**
	 * Funcao base. Ela pega as cartas enviando-a
	 * para a mudanca ou nao. Solta as cartas espec. se "Show".
	 */
	public void aL_ExAIMostrar() {
		// Runs only while both pending-draw fields hold their "##" and "@@" values, and only if
		// both chosen slots are non-empty.
		if(jogador2.getPegarCommoners().equals("##") && jogador2.getPegarBourgeois().equals("@@")) {
			if (!jogador2.getC_MM()[0][aB_I].equals("__") ) {
				if(!jogador2.getC_MM()[0][cM_I].equals("__")) {
					// Ext8 pairs are played exactly as chosen, so no random swap is made for them.
					if(!extension8Active) {
						aL_ExAIMudarCartaAleatoriaOuNao();
					}
					plyg.aL_ExPGMostrarCartas(jogador2, 0, aB_I, 0, cM_I, 1);
					jogador2.setMostrarCartas(true);
					if (jogador1.isMostrarCartas() == false || jogador2.isMostrarCartas() == false) {
						/* Mantem a vez do jogador1 ate ele jogar. */
						who.aL_ExMudaWhoPlays(1);
					}
					if (jogador1.isMostrarCartas() == true && jogador2.isMostrarCartas() == true) {
						jogador1.setMostrarCartas(false);
						jogador2.setMostrarCartas(false);
						jogador1.setCommonersSelected(false);
						jogador2.setCommonersSelected(false);
						jogador1.setGanhouRodada(false);
						jogador2.setGanhouRodada(false);
						jogador1.getSc().aL_ExSCPontuacaoPorPartida(jogador1, 0);
						jogador2.getSc().aL_ExSCPontuacaoPorPartida(jogador2, 1);
						int scorePartidaP1 = jogador1.getSc().getScPartidas()[jogador1.getSc().getScPPosicao() - 1];
						// Reads the round just recorded, so getScPPosicao() is at least 1 after
						// aL_ExSCPontuacaoPorPartida.
						int scorePartidaP2 = jogador2.getSc().getScPartidas()[jogador2.getSc().getScPPosicao() - 1];
						// aL_ExSCEmpate returns 1 when jogador1 wins, 2 when jogador2 wins and 3
						// on a tie. The winner gets the next turn and one more won round.
						if (jogador1.getSc().aL_ExSCEmpate(scorePartidaP1,scorePartidaP2) == 1) {
							jogador1.setGanhouRodada(true);
							/* O vencedor da partida tem a vez. */
							who.aL_ExMudaWhoPlays(1);
							mensagens = jogador1.getName() + idm.aL_ExLGIdioma(18);
							jogador1.getSc().setScorePartidas(jogador1.getSc().getScorePartidas()+1);
						} else if (jogador2.getSc().aL_ExSCEmpate(scorePartidaP1,scorePartidaP2) == 2) {
							jogador2.setGanhouRodada(true);
							who.aL_ExMudaWhoPlays(0);
							mensagens = jogador2.getName() + idm.aL_ExLGIdioma(18);
							jogador2.getSc().setScorePartidas(jogador2.getSc().getScorePartidas()+1);
						} else if (jogador1.getSc().aL_ExSCEmpate(scorePartidaP1,scorePartidaP2) == 3) {
							mensagens = jogador1.getName() + idm.aL_ExLGIdioma(15) + jogador2.getName() + idm.aL_ExLGIdioma(16);
							who.aL_ExMudaWhoPlays();
						}
						jogador1.getSc().aL_ExSCScoreTotal();
						jogador2.getSc().aL_ExSCScoreTotal();
						int sP1 = jogador1.getSc().getScore();
						int sP2 = jogador2.getSc().getScore();
						int ppsJ1 = jogador1.getSc().getScorePartidas();
						int ppsJ2 = jogador2.getSc().getScorePartidas();
						if (ppsJ1 >= 2) {
							jogador1.getSc().setScoreExtras(3);
						}
						if (ppsJ2 >= 2) {
							jogador2.getSc().setScoreExtras(3);
						}
						// A non-zero third round score marks the last round. A trailing player can
						// still get a help card: jogador1 when jogador2 leads with at least 40,
						// and jogador2 when jogador1 leads with at least 40, as the rules say.
						// Otherwise the game ends.
						if (jogador1.getSc().getScPartidas()[2] != 0) {
							if (ppsJ1 > ppsJ2) {
								jogador1.getSc().setScoreExtras(3);
							}
							if (ppsJ1 < ppsJ2) {
								jogador2.getSc().setScoreExtras(3);
							}
							jogador1.getSc().aL_ExSCScoreTotal();
							jogador2.getSc().aL_ExSCScoreTotal();
							sP1 = jogador1.getSc().getScore();
							sP2 = jogador2.getSc().getScore();
							if (sP1 < sP2 && jogador2.getSc().getScore() >= 40) {
								who.aL_ExMudaWhoPlays(1);
								jogador1.getSc().setHelpCard(true);
							}else if (sP1 > sP2 && jogador1.getSc().getScore() >= 40) {
								who.aL_ExMudaWhoPlays(0);
								jogador2.getSc().setHelpCard(true);
							}else {
								setEndGame(true);
							}
							aL_ExAIGameOver(sP1,sP2);
						}
					}
				}
			}
			aL_ExAITela(0);
		}
	}

	/**
	 * Funcao Base Descarar os commoner e inserir um
	 * novo random commoner.
	 */
	public void aL_ExAIDescartar() {
		if(!jogador2.getPegarCommoners().equals("##")) {
			plyg.aL_ExPGDescartarCommoners(jogador2);
			aL_ExAITela(0);
		}
	}

	/**
	 * Decide se a carta comprada entra na mao ou e descartada.
	 */
	public void aL_ExAISelecionar() {
		if(pegarCommonerAndBurgeois == 2) {
			/* Se o commoner comprado for maior que o menor commoner da mao, troca;
			 * senao descarta o commoner comprado. */
			if(jogador2.aL_ExACMore40_Numeros(jogador2.getPegarCommoners()) > jogador2.aL_ExACMore40_Numeros(jogador2.getC_MM()[0][cMMn]) ) {
				if(plyg.aL_ExPGSelecionandoParaAMao(jogador2, 0, cMMn, 1)) {
					/* Inserindo na Mao! */
					mensagens = idm.aL_ExLGIdioma(5);
					jogador2.setCommonersSelected(true);
					aL_ExAITela(0);
					jogador2.getSc().setScoreCommoners(jogador2.getSc().getScoreCommoners()-1);
				}
			} else if (jogador2.aL_ExACMore40_Numeros(jogador2.getPegarCommoners()) <= jogador2.aL_ExACMore40_Numeros(jogador2.getC_MM()[0][cMMn])) {
				jogador2.getSc().setScoreCommoners(jogador2.getSc().getScoreCommoners()-1);
				aL_ExAIDescartar();
			}
		}
		if(pegarCommonerAndBurgeois == 1) {
			if(plyg.aL_ExPGSelecionandoParaAMao(jogador2, 0, aBMn, 1)) {
				/* Inserindo na Mao! */
				mensagens = idm.aL_ExLGIdioma(7);
				aL_ExAITela(0);
			}
		}
	}

	/**
	 *	Pega uma carta do baralho dos commoners
	 *  colocando a carta selecionada
	 *  pelo sistema.
	 */
	public void aL_ExAICommoners() {
		if(jogador2.getPegarCommoners().equals("##") && jogador2.getPegarBourgeois().equals("@@")) {
			jogador2.setGanhouRodada(false);
			// Setting commonersSelected here also blocks a commoner draw in run while it stays
			// true. Clearing ganhouRodada allows only one bourgeois per round won.
			jogador2.setCommonersSelected(true);
			aL_ExAITela(pegarCommonerAndBurgeois);
			mensagens = jogador2.getName() + idm.aL_ExLGIdioma(3);
		}
	}

	/**
	 * Pega uma carta do tipo Burgues no baralho da burgues
	 * colocando a carta na tela.
	 */
	public void aL_ExAIBourgeois() {
		if(jogador2.getPegarBourgeois().equals("@@") &&
			jogador2.getPegarCommoners().equals("##")) {
			jogador2.setGanhouRodada(false);
			jogador2.setCommonersSelected(true);
			aL_ExAITela(pegarCommonerAndBurgeois);
			mensagens = jogador2.getName() + idm.aL_ExLGIdioma(1);
		}
	}

	/*=======================================================
	 * IA - Base de Funcoes para acionar a AI.
	 *=====================================================*/

	/**
	* Imprime as cartas da mao dos jogadores e os baralhos
    * e descartes do jogador2.
    * @param comprarCartaVezDoPlayer
    */
	public void aL_ExAITela(int comprarCartaVezDoPlayer) {
		/* jogador2 = sistema. */
		System.out.println();
		jogador2.aL_ExACPrintCartasMaoEMostrar();
		jogador2.aL_ExACPrintBaralhosEDescartes(comprarCartaVezDoPlayer);
		jogador1.aL_ExACPrintCartasMaoEMostrar();
	}

	/* Funcao basica e necessaria para dar tempo para o jogo intender o proximo passo, que se dara no aL_ExAITime. */
	public void aL_ExAITime(int time) {
		try {
			Thread.sleep(time);
		} catch (InterruptedException eX) {
			eX.printStackTrace();
		}
	}

	/*=====================================================
	IA - Gettes e Settes
	 *=====================================================*/

	/* Configuracao de quando for comprar ou dar messagem na tela. */
	public void setMensagens(String message) {
		this.mensagens = message;
	}

	/* Get da mesma para acionar na hora certa. */
	public String getMensagens() {
		return mensagens;
	}

	/* Set do info. O que a AI faz. */
	public void setInfo(String info) {
		this.info = info;
	}

	/* Get do info para pegar o ocorrido dele no momento para mostrar na tela. */
	public String getInfo() {
		return info;
	}

	/* Set do time. */
	public void setTime(int time) {
		this.time = time;
	}

	/* Get do time. */
	public int getTime() {
		return time;
	}

	/* Set do end game para acionamento do fim do jogo. (GAME OVER). */
	public void setEndGame(boolean endGame) {
		this.endGame = endGame;
	}

	/* Get do end game saber se ainda pode contar ou nao. */
	public boolean isEndGame() {
		return endGame;
	}

	/* Set do pontos. */
	public void setScC(ScoreCalc[] sc) {
		this.sc = sc;
	}

	/* Get do pontos. */
	public ScoreCalc[] getScC() {
		return sc;
	}

	/* Set para quem vai jogar. */
	public void setWho(WhoPlays who) {
		this.who = who;
	}

	/* Get para quem vai jogar. */
	public WhoPlays getWho() {
		return who;
	}

	/* Set do Playing. */
	public void setPlyg(Playing plyg) {
		this.plyg = plyg;
	}

	/* Get do Playing. */
	public Playing getPlyg() {
		return plyg;
	}

	/* Idiomas Set */
	public void setIdm(Idiomas idm) {
		this.idm = idm;
	}

	/* Idiomas Get */
	public Idiomas getIdm() {
		return idm;
	}

	/* Escolha. */
	public void setEscolha(int escolha) {
		this.escolha = escolha;
	}

	public int getEscolha() {
		return escolha;
	}

	public void setShowBg(boolean showBg) {
		this.showBg = showBg;
	}

	public boolean isShowBg() {
		return showBg;
	}

	public void setShowCm(boolean showCm) {
		this.showCm = showCm;
	}

	public boolean isShowCm() {
		return showCm;
	}

	public void setI(int i) {
		this.i = i;
	}

	public int getI() {
		return i;
	}

}
