/*
 * Runs the whole app under Robolectric with player 2 as the CPU. The tests check that the CPU
 * plays its turn on its own thread, writing status lines and messages as it goes, and then hands
 * the turn back. They also check that its loop stops when the screen is destroyed, and that a game
 * it ends names the winner and plays the end sound.
 */
package com.weldatro.bourgeoisandcommoners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CpuGameTest extends AppTestSupport {

	@Test
	public void theCpuPlaysPlayerTwosTurnOnItsThreadWithItsStatusLineAndHandsTheTurnOn() {
		// The draw that picks the status line: 0 gives the slices of the studio name.
		ma.rand = new Random() {
			@Override
			public int nextInt(int bound) {
				return 0;
			}
		};
		click(R.id.main_BnStart);
		click(R.id.main_BnMenuAllNew);
		click(R.id.main_BnCpu);
		// Lower, then Upstart, each confirmed by a toast; the game uses the level picked last and
		// reports it as "Master".
		click(R.id.main_BnCpuLower);
		assertEquals("Lower Class", customToastText());
		click(R.id.main_BnCpuUpstart);
		assertEquals("Upstart Class", customToastText());
		ma.et_Pl1Name.setText("Ann");
		click(R.id.main_BnOkStart);
		assertEquals("Master", ma.gm.getLevel());
		idleUntil(() -> !ma.desCT.isDestribuir(), 15000);

		// If the human opens, showing one pair passes the turn to the CPU.
		if (turn() == 0) showFirstCards();
		assertEquals(1, turn());
		// True when the human has already shown this round, so the CPU's show closes it.
		boolean roundEnds = ma.gm.players[0].isMostrarCartas();
		Set<String> status = new HashSet<>(), messages = new HashSet<>();
		// Samples both text views at every idle until the CPU's step counter reaches 7 and the
		// turn is back at 0, failing after 60 seconds.
		idleUntil(() -> {
			status.add(ma.tv_Messages.getText().toString());
			messages.add(ma.tv_Messages2.getText().toString());
			return turn() == 0 && ma.gm.cpuAi.getI() == 7;
		}, 60000);

		String[] cpuShown = ma.gm.players[1].getC_MM()[1];
		assertNotEquals("__", cpuShown[0]);
		assertNotEquals("__", cpuShown[1]);
		int s0 = ma.gm.players[0].getSc().getScPartidas()[0], s1 = ma.gm.players[1].getSc().getScPartidas()[0];
		// The CPU won the round it closed, so it played the next one first.
		if (roundEnds && s1 > s0) assertNotEquals("__", cpuShown[2]);
		assertTrue(status.contains("\"Leaf Studio\"Popsicle"));
		messages.remove("");
		assertTrue(!messages.isEmpty());
	}

	@Test
	public void theCpusLoopEndsWhenTheScreenIsDestroyed() {
		// Loop threads left over from earlier activities are excluded, so that only this game's
		// new thread is counted.
		Set<Thread> before = loopThreads("AiUpdateThread");
		startGame("Ann", "", R.id.main_BnCpu, R.id.main_BnCpuLower);
		Set<Thread> cpuLoop = loopThreads("AiUpdateThread");
		cpuLoop.removeAll(before);
		assertEquals(1, cpuLoop.size());
		// Destroying the screen must end the loop thread within 6 seconds of idling.
		controller.pause().stop().destroy();
		idleUntil(() -> !cpuLoop.iterator().next().isAlive(), 6000);
	}

	@Test
	public void aGameThatTheCpusHelpCardEndsNamesItsWinner() throws Exception {
		startGame("Ann", "", R.id.main_BnCpu, R.id.main_BnCpuHigh);
		if (turn() == 0) showFirstCards();
		// The CPU's turn starts with its help card pending, while the player leads by far.
		ma.gm.players[0].getSc().setScoreCommoners(30);
		ma.gm.players[1].getSc().setHelpCard(true);
		idleUntil(() -> ma.tv_Messages2.getVisibility() == View.VISIBLE
				&& ma.tv_Messages2.getText().toString().equals("Ann won the game."), 20000);
		assertTrue(ma.gm.cpuAi.isEndGame());
		assertTrue(sounds().wasResourcePlayed(R.raw.bgcn_fim_de_jogo));
	}
}
