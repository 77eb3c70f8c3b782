/*
 * Runs a touch-typing game as one AndEngine activity, with Box2D physics for the on-screen keys
 * and falling power items. onLoadEngine sizes the camera for the device, onLoadResources loads
 * textures and fonts and starts background threads for sounds and word lists, and onLoadScene
 * shows the title scene while the other scenes are built on another thread. Touches and hardware
 * keys reach typeText, which appends letters to typedString; LetterCompare then checks them
 * against the current word and drives UpdateScore, TextArrangement and the countdown timers
 * registered on mGameScene. ResetGame rebuilds the game scene for every round, and DisplayResults
 * computes accuracy, saves records through UserData and submits them through gooGameService.
 * Nearly all state lives in shared fields such as gameType, wordCount, typedString and MainScore.
 */
package com.draronix.bigol.Tapwriter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Vibrator;
import android.speech.tts.TextToSpeech;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;
import java.util.Random;
import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.ParallelEntityModifier;
import org.anddev.andengine.entity.modifier.RotationModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.ColorBackground;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.entity.scene.menu.item.IMenuItem;
import org.anddev.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.extension.physics.box2d.PhysicsConnector;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.extension.physics.box2d.util.Vector2Pool;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.font.FontFactory;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.sensor.accelerometer.AccelerometerData;
import org.anddev.andengine.sensor.accelerometer.IAccelerometerListener;
import org.anddev.andengine.ui.activity.LayoutGameActivity;
import org.anddev.andengine.util.Debug;

/**
 * The same instance is registered as listener on every scene and menu: accelerometer data sets
 * physics gravity, scene and area touches drive buttons and typing, menu clicks close overlays,
 * and the text-to-speech callback picks the voice.
 */
