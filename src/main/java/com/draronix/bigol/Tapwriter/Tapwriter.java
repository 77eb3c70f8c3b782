package com.draronix.bigol.Tapwriter;
import android.app.Dialog;
import android.os.Vibrator;
import android.speech.tts.TextToSpeech;
import android.util.DisplayMetrics;
import android.util.Log;
import com.badlogic.gdx.physics.box2d.Body;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.extension.physics.box2d.PhysicsConnector;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.sensor.accelerometer.IAccelerometerListener;
import org.anddev.andengine.ui.activity.LayoutGameActivity;

/**
 * The single activity that owns every scene, texture, sound and game counter, and receives
 * accelerometer, scene touch, area touch, menu click and text-to-speech init callbacks itself.
 */
public class Tapwriter extends LayoutGameActivity implements
		IAccelerometerListener, Scene.IOnSceneTouchListener, Scene.IOnAreaTouchListener,
		MenuScene.IOnMenuItemClickListener, TextToSpeech.OnInitListener {
	private static final int LAYER_BACKGROUND = 0;
	private static final int LAYER_OBJECTS = LAYER_BACKGROUND + 1;

	// Dialog ids
	private static final int DIALOG_ON_EXIT = 0;
	private static final int DIALOG_ABOUT = 1;
	private static final int DIALOG_SETTING = 2;
	private static final int DIALOG_SPLASH = 3;
	private static final int DIALOG_HELP = 4;
	private static final int DIALOG_GAMEBACK = 5;
	private static final int DIALOG_GAMERESET = 6;

	// Services and advertisements
	public static GooGameServices gooGameService;
	private static AdMob mAdvertisement_interstitial;
	private AdMob mAdvertisement;
	private AdMob mAdvertisementRect;

	/**
	 * Public and static so other classes can read them; before onLoadEngine they hold the 854 x
	 * 480 base, afterwards the computed camera size.
	 */
	public static float CAMERA_WIDTH = 854;
	public static float CAMERA_HEIGHT = 480;

	public static float SCREEN_WIDTH = CAMERA_WIDTH;
	public static float SCREEN_HEIGHT = CAMERA_HEIGHT;

	// Adjustments for full-screen based on ratio WIDTH / HEIGHT
	private static int SCREEN_WIDTH_ADJS = 0;
	private static int SCREEN_WIDTH_ADJS_Y = 0;

	// ===========================================================
	// Fields
	// ===========================================================
	// For Scene change state
	private static final int START_GAME = 4;

	// GAME state
	private int gameType = 0;

	private static final int GAME_CLASSIC = 0;
	private static final int GAME_ARCADE = GAME_CLASSIC + 1;
	private static final int GAME_AUTHORS = GAME_ARCADE + 1;
	private static final int GAME_SPELLING = GAME_AUTHORS + 1;
	/**
	 * Evaluates to 3 + 52 = 55.
	 */
	private static final int GAME_TOTAL = GAME_SPELLING + 52;

	private static final int GAME_HIGHACCURACY = 33;
	// / ===============================================

	// Settings State
	private boolean setHaptic = true;
	private boolean setAudio = true;
	private boolean setMusic = true;
	private boolean setUsVoice = true;

	private boolean setPause = false;
	private boolean isInitialMusicRun = true;

	// ===========================================================
	// PHYSICS
	// ============================================================
	private Shape ground;
	private Shape roof;
	private Shape left;
	private Shape right;

	// Box2D Physics
	private PhysicsWorld mPhysicsWorld;
	private float mGravityX;
	private float mGravityY;

	protected Sprite lastLevelSprite;

	private Camera mCamera;

	private Texture mTexture;

	// Texture for spacebar
	private Texture mSpacebarTexture;

	// Text to speech
	private TextToSpeech mTextSpeech;

	private TextureRegion mMenuMainTextureRegion;

	private TextureRegion mMenuPracticeTextureRegion;

	private TextureRegion mMenuResumeTextureRegion;

	private TextureRegion mMenuRestartTextureRegion;

	/**
	 * Menu item ids run 0 to 3 and must stay distinct so the menu click callback can tell the
	 * items apart.
	 */
	private static final int MENU_RESUME = 0;
	private static final int MENU_RESET = MENU_RESUME + 1;
	private static final int MENU_BACK_LEVEL = MENU_RESET + 1;
	private static final int ABOUT_EXIT = MENU_BACK_LEVEL + 1;

	private TextureRegion mCheckTRegion;
	private TextureRegion mCrossTRegion;

	private TextureRegion mSpeakTRegion;
	private Sprite speakImage;
	private Sprite checkImage;
	private Sprite crossImage;
	// For Background
	private Texture mBGTexture;
	private TextureRegion mGameBackground;

	// For Level Selection
	private Texture mLevelTexture;
	private TextureRegion mLevelBackground;

	// //LEVEL item Frames
	private TextureRegion mLevelFrameClassic;
	private TextureRegion mLevelFrameArcade;

	private TextureRegion mLevelFrameAuthors;
	private TextureRegion mLevelFrameSpelling;

	// Level Back Button (special)
	private TextureRegion mLevelBackButtonTextureRegion;
	private Sprite levelButtonBack;

	// Icons for Levels
	private TextureRegion mClassicIconTRegion;
	private TextureRegion mArcadeIconTRegion;

	private TextureRegion mNamesIconTRegion;
	private TextureRegion mSpellingIconTRegion;

	// Main Title Menu Items
	private Sprite mbuttonPracticeSprite;

	private Sprite mbuttonMainSprite;

	private Texture mButtonTexture;
	private TextureRegion mStartButtonTRegion;

	// Pause menu
	private Texture mPauseMenuTexture;

	// Sound
	private Sound mMagicChimeSound;
	private Music mMusic;
	private Sound mTypingSound;
	private Sound mBuzzSound;
	private Sound mClockSound;
	private Sound mAlarmSound;
	private Sound mBellSound;
	private Sound mSpaceBarSound;

	// Spacebar sprite
	private Sprite sprite_SPACE;

	private TextureRegion mSpacebarTextureRegion;

	private Sprite mbuttonRestartSprite;

	// Main scene texture and regions and sprites
	private MenuScene mStartScene;
	private Scene mResultsScene;
	private Scene mGameScene;

	private Scene mLevelScene;
	private MenuScene mMenuScene;

	private MenuScene mAboutScene;
	private Scene pauseScene;
	protected Sprite currentSprite;
	private Scene mTitleScene;
	// Main Title Menu items textureregions

	private TextureRegion mbuttonPlayTextureRegion;
	private TextureRegion mbuttonQuitTextureRegion;
	private TextureRegion mbuttonSettingsTextureRegion;

	private TextureRegion mbuttonHelpTextureRegion;
	private TextureRegion mbuttonFacebookTextureRegion;
	private TextureRegion mbuttonTwitterTextureRegion;
	private TextureRegion mdancingButterflyTextureRegion;

	private Texture mMainTitleBGTexture;
	private TextureRegion mMainTitleBackground;

	// Button Facebook and Tweet
	private Texture mAboutTexture;
	private TextureRegion mAboutTextureRegion;
	private Sprite buttonPlay;

	private Sprite buttonFacebook;
	private Sprite buttonTwitter;
	private Sprite buttonHelp;
	private Sprite buttonQuit;
	private Sprite buttonSettings;
	private Sprite dancingButterflySprite;

	private Sprite bufferSprite;
	// Etc
	private boolean isGamePractice = false;

	// Keyboard keys and texts / string
	private Sprite sprite_Q;
	private Sprite sprite_W;
	private Sprite sprite_E;
	private Sprite sprite_R;
	private Sprite sprite_T;
	private Sprite sprite_Y;
	private Sprite sprite_U;
	private Sprite sprite_I;
	private Sprite sprite_O;
	private Sprite sprite_P;

	private Sprite sprite_A;
	private Sprite sprite_S;
	private Sprite sprite_D;
	private Sprite sprite_F;
	private Sprite sprite_G;
	private Sprite sprite_H;
	private Sprite sprite_J;
	private Sprite sprite_K;
	private Sprite sprite_L;

	private Sprite sprite_Z;
	private Sprite sprite_X;
	private Sprite sprite_C;
	private Sprite sprite_V;
	private Sprite sprite_B;
	private Sprite sprite_N;
	private Sprite sprite_M;

	private Sprite sprite_SHIFT;

	private ChangeableText word1;
	private ChangeableText word2;
	private ChangeableText word3;
	private ChangeableText word4;
	private ChangeableText textGameTimer;

	private ChangeableText textScore;
	private ChangeableText textBestScore;
	private ChangeableText textTyped;
	private ChangeableText textCorrectWordsNo;

	// 0 Classic game scores
	private ChangeableText game0ScoreCtext;
	private ChangeableText game0NoWordsCtext;
	private ChangeableText game0AccuracyCtext;

	// 1 Arcade game scores
	private ChangeableText game1ScoreCtext;
	private ChangeableText game1NoWordsCtext;
	private ChangeableText game1AccuracyCtext;

	// 2 Authors game scores
	private ChangeableText game2ScoreCtext;
	private ChangeableText game2NoWordsCtext;
	private ChangeableText game2AccuracyCtext;

	// 3 Spelling game scores
	private ChangeableText game3ScoreCtext;
	private ChangeableText game3NoWordsCtext;
	private ChangeableText game3AccuracyCtext;

	// Letter Effects

	private TextureRegion mMultiply10TxReg;
	private TextureRegion mMultiplyTxReg;
	private TextureRegion mStarTxReg;

	// Items for classic and other methods
	private TextureRegion mTimeFreezeTxReg;
	private TextureRegion mKeyRepairTxReg;

	private TextureRegion mSlashTRegion;

	private Sprite mSlash1Sprite;
	private Sprite mSlash2Sprite;

	private TextureRegion mGameOverTRegion;
	private Sprite gameOverSprite;

	// OpenFeint sprites
	private TextureRegion mOpenFLeafTextureRegion;
	private TextureRegion mOpenFLogoTextureRegion;
	private TextureRegion mOpenFLeaderBoardTRegion;
	private TextureRegion mOpenFAchievmentTRegion;
	private Sprite LeaderBoardSprite;
	private Sprite AchievmentSprite;

	private Sprite levelButtonOpenFeint;
	private Sprite resultButtonOpenFeint;

	// Results overlay
	private Texture mResultsTexture;
	private TextureRegion mResultFrameTRegion;

	private Sprite resultsFrameSprite;
	private ChangeableText resultScoreCtext;
	private ChangeableText resultNoWordsCtext;
	private ChangeableText resultAccuracyCtext;
	private ChangeableText resultHighCtext;

	private Texture mScoreFontTexture;
	private Texture mTypeWriterFontTexture;

	// Score font
	private Font mScoreInfoFont;

	// Typing Font
	private Font mTypeWriterFont;

	private String[] randomWords;

	private Font mFont;

	private Texture mFontTexture;

	private TextureRegion m64_0000_CapsLock;
	private TextureRegion m64_0005_Letter_A;
	private TextureRegion m64_0006_Letter_B;
	private TextureRegion m64_0007_Letter_C;
	private TextureRegion m64_0008_Letter_D;
	private TextureRegion m64_0009_Letter_E;
	private TextureRegion m64_0010_Letter_F;
	private TextureRegion m64_0011_Letter_G;
	private TextureRegion m64_0012_Letter_H;
	private TextureRegion m64_0013_Letter_I;
	private TextureRegion m64_0014_Letter_J;
	private TextureRegion m64_0015_Letter_K;
	private TextureRegion m64_0016_Letter_L;
	private TextureRegion m64_0017_Letter_M;
	private TextureRegion m64_0018_Letter_N;
	private TextureRegion m64_0019_Letter_O;
	private TextureRegion m64_0020_Letter_P;
	private TextureRegion m64_0021_Letter_Q;
	private TextureRegion m64_0022_Letter_R;
	private TextureRegion m64_0023_Letter_S;
	private TextureRegion m64_0024_Letter_T;
	private TextureRegion m64_0025_Letter_U;
	private TextureRegion m64_0026_Letter_V;
	private TextureRegion m64_0027_Letter_W;
	private TextureRegion m64_0028_Letter_X;
	private TextureRegion m64_0029_Letter_Y;
	private TextureRegion m64_0030_Letter_Z;

	// Arrays
	private String spellingWords[];

	private String authorNames[];

	private String fiveletterWords[];

	private String fourletterWords[];

	private String sevenletterWords[];

	private String eightletterWords[];

	private String sixletterWords[];

	private String threeletterWords[];

	private String finishedWord = "";
	private long MainScore = 0; // points
	private TimerHandler gameTimerHandle;
	private TimerHandler gameAddGameTimeHandle;

	// Best scores for games
	private long game0BestScore = 0;
	private long game1BestScore = 0;
	private long game2BestScore = 0;

	private long game3BestScore = 0;

	private long game0BestNumWords = 0;
	private long game1BestNumWords = 0;
	private long game2BestNumWords = 0;
	private long game3BestNumWords = 0;

	private int game0BestAccuracy = 0;
	private int game1BestAccuracy = 0;
	private int game2BestAccuracy = 0;
	private int game3BestAccuracy = 0;

	// total score for games
	private long game0TotalScore = 0;
	private long game1TotalScore = 0;
	private long game2TotalScore = 0;

	private long game3TotalScore = 0;
	private long BestScore = 0; // highest game score
	private long TotalScore = 0; // social score

	// best number of words for max score
	private long BestNumWords = 0; // number of words to reach highest score

	// best accuracy
	private int BestAccuracy = 0; // highest accuracy

	private int typingAccuracy = 0;

	private String typedString = "";

	private String goodTypedString = "";

	// Screen resizing when error
	private boolean zoomInOnce = false;
	private boolean zoomOutOnce = true;

	// Lower / Upper Key or Toggle of Caps Lock
	private boolean capsLock = false;

	// If shift key is used, auto unlock shift after the next key
	private boolean capsAutoUnlock = false;

	private int wordCount = 0;
	private long noOfTotalLettersSet = 0;
	private long noOfTotalLettersTyped = 0;
	private int correctTypeLetters = 0;
	private int correctWords = 0;

	private int letterNos = 3;

	// for each level
	private float gameTimeSec = 0;
	private int gameTimeAddition = 0;

	// SPECIAL OBJECT ================================
	private boolean isSpecialObject = false;

	private Sprite specialObjectSprite;
	private PhysicsConnector specialObjectPhysics;
	private Body specialObjectBody;
	private TimerHandler specialObjectTimerHandle;

	// Display characters per game sec
	private TimerHandler gameDisplayTimerHandle;

	private TimerHandler resultAddTimeHandle;

	// Game delay and get ready
	private TimerHandler gameDelayTimeHandle;

	private TimerHandler gameScoreMultpTimeHandle;

	private boolean isEntryPaused = false;

	private int scoreMultiplier = 1; // score multiplier

	private TimerHandler gameSpObjectsTimerHandle;

	// Essential Haptic
	Vibrator hapticJump;

	// Main point total
	private long itemBestScore = 0;
	private long itemBestAccuracy = 0;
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

	private boolean isAlreadyItemX10 = false;

	private ChangeableText itemFreezeTotCtext;
	private ChangeableText itemFreezeColCtext;
	private ChangeableText itemRepairTotCtext;

	private ChangeableText itemRepairColCtext;
	private ChangeableText itemX2TotCtext;
	private ChangeableText itemX2ColCtext;
	private ChangeableText itemX10TotCtext;
	private ChangeableText itemX10ColCtext;
	private ChangeableText itemStarTotCtext;
	private ChangeableText itemStarColCtext;

	// ICON SPRITE
	private Sprite iconClassicSprite;
	private Sprite iconArcadeSprite;
	private Sprite iconNamesSprite;
	private Sprite iconSpellingSprite;

	private Dialog splashDialog;

	// ===========================================================
	// Methods
	// ===========================================================
	public Engine onLoadEngine() {

		// / Sound
		isInitialMusicRun = true;

		final DisplayMetrics displayMetrics = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		CAMERA_WIDTH = 854; // Base width
		// SCREEN_WIDTH and SCREEN_HEIGHT hold real pixel sizes, while the CAMERA values are scene
		// units.
		SCREEN_WIDTH = displayMetrics.widthPixels;
		SCREEN_HEIGHT = displayMetrics.heightPixels;

		// Always treat the longer side as the width (landscape)
		if (SCREEN_HEIGHT > SCREEN_WIDTH) {
			// The metrics follow the current orientation, which may be portrait, so the sides are
			// swapped here; the ratio math below needs width >= height.
			SCREEN_HEIGHT = displayMetrics.widthPixels;
			SCREEN_WIDTH = displayMetrics.heightPixels;
		}

		// Height over width after the swap, so the value is at most 1. An 800 x 480 screen gives
		// 0.6 and a camera width of 480 / 0.6 = 800.
		float getRatio = SCREEN_HEIGHT / SCREEN_WIDTH;
		if (getRatio == 0.75f) {
			// An exact 4:3 screen gets an 800 x 600 camera: 480 / 0.6 = 800 wide, then 800 * 0.75
			// = 600 high, so the view grows taller rather than narrower. Only a float ratio of
			// exactly 0.75f takes this branch; 1024 x 768 does.
			CAMERA_WIDTH = (int) (CAMERA_HEIGHT / 0.6f);
			CAMERA_HEIGHT = (int) (CAMERA_WIDTH * 0.75f);
		} else {
			// Camera width scaled to the screen ratio
			CAMERA_WIDTH = (int) (CAMERA_HEIGHT / getRatio);
		}

		// Widths just under the base (846 to 853) snap to 854, and wider results are capped there
		// too, so the camera is never wider than 854. 1280 x 720 gives (int)(480 / 0.5625) = 853
		// and becomes 854; 2340 x 1080 gives 1040 and also becomes 854. RatioResolutionPolicy
		// keeps the camera's aspect ratio, so on such screens the view does not fill the display.
		if (CAMERA_WIDTH > 845) {
			CAMERA_WIDTH = 854;
		}

		// Horizontal offset relative to an 800-wide layout: 27 is half of the 54-pixel gap between
		// 854 and 800. An 800 x 480 screen gives 27 - 27 = 0, a capped 854 width gives 27, and
		// 1280 x 800 (camera 768) gives 27 - 43 = -16, so the value can be negative.
		SCREEN_WIDTH_ADJS = 27 - (int) ((854 - CAMERA_WIDTH) / 2);

		// Vertical offset: 60 at the default 480 height, 0 for the 600-high 4:3 camera (60 - 120 /
		// 2).
		SCREEN_WIDTH_ADJS_Y = 60 - (int) ((CAMERA_HEIGHT - 480) / 2);
		Log.d("TAPWRITER", "SCREEN_WIDTH_ADJS_Y " + SCREEN_WIDTH_ADJS_Y);
		
		// The camera starts at the origin, so scene coordinates run from 0 to CAMERA_WIDTH and
		// from 0 to CAMERA_HEIGHT.
		mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);

		// The first argument requests full screen; the ratio policy uses the computed camera size,
		// so the camera and the on-screen area share one aspect ratio.
		final EngineOptions engineOptions = new EngineOptions(true,
				EngineOptions.ScreenOrientation.LANDSCAPE, new RatioResolutionPolicy(
						CAMERA_WIDTH, CAMERA_HEIGHT), this.mCamera);
		// The engine only provides its sound and music managers when these are enabled before it
		// is constructed; the Sound and Music fields depend on them.
		engineOptions.setNeedsSound(true);
		engineOptions.setNeedsMusic(true);

		// Touch events are handled on the engine's update thread, so the touch listeners can
		// change scenes, sprites and physics bodies without racing the game loop.
		engineOptions.getTouchOptions().setRunOnUpdateThread(true);
		// Rendering runs without vertex buffer objects.
		engineOptions.getRenderOptions().disableExtensionVertexBufferObjects();
		final Engine engine = new Engine(engineOptions);

		// Only the engine is built here; resources and scenes are loaded in later lifecycle
		// callbacks.
		return engine;
	}
}
