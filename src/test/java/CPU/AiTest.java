/*
 * Drives the CPU opponent's step methods directly against a fixed hand, using a real Playing, a
 * WhoPlays and five hiscore tables. Each test checks what the CPU shows, keeps or discards, and
 * the score, message and turn that follow. The cpu helper resets both players' scores and rebuilds
 * every fixture, so the steps can be called alone or in the order a turn uses them: pick highest
 * and lowest, draw, select, then show. The commoners deck and its cursor are static on Acoes, so a
 * test writes them directly before the CPU draws.
 */
package CPU;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Language.Idiomas;

import PelraVik.Acoes;

import Players.Jogadores;
import Players.Playing;
import Players.Score;
import Players.ScoreCalc;
import Players.WhoPlays;

import java.lang.reflect.Field;

import org.junit.Test;

public class AiTest {

	private final Jogadores human = new Jogadores("Ann");
	private final Jogadores cpu = new Jogadores("Leaf");
	private final WhoPlays who = new WhoPlays(2);
	/**
	 * One ScoreCalc and one hiscore table for each level index from 0 to 4; the last test shows
	 * that level n writes only table n.
	 */
	private final ScoreCalc[] calcs = new ScoreCalc[5];
	private final Score[] tables = new Score[5];

	/** A CPU at Upstart (no random swap, extensions always tried) holding the given row 0. */
	private Ai cpu(int level, String... hand) {
		human.setSc(new Score(0, 0, "Ann"));
		cpu.setSc(new Score(0, 0, "Leaf"));
		// Row 0 is the CPU's hand as player 2, and the cards it shows land in row 1.
		for (int j = 0; j < 6; j++) cpu.setC_MM(hand[j], 0, j);
		for (int t = 0; t < 5; t++) {
			tables[t] = new Score("Vs", 0);
			// Every table starts with "0" in the score column of all five rows, so any positive
			// score beats row 0.
			for (int r = 0; r < 5; r++) tables[t].setScoreHi_RC("0", r, 1);
			calcs[t] = new ScoreCalc(tables[t], human.getSc(), cpu.getSc());
		}
		Ai ai = new Ai(human, cpu, "AiCpu", level, 500);
		ai.setIdm(new Idiomas("English"));
		ai.setPlyg(new Playing());
		ai.setWho(who);
		ai.setScC(calcs);
		// Turn 1 is the CPU's, since it is player index 1.
		who.setTurn(1);
		return ai;
	}

	/**
	 * Writes the private draw-kind field by reflection; the test sets 2 before asking the CPU to
	 * draw a commoner.
	 */
	private static void setDrawKind(Ai ai, int kind) throws Exception {
		Field f = Ai.class.getDeclaredField("pegarCommonerAndBurgeois");
		f.setAccessible(true);
		f.setInt(ai, kind);
	}

	@Test
	public void extensionFiveShowsTheFirstConsecutiveBourgeoisAndCommonerAndHandsTheTurnBack() {
		Ai ai = cpu(4, "2oQ", "1eJ", "5pA", "3c", "2e", "4o");
		// With i starting at 1, run picks the first bourgeois (2oQ, column 0) and the first
		// commoner (3c, column 3) for the first shown pair, then passes the turn to 0.
		ai.setI(1);
		ai.run();
		assertArrayEquals(new String[] {"2oQ", "3c", "__", "__", "__", "__"}, cpu.getC_MM()[1]);
		assertEquals(0, who.getTurn());
		assertTrue(ai.getI() >= 6);
	}

	@Test
	public void extensionEightShowsItsTwoPairsOfElevenToFourteenInTwoRounds() {
		Ai ai = cpu(4, "5pA", "3eK", "1eJ", "7c", "2o", "8e");
		// 5pA + 7c = 12 and 3eK + 8e = 11 are two disjoint pairs inside 11 to 14, so the extension
		// is taken and i becomes 4.
		ai.aL_ExAIExt8();
		assertEquals(4, ai.getI());
		ai.aL_ExAIMostrar();
		// The first show removed 5pA and 7c, so the second round shows 3eK and 8e in columns 2 and
		// 3.
		ai.aL_ExAIExt8();
		ai.aL_ExAIMostrar();
		assertArrayEquals(new String[] {"5pA", "7c", "3eK", "8e", "__", "__"}, cpu.getC_MM()[1]);
	}

	@Test
	public void extensionEightTakesNoEmptySlotIntoAPair() {
		// The hand after a first round that showed slots 0 and 3: only 5pA + 7c make 11 to 14.
		Ai ai = cpu(4, "__", "5pA", "5oA", "__", "2o", "7c");
		ai.setI(1);
		// Of 5pA, 5oA, 2o and 7c, every sum from 11 to 14 needs 7c, so no second pair exists and i
		// stays at 1.
		ai.aL_ExAIExt8();
		assertEquals(1, ai.getI());
	}