public class Tapwriter extends LayoutGameActivity implements
		IAccelerometerListener, Scene.IOnSceneTouchListener, Scene.IOnAreaTouchListener,
		MenuScene.IOnMenuItemClickListener, TextToSpeech.OnInitListener {
	/**
	 * The game scene is built with child layers that the code addresses by literal index: child 0
	 * holds the background, words and score texts, and child 1 holds the walls, keys and power
	 * items that the physics world moves.
	 */
	private static final int LAYER_BACKGROUND = 0;
	private static final int LAYER_OBJECTS = LAYER_BACKGROUND + 1;

	// Dialog ids
	private static final int DIALOG_ON_EXIT = 0;
	/**
	 * Dialog ids handled by onCreateDialog; DIALOG_ABOUT and any unknown id yield a null dialog
	 * there.
	 */
	private static final int DIALOG_ABOUT = 1;
	private static final int DIALOG_SETTING = 2;
	private static final int DIALOG_SPLASH = 3;
	private static final int DIALOG_HELP = 4;
	private static final int DIALOG_GAMEBACK = 5;
	private static final int DIALOG_GAMERESET = 6;

	// Services and advertisements
	public static GooGameServices gooGameService;
	/**
	 * Static, so the interstitial created in onLoadComplete is shared across instances of the
	 * activity; showAdInterstitial uses it when moving between the title and level scenes.
	 */
	private static AdMob mAdvertisement_interstitial;
	private AdMob mAdvertisement;
	private AdMob mAdvertisementRect;

	/**
	 * Camera size in scene units, starting from an 854 x 480 base; onLoadEngine recomputes the
	 * width (and, for 4:3 screens, the height) from the real screen ratio before the camera is
	 * built.
	 */
	public static float CAMERA_WIDTH = 854;
	public static float CAMERA_HEIGHT = 480;

	/**
	 * Screen size in real pixels, overwritten in onLoadEngine with the larger side as the width,
	 * since the engine runs in landscape.
	 */
	public static float SCREEN_WIDTH = CAMERA_WIDTH;
	public static float SCREEN_HEIGHT = CAMERA_HEIGHT;

	// Adjustments for full-screen based on ratio WIDTH / HEIGHT
	private static int SCREEN_WIDTH_ADJS = 0;
	/**
	 * Offsets derived in onLoadEngine so that layouts drawn for the 854 x 480 base stay centred on
	 * other camera sizes; with the base camera they are 27 and 60, and every scene adds
	 * SCREEN_WIDTH_ADJS to x and uses 60 - SCREEN_WIDTH_ADJS_Y as a y origin.
	 */
	private static int SCREEN_WIDTH_ADJS_Y = 0;

	// ===========================================================
	// Fields
	// ===========================================================
	// For Scene change state
	private static final int START_GAME = 4;

	// GAME state
	private int gameType = GAME_CLASSIC;

	/**
	 * Mode ids 0 to 3 also serve as the UserData score slot and the leaderboard slot for that
	 * mode, so their values must stay 0, 1, 2 and 3.
	 */
	private static final int GAME_CLASSIC = 0;
	private static final int GAME_ARCADE = GAME_CLASSIC + 1;
	private static final int GAME_AUTHORS = GAME_ARCADE + 1;
	private static final int GAME_SPELLING = GAME_AUTHORS + 1;
	/**
	 * GAME_TOTAL (55) and GAME_HIGHACCURACY (33) are not playable modes; they are extra keys that
	 * UpdateLeaderBoardsOpenFeint maps to board slots 5 and 4, so they must never equal a mode id.
	 */
	private static final int GAME_TOTAL = GAME_SPELLING + 52;

	private static final int GAME_HIGHACCURACY = 33;
	// / ===============================================

	// Settings State
	private boolean setHaptic = true;
	/**
	 * Settings flags read from UserData by SetSettings at start and rewritten by the settings
	 * dialog; setUsVoice only matters when text-to-speech initialises.
	 */
	private boolean setAudio = true;
	private boolean setMusic = true;
	private boolean setUsVoice = true;

	/**
	 * When true, onPause puts the menu scene over a running game so it comes back paused;
	 * StartGamePlay sets it and every route back to the level scene clears it.
	 */
	private boolean setPause = false;
	/**
	 * True until music has actually played; onResume and onPause skip resuming and pausing the
	 * music while it holds, so a paused app never starts music that the splash timer has not
	 * started yet.
	 */
	private boolean isInitialMusicRun = true;

	// ===========================================================
	// PHYSICS
	// ============================================================
	private Shape ground;
	/**
	 * Invisible rectangles on the four camera edges; ResetGame and repairKeys give them static
	 * bodies so falling keys and power items stay on screen.
	 */
	private Shape roof;
	private Shape left;
	private Shape right;

	// Box2D Physics
	private PhysicsWorld mPhysicsWorld;
	/**
	 * Latest accelerometer reading with axes swapped for landscape; jumpKeys pushes loose keys
	 * opposite to it.
	 */
	private float mGravityX;
	private float mGravityY;

	/**
	 * The sprite last enlarged on the level scene (title presses set it too); ZoomInLevelSprite
	 * and ZoomNormalLevelSprite test its scale to avoid stacking zoom animations.
	 */
	protected Sprite lastLevelSprite;

	// Fields
	private Camera mCamera;

	// Letter Frames
	private Texture mTexture;

	// Texture for spacebar
	private Texture mSpacebarTexture;

	// Text to speech
	private TextToSpeech mTextSpeech;

	/**
	 * Pause and results buttons share these regions, and onAreaTouched tells buttons apart by
	 * texture region, so a region used by two sprites triggers the same action on both.
	 */
	private TextureRegion mMenuMainTextureRegion;

	private TextureRegion mMenuPracticeTextureRegion;

	//menus
	private TextureRegion mMenuResumeTextureRegion;

	private TextureRegion mMenuRestartTextureRegion;

	/**
	 * Ids of menu items passed to onMenuItemClicked; START_GAME (4) is declared above and
	 * continues this sequence, so all five values must stay distinct.
	 */
	private static final int MENU_RESUME = 0;
	private static final int MENU_RESET = MENU_RESUME + 1;
	private static final int MENU_BACK_LEVEL = MENU_RESET + 1;
	private static final int ABOUT_EXIT = MENU_BACK_LEVEL + 1;

	/**
	 * Check and cross marks shown over the current word after a right or wrong word; the speak
	 * button replays the spelling word.
	 */
	private TextureRegion mCheckTRegion;
	private TextureRegion mCrossTRegion;

	private TextureRegion mSpeakTRegion;
	private Sprite speakImage;
	private Sprite checkImage;
	private Sprite crossImage;
	// For Background
	private Texture mBGTexture;
	//game
	private TextureRegion mGameBackground;

	// For Level Selection
	private Texture mLevelTexture;
	/**
	 * The level-scene background and the four mode frames; onAreaTouched maps the touched frame's
	 * region to gameType.
	 */
	private TextureRegion mLevelBackground;

	// //LEVEL item Frames
	private TextureRegion mLevelFrameClassic;
	private TextureRegion mLevelFrameArcade;

	private TextureRegion mLevelFrameAuthors;
	private TextureRegion mLevelFrameSpelling;

	// Level Back Button (special)
	private TextureRegion mLevelBackButtonTextureRegion;
	/**
	 * Back button on the level scene; its scale is reset by DisplayLevelScene and it is zoomed
	 * like a button rather than like a level frame.
	 */
	private Sprite levelButtonBack;

	// Icons for Levels
	private TextureRegion mClassicIconTRegion;
	/**
	 * Mode icons drawn on the game scene; ResetGame attaches only the one for the current
	 * gameType.
	 */
	private TextureRegion mArcadeIconTRegion;

	private TextureRegion mNamesIconTRegion;
	private TextureRegion mSpellingIconTRegion;

	// Main Title Menu Items
	private Sprite mbuttonPracticeSprite;

	private Sprite mbuttonMainSprite;

	// Buttons Texture
	private Texture mButtonTexture;
	/**
	 * Region of the single button in mStartScene that closes the start overlay and lets the
	 * countdown run.
	 */
	private TextureRegion mStartButtonTRegion;

	// Pause menu
	private Texture mPauseMenuTexture;

	// Sound
	private Sound mMagicChimeSound;
	/**
	 * Looping background music, loaded synchronously in onLoadResources.
	 */
	private Music mMusic;
	// Media - Sounds
	private Sound mTypingSound;
	/**
	 * Filled by a background thread in onLoadResources, so these stay null until that thread has
	 * finished.
	 */
	private Sound mBuzzSound;
	private Sound mClockSound;
	private Sound mAlarmSound;
	private Sound mBellSound;
	private Sound mSpaceBarSound;

	// Spacebar sprite
	private Sprite sprite_SPACE;

	/**
	 * The space bar region, also used by LetterCompare to keep the space bar from falling after a
	 * miss.
	 */
	private TextureRegion mSpacebarTextureRegion;

	//menus
	private Sprite mbuttonRestartSprite;

	// Main scene texture and regions and sprites
	private MenuScene mStartScene;
	// Fields
	private Scene mResultsScene;
	/**
	 * mGameScene is replaced by a new Scene in every ResetGame; the other scenes are built once in
	 * the background thread of onLoadScene.
	 */
	private Scene mGameScene;

	private Scene mLevelScene;
	private MenuScene mMenuScene;

	private MenuScene mAboutScene;
	private Scene pauseScene;
	/**
	 * Sprite pressed last; release and move handling compare it with the sprite under the finger
	 * so only a press and release on the same sprite activates it.
	 */
	protected Sprite currentSprite;
	// Textures
	// Main Title Scene
	private Scene mTitleScene;
	// Main Title Menu items textureregions

	private TextureRegion mbuttonPlayTextureRegion;
	/**
	 * Title-screen button regions, created in onLoadResources on one shared 512 x 512 atlas.
	 */
	private TextureRegion mbuttonQuitTextureRegion;
	private TextureRegion mbuttonSettingsTextureRegion;

	private TextureRegion mbuttonHelpTextureRegion;
	private TextureRegion mbuttonFacebookTextureRegion;
	private TextureRegion mbuttonTwitterTextureRegion;
	private TextureRegion mdancingButterflyTextureRegion;

	/**
	 * Full-screen title background atlas.
	 */
	private Texture mMainTitleBGTexture;
	//texture regions
	//title
	private TextureRegion mMainTitleBackground;

	// Button Facebook and Tweet
	private Texture mAboutTexture;
	/**
	 * Image shown as the only item of the about menu scene.
	 */
	private TextureRegion mAboutTextureRegion;
	//sprites
	private Sprite buttonPlay;

	/**
	 * Title buttons; DisplayTitleScene resets all six to scale 1 shortly after the scene is shown.
	 */
	private Sprite buttonFacebook;
	private Sprite buttonTwitter;
	private Sprite buttonHelp;
	private Sprite buttonQuit;
	private Sprite buttonSettings;
	/**
	 * Attached and rocked by DanceSprite only while music is on; the settings dialog attaches or
	 * detaches it.
	 */
	private Sprite dancingButterflySprite;

	/**
	 * Remembers the caps-lock sprite so the auto-unlock step in typeText can restore its scale
	 * after a capital letter.
	 */
	private Sprite bufferSprite;
	// Etc
	private boolean isGamePractice = false;

	// Keyboard keys and texts / string
	private Sprite sprite_Q;
	/**
	 * On-screen key sprites, recreated by placeKeysOrder on every reset or repair; typeText
	 * identifies the pressed letter by comparing against these references.
	 */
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

	/**
	 * Acts as a caps-lock toggle rather than a held shift; it does not type a character and is not
	 * checked by LetterCompare.
	 */
	private Sprite sprite_SHIFT;

	// text fields
	//game screen
	private ChangeableText word1;
	/**
	 * word3 is the target, word2 and word1 preview the next two words, and word4 shows the last
	 * finished word; TextArrangement fills and positions all four.
	 */
	private ChangeableText word2;
	private ChangeableText word3;
	private ChangeableText word4;
	private ChangeableText textGameTimer;

	//Text
	private ChangeableText textScore;
	/**
	 * Score, best score, typed text and word count texts on the game scene, all on layer 0.
	 */
	private ChangeableText textBestScore;
	private ChangeableText textTyped;
	private ChangeableText textCorrectWordsNo;

	// 0 Classic game scores
	private ChangeableText game0ScoreCtext;
	/**
	 * Best score, word count and accuracy texts attached as children of each level frame on the
	 * level scene; UpdateLevelInfo fills and centres them from saved data.
	 */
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
	/**
	 * Power-item regions; onAreaTouched picks the item's effect from the touched sprite's region.
	 */
	private TextureRegion mMultiplyTxReg;
	private TextureRegion mStarTxReg;

	// Items for classic and other methods
	private TextureRegion mTimeFreezeTxReg;
	private TextureRegion mKeyRepairTxReg;

	private TextureRegion mSlashTRegion;

	/**
	 * Slash images on the results overlay, attached only after a classic round.
	 */
	private Sprite mSlash1Sprite;
	private Sprite mSlash2Sprite;

	//results
	private TextureRegion mGameOverTRegion;
	//results
	private Sprite gameOverSprite;

	// OpenFeint sprites
	private TextureRegion mOpenFLeafTextureRegion;
	/**
	 * Leaderboard and achievement button regions; touching them opens the matching gooGameService
	 * screen.
	 */
	private TextureRegion mOpenFLogoTextureRegion;
	private TextureRegion mOpenFLeaderBoardTRegion;
	private TextureRegion mOpenFAchievmentTRegion;
	private Sprite LeaderBoardSprite;
	private Sprite AchievmentSprite;

	/**
	 * Built and scale-reset in DisplayLevelScene, but never attached or registered in the shown
	 * code.
	 */
	private Sprite levelButtonOpenFeint;
	//OpenFeintCode
	private Sprite resultButtonOpenFeint;

	// Results overlay
	private Texture mResultsTexture;
	/**
	 * Results overlay frame; DisplayResults attaches its parts only after the game-over animation.
	 */
	private TextureRegion mResultFrameTRegion;

	private Sprite resultsFrameSprite;
	private ChangeableText resultScoreCtext;
	private ChangeableText resultNoWordsCtext;
	private ChangeableText resultAccuracyCtext;
	/**
	 * Shown only when the round's score equals the best score.
	 */
	private ChangeableText resultHighCtext;

	/**
	 * Separate atlases for each font, loaded together with the fonts in onLoadResources.
	 */
	private Texture mScoreFontTexture;
	private Texture mTypeWriterFontTexture;

	// Score font
	private Font mScoreInfoFont;

	// Typing Font
	private Font mTypeWriterFont;

	/**
	 * The word list the current target comes from; TextArrangement switches it by mode and, in
	 * classic and arcade, by wordCount.
	 */
	private String[] randomWords;

	// Fonts
	private Font mFont;

	/**
	 * Atlas for the bold monospace fallback font mFont.
	 */
	private Texture mFontTexture;

	// Keyboard key textures (26alphabets)
	private TextureRegion m64_0000_CapsLock;
	/**
	 * Letter key regions; the number in each name does not match the asset file number, so go by
	 * the letter suffix.
	 */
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

	/**
	 * Word lists filled by a background thread in onLoadResources and shuffled in place by
	 * ResetGame; they stay null until that thread has finished.
	 */
	private String authorNames[];

	private String fiveletterWords[];

	private String fourletterWords[];

	private String sevenletterWords[];

	private String eightletterWords[];

	private String sixletterWords[];

	// Strings
	private String threeletterWords[];

	/**
	 * Last completed or skipped word, shown in word4.
	 */
	private String finishedWord = "";
	/**
	 * Points in the current round, reset by ResetGame.
	 */
	private long MainScore = 0; // points
	/**
	 * gameTimerHandle fires at the end of the countdown; gameAddGameTimeHandle ends the star bonus
	 * after 20 seconds.
	 */
	private TimerHandler gameTimerHandle;
	private TimerHandler gameAddGameTimeHandle;

	// Best scores for games
	private long game0BestScore = 0;
	/**
	 * Per-mode best scores loaded by UpdateLevelInfo; CheckForAchivements compares them with
	 * thresholds.
	 */
	private long game1BestScore = 0;
	private long game2BestScore = 0;

	private long game3BestScore = 0;

	/**
	 * Word count recorded alongside each mode's best score.
	 */
	private long game0BestNumWords = 0;
	private long game1BestNumWords = 0;
	private long game2BestNumWords = 0;
	private long game3BestNumWords = 0;

	/**
	 * Accuracy percentage recorded alongside each mode's best score.
	 */
	private int game0BestAccuracy = 0;
	private int game1BestAccuracy = 0;
	private int game2BestAccuracy = 0;
	private int game3BestAccuracy = 0;

	// total score for games
	private long game0TotalScore = 0;
	/**
	 * Lifetime score per mode; DisplayResults adds each round to the current mode and submits the
	 * sum of all four.
	 */
	private long game1TotalScore = 0;
	private long game2TotalScore = 0;

	private long game3TotalScore = 0;
	/**
	 * Best score and lifetime total of the mode now being played, copied from the game*Best and
	 * game*Total fields by ResetGame.
	 */
	private long BestScore = 0; // highest game score
	private long TotalScore = 0; // social score

	// best number of words for max score
	private long BestNumWords = 0; // number of words to reach highest score

	// best accuracy
	private int BestAccuracy = 0; // highest accuracy

	/**
	 * Percentage computed in DisplayResults before the delayed results callback reads it.
	 */
	private int typingAccuracy = 0;

	//Tapwriter typing variables
	private String typedString = "";

	/**
	 * Longest correct prefix of the current word; in authors and spelling modes a wrong letter
	 * rolls typedString back to it.
	 */
	private String goodTypedString = "";

	// Screen resizing when error
	private boolean zoomInOnce = false;
	/**
	 * Keep a zoom-in or zoom-out animation from firing again on every move event while a finger
	 * slides on or off a pressed sprite; each pair of flags flips together.
	 */
	private boolean zoomOutOnce = true;

	// Lower / Upper Key or Toggle of Caps Lock
	/** Caps Lock toggle switch*/
	private boolean capsLock = false;

	// If shift key is used, auto unlock shift after the next key
	/** Set when a capital letter was typed, so caps lock turns off again */
	private boolean capsAutoUnlock = false;

	/**
	 * Index of the target word in randomWords and number of words shown so far; in classic and
	 * arcade a miss also advances it.
	 */
	private int wordCount = 0;
	/**
	 * Letter totals used for accuracy in authors and spelling modes; each new word adds its length
	 * to both, and each miss subtracts 3 from the typed total.
	 */
	private long noOfTotalLettersSet = 0;
	private long noOfTotalLettersTyped = 0;
	/**
	 * Points the current authors or spelling word is still worth; it starts at the word's length
	 * and loses 3 per miss while at least 3 remain.
	 */
	private int correctTypeLetters = 0;
	private int correctWords = 0;

	/**
	 * Length of the current target word, set on each LetterCompare call.
	 */
	private int letterNos = 3;

	// for each level
	private float gameTimeSec = 0;
	/**
	 * gameTimeSec is the length of the current countdown; gameTimeAddition is a bonus in seconds
	 * added while a star item is active.
	 */
	private int gameTimeAddition = 0;

	// SPECIAL OBJECT ================================
	private boolean isSpecialObject = false;

	/**
	 * Sprite, physics link, body and removal timer of the power item on screen; removePowerObjects
	 * tears all four down together.
	 */
	private Sprite specialObjectSprite;
	private PhysicsConnector specialObjectPhysics;
	private Body specialObjectBody;
	private TimerHandler specialObjectTimerHandle;

	// Display characters per game sec
	private TimerHandler gameDisplayTimerHandle;

	/**
	 * resultAddTimeHandle hides the ad 5 seconds after the results appear; gameDelayTimeHandle
	 * ends a time freeze.
	 */
	private TimerHandler resultAddTimeHandle;

	// Game delay and get ready
	private TimerHandler gameDelayTimeHandle;

	/**
	 * Ends a score multiplier; replaced each time a new multiplier item is collected.
	 */
	private TimerHandler gameScoreMultpTimeHandle;

	/**
	 * Set for 0.5 seconds after a wrong word; typeText ignores input while it holds.
	 */
	private boolean isEntryPaused = false;

	/**
	 * Multiplies the points of each finished word; 1 unless a x2 or x10 item is active.
	 */
	private int scoreMultiplier = 1; // score multiplier

	/**
	 * Repeating timer that drops a power item every 14 to 39 seconds.
	 */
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

	/**
	 * Items collected in the current round, cleared by ResetGame and shown on the results overlay.
	 */
	private int itemFreezeCollected = 0;

	private int itemRepairCollected = 0;

	private int itemX2Collected = 0;

	private int itemX10Collected = 0;

	private int itemStarCollected = 0;

	/**
	 * Only one x10 item may appear per round; once one has spawned, addPowerObjects rerolls that
	 * value.
	 */
	private boolean isAlreadyItemX10 = false;

	/**
	 * Results-overlay texts: the *ColCtext texts show this round's item counts and the *TotCtext
	 * texts show lifetime totals.
	 */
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
	/**
	 * Mode icons; only the one for gameType is attached by ResetGame.
	 */
	private Sprite iconArcadeSprite;
	private Sprite iconNamesSprite;
	private Sprite iconSpellingSprite;

	/**
	 * Splash dialog built by CreateSplashDialog and dismissed by the timer set in onLoadComplete.
	 */
	private Dialog splashDialog;

	// ===========================================================
	// Methods
	// ===========================================================
	public Engine onLoadEngine() {

		// / Sound
		isInitialMusicRun = true;

		// The camera keeps a fixed 480-unit height and takes its width from the screen ratio; for
		// example an 800 x 480 screen gives ratio 0.6 and a camera width of 480 / 0.6 = 800.
		final DisplayMetrics displayMetrics = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		CAMERA_WIDTH = 854; // Base width
		CAMERA_HEIGHT = 480; // Base height
		SCREEN_WIDTH = displayMetrics.widthPixels;
		SCREEN_HEIGHT = displayMetrics.heightPixels;

		// Always treat the longer side as the width (landscape)
		if (SCREEN_HEIGHT > SCREEN_WIDTH) {
			SCREEN_HEIGHT = displayMetrics.widthPixels;
			SCREEN_WIDTH = displayMetrics.heightPixels;
		}

		float getRatio = SCREEN_HEIGHT / SCREEN_WIDTH;
		// Exact 4:3 screens such as 1024 x 768 get an 800 x 600 camera: 480 / 0.6 = 800 for the
		// width and 800 x 0.75 = 600 for the height.
		if (getRatio == 0.75f) {
			CAMERA_WIDTH = (int) (CAMERA_HEIGHT / 0.6f);
			CAMERA_HEIGHT = (int) (CAMERA_WIDTH * 0.75f);
		} else {
			// Camera width scaled to the screen ratio
			CAMERA_WIDTH = (int) (CAMERA_HEIGHT / getRatio);
		}

		// Ratios near 16:9 land just under 854 because of the int cast (1280 x 720 gives 853), so
		// anything above 845 snaps to the 854 base.
		if (CAMERA_WIDTH > 845) {
			CAMERA_WIDTH = 854;
		}

		// With an 854 camera this is 27; with an 800 camera it is 27 - 27 = 0, which shifts every
		// layout left to match the narrower view.
		SCREEN_WIDTH_ADJS = 27 - (int) ((854 - CAMERA_WIDTH) / 2);

		// With the 480-unit height this is 60; with the 600-unit 4:3 camera it is 60 - 60 = 0,
		// which moves layouts down into the taller view.
		SCREEN_WIDTH_ADJS_Y = 60 - (int) ((CAMERA_HEIGHT - 480) / 2);
		Log.d("TAPWRITER", "SCREEN_WIDTH_ADJS_Y " + SCREEN_WIDTH_ADJS_Y);
		
		mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);

		// The ratio policy letterboxes the 854 x 480 style camera to keep its aspect ratio on the
		// real surface.
		final EngineOptions engineOptions = new EngineOptions(true,
				EngineOptions.ScreenOrientation.LANDSCAPE, new RatioResolutionPolicy(
						CAMERA_WIDTH, CAMERA_HEIGHT), this.mCamera);
		engineOptions.setNeedsSound(true);
		engineOptions.setNeedsMusic(true);

		// Touch events are delivered on the engine update thread, so touch handlers, timers and
		// physics share one thread; dialogs and other views must be posted with runOnUiThread.
		engineOptions.getTouchOptions().setRunOnUpdateThread(true);
		// Vertex buffer objects are turned off for rendering.
		engineOptions.getRenderOptions().disableExtensionVertexBufferObjects();
		final Engine engine = new Engine(engineOptions);

		return engine;
	}

	// ====================================================================
	// Methods for loading resources
	// ====================================================================
	@Override
	public void onLoadResources() 
	{
		// ------------------------------------
		// Graphics Loading
		// ------------------------------------
		TextureRegionFactory.setAssetBasePath("gfx/");
		
		// Main Title Screen
		mMainTitleBGTexture = new Texture (1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA); //Dimensions: 1024 x 1024;		
		// Each region is copied into its atlas at the given pixel origin; regions in one atlas
		// must not overlap and must fit inside its size, so resizing an image means checking the
		// coordinates of its neighbours.
		this.mMainTitleBackground = TextureRegionFactory.createFromAsset(mMainTitleBGTexture, this, "MainMenu.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(this.mMainTitleBGTexture);
		
		
		// Main Title Buttons
		mButtonTexture = new Texture (512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA); //Dimensions: 512 x 512;		
		// Button images are stacked in columns at fixed origins; Play at y 0, Settings at 116 and
		// Quit at 190 in the first column.
		mbuttonPlayTextureRegion = TextureRegionFactory.createFromAsset(mButtonTexture, this, "Play.png", 0, 0);
		mbuttonSettingsTextureRegion = TextureRegionFactory.createFromAsset(mButtonTexture, this, "Settings.png", 0, 116);
		mbuttonQuitTextureRegion = TextureRegionFactory.createFromAsset(mButtonTexture, this, "Quit.png", 0, 190);
		mbuttonHelpTextureRegion = TextureRegionFactory.createFromAsset(mButtonTexture, this, "helpButton.png", 170, 0);
		mbuttonFacebookTextureRegion = TextureRegionFactory.createFromAsset(mButtonTexture, this, "facebook_button.png", 248, 0);
		mbuttonTwitterTextureRegion = TextureRegionFactory.createFromAsset(mButtonTexture, this, "twitter_button.png", 326, 0);
		mdancingButterflyTextureRegion = TextureRegionFactory.createFromAsset(mButtonTexture, this, "dancingButterfly.png", 170, 77);
		
		this.mEngine.getTextureManager().loadTexture(this.mButtonTexture);		
		
		
		// About Page
		mAboutTexture = new Texture (512, 512, TextureOptions.BILINEAR); //Dimensions: 512 x 512;		
		mAboutTextureRegion = TextureRegionFactory.createFromAsset(mAboutTexture, this, "About.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(this.mAboutTexture);		
		
		
		// Game Scene
		mBGTexture = new Texture (1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA); //Dimensions: 1024 x 1024;		
		this.mGameBackground = TextureRegionFactory.createFromAsset(mBGTexture, this, "MainBG.png", 0, 0);	
		
		this.mEngine.getTextureManager().loadTexture(this.mBGTexture);
		
		

		// Letters
		mTexture = new Texture(256, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA); //Dimensions: 256 x 1024;		
		// Letter atlas layout: column x 0 holds caps lock and A to O, 64 pixels apart down to y
		// 960; column x 64 holds P to Z followed by the five power items; column x 128 holds the
		// mode icons.
		m64_0000_CapsLock = TextureRegionFactory.createFromAsset(mTexture, this, "64_capsLock.png", 0, 0);
		
		m64_0005_Letter_A = TextureRegionFactory.createFromAsset(mTexture, this, "64_0010_A.png", 0, 64);
		m64_0006_Letter_B = TextureRegionFactory.createFromAsset(mTexture, this, "64_0011_B.png", 0, 128);
		m64_0007_Letter_C = TextureRegionFactory.createFromAsset(mTexture, this, "64_0013_C.png", 0, 192);
		m64_0008_Letter_D = TextureRegionFactory.createFromAsset(mTexture, this, "64_0014_D.png", 0, 256);
		m64_0009_Letter_E = TextureRegionFactory.createFromAsset(mTexture, this, "64_0015_E.png", 0, 320);
		m64_0010_Letter_F = TextureRegionFactory.createFromAsset(mTexture, this, "64_0016_F.png", 0, 384);
		m64_0011_Letter_G = TextureRegionFactory.createFromAsset(mTexture, this, "64_0017_G.png", 0, 448);
		m64_0012_Letter_H = TextureRegionFactory.createFromAsset(mTexture, this, "64_0018_H.png", 0, 512);
		m64_0013_Letter_I = TextureRegionFactory.createFromAsset(mTexture, this, "64_0019_I.png", 0, 576);
		m64_0014_Letter_J = TextureRegionFactory.createFromAsset(mTexture, this, "64_0020_J.png", 0, 640);
		m64_0015_Letter_K = TextureRegionFactory.createFromAsset(mTexture, this, "64_0021_K.png", 0, 704);
		m64_0016_Letter_L = TextureRegionFactory.createFromAsset(mTexture, this, "64_0022_L.png", 0, 768);
		m64_0017_Letter_M = TextureRegionFactory.createFromAsset(mTexture, this, "64_0023_M.png", 0, 832);
		m64_0018_Letter_N = TextureRegionFactory.createFromAsset(mTexture, this, "64_0024_N.png", 0, 896);
		m64_0019_Letter_O = TextureRegionFactory.createFromAsset(mTexture, this, "64_0025_O.png", 0, 960); 
		
		m64_0020_Letter_P = TextureRegionFactory.createFromAsset(mTexture, this, "64_0026_P.png", 64, 0); 
		m64_0021_Letter_Q = TextureRegionFactory.createFromAsset(mTexture, this, "64_0027_Q.png", 64, 64);
		m64_0022_Letter_R = TextureRegionFactory.createFromAsset(mTexture, this, "64_0028_R.png", 64, 128);
		m64_0023_Letter_S = TextureRegionFactory.createFromAsset(mTexture, this, "64_0029_S.png", 64, 192);
		m64_0024_Letter_T = TextureRegionFactory.createFromAsset(mTexture, this, "64_0030_T.png", 64, 256);
		m64_0025_Letter_U = TextureRegionFactory.createFromAsset(mTexture, this, "64_0031_U.png", 64, 320);
		m64_0026_Letter_V = TextureRegionFactory.createFromAsset(mTexture, this, "64_0032_V.png", 64, 384);
		m64_0027_Letter_W = TextureRegionFactory.createFromAsset(mTexture, this, "64_0033_W.png", 64, 448);
		m64_0028_Letter_X = TextureRegionFactory.createFromAsset(mTexture, this, "64_0034_X.png", 64, 512); 
		m64_0029_Letter_Y = TextureRegionFactory.createFromAsset(mTexture, this, "64_0035_Y.png", 64, 576);
		m64_0030_Letter_Z = TextureRegionFactory.createFromAsset(mTexture, this, "64_0036_Z.png", 64, 640);
		
		
		// Power Ups
		mTimeFreezeTxReg = TextureRegionFactory.createFromAsset(mTexture, this, "icecube.png", 64, 704);
		mKeyRepairTxReg = TextureRegionFactory.createFromAsset(mTexture, this, "repair.png", 64, 768);
		mMultiplyTxReg = TextureRegionFactory.createFromAsset(mTexture, this, "multiply.png", 64, 832);
		mMultiply10TxReg = TextureRegionFactory.createFromAsset(mTexture, this, "multiply10.png", 64, 896);
		mStarTxReg = TextureRegionFactory.createFromAsset(mTexture, this, "star.png", 64, 960);


		// Icons
		mClassicIconTRegion = TextureRegionFactory.createFromAsset(mTexture, this, "icon_classic.png", 128, 0);
		mArcadeIconTRegion = TextureRegionFactory.createFromAsset(mTexture, this, "icon_arcade.png", 128, 64);			
		mNamesIconTRegion = TextureRegionFactory.createFromAsset(mTexture, this, "icon_authors.png", 128, 128);
		mSpellingIconTRegion = TextureRegionFactory.createFromAsset(mTexture, this, "icon_spelling.png", 128, 192);


		// A texture must be loaded before its regions are drawn; every atlas here is loaded right
		// after its regions are placed.
		this.mEngine.getTextureManager().loadTexture(this.mTexture);


		// Spacebar Texture	
		mSpacebarTexture = new Texture(1024, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA); //Dimensions: 1024  x 128;
		// A 1024 x 128 strip holding the space bar on the left and the check, cross and speak
		// images to its right.
		mSpacebarTextureRegion = TextureRegionFactory.createFromAsset(mSpacebarTexture, this, "Spacebar.png", 0, 0);

		mCheckTRegion = TextureRegionFactory.createFromAsset(mSpacebarTexture, this, "mCheck.png", 625, 0);
		mCrossTRegion = TextureRegionFactory.createFromAsset(mSpacebarTexture, this, "mCross.png", 711, 0);
		mSpeakTRegion = TextureRegionFactory.createFromAsset(mSpacebarTexture, this, "mspeakButton.png", 800, 0);
		this.mEngine.getTextureManager().loadTexture(this.mSpacebarTexture);

		// Level Selection Screen
		mLevelTexture = new Texture(1024, 2048, TextureOptions.BILINEAR_PREMULTIPLYALPHA); //Dimensions: 1024 x 2048;		
		// The 1024 x 2048 level atlas has the background at the top, the mode frames in a row at y
		// 602 spaced 182 pixels apart, and the leaderboard images at y 985.
		mLevelBackground = TextureRegionFactory.createFromAsset(mLevelTexture, this, "LevelsBG.png", 0, 0);

		mLevelFrameClassic = TextureRegionFactory.createFromAsset(mLevelTexture, this, "level_classic.png", 0, 602);
		mLevelFrameArcade = TextureRegionFactory.createFromAsset(mLevelTexture, this, "level_arcade.png", 182, 602);
		mLevelFrameAuthors = TextureRegionFactory.createFromAsset(mLevelTexture, this, "level_authors.png", 364, 602);
		mLevelFrameSpelling = TextureRegionFactory.createFromAsset(mLevelTexture, this, "level_spelling.png", 546, 602);

		mLevelBackButtonTextureRegion = TextureRegionFactory.createFromAsset(mLevelTexture, this, "LBack.png", 856, 0);

		mOpenFLeafTextureRegion = TextureRegionFactory.createFromAsset(mLevelTexture, this, "of_levels.png", 0, 985);
		mOpenFLogoTextureRegion = TextureRegionFactory.createFromAsset(mLevelTexture, this, "of_result.png", 140, 985);
		mOpenFLeaderBoardTRegion = TextureRegionFactory.createFromAsset(mLevelTexture, this, "of_result_button2.png", 225, 985);
		mOpenFAchievmentTRegion = TextureRegionFactory.createFromAsset(mLevelTexture, this, "of_result_button3.png", 341, 985);

		this.mEngine.getTextureManager().loadTexture(this.mLevelTexture);

		// Results Screen
		mResultsTexture = new Texture (1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA); //Dimensions: 1024 x 1024;
		// Results frame, start button, game-over image and slash share one atlas.
		mResultFrameTRegion = TextureRegionFactory.createFromAsset(mResultsTexture, this, "resultsFrame.png", 0, 0);
		mStartButtonTRegion = TextureRegionFactory.createFromAsset(mResultsTexture, this, "startButton.png", 0, 356);
		mGameOverTRegion = TextureRegionFactory.createFromAsset(mResultsTexture, this, "gameOver.png", 490, 356);
		mSlashTRegion = TextureRegionFactory.createFromAsset(mResultsTexture, this, "slash.png", 0, 558);

		this.mEngine.getTextureManager().loadTexture(this.mResultsTexture);

		// In-Game Pause Menu
		mPauseMenuTexture = new Texture (512, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA); //Dimensions: 512 x 1024;
		// Pause and results buttons stacked 76 pixels apart in one column.
		mMenuRestartTextureRegion = TextureRegionFactory.createFromAsset(mPauseMenuTexture, this, "button_restart.png", 0, 0);
		mMenuResumeTextureRegion = TextureRegionFactory.createFromAsset(mPauseMenuTexture, this, "button_resume.png", 0, 76);
		mMenuMainTextureRegion = TextureRegionFactory.createFromAsset(mPauseMenuTexture, this, "button_main.png", 0, 152);
		mMenuPracticeTextureRegion = TextureRegionFactory.createFromAsset(mPauseMenuTexture, this, "button_practice.png", 0, 228);

		this.mEngine.getTextureManager().loadTexture(this.mPauseMenuTexture);

		// ------------------------------------
		// Fonts Loading
		// ------------------------------------
		FontFactory.setAssetBasePath("font/");
		// Fonts render into their own textures, so each texture is loaded before its font is
		// handed to the font manager below.
		this.mFontTexture = new Texture(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);//Dimensions: 256 x 256;
		this.mFont = new Font(this.mFontTexture, Typeface.create(Typeface.MONOSPACE, Typeface.BOLD), 16, true, Color.RED);

		this.mTypeWriterFontTexture = new Texture(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);//Dimensions: 512 x 512;
		this.mTypeWriterFont = FontFactory.createFromAsset(this.mTypeWriterFontTexture, this, "Remington_Noiseless.ttf", 50, true, Color.WHITE);

		this.mScoreFontTexture = new Texture(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);//Dimensions: 512 x 512;
		this.mScoreInfoFont = FontFactory.createFromAsset(this.mScoreFontTexture, this, "Strato-linked.ttf", 40, true, Color.WHITE);


		this.mEngine.getTextureManager().loadTextures(this.mFontTexture, this.mTypeWriterFontTexture, this.mScoreFontTexture);
		this.mEngine.getFontManager().loadFonts(this.mFont, this.mTypeWriterFont, this.mScoreInfoFont);


		// ------------------------------------
		// Media Files
		// ------------------------------------

		new Thread(new Runnable(){
			// Sounds load on a separate thread so the engine can start at once; any sound field
			// read before this finishes is still null.
			public void run(){

				// ------------------------------------
				// Sound Loading
				// ------------------------------------

				SoundFactory.setAssetBasePath("mfx/");
				// An IOException on any file jumps to the catch, leaving that sound and every
				// sound after it unset and without a volume.
				try {
					Tapwriter.this.mTypingSound = SoundFactory.createSoundFromAsset(Tapwriter.this.mEngine.getSoundManager(), Tapwriter.this, "typewriterkey.mp3");
					Tapwriter.this.mSpaceBarSound = SoundFactory.createSoundFromAsset(Tapwriter.this.mEngine.getSoundManager(), Tapwriter.this, "typewriter-space-bar1.mp3");
					Tapwriter.this.mBellSound = SoundFactory.createSoundFromAsset(Tapwriter.this.mEngine.getSoundManager(), Tapwriter.this, "bell.mp3");
					Tapwriter.this.mBuzzSound = SoundFactory.createSoundFromAsset(Tapwriter.this.mEngine.getSoundManager(), Tapwriter.this, "buzz.mp3");
					Tapwriter.this.mClockSound = SoundFactory.createSoundFromAsset(Tapwriter.this.mEngine.getSoundManager(), Tapwriter.this, "clockTick.mp3");
					Tapwriter.this.mAlarmSound = SoundFactory.createSoundFromAsset(Tapwriter.this.mEngine.getSoundManager(), Tapwriter.this, "alarm-clock.mp3");
					Tapwriter.this.mMagicChimeSound = SoundFactory.createSoundFromAsset(Tapwriter.this.mEngine.getSoundManager(), Tapwriter.this, "magic_chime.mp3");

					Tapwriter.this.mTypingSound.setVolume(0.5f);
					Tapwriter.this.mSpaceBarSound.setVolume(0.5f);
					Tapwriter.this.mBellSound.setVolume(0.5f);		
					Tapwriter.this.mBuzzSound.setVolume(0.5f);
					Tapwriter.this.mClockSound.setVolume(0.5f);
					Tapwriter.this.mAlarmSound.setVolume(0.5f);
					Tapwriter.this.mMagicChimeSound.setVolume(0.5f);

				} catch (final IOException e) {
					Debug.e(e);
				}
			}
		}).start();

		// ------------------------------------
		//Music Loading

		MusicFactory.setAssetBasePath("mfx/");
		// Music loads on the calling thread; if it fails mMusic stays null.
		try {
			this.mMusic = MusicFactory.createMusicFromAsset(this.mEngine.getMusicManager(), this, "music.mp3");
			this.mMusic.setLooping(true);
			this.mMusic.setVolume(1.0f);

		} catch (final IOException e) {
			Debug.e(e);
		}

		// ------------------------------------
		// String Resources
		// ------------------------------------
		new Thread(new Runnable(){
			// Word lists load on a separate thread; ResetGame and TextArrangement read these
			// arrays, so they must be filled before a round starts.
			public void run(){
				WordFactory words = new WordFactory();
				Tapwriter.this.threeletterWords = words.GetWords(Tapwriter.this, 3);
				Tapwriter.this.fourletterWords = words.GetWords(Tapwriter.this, 4);
				Tapwriter.this.fiveletterWords = words.GetWords(Tapwriter.this, 5);
				Tapwriter.this.sixletterWords = words.GetWords(Tapwriter.this, 6);
				Tapwriter.this.sevenletterWords = words.GetWords(Tapwriter.this, 7);
				Tapwriter.this.eightletterWords = words.GetWords(Tapwriter.this, 8);

				Tapwriter.this.authorNames = words.GetAuthorNames(Tapwriter.this);
				Tapwriter.this.spellingWords = words.GetSpellingWords(Tapwriter.this);
			}
		}).start();

		// Others
		this.enableAccelerometerSensor(this);
	}
	

	// ====================================
	// Methods for loading scene entities
	// ====================================
	@Override
	public Scene onLoadScene() 
	{
		// Gravity starts straight down at Earth gravity and is then replaced by accelerometer
		// readings; the false argument turns off body sleeping.
		this.mPhysicsWorld = new PhysicsWorld(new Vector2(0, SensorManager.GRAVITY_EARTH), false);
		
		// Settings are read before the title scene is built because createTitleScene checks
		// setMusic to decide whether to show the dancing butterfly.
		this.loadInitialSetting();
		this.SetSettings();
	
		// Only the title scene is built here, since it is the one returned and shown first.
		this.createTitleScene();
		

		// Remaining scenes are built in the background while the title scene shows
		new Thread(new Runnable(){
			// The other scenes are built on a background thread in this order; createLevelScene
			// runs first because the Play button leads there.
			public void run(){			
				Tapwriter.this.createLevelScene();
				Tapwriter.this.createGameScene();
				Tapwriter.this.createStartScene();	
				Tapwriter.this.createResultsScene();
				Tapwriter.this.createMenuScene();
				Tapwriter.this.createAboutScene();
			}
		}).start();
		
		
		// The engine starts with the title scene.
		return this.mTitleScene;
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
			final Scene.ITouchArea pTouchArea, final float pTouchAreaLocalX,
			final float pTouchAreaLocalY) {

		// Every registered touch area in this class is a Sprite; buttons are recognised by their
		// texture region rather than by sprite reference.
		final Sprite face = (Sprite) pTouchArea;
		final TextureRegion fTexture = face.getTextureRegion();
		final Scene currentScene = this.getEngine().getScene();

		// A press gives visual feedback on menus and acts immediately in the running game; menu
		// buttons act only on release, in the branch below.
		if (pSceneTouchEvent.isActionDown()) {

			// Title buttons grow on press and are remembered, so the release branch can check that
			// the finger lifted on the same button.
			if (currentScene == mTitleScene) {

				// check for scene transitions
				if (fTexture == mbuttonPlayTextureRegion || fTexture == mbuttonSettingsTextureRegion || fTexture == mbuttonQuitTextureRegion ||
						fTexture == mbuttonHelpTextureRegion || fTexture == mbuttonFacebookTextureRegion || fTexture == mbuttonTwitterTextureRegion) {
					// operate the button
					this.ZoomButtonSprite(face);
					currentSprite = face;
					// lastLevelSprite is set here too, so ZoomInLevelSprite has a sprite to
					// inspect on the first level-scene press.
					this.lastLevelSprite = face;
				}

			} else if (currentScene == mLevelScene) {

				// check for scene transitions 
				if (fTexture == mLevelFrameClassic || fTexture == mLevelFrameArcade || fTexture == mLevelFrameAuthors || fTexture == mLevelFrameSpelling) {
					// operate the button
					this.ZoomInLevelSprite(face, fTexture);
					// Level frames zoom to 1.1 while the back and leaderboard buttons zoom like
					// title buttons to 1.3, and the move handler restores each with the matching
					// method.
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
						// ResetGame builds a fresh game scene and starts a new round in the same
						// mode.
						ResetGame();
					} else if (fTexture == mMenuPracticeTextureRegion) {
						// practice
						isGamePractice = true;
						// Practice keeps the current scene but stops the power-item timers,
						// restores all keys and pauses the music; because isGamePractice is set,
						// StartGameTimer starts no countdown and DisplayResults does nothing.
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
						// Leaderboard buttons on the results overlay open the gooGameService
						// screens; the arcade board is chosen by gameType.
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

					// No overlay, so the touch is either a falling power item or a key; each item
					// removes itself first so a new one can spawn.
					if (fTexture == mTimeFreezeTxReg) {
						/* Remove the power objects that may be on screen. */
						this.removePowerObjects();
						// The countdown stops for 5 seconds and then continues from where it was.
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
						// x2 lasts 7 seconds, and a new multiplier replaces any running one.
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
						// The bonus must be set before StartGameTimer so the new countdown
						// includes it; for example arcade restarts at 6 + 7 = 13 seconds, while
						// classic restarts at its fixed 90.
						this.enableAddGameTime(7);
						this.StartGameTimer();
						if(setAudio) mMagicChimeSound.play();
					} else if (fTexture == mSpeakTRegion) { // speech feature
						// Speaks the current spelling word again and counts the use toward its
						// achievement.
						this.saytheWord(this.randomWords[this.wordCount]);
						this.itemSpeakTotalCount += 1;
					} else {// is a key tip
						// Any other touched sprite in the game scene is treated as a key; typeText
						// works out which one.
						this.typeText(face);
					}
				}
			}

		} else if (currentScene != mGameScene || mGameScene.hasChildScene()) {
			// handler for sprites with no custom gesture
			if(pSceneTouchEvent.isActionUp()) {
				// Release and move are handled only outside a running round or while an overlay
				// covers it; during play only presses matter.
				if (currentScene == mTitleScene) {
					// The release counts only on the sprite that received the press; a release on
					// another sprite falls through and returns false.
					if (currentSprite == face) {	
						if (fTexture == mbuttonPlayTextureRegion) {
							// operate the button
							face.setScale(1);
							/* Show an interstitial ad before the level scene. */
							this.showAdInterstitial();
							// The interstitial is requested before switching to the level scene.
							this.DisplayLevelScene();
						} else if (fTexture == mbuttonSettingsTextureRegion) {
							// operate the button
							face.setScale(1);
							// Dialogs are Android views and touches arrive on the update thread,
							// so showing them is posted to the UI thread.
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									showDialog(DIALOG_SETTING);
								}
							});
						} else if (fTexture == mbuttonQuitTextureRegion) {
							// operate the button
							face.setScale(1);
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									showDialog(DIALOG_ON_EXIT);
								}
							});
						} else if (fTexture == mbuttonHelpTextureRegion) {
							// operate the button
							face.setScale(1);
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									// The help button starts a sign-in with the game services
									// rather than showing the help dialog.
									gooGameService.userSignIn();
								}
							});
						} else if (fTexture == mbuttonFacebookTextureRegion) {
							// Opens a web page in an external app through an ACTION_VIEW intent.
							face.setScale(1);
							/* Go to Facebook page. */
							startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("http://m.facebook.com/profile.php?id=100000000000000&v=feed&refid=0")));
						} else if (fTexture == mbuttonTwitterTextureRegion) {
							face.setScale(1);
							/* Open a tweet about the game. */
							startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://twitter.com/intent/tweet?related=Tapwriter Game&text=I%27m+playing+%23Tapwriter+Game+on+my+Android%21+Check+it+out+at+https%3A%2F%2Fmarket.android.com/details?id=com.example.Tapwriter")));
						}

						// The pressed button shrinks back to normal 0.1 seconds after release
						// through a one-shot handler that unregisters itself.
						mTitleScene.registerUpdateHandler(new TimerHandler(0.1f, false, new ITimerCallback() {
							public void onTimePassed(TimerHandler pTimerHandler) {
								mTitleScene.unregisterUpdateHandler(pTimerHandler);
								ZoomNormalButtonSprite();
							}}));
						return true;
					}
				} else if (currentScene == mLevelScene) {
					// On the level scene the back button returns to the title, the leaf button
					// only resets its scale, and a mode frame sets gameType and starts the round.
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
								gameType = GAME_CLASSIC;
							} else if (fTexture == mLevelFrameArcade) {
								gameType = GAME_ARCADE;
							} else if (fTexture == mLevelFrameAuthors) {
								gameType = GAME_AUTHORS;
							} else if (fTexture == mLevelFrameSpelling) {
								gameType = GAME_SPELLING;
							}

							// StartGamePlay switches to the game scene and calls ResetGame, which
							// reads the gameType chosen here.
							StartGamePlay(gameType);
						}
						return true;
					}
				} else if (currentScene == mGameScene) {
					if (mGameScene.hasChildScene()) {
						if (currentSprite == face) {	
							// Overlay buttons on the game scene act on press above; here they only
							// shrink back after 0.1 seconds.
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
					// When the finger slides off the pressed sprite, it shrinks back once; the
					// flag pair makes each zoom change happen once per crossing instead of on
					// every move event.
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
				// Any other action is not consumed.
				return false;
			}
		} else {
			// the running game handles its own touches
			return false;
		}
		// Reached for handled presses, moves, outside and cancel events, which are all consumed.
		return true;
	}

	@Override
	public boolean onSceneTouchEvent(final Scene pScene, final TouchEvent pSceneTouchEvent) {
		// A move that lands on no touch area reaches this scene listener, so the pressed sprite is
		// shrunk back here as well; the same flags stop it repeating.
		if(this.mPhysicsWorld != null) {

			// Presses and releases are handled by onAreaTouched; here they are only consumed.
			if(pSceneTouchEvent.isActionDown() || pSceneTouchEvent.isActionUp()) {

			} else if(pSceneTouchEvent.isActionMove()) {
				// check for move to reset scenes animations
				if (this.getEngine().getScene() == mLevelScene){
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
				// Other actions are not consumed; when there is no physics world no scene touch is
				// handled.
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public void onAccelerometerChanged(final AccelerometerData pAccelerometerData) {
		// Device axes are swapped because the screen is in landscape; gravity is doubled to make
		// loose keys react more strongly to tilt.
		this.mGravityX = pAccelerometerData.getY();
		this.mGravityY = pAccelerometerData.getX();

		// The pooled vector is returned right after use to avoid creating one per sensor event.
		final Vector2 gravity = Vector2Pool.obtain(this.mGravityX * 2, this.mGravityY * 2);
		this.mPhysicsWorld.setGravity(gravity);
		Vector2Pool.recycle(gravity);
	}

	@Override
	public boolean onKeyDown(final int pKeyCode, final KeyEvent pEvent) {
		// Letter keys are typed first while the game scene is shown; only keys hardKeysTyping does
		// not take fall through to the back and menu handling.
		boolean result = true;

		if(pEvent.getAction() == KeyEvent.ACTION_DOWN) {
			Scene currentScene = this.getEngine().getScene();

			// process game logic for any given scene
			if(currentScene == this.mGameScene) {
				if(this.hardKeysTyping(pKeyCode, pEvent)) {

					return result;
				}
			}
		}

		// Back toggles the pause overlay during a round, steps back one screen elsewhere, and asks
		// to quit on the title scene.
		if(pKeyCode == KeyEvent.KEYCODE_BACK && pEvent.getAction() == KeyEvent.ACTION_DOWN) {
			Scene currentScene = this.getEngine().getScene();

			// process back button for any given scene
			if(currentScene == this.mGameScene) {
				// Back closes only the pause overlay; the start, menu and results overlays stay
				// up.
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
				this.showDialog(DIALOG_ON_EXIT);
			}



		} else if(pKeyCode == KeyEvent.KEYCODE_MENU && pEvent.getAction() == KeyEvent.ACTION_DOWN) {
		} else if(pKeyCode == KeyEvent.KEYCODE_SEARCH && pEvent.getAction() == KeyEvent.ACTION_DOWN) {
			// search key is consumed
		} else {
			// Keys not handled here go to the default activity handling.
			result = super.onKeyDown(pKeyCode, pEvent);
		}

		return result;
	}

	@Override
	public boolean onMenuItemClicked(final MenuScene pMenuScene, final IMenuItem pMenuItem, final float pMenuItemLocalX, final float pMenuItemLocalY) {
		// Item ids come from the SpriteMenuItems built in the create*Scene methods.
		switch(pMenuItem.getID()) {
		case MENU_RESET:
			/* Remove the menu and reset it. */
			this.mMenuScene.back();

			/* Restart the game. */
			ResetGame();

			return true;
		case MENU_RESUME:
			/* Close the menu. */
			this.mMenuScene.back();
			/* Hide ad */
			this.hideAd();
			return true;
		case MENU_BACK_LEVEL:
			/* Return to the level scene. */
			setPause = false;
			// Leaving a round clears setPause and restarts the music, which the start button
			// paused.
			if(setMusic) mMusic.play();
			this.mMenuScene.back();
			this.DisplayLevelScene();
			this.showAd();
			return true;
		case ABOUT_EXIT:
			/* Close the about scene. */
			this.mAboutScene.back();

			return true;
		// Closing the start overlay lets the game scene update again, so the countdown begins;
		// music is paused for play.
		case START_GAME:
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
		// The layout must contain the render view and the three ad views used in onLoadComplete.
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
		
		// The accelerometer is turned off in onPause, so it is turned on again here.
		enableAccelerometerSensor(this);
		// Music resumes only after it has played once; before that the splash timer in
		// onLoadComplete starts it.
		if (setMusic && !isInitialMusicRun) {
			mMusic.resume();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		
		// During a running round without an overlay, the menu scene is attached; with modal update
		// and touch set, the game scene stops updating, so its countdown and physics stay frozen
		// until the player resumes.
		if(setPause) {
			if(this.getEngine().getScene() == this.mGameScene && !mGameScene.hasChildScene()) {
				this.mGameScene.setChildScene(this.mMenuScene, false, true, true);
				this.showAd();
			}
		}
		// The same first-run rule as onResume applies to pausing the music.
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
		// The game services client is created here; other code uses the static gooGameService
		// field, so it must exist before any leaderboard or achievement call.
		this.gooGameService.connectOnStart();

		// After 1.5 seconds on the title scene, the splash is dismissed and the first music play
		// happens, which ends the isInitialMusicRun state.
		this.mTitleScene.registerUpdateHandler(new TimerHandler(1.5f, false, new ITimerCallback() {
			public void onTimePassed(TimerHandler pTimerHandler) {
				splashDialog.dismiss();

				/* Start music after splashScreen. */
				if (setMusic) {
					PlayMusic();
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

		// After the normal teardown, the process is ended outright.
		super.onDestroy();

		/* Make sure there are no zombie process */
		System.exit(0);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		// Dialogs returned here are cached by the activity and reused by later showDialog calls
		// with the same id.
		Dialog dialog;
		switch (id) {
		case DIALOG_ON_EXIT:
			dialog =  CreateExitDialog();
			break;
		case DIALOG_ABOUT:
			dialog = null;
			break;
		case DIALOG_SETTING:
			dialog = CreateSettingsDialog();
			break;
		case DIALOG_SPLASH:
			dialog = CreateSplashDialog();
			final Window window = dialog.getWindow();
			window.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
			window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
			dialog.show();
			// The splash is shown here and null is returned, so the activity does not cache or
			// manage it; each showDialog(DIALOG_SPLASH) builds a new one.
			dialog = null;
			break;
		case DIALOG_HELP:
			dialog = CreateHelpDialog();
			break;
		case DIALOG_GAMEBACK:
			dialog = CreateGameBackDialog();
			break;
		case DIALOG_GAMERESET:
			dialog = CreateGameResetDialog();
			break;
		default:
			dialog = null;
		}
		return dialog;
	}

	@Override
	public void onInit(int status) {
		// The language is chosen once at initialisation from setUsVoice, which is why changing the
		// voice setting needs a restart.
		if (status == TextToSpeech.SUCCESS) {
			int result = -1;
			/* Select voice by toggles */
			try {
				if (setUsVoice) {
					result = mTextSpeech.setLanguage(Locale.US);
				} else {
					result = mTextSpeech.setLanguage(Locale.UK);
				}
			} catch (Exception e) {
				Debug.e(e);
			}

			// If setLanguage threw, result stays -1, which is neither error code, so no message is
			// shown.
			if (result == TextToSpeech.LANG_MISSING_DATA
					|| result == TextToSpeech.LANG_NOT_SUPPORTED) {
				Toast.makeText(this, "Language for voice is not available.", Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(this, "Could not initialize TextToSpeech.", Toast.LENGTH_SHORT).show();
		}
	}

	private void splashScreen() {
		// showDialog must run on the UI thread, and onLoadComplete may be called from another
		// thread.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				showDialog(DIALOG_SPLASH);
			}
		});
	}

			
			
	protected void createTitleScene() {
		
		// The title scene has two layers; buttons use SCREEN_WIDTH_ADJS so the right-hand column
		// keeps its place from the right edge, for example the quit button sits at 2 x 27 + 684 =
		// 738 on an 854-wide camera.
		mTitleScene = new Scene(2);

		int xPosition = SCREEN_WIDTH_ADJS;
		int yPosition = SCREEN_WIDTH_ADJS_Y;

		mTitleScene.setBackground(new ColorBackground(0, 0, 0));
		
		// The background is shifted by the same offsets as the other scenes, so with the base
		// camera it starts at x 0 and y -60.
		final Sprite titleBackgroundSprite = new Sprite (xPosition-28+1, 0-yPosition, mMainTitleBackground);
		mTitleScene.attachChild(titleBackgroundSprite);
		
		mTitleScene.setOnSceneTouchListener(this);

		buttonPlay = new Sprite(xPosition + 305, (CAMERA_HEIGHT / 2) - 20, mbuttonPlayTextureRegion);
		buttonSettings = new Sprite(-3, CAMERA_HEIGHT-mbuttonSettingsTextureRegion.getHeight(), mbuttonSettingsTextureRegion);
		buttonQuit = new Sprite(xPosition*2+684, CAMERA_HEIGHT-mbuttonQuitTextureRegion.getHeight(), mbuttonQuitTextureRegion);
		buttonHelp = new Sprite ((xPosition*2)+715, 13, mbuttonHelpTextureRegion);
		buttonFacebook = new Sprite ((xPosition*2)+715, 95, mbuttonFacebookTextureRegion);
		buttonTwitter = new Sprite ((xPosition*2)+715, 173, mbuttonTwitterTextureRegion);
		
		dancingButterflySprite = new Sprite (xPosition + 33, buttonPlay.getY() - 220, mdancingButterflyTextureRegion);
					// Each button must be both registered as a touch area and attached as a child
					// to be visible and touchable.
					mTitleScene.registerTouchArea(buttonPlay);
					mTitleScene.registerTouchArea(buttonSettings);
					mTitleScene.registerTouchArea(buttonQuit);
					mTitleScene.registerTouchArea(buttonHelp);
					mTitleScene.registerTouchArea(buttonFacebook);
					mTitleScene.registerTouchArea(buttonTwitter);

		mTitleScene.attachChild(buttonPlay);
		mTitleScene.attachChild(buttonSettings);
		mTitleScene.attachChild(buttonQuit);
		
		mTitleScene.attachChild(buttonHelp);
		mTitleScene.attachChild(buttonFacebook);
		mTitleScene.attachChild(buttonTwitter);
		
		
		mTitleScene.setOnAreaTouchListener(this);

		
		// The Play button pulses continuously from the moment the title scene is built.
		AnimatePlayButton();
		
		// The butterfly is attached only when music is on; the settings dialog attaches or
		// detaches it later.
		if(setMusic)
		{
		mTitleScene.attachChild(dancingButterflySprite);
		DanceSprite(dancingButterflySprite);
		}
	}
	
	protected void createLevelScene() {
		int xPosition = SCREEN_WIDTH_ADJS;
		int yPosition = SCREEN_WIDTH_ADJS_Y;

		// Built on the background thread started in onLoadScene.
		mLevelScene = new Scene(2);

		mLevelScene.setBackground(new ColorBackground(0, 0, 0));
		
		final Sprite levelBackground = new Sprite (xPosition-28+1, 0-yPosition, mLevelBackground);
		mLevelScene.attachChild(levelBackground);
		
		mLevelScene.setOnSceneTouchListener(this);

		// The mode frames and their score texts must exist before UpdateLevelInfo fills them
		// below.
		placeLevelsOrder(mLevelScene);

		levelButtonBack =new Sprite(5,CAMERA_HEIGHT-mLevelBackButtonTextureRegion.getHeight()+7,mLevelBackButtonTextureRegion);
					mLevelScene.registerTouchArea(levelButtonBack);

		
		mLevelScene.attachChild(levelButtonBack);
		
        levelButtonOpenFeint = new Sprite((xPosition*2)+662, 350, mOpenFLeafTextureRegion);

		
		mLevelScene.setOnAreaTouchListener(this);
	
		// Loads the saved best scores and lifetime counters into fields and texts as the level
		// scene is built.
		UpdateLevelInfo();

	}
		
	
	protected void createGameScene() {
		int xPosition = SCREEN_WIDTH_ADJS;
		// 60 minus the vertical offset. With an offset
		// of 0 the typed text sits at y 135 and the nearest word at y 235.
		int yPosition = 60 - SCREEN_WIDTH_ADJS_Y;

		// A fresh three-layer game scene is built on every ResetGame; layer 0 holds background and
		// texts and layer 1 holds the physics entities.
		mGameScene = new Scene(3);

		mGameScene.setBackground(new ColorBackground(0, 0, 0));
		
		// The background is offset like the other scenes so it stays centred on any camera width.
		final Sprite gameBackgroundSprite = new Sprite (xPosition-28+1, 0-SCREEN_WIDTH_ADJS_Y, mGameBackground);
		mGameScene.getChild(0).attachChild(gameBackgroundSprite);
		
	    // The walls are zero- or one-pixel rectangles just outside the camera edges, with
	    // transparent colour, used only as physics shapes.
	    ground = new Rectangle(-1, CAMERA_HEIGHT, CAMERA_WIDTH+1, 0);
	    roof = new Rectangle(-1, -1, CAMERA_WIDTH+1, 1);
	    left = new Rectangle(-1, -1, 0, CAMERA_HEIGHT);
	    right = new Rectangle(CAMERA_WIDTH, -1, 0, CAMERA_HEIGHT);

	    ground.setColor(0, 0, 0,0);
	    roof.setColor(0, 0, 0,0);
	    left.setColor(0, 0, 0,0);
	    right.setColor(0, 0, 0,0);

	    // Density 0, elasticity 0.5 and friction 0.5, in the order createFixtureDef takes them;
	    // static walls need no mass.
	    final FixtureDef wallFixtureDef = PhysicsFactory.createFixtureDef(0, 0.5f, 0.5f);
	    
	    PhysicsFactory.createBoxBody(this.mPhysicsWorld, ground, BodyDef.BodyType.StaticBody, wallFixtureDef);
	    PhysicsFactory.createBoxBody(this.mPhysicsWorld, roof, BodyDef.BodyType.StaticBody, wallFixtureDef);
	    PhysicsFactory.createBoxBody(this.mPhysicsWorld, left, BodyDef.BodyType.StaticBody, wallFixtureDef);
	    PhysicsFactory.createBoxBody(this.mPhysicsWorld, right, BodyDef.BodyType.StaticBody, wallFixtureDef);
	    
	    mGameScene.getChild(1).attachChild(ground);
	    mGameScene.getChild(1).attachChild(roof);
	    mGameScene.getChild(1).attachChild(left);
	    mGameScene.getChild(1).attachChild(right);
	    
	    // The physics world is stepped by layer 1's update, so it halts whenever the game scene is
	    // not updating, such as under a modal overlay.
	    mGameScene.getChild(1).registerUpdateHandler(this.mPhysicsWorld);

		mGameScene.setOnAreaTouchListener(this);
	
	    
	    // The typed text sits at the same spot as word3 and is later aligned with its left edge,
	    // so typed letters cover the target; it holds up to 100 characters.
	    textTyped =new ChangeableText(xPosition+350,yPosition+75,mTypeWriterFont,"",100);
	    textTyped.setColor(0, 0.61f, 0.05f);
	    
	    word1 =new ChangeableText(xPosition+ 35,yPosition+160,mTypeWriterFont,"W01",20);
	    word2 =new ChangeableText(xPosition+ 90,yPosition+125,mTypeWriterFont,"W02",20);
	    word3 =new ChangeableText(xPosition+ 350,yPosition+75,mTypeWriterFont,"W03",20);
	    word4 =new ChangeableText(xPosition+ 600,yPosition+125,mTypeWriterFont,"W04",20);

	    // Author names are longer, so the side words are drawn smaller in that mode.
	    if(gameType != GAME_AUTHORS){
	    	word1.setScale(0.65f);
	    	word2.setScale(0.75f);
	    	word3.setScale(1f);
	    	word4.setScale(0.75f);
	    }else{
	    	word1.setScale(0.45f);
	    	word2.setScale(0.5f);
	    	word3.setScale(1f);
	    	word4.setScale(0.5f);
	    }

	    // The score text holds up to 12 characters; UpdateScore right-aligns it after each change.
	    textScore = new ChangeableText(xPosition + 685, -10, mScoreInfoFont, "   0", 12);
        textScore.setColor(1,0.83f,0);
        
	    textBestScore = new ChangeableText(xPosition + 600, 20, mScoreInfoFont, "Best: 0", 18);
	    textBestScore.setScale(0.5f);
        textBestScore.setColor(1,0.83f,0);
        
	    textGameTimer = new ChangeableText(xPosition + 12, -10, mScoreInfoFont, "0:00", 4);
	    textGameTimer.setColor(1,0.83f,0);
	    
	    // The word counter is labelled for names in the authors mode; UpdateScore keeps the same
	    // label.
	    String txtToShow="Words: 0";
	    
		if(gameType == GAME_AUTHORS)
		{
			txtToShow="Names: 0";
		}
		
	    textCorrectWordsNo = new ChangeableText(xPosition - 40, 20, mScoreInfoFont, txtToShow, 11);
	    textCorrectWordsNo.setScale(0.5f);
	    textCorrectWordsNo.setColor(1,0.83f,0);
        
	    mGameScene.getChild(0).attachChild(word1);
	    mGameScene.getChild(0).attachChild(word2);
	    mGameScene.getChild(0).attachChild(word3);
	    mGameScene.getChild(0).attachChild(word4);
	    mGameScene.getChild(0).attachChild(textTyped);

	    mGameScene.getChild(0).attachChild(textScore);
	    mGameScene.getChild(0).attachChild(textBestScore);
	    mGameScene.getChild(0).attachChild(textGameTimer);
	    mGameScene.getChild(0).attachChild(textCorrectWordsNo);
	    
	    // The check and cross share one position and LetterCompare attaches only one of them at a
	    // time.
	    checkImage = new Sprite(xPosition + 360, yPosition - 2, mCheckTRegion);
	    crossImage = new Sprite(xPosition + 360, yPosition - 2, mCrossTRegion);
	    speakImage = new Sprite(xPosition + 50, yPosition + 150, mSpeakTRegion);
	    
	    iconClassicSprite = new Sprite(xPosition + 725,80, mClassicIconTRegion);
	    iconArcadeSprite = new Sprite(xPosition +725, 80, mArcadeIconTRegion);
	    iconNamesSprite = new Sprite(xPosition +725, 80, mNamesIconTRegion);
	    iconSpellingSprite = new Sprite(xPosition + 725, 80, mSpellingIconTRegion);
	    
	    // The pause overlay is rebuilt with each game scene because its buttons act on the current
	    // scene.
	    createPauseScene();
	    
	    // Keys are placed after the walls so they live in the same physics world.
	    placeKeysOrder(mGameScene);
	    

	    // The text-to-speech engine is created the first time a spelling round is built and reused
	    // after that; onInit picks the voice.
	    if(gameType == GAME_SPELLING){
	    	if(mTextSpeech  == null)
	    		this.mTextSpeech = new TextToSpeech(this, this);
	    }

	
	}
	
	protected void createStartScene() {
		// A one-button overlay that holds a round until START_GAME is clicked.
		mStartScene = new MenuScene(this.mCamera);

		final SpriteMenuItem backMenuItem = new SpriteMenuItem(START_GAME, mStartButtonTRegion);
		mStartScene.addMenuItem(backMenuItem);
		

		
		mStartScene.buildAnimations();

		// The background is turned off so the game scene shows through the overlay.
		mStartScene.setBackgroundEnabled(false);

		mStartScene.setOnMenuItemClickListener(this);
	}
	
	protected void createResultsScene(){
		int xPosition = SCREEN_WIDTH_ADJS;
		int yPosition = 60 - SCREEN_WIDTH_ADJS_Y;

		// Sprites and texts are created once here, and DisplayResults attaches them for each
		// round.
		mResultsScene = new Scene(1);
		
		mResultsScene.setBackgroundEnabled(false);

		mResultsScene.setOnSceneTouchListener(this);
		
		resultsFrameSprite = new Sprite (xPosition+45, yPosition+30, mResultFrameTRegion);
		gameOverSprite = new Sprite (xPosition+155, yPosition+135, mGameOverTRegion);
		
		mbuttonRestartSprite = new Sprite(xPosition + 50, yPosition+385, mMenuRestartTextureRegion);
		mbuttonPracticeSprite = new Sprite(xPosition + 300, yPosition+385, mMenuPracticeTextureRegion);
		mbuttonMainSprite = new Sprite(xPosition + 550, yPosition+385, mMenuMainTextureRegion);
		
		resultButtonOpenFeint = new Sprite(xPosition + 370, yPosition + 75, mOpenFLogoTextureRegion);
		LeaderBoardSprite = new Sprite(xPosition + 492, yPosition + 75, mOpenFLeaderBoardTRegion);
		AchievmentSprite = new Sprite(xPosition + 615, yPosition + 75, mOpenFAchievmentTRegion);

		mResultsScene.setOnAreaTouchListener(this);
		 
		 resultNoWordsCtext = new ChangeableText(xPosition + 590, yPosition+185, mScoreInfoFont, "", 4);
		 resultAccuracyCtext = new ChangeableText(xPosition + 590, yPosition+225, mScoreInfoFont, "", 4);
		 resultScoreCtext = new ChangeableText(xPosition + 590, yPosition+285, mScoreInfoFont, "", 4);
		 resultHighCtext = new ChangeableText(xPosition + 345, yPosition+302, mTypeWriterFont, "High", 4);

		 resultNoWordsCtext.setScale(0.75f);
		 resultAccuracyCtext.setScale(0.75f);
		 
		 resultNoWordsCtext.setColor(1, 0.83f, 0);
		 resultAccuracyCtext.setColor(1, 0.83f, 0);
		 resultScoreCtext.setColor(1, 0.83f, 0);
		 resultHighCtext.setScale(0.65f);
		 resultHighCtext.setColor(1, 0.83f, 0);
		 
	     // The item rows are 50 units apart, starting 75 below the layout origin.
	     int yPos = yPosition + 75;
	     itemFreezeColCtext = new ChangeableText(xPosition + 155, yPos, mScoreInfoFont, "", 4);
	     itemRepairColCtext = new ChangeableText(xPosition + 155, yPos+50, mScoreInfoFont, "", 4);
	     itemX2ColCtext= new ChangeableText(xPosition + 155, yPos+100, mScoreInfoFont, "", 4);
	     itemX10ColCtext = new ChangeableText(xPosition + 155, yPos+150, mScoreInfoFont, "", 4);
	    
	     itemStarColCtext = new ChangeableText(xPosition + 155, yPos+200, mScoreInfoFont, "", 4);
	     
	     itemFreezeColCtext.setScale(0.53f);
	     itemRepairColCtext.setScale(0.53f);
	     itemX2ColCtext.setScale(0.53f);
	     itemX10ColCtext.setScale(0.53f);
	     itemStarColCtext.setScale(0.53f);
	     
	     itemFreezeColCtext.setColor(1, 0.83f, 0);
	     itemRepairColCtext.setColor(1, 0.83f, 0);
	     itemX2ColCtext.setColor(1, 0.83f, 0);
	     itemX10ColCtext.setColor(1, 0.83f, 0);
	     itemStarColCtext.setColor(1, 0.83f, 0);
	     
	     // Lifetime item totals sit beside the per-round counts and are re-centred at x 270 in
	     // DisplayResults.
	     itemFreezeTotCtext = new ChangeableText(xPosition + 255, yPos, mScoreInfoFont, "", 12);
	     itemRepairTotCtext = new ChangeableText(xPosition + 255, yPos+50, mScoreInfoFont, "", 12);
	     itemX2TotCtext = new ChangeableText(xPosition + 255, yPos+100, mScoreInfoFont, "", 12);
	     itemX10TotCtext = new ChangeableText(xPosition + 255, yPos+150, mScoreInfoFont, "", 12);
	     itemStarTotCtext = new ChangeableText(xPosition + 255, yPos+200, mScoreInfoFont, "", 12);
		    
	     itemFreezeTotCtext.setScale(0.4f);
	     itemRepairTotCtext.setScale(0.4f);
	     itemX2TotCtext.setScale(0.4f);
	     itemX10TotCtext.setScale(0.4f);
	     itemStarTotCtext.setScale(0.4f);
	     
	     itemFreezeTotCtext.setColor(0.84f, 0.84f, 0.84f);
	     itemRepairTotCtext.setColor(0.84f, 0.84f, 0.84f);
	     itemX2TotCtext.setColor(0.84f, 0.84f, 0.84f);
	     itemX10TotCtext.setColor(0.84f, 0.84f, 0.84f);
	     itemStarTotCtext.setColor(0.84f, 0.84f, 0.84f);

	     mSlash1Sprite = new Sprite(xPosition + 90, yPos+85, mSlashTRegion);
	     mSlash2Sprite = new Sprite(xPosition + 90, yPos+235, mSlashTRegion);
	     
	 }
		
	
protected void createMenuScene() {
	// The pause menu attached by onPause; its items close it, restart, or return to the level
	// scene.
	mMenuScene = new MenuScene(this.mCamera);

		final SpriteMenuItem resumeMenuItem = new SpriteMenuItem(MENU_RESUME, mMenuResumeTextureRegion);
	    resumeMenuItem.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA); 
		mMenuScene.addMenuItem(resumeMenuItem);
		
		final SpriteMenuItem resetMenuItem = new SpriteMenuItem(MENU_RESET, mMenuRestartTextureRegion);
	    resetMenuItem.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		mMenuScene.addMenuItem(resetMenuItem);
		
		final SpriteMenuItem quitMenuItem = new SpriteMenuItem(MENU_BACK_LEVEL, mMenuMainTextureRegion);
	    quitMenuItem.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		mMenuScene.addMenuItem(quitMenuItem);
		
		mMenuScene.buildAnimations();

		mMenuScene.setBackgroundEnabled(false);

		mMenuScene.setOnMenuItemClickListener(this);
	}


			protected void createAboutScene() {
				// A one-item overlay whose image closes it when clicked.
				mAboutScene = new MenuScene(this.mCamera);

				final SpriteMenuItem backMenuItem = new SpriteMenuItem(ABOUT_EXIT, mAboutTextureRegion);
				backMenuItem.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
				mAboutScene.addMenuItem(backMenuItem);
				
				mAboutScene.buildAnimations();

				mAboutScene.setBackgroundEnabled(false);

				mAboutScene.setOnMenuItemClickListener(this);
			}

	// ===========================================================
	// Methods
	// ===========================================================
	
	protected void createPauseScene() 
	{
		// The pause overlay dims the whole game with one rectangle and darkens a 265-unit side
		// panel where the three buttons sit.
		int pointX = SCREEN_WIDTH_ADJS ;
		int pointY = 60 - SCREEN_WIDTH_ADJS_Y ;

		pauseScene = new Scene(1) ;
		pauseScene.setBackgroundEnabled(false) ;
		
		Rectangle pauseBG = new Rectangle(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT) ;
		pauseBG.setColor(0.0f, 0.0f, 0.0f) ;
		pauseBG.setAlpha(0.4f) ;
		pauseScene.attachChild(pauseBG) ;
		
		Rectangle sideBG = new Rectangle(CAMERA_WIDTH - 265, 0, 265, CAMERA_HEIGHT) ;
		sideBG.setColor(0.0f, 0.0f, 0.0f) ;
		sideBG.setAlpha(0.4f) ;
		pauseScene.attachChild(sideBG) ;
		
		// The buttons start 100 units below the origin and sit 100 units apart.
		pointY +=100 ;
		/* RESUME BUTTON */
		int tempSPosX = 570 ;
		final Sprite resumeButton = new Sprite(pointX+tempSPosX, pointY, mMenuResumeTextureRegion)
		{
			// Each pause button overrides its own touch handling and acts on the press.
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
				        float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				switch (pSceneTouchEvent.getAction()) 
				{
					case TouchEvent.ACTION_DOWN:
						displayPauseScene(false) ;
						hideAdRect() ;
						break ;
				}
				return true ;
			}
		} ;
		pauseScene.attachChild(resumeButton) ;
		pauseScene.registerTouchArea(resumeButton) ;
		
		int buttonSpace = 100 ;
		/* RESTART BUTTON */
		final Sprite restartButton = new Sprite(pointX+tempSPosX, pointY+buttonSpace, mMenuRestartTextureRegion)
		{
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
				        float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				switch (pSceneTouchEvent.getAction()) 
				{
					case TouchEvent.ACTION_DOWN:
						// The overlay is closed before ResetGame rebuilds the scene, and the
						// rectangle ad is hidden while the banner is shown.
						displayPauseScene(false) ;
						ResetGame() ;
						hideAdRect() ;
						showAd() ;
						break ;
				}
				return true ;
			}
		} ;
		pauseScene.attachChild(restartButton) ;
		pauseScene.registerTouchArea(restartButton) ;
		
		buttonSpace = 200 ;
		/* MAIN MENU BUTTON */
		final Sprite mainMenuButton = new Sprite(pointX+tempSPosX, pointY+buttonSpace, mMenuMainTextureRegion)
		{
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
				        float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				switch (pSceneTouchEvent.getAction())
				{
					case TouchEvent.ACTION_DOWN:
						setPause = false ;
						if(setMusic)
						{
							mMusic.play() ;
						}
						// currentSprite is set before the scene switch so later release and move
						// events match this button.
						currentSprite = this ;
						displayPauseScene(false) ;
						DisplayLevelScene() ;
						hideAdRect() ;
						showAd() ;
						break ;
				}
				return true ;
			}
		} ;

		pauseScene.attachChild(mainMenuButton) ;
		pauseScene.registerTouchArea(mainMenuButton) ;
	}
	private void displayPauseScene(boolean show) 
	{
		// Works on whatever scene the engine shows, so it must be called while the game scene is
		// current.
		if(show)
		{
			this.mEngine.getScene().setChildScene(pauseScene, false, true, true) ;
		}
		else
		{
			this.mEngine.getScene().clearChildScene() ;
		}
	}

	private void DisplayTitleScene() 
	{
		// Each call registers a new 0.3-second one-shot handler that puts all six title buttons
		// back to scale 1 and then unregisters itself.
		getEngine().setScene(mTitleScene) ;
		// One-shot timer (no repeat) that puts every title button back to normal scale 0.3 s after
		// the scene is shown. Each call registers a new handler, which removes itself once it has
		// run.
		mTitleScene.registerUpdateHandler(new TimerHandler(0.3f, false, new ITimerCallback() 
		{ 
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) 
			{ 
				mTitleScene.unregisterUpdateHandler(pTimerHandler);
				/* Scale sprites */
				buttonPlay.setScale(1.0f) ;
				buttonSettings.setScale(1.0f) ;
				buttonQuit.setScale(1.0f) ;
				buttonHelp.setScale(1.0f) ;
				buttonFacebook.setScale(1.0f) ;
				buttonTwitter.setScale(1.0f) ;
			}
		})) ;
	}
	private void DisplayLevelScene() 
	{
		// After a very short delay, all level-scene buttons and the last zoomed frame are returned
		// to normal size.
		getEngine().setScene(mLevelScene) ;
		mLevelScene.registerUpdateHandler(new TimerHandler(0.01f, false, new ITimerCallback() 
		{ 
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) 
			{ 
				mLevelScene.unregisterUpdateHandler(pTimerHandler);
				/* Scale sprites */
				levelButtonBack.setScale(1.0f) ;
				levelButtonOpenFeint.setScale(1.0f) ;
				ZoomNormalLevelSprite() ;
			}
		})) ;
	}
	
	private void AnimatePlayButton()
	{
		// One cycle lasts 1.5 seconds: shrink from 1.0 to 0.5, grow to 1.5, return to 1.0, then
		// repeat forever.
		LoopEntityModifier EntityModifier = new LoopEntityModifier(null, LoopEntityModifier.LOOP_CONTINUOUS, null
				,new SequenceEntityModifier(
						 new ScaleModifier(0.5f, 1.0f, 0.5f)
						,new ParallelEntityModifier(new ScaleModifier(0.5f, 0.5f, 1.5f))
						,new ParallelEntityModifier(new ScaleModifier(0.5f, 1.5f, 1.f))
				)) ;
		
		buttonPlay.registerEntityModifier(EntityModifier) ;
	}
	
	private void placeLevelsOrder(Scene scene) 
	{
		// The four mode frames sit 200 units apart in one row; their score texts are children of
		// each frame, so their coordinates are relative to the frame.
		int pointX = SCREEN_WIDTH_ADJS ;
		int pointY = 60 - SCREEN_WIDTH_ADJS_Y ;
		
		float levelOffsetX = 9 ;
		float levelOffsetY = 20 ;
		float offsetX = 200 ;
		float fsPosX = pointX + levelOffsetX ;
		float fsPosY = pointY + levelOffsetY ;
		
		// Classic frame texts; UpdateLevelInfo later centres them on x 90 of the frame.
		Sprite sprite = placeLevel(fsPosX, fsPosY, scene, mLevelFrameClassic) ;
		
		/* Game 1 */
		game0ScoreCtext = new ChangeableText(90, 158, mScoreInfoFont, "0", 4) ;
		game0NoWordsCtext = new ChangeableText(90, 228, mScoreInfoFont, "0", 4) ;
		game0AccuracyCtext = new ChangeableText(90, 298, mScoreInfoFont, "100%", 4) ;
		
		game0ScoreCtext.setScale(0.75f) ;
		game0NoWordsCtext.setScale(0.75f) ;
		game0AccuracyCtext.setScale(0.75f) ;
		
		game0ScoreCtext.setColor(1.0f, 0.83f, 0.0f) ;
		game0NoWordsCtext.setColor(1.0f, 0.83f, 0.0f) ;
		game0AccuracyCtext.setColor(1.0f, 0.83f, 0.0f) ;

		sprite.attachChild(game0ScoreCtext) ;
		sprite.attachChild(game0NoWordsCtext) ;
		sprite.attachChild(game0AccuracyCtext) ;
		
		fsPosX += offsetX ;
		// Arcade frame, 200 units to the right.
		sprite = placeLevel(fsPosX, fsPosY, scene, mLevelFrameArcade) ;
		
		/* Game 2 */
		game1ScoreCtext = new ChangeableText(90, 158, mScoreInfoFont, "0", 4) ;
		game1NoWordsCtext = new ChangeableText(90, 228, mScoreInfoFont, "0", 4) ;
		game1AccuracyCtext = new ChangeableText(90, 298, mScoreInfoFont, "100%", 4) ;
		
		game1ScoreCtext.setScale(0.75f) ;
		game1NoWordsCtext.setScale(0.75f) ;
		game1AccuracyCtext.setScale(0.75f) ;
		
		game1ScoreCtext.setColor(1.0f, 0.83f, 0.0f) ;
		game1NoWordsCtext.setColor(1.0f, 0.83f, 0.0f) ;
		game1AccuracyCtext.setColor(1.0f, 0.83f, 0.0f) ;

		sprite.attachChild(game1ScoreCtext) ;
		sprite.attachChild(game1NoWordsCtext) ;
		sprite.attachChild(game1AccuracyCtext) ;
		
		fsPosX += offsetX ;
		// Authors frame.
		sprite = placeLevel(fsPosX, fsPosY, scene, mLevelFrameAuthors) ;

		/* Game 3 */
		game2ScoreCtext = new ChangeableText(90, 158, mScoreInfoFont, "0", 4) ;
		game2NoWordsCtext = new ChangeableText(90, 228, mScoreInfoFont, "0", 4) ;
		game2AccuracyCtext = new ChangeableText(90, 298, mScoreInfoFont, "100%", 4) ;
		
		game2ScoreCtext.setScale(0.75f) ;
		game2NoWordsCtext.setScale(0.75f) ;
		game2AccuracyCtext.setScale(0.75f) ;
		
		game2ScoreCtext.setColor(1.0f, 0.83f, 0.0f) ;
		game2NoWordsCtext.setColor(1.0f, 0.83f, 0.0f) ;
		game2AccuracyCtext.setColor(1.0f, 0.83f, 0.0f) ;

		sprite.attachChild(game2ScoreCtext) ;
		sprite.attachChild(game2NoWordsCtext) ;
		sprite.attachChild(game2AccuracyCtext) ;
		
		fsPosX += offsetX ;
		// Spelling frame.
		sprite = placeLevel(fsPosX, fsPosY, scene, mLevelFrameSpelling) ;
		
		/* Game 4 */
		game3ScoreCtext = new ChangeableText(90, 158, mScoreInfoFont, "0", 4) ;
		game3NoWordsCtext = new ChangeableText(90, 228, mScoreInfoFont, "0", 4) ;
		game3AccuracyCtext = new ChangeableText(90, 298, mScoreInfoFont, "100%", 4) ;
		
		game3ScoreCtext.setScale(0.75f) ;
		game3NoWordsCtext.setScale(0.75f) ;
		game3AccuracyCtext.setScale(0.75f) ;
		
		game3ScoreCtext.setColor(1.0f, 0.83f, 0.0f) ;
		game3NoWordsCtext.setColor(1.0f, 0.83f, 0.0f) ;
		game3AccuracyCtext.setColor(1.0f, 0.83f, 0.0f) ;

		sprite.attachChild(game3ScoreCtext) ;
		sprite.attachChild(game3NoWordsCtext) ;
		sprite.attachChild(game3AccuracyCtext) ;
	}
	
	private Sprite placeLevel(float pX, float pY, Scene scene, TextureRegion tRegion) 
	{
		// The frame is both touchable and visible, and is returned so the caller can attach texts
		// to it.
		Sprite keysFace = new Sprite(pX, pY, tRegion) ;
		scene.registerTouchArea(keysFace) ;
		scene.attachChild(keysFace) ;
		return keysFace ;
	}
	
	private void placeKeysOrder(Scene scene) 
	{
		/* Set keyboard origin */
		int pointX = SCREEN_WIDTH_ADJS ;
		int pointY = 60 - SCREEN_WIDTH_ADJS_Y ;
		
		/* Sets keys offset */
		float keyOffsetFirstX = 18 ;
		float keyOffsetSecondX = 57 ;
		float keyOffsetThirdX = 96 ;
		float keyOffsetFourthX = 89 ;
		float keyOffsetY = 234 ;
		
		float offsetX = 78 ;
		float offsetY = 64 ;
		float sfPosX = pointX + keyOffsetFirstX ;
		float sfPosY = pointY + keyOffsetY ;
		
		/* First row */
		sprite_Q = new Sprite(sfPosX, sfPosY, m64_0021_Letter_Q) ;
		placeKey(sprite_Q, sfPosX, sfPosY, scene) ;
		
		sfPosX += offsetX ;
		sprite_W = new Sprite(sfPosX, sfPosY, m64_0027_Letter_W) ;
		placeKey(sprite_W, sfPosX, sfPosY, scene) ;
		
		sfPosX += offsetX ;
		sprite_E = new Sprite(sfPosX, sfPosY, m64_0009_Letter_E) ;
		placeKey(sprite_E, sfPosX, sfPosY, scene) ;
		
		sfPosX += offsetX ;
		sprite_R = new Sprite(sfPosX, sfPosY, m64_0022_Letter_R) ;
		placeKey(sprite_R, sfPosX, sfPosY, scene) ;
		
		sfPosX += offsetX ;
		sprite_T = new Sprite(sfPosX, sfPosY, m64_0024_Letter_T) ;
		placeKey(sprite_T, sfPosX, sfPosY, scene) ;
		
		sfPosX += offsetX ;
		sprite_Y = new Sprite(sfPosX, sfPosY, m64_0029_Letter_Y) ;
		placeKey(sprite_Y, sfPosX, sfPosY, scene) ;
		
		sfPosX += offsetX ;
		sprite_U = new Sprite(sfPosX, sfPosY, m64_0025_Letter_U) ;
		placeKey(sprite_U, sfPosX, sfPosY, scene) ;
		
		sfPosX += offsetX ;
		sprite_I = new Sprite(sfPosX, sfPosY, m64_0013_Letter_I) ;
		placeKey(sprite_I, sfPosX, sfPosY, scene) ;
		
		sfPosX += offsetX ;
		sprite_O = new Sprite(sfPosX, sfPosY, m64_0019_Letter_O) ;
		placeKey(sprite_O, sfPosX, sfPosY, scene) ;
		
		sfPosX += offsetX ;
		sprite_P = new Sprite(sfPosX, sfPosY, m64_0020_Letter_P) ;
		placeKey(sprite_P, sfPosX, sfPosY, scene) ;
		
		/* Second row */
		sfPosX = pointX + keyOffsetSecondX ;
		sfPosY += offsetY ;
		
		sprite_A = new Sprite(sfPosX, sfPosY, m64_0005_Letter_A) ;
		placeKey(sprite_A, sfPosX, sfPosY, scene) ;
		
		sfPosX += offsetX ;
		sprite_S = new Sprite(sfPosX, sfPosY, m64_0023_Letter_S) ;
		placeKey(sprite_S, sfPosX, sfPosY, scene) ;
		
		sfPosX += offsetX ;
		sprite_D = new Sprite(sfPosX, sfPosY, m64_0008_Letter_D) ;
		placeKey(sprite_D, sfPosX, sfPosY, scene) ;
		
		sfPosX += offsetX ;
		sprite_F = new Sprite(sfPosX, sfPosY, m64_0010_Letter_F) ;
		placeKey(sprite_F, sfPosX, sfPosY, scene) ;
		
		sfPosX += offsetX ;
		sprite_G = new Sprite(sfPosX, sfPosY, m64_0011_Letter_G) ;
		placeKey(sprite_G, sfPosX, sfPosY, scene) ;
		
		sfPosX += offsetX ;
		sprite_H = new Sprite(sfPosX, sfPosY, m64_0012_Letter_H) ;
		placeKey(sprite_H, sfPosX, sfPosY, scene) ;
		
		sfPosX += offsetX ;
		sprite_J = new Sprite(sfPosX, sfPosY, m64_0014_Letter_J) ;
		placeKey(sprite_J, sfPosX, sfPosY, scene) ;
		
		sfPosX += offsetX ;
		sprite_K = new Sprite(sfPosX, sfPosY, m64_0015_Letter_K) ;
		placeKey(sprite_K, sfPosX, sfPosY, scene) ;
		
		sfPosX += offsetX ;
		sprite_L = new Sprite(sfPosX, sfPosY, m64_0016_Letter_L) ;
		placeKey(sprite_L, sfPosX, sfPosY, scene) ;

		/* Third row */
		sfPosX = pointX + keyOffsetThirdX ;
		sfPosY += offsetY ;
		
		sprite_SHIFT = new Sprite(sfPosX, sfPosY, m64_0000_CapsLock) ;
		placeKey(sprite_SHIFT, sfPosX, sfPosY, scene) ;
		
		sfPosX += offsetX ;
		sprite_Z = new Sprite(sfPosX, sfPosY, m64_0030_Letter_Z) ;
		placeKey(sprite_Z, sfPosX, sfPosY, scene) ;
		
		sfPosX += offsetX ;
		sprite_X = new Sprite(sfPosX, sfPosY, m64_0028_Letter_X) ;
		placeKey(sprite_X, sfPosX, sfPosY, scene) ;
		
		sfPosX += offsetX ;
		sprite_C = new Sprite(sfPosX, sfPosY, m64_0007_Letter_C) ;
		placeKey(sprite_C, sfPosX, sfPosY, scene) ;
		
		sfPosX += offsetX ;
		sprite_V = new Sprite(sfPosX, sfPosY, m64_0026_Letter_V) ;
		placeKey(sprite_V, sfPosX, sfPosY, scene) ;
		
		sfPosX += offsetX ;
		sprite_B = new Sprite(sfPosX, sfPosY, m64_0006_Letter_B) ;
		placeKey(sprite_B, sfPosX, sfPosY, scene) ;
		
		sfPosX += offsetX ;
		sprite_N = new Sprite(sfPosX, sfPosY, m64_0018_Letter_N) ;
		placeKey(sprite_N, sfPosX, sfPosY, scene) ;
		
		sfPosX += offsetX ;
		sprite_M = new Sprite(sfPosX, sfPosY, m64_0017_Letter_M) ;
		placeKey(sprite_M, sfPosX, sfPosY, scene) ;

		// Forth row
		sfPosX = pointX + keyOffsetFourthX ;
		sfPosY += offsetY + 4 ;
		sprite_SPACE = new Sprite(sfPosX, sfPosY, mSpacebarTextureRegion) ;
		placeRectangleKey(sprite_SPACE, sfPosX, sfPosY, scene) ;
	}
	
	private void placeKey(Sprite sprite, float pX, float pY, Scene scene) 
	{
		// Each letter key gets a static circle body with density 1; LetterCompare can later make
		// it dynamic so it falls, and the connector then moves the sprite with the body.
		FixtureDef objectFixtureDef = PhysicsFactory.createFixtureDef(
				1,
				0.5f,
				0.5f) ;

		Body body = PhysicsFactory.createCircleBody(this.mPhysicsWorld, sprite, BodyDef.BodyType.StaticBody, objectFixtureDef);
		
		this.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(sprite, body, true, true)) ;

		// Keys go on layer 1 so repairKeys can clear them all with the walls.
		scene.registerTouchArea(sprite) ;
		scene.getChild(1).attachChild(sprite) ;
	}
	
	private void placeRectangleKey(Sprite sprite, float pX, float pY, Scene scene) 
	{
		FixtureDef objectFixtureDef = PhysicsFactory.createFixtureDef(
				1,
				0.5f,
				0.5f) ;
		
		// Box2D sizes are in metres, and AndEngine's default ratio is 32 pixels per metre, so a
		// 640-pixel-wide bar gives a half-width of 640 x 0.5 / 32 = 10.
		final float w = sprite.getWidthScaled() * 0.5f / 32.f ;
		final float h = sprite.getHeightScaled() * 0.5f / 32.f ;
		
		final Vector2[] objectVertices = {
				  new Vector2(w,h)
				  ,new Vector2(-w,h)
				  ,new Vector2(-w,-h)
				  ,new Vector2(w,-h)
				  } ;

		Body body = PhysicsFactory.createPolygonBody(this.mPhysicsWorld, sprite, objectVertices, BodyDef.BodyType.StaticBody, objectFixtureDef);
		
		this.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(sprite, body, true, true)) ;

		scene.registerTouchArea(sprite) ;
		scene.getChild(1).attachChild(sprite) ;
	}
	
	private int getRandomNum(int limit) 
	{
		// Returns a value from 0 up to limit - 1 using a new Random each call; a limit of 0 or
		// less makes nextInt throw.
		int randomNo ;
		do
		{
			Random generator = new Random() ;
			randomNo = generator.nextInt(limit) ;
		}
		while (randomNo < 0) ;
		return randomNo ;
	}
		
	private void addPowerObjects(final float pX, final float pY) {
		// Spawns nothing in practice or while another item exists; otherwise one falls in after 1
		// second and is removed 7 seconds after this call.
		if(isGamePractice == false) {
			if(isSpecialObject == false) {
				isSpecialObject = true;
				// For power fall time
				TimerHandler specialObjectHandler = new TimerHandler(1.0f, false, new ITimerCallback(){				
					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {
						mGameScene.unregisterUpdateHandler(pTimerHandler);
						// Randomvalue
						int numLimit = 8;
						// Classic draws from 0 to 7, which gives only freeze, x2 and x10; other
						// modes draw from 0 to 11, adding repair and star.
						if(gameType == GAME_ARCADE || gameType == GAME_AUTHORS || gameType == GAME_SPELLING) {
							numLimit = 12;
						}
						int randomNo = getRandomNum(numLimit);
						// Only one X10 item per game
						if(isAlreadyItemX10) {
							// Once an x10 has spawned this round, a draw of 7 is repeated until it
							// differs.
							while(randomNo == 7) {
								randomNo = getRandomNum(numLimit);
							}
						}
						// Fixture definition
			            FixtureDef objectFixtureDef = PhysicsFactory.createFixtureDef(1.0f, 0.5f, 0.5f);
			            // Generate special object
			            switch(randomNo) {
			            	// The case index sets the odds, so in classic freeze is 4 in 8, x2 3
			            	// in 8 and x10 1 in 8; in other modes repair and star each get 2 in
			            	// 12.
			            	case 0: // TIME FREEZE
			            		specialObjectSprite = new Sprite(pX, pY, mTimeFreezeTxReg);
			            		break;
			            	case 1: // TIME FREEZE
			            		specialObjectSprite = new Sprite(pX, pY, mTimeFreezeTxReg);
			            		break;
			            	case 2: // TIME FREEZE
			            		specialObjectSprite = new Sprite(pX, pY, mTimeFreezeTxReg);
			            		break;
			            	case 3: // TIME FREEZE
			            		specialObjectSprite = new Sprite(pX, pY, mTimeFreezeTxReg);
			            		break;
			            	case 4: // MULTIPLY
			            		specialObjectSprite = new Sprite(pX, pY, mMultiplyTxReg);
			            		break;
			            	case 5: // MULTIPLY
			            		specialObjectSprite = new Sprite(pX, pY, mMultiplyTxReg);
			            		break;
			            	case 6: // MULTIPLY
			            		specialObjectSprite = new Sprite(pX, pY, mMultiplyTxReg);
			            		break;
			            	case 7: // X10
			            		specialObjectSprite = new Sprite(pX, pY, mMultiply10TxReg);
			            		isAlreadyItemX10 = true;
			            		break;
			            	case 8: // KEY REPAIR
			            		specialObjectSprite = new Sprite(pX, pY, mKeyRepairTxReg);
			            		break;
			            	case 9: // KEY REPAIR
			            		specialObjectSprite = new Sprite(pX, pY, mKeyRepairTxReg);
			            		break;
			            	case 10: // STAR
			            		specialObjectSprite = new Sprite(pX, pY, mStarTxReg);
			            		break;
			            	case 11: // STAR
			            		specialObjectSprite = new Sprite(pX, pY, mStarTxReg);
			            		break;
			            	default:
			            		specialObjectSprite = new Sprite(pX, pY, mMultiplyTxReg);
			            }
			            // The item is a dynamic box, so gravity from the accelerometer moves it
			            // around inside the walls.
			            specialObjectBody = PhysicsFactory.createBoxBody(mPhysicsWorld, specialObjectSprite, BodyType.DynamicBody, objectFixtureDef);
			            specialObjectPhysics = new PhysicsConnector(specialObjectSprite, specialObjectBody, true, true);
			            mPhysicsWorld.registerPhysicsConnector(specialObjectPhysics);
			            // Registering it as a touch area is what lets onAreaTouched collect it.
			            mGameScene.registerTouchArea(specialObjectSprite);	
			            specialObjectSprite.setZIndex(0);
			            mGameScene.getChild(1).attachChild(specialObjectSprite);
					}        				
				});
				mGameScene.registerUpdateHandler(specialObjectHandler);
				// Remove the special object after 7 seconds
				ITimerCallback tcallback =  new ITimerCallback(){
					@Override
					public void onTimePassed(final TimerHandler pTimerHandler) {
						 removePowerObjects();
					}		
			    };
			    // The 7-second removal timer starts together with the 1-second drop timer, so the
			    // item is on screen for about 6 seconds unless collected.
			    specialObjectTimerHandle = new TimerHandler(7.0f, false, tcallback);
			    mGameScene.registerUpdateHandler(specialObjectTimerHandle);
		    }
		}
	}
	private void removePowerObjects() {
		// Undoes every step of addPowerObjects and then allows a new item; it runs both on
		// collection and on the 7-second timeout.
		mGameScene.unregisterUpdateHandler(specialObjectTimerHandle);
		specialObjectTimerHandle = null;
		mGameScene.getChild(1).detachChild(specialObjectSprite);
		mPhysicsWorld.unregisterPhysicsConnector(specialObjectPhysics);
		mPhysicsWorld.destroyBody(specialObjectBody);
		mGameScene.unregisterTouchArea(specialObjectSprite);
		isSpecialObject = false;
	}
	private void jumpKeys(Sprite face) {
		// Only keys that became dynamic after a miss get a kick opposite to gravity, ten times its
		// strength; static keys stay put.
		final Body faceBody = mPhysicsWorld.getPhysicsConnectorManager().findBodyByShape(face);
		if(faceBody.getType() != BodyType.StaticBody) {
			// Push against gravity
			final Vector2 velocity = Vector2Pool.obtain(mGravityX * -10, mGravityY * -10); 
			faceBody.setLinearVelocity(velocity);
			Vector2Pool.recycle(velocity);
		}
	}
	private void repairKeys() {
		// Clear Physics connector
		mPhysicsWorld.clearPhysicsConnectors();
		// Destroy Body
		for(Body body : mPhysicsWorld.getBodies()) {
			mPhysicsWorld.destroyBody(body);
		}
		// detach all children
		mGameScene.getChild(1).detachChildren();
		// This drops every touch area of the game scene, so the speak button is registered again
		// for spelling and any item on screen can no longer be touched.
		mGameScene.getTouchAreas().clear();
		// Recreate walls
	    final FixtureDef wallFixtureDef = PhysicsFactory.createFixtureDef(0, 0.5f, 0.5f); 
	    PhysicsFactory.createBoxBody(this.mPhysicsWorld, ground, BodyType.StaticBody, wallFixtureDef);
	    PhysicsFactory.createBoxBody(this.mPhysicsWorld, roof, BodyType.StaticBody, wallFixtureDef);
	    PhysicsFactory.createBoxBody(this.mPhysicsWorld, left, BodyType.StaticBody, wallFixtureDef);
	    PhysicsFactory.createBoxBody(this.mPhysicsWorld, right, BodyType.StaticBody, wallFixtureDef);
	    mGameScene.getChild(1).attachChild(ground);
	    mGameScene.getChild(1).attachChild(roof);
	    mGameScene.getChild(1).attachChild(left);
	    mGameScene.getChild(1).attachChild(right);
	    if(gameType == GAME_SPELLING) {
	        mGameScene.registerTouchArea(speakImage);
	    }
		placeKeysOrder(mGameScene);
	}

    private void typeText(final Sprite face)
    {

        // Input is ignored while isEntryPaused is set after a wrong word; the work runs on the
        // update thread so it does not overlap with timers and physics.
        if(!isEntryPaused)
        {
            runOnUpdateThread(new Runnable() {

                @Override
                public synchronized void run() {

                    if(setHaptic) {
                        // A 40-millisecond vibration for each key press.
                        hapticJump.vibrate(40);
                    }

                    // Space and caps lock cancel any pending auto-unlock and use the space bar
                    // sound.
                    if(face == sprite_SPACE || face == sprite_SHIFT) {
                        capsAutoUnlock = false;
                        if(setAudio) {
                            mSpaceBarSound.play();
                        }
                    }
                    else {
                        if(setAudio) {
                            mTypingSound.play();
                        }
                    }

                    // Caps lock keeps its pressed look instead of getting the bounce.
                    if(face != sprite_SHIFT) {
                        ZoomKeySprite(face); //This is the zoom whenever you touch one
                    }

                    // With caps lock on, the letter is uppercase and caps lock is set to turn off
                    // after this key, so it behaves like a one-shot shift.
                    if(face == sprite_A) {
                        if(capsLock) {
                            typedString = typedString + "A";
                            capsAutoUnlock = true;
                        }
                        else {
                            typedString = typedString + "a";
                        }
                    }
                    else if(face == sprite_B) {
                        if(capsLock) {
                            typedString = typedString + "B";
                            capsAutoUnlock = true;
                        }
                        else {
                            typedString = typedString + "b";
                        }
                    }
                    else if(face == sprite_C) {
                        if(capsLock) {
                            typedString = typedString + "C";
                            capsAutoUnlock = true;
                        }
                        else {
                            typedString = typedString + "c";
                        }
                    }
                    else if(face == sprite_D) {
                        if(capsLock) {
                            typedString = typedString + "D";
                            capsAutoUnlock = true;
                        }
                        else {
                            typedString = typedString + "d";
                        }
                    }
                    else if(face == sprite_E) {
                        if(capsLock) {
                            typedString = typedString + "E";
                            capsAutoUnlock = true;
                        }
                        else {
                            typedString = typedString + "e";
                        }
                    }
                    else if(face == sprite_F) {
                        if(capsLock) {
                            typedString = typedString + "F";
                            capsAutoUnlock = true;
                        }
                        else {
                            typedString = typedString + "f";
                        }
                    }

                    else if(face == sprite_G) {
                        if(capsLock) {
                            typedString = typedString + "G";
                            capsAutoUnlock = true;
                        }
                        else {
                            typedString = typedString + "g";
                        }
                    }

                    else if(face == sprite_H) {
                        if(capsLock) {
                            typedString = typedString + "H";
                            capsAutoUnlock = true;
                        }
                        else {
                            typedString = typedString + "h";
                        }
                    }

                    else if(face == sprite_I) {
                        if(capsLock) {
                            typedString = typedString + "I";
                            capsAutoUnlock = true;
                        }
                        else {
                            typedString = typedString + "i";
                        }
                    }

                    else if(face == sprite_J) {
                        if(capsLock) {
                            typedString = typedString + "J";
                            capsAutoUnlock = true;
                        }
                        else {
                            typedString = typedString + "j";
                        }
                    }

                    else if(face == sprite_K) {
                        if(capsLock) {
                            typedString = typedString + "K";
                            capsAutoUnlock = true;
                        }
                        else {
                            typedString = typedString + "k";
                        }
                    }

                    else if(face == sprite_L) {
                        if(capsLock) {
                            typedString = typedString + "L";
                            capsAutoUnlock = true;
                        }
                        else {
                            typedString = typedString + "l";
                        }
                    }

                    else if(face == sprite_M) {
                        if(capsLock) {
                            typedString = typedString + "M";
                            capsAutoUnlock = true;
                        }
                        else {
                            typedString = typedString + "m";
                        }
                    }

                    else if(face == sprite_N) {
                        if(capsLock) {
                            typedString = typedString + "N";
                            capsAutoUnlock = true;
                        }
                        else {
                            typedString = typedString + "n";
                        }
                    }

                    else if(face == sprite_O) {
                        if(capsLock) {
                            typedString = typedString + "O";
                            capsAutoUnlock = true;
                        }
                        else {
                            typedString = typedString + "o";
                        }
                    }

                    else if(face == sprite_P) {
                        if(capsLock) {
                            typedString = typedString + "P";
                            capsAutoUnlock = true;
                        }
                        else {
                            typedString = typedString + "p";
                        }
                    }

                    else if(face == sprite_Q) {
                        if(capsLock) {
                            typedString = typedString + "Q";
                            capsAutoUnlock = true;
                        }
                        else {
                            typedString = typedString + "q";
                        }
                    }

                    else if(face == sprite_R) {
                        if(capsLock) {
                            typedString = typedString + "R";
                            capsAutoUnlock = true;
                        }
                        else {
                            typedString = typedString + "r";
                        }
                    }

                    else if(face == sprite_S) {
                        if(capsLock) {
                            typedString = typedString + "S";
                            capsAutoUnlock = true;
                        }
                        else {
                            typedString = typedString + "s";
                        }
                    }

                    else if(face == sprite_T) {
                        if(capsLock) {
                            typedString = typedString + "T";
                            capsAutoUnlock = true;
                        }
                        else {
                            typedString = typedString + "t";
                        }
                    }

                    else if(face == sprite_U) {
                        if(capsLock) {
                            typedString = typedString + "U";
                            capsAutoUnlock = true;
                        }
                        else {
                            typedString = typedString + "u";
                        }
                    }

                    else if(face == sprite_V) {
                        if(capsLock) {
                            typedString = typedString + "V";
                            capsAutoUnlock = true;
                        }
                        else {
                            typedString = typedString + "v";
                        }
                    }

                    else if(face == sprite_W) {
                        if(capsLock) {
                            typedString = typedString + "W";
                            capsAutoUnlock = true;
                        }
                        else {
                            typedString = typedString + "w";
                        }
                    }

                    else if(face == sprite_X) {
                        if(capsLock) {
                            typedString = typedString + "X";
                            capsAutoUnlock = true;
                        }
                        else {
                            typedString = typedString + "x";
                        }
                    }

                    else if(face == sprite_Y) {
                        if(capsLock) {
                            typedString = typedString + "Y";
                            capsAutoUnlock = true;
                        }
                        else {
                            typedString = typedString + "y";
                        }
                    }

                    else if(face == sprite_Z) {
                        if(capsLock) {
                            typedString = typedString + "Z";
                            capsAutoUnlock = true;
                        }
                        else {
                            typedString = typedString + "z";
                        }
                    }
                    else if(face == sprite_SPACE) {
                        typedString = typedString + " ";
                    }
                    else if(face == sprite_SHIFT) {
                        if(capsLock) {
                            capsLock = false;
                            ZoomNormalCapsLock(face);
                        }
                        else {
                            capsLock = true;
                            ZoomOutCapsLock(face);
                        }
                        bufferSprite = face;
                    }

                    // Only characters are compared; toggling caps lock changes nothing in the
                    // typed text.
                    if(face != sprite_SHIFT) {
                        textTyped.setText(typedString);
                        LetterCompare(face);
                    }

                    // The body lookup or kick can fail for this sprite, and the empty catch keeps
                    // typing going when it does.
                    try {
                        jumpKeys(face);
                    }
                    catch (Exception e2) {
                    }

                    // For example caps lock then 'a' types "A" and turns caps lock off here,
                    // restoring its key scale.
                    if(capsLock && capsAutoUnlock)
                    {
                        //auto-unlock caps lock after a capital letter was added
                        capsLock = false;
                        capsAutoUnlock = false;
                        ZoomNormalCapsLock(bufferSprite);
                        if(setAudio) {
                            mSpaceBarSound.play();
                        }
                    }
                }
            });
        }
    }

    private void saytheWord(String wordToBeSaid) {

        // QUEUE_FLUSH drops any speech still queued, so repeated taps do not pile up.
        mTextSpeech.speak(wordToBeSaid, TextToSpeech.QUEUE_FLUSH, null);
    }

	protected void ZoomKeySprite(Sprite key) {
		// The key shrinks to 0.75 and back in 0.14 seconds, for press feedback.
		SequenceEntityModifier EntityModifier =
			new SequenceEntityModifier(
				new ScaleModifier(0.07f, 1f, 0.75f),
				new ParallelEntityModifier(
					new ScaleModifier(0.07f, 0.75f, 1f)
				)
			);
		key.registerEntityModifier(EntityModifier);
	}
	protected void ZoomButtonSprite(Sprite button) {
	    // Skips if already enlarged, so repeated presses do not stack zoom animations.
	    if(button.getScaleX()>1) return;
	    else button.registerEntityModifier(new ScaleModifier( .1f, 1, 1.3f ));
	}
	protected void ZoomNormalButtonSprite() {
		// Returns a zoomed button from 1.3 to 1; a sprite already at scale 1 is left alone.
		if(currentSprite.getScaleX() == 1) return;
		else currentSprite.registerEntityModifier(new ScaleModifier( 0.1f, 1.3f, 1));
	}
	protected void ZoomInLevelSprite(Sprite cSprite, TextureRegion fTexture) {
		// Zooms a new level frame only when the previous one is back at normal size, then
		// remembers it for ZoomNormalLevelSprite.
		if(lastLevelSprite.getScaleX()>1) return;
		else {
			lastLevelSprite = cSprite;
		    lastLevelSprite.registerEntityModifier(new ScaleModifier( .1f, 1, 1.1f ));
		}
	}
	protected void ZoomNormalLevelSprite() {
		if(lastLevelSprite.getScaleX() == 1) return;
		else lastLevelSprite.registerEntityModifier(new ScaleModifier( 0.1f, 1.1f, 1 ));
	}
	protected void ZoomOutCapsLock(Sprite capslock) {
		// Caps lock shows its on state by staying at 0.8 scale until ZoomNormalCapsLock runs.
		capslock.registerEntityModifier(new ScaleModifier( .1f, 1, 0.8f ));
	}
	protected void ZoomNormalCapsLock(Sprite capslock) {
		capslock.registerEntityModifier(new ScaleModifier( .1f, 0.8f, 1 ));
	}
	protected void ZoomWords(ChangeableText words , float start, float stop) {
		// Words and marks animate over 0.4 seconds between the given scales.
		words.registerEntityModifier(new ScaleModifier( .4f, start, stop ));
	}
	protected void ZoomSprite(Sprite sprite , float start, float stop) {
		sprite.registerEntityModifier(new ScaleModifier( .4f, start, stop ));
	}
	/**
	 * Rocks the sprite back and forth in a long loop
	 */
	protected void DanceSprite(Sprite sprite) {
		// Each cycle tilts to 6 and then 16 degrees twice, jumps to the opposite side and does the
		// same, then snaps back to 0; it lasts about 1.84 seconds and repeats 1000 times.
		LoopEntityModifier EntityModifier =
		new LoopEntityModifier(	
			null, 
			1000,
			null,
			new SequenceEntityModifier(
			    new RotationModifier(0.001f, 0f, 6f),
			    new RotationModifier(0.46f, 6f, 16f),
			    new RotationModifier(0.46f, 6f, 16f),
			    
			    new RotationModifier(0.001f, 16f, -6f),
				new RotationModifier(0.46f, -6f, -16f),
			    new RotationModifier(0.46f, -6f, -16f),
			    
			    new RotationModifier(0.001f, -16f, 0f)
			)
		);
		sprite.registerEntityModifier(EntityModifier);
	}
	protected void loadInitialSetting() {
		// Default settings are set up before SetSettings reads them.
		UserData
			Settings = new UserData();
		Settings.SetDefaultSetup(this);		
	}
	private void UpdateLevelInfo() {
		UserData
			ScoreData = new UserData();
		// Each mode's record is a comma list in the order score, words, accuracy, lifetime total,
		// as DisplayResults writes it; a field that is not an integer makes parseInt throw.
		String[] 
			game0Score = ScoreData.ReadScore(this, 0).split(","),
			game1Score = ScoreData.ReadScore(this, 1).split(","),
			game2Score = ScoreData.ReadScore(this, 2).split(","),
			game3Score = ScoreData.ReadScore(this, 3).split(",");
		game0ScoreCtext.setText(game0Score[0]);
		game0NoWordsCtext.setText(game0Score[1]);
		game0AccuracyCtext.setText(game0Score[2] + "%");
		
		game1ScoreCtext.setText(game1Score[0]);
		game1NoWordsCtext.setText(game1Score[1]);
		game1AccuracyCtext.setText(game1Score[2] + "%");
		
		game2ScoreCtext.setText(game2Score[0]);
		game2NoWordsCtext.setText(game2Score[1]);
		game2AccuracyCtext.setText(game2Score[2] + "%");
		
		game3ScoreCtext.setText(game3Score[0]);
		game3NoWordsCtext.setText(game3Score[1]);
		game3AccuracyCtext.setText(game3Score[2] + "%");
		
		// These parsed bests feed ResetGame and CheckForAchivements, so this must run before a
		// round starts.
		game0BestScore = Integer.parseInt(game0Score[0]);
		game1BestScore = Integer.parseInt(game1Score[0]);
		game2BestScore = Integer.parseInt(game2Score[0]);
		game3BestScore = Integer.parseInt(game3Score[0]);
		game0BestNumWords = Integer.parseInt(game0Score[1]);
		game1BestNumWords = Integer.parseInt(game1Score[1]);
		game2BestNumWords = Integer.parseInt(game2Score[1]);
		game3BestNumWords = Integer.parseInt(game3Score[1]);
		game0BestAccuracy = Integer.parseInt(game0Score[2]);
		game1BestAccuracy = Integer.parseInt(game1Score[2]);
		game2BestAccuracy = Integer.parseInt(game2Score[2]);
		game3BestAccuracy = Integer.parseInt(game3Score[2]);
		game0TotalScore = Integer.parseInt(game0Score[3]);
		game1TotalScore = Integer.parseInt(game1Score[3]);
		game2TotalScore = Integer.parseInt(game2Score[3]);
		game3TotalScore = Integer.parseInt(game3Score[3]);
		
		// Slot 13 holds the eight lifetime item values in the order DisplayResults writes them.
		String[] items = ScoreData.ReadScore(this, 13).split(",");
		itemBestScore = Integer.parseInt(items[0]);
		itemBestAccuracy = Integer.parseInt(items[1]);
		itemFreezeTotalCount = Integer.parseInt(items[2]);
		itemRepairTotalCount = Integer.parseInt(items[3]);
		itemX2TotalCount = Integer.parseInt(items[4]);
		itemX10TotalCount = Integer.parseInt(items[5]);
		itemStarTotalCount = Integer.parseInt(items[6]);
		itemSpeakTotalCount = Integer.parseInt(items[7]);
		
		// Each text is centred on x 90 of its frame, for example a text 40 units wide goes to x
		// 70.
		game0ScoreCtext.setPosition(90- game0ScoreCtext.getBaseWidth()/2, 158);
		game0NoWordsCtext.setPosition(90- game0NoWordsCtext.getBaseWidth()/2, 228);
		game0AccuracyCtext.setPosition(90- game0AccuracyCtext.getBaseWidth()/2, 298);
		game1ScoreCtext.setPosition(90- game1ScoreCtext.getBaseWidth()/2, 158);
		game1NoWordsCtext.setPosition(90- game1NoWordsCtext.getBaseWidth()/2, 228);
		game1AccuracyCtext.setPosition(90- game1AccuracyCtext.getBaseWidth()/2, 298);
		game2ScoreCtext.setPosition(90- game2ScoreCtext.getBaseWidth()/2, 158);
		game2NoWordsCtext.setPosition(90- game2NoWordsCtext.getBaseWidth()/2, 228);
		game2AccuracyCtext.setPosition(90- game2AccuracyCtext.getBaseWidth()/2, 298);
		game3ScoreCtext.setPosition(90- game3ScoreCtext.getBaseWidth()/2, 158);
		game3NoWordsCtext.setPosition(90- game3NoWordsCtext.getBaseWidth()/2, 228);
		game3AccuracyCtext.setPosition(90- game3AccuracyCtext.getBaseWidth()/2, 298);
	}
	/**
	 * SetSettings - sets all settings
	 */
	private void SetSettings() {
		UserData
			Settings = new UserData();
		// The stored string is "Init," followed by four "Name true" or "Name false" fields and
		// "end"; index 0 is skipped, and any text other than the exact "true" form counts as off.
		String[] 
			data = Settings.ReadSettings(this).split(",");
		if (data[1].contentEquals("Sound true")) 	this.setAudio = true;
		 	else this.setAudio = false;
		if (data[2].contentEquals("Music true")) 	this.setMusic = true;
		 	else this.setMusic = false;
		if (data[3].contentEquals("Vibration true")) this.setHaptic = true;
		 	else this.setHaptic = false;
		if (data[4].contentEquals("UsVoice true")) 	this.setUsVoice = true;
		 	else this.setUsVoice = false;
	}
	/**
	 * Create Exit Dialog
	 */
	private Dialog CreateExitDialog() {
		// Yes ends the activity, which also exits the process through onDestroy.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("\nAre you sure you want to quit?\n")
		.setCancelable(false)
		.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				Tapwriter.this.finish();
			}
		})
		.setNegativeButton("No", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
		    	dialog.cancel();
		    }
		});
		AlertDialog alert = builder.create();
		return alert;
	}
	/**
	 * Create GameBack Dialog
	 */
	private Dialog CreateGameBackDialog() {
		// Yes leaves the round for the level scene the same way as the pause menu's main button.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("\nDo you want to go back to Main menu?\n")
		.setCancelable(false)
		.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				Tapwriter.this.setPause = false;
				if (Tapwriter.this.setMusic) mMusic.play();
				Tapwriter.this.DisplayLevelScene();
				Tapwriter.this.showAd();
			}
		})
		.setNegativeButton("Keep Playing", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
		    	dialog.cancel();
		    }
		});
		AlertDialog alert = builder.create();
		return alert;
	}
	/**
	 * Create GameReset Dialog
	 */
	private Dialog CreateGameResetDialog() {
		// Yes restarts the round in the same mode.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("\nDo you want to reset the game?\n")
		.setCancelable(false)
		.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				Tapwriter.this.ResetGame();
			}
		})
		.setNegativeButton("Keep Playing", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
		    	dialog.cancel();
		    }
		});
		AlertDialog alert = builder.create();
		return alert;
	}
	/**
	 * Create Settings Dialog
	 */
	private Dialog CreateSettingsDialog() {
		// The dialog is built once and reused by showDialog, so the stored settings are read into
		// the check boxes only the first time it opens.
		final CharSequence[] items = {"Sound", "Music", "Vibration", "Voice US(on)/UK(off) needs restart"};
		final boolean[] selectionsSetting = {true, true, true, true};
		final UserData Settings = new UserData();
		//--Parse the stored settings for the AlertDialog
		String[] data = Settings.ReadSettings(this).split(",");
		if (data[1].contentEquals("Sound true")) 	selectionsSetting[0] = true;
		 	else selectionsSetting[0] = false;
		if (data[2].contentEquals("Music true")) 	selectionsSetting[1] = true;
		 	else selectionsSetting[1] = false;
		if (data[3].contentEquals("Vibration true")) selectionsSetting[2] = true;
		 	else selectionsSetting[2] = false;
		if (data[4].contentEquals("UsVoice true")) 	selectionsSetting[3] = true;
		 	else selectionsSetting[3] = false;

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// The dialog writes each toggle back into selectionsSetting, which the OK handler reads;
		// the click listener itself does nothing.
		builder.setTitle("Settings")
		       .setMultiChoiceItems(items, selectionsSetting, 
				     new DialogInterface.OnMultiChoiceClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which, boolean isChecked) {
					}
			       })
			    .setCancelable(false)
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// The new string is rebuilt in the same field order SetSettings expects
						// and saved only on OK.
						String newSetting = "Init,";
						if (selectionsSetting[0]) {
							newSetting += "Sound true,";
							Tapwriter.this.setAudio = true;
						} else {
							newSetting += "Sound false,";
							Tapwriter.this.setAudio = false;
						}
						if (selectionsSetting[1]) {
							newSetting += "Music true,";
							// Turning music on starts it at once and shows the dancing butterfly
							// if it is not attached.
							Tapwriter.this.isInitialMusicRun = false;
							Tapwriter.this.setMusic = true;
							Tapwriter.this.PlayMusic();
							if (Tapwriter.this.dancingButterflySprite.getParent() == null) {
							Tapwriter.this.mTitleScene.attachChild(Tapwriter.this.dancingButterflySprite);
							Tapwriter.this.DanceSprite(Tapwriter.this.dancingButterflySprite);
							}
						} else {
							// Turning music off sets isInitialMusicRun again, so onResume and
							// onPause leave the music alone.
							Tapwriter.this.isInitialMusicRun = true;
							newSetting += "Music false,";
							Tapwriter.this.setMusic = false;
							Tapwriter.this.mMusic.pause();
							Tapwriter.this.mTitleScene.detachChild(Tapwriter.this.dancingButterflySprite);
							Tapwriter.this.dancingButterflySprite.clearUpdateHandlers();
						}
						if (selectionsSetting[2]) {
							newSetting += "Vibration true,";
							Tapwriter.this.setHaptic = true;
						} else {
							newSetting +="Vibration false,";
							Tapwriter.this.setHaptic = false;
						}
						if (selectionsSetting[3]) {
							newSetting += "UsVoice true,";
							Tapwriter.this.setUsVoice = true;
						} else {
							newSetting +="UsVoice false,";
							Tapwriter.this.setUsVoice = false;
						}
						newSetting += "end";
						Settings.WriteSettings(Tapwriter.this, newSetting);
					}
				})
				.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
				    	dialog.cancel();
				    }
				});
		AlertDialog alert = builder.create();
		return alert;
	}
	/**
	 * Create and return a new Splash Dialog
	 */
	private Dialog CreateSplashDialog() {
	    // Full-screen and not cancelable; the field is kept so the onLoadComplete timer can
	    // dismiss it.
	    splashDialog = new Dialog(this, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
	    splashDialog.setContentView(R.layout.splash_dialog);
	    splashDialog.setCancelable(false); 
	    ImageView image = (ImageView) splashDialog.findViewById(R.id.image); 
	    image.setImageResource(R.drawable.splash);
	    return splashDialog;
	}
	private Dialog CreateHelpDialog() {
	    // Full-screen help view from its own layout.
	    Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen); 
	    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	    dialog.setContentView(R.layout.help_dialog);
	    return dialog;
	}
	/**
	 * Show Ad
	 */
	protected void showAd() {
		// The banner ad shows on the level scene, on overlays and after rounds, and is hidden by
		// hideAd.
		mAdvertisement.showAdvertisement();
	}
	/**
	 * Hide an advertisement
	 */
	protected void hideAd() {
		mAdvertisement.hideAdvertisement();
	}
	/**
	 * Show Rectangular Ad
	 */
	protected void showAdRect() {
		mAdvertisementRect.showAdvertisement();
	}
	/**
	 * Hide a Rectangular advertisement
	 */
	protected void hideAdRect() {
		mAdvertisementRect.hideAdvertisement();
	}
	/**
	 * Show Interstitial Ad
	 */
	protected void showAdInterstitial() {
		mAdvertisement_interstitial.showInterstitial();
	}
	private void StartGamePlay(int gameType) {
		// setPause is set before the round starts so backgrounding the app pauses it; the argument
		// repeats the gameType field, which ResetGame reads.
		this.setPause = true;
		this.getEngine().setScene(this.mGameScene);
		this.ResetGame();
	}
	
	private void ResetGame() {

		// A round starts from a clean physics world: all connectors, forces and bodies go,
		// including walls, keys and any power item, before createGameScene builds new ones.
		mPhysicsWorld.clearPhysicsConnectors();
		mPhysicsWorld.clearForces();
		
		for(final Body body : mPhysicsWorld.getBodies()) {
			mPhysicsWorld.destroyBody(body);
		    }

		mPhysicsWorld.reset();
		// Gravity goes back to straight down until the next accelerometer reading.
		mPhysicsWorld.setGravity(new Vector2(0, SensorManager.STANDARD_GRAVITY));
		
		// The old scene is replaced, so its registered timers stop with it.
		mGameScene = null;
		
		createGameScene();
		getEngine().setScene(mGameScene);
		
		isSpecialObject=false;
		isGamePractice = false;
		
		//destroy the timer
		mGameScene.unregisterUpdateHandler(gameScoreMultpTimeHandle);
		scoreMultiplier = 1;
		
		mGameScene.unregisterUpdateHandler(gameAddGameTimeHandle);
		gameTimeAddition = 0;
		
		mGameScene.unregisterUpdateHandler(gameDelayTimeHandle);

		// The pause menu is reset so it can be attached cleanly next time.
		mMenuScene.clearChildScene();
		mMenuScene.reset();
		mResultsScene.unregisterUpdateHandler(resultAddTimeHandle);
		
		typedString = "";
		capsLock = false;
		textTyped.setText("");
		
		finishedWord = "";
		goodTypedString = "";
		
		MainScore = 0;
		correctWords = 0;
		wordCount = 0;
		
		noOfTotalLettersSet = 0;
		noOfTotalLettersTyped = 0;
		
		itemFreezeCollected = 0;
		itemRepairCollected = 0;
		itemX2Collected = 0;
		itemX10Collected = 0;
		itemStarCollected = 0;
		isAlreadyItemX10=false;
		
		textScore.setColor(1f, 0.83f, 0f);
		textGameTimer.setColor(1f, 0.83f, 0f);
		textBestScore.setColor(1f, 0.83f, 0f);
		
		isEntryPaused = false;

		
		mGameScene.detachChild(iconClassicSprite);
		mGameScene.detachChild(iconArcadeSprite);
		mGameScene.detachChild(iconNamesSprite);
		mGameScene.detachChild(iconSpellingSprite);

		// Each mode loads its own best, word count, accuracy and lifetime total, and only its icon
		// is attached.
		if (gameType == GAME_CLASSIC){
			UpdateBestScore(game0BestScore);
			BestNumWords = game0BestNumWords;
			BestAccuracy = game0BestAccuracy;
			
			TotalScore = game0TotalScore;
	        
			mGameScene.getChild(0).attachChild(iconClassicSprite);
		}else if (gameType == GAME_ARCADE){
			UpdateBestScore(game1BestScore);
			BestNumWords = game1BestNumWords;
			BestAccuracy = game1BestAccuracy;
			
			TotalScore = game1TotalScore;
			
			mGameScene.getChild(0).attachChild(iconArcadeSprite);
		}else if (gameType == GAME_AUTHORS){
			UpdateBestScore(game2BestScore);
			BestNumWords = game2BestNumWords;
			BestAccuracy = game2BestAccuracy;
			
			TotalScore = game2TotalScore;
			
			mGameScene.getChild(0).attachChild(iconNamesSprite);
		}else if (gameType == GAME_SPELLING){
			UpdateBestScore(game3BestScore);
			BestNumWords = game3BestNumWords;
			BestAccuracy = game3BestAccuracy;
			
			mGameScene.getChild(0).attachChild(speakImage);
			mGameScene.registerTouchArea(speakImage);
			
			TotalScore = game3TotalScore;
			
			mGameScene.getChild(0).attachChild(iconSpellingSprite);
		}
		
		// The speak button exists only in spelling mode.
		if (gameType != GAME_SPELLING) {
			mGameScene.getChild(0).detachChild(speakImage);
			mGameScene.unregisterTouchArea(speakImage);
		}
		
		mGameScene.getChild(0).detachChild(checkImage);
		mGameScene.getChild(0).detachChild(crossImage);

		// Arrays.asList is backed by the array, so the shuffle reorders the word list in place and
		// each round gets a new order.
		if (gameType == GAME_CLASSIC || gameType == GAME_ARCADE){
			Collections.shuffle(Arrays.asList(threeletterWords));
			Collections.shuffle(Arrays.asList(fourletterWords));
			Collections.shuffle(Arrays.asList(fiveletterWords));
			Collections.shuffle(Arrays.asList(sixletterWords));
			Collections.shuffle(Arrays.asList(sevenletterWords));
			Collections.shuffle(Arrays.asList(eightletterWords));
		}else if (gameType == GAME_AUTHORS){
			Collections.shuffle(Arrays.asList(authorNames));
		}else if (gameType == GAME_SPELLING){
			Collections.shuffle(Arrays.asList(spellingWords));
		}

		// The words are set before the timer, because spelling durations depend on the score and
		// TextArrangement schedules the first spoken word.
		TextArrangement();
		StartGameTimer();
		// The start overlay is modal for updates, so the countdown and power timers wait until the
		// start button is pressed.
		mGameScene.setChildScene(mStartScene, false, true, true);
		showAd();
        ZoomWords(word3, 1.2f, 1f);
        PowerItemsTimer();
		
	}
	
	private void PowerItemsTimer(){
		
		// Any previous power timer is removed before a new repeating one is made.
		mGameScene.unregisterUpdateHandler(gameSpObjectsTimerHandle);
		gameSpObjectsTimerHandle = null;
        final ITimerCallback tSpecialObjectsCallback = new ITimerCallback() {
			public void onTimePassed(
			           final TimerHandler pTimerHandler ) {
				// Items drop at a random x from 0 up to SCREEN_WIDTH_ADJS + 789, so with offset 27
				// anywhere from 0 to 816, just below the top.
				addPowerObjects(getRandomNum(SCREEN_WIDTH_ADJS + 790),2f);
			
			      }
			         };

		// random interval of at least 14 seconds
		int randNo=0;
		// The draw repeats until it reaches at least 14, so the interval is 14 to 39 seconds.
		while (randNo < 14){
			randNo=getRandomNum(40);
		}
		
		gameSpObjectsTimerHandle = new TimerHandler(randNo,true, tSpecialObjectsCallback);
		mGameScene.registerUpdateHandler(gameSpObjectsTimerHandle);
	}
	
	private void TextArrangement(){
		// Word length grows with progress: indexes 0 to 5 use three-letter words, 6 to 10 four, 11
		// to 15 five, 16 to 20 six, 21 to 25 seven, and 26 on eight; each list is read at the same
		// index, so at wordCount 10 the target is fourletterWords[10] and both previews come from
		// fiveletterWords.
		if (gameType == GAME_CLASSIC || gameType == GAME_ARCADE){
		    if (wordCount+2 <=5){
			    word1.setText(threeletterWords[wordCount+2]);
		    }else if (wordCount+2 <=10){
			    word1.setText(fourletterWords[wordCount+2]);
		    }else if (wordCount+2 <=15){
			    word1.setText(fiveletterWords[wordCount+2]);
		    }else if (wordCount+2 <=20){
			    word1.setText(sixletterWords[wordCount+2]);
		    }else if (wordCount+2 <=25){
			    word1.setText(sevenletterWords[wordCount+2]);
		    }else if (wordCount+2 >25){
			    word1.setText(eightletterWords[wordCount+2]);
		    }
	    
		    if (wordCount+1 <=5){
	            word2.setText(threeletterWords[wordCount+1]);
		    }else if (wordCount+1 <=10){
			    word2.setText(fourletterWords[wordCount+1]);
		    }else if (wordCount+1 <=15){
			    word2.setText(fiveletterWords[wordCount+1]);
		    }else if (wordCount+1 <=20){
			    word2.setText(sixletterWords[wordCount+1]);
		    }else if (wordCount+1 <=25){
			    word2.setText(sevenletterWords[wordCount+1]);
		    }else if (wordCount+1 >25){
			    word2.setText(eightletterWords[wordCount+1]);
		    }
	    
		    if (wordCount <=5){
		    	randomWords = threeletterWords;
		    }else if (wordCount <=10){
		    	randomWords = fourletterWords;	
		    }else if (wordCount <=15){
		    	randomWords = fiveletterWords;
		    }else if (wordCount <=20){
		    	randomWords = sixletterWords;	
		    }else if (wordCount <=25){
		    	randomWords = sevenletterWords;
		    }else if (wordCount >25){
		    	randomWords = eightletterWords;	
		    }
	        // randomWords is set here for LetterCompare and the other methods that read the
	        // current word.
	        word3.setText(randomWords[wordCount]);
	        word4.setText(finishedWord);
	        
		}else if (gameType == GAME_AUTHORS){
			// In authors mode the previews are simply the next two names in the shuffled list.
			randomWords = authorNames;
	        word1.setText(randomWords[wordCount+2]);
	        word2.setText(randomWords[wordCount+1]);
	        word3.setText(randomWords[wordCount]);
	        word4.setText(finishedWord);
	        
		}else if (gameType == GAME_SPELLING){
			// In spelling mode nothing is previewed; the target is only spoken.
			randomWords = spellingWords;
	        word1.setText("");
	        word2.setText("");
	        word3.setText(randomWords[wordCount]);
	        word4.setText(finishedWord);
	        
		}
		
	    // An authors or spelling word adds its length to both letter totals and sets its point
	    // value; each miss in LetterCompare takes 3 from both the value and the typed total.
	    if (gameType == GAME_AUTHORS ||gameType == GAME_SPELLING){
	      correctTypeLetters = randomWords[wordCount].length();
	      noOfTotalLettersSet = noOfTotalLettersSet + correctTypeLetters;
	      noOfTotalLettersTyped = noOfTotalLettersTyped + correctTypeLetters;
	    }
		
		int x,y;
		x = SCREEN_WIDTH_ADJS;
	    y = 60 - SCREEN_WIDTH_ADJS_Y;
	    
        // Each word is centred on its own x; for example a word3 120 units wide starts at x
        // SCREEN_WIDTH_ADJS + 340.
        word1.setPosition(x + 105 -(word1.getBaseWidth() / 2),y + 160);
        word2.setPosition(x + 135 -(word2.getBaseWidth() / 2),y + 125);
        word3.setPosition(x + 400 -(word3.getBaseWidth() / 2),y + 75);
        word4.setPosition(x + 660 -(word4.getBaseWidth() / 2),y + 125);
        // Typed text starts at word3's left edge so each letter lands on the one it copies.
        textTyped.setPosition(x + 400 -(word3.getBaseWidth() / 2),y + 75);
        // The spelling word is cleared only after its width has been used for positioning, so the
        // typed text still lines up.
        if (gameType == GAME_SPELLING)
             word3.setText("");
		
        word1.setColor(0f, 0f ,0f);
        word2.setColor(0f, 0f ,0f);
        word3.setColor(0f, 0f ,0f);
        word4.setColor(0f, 0f ,0f);
        
        // Every new target zooms in from 1.2, and the side words get the scale for the mode.
        if (gameType!= GAME_AUTHORS){
          ZoomWords(word3, 1.2f, 1f);
          word1.setScale(0.65f);
          word2.setScale(0.75f);
          word4.setScale(0.75f);
        }else{
          ZoomWords(word3, 1.2f, 1f);
          word1.setScale(0.45f);
          word2.setScale(0.5f);
          word4.setScale(0.5f);
        }
        
        // The new spelling word is spoken half a second after it is set.
        if (gameType == GAME_SPELLING){
          TimerHandler speakTimer = new TimerHandler(0.5f,false, new ITimerCallback()
	      {	
			public void onTimePassed(
			           final TimerHandler pTimerHandler ) {	
				saytheWord(randomWords[wordCount]);
				                 }
				         });

          mGameScene.registerUpdateHandler(speakTimer); 
          
        }
		
	}
	
	private void LetterCompare(final Sprite pSprite){
		// Any previous check or cross is removed before this letter is judged.
		mGameScene.getChild(0).detachChild(checkImage);
		mGameScene.getChild(0).detachChild(crossImage);
		
		letterNos = randomWords[wordCount].length();
		int i;
		i = typedString.length() - 1;
		// Only the last typed character is compared with the same position in the target; a final
		// character passes only if the whole string matches. For example with target "cat", "ca"
		// keeps going, "cat" completes and "cx" fails.
		if (typedString.charAt(i) == randomWords[wordCount].charAt(i) 
		    && ((typedString.contentEquals(randomWords[wordCount])) || (i != letterNos - 1))){
			
		    if (i==letterNos - 1 && typedString.contentEquals(randomWords[wordCount])){

		    	// On completion the counters advance before UpdateScore, which still receives the
		    	// finished word's length, and before TextArrangement shows the next word;
		    	// UpdateTimer then restarts the countdown in timed modes.
		    	typedString = "";
		    	goodTypedString = "";
		        finishedWord = randomWords[wordCount];
		    	correctWords = correctWords + 1;
		    
		    	wordCount=wordCount+1;
		    	UpdateScore(letterNos);
		    	TextArrangement();
		    	UpdateTimer();
		    	
		    	textTyped.setText("");
		    	
		    	if( setAudio){		
				   mBellSound.play();
		    	}

		    	mGameScene.getChild(0).attachChild(checkImage);
		    	ZoomSprite(checkImage, 1.3f, 1f);
		    	word4.setColor(0f, 0.61f ,0.05f);
		    	isEntryPaused = false;

		   }else {
		    	// A correct partial word is saved as the rollback point for authors and spelling
		    	// misses.
		    	goodTypedString = typedString;
		   }
		    
		}else {
			// Outside practice, in every mode except classic, the key pressed on a miss gets a
			// dynamic body and falls under gravity; the space bar always stays.
			if (!isGamePractice) {
				if (gameType == GAME_ARCADE || gameType == GAME_AUTHORS || gameType == GAME_SPELLING) {
					TextureRegion fRegion = pSprite.getTextureRegion();
					final Body body = mPhysicsWorld.getPhysicsConnectorManager()
							.findBodyByShape(pSprite);

					if (body.getType() == BodyDef.BodyType.StaticBody) {
						if (fRegion != mSpacebarTextureRegion)
							body.setType(BodyDef.BodyType.DynamicBody);
					}

				}
			}
			// Authors and spelling keep the word and roll back to the last correct prefix, with a
			// 3-point penalty while at least 3 points remain; for example a value of 5 drops to 2,
			// and a value of 2 stays.
			if (gameType == GAME_SPELLING || gameType == GAME_AUTHORS) {
				typedString = goodTypedString;
				textTyped.setText(typedString);
				if (correctTypeLetters >= 3) {
					noOfTotalLettersTyped = noOfTotalLettersTyped - 3;
					correctTypeLetters = correctTypeLetters - 3;
				}

			} else {
				// Classic and arcade skip the missed word; it counts in wordCount but not
				// correctWords, which lowers the accuracy.
				typedString = "";
				finishedWord = randomWords[wordCount];
				wordCount = wordCount + 1;
				TextArrangement();
				textTyped.setText("");
			}

			if (setAudio) {

				mBuzzSound.play();
			}

			mGameScene.getChild(0).attachChild(crossImage);
			ZoomSprite(crossImage, 1.3f, 1f);
			if (gameType != GAME_SPELLING)
			  word4.setColor(1f, 0f ,0f);
			// Typing is blocked for half a second after any miss.
			pauseTextEntry(0.5f);
		}
		
	}
	
	private void pauseTextEntry(float delay){

	    // Sets the block now, and a one-shot handler clears it after the delay.
	    isEntryPaused = true;
	    
	    TimerHandler entryDelayTimer = new TimerHandler(delay,false, new ITimerCallback()
	      {	
			public void onTimePassed(
			           final TimerHandler pTimerHandler ) {	

				isEntryPaused = false;

				                 }
				         });

          mGameScene.registerUpdateHandler(entryDelayTimer); 
          
        
}

	private void UpdateScore(int letterNos){
		// Authors and spelling score the word's remaining value while the other modes score its
		// length, both times the multiplier; for example "house" under x2 gives 10.
		if (gameType == GAME_SPELLING || gameType == GAME_AUTHORS)
		   MainScore = MainScore + (correctTypeLetters * scoreMultiplier);
		else
		   MainScore = MainScore + (letterNos * scoreMultiplier);
		
		String wordString="Words: ";
		if (gameType == GAME_AUTHORS)
			wordString="Names: ";	
		
        textScore.setText(String.valueOf(MainScore));
	    textCorrectWordsNo.setText(wordString + correctWords);
		
		int x;
		x = SCREEN_WIDTH_ADJS;
		
		// The score is right-aligned so its right edge stays at SCREEN_WIDTH_ADJS + 780.
		textScore.setPosition(x + 780 -(textScore.getBaseWidth()),-10);
		
        // The score checkpoints are checked 0.3 seconds after each word.
        TimerHandler powerObjectsTimer = new TimerHandler(0.3f,false, new ITimerCallback()
	      {	
			public void onTimePassed(
			           final TimerHandler pTimerHandler ) {	
				
				PowerObjectsSeries();
				                 }
				         });

          mGameScene.registerUpdateHandler(powerObjectsTimer); 
          
          // The best score follows the live score outside practice and turns green; DisplayResults
          // later treats MainScore == BestScore as a new record.
          if (MainScore > BestScore && !isGamePractice){
        	  UpdateBestScore(MainScore);
  			  textBestScore.setColor(0f, 1f , 0f);
  			  
          }

        
		   
	}
	
	private void UpdateBestScore(long gameBestScore){
      
		// Right-aligned using the scaled width, because the text is drawn at half size.
		BestScore = gameBestScore;
		textBestScore.setText("Best: " + BestScore);
		
		textBestScore.setPosition(SCREEN_WIDTH_ADJS + 730 -(textBestScore.getWidthScaled()),20);
	}
	
