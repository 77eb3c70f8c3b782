package com.draronix.bigol.Tapwriter;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.entity.text.ChangeableText;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts Tapwriter as the host does and drives it as a user would: engine time through the main Looper, taps as
 * MotionEvents on the render view, keys as KeyEvents. The activity is never destroyed (its onDestroy exits).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w854dp-h480dp-land")
public abstract class GameTestBase {
	protected ActivityController<Tapwriter> controller;
	protected Tapwriter game;

	/** Starts the game and waits, with a bound, for the background loads and the splash dialog to finish. */
	protected void startGame() {
		controller = Robolectric.buildActivity(Tapwriter.class).setup();
		game = controller.get();
		waitFor(() -> get("mAboutScene") != null && get("spellingWords") != null && get("mMagicChimeSound") != null);
		tick(1600);
	}

	/** Stored scores from an earlier run, per game from 0 up, before the game starts. */
	protected static void seedScores(final String... games) {
		final UserData data = new UserData();
		data.WriteSettings(RuntimeEnvironment.getApplication(), "Init,Sound true,Music true,Vibration true,UsVoice true,end");
		for(int game = 0; game < 4; game++) {
			data.WriteScore(RuntimeEnvironment.getApplication(), game < games.length ? games[game] : "0,0,0,0,end", game);
		}
		data.WriteScore(RuntimeEnvironment.getApplication(), "0,0,0,0,0,0,0,0,end", 13);
	}

	@SuppressWarnings("unchecked")
	protected <T> T get(final String field) {
		return (T) ReflectionHelpers.getField(game, field);
	}

	protected void set(final String field, final Object value) {
		ReflectionHelpers.setField(game, field, value);
	}

	protected Scene scene() {
		return game.getEngine().getScene();
	}

	protected String text(final String field) {
		return this.<ChangeableText>get(field).getText();
	}

	protected void tick(final long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	protected void waitFor(final BooleanSupplier condition) {
		final long end = System.currentTimeMillis() + 20000;
		while(!condition.getAsBoolean()) {
			assertTrue("timed out waiting", System.currentTimeMillis() < end);
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(10);
			} catch (final InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/** A touch at a point of the scene, in camera units, as MotionEvents on the render view. */
	protected void touch(final int action, final float x, final float y) {
		final View view = game.findViewById(R.id.game_rendersurfaceview);
		final float scaleX = view.getWidth() > 0 ? view.getWidth() / Tapwriter.CAMERA_WIDTH : 1;
		final float scaleY = view.getHeight() > 0 ? view.getHeight() / Tapwriter.CAMERA_HEIGHT : 1;
		final long now = SystemClock.uptimeMillis();
		final MotionEvent event = MotionEvent.obtain(now, now, action, x * scaleX, y * scaleY, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
		tick(40);
	}

	protected void tap(final Shape shape) {
		final float x = shape.getX() + shape.getWidth() / 2;
		final float y = shape.getY() + shape.getHeight() / 2;
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	protected void tap(final String field) {
		tap(this.<Shape>get(field));
	}

	protected void key(final int keyCode) {
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		tick(40);
	}

	/** Taps each letter's key, with shift before a capital, and the space bar for a space. */
	protected void typeOnScreen(final String word) {
		for(final char c : word.toCharArray()) {
			if(c == ' ') {
				tap("sprite_SPACE");
				continue;
			}
			if(Character.isUpperCase(c)) {
				tap("sprite_SHIFT");
			}
			tap("sprite_" + Character.toUpperCase(c));
		}
	}

	/** From the title scene to a running round of the given mode: Play, the mode's frame, then Start. */
	protected void startRound(final String levelFrameRegion) {
		tap("buttonPlay");
		tick(500);
		final Scene levels = get("mLevelScene");
		for(final Scene.ITouchArea area : levels.getTouchAreas()) {
			if(((org.anddev.andengine.entity.sprite.Sprite) area).getTextureRegion() == get(levelFrameRegion)) {
				tap((Shape) area);
			}
		}
		final Scene startOverlay = get("mStartScene");
		tap((Shape) startOverlay.getTouchAreas().get(0));
		tick(100);
	}

	protected String currentWord() {
		final String[] words = get("randomWords");
		return words[(Integer) get("wordCount")];
	}

	protected void click(final android.app.AlertDialog dialog, final int button) {
		dialog.getButton(button).performClick();
		tick(40);
	}

	protected static boolean dialogShowing() {
		return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
	}
}
