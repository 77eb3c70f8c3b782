/*
 * Plays whole flows around a round and observes their side effects through Robolectric shadows.
 * These flows are the results-screen buttons, a power item's life, spoken words in spelling, pause
 * by back key and by leaving, tilt physics, ads, numbered dialogs and music. The side effects show
 * up as activities started for a result, toasts, text-to-speech state, sensor events, dialogs and
 * view visibility. Engine time advances only through tick, so each tick length is chosen to cross
 * a known span, such as the 90 s classic round.
 */
package com.draronix.bigol.Tapwriter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.speech.tts.TextToSpeech;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.google.android.gms.games.Games;

import java.util.Locale;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

public class PlayJobsTest extends GameTestBase {
	private void finishClassicRound() {
		startGame();
		startRound("mLevelFrameClassic");
		typeOnScreen(currentWord());
		// 94.5 s covers the 90 s round plus the roughly 3.1 s game-over sprite on the results
		// scene, so the result buttons are showing and tappable.
		tick(94500);
	}

	@Test
	public void resultsButtonsRestartPracticeMainAndBoards() {
		finishClassicRound();
		tap("resultButtonOpenFeint");
		// Each tap should start one activity for result. getNextStartedActivityForResult consumes
		// them in order, so the three checks must follow the three taps.
		assertEquals(Games.ACTION_SHOW_ALL_LEADERBOARDS, shadowOf(game).getNextStartedActivityForResult().intent.getAction());
		tap("LeaderBoardSprite");
		final ShadowActivity.IntentForResult board = shadowOf(game).getNextStartedActivityForResult();
		assertEquals(game.getString(R.string.leaderboard_classic), board.intent.getStringExtra(Games.EXTRA_LEADERBOARD_ID));
		tap("AchievmentSprite");
		assertEquals(Games.ACTION_SHOW_ACHIEVEMENTS, shadowOf(game).getNextStartedActivityForResult().intent.getAction());

		// Restart should bring back the start overlay as the game scene's child and reset
		// wordCount to 0.
		tap("mbuttonRestartSprite");
		assertSame(get("mStartScene"), this.<Scene>get("mGameScene").getChildScene());
		assertEquals(0, (int) (Integer) get("wordCount"));

		tap((Shape) this.<Scene>get("mStartScene").getTouchAreas().get(0));
		// Another full round returns to the results scene, where Practice can be tapped.
		tick(94500);
		tap("mbuttonPracticeSprite");
		assertTrue((Boolean) get("isGamePractice"));
		assertFalse(this.<Scene>get("mGameScene").hasChildScene());
		assertNotNull(this.<Entity>get("sprite_A").getParent());
		// 120 s is longer than a classic round, so practice should never attach the results
		// overlay.
		tick(120000);
		assertFalse("no timer in practice", this.<Scene>get("mGameScene").hasChildScene());

		// Calls onKeyDown directly, then ticks by hand the way key() would.
		game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		tick(40);
		final Scene pause = get("pauseScene");
		// The third touch area of the pause scene leads back to the level scene.
		tap((Shape) pause.getTouchAreas().get(2));
		assertSame(get("mLevelScene"), scene());
	}

	@Test
	public void powerItemSpawnsFallsAndGoesAfterSevenSeconds() {
		startGame();
		startRound("mLevelFrameClassic");
		// Spawn windows depend on score and time, so this waits up to 41 s in 100 ms steps for the
		// flag.
		waitForItem(41000);
		final Sprite item = get("specialObjectSprite");
		final float y = item.getY();
		tick(500);
		assertTrue("the item falls", item.getY() > y);
		tick(6000);
		// By now about 7.6 s have passed since the flag rose: 1.1 s in waitForItem, then 0.5 s,
		// then 6 s. The item should be detached and the flag cleared.
		assertNull(item.getParent());
		assertFalse((Boolean) get("isSpecialObject"));
	}

	private void waitForItem(final long maxMillis) {
		for(long t = 0; t < maxMillis && !(Boolean) get("isSpecialObject"); t += 100) {
			tick(100);
		}
		assertTrue((Boolean) get("isSpecialObject"));
		// The extra 1.1 s matches the wait PowerItemsTest uses after addPowerObjects before the
		// sprite can be read.
		tick(1100);
	}

