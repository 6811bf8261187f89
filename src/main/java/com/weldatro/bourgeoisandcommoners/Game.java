/*
 * Runs one two-player card match on an Android screen. Callers set mode, level, language, player
 * names and the message view, then call aL_ExGMPreparaObjs, which builds the players, their
 * scores, the high-score calculators and the CPU player. After that, callers set acoesCartas and
 * the grid coordinates and call aL_ExGMGame, where at most one of the Bourgeois, Commoners,
 * Selecionar, Descartar and Mostrar handlers acts, for codes 1 to 5. Handlers report by writing to
 * tv_Messages, and aL_ExGMGame passes that text to the shared MessageThread. cartaNaMao carries a
 * drawn card between calls, and Mostrar scores rounds and can end the match through
 * aL_ExGMGameOver.
 */
package com.weldatro.bourgeoisandcommoners;

import CPU.Ai;

import PelraVik.Acoes;

import Language.Idiomas;

import MSG.Message;

import Players.Jogadores;
import Players.Playing;
import Players.Score;
import Players.ScoreCalc;
import Players.WhoPlays;

import Rules.Regras;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.weldatro.bourgeoisandcommoners.Dinamicas.ImagensMesa;
import com.weldatro.bourgeoisandcommoners.Dinamicas.MessageThread;
import com.weldatro.bourgeoisandcommoners.Dinamicas.SoundsEffect;
import com.weldatro.bourgeoisandcommoners.Dinamicas.ToastMsg;

import java.util.Random;
import java.util.Scanner;

public class Game{

	Acoes actions;
	Ai cpuAi;
	Idiomas idioma;
	Jogadores[] players;
	Message msg;
	Playing plyg;
	Regras rules;
	Scanner scan;
	Score[] scores;
	Score hiEasy;
	Score hiNorm;
	Score hiHard;
	Score hiMaster;
	Score hiVs;
	ScoreCalc[] scoreCalcs;
	WhoPlays whoPlays;

	/**
	 * acoesCartas is the action code each handler tests: 1 Bourgeois, 2 Commoners, 3 Selecionar, 4
	 * Descartar, 5 Mostrar. cartaNaMao is 0 with nothing drawn, 1 after a bourgeois draw and 2
	 * after a commoners draw.
	 */
	int acoesCartas, cartaNaMao;
	/**
	 * row1/col1 address a grid cell in columns below 3, and row2/col2 a cell in column 3 or above;
	 * Selecionar and Mostrar check these ranges before using the cells.
	 */
	int row1, row2, col1, col2;
	/**
	 * nivel is read when the Ai is built and when aL_ExGMEscolheModos names the level, so it must
	 * be set before aL_ExGMPreparaObjs.
	 */
	int nivel = 0;
	int rAlex = 0, vendoInfoMsg = 0; int cpuCount = 0;

	boolean end, endGame;
	/**
	 * Guards the one-time creation of the high-score records and calculators, so those persist
	 * across later aL_ExGMPreparaObjs calls.
	 */
	boolean inicia1VezHiscore;

	Context cxt;
	View view;
	MainActivity ma;

	ToastMsg tMsg;
	ImagensMesa imgsMesa;
	MessageThread messageThread;

	TextView tv_Messages;
	SoundsEffect soundEffect;

	Random rand = new Random();

	Thread cpuThread;
	Handler handler = new Handler();

	String level = "", modo = "", linguagem = "English";
	String pl1Name = "Henrique", pl2Name = "Moura";
	String infoGame = "", tvMsgsInfo = "";
	String st = "", st2 = " Popsicle Stick Games";

	/**
	 * Only stores the Android context, view and activity; aL_ExGMPreparaObjs must run before any
	 * game method, or the fields they use are still null.
	 */
	public Game(Context cxt, View view, MainActivity ma)
	{
		this.cxt = cxt;
		this.view = view;
		this.ma = ma;
	}

