package com.draronix.bigol.Tapwriter;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Vibrator;
import android.speech.tts.TextToSpeech;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.badlogic.gdx.math.Vector2;
import java.util.Locale;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.entity.scene.menu.item.IMenuItem;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.extension.physics.box2d.util.Vector2Pool;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.sensor.accelerometer.AccelerometerData;
import org.anddev.andengine.sensor.accelerometer.IAccelerometerListener;
import org.anddev.andengine.ui.activity.LayoutGameActivity;
import org.anddev.andengine.util.Debug;

public class Tapwriter extends LayoutGameActivity implements IAccelerometerListener, Scene.IOnSceneTouchListener, Scene.IOnAreaTouchListener, MenuScene.IOnMenuItemClickListener, TextToSpeech.OnInitListener {

	private PhysicsWorld mPhysicsWorld;

	public static GooGameServices gooGameService;

	private int gameType = 0;
	private boolean setAudio = true;
	private boolean setMusic = true;
	private boolean setUsVoice = true;
	private boolean setPause = false;
	private boolean isInitialMusicRun = true;
	private boolean zoomInOnce = false;
	private boolean zoomOutOnce = true;

	Vibrator hapticJump;
	protected Sprite currentSprite;
	protected Sprite lastLevelSprite;

	private Dialog splashDialog;

	private Music mMusic;

	private Scene mTitleScene;
	private Scene mLevelScene;
	private Scene mGameScene;
	private Scene mResultsScene;
	private Scene pauseScene;
	private MenuScene mMenuScene;
	private MenuScene mStartScene;
	private MenuScene mAboutScene;

	private AdMob mAdvertisement;
	private AdMob mAdvertisementRect;
	private static AdMob mAdvertisement_interstitial;

	private Sprite levelButtonOpenFeint;
	private Sprite levelButtonBack;

	private TextureRegion mLevelFrameClassic;
	private TextureRegion mLevelFrameArcade;
	private TextureRegion mLevelFrameAuthors;
	private TextureRegion mLevelFrameSpelling;
	private TextureRegion mLevelBackButtonTextureRegion;

	private TextureRegion mOpenFLeafTextureRegion;
	private TextureRegion mOpenFLogoTextureRegion;
	private TextureRegion mOpenFAchievmentTRegion;
	private TextureRegion mOpenFLeaderBoardTRegion;

	private TextureRegion mbuttonPlayTextureRegion;
	private TextureRegion mbuttonSettingsTextureRegion;
	private TextureRegion mbuttonQuitTextureRegion;
	private TextureRegion mbuttonHelpTextureRegion;
	private TextureRegion mbuttonFacebookTextureRegion;
	private TextureRegion mbuttonTwitterTextureRegion;
	private TextureRegion mMenuMainTextureRegion;
	private TextureRegion mMenuRestartTextureRegion;
	private TextureRegion mMenuPracticeTextureRegion;

	private TextureRegion mTimeFreezeTxReg;
	private TextureRegion mKeyRepairTxReg;
	private TextureRegion mMultiplyTxReg;
	private TextureRegion mMultiply10TxReg;
	private TextureRegion mStarTxReg;
	private TextureRegion mSpeakTRegion;

	private TimerHandler gameSpObjectsTimerHandle;

	private Sound mMagicChimeSound;
	private TextToSpeech mTextSpeech;
	private String[] randomWords;
	private int wordCount = 0;
	private boolean isGamePractice = false;

	private long itemFreezeTotalCount = 0;
	private long itemRepairTotalCount = 0;
	private long itemX2TotalCount = 0;
	private long itemX10TotalCount = 0;
	private long itemStarTotalCount = 0;
	private long itemSpeakTotalCount = 0;

	private int itemFreezeCollected = 0;
	private int itemRepairCollected = 0;
	private int itemX2Collected = 0;
	private int itemX10Collected = 0;
	private int itemStarCollected = 0;

	private float mGravityX;
	private float mGravityY;

