/*
 * Checks that Splash types msg into the name_programmer view, starts MainActivity and finishes.
 * The second case makes the last typing steps run late and checks that the start still happens.
 */
package com.weldatro.bourgeoisandcommoners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	@Test
	public void typesTheStudioLineThenOpensMainActivityAndFinishes() {
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		Intent[] next = new Intent[1];
		// Each poll takes the started intent off the queue, so once next[0] holds it, the
		// short-circuit keeps later polls from overwriting it with null.
		AppTestSupport.idleUntil(() -> next[0] != null
				|| (next[0] = shadowOf(splash).getNextStartedActivity()) != null, 15000);
		assertNotNull("MainActivity was not started", next[0]);
		assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
		String typed = ((TextView) splash.findViewById(R.id.name_programmer)).getText().toString();
		// The screen should show all of msg but its last character, so a 10-character msg leaves 9
		// typed.
		assertEquals(splash.msg.substring(0, splash.msg.length() - 1), typed);
		AppTestSupport.idleUntil(splash::isFinishing, 2000);
	}

	@Test
	public void opensMainActivityWhenTheScreenRunsTheLastTypingStepLate() throws Exception {
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		TextView typed = splash.findViewById(R.id.name_programmer);
		AppTestSupport.idleUntil(() -> typed.length() >= splash.msg.length() - 2, 15000);
		// Real time passes without idling, so the typing steps still due pile up and run late.
		Thread.sleep(300);
		AppTestSupport.idleUntil(() -> shadowOf(splash).getNextStartedActivity() != null, 5000);
	}
}
