/*
 * Checks the start screen as it comes up: the title, the custom toast views, the fonts, the intro
 * sound playing, and hands already dealt to both players. It also checks the blinking hint to
 * press New and that both jokers keep moving.
 */
package com.weldatro.bourgeoisandcommoners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends AppTestSupport {

	@Test
	public void comesUpWithFontsIntroSoundMovingJokersAndTheNewHint() {
		assertEquals("Bourgeois And Commoners", ma.tv_GameName.getText().toString());
		assertEquals(R.id.customtoast_IvAlex, ma.vAlex.getId());
		assertNotNull(ma.vTvTT.findViewById(R.id.customtoastmsg_TvToast));
		assertNotNull(ma.tf5);
		assertSame(ma.tf5, ma.tv_GameName.getTypeface());
		assertSame(ma.tf2, ma.bn_NewAll.getTypeface());
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(ma.mPlayerGameOver).getState());
		// Player 1's hand is row 1 and player 2's is row 0, and both are filled as the screen
		// starts.
		assertEquals(6, ma.gm.players[0].getC_MM()[1].length);
		assertNotEquals("__", ma.gm.players[0].getC_MM()[1][0]);
		assertNotEquals("__", ma.gm.players[1].getC_MM()[0][5]);

		assertEquals("Click on New to play", ma.tv_Messages.getText().toString());
		assertEquals(View.VISIBLE, ma.tv_Messages.getVisibility());
		Set<Integer> colors = new HashSet<>();
		// Thirty samples taken 50 ms apart cover 1.5 seconds, which is long enough to catch both
		// colors of the blinking hint.
		for (int i = 0; i < 30; i++) {
			colors.add(ma.tv_Messages.getCurrentTextColor());
			idle(50);
		}
		assertTrue(colors.contains(Color.parseColor("#8DD653")));
		assertTrue(colors.contains(Color.parseColor("#629F27")));

		// More than two distinct combinations of position and angle in ten looks show that the
		// joker is moving.
		assertTrue(jokerPositions(ma.bn_Joker1) > 2);
		assertTrue(jokerPositions(ma.bn_Joker2) > 2);
	}
}