	private TimerHandler specialObjectTimerHandle;

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
			final Scene.ITouchArea pTouchArea, final float pTouchAreaLocalX,
			final float pTouchAreaLocalY) {

		// Only sprites are registered as touch areas, so the cast assumes every touch area is a
		// Sprite. Buttons are told apart by texture region identity, not by sprite.
		final Sprite face = (Sprite) pTouchArea;
		final TextureRegion fTexture = face.getTextureRegion();
		final Scene currentScene = this.getEngine().getScene();

		// Press and release are split: a press only zooms the button and records it in
		// currentSprite. The action runs on release, and only if the finger is released over that
		// same sprite.
		if (pSceneTouchEvent.isActionDown()) {

			if (currentScene == mTitleScene) {

				// check for scene transitions
				if (fTexture == mbuttonPlayTextureRegion || fTexture == mbuttonSettingsTextureRegion || fTexture == mbuttonQuitTextureRegion ||
						fTexture == mbuttonHelpTextureRegion || fTexture == mbuttonFacebookTextureRegion || fTexture == mbuttonTwitterTextureRegion) {
					// operate the button
					this.ZoomButtonSprite(face);
					// lastLevelSprite is updated only from title-scene buttons.
					currentSprite = face;
					this.lastLevelSprite = face;
				}

			} else if (currentScene == mLevelScene) {

				// check for scene transitions 
				if (fTexture == mLevelFrameClassic || fTexture == mLevelFrameArcade || fTexture == mLevelFrameAuthors || fTexture == mLevelFrameSpelling) {
					// operate the button
					this.ZoomInLevelSprite(face, fTexture);
					currentSprite = face;
				} else if (fTexture == mLevelBackButtonTextureRegion || fTexture == mOpenFLeafTextureRegion){
					// operate the button
					this.ZoomButtonSprite(face);
					currentSprite = face;
				}

			} else if (currentScene == mGameScene) {

				// check if there is menu scene
				if (mGameScene.hasChildScene()) {
					// check for scene transitions or operations
					if (fTexture == mMenuRestartTextureRegion) {
						// reset
						mResultsScene.back();
						// mResultsScene.back() is called before the child menu is left, so its
						// child scene is cleared before the game restarts.
						ResetGame();
					} else if (fTexture == mMenuPracticeTextureRegion) {
						// practice
						isGamePractice = true;
						mResultsScene.back();
						mGameScene.unregisterUpdateHandler(gameSpObjectsTimerHandle);
						mGameScene.unregisterUpdateHandler(specialObjectTimerHandle);
						repairKeys();
						if(setMusic) mMusic.pause();
					} else if (fTexture == mMenuMainTextureRegion) {
						// main
						setPause = false;
						if(setMusic) mMusic.play();
						DisplayLevelScene();
						showAd();
					} else if (fTexture == mOpenFLogoTextureRegion){
						this.currentSprite = face;
						gooGameService.showAllLeaderboard();
					} else if (fTexture == mOpenFLeaderBoardTRegion) {
						this.currentSprite = face;
						gooGameService.showLeaderboard(gameType);
					} else if (fTexture == mOpenFAchievmentTRegion){
						this.currentSprite = face;
						gooGameService.showAchievements();
					}
				} else {

					// No menu is attached, so this is live play. Each power object clears any
					// others on screen before its effect applies, so only one effect triggers per
					// tap.
					if (fTexture == mTimeFreezeTxReg) {
						/* Remove the power objects that may be on screen. */
						this.removePowerObjects();
						this.delayGameTimer(5.0f);
						this.itemFreezeTotalCount += 1;
						this.itemFreezeCollected += 1;
						if(setAudio) mMagicChimeSound.play();
					} else if (fTexture == mKeyRepairTxReg) {
						/* Remove the power objects that may be on screen. */
						this.removePowerObjects();
						this.repairKeys();
						this.itemRepairTotalCount += 1;
						this.itemRepairCollected += 1;
						if(setAudio) mMagicChimeSound.play();
					} else if (fTexture == mMultiplyTxReg) {
						/* Remove the power objects that may be on screen. */
						this.removePowerObjects();
						this.enableScoreMultiplier(2);
						this.itemX2TotalCount += 1;
						this.itemX2Collected += 1;
						if(setAudio) mMagicChimeSound.play();
					} else if (fTexture == mMultiply10TxReg) {
						/* Remove the power objects that may be on screen. */
						this.removePowerObjects();
						this.enableScoreMultiplier(10);
						this.itemX10TotalCount += 1;
						this.itemX10Collected += 1;
						if(setAudio) mMagicChimeSound.play();
					} else if (fTexture == mStarTxReg) {
						/* Remove the power objects that may be on screen. */
						this.removePowerObjects();
						this.itemStarTotalCount += 1;
						this.itemStarCollected += 1;
						// A star adds 7 to the game time and then restarts the game timer.
						this.enableAddGameTime(7);
						this.StartGameTimer();
						if(setAudio) mMagicChimeSound.play();
					} else if (fTexture == mSpeakTRegion) { // speech feature
						// wordCount must be a valid index into randomWords here; there is no
						// bounds check.
						this.saytheWord(this.randomWords[this.wordCount]);
						this.itemSpeakTotalCount += 1;
					} else {// is a key tip
						this.typeText(face);
					}
				}
			}

		} else if (currentScene != mGameScene || mGameScene.hasChildScene()) {
			// handler for sprites with no custom gesture
			if(pSceneTouchEvent.isActionUp()) {
				if (currentScene == mTitleScene) {
					if (currentSprite == face) {	
						if (fTexture == mbuttonPlayTextureRegion) {
							// operate the button
							face.setScale(1);
							/* Show an interstitial ad before the level scene. */
							this.showAdInterstitial();
							this.DisplayLevelScene();
						} else if (fTexture == mbuttonSettingsTextureRegion) {
							// operate the button
							face.setScale(1);
							// Dialogs are Android views, so showDialog is posted to the UI thread
							// rather than called from the engine callback.
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									showDialog(2);
								}
							});
						} else if (fTexture == mbuttonQuitTextureRegion) {
							// operate the button
							face.setScale(1);
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									showDialog(0);
								}
							});
						} else if (fTexture == mbuttonHelpTextureRegion) {
							// operate the button
							face.setScale(1);
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									gooGameService.userSignIn();
								}
							});
						} else if (fTexture == mbuttonFacebookTextureRegion) {
							face.setScale(1);
							/* Go to Facebook page. */
							startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("http://m.facebook.com/profile.php?id=100000000000000&v=feed&refid=0")));
						} else if (fTexture == mbuttonTwitterTextureRegion) {
							face.setScale(1);
							/* Open a tweet about the game. */
							startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://twitter.com/intent/tweet?related=Tapwriter Game&text=I%27m+playing+%23Tapwriter+Game+on+my+Android%21+Check+it+out+at+https%3A%2F%2Fmarket.android.com/details?id=com.example.Tapwriter")));
						}

						// The zoom reset runs 0.1 seconds after release, so the pressed scale
						// stays briefly visible.
						mTitleScene.registerUpdateHandler(new TimerHandler(0.1f, false, new ITimerCallback() {
							public void onTimePassed(TimerHandler pTimerHandler) {
								ZoomNormalButtonSprite();
							}}));
						return true;
					}
				} else if (currentScene == mLevelScene) {
					if (currentSprite == face) {	
						// check for scene transitions 
						if (fTexture == mLevelBackButtonTextureRegion) {
							face.setScale(1);
							this.DisplayTitleScene();
							this.showAdInterstitial();
						} else if (fTexture == mOpenFLeafTextureRegion) {	
							face.setScale(1);
						} else if (fTexture == mLevelFrameClassic || fTexture == mLevelFrameArcade || fTexture == mLevelFrameAuthors || fTexture == mLevelFrameSpelling) {
							// get what the level clicked on was
							if (fTexture == mLevelFrameClassic) {
								gameType = 0;
							} else if (fTexture == mLevelFrameArcade) {
								gameType = 1;
							} else if (fTexture == mLevelFrameAuthors) {
								gameType = 2;
							} else if (fTexture == mLevelFrameSpelling) {
								gameType = 3;
							}

							StartGamePlay(gameType);
						}
						return true;
					}
				} else if (currentScene == mGameScene) {
					if (mGameScene.hasChildScene()) {
						if (currentSprite == face) {	
							if(fTexture == mOpenFLogoTextureRegion || fTexture == mOpenFLeaderBoardTRegion) {
							}

							mResultsScene.registerUpdateHandler(new TimerHandler(0.1f, false, new ITimerCallback() {
								public void onTimePassed(TimerHandler pTimerHandler) {
									ZoomNormalButtonSprite();
								}}));
							return true;
						}
					}
				}
				// release that was not on the pressed sprite
				return false;
			} else if (pSceneTouchEvent.isActionMove()) {

				// move detection
				if (currentScene == mLevelScene) {
					// zoomInOnce and zoomOutOnce make a drag zoom a button in or out once per
					// crossing rather than on every move event. Both start as "zoomed out"
					// (zoomOutOnce true).
					if (currentSprite != face && !zoomOutOnce) {	
						if(currentSprite == levelButtonOpenFeint || currentSprite == levelButtonBack) {
							// operate the button
							this.ZoomNormalButtonSprite();
						} else
						{
							this.ZoomNormalLevelSprite();
						}

						zoomOutOnce = true;
						zoomInOnce = false;
					} else if (currentSprite == face && !zoomInOnce) {
						if(face == levelButtonOpenFeint || face == levelButtonBack) {
							// operate the button
							this.ZoomButtonSprite(face);
						} else {
							this.ZoomInLevelSprite(face, fTexture);
						}

						currentSprite = face;
						zoomInOnce = true;
						zoomOutOnce = false;
					} 
				} else if (currentScene == mTitleScene) {
					if (currentSprite != face && !zoomOutOnce) {	
						// operate the button
						this.ZoomNormalButtonSprite();

						zoomOutOnce = true;
						zoomInOnce = false;
					} else if (currentSprite == face && !zoomInOnce) {
						// operate the button
						this.ZoomButtonSprite(face);
						currentSprite = face;
						zoomInOnce = true;
						zoomOutOnce = false;
					} 
				} else if (currentScene == mGameScene) {
					if (mGameScene.hasChildScene()) {
						if (currentSprite != face && !zoomOutOnce) {	
							// operate the button
							this.ZoomNormalButtonSprite();

							zoomOutOnce = true;
							zoomInOnce = false;
						} else if (currentSprite == face && !zoomInOnce) {
							// operate the button
							this.ZoomButtonSprite(face);
							currentSprite = face;
							zoomInOnce = true;
							zoomOutOnce = false;
						}
					} 
				}
			} else if (pSceneTouchEvent.isActionOutside()) {
				// finger dragged outside zone, do nothing
			} else if (pSceneTouchEvent.isActionCancel()) {
				// cancelled touch, do nothing
			} else {
				return false;
			}
		} else {
			// the running game handles its own touches
			return false;
		}
		return true;
	}

	@Override
	public boolean onSceneTouchEvent(final Scene pScene, final TouchEvent pSceneTouchEvent) {
		// Scene touches are handled only once the physics world exists; before that every event
		// returns false.
		if(this.mPhysicsWorld != null) {

			if(pSceneTouchEvent.isActionDown() || pSceneTouchEvent.isActionUp()) {

			} else if(pSceneTouchEvent.isActionMove()) {
				// check for move to reset scenes animations
				if (this.getEngine().getScene() == mLevelScene){
					// A move anywhere on the scene shrinks the pressed sprite back once, which
					// undoes a press that slides off its button.
					if(!zoomOutOnce) {
						if(currentSprite == levelButtonOpenFeint || currentSprite == levelButtonBack) {
							// operate the button
							this.ZoomNormalButtonSprite();
						} else
						{
							this.ZoomNormalLevelSprite();
						}

						zoomOutOnce = true;
						zoomInOnce = false;
					}
				} else if (this.getEngine().getScene() == mTitleScene) {
					if(!zoomOutOnce) {		
						// operate the button
						this.ZoomNormalButtonSprite();

						zoomOutOnce = true;
						zoomInOnce = false;
					}
				} else if (this.getEngine().getScene() == mGameScene) {
					if(mGameScene.hasChildScene()) {// animate main menu items here
						if(!zoomOutOnce) {		
							// operate the button
							this.ZoomNormalButtonSprite();

							zoomOutOnce = true;
							zoomInOnce = false;
						}
					}
				}
			} else if(pSceneTouchEvent.isActionOutside()) {
				// The motion has not occurred within the bounds of the area originally pressed.
			} else if(pSceneTouchEvent.isActionCancel()) {
				// A movement has been cancelled.
			} else {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public void onAccelerometerChanged(final AccelerometerData pAccelerometerData) {
		this.mGravityX = pAccelerometerData.getY();
		this.mGravityY = pAccelerometerData.getX();

		// Accelerometer axes are swapped (X gravity from the sensor's Y) and doubled; the vector
		// comes from the pool and goes back after use, so no allocation per sensor event.
		// mPhysicsWorld must already be set, as there is no null check here.
		final Vector2 gravity = Vector2Pool.obtain(this.mGravityX * 2, this.mGravityY * 2);
		this.mPhysicsWorld.setGravity(gravity);
		Vector2Pool.recycle(gravity);
	}

	@Override
	public boolean onKeyDown(final int pKeyCode, final KeyEvent pEvent) {
		boolean result = true;

		if(pEvent.getAction() == KeyEvent.ACTION_DOWN) {
			Scene currentScene = this.getEngine().getScene();

			// process game logic for any given scene
			if(currentScene == this.mGameScene) {
				// In the game scene, typing gets the key first. A key it consumes returns here and
				// never reaches the back-key handling below.
				if(this.hardKeysTyping(pKeyCode, pEvent)) {

					return result;
				}
			}
		}

		if(pKeyCode == KeyEvent.KEYCODE_BACK && pEvent.getAction() == KeyEvent.ACTION_DOWN) {
			Scene currentScene = this.getEngine().getScene();

			// process back button for any given scene
			if(currentScene == this.mGameScene) {
				// Back toggles pause: with the pause scene attached it closes it and hides the
				// rectangle ad; during play it opens it and shows the ad. Any other child scene
				// ignores back.
				if (mGameScene.hasChildScene()) {
					if(mGameScene.getChildScene() == pauseScene) {
						this.hideAdRect();
						this.displayPauseScene(false);
					}
				} else {
					this.displayPauseScene(true);
					this.showAdRect();
				}
			} else if(currentScene == this.mResultsScene) {
				this.getEngine().setScene(mGameScene);
			} else if(currentScene == this.mLevelScene) {
				this.DisplayTitleScene();
			} else if(currentScene == this.mTitleScene) {
				this.showDialog(0);
			}



		} else if(pKeyCode == KeyEvent.KEYCODE_MENU && pEvent.getAction() == KeyEvent.ACTION_DOWN) {
			Scene currentScene = this.getEngine().getScene();

		} else if(pKeyCode == KeyEvent.KEYCODE_SEARCH && pEvent.getAction() == KeyEvent.ACTION_DOWN) {
			// search key is consumed
		} else {
			result = super.onKeyDown(pKeyCode, pEvent);
		}

		return result;
	}

	@Override
	public boolean onMenuItemClicked(final MenuScene pMenuScene, final IMenuItem pMenuItem, final float pMenuItemLocalX, final float pMenuItemLocalY) {
		// Menu item IDs: 1 restarts, 0 closes the menu, 2 returns to the level scene, 3 closes the
		// about scene, 4 closes the start scene.
		switch(pMenuItem.getID()) {
		case 1:
			/* Remove the menu and reset it. */
			this.mMenuScene.back();

			/* Restart the game. */
			ResetGame();

			return true;
		case 0:
			/* Close the menu. */
			this.mMenuScene.back();
			/* Hide ad */
			this.hideAd();
			return true;
		case 2:
			/* Return to the level scene. */
			setPause = false;
			if(setMusic) mMusic.play();
			this.mMenuScene.back();
			this.DisplayLevelScene();
			this.showAd();
			return true;
		case 3:
			/* Close the about scene. */
			this.mAboutScene.back();

			return true;
		case 4:
			/* Close the start scene. */
			this.mStartScene.back();
			this.hideAd();
			if(setMusic) mMusic.pause();

			return true;
		default:
			return false;
		}
	}

	@Override
	protected int getLayoutID() {
		return R.layout.main;
	}

	@Override
	protected int getRenderSurfaceViewID() {
		return R.id.game_rendersurfaceview;
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		enableAccelerometerSensor(this);
		// isInitialMusicRun keeps resume and pause from touching mMusic before it has first played
		// after the splash. If music was off when the splash ended, the flag stays true and both
		// are skipped.
		if (setMusic && !isInitialMusicRun) {
			mMusic.resume();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		
		// When setPause is set and play is running with no menu attached, the pause menu is
		// attached before the activity goes to the background.
		if(setPause) {
			if(this.getEngine().getScene() == this.mGameScene && !mGameScene.hasChildScene()) {
				this.mGameScene.setChildScene(this.mMenuScene, false, true, true);
				this.showAd();
			}
		}
		if (setMusic && !isInitialMusicRun) {
			if(mMusic.isPlaying()) {
				mMusic.pause();
			}
		}
		/* Unregister the Accelerometer. */
		disableAccelerometerSensor();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	public void onLoadComplete() {	
		/* Begin showing splash screen. */
		this.splashScreen();

		/* Start vibrator service. */
		this.hapticJump = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

		/* Set up ads; the rectangle ad starts hidden. */
		this.mAdvertisement = new AdMob(this, R.id.game_ad, true);
		this.mAdvertisementRect = new AdMob(this, R.id.game_ad_mrect, true);
		this.mAdvertisementRect.hideAdvertisement();
		this.mAdvertisement_interstitial = new AdMob(this, R.id.game_ad_interstitial, false);
		this.mAdvertisement_interstitial.initInterstitialAds();

		/* Connect to Google Games Leaderboard services. */
		this.gooGameService = new GooGameServices(this);
		this.gooGameService.connectOnStart();

		// The splash dialog is dismissed 1.5 seconds after the title scene starts updating; music
		// starts at that point, not at load.
		this.mTitleScene.registerUpdateHandler(new TimerHandler(1.5f, false, new ITimerCallback() {
			public void onTimePassed(TimerHandler pTimerHandler) {
				splashDialog.dismiss();

				/* Start music after splashScreen. */
				if (setMusic) {
					PlayMusic();
					// Cleared only when music is on, so onResume and onPause leave mMusic alone
					// until it has started once.
					isInitialMusicRun = false;
				}
			}}));
	}

	@Override
	protected void onDestroy() {
		/* Shutdown text to speech */
		if (mTextSpeech != null) {
			mTextSpeech.stop();
			mTextSpeech.shutdown();
		}

		super.onDestroy();

		/* Make sure there are no zombie process */
		System.exit(0);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		switch (id) {
		case 0:
			dialog =  CreateExitDialog();
			break;
		case 1:
			dialog = null;
			break;
		case 2:
			dialog = CreateSettingsDialog();
			break;
		case 3:
			dialog = CreateSplashDialog();
			// The splash window keeps the screen on, does not take focus, and does not dim what is
			// behind it.
			final Window window = dialog.getWindow();
			window.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
			window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
			dialog.show();
			// The splash is shown here and null is returned, so the activity does not cache or
			// manage it; each showDialog(3) builds a new one.
			dialog = null;
			break;
		case 4:
			dialog = CreateHelpDialog();
			break;
		case 5:
			dialog = CreateGameBackDialog();
			break;
		case 6:
			dialog = CreateGameResetDialog();
			break;
		default:
			dialog = null;
		}
		return dialog;
	}

	@Override
	public void onInit(int status) {
		if (status == TextToSpeech.SUCCESS) {
			// If setLanguage throws, result stays -1, which equals TextToSpeech.LANG_MISSING_DATA,
			// so the unavailable-language toast is shown.
			int result = -1;
			/* Select voice by toggles */
			try {
				// setUsVoice picks the US or UK locale for the voice.
				if (setUsVoice) {
					result = mTextSpeech.setLanguage(Locale.US);
				} else {
					result = mTextSpeech.setLanguage(Locale.UK);
				}
			} catch (Exception e) {
				Debug.e(e);
			}

			if (result == TextToSpeech.LANG_MISSING_DATA
					|| result == TextToSpeech.LANG_NOT_SUPPORTED) {
				Toast.makeText(this, "Language for voice is not available.", Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(this, "Could not initialize TextToSpeech.", Toast.LENGTH_SHORT).show();
		}
	}

	private void splashScreen() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				showDialog(3);
			}
		});
	}
}
