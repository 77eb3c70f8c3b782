package com.draronix.bigol.Tapwriter;

import android.speech.tts.TextToSpeech;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import java.util.Random;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.ParallelEntityModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.extension.physics.box2d.PhysicsConnector;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.sensor.accelerometer.IAccelerometerListener;
import org.anddev.andengine.ui.activity.LayoutGameActivity;

/**
 * Main game activity: builds the title, level, pause and keyboard scenes, and receives touch,
 * accelerometer, menu and text-to-speech callbacks.
 */
public class Tapwriter extends LayoutGameActivity implements IAccelerometerListener, Scene.IOnSceneTouchListener, Scene.IOnAreaTouchListener, MenuScene.IOnMenuItemClickListener, TextToSpeech.OnInitListener
{
	/**
	 * Layout size in pixels. Every position below is laid out against 854 x 480.
	 */
	static public float CAMERA_WIDTH = 854 ;
	static public float CAMERA_HEIGHT = 480 ;
	/**
	 * Offsets added to every layout origin. With 0 the layouts use the raw positions.
	 */
	private static int SCREEN_WIDTH_ADJS = 0 ;
	private static int SCREEN_WIDTH_ADJS_Y = 0 ;
	
	private Font mScoreInfoFont ;
	private Sprite buttonPlay,
				   buttonSettings,
				   buttonQuit,
				   buttonHelp,
				   buttonFacebook,
				   buttonTwitter;
	protected Sprite currentSprite ;
	private Scene mTitleScene ;
	private Scene mLevelScene;
	private Sprite levelButtonBack,
		           levelButtonOpenFeint ;
	private Scene pauseScene ;
	private boolean setPause = false,
					setMusic = true ;
	private Music mMusic ;
	// ===========================================================
	// Fields
	// ===========================================================

	private PhysicsWorld mPhysicsWorld ;
	
	private ChangeableText game0ScoreCtext,
	                       game0NoWordsCtext,
	                       game0AccuracyCtext;
	private ChangeableText game1ScoreCtext,
                           game1NoWordsCtext,
                           game1AccuracyCtext;
	private ChangeableText game2ScoreCtext,
                           game2NoWordsCtext,
                           game2AccuracyCtext;
	private ChangeableText game3ScoreCtext,
                           game3NoWordsCtext,
                           game3AccuracyCtext;
	
	// Menu items (used in pause screen)
	private TextureRegion  mMenuResumeTextureRegion,
						   mMenuRestartTextureRegion,
						   mMenuMainTextureRegion ;

	// Level info textures
	private TextureRegion  mLevelFrameClassic,
	   			           mLevelFrameArcade,
	   			           mLevelFrameAuthors,
	   			           mLevelFrameSpelling;

	// Keyboard key textures (26alphabets)
	private TextureRegion  m64_0000_CapsLock,
	                       m64_0005_Letter_A,
	                       m64_0006_Letter_B,
	                       m64_0007_Letter_C,
	                       m64_0008_Letter_D,
						   m64_0009_Letter_E,
						   m64_0010_Letter_F,
						   m64_0011_Letter_G,
						   m64_0012_Letter_H,
						   m64_0013_Letter_I,
						   m64_0014_Letter_J,
						   m64_0015_Letter_K,
						   m64_0016_Letter_L,
						   m64_0017_Letter_M,
						   m64_0018_Letter_N,
						   m64_0019_Letter_O,
						   m64_0020_Letter_P,
						   m64_0021_Letter_Q,
						   m64_0022_Letter_R,
						   m64_0023_Letter_S,
						   m64_0024_Letter_T,
						   m64_0025_Letter_U,
						   m64_0026_Letter_V,
						   m64_0027_Letter_W,
						   m64_0028_Letter_X,
						   m64_0029_Letter_Y,
						   m64_0030_Letter_Z,
						   mSpacebarTextureRegion ;

