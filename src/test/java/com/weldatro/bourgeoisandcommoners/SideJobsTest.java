/*
 * Checks the app's side jobs: the notifications posted when the screen is left, the store link,
 * and the hidden debug panel. Long presses on the debug button toggle that panel, and once it has
 * been opened twice, drawn cards show a different suit image.
 */
package com.weldatro.bourgeoisandcommoners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SideJobsTest extends AppTestSupport {

	@Test
	public void leavingTheScreenPostsTheFourNotifications() {
		// Pausing alone is enough to post all four.
		controller.pause();
		ShadowNotificationManager nm = shadowOf(
				(NotificationManager) ma.getSystemService(Context.NOTIFICATION_SERVICE));
		assertEquals(4, nm.size());
		// Notification 5 carries a VIEW action whose pending intent opens a link.
		Notification more = nm.getNotification(5);
		assertEquals("VIEW", more.actions[0].title.toString());
		Intent view = shadowOf(more.actions[0].actionIntent).getSavedIntent();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		for (int id = 2; id <= 4; id++) assertNotNull(nm.getNotification(id));
		// The first line of notification 2 joins the top Vs score and its name with " VS ".
		CharSequence[] lines = nm.getNotification(2).extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES);
		assertEquals(ma.gm.hiVs.getScoreHi()[0][1] + " VS " + ma.gm.hiVs.getScoreHi()[0][2], lines[0].toString());
	}

	@Test
	public void storeLinkToastsThenOpensTheStorePage() {
		click(R.id.main_BnStart);
		click(R.id.main_BnMenuAllNew);
		click(R.id.main_IvMySite);
		// Three toasts are shown in all during this test, the latest being the store text.
		assertEquals(3, ShadowToast.shownToastCount());
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Download more than 25 Games"));
		// After the toast, the store page opens through an ACTION_VIEW intent.
		Intent store = shadowOf(ma).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertTrue(store.getData().toString().contains("store/apps/dev"));
	}

	@Test
	public void longPressOnDebugTogglesThePanelAndFromTheThirdTheSuitsBecomeAlex() {
		// The panel is hidden at start, and long presses cycle it through visible, gone and
		// visible again.
		assertEquals(View.INVISIBLE, ma.rl_Debug.getVisibility());
		ma.bn_Debug.performLongClick();
		assertEquals(View.VISIBLE, ma.rl_Debug.getVisibility());
		ma.bn_Debug.performLongClick();
		assertEquals(View.GONE, ma.rl_Debug.getVisibility());
		// View 110 is player 1's row 1, column 0 card stack under the digit scheme tapCard uses,
		// and its child 0 shows the suit.
		ImageView suit = (ImageView) ((android.view.ViewGroup) ma.findViewById(110)).getChildAt(0);
		assertEquals(R.drawable.img_face_carta_vazio, shadowOf(ma.findViewById(110).getBackground()).getCreatedFromResId());
		assertTrue(shadowOf(suit.getBackground()).getCreatedFromResId() != R.drawable.alex);

		// After the third long press, a card drawn from the commoners deck shows the alex image as
		// its suit.
		ma.bn_Debug.performLongClick();
		assertEquals(View.VISIBLE, ma.rl_Debug.getVisibility());
		click(R.id.main_BnStart);
		click(R.id.main_BnMenuAllTable);
		click(R.id.main_RelCommonersBaralho);
		suit = (ImageView) ((android.view.ViewGroup) ma.findViewById(110)).getChildAt(0);
		assertEquals(R.drawable.alex, shadowOf(suit.getBackground()).getCreatedFromResId());
	}
}