	@Test
	public void spellingSpeaksTheWordInTheVoiceSet() {
		startGame();
		startRound("mLevelFrameSpelling");
		final TextToSpeech speech = get("mTextSpeech");
		// Calls onInit by hand. No language is available yet, so the game should show the
		// unavailable-language toast.
		shadowOf(speech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
		assertEquals("Language for voice is not available.", ShadowToast.getTextOfLatestToast());
		// Once US English is available, a successful init with setUsVoice true should pick
		// Locale.US.
		ShadowTextToSpeech.addLanguageAvailability(Locale.US);
		shadowOf(speech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
		assertEquals(Locale.US, shadowOf(speech).getCurrentLanguage());
		// 600 ms after init the current word should be spoken, while word3 stays empty.
		tick(600);
		assertEquals(currentWord(), shadowOf(speech).getLastSpokenText());
		assertEquals("", text("word3"));
		shadowOf(speech).clearLastSpokenText();
		// The speaker image repeats the same word. The last spoken text is cleared first so the
		// check sees a new utterance.
		tap("speakImage");
		assertEquals(currentWord(), shadowOf(speech).getLastSpokenText());

		set("setUsVoice", false);
		shadowOf(speech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
		assertEquals(Locale.UK, shadowOf(speech).getCurrentLanguage());
		shadowOf(speech).getOnInitListener().onInit(TextToSpeech.ERROR);
		assertEquals("Could not initialize TextToSpeech.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backKeyPausesAndLeavingAttachesThePauseMenu() {
		startGame();
		startRound("mLevelFrameClassic");
		final Scene gameScene = get("mGameScene");
		key(KeyEvent.KEYCODE_BACK);
		assertSame(get("pauseScene"), gameScene.getChildScene());
		final float elapsed = this.<TimerHandler>get("gameTimerHandle").getTimerSecondsElapsed();
		tick(2000);
		// A zero delta proves the round timer does not advance at all while the pause scene is
		// attached.
		assertEquals("the round is frozen", elapsed, this.<TimerHandler>get("gameTimerHandle").getTimerSecondsElapsed(), 0);
		final Scene pause = get("pauseScene");
		// Touch area 0 of the pause scene resumes the round.
		tap((Shape) pause.getTouchAreas().get(0));
		assertFalse(gameScene.hasChildScene());

		// Leaving the activity should attach the menu scene. Its area 0 resumes play, and its area
		// 2 goes to the level scene, so the menu is brought up again before the second tap.
		controller.pause();
		final MenuScene menu = get("mMenuScene");
		assertSame(menu, gameScene.getChildScene());
		controller.resume();
		tap((Shape) menu.getTouchAreas().get(0));
		assertFalse(gameScene.hasChildScene());
		controller.pause();
		controller.resume();
		tap((Shape) menu.getTouchAreas().get(2));
		assertSame(get("mLevelScene"), scene());
	}

	@Test
	public void tiltSetsGravityAndATypedFallenKeyJumpsAgainstIt() {
		final SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
		// The accelerometer must be registered with the shadow SensorManager before startGame, so
		// that the game can find it.
		shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		startGame();
		startRound("mLevelFrameArcade");
		final char wrong = currentWord().charAt(0) == 'q' ? 'p' : 'q';
		final Sprite key = get("sprite_" + Character.toUpperCase(wrong));
		// A wrong key in arcade gets a dynamic body, which is the only kind the tilt can move.
		tap(key);
		final Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		// A reading of (0, -9.8, 0) should push the fallen key toward smaller x: more than one
		// unit over 300 ms.
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {0, -9.8f, 0}).build());
		tick(100);
		float x = key.getX();
		tick(300);
		assertTrue("the key slides the way the device tilts", key.getX() < x - 1);
		tick(300);
		x = key.getX();
		// Tapping a fallen key should throw it back against gravity, so x grows by more than one
		// unit within 100 ms.
		tap(key);
		tick(100);
		assertTrue("the typed key jumps against gravity", key.getX() > x + 1);
	}

	@Test
	public void adsShowAndHideAsTheGameAsks() {
		startGame();
		final View banner = game.findViewById(R.id.game_ad);
		final View rectangle = game.findViewById(R.id.game_ad_mrect);
		assertEquals(View.VISIBLE, banner.getVisibility());
		assertEquals(View.INVISIBLE, rectangle.getVisibility());
		final AdMob interstitial = get("mAdvertisement_interstitial");
		// Reads the AdMob wrapper's inner interstitial by reflection to see whether it was shown
		// (loaded becomes false).
		final com.google.android.gms.ads.InterstitialAd ad = org.robolectric.util.ReflectionHelpers.getField(interstitial, "interstitial");
		assertTrue(ad.isLoaded());
		startRound("mLevelFrameClassic");
		assertFalse("Play showed the interstitial", ad.isLoaded());
		assertEquals(View.INVISIBLE, banner.getVisibility());
		// The first back press, which pauses, shows the rectangle ad, and the second back press
		// hides it again.
		key(KeyEvent.KEYCODE_BACK);
		assertEquals(View.VISIBLE, rectangle.getVisibility());
		key(KeyEvent.KEYCODE_BACK);
		assertEquals(View.INVISIBLE, rectangle.getVisibility());
	}

	@Test
	public void otherDialogsActAndMusicFollowsTheActivity() {
		startGame();
		// Dialog id 4 is the help dialog, which shows the helpstrings text.
		game.showDialog(4);
		final Dialog help = ShadowDialog.getLatestDialog();
		assertTrue(help.isShowing());
		assertEquals(game.getString(R.string.helpstrings), ((TextView) help.findViewById(R.id.texthelp)).getText().toString());
		help.dismiss();

		startRound("mLevelFrameArcade");
		game.showDialog(6);
		// The positive button of dialog 6 restarts the round into the start overlay. The positive
		// button of dialog 5 returns to the level scene.
		click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
		assertSame(get("mStartScene"), this.<Scene>get("mGameScene").getChildScene());
		game.showDialog(5);
		click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
		assertSame(get("mLevelScene"), scene());

		final Music music = get("mMusic");
		controller.pause();
		// Music should stop when the activity pauses and play again when it resumes.
		assertFalse(music.isPlaying());
		controller.resume();
		assertTrue(music.isPlaying());
	}
}