	/**
	 * Rebuilds a fresh match each time it is called; setTv_Messages, setModo, setNivel and
	 * setLinguagem should come first, since this method reads all of them.
	 */
	public void aL_ExGMPreparaObjs()
	{
		scan = new Scanner(System.in);
		msg = new Message();
		// The activity's ToastMsg holds the screen size that the game-over toasts are placed by.
		tMsg = ma.tMsg;
		imgsMesa = new ImagensMesa(cxt);
		idioma = new Idiomas(getLinguagem());
		rules = new Regras(getLinguagem());
		actions = new Acoes();
		players = new Jogadores[2];
		plyg = new Playing();
		whoPlays = new WhoPlays(players.length);

		// Scores must exist before aL_ExGMHiScoreIniciam1Vez runs, because that method passes
		// scores[0] and scores[1] to every calculator it builds.
		scores = new Score[2];
		scores[0] = new Score(0, 0, pl1Name);
		scores[1] = new Score(0, 0, pl2Name);

		players[0] = new Jogadores(pl1Name);
		players[1] = new Jogadores(pl2Name);
		players[0].setSc(scores[0]);
		players[1].setSc(scores[1]);

		plyg.setPlys(players);

		if
		(
				inicia1VezHiscore == false
		)
		{
			aL_ExGMHiScoreIniciam1Vez();
			inicia1VezHiscore = true;
		}
		// On later matches the calculators already exist, so all five are rebound to the newly
		// created Score objects. Without this, high scores would be taken from the previous
		// match's scores.
		scoreCalcs[0].setSc0(scores[0]);
		scoreCalcs[0].setSc1(scores[1]);
		scoreCalcs[1].setSc0(scores[0]);
		scoreCalcs[1].setSc1(scores[1]);
		scoreCalcs[2].setSc0(scores[0]);
		scoreCalcs[2].setSc1(scores[1]);
		scoreCalcs[3].setSc0(scores[0]);
		scoreCalcs[3].setSc1(scores[1]);
		scoreCalcs[4].setSc0(scores[0]);
		scoreCalcs[4].setSc1(scores[1]);

		players[0].setInfo("");
		players[1].setInfo("");
		plyg.aL_ExPGCartasDeInicio(players[0], players[1]);
		// Sets level from modo and nivel before the Ai below is created.
		aL_ExGMEscolheModos();

		cpuAi = new Ai(players[0], players[1], "AiCpu", nivel, 500);
		// The thread is created here but not started; aL_ExGMBeginsAi starts the CPU's turn.
		cpuThread = new Thread(cpuAi);
		cpuAi.setIdm(idioma);
		cpuAi.setPlyg(plyg);
		cpuAi.setWho(whoPlays);
		cpuAi.setScC(scoreCalcs);

		// MessageThread is created only when tvMsgsInfo is "" or "clickOnTable". aL_ExGMGame
		// reuses this instance for every later message.
		if
		(
			tvMsgsInfo.equals("")
		)
		{
			messageThread = new MessageThread(tv_Messages, getLinguagem().equals("English")?
					cxt.getResources().getString(R.string.clickOnNew_eng): cxt.getResources().getString(R.string.clickOnNew_pot), ma);
			new Thread(messageThread).start();
			tv_Messages.setText("");
		}
		if
		(
			tvMsgsInfo.equals("clickOnTable")
		)
		{
			messageThread = new MessageThread(tv_Messages, getLinguagem().equals("English")?
				cxt.getResources().getString(R.string.clickOntable_eng): cxt.getResources().getString(R.string.clickOntable_pot), ma);
			new Thread(messageThread).start();
			tv_Messages.setText("");
		}
			
		soundEffect = new SoundsEffect(ma);
		setEndGame(false);

		infoGame += "\tData: Inicio \"12/05/2020\"\n\t\t Termino: \"9/06/2020\"";
		infoGame +="\n\tBourgeois And Commoners";
		infoGame += rules.aL_ExRules();

		// Draws the current player's table with no card in hand.
		aL_ExGMTela(0);
	}

	/**
	 * Shows a toast near the top with a random number from 1 to 10, for example "Classe Game: 7".
	 */
	public void  aL_ExGMToastTeste()
	{
		int rollTST = rand.nextInt(10)+1;
		String msgTST = "\tClasse Game: "+rollTST;

		tMsg.aL_ExTTCustomToast(msgTST, 0, Gravity.TOP, 0, 50, view);
	}

