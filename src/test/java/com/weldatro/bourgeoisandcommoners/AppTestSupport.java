package com.weldatro.bourgeoisandcommoners;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.weldatro.bourgeoisandcommoners.Dinamicas.SoundsEffect;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs MainActivity as the player does: the host's part (media info, as a device's decoder
 * gives) is set up, the main looper is idled while real time passes, and the app's own loops are
 * stopped after each test.
 */
public abstract class AppTestSupport {

	protected ActivityController<MainActivity> controller;
	protected MainActivity ma;

	@Before
	public void startMainActivity() {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		ma = controller.get();
	}

	@After
	public void stopLoops() throws Exception {
		for (String flag : new String[] {"stopThrStart", "stopThrAi"}) {
			Field f = MainActivity.class.getDeclaredField(flag);
			f.setAccessible(true);
			f.setBoolean(ma, true);
		}
		idle(600);
	}

	/** Idles the main looper while ms of real time pass. */
	public static void idle(long ms) {
		long end = System.currentTimeMillis() + ms;
		do {
			shadowOf(Looper.getMainLooper()).idle();
			sleep();
		} while (System.currentTimeMillis() < end);
	}

	/** Idles the main looper until the condition holds; fails after ms of real time. */
	public static void idleUntil(BooleanSupplier condition, long ms) {
		long end = System.currentTimeMillis() + ms;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) return;
			assertTrue("condition not met in " + ms + " ms", System.currentTimeMillis() < end);
			sleep();
		}
	}

	private static void sleep() {
		try {
			Thread.sleep(10);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
	}

	/** The live threads now running the run method of the given MainActivity loop class. */
	protected static Set<Thread> loopThreads(String loop) {
		Set<Thread> found = new HashSet<>();
		Thread.getAllStackTraces().forEach((t, stack) -> {
			for (StackTraceElement e : stack)
				if (e.getClassName().equals(MainActivity.class.getName() + "$" + loop)) found.add(t);
		});
		return found;
	}

	/** How many places and angles a joker takes in ten looks 100 ms apart. */
	protected static int jokerPositions(View joker) {
		Set<String> seen = new HashSet<>();
		for (int i = 0; i < 10; i++) {
			seen.add(joker.getX() + "," + joker.getY() + "," + joker.getRotation());
			idle(100);
		}
		return seen.size();
	}

	protected void click(int id) {
		View v = ma.findViewById(id);
		assertTrue(v.performClick());
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Opens the menu row and the start menu, types the names and starts the game once dealt. */
	protected void startGame(String name1, String name2, int... modeButtons) {
		click(R.id.main_BnStart);
		click(R.id.main_BnMenuAllNew);
		ma.et_Pl1Name.setText(name1);
		ma.et_Pl2Name.setText(name2);
		for (int id : modeButtons) click(id);
		click(R.id.main_BnOkStart);
		idleUntil(() -> !ma.desCT.isDestribuir(), 15000);
	}

	/** The app's one sound pool, shared by its SoundsEffect objects. */
	protected ShadowSoundPool sounds() throws Exception {
		Field f = SoundsEffect.class.getDeclaredField("soundP");
		f.setAccessible(true);
		return shadowOf((SoundPool) f.get(null));
	}

	/** Text of the latest toast shown with the app's custom message view. */
	protected String customToastText() {
		View v = ShadowToast.getLatestToast().getView();
		return ((TextView) v.findViewById(R.id.customtoastmsg_TvToast)).getText().toString();
	}

	protected int turn() {
		return ma.gm.whoPlays.getTurn();
	}

	/** The hand row of the player whose turn it is: 1 for player 1, 0 for player 2. */
	protected int handRow() {
		return turn() == 0 ? 1 : 0;
	}

	protected String[] hand() {
		return ma.gm.players[turn()].getC_MM()[handRow()];
	}

	/** Taps a card of the turn player's hand, whose stack id is player digit, row and column. */
	protected void tapCard(int col) {
		click(Integer.parseInt("" + (turn() + 1) + handRow() + col));
	}

	/** Shows the first bourgeois and the first commoner left in the turn player's hand. */
	protected void showFirstCards() {
		String[] hand = hand();
		int b = 0, c = 3;
		while (hand[b].equals("__")) b++;
		while (hand[c].equals("__")) c++;
		tapCard(b);
		tapCard(c);
	}

	/** Plays shows until the game ends, taking the help card from the commoners deck. */
	protected void playToTheEnd() {
		for (int shows = 0; !ma.gm.isEndGame() && shows < 7; shows++) {
			if (ma.gm.players[turn()].getSc().isHelpCard()) click(R.id.main_RelCommonersBaralho);
			else showFirstCards();
		}
		assertTrue(ma.gm.isEndGame());
	}
}
