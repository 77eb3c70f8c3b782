package com.draronix.bigol.Tapwriter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.hardware.SensorManager;
import android.speech.tts.TextToSpeech;

import com.badlogic.gdx.math.Vector2;

import java.io.IOException;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.font.FontFactory;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.sensor.accelerometer.IAccelerometerListener;
import org.anddev.andengine.ui.activity.LayoutGameActivity;
import org.anddev.andengine.util.Debug;

/**
 * Main activity: onLoadResources loads every texture, font, sound, music track and word list, and
 * onLoadScene builds the scenes and returns the title scene. It also registers as listener for the
 * accelerometer, scene and area touches, menu clicks and text-to-speech init.
 */
public class Tapwriter extends LayoutGameActivity implements IAccelerometerListener, Scene.IOnSceneTouchListener,
		Scene.IOnAreaTouchListener, MenuScene.IOnMenuItemClickListener ,TextToSpeech.OnInitListener  {
	

	// ===========================================================
	// Variables - Members
	// ===========================================================

	private PhysicsWorld mPhysicsWorld;
	
	// Media - Sounds
	private Sound mTypingSound;
	private Sound mSpaceBarSound;
	private Music mMusic;
	private Sound mBellSound;
	private Sound mAlarmSound;
	private Sound mClockSound;
	private Sound mBuzzSound; 
	private Sound mMagicChimeSound;
	
	// Textures
		
		// Main Title Scene
		private Scene mTitleScene;
		private Texture mMainTitleBGTexture;
		private TextureRegion mMainTitleBackground;
		
		// Buttons Texture
		private Texture mButtonTexture;
		private TextureRegion mbuttonPlayTextureRegion;
		private TextureRegion mbuttonHelpTextureRegion;
		private TextureRegion mbuttonSettingsTextureRegion;
		private TextureRegion mbuttonTwitterTextureRegion;
		private TextureRegion mbuttonFacebookTextureRegion;
		private TextureRegion mbuttonQuitTextureRegion;
		private TextureRegion mdancingButterflyTextureRegion;
		
		// About Page Texture
		private Texture mAboutTexture;
		private TextureRegion mAboutTextureRegion;
		
		// Level Scene
		private Texture mLevelTexture;
		private TextureRegion mLevelBackground;
		private TextureRegion mLevelBackButtonTextureRegion;
		
		// Game Scene
		private Texture mBGTexture;
		private TextureRegion mGameBackground;
		
		// Level Frames
		private TextureRegion mLevelFrameClassic;
		private TextureRegion mLevelFrameArcade;
		private TextureRegion mLevelFrameAuthors;
		private TextureRegion mLevelFrameSpelling;
		
		// Letter Frames
		private Texture mTexture;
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
		private TextureRegion mTimeFreezeTxReg;
		private TextureRegion mKeyRepairTxReg;
		private TextureRegion mMultiplyTxReg;
		private TextureRegion mMultiply10TxReg;
		private TextureRegion mStarTxReg;
		
		// Icons
		private TextureRegion mClassicIconTRegion;
		private TextureRegion mArcadeIconTRegion;
		private TextureRegion mNamesIconTRegion;
		private TextureRegion mSpellingIconTRegion;
		private TextureRegion mSpeakTRegion;
		
		// Spacebar
		private Texture mSpacebarTexture;
		private TextureRegion mSpacebarTextureRegion; 
		private TextureRegion mCheckTRegion;
		private TextureRegion mCrossTRegion;
		
		// Results
		private Texture mResultsTexture;
		private TextureRegion mStartButtonTRegion;
		private TextureRegion mResultFrameTRegion;
		private TextureRegion mGameOverTRegion;
		private TextureRegion mSlashTRegion;
		
		// Pause Menu
		private Texture mPauseMenuTexture;
		private TextureRegion mMenuResumeTextureRegion;
		private TextureRegion mMenuMainTextureRegion;
		private TextureRegion mMenuPracticeTextureRegion;
		private TextureRegion mMenuRestartTextureRegion;
		
		// OpenFeint
		private TextureRegion mOpenFLeafTextureRegion;
		private TextureRegion mOpenFLogoTextureRegion;
		private TextureRegion mOpenFLeaderBoardTRegion;
		private TextureRegion mOpenFAchievmentTRegion;

	
	
	// Fonts	
	private Font mFont;
	private Texture mFontTexture;
	
	private Texture mTypeWriterFontTexture;
	private Font mTypeWriterFont;
	
	private Texture mScoreFontTexture;
	private Font mScoreInfoFont;
	
	// Strings 
	private String[] threeletterWords;
	private String[] fourletterWords;
	private String[] fiveletterWords;
	private String[] sixletterWords;
	private String[] sevenletterWords;
	private String[] eightletterWords;
	private String[] authorNames;
	private String[] spellingWords;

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
		// All regions on a texture are placed before the texture goes to the texture manager.
		// Every later block follows the same order.
		this.mMainTitleBackground = TextureRegionFactory.createFromAsset(mMainTitleBGTexture, this, "MainMenu.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(this.mMainTitleBGTexture);
		
		
		// Main Title Buttons
		mButtonTexture = new Texture (512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA); //Dimensions: 512 x 512;		
		// Regions share one 512 x 512 atlas, so each offset must leave room for the image before
		// it. For example, Help at x=170 means Play may be at most 170 px wide, and Settings at
		// y=116 means Play may be at most 116 px tall.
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
		// This atlas is a grid of 64 px cells. Column x=0 holds caps lock, then A to O at y =
		// 64*k, so O at 960 ends exactly at the 1024 px height. No further cell fits in this
		// column.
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
		
		// Column x=64 holds P to Z at y=0..640, followed by the power-ups, so star at 960 fills
		// the column.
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


		this.mEngine.getTextureManager().loadTexture(this.mTexture);


		// Spacebar Texture	
		mSpacebarTexture = new Texture(1024, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA); //Dimensions: 1024  x 128;
		// The spacebar image must end before x=625, where the check mark starts. The speak button
		// at 800 is last in the 1024 px row.
		mSpacebarTextureRegion = TextureRegionFactory.createFromAsset(mSpacebarTexture, this, "Spacebar.png", 0, 0);

		mCheckTRegion = TextureRegionFactory.createFromAsset(mSpacebarTexture, this, "mCheck.png", 625, 0);
		mCrossTRegion = TextureRegionFactory.createFromAsset(mSpacebarTexture, this, "mCross.png", 711, 0);
		mSpeakTRegion = TextureRegionFactory.createFromAsset(mSpacebarTexture, this, "mspeakButton.png", 800, 0);
		this.mEngine.getTextureManager().loadTexture(this.mSpacebarTexture);

		// Level Selection Screen
		mLevelTexture = new Texture(1024, 2048, TextureOptions.BILINEAR_PREMULTIPLYALPHA); //Dimensions: 1024 x 2048;		
		mLevelBackground = TextureRegionFactory.createFromAsset(mLevelTexture, this, "LevelsBG.png", 0, 0);

		// The level frames sit side by side at 182 px steps (0, 182, 364, 546) under the
		// background, which must end above y=602.
		mLevelFrameClassic = TextureRegionFactory.createFromAsset(mLevelTexture, this, "level_classic.png", 0, 602);
		mLevelFrameArcade = TextureRegionFactory.createFromAsset(mLevelTexture, this, "level_arcade.png", 182, 602);
		mLevelFrameAuthors = TextureRegionFactory.createFromAsset(mLevelTexture, this, "level_authors.png", 364, 602);
		mLevelFrameSpelling = TextureRegionFactory.createFromAsset(mLevelTexture, this, "level_spelling.png", 546, 602);

		mLevelBackButtonTextureRegion = TextureRegionFactory.createFromAsset(mLevelTexture, this, "LBack.png", 856, 0);

		// The OpenFeint images share the row at y=985 below the level frames.
		mOpenFLeafTextureRegion = TextureRegionFactory.createFromAsset(mLevelTexture, this, "of_levels.png", 0, 985);
		mOpenFLogoTextureRegion = TextureRegionFactory.createFromAsset(mLevelTexture, this, "of_result.png", 140, 985);
		mOpenFLeaderBoardTRegion = TextureRegionFactory.createFromAsset(mLevelTexture, this, "of_result_button2.png", 225, 985);
		mOpenFAchievmentTRegion = TextureRegionFactory.createFromAsset(mLevelTexture, this, "of_result_button3.png", 341, 985);

		this.mEngine.getTextureManager().loadTexture(this.mLevelTexture);

		// Results Screen
		mResultsTexture = new Texture (1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA); //Dimensions: 1024 x 1024;
		// The results frame must end above y=356, where the start and game-over images begin. The
		// slash starts at y=558.
		mResultFrameTRegion = TextureRegionFactory.createFromAsset(mResultsTexture, this, "resultsFrame.png", 0, 0);
		mStartButtonTRegion = TextureRegionFactory.createFromAsset(mResultsTexture, this, "startButton.png", 0, 356);
		mGameOverTRegion = TextureRegionFactory.createFromAsset(mResultsTexture, this, "gameOver.png", 490, 356);
		mSlashTRegion = TextureRegionFactory.createFromAsset(mResultsTexture, this, "slash.png", 0, 558);

		this.mEngine.getTextureManager().loadTexture(this.mResultsTexture);

		// In-Game Pause Menu
		mPauseMenuTexture = new Texture (512, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA); //Dimensions: 512 x 1024;
		// Pause buttons stack at 76 px steps, so each button may be at most 76 px tall.
		mMenuRestartTextureRegion = TextureRegionFactory.createFromAsset(mPauseMenuTexture, this, "button_restart.png", 0, 0);
		mMenuResumeTextureRegion = TextureRegionFactory.createFromAsset(mPauseMenuTexture, this, "button_resume.png", 0, 76);
		mMenuMainTextureRegion = TextureRegionFactory.createFromAsset(mPauseMenuTexture, this, "button_main.png", 0, 152);
		mMenuPracticeTextureRegion = TextureRegionFactory.createFromAsset(mPauseMenuTexture, this, "button_practice.png", 0, 228);

		this.mEngine.getTextureManager().loadTexture(this.mPauseMenuTexture);

		// ------------------------------------
		// Fonts Loading
		// ------------------------------------
		FontFactory.setAssetBasePath("font/");
		// Glyphs are drawn into the font's own texture as they are needed. The 16 px font gets 256
		// x 256, while the 50 px and 40 px fonts get 512 x 512.
		this.mFontTexture = new Texture(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);//Dimensions: 256 x 256;
		// This font comes from the system monospace typeface, so the font/ asset path does not
		// apply to it.
		this.mFont = new Font(this.mFontTexture, Typeface.create(Typeface.MONOSPACE, Typeface.BOLD), 16, true, Color.RED);

		this.mTypeWriterFontTexture = new Texture(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);//Dimensions: 512 x 512;
		// The .ttf names resolve under font/, set just above.
		this.mTypeWriterFont = FontFactory.createFromAsset(this.mTypeWriterFontTexture, this, "Remington_Noiseless.ttf", 50, true, Color.WHITE);

		this.mScoreFontTexture = new Texture(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);//Dimensions: 512 x 512;
		this.mScoreInfoFont = FontFactory.createFromAsset(this.mScoreFontTexture, this, "Strato-linked.ttf", 40, true, Color.WHITE);


		// Font textures go to the texture manager before the fonts go to the font manager.
		this.mEngine.getTextureManager().loadTextures(this.mFontTexture, this.mTypeWriterFontTexture, this.mScoreFontTexture);
		this.mEngine.getFontManager().loadFonts(this.mFont, this.mTypeWriterFont, this.mScoreInfoFont);


		// ------------------------------------
		// Media Files
		// ------------------------------------

		new Thread(new Runnable(){
			// Sounds load on their own thread, so each sound field stays null until this run
			// reaches it, while the game keeps running.
			public void run(){

				// ------------------------------------
				// Sound Loading
				// ------------------------------------

				SoundFactory.setAssetBasePath("mfx/");
				// One try covers every sound. An IOException on any file leaves that field and all
				// later ones null, and skips every setVolume call.
				try {
					Tapwriter.this.mTypingSound = SoundFactory.createSoundFromAsset(Tapwriter.this.mEngine.getSoundManager(), Tapwriter.this, "typewriterkey.mp3");
					Tapwriter.this.mSpaceBarSound = SoundFactory.createSoundFromAsset(Tapwriter.this.mEngine.getSoundManager(), Tapwriter.this, "typewriter-space-bar1.mp3");
					Tapwriter.this.mBellSound = SoundFactory.createSoundFromAsset(Tapwriter.this.mEngine.getSoundManager(), Tapwriter.this, "bell.mp3");
					Tapwriter.this.mBuzzSound = SoundFactory.createSoundFromAsset(Tapwriter.this.mEngine.getSoundManager(), Tapwriter.this, "buzz.mp3");
					Tapwriter.this.mClockSound = SoundFactory.createSoundFromAsset(Tapwriter.this.mEngine.getSoundManager(), Tapwriter.this, "clockTick.mp3");
					Tapwriter.this.mAlarmSound = SoundFactory.createSoundFromAsset(Tapwriter.this.mEngine.getSoundManager(), Tapwriter.this, "alarm-clock.mp3");
					Tapwriter.this.mMagicChimeSound = SoundFactory.createSoundFromAsset(Tapwriter.this.mEngine.getSoundManager(), Tapwriter.this, "magic_chime.mp3");

					// Every sound effect plays at half volume. The music below plays at full
					// volume.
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
		// Music loads on the calling thread, unlike the sounds. If the asset fails, mMusic stays
		// null.
		try {
			this.mMusic = MusicFactory.createMusicFromAsset(this.mEngine.getMusicManager(), this, "music.mp3");
			// Looping keeps the track playing with no restart from game code.
			this.mMusic.setLooping(true);
			this.mMusic.setVolume(1.0f);

		} catch (final IOException e) {
			Debug.e(e);
		}

		// ------------------------------------
		// String Resources
		// ------------------------------------
		new Thread(new Runnable(){
			// Word lists load in the background. Each array is null until its line has run, and
			// the lengths fetched run from 3 to 8.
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
		// AndEngine's y axis points down, so positive Earth gravity pulls bodies toward the bottom
		// of the screen. The false argument stops bodies from sleeping.
		this.mPhysicsWorld = new PhysicsWorld(new Vector2(0, SensorManager.GRAVITY_EARTH), false);
		
		// The stored settings load before SetSettings applies them. Both run before any scene is
		// built.
		this.loadInitialSetting();
		this.SetSettings();
	
		// Only the title scene is built on this thread, because it is the scene returned to the
		// engine.
		this.createTitleScene();
		

		// Remaining scenes are built in the background while the title scene shows
		new Thread(new Runnable(){
			public void run(){			
				// Until this run returns, any of these scenes may not exist yet. They are built in
				// this fixed order.
				Tapwriter.this.createLevelScene();
				Tapwriter.this.createGameScene();
				Tapwriter.this.createStartScene();	
				Tapwriter.this.createResultsScene();
				Tapwriter.this.createMenuScene();
				Tapwriter.this.createAboutScene();
			}
		}).start();
		
		
		// The engine shows this scene first.
		return this.mTitleScene;
	}


}