	@Test
	public void theCpuShowsItsHighestCardsAndKeepsADrawnCommonerOnlyIfItBeatsItsLowest() throws Exception {
		Ai ai = cpu(4, "3eK", "10oc", "1eJ", "7c", "2o", "9e");
		// Points the commoners cursor at cell (5,2) and places 8p there, so the draw takes 8p.
		Acoes.setICn(5);
		Acoes.setJCn(2);
		Acoes.getB_Cn()[5][2] = "8p";
		ai.aL_ExAIPegaMaiorMenor();
		setDrawKind(ai, 2);
		ai.aL_ExAICommoners();
		assertEquals("8p", cpu.getPegarCommoners());
		// 8 beats the lowest commoner 2o, so 8p takes column 4, 2o is discarded and one point is
		// lost.
		ai.aL_ExAISelecionar();
		assertEquals("8p", cpu.getC_MM()[0][4]);
		assertEquals("2o", cpu.getDescarteCommoners());
		assertEquals(" Commoner was selected, -1 point!", ai.getMensagens());

		// Clears the flag left by the first selection so a second draw can be made in the same
		// scenario.
		cpu.setCommonersSelected(false);
		// The first selection stepped the cursor back one cell, so 5c goes into the cell the
		// cursor names now.
		Acoes.getB_Cn()[Acoes.getICn()][Acoes.getJCn()] = "5c";
		ai.aL_ExAIPegaMaiorMenor();
		ai.aL_ExAICommoners();
		// The lowest commoner is now 7c and 5 does not beat 7, so 5c is discarded and the pick
		// resets to "##"; the score still falls to -2, one point for each draw.
		ai.aL_ExAISelecionar();
		assertArrayEquals(new String[] {"3eK", "10oc", "1eJ", "7c", "8p", "9e"}, cpu.getC_MM()[0]);
		assertEquals("5c", cpu.getDescarteCommoners());
		assertEquals("##", cpu.getPegarCommoners());
		assertEquals(-2, cpu.getSc().getScoreCommoners());

		// The highest bourgeois 10oc (10 over 3 and 1) and the highest commoner 9e (over 7 and 8)
		// form the first shown pair.
		ai.aL_ExAIMostrar();
		assertArrayEquals(new String[] {"10oc", "9e", "__", "__", "__", "__"}, cpu.getC_MM()[1]);
	}

	/** The third round: the CPU shows 5 + 7 against Ann's 1eJ + 2o, ahead by its earlier rounds. */
	private Ai lastRound(int cpuEarlierRounds) {
		// The CPU holds only 5cA and 7p, its shown row already has two pairs, and both scores
		// point at the third round, column 4.
		Ai ai = cpu(4, "5cA", "__", "__", "7p", "__", "__");
		String[] cpuShown = {"5eA", "5p", "5oA", "5c", "__", "__"};
		for (int j = 0; j < 6; j++) cpu.setC_MM(cpuShown[j], 1, j);
		human.setC_MM("1eJ", 0, 4);
		human.setC_MM("2o", 0, 5);
		for (Score sc : new Score[] {human.getSc(), cpu.getSc()}) {
			sc.setScPPosicao(2);
			sc.setScoreCol(4);
		}
		// The human's earlier rounds add up to 10, while the CPU scores the given value in each of
		// its first two rounds.
		human.getSc().setScPartidas(new int[] {5, 5, 0});
		cpu.getSc().setScPartidas(new int[] {cpuEarlierRounds, cpuEarlierRounds, 0});
		cpu.getSc().setScorePartidas(2);
		// The human has already shown, so the CPU's show closes the round.
		human.setMostrarCartas(true);
		ai.aL_ExAIPegaMaiorMenor();
		ai.aL_ExAIMostrar();
		return ai;
	}

	@Test
	public void theHelpCardGoesToTheTrailingPlayerOnlyWhenTheLeaderHasFortyOrMore() {
		// With 10 per earlier round the CPU reaches 35, below 40, so no help card is given and the
		// game ends with the CPU as winner.
		Ai ai = lastRound(10);
		assertEquals(35, cpu.getSc().getScore());
		assertFalse(human.getSc().isHelpCard());
		assertTrue(ai.isEndGame());
		assertEquals("Leaf won the game.", ai.getMensagens());

		// With 15 per round the total is 45, at least 40, so the trailing human gets the help
		// card, play goes on and the turn returns to 0.
		ai = lastRound(15);
		assertEquals(45, cpu.getSc().getScore());
		assertTrue(human.getSc().isHelpCard());
		assertFalse(ai.isEndGame());
		assertEquals(0, who.getTurn());
	}

	@Test
	public void eachLevelMarksItsOwnHiscoreTable() {
		// For each level, a score of 30 beats the "0" in row 0 of the table whose index equals the
		// level, and the other four tables keep "0".
		for (int level = 1; level <= 4; level++) {
			Ai ai = cpu(level, "3eK", "10oc", "1eJ", "7c", "2o", "9e");
			cpu.getSc().setScore(30);
			ai.aL_ExAIMarcaHiscores();
			for (int t = 0; t < 5; t++)
				assertEquals("level " + level + " table " + t, t == level ? "30" : "0", tables[t].getScoreHi()[0][1]);
		}
	}
}
