/*
 * Checks the game's start-up through the GameTestBase helpers: the splash hands over to Tapwriter
 * after two seconds, and a first start shows the title scene, writes the default files, shows the
 * banner and signs in. A second start on a 4:3 screen must keep the camera size.
 */
package com.draronix.bigol.Tapwriter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import org.anddev.andengine.audio.music.Music;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class StartUpTest extends GameTestBase {
	@Test
	public void splashOpensTapwriterAfterTwoSeconds() {
		final SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		// Waiting 1900 and then 200 more brackets the two-second delay: nothing may be started
		// just before it, and the Tapwriter intent must be there just after.
		tick(1900);
		assertNull(shadowOf(splash).getNextStartedActivity());
		tick(200);
		final Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(Tapwriter.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void startShowsTitleWritesDefaultsAndSignsIn() throws Exception {
		startGame();
		assertSame(get("mTitleScene"), scene());
		assertEquals(854f, Tapwriter.CAMERA_WIDTH, 0);
		// The first dialog shown is the splash dialog; its image must be set, and by the time the
		// title shows it must have been dismissed.
		final Dialog splash = ShadowDialog.getShownDialogs().get(0);
		assertNotNull(((ImageView) splash.findViewById(R.id.image)).getDrawable());
		assertTrue(shadowOf(splash).hasBeenDismissed());
		assertFalse(dialogShowing());
		assertTrue(this.<Music>get("mMusic").isPlaying());
		// Each game file holds four zero fields and the end marker; achivements.dat holds eight
		// zeros.
		assertEquals("0,0,0,0,end", read("game0.dat"));
		assertEquals("0,0,0,0,end", read("game3.dat"));
		assertEquals("0,0,0,0,0,0,0,0,end", read("achivements.dat"));
		assertEquals("Init,Sound true,Music true,Vibration true,UsVoice true,end", read("settings.dat"));
		for(final String setting : new String[] {"setAudio", "setMusic", "setHaptic", "setUsVoice"}) {
			assertTrue(setting, (Boolean) get(setting));
		}
		assertEquals(View.VISIBLE, game.findViewById(R.id.game_ad).getVisibility());
		assertEquals(View.INVISIBLE, game.findViewById(R.id.game_ad_mrect).getVisibility());
		assertTrue(Tapwriter.gooGameService.isSignedIn());
		assertEquals("Google Play Signed In", ShadowToast.getTextOfLatestToast());
		// The default of true makes a missing key fail as well, so the flag must really be written
		// false after sign-in.
		assertFalse(game.getSharedPreferences("GameData", Context.MODE_PRIVATE).getBoolean("GPSLoginFlag", true));
	}

	@Test
	@Config(qualifiers = "w1024dp-h768dp-land")
	public void aFourByThreeScreenKeepsItsCameraWhenStartedAgain() {
		// CAMERA_WIDTH and CAMERA_HEIGHT are static and outlive the activity, so the second start
		// must not work out new values from those the first one left.
		startGame();
		final float width = Tapwriter.CAMERA_WIDTH;
		final float height = Tapwriter.CAMERA_HEIGHT;
		startGame();
		assertEquals(width, Tapwriter.CAMERA_WIDTH, 0);
		assertEquals(height, Tapwriter.CAMERA_HEIGHT, 0);
	}

	private String read(final String file) throws Exception {
		// A single read of at most 255 bytes is enough for the short files checked here; the bytes
		// are decoded with the platform default charset.
		final byte[] data = new byte[255];
		final int n = game.openFileInput(file).read(data);
		return new String(data, 0, n);
	}
}