private void PowerObjectsSeries(){
		
	    // An item is dropped when the score lands in one of these 5-point windows; for example 152
	    // triggers one, but a jump from 148 to 157 skips the 150 window, and addPowerObjects
	    // ignores the call if an item is already out.
	    int randomXp = getRandomNum(SCREEN_WIDTH_ADJS + 790);

		if (MainScore >=150 && MainScore <155){
			
			addPowerObjects(randomXp,2f);
			
		}else if (MainScore >= 200 && MainScore <205){
			
			addPowerObjects(randomXp,2f);
			
		}

		if (MainScore >=250 && MainScore < 255){
			
			addPowerObjects(randomXp,2f);
			
		}
		
		if (MainScore >= 300 && MainScore < 305){
			
			addPowerObjects(randomXp,2f);
			
		}

		if (MainScore >=350 && MainScore < 355){
			
			addPowerObjects(randomXp,2f);
			
		}
		
		if (MainScore >= 450 && MainScore < 455){
			
			addPowerObjects(randomXp,2f);
			
		}

		if (MainScore >=500 && MainScore < 505){
			
			addPowerObjects(randomXp,2f);
			
		}
		
		if (MainScore >= 600 && MainScore < 605){
			
			addPowerObjects(randomXp,2f);
			
		}

		if (MainScore >=700 && MainScore < 705){
			
			addPowerObjects(randomXp,2f);
			
		}
		
		if (MainScore >= 800 && MainScore < 805){
			
			addPowerObjects(randomXp,2f);
			
		}
           
	}

	private void resetGameTimers(){
		// Stops the end-of-round, display and freeze timers so StartGameTimer can start new ones
		// without duplicates.
		textGameTimer.setColor(1f, 0.83f, 0f);
		mGameScene.unregisterUpdateHandler(gameTimerHandle);
        gameTimerHandle = null;
        mGameScene.unregisterUpdateHandler(gameDisplayTimerHandle);
        gameDisplayTimerHandle = null;
        mGameScene.unregisterUpdateHandler(gameDelayTimeHandle);
        gameDelayTimeHandle = null;
	} 
	
	private void StartGameTimer(){
		// Practice runs no countdown. Classic always restarts at 90 seconds; arcade gives 6,
		// authors 10, and spelling 8 down to 4 as the score passes each hundred from 200 to 500,
		// all plus any star bonus. For example spelling at score 350 with a star gives 7 + 6 = 13
		// seconds.
		if (!isGamePractice){
			if (gameType == GAME_CLASSIC)
			  gameTimeSec = 90.0f;
			else if (gameType == GAME_ARCADE){
				
				gameTimeSec = gameTimeAddition + 6.0f;
			}else if (gameType == GAME_AUTHORS){
				
				gameTimeSec = gameTimeAddition + 10.0f;
			}else if (gameType == GAME_SPELLING){
				
				if (MainScore >= 500)
				  gameTimeSec = gameTimeAddition + 4.0f;
				else if (MainScore >= 400)
			  	  gameTimeSec = gameTimeAddition + 5.0f;
				else if (MainScore >= 300)
				  gameTimeSec = gameTimeAddition + 6.0f;
				else if (MainScore >= 200)
				  gameTimeSec = gameTimeAddition + 7.0f;
				else
				  gameTimeSec = gameTimeAddition + 8.0f;
			}
		
	    resetGameTimers();
		// The timer text is white while a star bonus is active, otherwise gold.
		if (gameTimeAddition == 0)
		  textGameTimer.setColor(1f, 0.83f, 0f);
		else
		  textGameTimer.setColor(1f, 1f, 1f);
		
		textGameTimer.setText(getTimerString(gameTimeSec));

		final ITimerCallback tcallback = new ITimerCallback() {
			public void onTimePassed(
			           final TimerHandler pTimerHandler ) {
			    // When time runs out, the per-second display is stopped and the results are shown.
			    mGameScene.unregisterUpdateHandler(gameDisplayTimerHandle);
			    
			    if (setAudio){
			    	mAlarmSound.play();
			    }
				DisplayResults();
			      }
			         };

        // This constructor makes a one-shot timer.
        gameTimerHandle = new TimerHandler(gameTimeSec,tcallback);
	    mGameScene.registerUpdateHandler(gameTimerHandle);
	      
        final ITimerCallback tDisplayCallback = new ITimerCallback() {
	        public void onTimePassed(
		           final TimerHandler pTimerHandler ) {
	        	 // The remaining time is derived from the end timer's elapsed seconds, so a freeze
	        	 // that stops the end timer also stops the display.
	        	 float timeRemaining = gameTimeSec - gameTimerHandle.getTimerSecondsElapsed();
	        	 if (gameTimeAddition == 0)
	               textGameTimer.setColor(1f, 0.83f, 0f);
	        	 else
	        	   textGameTimer.setColor(1f, 1f, 1f);
	        	 
	        	 textGameTimer.setText(getTimerString(timeRemaining));
	        	 
	        	 // Under 5 seconds the text turns red and a tick plays each second.
	        	 if (timeRemaining < 5f){
	                textGameTimer.setColor(1f, 0f, 0f);
	                
	                if (setAudio)
					   mClockSound.play();
	        	 }
			
		      }
		         };

        gameDisplayTimerHandle = new TimerHandler(1.0f,true, tDisplayCallback);

        mGameScene.registerUpdateHandler(gameDisplayTimerHandle);
		}
	}
		
		
		
		
		
		

		
		
		private void delayGameTimer(float delay) //When Item frozen delay the game timer
		{
			
			// The countdown handlers are removed without being reset, so their elapsed time is
			// kept and they resume from where they stopped when the delay ends.
			mGameScene.unregisterUpdateHandler(gameDelayTimeHandle);
			mGameScene.unregisterUpdateHandler(gameDisplayTimerHandle);
			mGameScene.unregisterUpdateHandler(gameTimerHandle);
			textGameTimer.setColor(0.35f, 0.83f, 0.98f);
			
			ITimerCallback tcallback2 = new ITimerCallback() 
			{
                  public void onTimePassed(final TimerHandler pTimerHandler) 
                  {
                	  
                	  mGameScene.registerUpdateHandler(gameDisplayTimerHandle);
  				 	  mGameScene.registerUpdateHandler(gameTimerHandle);
                	
                  }
			};
		
	
			gameDelayTimeHandle = new TimerHandler(delay, false, tcallback2);
			mGameScene.registerUpdateHandler(gameDelayTimeHandle);
				
			
			
	
		}
		
		
		private void enableScoreMultiplier(int mltp)//When Item multiplier enabled time you have x for a few seconds
		{
			
			
			
			// A new multiplier replaces the old one and restarts its timer; x2 lasts 7 seconds and
			// turns the score orange, x10 lasts 5 seconds and turns it white.
			mGameScene.unregisterUpdateHandler(gameScoreMultpTimeHandle);
		
			scoreMultiplier = mltp;
			int duration = 7;            
			
			if(mltp == 2)
			{
				textScore.setColor(1.0f, 0.5f, 0.0f);
				duration = 7 ;
			}
			else if (mltp == 10)
			{
				textScore.setColor(1.0f, 1.00f, 1.00f);
				duration = 5 ;
			}
				
				
			
			
			ITimerCallback tcallback = new ITimerCallback() 
			{
                  public void onTimePassed(final TimerHandler pTimerHandler) 
                  {
                	  
                	  // When it expires the multiplier returns to 1 and the score to its gold
                	  // colour.
                	  scoreMultiplier = 1;
                	  textScore.setColor(1.00f, 0.83f,0.00f);
                  }
			};
		
	
			gameScoreMultpTimeHandle = new TimerHandler(duration, false, tcallback);
			mGameScene.registerUpdateHandler(gameScoreMultpTimeHandle);
		
			
			
	
		}
		
		private void enableAddGameTime(int time) // Handles the clock item
		{
			
			
			
			// The bonus stays for 20 seconds and is added by each StartGameTimer call in that
			// window, so arcade words during it give 13 seconds instead of 6.
			mGameScene.unregisterUpdateHandler(gameAddGameTimeHandle);
		
			gameTimeAddition = time;
			textGameTimer.setColor(1.00f, 1.00f, 1.00f);
			
			
			ITimerCallback tcallback = new ITimerCallback() 
			{
                  public void onTimePassed(final TimerHandler pTimerHandler) 
                  {
                	  
                	  gameTimeAddition = 0;
                	  textGameTimer.setColor(1.00f, 0.83f,0.00f);
                  
                  }
			};
		
	
			gameAddGameTimeHandle = new TimerHandler(20.0f, false, tcallback);
			mGameScene.registerUpdateHandler(gameAddGameTimeHandle);
			
		
			
	
		}
		
		
		
		private String getTimerString(float timerSec) //Format timer data for display
		{
			
			
			
			
			// The pattern pads to at least two digits, so 5 becomes "05".
			DecimalFormat nft = new DecimalFormat("#00.###");  
			nft.setDecimalSeparatorAlwaysShown(false);
			
			// The cast applies before the division, so 65.7 gives (int) 65.7 / 60 = 1 minute, and
			// the seconds are (65.7 / 60 - 1) x 60 = 5.7, cut to 5, giving "1:05"; 90.0 gives
			// "1:30".
			int min =  (int) timerSec/60;
			 int sec = (int) ((timerSec/60 - min)*60);
			 
			String time = String.valueOf(min) + ":" + String.valueOf(nft.format(sec));
			
			return time;
			
			
		}
		
		private void UpdateTimer() //Main function that calls timer 
		{
			
			// Each correct word restarts the countdown in arcade, authors and spelling; classic
			// keeps one timer for the whole round.
			if (gameType != GAME_CLASSIC)
			{
				if (gameType == GAME_ARCADE)
				{
					StartGameTimer();
				
				}
				else if (gameType == GAME_AUTHORS)
				{
					StartGameTimer();
					
					
				}
				
				else if (gameType == GAME_SPELLING)
				{
					StartGameTimer();
					
					
				}
			}
			
			 
		}
		
		private void DisplayResults() //Display the results and update scores and stuff
		{
	
			
			// Nothing happens in practice; otherwise the results overlay is made modal, which
			// stops game updates and touches.
			if (isGamePractice == false)
			{
				
				showAd();
				
				if (gameType == GAME_SPELLING)
				{
				// The spelling word is revealed at the end.
				word3.setText(randomWords[wordCount]);
				}
				textGameTimer.setText("0:00");
				textScore.setColor(1.00f, 0.83f,0.00f);
				textGameTimer.setColor(1.00f, 0.83f,0.00f);
				textBestScore.setColor(1.00f, 0.83f,0.00f);
				
				mGameScene.setChildScene(mResultsScene, false, true, true);
				// Everything is detached first so each part is attached only once per round when
				// the delayed callback re-adds it.
				mResultsScene.detachChild(resultsFrameSprite);
				mResultsScene.detachChild(resultNoWordsCtext);
				mResultsScene.detachChild(resultAccuracyCtext);
				mResultsScene.detachChild(resultScoreCtext);
				mResultsScene.detachChild(resultHighCtext);
				mResultsScene.detachChild(mbuttonRestartSprite);
				mResultsScene.detachChild(mbuttonPracticeSprite);
				mResultsScene.detachChild(mbuttonMainSprite);
				mResultsScene.detachChild(resultButtonOpenFeint);
				mResultsScene.detachChild(LeaderBoardSprite);
				mResultsScene.detachChild(AchievmentSprite);
				mResultsScene.detachChild(mSlash1Sprite);
				mResultsScene.detachChild(mSlash2Sprite);
				resultScoreCtext.setColor(1.00f, 0.83f,0.00f);
				
				mResultsScene.unregisterTouchArea(mbuttonRestartSprite);	
				mResultsScene.unregisterTouchArea(mbuttonPracticeSprite);
				mResultsScene.unregisterTouchArea(mbuttonMainSprite);
				mResultsScene.unregisterTouchArea(resultButtonOpenFeint);
				mResultsScene.unregisterTouchArea(LeaderBoardSprite);
				mResultsScene.unregisterTouchArea(AchievmentSprite);
			
				
				resultButtonOpenFeint.setScale(1.0f);
				LeaderBoardSprite.setScale(1.0f);
				AchievmentSprite.setScale(1.0f);
				
				mResultsScene.detachChild(itemFreezeColCtext);
				mResultsScene.detachChild(itemRepairColCtext);
				mResultsScene.detachChild(itemX2ColCtext);
				mResultsScene.detachChild(itemX10ColCtext);
				mResultsScene.detachChild(itemStarColCtext);

				mResultsScene.detachChild(itemFreezeTotCtext);
				mResultsScene.detachChild(itemRepairTotCtext);
				mResultsScene.detachChild(itemX2TotCtext);
				mResultsScene.detachChild(itemX10TotCtext);
				mResultsScene.detachChild(itemStarTotCtext);
				
				
				// The game-over image starts tiny and grows to full size over 0.8 seconds.
				gameOverSprite.setScale(.01f);
				mResultsScene.attachChild(gameOverSprite);
				
				LoopEntityModifier EntityModifier = new LoopEntityModifier(null, 0, null, new SequenceEntityModifier(new ScaleModifier(.8f, .01f, 1.0f)));
				gameOverSprite.registerEntityModifier(EntityModifier);
			
				// After 3 seconds the image is swapped for the full results, and the music
				// restarts.
				mResultsScene.registerUpdateHandler(new TimerHandler(3.0f, false,

				new ITimerCallback() 
				{
				 
				  public void onTimePassed(final TimerHandler pTimerHandler) 
				  {
					  // The handler removes itself since it is registered anew each round.
					  mResultsScene.unregisterUpdateHandler(pTimerHandler);
	    	  		
					  
					  if (setMusic == true)
					  {
	    	  		mMusic.play();
					  }
					  mResultsScene.detachChild(gameOverSprite);
					  mResultsScene.attachChild(resultsFrameSprite);
					  mResultsScene.attachChild(resultNoWordsCtext);
					  mResultsScene.attachChild(resultAccuracyCtext);
					  mResultsScene.attachChild(resultScoreCtext);
					  mResultsScene.attachChild(mbuttonRestartSprite);
					  mResultsScene.attachChild(mbuttonPracticeSprite);
					  mResultsScene.attachChild(mbuttonMainSprite);
					  mResultsScene.attachChild(resultButtonOpenFeint);
					  mResultsScene.attachChild(LeaderBoardSprite);
					  mResultsScene.attachChild(AchievmentSprite);
					  
					  mResultsScene.attachChild(itemFreezeColCtext);
					  mResultsScene.attachChild(itemRepairColCtext);
					  mResultsScene.attachChild(itemX2ColCtext);
					  mResultsScene.attachChild(itemX10ColCtext);
					  mResultsScene.attachChild(itemStarColCtext);
						
					  mResultsScene.attachChild(itemFreezeTotCtext);
					  mResultsScene.attachChild(itemRepairTotCtext);
					  mResultsScene.attachChild(itemX2TotCtext);
					  mResultsScene.attachChild(itemX10TotCtext);
					  mResultsScene.attachChild(itemStarTotCtext);
					  
					  itemFreezeColCtext.setText(String.valueOf("x" + itemFreezeCollected));
					  itemRepairColCtext.setText(String.valueOf("x" + itemRepairCollected));
					  itemX2ColCtext.setText(String.valueOf("x" + itemX2Collected));
					  itemX10ColCtext.setText(String.valueOf("x" + itemX10Collected));
					  itemStarColCtext.setText(String.valueOf("x" + itemStarCollected));
					  
					  itemFreezeTotCtext.setText(String.valueOf(itemFreezeTotalCount));
					  itemRepairTotCtext.setText(String.valueOf(itemRepairTotalCount));
					  itemX2TotCtext.setText(String.valueOf(itemX2TotalCount));
					  itemX10TotCtext.setText(String.valueOf(itemX10TotalCount));
					  itemStarTotCtext.setText(String.valueOf(itemStarTotalCount));
					  
					  // Lifetime totals are centred on x SCREEN_WIDTH_ADJS + 270 and spaced 50
					  // apart, like their rows.
					  int yAdjust =  60 - SCREEN_WIDTH_ADJS_Y;
					  itemFreezeTotCtext.setPosition(270 + SCREEN_WIDTH_ADJS - itemFreezeTotCtext.getBaseWidth()/2, 75 +yAdjust);
					  itemRepairTotCtext.setPosition(270 + SCREEN_WIDTH_ADJS -itemRepairTotCtext.getBaseWidth()/2, 125+yAdjust);
					  itemX2TotCtext.setPosition(270 + SCREEN_WIDTH_ADJS - itemX2TotCtext.getBaseWidth()/2, 175+yAdjust);
					  itemX10TotCtext.setPosition(270 + SCREEN_WIDTH_ADJS - itemX10TotCtext.getBaseWidth()/2, 225+yAdjust);
					  itemStarTotCtext.setPosition(270 + SCREEN_WIDTH_ADJS - itemStarTotCtext.getBaseWidth()/2, 275+yAdjust);
					 
					  
					  
					  // typingAccuracy was computed synchronously below, well before this callback
					  // runs.
					  resultNoWordsCtext.setText(String.valueOf(correctWords));
					  resultAccuracyCtext.setText(String.valueOf(typingAccuracy) + "%" );
					  resultScoreCtext.setText(String.valueOf(MainScore));

				
					
					  // The buttons become touchable only once they are shown.
					  mResultsScene.registerTouchArea(mbuttonRestartSprite);
					  mResultsScene.registerTouchArea(mbuttonPracticeSprite);
					  mResultsScene.registerTouchArea(mbuttonMainSprite);
					  mResultsScene.registerTouchArea(resultButtonOpenFeint);
					  mResultsScene.registerTouchArea(LeaderBoardSprite);
					  mResultsScene.registerTouchArea(AchievmentSprite);
	
					  if (gameType == GAME_CLASSIC)
					  {
						  mResultsScene.attachChild(mSlash1Sprite);
						  mResultsScene.attachChild(mSlash2Sprite);
					  }
					  
					  // A score equal to the best marks a new record, because UpdateScore raises
					  // BestScore as the score passes it.
					  if (MainScore == BestScore)
					  {
						  resultScoreCtext.setColor(0.00f, 0.80f,0.00f);
						  mResultsScene.attachChild(resultHighCtext);
						
					  }
					   
					  
					  //Hide the ad after a few seconds
					
					  ITimerCallback tcallback = new ITimerCallback() 
					  {
	            		  public void onTimePassed(final TimerHandler pTimerHandler) 
	            		  {
	            			  
	            			  hideAd();
	            		}
					  };
	       
					  // The banner is hidden 5 seconds after the results appear.
					  resultAddTimeHandle = new TimerHandler(5.0f, false, tcallback);
					  mResultsScene.registerUpdateHandler(resultAddTimeHandle);
					  
				
				  }
				}
				));
	 		
				
				
				
				// The round's score is added to this mode's lifetime total.
				TotalScore = TotalScore + MainScore;
				
			     
			        if (gameType == GAME_SPELLING || gameType == GAME_AUTHORS)
			        {
			        	// Accuracy leaves out the current unfinished word; for example with 15
			        	// letters set, 12 after one miss, and a current word worth 6, it is (12 -
			        	// 6) / (15 - 6) = 66%.
			        	typingAccuracy = (int) ((float)(noOfTotalLettersTyped-correctTypeLetters)/(noOfTotalLettersSet-correctTypeLetters) * 100);
			        }
			        else
			        {
			        	// For example 18 correct out of 20 words gives 90; with no words at all, 0
			        	// / 0 is NaN and the int cast gives 0.
			        	typingAccuracy = (int) ((float)correctWords/wordCount * 100);
			        }
			        
			        
			     // The combined best round needs both accuracy and score at least as high as
			     // before.
			     if (itemBestAccuracy <= typingAccuracy && itemBestScore <= MainScore )
			        {
			        	itemBestAccuracy = typingAccuracy;
			        	itemBestScore = MainScore;
			        	UpdateLeaderBoardsOpenFeint(MainScore,GAME_HIGHACCURACY);
			        }
			       
			  
			        
			      UserData ScoreData = new UserData();
			
					// A record round saves its own score, words and accuracy, and those become the
					// stored best.
					if (MainScore == BestScore) //High Score!
					{
					
						String data= String.valueOf(BestScore) + "," + String.valueOf(correctWords) + "," +String.valueOf(typingAccuracy) + "," + String.valueOf(TotalScore) + "," + "end";
						ScoreData.WriteScore(this,data,gameType);
						
						 BestNumWords = correctWords;
						 BestAccuracy = typingAccuracy;
						 
						
					}
					
					UpdateLeaderBoardsOpenFeint(BestScore,gameType);
				
					
					// Saved every round so the lifetime total is kept even when the best is
					// unchanged.
					String data= String.valueOf(BestScore) + "," + String.valueOf(BestNumWords) + "," +String.valueOf(BestAccuracy) + "," + String.valueOf(TotalScore) + "," + "end";
					ScoreData.WriteScore(this,data,gameType);
					
					data= String.valueOf(itemBestScore) + "," + String.valueOf(itemBestAccuracy) + "," + String.valueOf(itemFreezeTotalCount) + "," + String.valueOf(itemRepairTotalCount) + "," + String.valueOf(itemX2TotalCount) + ","+ String.valueOf(itemX10TotalCount) + ","+ String.valueOf(itemStarTotalCount) + ","+ String.valueOf(itemSpeakTotalCount) + "," + "end";
					// Slot 13 holds the lifetime item record in the order UpdateLevelInfo reads
					// it.
					ScoreData.WriteScore(this,data,13); //Save achievments
			
					if (MainScore == BestScore)
					{
						// After a record, the level scene texts and game*Best fields are reloaded
						// from storage.
						UpdateLevelInfo();
					}
		
		
				// The updated total is copied back into the current mode's lifetime field.
				if (gameType == GAME_CLASSIC)
				{
					game0TotalScore = TotalScore;
				}
				else if (gameType == GAME_ARCADE)
				{
					game1TotalScore = TotalScore;
				}
				
				else if (gameType == GAME_AUTHORS)
				{
					game2TotalScore = TotalScore;
				}
				else if (gameType == GAME_SPELLING)
				{
					game3TotalScore = TotalScore;
				}
				
				// The sum of all four lifetime totals goes to board slot 5.
				long totalGameScore = game0TotalScore + game1TotalScore + game2TotalScore + game3TotalScore;
				
				UpdateLeaderBoardsOpenFeint(totalGameScore,GAME_TOTAL);
				// Achievements are checked after the fields above are updated.
				CheckForAchivements(); 
	
			}
			
			
		}

	private void CheckForAchivements(){

		// All thresholds are checked every round against stored bests and lifetime counters, so
		// achievements already earned are unlocked again each time.
		if (this.game0BestScore >= 50){
			this.UnlockAchivementOpenFeint(this.getResources().getString(R.string.achievement_first_classic_play));
		}

		if (this.game1BestScore >= 50){
			this.UnlockAchivementOpenFeint(this.getResources().getString(R.string.achievement_first_arcade_play));
		}

		if (this.game2BestScore >= 50){
			this.UnlockAchivementOpenFeint(this.getResources().getString(R.string.achievement_first_names_play));
		}
		
		if (this.game3BestScore >= 50){
			this.UnlockAchivementOpenFeint(this.getResources().getString(R.string.achievement_first_spelling_play));
		}		

		if (this.game0BestScore >= 200){
			this.UnlockAchivementOpenFeint(this.getResources().getString(R.string.achievement_fast_typer));
		}		

		if (this.game0BestScore >= 300){
			this.UnlockAchivementOpenFeint(this.getResources().getString(R.string.achievement_typing_expert));
		}		

		if (this.game0BestScore >= 400){
			this.UnlockAchivementOpenFeint(this.getResources().getString(R.string.achievement_your_a_printer));
		}		

		if (this.game1BestScore >= 200){
			this.UnlockAchivementOpenFeint(this.getResources().getString(R.string.achievement_arcadeia));
		}		

		if (this.game1BestScore >= 500){
			this.UnlockAchivementOpenFeint(this.getResources().getString(R.string.achievement_swolen_thumb));
		}		

		if (this.game1BestScore >= 1000){
			this.UnlockAchivementOpenFeint(this.getResources().getString(R.string.achievement_blisters));
		}		

		if (this.game2BestScore >= 200){
			this.UnlockAchivementOpenFeint(this.getResources().getString(R.string.achievement_you_know_names));
		}		

		if (this.game2BestScore >= 600){
			this.UnlockAchivementOpenFeint(this.getResources().getString(R.string.achievement_name_geek));
		}		

		if (this.game2BestScore >= 900){
			this.UnlockAchivementOpenFeint(this.getResources().getString(R.string.achievement_cracked_screen));
		}		

		if (this.game3BestScore >= 200){
			this.UnlockAchivementOpenFeint(this.getResources().getString(R.string.achievement_good_listener));
		}		

		if (this.game3BestScore >= 400){
			this.UnlockAchivementOpenFeint(this.getResources().getString(R.string.achievement_spell_expert));
		}		

		if (this.game3BestScore >= 600){
			this.UnlockAchivementOpenFeint(this.getResources().getString(R.string.achievement_spell_master));
		}		

		// Needs a round with at least 300 points and exactly 100% accuracy.
		if (this.itemBestScore >= 300 && this.itemBestAccuracy == 100){
			this.UnlockAchivementOpenFeint(this.getResources().getString(R.string.achievement_perfectionist));
		}		

		if (this.itemFreezeTotalCount >= 100){
			this.UnlockAchivementOpenFeint(this.getResources().getString(R.string.achievement_frozen_delight));
		}		

		if (this.itemRepairTotalCount >= 100){
			this.UnlockAchivementOpenFeint(this.getResources().getString(R.string.achievement_handyman));
		}		

		if (this.itemX2TotalCount >= 100){
			this.UnlockAchivementOpenFeint(this.getResources().getString(R.string.achievement_good_luck));
		}		

		if (this.itemX10TotalCount >= 100){
			this.UnlockAchivementOpenFeint(this.getResources().getString(R.string.achievement_good_fortune));
		}		

		if (this.itemSpeakTotalCount >= 200){
			this.UnlockAchivementOpenFeint(this.getResources().getString(R.string.achievement_bad_hearing));
		}		

		// The three top achievements look at the sum of lifetime totals across modes.
		if (this.game0TotalScore+this.game1TotalScore+this.game2TotalScore+this.game3TotalScore >= 1000000){
			this.UnlockAchivementOpenFeint(this.getResources().getString(R.string.achievement_typing_master));
		}		

		if (this.game0TotalScore+this.game1TotalScore+this.game2TotalScore+this.game3TotalScore >= 5000000){
			this.UnlockAchivementOpenFeint(this.getResources().getString(R.string.achievement_extreme_gamer));
		}		

		if (this.game0TotalScore+this.game1TotalScore+this.game2TotalScore+this.game3TotalScore >= 10000000){
			this.UnlockAchivementOpenFeint(this.getResources().getString(R.string.achievement_insane_gamer));
		}		
		
	}

	private void UnlockAchivementOpenFeint(String achievementID){

		this.gooGameService.unlockAchievement(achievementID);
	}	

	private void UpdateLeaderBoardsOpenFeint(long score, int gameType){

		// Modes go to board slots 0 to 3, high accuracy to 4 and the all-mode total to 5; any
		// other value submits nothing.
		switch(gameType){
		case GAME_CLASSIC:  //game0
			this.gooGameService.submitScore(0, score);
			break;

		case GAME_ARCADE:  //game1
			this.gooGameService.submitScore(1, score);
			break;

		case GAME_AUTHORS:  //game2
			this.gooGameService.submitScore(2, score);
			break;

		case GAME_SPELLING:  //game3
			this.gooGameService.submitScore(3, score);
			break;

		case GAME_HIGHACCURACY:
			this.gooGameService.submitScore(4, score);
			break;

		case GAME_TOTAL:
			this.gooGameService.submitScore(5, score);
			break;
		}		
	}		

	private void PlayMusic(){
		// If playing fails, music is turned off for the rest of the session.
		try{
			mMusic.play();
			this.isInitialMusicRun = false;
		} catch(final Exception e){
			this.setMusic = false;
			Debug.e(e);
		}
	}

	/** Types the letter of a pressed hardware key; key repeats are ignored. */
	private boolean hardKeysTyping(final int pKeyCode, final KeyEvent pEvent){
		// Only the first press counts, so holding a key does not type repeats; letters, space and
		// both shift keys map to the matching on-screen key, and everything else returns false for
		// onKeyDown to handle.
		final int repeatCount = pEvent.getRepeatCount();
		if(repeatCount == 0){
			switch(pKeyCode){
			case KeyEvent.KEYCODE_Q:
				this.typeText(this.sprite_Q);
				return true;
			case KeyEvent.KEYCODE_W:
				this.typeText(this.sprite_W);
				return true;
			case KeyEvent.KEYCODE_E:
				this.typeText(this.sprite_E);
				return true;
			case KeyEvent.KEYCODE_R:
				this.typeText(this.sprite_R);
				return true;
			case KeyEvent.KEYCODE_T:
				this.typeText(this.sprite_T);
				return true;
			case KeyEvent.KEYCODE_Y:
				this.typeText(this.sprite_Y);
				return true;
			case KeyEvent.KEYCODE_U:
				this.typeText(this.sprite_U);
				return true;
			case KeyEvent.KEYCODE_I:
				this.typeText(this.sprite_I);
				return true;
			case KeyEvent.KEYCODE_O:
				this.typeText(this.sprite_O);
				return true;
			case KeyEvent.KEYCODE_P:
				this.typeText(this.sprite_P);
				return true;
			case KeyEvent.KEYCODE_A:
				this.typeText(this.sprite_A);
				return true;
			case KeyEvent.KEYCODE_S:
				this.typeText(this.sprite_S);
				return true;
			case KeyEvent.KEYCODE_D:
				this.typeText(this.sprite_D);
				return true;
			case KeyEvent.KEYCODE_F:
				this.typeText(this.sprite_F);
				return true;
			case KeyEvent.KEYCODE_G:
				this.typeText(this.sprite_G);
				return true;
			case KeyEvent.KEYCODE_H:
				this.typeText(this.sprite_H);
				return true;
			case KeyEvent.KEYCODE_J:
				this.typeText(this.sprite_J);
				return true;
			case KeyEvent.KEYCODE_K:
				this.typeText(this.sprite_K);
				return true;
			case KeyEvent.KEYCODE_L:
				this.typeText(this.sprite_L);
				return true;
			case KeyEvent.KEYCODE_Z:
				this.typeText(this.sprite_Z);
				return true;
			case KeyEvent.KEYCODE_X:
				this.typeText(this.sprite_X);
				return true;
			case KeyEvent.KEYCODE_C:
				this.typeText(this.sprite_C);
				return true;
			case KeyEvent.KEYCODE_V:
				this.typeText(this.sprite_V);
				return true;
			case KeyEvent.KEYCODE_B:
				this.typeText(this.sprite_B);
				return true;
			case KeyEvent.KEYCODE_N:
				this.typeText(this.sprite_N);
				return true;
			case KeyEvent.KEYCODE_M:
				this.typeText(this.sprite_M);
				return true;
			case KeyEvent.KEYCODE_SPACE:
				this.typeText(this.sprite_SPACE);
				return true;
			case KeyEvent.KEYCODE_SHIFT_RIGHT:
				this.typeText(this.sprite_SHIFT);
				return true;
			case KeyEvent.KEYCODE_SHIFT_LEFT:
				this.typeText(this.sprite_SHIFT);
				return true;
			}
		}
		return false;
	}		
	
	public void startGooglePlayService(){
			// Connect to the game services two seconds later, on the UI thread
			this.runOnUiThread(new Runnable() {
				public void run() {
					
					final Handler handler = new Handler();
					handler.postDelayed(new Runnable() {
					  @Override
					  public void run() {
							gooGameService.connectOnStart();
					  }
					}, 2000);

				}});

	}			

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Sign-in and other results from the game services screens are passed on to
		// gooGameService.
		this.gooGameService.onActivityResult(requestCode, resultCode, data);

	}
}