	/**
	 * Builds the five high-score records and one ScoreCalc for each, at indices 0 Vs, 1 Easy, 2
	 * Normal, 3 Hard and 4 Master. aL_ExGMSeeAndMarcaHiscores uses the same order to pick a
	 * calculator.
	 */
	public void aL_ExGMHiScoreIniciam1Vez()
	{
		hiVs = new Score("Vs", 0);
		hiEasy = new Score("Lower Class", 1);
		hiNorm = new Score("Middle Class", 1);
		hiHard = new Score("High Class", 1);
		hiMaster = new Score("Upstart", 1);
		scoreCalcs = new ScoreCalc[5];
		scoreCalcs[0] = new ScoreCalc(hiVs, scores[0], scores[1]);
		scoreCalcs[1] = new ScoreCalc(hiEasy, scores[0], scores[1]);
		scoreCalcs[2] = new ScoreCalc(hiNorm, scores[0], scores[1]);
		scoreCalcs[3] = new ScoreCalc(hiHard, scores[0], scores[1]);
		scoreCalcs[4] = new ScoreCalc(hiMaster, scores[0], scores[1]);
		aL_ExGMSeeHiScores();
	}

	/**
	 * Acts only on a human turn: in Vs mode for either player, and in CPU mode only when the turn
	 * is 0. Each handler checks a different acoesCartas value, so one call runs at most one of
	 * them.
	 */
	public void aL_ExGMGame()
	{
		String msgTST;
		// Clears the debug log so it holds only this call's trace.
		setInfoGame("");
		if 
		(
			(getModo().equals("CPU") && whoPlays.getTurn() == 0) || getModo().equals("Vs")
		)
		{
			// On a show action, a toast in the top-left corner names the player whose turn it is.
			if
			(
				acoesCartas == 5
			)
			{
				msgTST = players[whoPlays.getTurn()].getName()+"\n";
				msgTST += getLinguagem().equals("English")?cxt.getResources().getString(R.string.quem_jogou_eng):cxt.getResources().getString(R.string.quem_jogou_pot);
				tMsg.aL_ExTTCustomToast(msgTST, 0, Gravity.TOP | Gravity.LEFT, 50, 50, view);
			}
			if (!players[whoPlays.getTurn()].getSc().isHelpCard())
			{
				aL_ExGMCommoners();
				aL_ExGMBourgeois();
				aL_ExGMSelecionar();
				aL_ExGMDescartar();
				aL_ExGMMostrar();
			}
			// A player holding the help card ends the match with action 1 or 2. The card is
			// cleared first, its score comes from aL_ExACMaisQue40 with that action code, and
			// endGame is set so that aL_ExGMGameOver acts.
			if
			(
				players[whoPlays.getTurn()].getSc().isHelpCard() && acoesCartas<3
			)
			{
				players[whoPlays.getTurn()].getSc().setHelpCard(false);
				aL_ExGMTela(acoesCartas);
				players[whoPlays.getTurn()].getSc().setScCartaAuxilio
				(players[whoPlays.getTurn()].aL_ExACMaisQue40(acoesCartas));
				setEndGame(true);
				aL_ExGMGameOver(players[0].getSc().getScore(), players[1].getSc().getScore());
			}
			// With the help card, actions 3 to 5 only show message 19, so the player must use the
			// card first.
			if 
			(
				players[whoPlays.getTurn()].getSc().isHelpCard() && acoesCartas>2
			)
			{
				tv_Messages.setText(idioma.aL_ExLGIdioma(19));
			}
			
			if (cartaNaMao>2 )
			aL_ExGMTela(cartaNaMao);
			// Handlers leave their text in tv_Messages; here it goes to the MessageThread on a new
			// thread, and the view is cleared so the text is not sent twice.
			if
			(
				!tv_Messages.getText().equals("")
			)
			{
				messageThread.setMsg((String) tv_Messages.getText());
				
				new Thread(messageThread).start();
				tv_Messages.setText("");
			}

			// Appends a trace of the hand state, both players' toString output and the turn to
			// infoGame.
			infoGame +=
					new StringBuffer().append("\n GAME: cartaNaMao_").append(cartaNaMao)
					.append(" acoesCartas_").append(acoesCartas)
					.append(" players[@].toString:\n").append
					(
							new StringBuffer().append("_ pl1_")
							.append(players[0].toString())
							.append("\n pl2_")
							.append(players[1].toString())
					)
					.append("\n who.getTurn_").append(whoPlays.getTurn())
					.append("\n\n")
			;
			players[0].setInfo("");
			players[1].setInfo("");

		}
	}

