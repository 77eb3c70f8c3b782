package com.draronix.bigol.Tapwriter;

import android.app.Activity;

import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.opengl.texture.source.AssetTextureSource;
import org.anddev.andengine.opengl.texture.source.ITextureSource;
import org.anddev.andengine.ui.activity.BaseSplashActivity;

/**
 * This is the splash screen that comes up when the game is first executed.
 * It shows a graphic for a fixed time and then
 * progresses to the next activity.
 */
public class SplashScreen extends BaseSplashActivity {

	// Integer value, number of seconds the splash screen is visible
	private static final int SPLASH_DURATION = 2;
	
	// Starting scale of the splash graphic
	private static final float SPLASH_SCALE_FROM = 1.0f;

	@Override
	protected ITextureSource onGetSplashTextureSource()
	{
		// The path is relative to the app's assets folder.
		return new AssetTextureSource(this, "gfx/splash.png");
	}

	@Override
	protected Class<? extends Activity> getFollowUpActivity()
	{
		// The activity that is started once the splash time runs out.
		return Tapwriter.class;
	}

	@Override
	protected float getSplashDuration()
	{
		// The int is widened to float, so the value means 2.0 seconds.
		return SPLASH_DURATION;
	}

	@Override
	protected float getSplashScaleFrom()
	{
		// 1.0f starts the graphic at its full size.
		return SPLASH_SCALE_FROM;
	}
	
	@Override
	protected EngineOptions.ScreenOrientation getScreenOrientation()
	{
		return EngineOptions.ScreenOrientation.LANDSCAPE;
	}
}
