/*
 * Plays a two-player game on ma through taps and checks the state of ma.gm.players after each
 * step. It covers dealing, drawing, putting a card into the hand, discarding, scoring a round, the
 * three-round end and hiscores read after a restart.
 */
package com.weldatro.bourgeoisandcommoners;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import Players.Jogadores;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VsGameTest extends AppTestSupport {

	@Test
	public void vsGameDealsThenPlayersDrawPutIntoHandDiscardAndShowARound() throws Exception {
		click(R.id.main_BnStart);
		click(R.id.main_BnMenuAllNew);
		// An empty first name is expected to become "Maple", and only the first word of
		// "Bartholomew Smith" is kept.
		ma.et_Pl1Name.setText("");
		ma.et_Pl2Name.setText("Bartholomew Smith");
		click(R.id.main_BnVs);
		click(R.id.main_BnOkStart);
		assertEquals("Maple", ma.gm.players[0].getName());
		assertEquals("Bartholomew", ma.gm.players[1].getName());
		assertTrue(sounds().wasResourcePlayed(R.raw.bgcn_embaralha_destribui_cartas));
		// Views 110 and 205 stay hidden while desCT deals and show once dealing stops.
		assertEquals(View.INVISIBLE, ma.findViewById(110).getVisibility());
		assertEquals(View.INVISIBLE, ma.findViewById(205).getVisibility());
		idleUntil(() -> !ma.desCT.isDestribuir(), 15000);
		assertEquals(View.VISIBLE, ma.findViewById(110).getVisibility());
		assertEquals(View.VISIBLE, ma.findViewById(205).getVisibility());

		int first = turn();
		Jogadores pl = ma.gm.players[first];
		click(R.id.main_RelBourgeoisBaralho);
		// Tapping the bourgeois deck is expected to draw nothing here, leaving "@@"; only the
		// commoners deck gives a card.
		assertEquals("@@", pl.getPegarBourgeois());
		click(R.id.main_RelCommonersBaralho);
		String drawn = pl.getPegarCommoners();
		assertNotEquals("##", drawn);
		// Putting the drawn card into slot 3 resets the drawn mark to "##" and the commoners score
		// to -1.
		tapCard(3);
		assertEquals(drawn, hand()[3]);
		assertEquals("##", pl.getPegarCommoners());
		assertEquals(-1, pl.getSc().getScoreCommoners());
		String bourgeois = hand()[0], commoner = hand()[3];
		tapCard(0);
		tapCard(3);
		assertEquals(1 - first, turn());
		// Player 0's shown pair goes to row 0 of C_MM and player 1's to row 1; the other row keeps
		// "__".
		int shownRow = first == 0 ? 0 : 1;
		assertEquals(bourgeois, pl.getC_MM()[shownRow][0]);
		assertEquals(commoner, pl.getC_MM()[shownRow][1]);
		assertEquals("__", pl.getC_MM()[1 - shownRow][0]);

		Jogadores other = ma.gm.players[turn()];
		click(R.id.main_RelCommonersBaralho);
		String thrown = other.getPegarCommoners();
		// Discarding the drawn commoner clears the drawn slot, puts the card on the commoners
		// discard and leaves the commoners score at 0.
		click(R.id.main_RelCommonersDescarte);
		assertEquals("##", other.getPegarCommoners());
		assertEquals(thrown, other.getDescarteCommoners());
		assertEquals(0, other.getSc().getScoreCommoners());
		showFirstCards();

		int s0 = ma.gm.players[0].getSc().getScPartidas()[0];
		int s1 = ma.gm.players[1].getSc().getScPartidas()[0];
		assertTrue(s0 > 1 && s1 > 1);
		// With equal scores no winner is checked. Otherwise, for example 7 against 4, player 0
		// gets the turn, the round and one won round.
		if (s0 != s1) {
			int winner = s0 > s1 ? 0 : 1;
			assertEquals(winner, turn());
			assertTrue(ma.gm.players[winner].isGanhouRodada());
			assertEquals(1, ma.gm.players[winner].getSc().getScorePartidas());
		}
	}

	@Test
	public void vsGameEndsAfterThreeRoundsWithTheWinnersToastAndHiscore() throws Exception {
		// Zeroing each score column lets the test expect the winner's total at the top, and "0"
		// there after a draw.
		for (String[] row : ma.gm.hiVs.getScoreHi()) row[1] = "0";
		startGame("Ann", "Bob", R.id.main_BnVs);
		playToTheEnd();

		int s0 = ma.gm.players[0].getSc().getScore(), s1 = ma.gm.players[1].getSc().getScore();
		assertNotEquals(0, ma.gm.players[0].getSc().getScPartidas()[2]);
		assertTrue(sounds().wasResourcePlayed(R.raw.bgcn_fim_de_jogo));
		assertEquals(ma.metsH / 2, ShadowToast.getLatestToast().getYOffset());
		String[] best = ma.gm.hiVs.getScoreHi()[0];
		if (s0 != s1) {
			String winner = s0 > s1 ? "Ann" : "Bob";
			assertEquals(winner + " won the game.", customToastText());
			assertEquals("" + Math.max(s0, s1), best[1]);
			assertEquals(winner, best[2]);
		} else {
			assertEquals("Ann and Bob has drawn.", customToastText());
			assertEquals("0", best[1]);
		}
	}

	@Test
	public void hiscoresSavedAtTheEndOfAGameAreReadOnTheNextStart() throws Exception {
		startGame("Ann", "Bob", R.id.main_BnVs);
		playToTheEnd();
		click(R.id.main_BnMenuAllHiscore);
		// Deep copies keep the tables as they stood at the game's end for the restart to compare
		// against.
		String[][] vs = copy(ma.gm.hiVs.getScoreHi()), upstart = copy(ma.gm.hiMaster.getScoreHi());
		stopLoops();

		startMainActivity();
		assertArrayEquals(vs, ma.gm.hiVs.getScoreHi());
		assertArrayEquals(upstart, ma.gm.hiMaster.getScoreHi());
	}

	@Test
	public void dealingRevealsEachHandCardOnceWhenTheUiThreadRunsItsTicksLate() throws Exception {
		click(R.id.main_BnStart);
		click(R.id.main_BnMenuAllNew);
		click(R.id.main_BnVs);
		click(R.id.main_BnOkStart);
		// Real time passes without idling, so the dealing ticks come due together and run late.
		Thread.sleep(1500);
		idleUntil(() -> !ma.desCT.isDestribuir(), 15000);
		for (int col = 0; col < 6; col++) {
			assertEquals(View.VISIBLE, ma.findViewById(110 + col).getVisibility());
			assertEquals(View.VISIBLE, ma.findViewById(200 + col).getVisibility());
		}
		int first = turn();
		showFirstCards();
		assertEquals(1 - first, turn());
	}

	@Test
	public void tappingThePilesNamesThemAndDecksAndCommonersDiscardAct() throws Exception {
		startGame("Ann", "Bob", R.id.main_BnVs);
		Jogadores pl = ma.gm.players[turn()];

		// Each pile tap is expected to name the pile in a toast; two taps also set a turn message.
		click(R.id.main_RelBourgeoisDescarte);
		assertEquals("Bourgeois discard", customToastText());
		click(R.id.main_RelBourgeoisBaralho);
		assertEquals("Bourgeois deck", customToastText());
		assertEquals(pl.getName() + " gains the departure to get \"Bourgeois\".", ma.gm.messageThread.getMsg());
		click(R.id.main_RelCommonersDescarte);
		assertEquals("Commoners discard", customToastText());
		assertEquals(" Only \"Commoners\" can be discarded.", ma.gm.messageThread.getMsg());
		click(R.id.main_RelCommonersBaralho);
		assertEquals("Commoners deck", customToastText());
		assertFalse(pl.getPegarCommoners().equals("##"));
		assertTrue(sounds().wasResourcePlayed(R.raw.bgcn_pega_carta_no_baralho));
	}

	/**
	 * Cloning each row means the copy shares no row array with the live table.
	 */
	private static String[][] copy(String[][] table) {
		String[][] c = new String[table.length][];
		for (int i = 0; i < table.length; i++) c[i] = table[i].clone();
		return c;
	}
}