	/**
	 * Each call wraps the same Ai in a new Thread, since a Java Thread cannot be started twice.
	 */
	public void aL_ExGMBeginsAi()
	{
		cpuThread = new Thread(cpuAi);
		cpuThread.start();
	}
	
	/**
	 * Maps nivel to a level name in CPU mode only: 1 Easy, 2 Normal, 3 Hard, any other value
	 * Master (nivel 0 also gives Master). In Vs mode level stays "", so only the Vs calculator is
	 * picked later.
	 */
	public void aL_ExGMEscolheModos()
	{
		level = "";

		if
		(getModo().equals("CPU"))
		{
			level = nivel==1?  "Easy":  nivel==2?
					"Normal":  nivel==3? "Hard": "Master";
		}
	
		infoGame += " Modo: " + getModo() + " Nível: " + getLevel();

	}

	/**
	 * Records the match in the one calculator that matches mode and level. For example, CPU mode
	 * at "Hard" updates scoreCalcs[3]. The full high-score list is then appended to infoGame.
	 */
	public void aL_ExGMSeeAndMarcaHiscores()
	{

		if
		(
				getModo().equals("Vs")
		)
		{
			scoreCalcs[0].aL_ExSCHiscoreMarcaPontos();
		}
		if
		(
				getModo().equals("CPU") && getLevel().equals("Easy")
		)
		{
			scoreCalcs[1].aL_ExSCHiscoreMarcaPontos();
		}
		if
		(
				getModo().equals("CPU") && getLevel().equals("Normal")
		)
		{
			scoreCalcs[2].aL_ExSCHiscoreMarcaPontos();
		}
		if
		(
				getModo().equals("CPU") && getLevel().equals("Hard")
		)
		{
			scoreCalcs[3].aL_ExSCHiscoreMarcaPontos();
		}
		if
		(
				getModo().equals("CPU") && getLevel().equals("Master")
		)
		{
			scoreCalcs[4].aL_ExSCHiscoreMarcaPontos();
		}

		aL_ExGMSeeHiScores();
	}

	/**
	 * Appends one line to infoGame for each of the five records, in the order Vs, Easy, Normal,
	 * Hard, Master.
	 */
	public void aL_ExGMSeeHiScores()
	{
		infoGame +=
		new StringBuffer()
				.append("\n").append(hiVs.aL_ExSCPrintHi())
		;

		infoGame +=
				new StringBuffer()
						.append("\n").append(hiEasy.aL_ExSCPrintHi())
				;

		infoGame +=
				new StringBuffer()
						.append("\n").append(hiNorm.aL_ExSCPrintHi())
				;

		infoGame +=
				new StringBuffer()
						.append("\n").append(hiHard.aL_ExSCPrintHi())
				;

		infoGame +=
				new StringBuffer()
						.append("\n").append(hiMaster.aL_ExSCPrintHi())
				;
	}

	/**
	 * Does nothing unless endGame is set. It recomputes both totals, updates the high scores and
	 * compares the totals through aL_ExSCEmpate: result 1 names player 0, 2 names player 1, and 3
	 * names both and passes the turn. The toast sits at half of tMsg's stored height.
	 */
	public void aL_ExGMGameOver(int pontos1, int pontos2)
	{
		if(isEndGame())
		{
			players[0].getSc().aL_ExSCScoreTotal();
			players[1].getSc().aL_ExSCScoreTotal();

			int p1 = players[0].getSc().getScore();
			int p2 = players[1].getSc().getScore();
	
			aL_ExGMSeeAndMarcaHiscores();
			if
			(
				players[0].getSc().aL_ExSCEmpate(p1, p2)==1
			)
			{
				tMsg.aL_ExTTCustomToast
				(
						players[0].getName() + idioma.aL_ExLGIdioma(17),
						0, Gravity.TOP, 50, tMsg.getHeight()/2, view
				);
			}
			if
			(
				players[1].getSc().aL_ExSCEmpate(p1, p2)==2
			)
			{
				tMsg.aL_ExTTCustomToast
				(
					players[1].getName() + idioma.aL_ExLGIdioma(17),
					0, Gravity.TOP, 50, tMsg.getHeight()/2, view
				);
			}
			if
			(
				players[1].getSc().aL_ExSCEmpate(p1, p2)==3
			)
			{
				tMsg.aL_ExTTCustomToast
				(
					new StringBuffer()
							.append(players[0].getName()+ idioma.aL_ExLGIdioma(15))
							.append(players[1].getName()+ idioma.aL_ExLGIdioma(16))
							.toString(),
							0, Gravity.TOP, 50, tMsg.getHeight()/2, view
				);

				whoPlays.aL_ExMudaWhoPlays(whoPlays.getTurn());
			}
		

			soundEffect.aL_ExSEPlaySound(4);

		}
	}