	// Game Key objects
	private Sprite sprite_Q,
	               sprite_W,
	               sprite_E,
	               sprite_R,
	               sprite_T,
	               sprite_Y,
	               sprite_U,
	               sprite_I,
	               sprite_O,
	               sprite_P,

	               sprite_A,
	               sprite_S,
	               sprite_D,
	               sprite_F,
	               sprite_G,
	               sprite_H,
	               sprite_J,
	               sprite_K,
	               sprite_L,

	               sprite_SHIFT,
	               sprite_Z,
	               sprite_X,
	               sprite_C,
	               sprite_V,
	               sprite_B,
	               sprite_N,
	               sprite_M,

	               sprite_SPACE ;

	// ===========================================================
	// Methods
	// ===========================================================
	
	protected void createPauseScene() 
	{
		// Layout origin shared with the keyboard and level screens.
		int pointX = SCREEN_WIDTH_ADJS ;
		int pointY = 60 - SCREEN_WIDTH_ADJS_Y ;

		// One layer holds all the pause overlay entities. Its background is off so the game stays
		// visible behind the overlay.
		pauseScene = new Scene(1) ;
		pauseScene.setBackgroundEnabled(false) ;
		
		// Full-screen black at 40% opacity dims the paused game behind the menu.
		Rectangle pauseBG = new Rectangle(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT) ;
		pauseBG.setColor(0.0f, 0.0f, 0.0f) ;
		pauseBG.setAlpha(0.4f) ;
		pauseScene.attachChild(pauseBG) ;
		
		// Right-hand panel 265 px wide. With the 854 px camera it starts at x = 589, darkened
		// again on top of the full-screen layer.
		Rectangle sideBG = new Rectangle(CAMERA_WIDTH - 265, 0, 265, CAMERA_HEIGHT) ;
		sideBG.setColor(0.0f, 0.0f, 0.0f) ;
		sideBG.setAlpha(0.4f) ;
		pauseScene.attachChild(sideBG) ;
		
		// Buttons start at y = 60 + 100 = 160, then 260 and 360, with both adjustments at 0.
		pointY +=100 ;
		/* RESUME BUTTON */
		int tempSPosX = 570 ;
		final Sprite resumeButton = new Sprite(pointX+tempSPosX, pointY, mMenuResumeTextureRegion)
		{
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
				        float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				switch (pSceneTouchEvent.getAction()) 
				{
					// Only the initial press acts. Returning true for every action keeps the touch
					// from reaching anything below.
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
						displayPauseScene(false) ;
						// The pause scene is removed before the game is reset, so the reset runs
						// with the game scene active again.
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
						// Leaving the pause clears the pause flag and restarts menu music, if
						// music is enabled, before the level scene replaces the game.
						setPause = false ;
						if(setMusic)
						{
							mMusic.play() ;
						}
						// The touched button is recorded as the current sprite before the scene
						// changes.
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
		if(show)
		{
			// The game scene stays drawn underneath (modal draw off) but gets no updates or
			// touches while the pause scene is shown, which freezes play.
			this.mEngine.getScene().setChildScene(pauseScene, false, true, true) ;
		}
		else
		{
			// Removes whatever child scene is attached, not only the pause scene.
			this.mEngine.getScene().clearChildScene() ;
		}
	}

	private void DisplayTitleScene() 
	{
		getEngine().setScene(mTitleScene) ;
		// One-shot timer (no repeat) that puts every title button back to normal scale 0.3 s after
		// the scene is shown. Each call registers a new handler.
		mTitleScene.registerUpdateHandler(new TimerHandler(0.3f, false, new ITimerCallback() 
		{ 
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) 
			{ 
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
		getEngine().setScene(mLevelScene) ;
		// Same idea for the level screen, run 0.01 s after showing it.
		mLevelScene.registerUpdateHandler(new TimerHandler(0.01f, false, new ITimerCallback() 
		{ 
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) 
			{ 
				/* Scale sprites */
				levelButtonBack.setScale(1.0f) ;
				levelButtonOpenFeint.setScale(1.0f) ;
				ZoomNormalLevelSprite() ;
			}
		})) ;
	}
	
	private void AnimatePlayButton()
	{
		// Each cycle shrinks 1.0 to 0.5, grows 0.5 to 1.5, then returns 1.5 to 1.0, each step 0.5
		// s, so 1.5 s per cycle.
		LoopEntityModifier EntityModifier = new LoopEntityModifier(null, 0, null
				,new SequenceEntityModifier(
						 new ScaleModifier(0.5f, 1.0f, 0.5f)
						,new ParallelEntityModifier(new ScaleModifier(0.5f, 0.5f, 1.5f))
						,new ParallelEntityModifier(new ScaleModifier(0.5f, 1.5f, 1.f))
				)) ;
		
		buttonPlay.registerEntityModifier(EntityModifier) ;
	}
	
	private void placeLevelsOrder(Scene scene) 
	{
		int pointX = SCREEN_WIDTH_ADJS ;
		int pointY = 60 - SCREEN_WIDTH_ADJS_Y ;
		
		float levelOffsetX = 9 ;
		float levelOffsetY = 20 ;
		float offsetX = 200 ;
		// Level frames sit at x = 9, 209, 409, 609 and y = 80 with both adjustments at 0. Four
		// frames 200 px apart fill the 854 px width.
		float fsPosX = pointX + levelOffsetX ;
		float fsPosY = pointY + levelOffsetY ;
		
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
		Sprite keysFace = new Sprite(pX, pY, tRegion) ;
		// The frame is registered for touch, so the scene's area-touch listener receives presses
		// on it.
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
		// The spacebar row gets 4 px more spacing than the other rows.
		sfPosY += offsetY + 4 ;
		sprite_SPACE = new Sprite(sfPosX, sfPosY, mSpacebarTextureRegion) ;
		placeRectangleKey(sprite_SPACE, sfPosX, sfPosY, scene) ;
	}
	
	private void placeKey(Sprite sprite, float pX, float pY, Scene scene) 
	{
		// Density 1, elasticity 0.5, friction 0.5, in the order the factory takes them.
		FixtureDef objectFixtureDef = PhysicsFactory.createFixtureDef(
				1,
				0.5f,
				0.5f) ;

		// Static bodies are never moved by the simulation, so keys stay where they are placed but
		// still collide with moving bodies.
		Body body = PhysicsFactory.createCircleBody(this.mPhysicsWorld, sprite, BodyDef.BodyType.StaticBody, objectFixtureDef);
		
		// The sprite follows the body's position and rotation on each physics update.
		this.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(sprite, body, true, true)) ;

		scene.registerTouchArea(sprite) ;
		// Keys go on the scene's second layer (index 1), so the scene must already have at least
		// two layers when this runs.
		scene.getChild(1).attachChild(sprite) ;
	}
	
	private void placeRectangleKey(Sprite sprite, float pX, float pY, Scene scene) 
	{
		FixtureDef objectFixtureDef = PhysicsFactory.createFixtureDef(
				1,
				0.5f,
				0.5f) ;
		
		// Half-extents in physics units: pixel size halved, then divided by 32 pixels per unit. A
		// 320 px wide key gives w = 320 * 0.5 / 32 = 5.
		final float w = sprite.getWidthScaled() * 0.5f / 32.f ;
		final float h = sprite.getHeightScaled() * 0.5f / 32.f ;
		
		// Corners go counter-clockwise around the body centre, the winding Box2D expects for a
		// polygon. Reordering them can yield an invalid shape.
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
		int randomNo ;
		do
		{
			Random generator = new Random() ;
			// Yields 0 to limit - 1; limit must be positive or nextInt throws.
			randomNo = generator.nextInt(limit) ;
		}
		while (randomNo < 0) ;
		return randomNo ;
	}
}
