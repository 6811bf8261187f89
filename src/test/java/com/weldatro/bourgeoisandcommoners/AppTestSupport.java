package com.weldatro.bourgeoisandcommoners;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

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
		setFlag("stopThrStart", true);
		setFlag("stopThrAi", true);
		idle(600);
	}

	protected void setFlag(String name, boolean value) throws Exception {
		Field f = MainActivity.class.getDeclaredField(name);
		f.setAccessible(true);
		f.setBoolean(ma, value);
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

	protected void click(int id) {
		View v = ma.findViewById(id);
		assertTrue(v.performClick());
		shadowOf(Looper.getMainLooper()).idle();
	}
}