	/**
	 * Runs on action 5 when no card is drawn and both pick slots still hold their markers "##" and
	 * "@@".
	 */
	public void aL_ExGMMostrar()
	{
		if
		(
				(acoesCartas==5) && (cartaNaMao==0
) &&
				((players[whoPlays.getTurn()].getPegarCommoners().equals("##")) &&
						(players[whoPlays.getTurn()].getPegarBourgeois().equals("@@"))
				)
		)
		{
			// The first cell must lie in columns 0 to 2 and the second in column 3 or above, and
			// neither may be "__"; any other choice shows message 13.
			if
			(
					col1<3 && col2>=3 && (
							!players[whoPlays.getTurn()].getC_MM()[row1][col1].equals("__") &&
									!players[whoPlays.getTurn()].getC_MM()[row2][col2].equals("__")
					)
			)
			{
				plyg.aL_ExPGMostrarCartas(players[whoPlays.getTurn()], row1, col1, row2, col2, whoPlays.getTurn());
				players[whoPlays.getTurn()].setMostrarCartas(true);
				
				soundEffect.aL_ExSEPlaySound(3);
				// If only one player has shown so far, the turn passes to the other player.
				if
				(
						!players[0].isMostrarCartas() || !players[1].isMostrarCartas()
				)
				{
					whoPlays.aL_ExMudaWhoPlays(whoPlays.getTurn());
				}
		
				// Once both players have shown, the round is settled: the flags are reset for the
				// next round, and each player's round score is added to scPartidas.
				if
				(
						players[0].isMostrarCartas() &&
								players[1].isMostrarCartas()
				)
				{
					players[0].setMostrarCartas(false);
					players[1].setMostrarCartas(false);
					players[0].setCommonersSelected(false);
					players[1].setCommonersSelected(false);
					players[0].setGanhouRodada(false);
					players[1].setGanhouRodada(false);
				
					players[0].getSc().aL_ExSCPontuacaoPorPartida(players[0], 0);
					players[1].getSc().aL_ExSCPontuacaoPorPartida(players[1], 1);
				
					// scPPosicao points one past the last filled round, so index scPPosicao-1
					// reads the round just scored.
					int p1r1 = players[0].getSc().getScPartidas()[players[0].getSc().getScPPosicao()-1];
					int p2r1 = players[1].getSc().getScPartidas()[players[1].getSc().getScPPosicao()-1];

					if(players[0].getSc().aL_ExSCEmpate(p1r1, p2r1)==1)
					{
						players[0].setGanhouRodada(true);
						whoPlays.aL_ExMudaWhoPlays(1);
						tv_Messages.setText(players[0].getName()+ idioma.aL_ExLGIdioma(18));
						players[0].getSc().setScorePartidas(players[0].getSc().getScorePartidas()+1);
					
					}
					else if(players[1].getSc().aL_ExSCEmpate(p1r1, p2r1)==2)
					{
						players[1].setGanhouRodada(true);
						whoPlays.aL_ExMudaWhoPlays(0	);
						tv_Messages.setText(players[1].getName()+ idioma.aL_ExLGIdioma(18));
						players[1].getSc().setScorePartidas(players[1].getSc().getScorePartidas()+1);
					
					}
					else if(players[1].getSc().aL_ExSCEmpate(p1r1, p2r1)==3)
					{
						tv_Messages.setText
						(
							new StringBuffer()
									.append(players[0].getName()+ idioma.aL_ExLGIdioma(15))
									.append(players[1].getName()+ idioma.aL_ExLGIdioma(16))
									.toString()
						);

						whoPlays.aL_ExMudaWhoPlays(whoPlays.getTurn());
					}


					// Totals are recomputed before the bonus checks, so rodP1 and rodP2 hold the
					// current match score.
					players[0].getSc().aL_ExSCScoreTotal();
					players[1].getSc().aL_ExSCScoreTotal();
					int rodP1 = players[0].getSc().getScore();
					int rodP2 = players[1].getSc().getScore();

					int p1r = players[0].getSc().getScorePartidas();
					int p2r = players[1].getSc().getScorePartidas();

					// Winning at least two rounds earns a bonus of 3 through setScoreExtras. For
					// example, with round wins 2 to 1, player 0 gets it here and again below as
					// the player with more rounds once the third round is filled.
					if(p1r>=2)
					{
						players[0].getSc().setScoreExtras(3);
					}

					if(p2r>=2)
					{
						players[1].getSc().setScoreExtras(3);
					}
					// A nonzero third entry in player 0's scPartidas counts as the end of the
					// third round. Only then are the extras applied, totals recomputed and the end
					// of the match decided.
					if(players[0].getSc().getScPartidas()[2]!=0)
					{
						if(p1r>p2r)
						{
							players[0].getSc().setScoreExtras(3);
						}
						if(p1r<p2r)
						{
							players[1].getSc().setScoreExtras(3);
						}
						
						players[0].getSc().aL_ExSCScoreTotal();
						players[1].getSc().aL_ExSCScoreTotal();
						rodP1 = players[0].getSc().getScore();
						rodP2 = players[1].getSc().getScore();

						
						// When the leader has 40 or more, the trailing player gets a help card and
						// the turn, as the rules say. For example, 38 against 42 gives player 0
						// the card, and 42 against 38 gives it to player 1. 35 against 38, or a
						// tie, ends the game.
						if(rodP1<rodP2 && players[1].getSc().getScore()>=40 )
						{
							whoPlays.aL_ExMudaWhoPlays(1);
							players[whoPlays.getTurn()].getSc().setHelpCard(true);
						}
						else if(rodP1>rodP2 && players[0].getSc().getScore()>=40)
						{
							whoPlays.aL_ExMudaWhoPlays(0);
							players[whoPlays.getTurn()].getSc().setHelpCard(true);
						}
						else { setEndGame(true); }
						
						
						aL_ExGMGameOver(rodP1, rodP2);
					}
				
				}
			}
			else
			{
				// Rejected coordinates still fall through to clear cartaNaMao and redraw below.
				tv_Messages.setText(idioma.aL_ExLGIdioma(13) );
			}
			cartaNaMao=0;
			aL_ExGMTela(cartaNaMao);
		}
		else if(acoesCartas==5 && cartaNaMao!=0)
		{ tv_Messages.setText(players[whoPlays.getTurn()].getName()+idioma.aL_ExLGIdioma(14)); }



	}
	/**
	 * Action 4 discards the commoners card the player picked. It needs a drawn card and a pick
	 * slot not holding "##"; with "##" it shows message 10 instead.
	 */
	public void aL_ExGMDescartar()
	{
		if((acoesCartas==4) && cartaNaMao!=0 &&
				(!players[whoPlays.getTurn()].getPegarCommoners().equals("##"))
		)
		{	
			plyg.aL_ExPGDescartarCommoners(players[whoPlays.getTurn()]);
			cartaNaMao=0;
			aL_ExGMTela(cartaNaMao);
			soundEffect.aL_ExSEPlaySound(3);
		}
		else if(acoesCartas==4 && 
		players[whoPlays.getTurn()].getPegarCommoners().equals("##")
		)
		{
			tv_Messages.setText(idioma.aL_ExLGIdioma(10));
		}
	}
	/**
	 * Action 3 moves a drawn card onto the grid cell chosen by the coordinates. The commoners
	 * check comes first, and the bourgeois check runs after it in the same call, so when both
	 * slots hold a card the second message replaces the first.
	 */
	public void aL_ExGMSelecionar()
	{
		
		if((acoesCartas==3)&& cartaNaMao!=0 &&
			( !players[whoPlays.getTurn()].getPegarCommoners().equals("##") ||
			(!players[whoPlays.getTurn()].getPegarBourgeois().equals("@@"))
			)
			

		)
		{
			if
			(
					acoesCartas==3 && !players[whoPlays.getTurn()].getPegarCommoners().equals("##")
			)
			{
				// The commoners card needs a non-empty cell in column 3 or above, and cartaNaMao
				// must be 2, as aL_ExGMCommoners leaves it.
				if
				(
						(col2>=3 &&
								!players[whoPlays.getTurn()].getC_MM()[row2][col2].equals("__") && cartaNaMao==2)
				)
				{
					if(plyg.aL_ExPGSelecionandoParaAMao(players[whoPlays.getTurn()], row2, col2, whoPlays.getTurn()))
					{
						tv_Messages.setText(idioma.aL_ExLGIdioma(5));
						players[whoPlays.getTurn()].setCommonersSelected(true);
						cartaNaMao=0;
						aL_ExGMTela(cartaNaMao);
						// scores[turn] is the same Score that aL_ExGMPreparaObjs set on
						// players[turn], so this lowers that player's commoners count by 1.
						players[whoPlays.getTurn()].getSc().setScoreCommoners(scores[whoPlays.getTurn()].getScoreCommoners() - 1);
						soundEffect.aL_ExSEPlaySound(2);
						
						}
					// cartaNaMao is still nonzero only if aL_ExPGSelecionandoParaAMao returned
					// false, so message 6 shows that refusal.
					if(cartaNaMao!=0) {
						tv_Messages.setText(idioma.aL_ExLGIdioma(6) );
					};
					
				}
				else 
				{

					tv_Messages.setText(idioma.aL_ExLGIdioma(11));
				}
			}
			if (!players[whoPlays.getTurn()].getPegarBourgeois().equals("@@"))
			{
				// The bourgeois card needs a non-empty cell in columns 0 to 2, and cartaNaMao must
				// be 1, as aL_ExGMBourgeois leaves it.
				if
				(
						(col1<3 &&
								!players[whoPlays.getTurn()].getC_MM()[row1][col1].equals("__") && cartaNaMao==1)
				)
				{
					if(plyg.aL_ExPGSelecionandoParaAMao(players[whoPlays.getTurn()], row1, col1, whoPlays.getTurn())) 
					{
						tv_Messages.setText(idioma.aL_ExLGIdioma(7) );
						cartaNaMao=0;
						aL_ExGMTela(cartaNaMao);
						soundEffect.aL_ExSEPlaySound(2);
					}
					if(cartaNaMao!=0)
					{
						tv_Messages.setText(idioma.aL_ExLGIdioma(8));
					}
				}
				else
				{
					tv_Messages.setText(idioma.aL_ExLGIdioma(12));
				}
			}
		}
		else if(acoesCartas==3 && 
		players[whoPlays.getTurn()].getPegarCommoners().equals("##") &&
		(players[whoPlays.getTurn()].getPegarBourgeois().equals("@@")))
		{
			tv_Messages.setText(idioma.aL_ExLGIdioma(9));
		}
		
	}
	/**
	 * Action 2 allows one commoners draw per round: both pick slots must be empty markers and
	 * commonersSelected must be false. The method then sets commonersSelected, draws with 2 and
	 * leaves cartaNaMao at 2 for Selecionar.
	 */
	public void aL_ExGMCommoners() 
	{
		if((acoesCartas==2 && cartaNaMao==0 &&
				(players[whoPlays.getTurn()].getPegarCommoners().equals("##") &&
				players[whoPlays.getTurn()].getPegarBourgeois().equals("@@"))
				&& !players[whoPlays.getTurn()].isCommonersSelected()
)
		)
		{
			
			
			// Clearing ganhouRodada here stops a bourgeois draw later in the same turn.
			players[whoPlays.getTurn()].setGanhouRodada(false);
			players[whoPlays.getTurn()].setCommonersSelected(true);
			aL_ExGMTela(acoesCartas);
			cartaNaMao = acoesCartas;
			tv_Messages.setText
			(
					new StringBuffer()
					.append(players[whoPlays.getTurn()].getName())
					.append(idioma.aL_ExLGIdioma(3) )
			);
			soundEffect.aL_ExSEPlaySound(1);
			
			
		}
		else if(acoesCartas==2 && players[whoPlays.getTurn()].isCommonersSelected())
		{
			
			tv_Messages.setText
			(
					new StringBuffer()
					.append(players[whoPlays.getTurn()].getName())
					.append(idioma.aL_ExLGIdioma(4) )
			);
		}
		
	}
	
