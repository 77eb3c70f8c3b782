/*
 * Taps each title-screen button of a started game and checks what follows. The settings dialog
 * stores and applies choices only on OK, and the quit question finishes only on yes. Help opens
 * the leaderboards or signs in, the share buttons open web pages, and play shows stored bests in
 * the level scene.
 */
package com.draronix.bigol.Tapwriter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.ListView;

import com.google.android.gms.games.Games;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.entity.Entity;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class TitleJobsTest extends GameTestBase {
	@Test
	public void settingsOkStoresAndAppliesCancelKeeps() throws Exception {
		startGame();
		tap("buttonSettings");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Settings", shadowOf(dialog).getTitle());
		// OK with the untouched defaults must leave the dancing butterfly on the title scene.
		click(dialog, DialogInterface.BUTTON_POSITIVE);
		assertSame(get("mTitleScene"), this.<Entity>get("dancingButterflySprite").getParent());

		tap("buttonSettings");
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		final ListView list = dialog.getListView();
		for(int i = 0; i < 4; i++) {
			assertTrue("default " + i + " is on", list.isItemChecked(i));
		}
		// Items 1 and 2 are Music and Vibration, as the stored line below shows; clicking each one
		// unchecks it.
		list.performItemClick(null, 1, 1);
		list.performItemClick(null, 2, 2);
		// OK must both rewrite settings.dat and apply the choice at once: the music stops, the
		// butterfly leaves the scene and setHaptic turns false.
		click(dialog, DialogInterface.BUTTON_POSITIVE);
		assertEquals("Init,Sound true,Music false,Vibration false,UsVoice true,end", new UserData().ReadSettings(game).trim());
		assertFalse(this.<Music>get("mMusic").isPlaying());
		assertNull(this.<Entity>get("dancingButterflySprite").getParent());
		assertFalse((Boolean) get("setHaptic"));

		tap("buttonSettings");
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Unchecking Sound and then cancelling must leave both setAudio and the stored line as
		// they were.
		dialog.getListView().performItemClick(null, 0, 0);
		click(dialog, DialogInterface.BUTTON_NEGATIVE);
		assertTrue((Boolean) get("setAudio"));
		assertEquals("Init,Sound true,Music false,Vibration false,UsVoice true,end", new UserData().ReadSettings(game).trim());
	}

	@Test
	public void quitAsksNoCancelsYesFinishes() {
		startGame();
		tap("buttonQuit");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("\nAre you sure you want to quit?\n", shadowOf(dialog).getMessage());
		click(dialog, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(dialog.isShowing());
		assertFalse(game.isFinishing());

		// The Back key asks the same quit question as the button.
		key(KeyEvent.KEYCODE_BACK);
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		click(dialog, DialogInterface.BUTTON_POSITIVE);
		assertTrue(game.isFinishing());
	}

	@Test
	public void helpButtonOpensLeaderboardsOrSignsIn() {
		startGame();
		tap("buttonHelp");
		// While signed in, help starts the all-leaderboards screen for a result, with request code
		// 1.
		final ShadowActivity.IntentForResult all = shadowOf(game).getNextStartedActivityForResult();
		assertEquals(Games.ACTION_SHOW_ALL_LEADERBOARDS, all.intent.getAction());
		assertEquals(1, all.requestCode);

		// onStop signs the GameHelper stub out; help then starts nothing and signs in instead.
		Tapwriter.gooGameService.mHelper.onStop();
		tap("buttonHelp");
		assertNull(shadowOf(game).getNextStartedActivityForResult());
		assertTrue(Tapwriter.gooGameService.isSignedIn());

		Tapwriter.gooGameService.mHelper.onStop();
		// The toast is cleared so that the one checked below can only come from this sign-in,
		// which must not have happened 1900 ms in and must have happened by 2100.
		ShadowToast.reset();
		game.startGooglePlayService();
		tick(1900);
		assertFalse(Tapwriter.gooGameService.isSignedIn());
		tick(200);
		assertTrue(Tapwriter.gooGameService.isSignedIn());
		assertEquals("Google Play Signed In", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareButtonsOpenTheirPages() {
		startGame();
		tap("buttonFacebook");
		Intent page = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertEquals("http://m.facebook.com/profile.php?id=100000000000000&v=feed&refid=0", page.getDataString());
		tap("buttonTwitter");
		page = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertTrue(page.getDataString().startsWith("https://twitter.com/intent/tweet?"));
	}

	@Test
	public void playShowsStoredBestsAndBackReturns() {
		// The second record feeds game1's texts: score 120, 14 words, and 93 shown as 93%; game0
		// keeps its zeros.
		seedScores("0,0,0,0,end", "120,14,93,500,end");
		startGame();
		tap("buttonPlay");
		assertSame(get("mLevelScene"), scene());
		assertEquals("120", text("game1ScoreCtext"));
		assertEquals("14", text("game1NoWordsCtext"));
		assertEquals("93%", text("game1AccuracyCtext"));
		assertEquals("0", text("game0ScoreCtext"));

		// The level's own Back button and the Back key must each lead back to the title scene.
		tap("levelButtonBack");
		assertSame(get("mTitleScene"), scene());
		tap("buttonPlay");
		key(KeyEvent.KEYCODE_BACK);
		assertSame(get("mTitleScene"), scene());
	}
}
