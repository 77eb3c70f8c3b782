/* Stand-in for the game engine (AndEngine GLES1 API): shows an image on a camera of its size, scaled from
 * getSplashScaleFrom to full size, and after getSplashDuration seconds of engine time starts the follow-up activity
 * and finishes. */
package org.anddev.andengine.ui.activity;

import android.app.Activity;
import android.content.Intent;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.source.ITextureSource;

public abstract class BaseSplashActivity extends BaseGameActivity {
	private ITextureSource mSplashTextureSource;
	private TextureRegion mSplashTextureRegion;

	protected abstract ITextureSource onGetSplashTextureSource();

	protected abstract Class<? extends Activity> getFollowUpActivity();

	protected abstract float getSplashDuration();

	protected abstract float getSplashScaleFrom();

	protected abstract EngineOptions.ScreenOrientation getScreenOrientation();

	@Override
	public Engine onLoadEngine() {
		this.mSplashTextureSource = this.onGetSplashTextureSource();
		final int width = this.mSplashTextureSource.getWidth();
		final int height = this.mSplashTextureSource.getHeight();
		final Camera camera = new Camera(0, 0, width, height);
		return new Engine(new EngineOptions(true, this.getScreenOrientation(), new RatioResolutionPolicy(width, height), camera));
	}

	@Override
	public void onLoadResources() {
		// Texture of the image's exact size; AndEngine rounds both sides up to powers of two.
		final Texture texture = new Texture(this.mSplashTextureSource.getWidth(), this.mSplashTextureSource.getHeight(), TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Only the image's size is used; AndEngine also places the image's pixels on the texture.
		this.mSplashTextureRegion = new TextureRegion(texture, 0, 0, this.mSplashTextureSource.getWidth(), this.mSplashTextureSource.getHeight());
		this.mEngine.getTextureManager().loadTexture(texture);
	}

	@Override
	public Scene onLoadScene() {
		final float duration = this.getSplashDuration();
		final Scene scene = new Scene(1);
		final Sprite splash = new Sprite(0, 0, this.mSplashTextureRegion);
		splash.setScale(this.getSplashScaleFrom());
		// Always ends at 1.0; AndEngine ends at getSplashScaleTo(), which subclasses may override.
		splash.registerEntityModifier(new ScaleModifier(duration, this.getSplashScaleFrom(), 1.0f));
		scene.attachChild(splash);
		scene.registerUpdateHandler(new TimerHandler(duration, new ITimerCallback() {
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				BaseSplashActivity.this.startActivity(new Intent(BaseSplashActivity.this, BaseSplashActivity.this.getFollowUpActivity()));
				BaseSplashActivity.this.finish();
			}
		}));
		return scene;
	}

	@Override
	public void onLoadComplete() {
	}
}
