package com.draronix.bigol.Tapwriter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start: Robolectric hosts the app as Android would. This launcher does the host's part and no more: it launches
 * SplashScreen, lets its 2 s pass, starts the activity it opens, runs the engine until the title scene shows and the
 * splash dialog is gone, and prints what shows. It asserts nothing and is not part of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w854dp-h480dp-land")
public class StartTapwriter {
	@Test
	public void start() throws Exception {
		final SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		System.out.println("Showing: " + splash.getClass().getSimpleName());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
		final Intent next = shadowOf(splash).getNextStartedActivity();
		System.out.println("SplashScreen finished: " + splash.isFinishing() + ", opened: " + next.getComponent().getShortClassName());

		final Tapwriter game = Robolectric.buildActivity(Tapwriter.class, next).setup().get();
		for(int i = 0; i < 100 && (ShadowDialog.getLatestDialog() == null || ShadowDialog.getLatestDialog().isShowing()); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
		final Activity shown = game;
		final String scene = game.getEngine().getScene() == ReflectionHelpers.getField(game, "mTitleScene") ? "title scene" : "another scene";
		System.out.println("Showing: " + shown.getClass().getSimpleName() + ", " + scene
				+ ", splash dialog " + (ShadowDialog.getLatestDialog().isShowing() ? "showing" : "gone"));
	}
}