	/**
	 * Action 1 lets only the previous round's winner (ganhouRodada) draw a bourgeois card. The
	 * draw sets cartaNaMao to 1 and also sets commonersSelected, so that player cannot draw
	 * commoners as well.
	 */
	public void aL_ExGMBourgeois() 
	{
		if(
			
			(acoesCartas==1 && cartaNaMao==0 && players[whoPlays.getTurn()].getPegarBourgeois().equals("@@") &&
			players[whoPlays.getTurn()].getPegarCommoners().equals("##") &&
				players[whoPlays.getTurn()].isGanhouRodada()
			)
		)
		{
			players[whoPlays.getTurn()].setGanhouRodada(false);
			players[whoPlays.getTurn()].setCommonersSelected(true);
			aL_ExGMTela(acoesCartas);
			cartaNaMao = acoesCartas;
			
			
			tv_Messages.setText
			(
					new StringBuffer()
					.append(players[whoPlays.getTurn()].getName())
					.append(idioma.aL_ExLGIdioma(1) )
			);
		
			soundEffect.aL_ExSEPlaySound(1);
		}
		else if(acoesCartas==1 && !players[whoPlays.getTurn()].isGanhouRodada())
		{
			tv_Messages.setText
			(
					new StringBuffer()
					.append(players[whoPlays.getTurn()].getName())
					.append(idioma.aL_ExLGIdioma(2) )
			);
		}
		
	}
	/**
	 * Redraws the current player's decks and discards, passing along the number of cards in hand.
	 */
	public void aL_ExGMTela(int cartas)
	{
		players[whoPlays.getTurn()].aL_ExACPrintBaralhosEDescartes(cartas);
	}

	public void setTv_Messages(TextView tv_Messages) {
		this.tv_Messages = tv_Messages;
	}
	
	public TextView getTv_Messages() {
		return tv_Messages;
	}
	
	public void setInicia1VezHiscore(boolean inicia1VezHiscore) {
		this.inicia1VezHiscore = inicia1VezHiscore;
	}

	public boolean isInicia1VezHiscore() {
		return inicia1VezHiscore;
	}

	public void setEndGame(boolean endGame) {
		this.endGame = endGame;
	}

	public boolean isEndGame() {
		return endGame;
	}
	
	public void setEnd(boolean end) {
		this.end = end;
	}
	
	public boolean isEnd() {
		return end;
	}
	
	public void setLinguagem(String linguagem)
	{
		this.linguagem = linguagem;
	}

	public String getLinguagem() 
	{
		return linguagem;
	}
	

	public void setNivel(int nivel)
	{
		this.nivel = nivel;
	}

	public int getNivel() 
	{
		return nivel;
	}
	
	
	
	public void setLevel(String level) 
	{
		this.level = level;
	}
	public void setTvMsgsInfo(String tvMsgsInfo) 
	{
		this.tvMsgsInfo = tvMsgsInfo;
	}
	public String getTvMsgsInfo() 
	{
		return tvMsgsInfo;
	}

	public String getLevel() 
	{
		return level;
	}


	public void setModo(String modo) 
	{
		this.modo = modo;
	}

	public String getModo() 
	{
		return modo;
	}

	public void setPl1Name(String pl1Name) 
	{
		this.pl1Name = pl1Name;
	}

	public String getPl1Name() 
	{
		return pl1Name;
	}

	public void setPl2Name(String pl2Name) 
	{
		this.pl2Name = pl2Name;
	}

	public String getPl2Name() 
	{
		return pl2Name;
	}
	public void setAcoesCartas(int acoesCartas) 
	{
		this.acoesCartas = acoesCartas;
	}

	public int getAcoesCartas() 
	{
		return acoesCartas;
	}
	public void setInfoGame(String infoGame) 
	{
		this.infoGame = infoGame;
	}

	public String getInfoGame() 
	{
		return infoGame;
	}

	/**
	 * setR1/setC1 and setR2/setC2 store the two grid cells that aL_ExGMSelecionar and
	 * aL_ExGMMostrar read; set them before calling aL_ExGMGame.
	 */
	public void setR1(int row1) 
	{
		this.row1 = row1;
	}

	public int getR1() 
	{
		return row1;
	}

	public void setR2(int row2) 
	{
		this.row2 = row2;
	}

	public int getR2() 
	{
		return row2;
	}

	public void setC1(int col1) 
	{
		this.col1 = col1;
	}

	public int getC1() 
	{
		return col1;
	}

	public void setC2(int col2) 
	{
		this.col2 = col2;
	}

	public int getC2() 
	{
		return col2;
	}
}
