package com.draronix.bigol.Tapwriter;
import javax.microedition.khronos.opengles.GL10;

import android.speech.tts.TextToSpeech;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.ColorBackground;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.sensor.accelerometer.IAccelerometerListener;
import org.anddev.andengine.ui.activity.LayoutGameActivity;

/**
 * The single activity builds every scene and also serves as the listener for scene touches, area
 * touches, menu clicks and text-to-speech init.
 */
public class Tapwriter extends LayoutGameActivity implements IAccelerometerListener,
												  Scene.IOnSceneTouchListener, 
												  Scene.IOnAreaTouchListener, 
												  MenuScene.IOnMenuItemClickListener,
												  TextToSpeech.OnInitListener{
	
	// ===========================================================
	// Constants
	// ===========================================================	

	public static float          	CAMERA_WIDTH  = 854;
	public static float          	CAMERA_HEIGHT = 480;

	/**
	 * These are horizontal and vertical screen offsets added to scene positions. Both start at 0.
	 */
	private static int SCREEN_WIDTH_ADJS   = 0;
	private static int SCREEN_WIDTH_ADJS_Y = 0;

	
	
	// ===========================================================
	// Fields
	// ===========================================================

	private Camera mCamera;
	private PhysicsWorld 	mPhysicsWorld;
	
	
	//scenes
		private Scene mTitleScene;
		private Scene mLevelScene;
		private Scene mGameScene;
		private MenuScene mStartScene;
		private Scene mResultsScene;

		private MenuScene mMenuScene;
		private MenuScene mAboutScene;
	
		
	//fonts
		private Font mScoreInfoFont;
		private Font mTypeWriterFont;
		
	//texture regions
		//title
		private TextureRegion mMainTitleBackground;

		private TextureRegion mStartButtonTRegion;
	
		private TextureRegion mbuttonPlayTextureRegion;
		private TextureRegion mbuttonSettingsTextureRegion;	
		private TextureRegion mbuttonQuitTextureRegion;
		private TextureRegion mbuttonHelpTextureRegion;
		private TextureRegion mbuttonTwitterTextureRegion;
		private TextureRegion mbuttonFacebookTextureRegion;
		
		private TextureRegion mdancingButterflyTextureRegion;
				
		private TextureRegion mLevelBackground;
		private TextureRegion mLevelBackButtonTextureRegion;
		private TextureRegion mOpenFLeafTextureRegion;
		
		private TextureRegion mAboutTextureRegion;
		private TextureRegion mSlashTRegion;

		private TextureRegion mCheckTRegion;
		private TextureRegion mCrossTRegion;
		private TextureRegion mSpeakTRegion;
		
		private TextureRegion mClassicIconTRegion;
		private TextureRegion mArcadeIconTRegion;
		private TextureRegion mNamesIconTRegion;
		private TextureRegion mSpellingIconTRegion;
		
		//game
		private TextureRegion mGameBackground;
		
		//results
		private TextureRegion mGameOverTRegion;
		private TextureRegion mResultFrameTRegion;
		
		private TextureRegion mOpenFLogoTextureRegion;
		private TextureRegion mOpenFAchievmentTRegion;
		private TextureRegion mOpenFLeaderBoardTRegion;

		//menus
		private TextureRegion mMenuResumeTextureRegion;
		private TextureRegion mMenuRestartTextureRegion;
		private TextureRegion mMenuMainTextureRegion;
		private TextureRegion mMenuPracticeTextureRegion;


	//sprites
       	private Sprite buttonPlay;
       	private Sprite buttonSettings;
       	private Sprite buttonQuit;
       	private Sprite buttonHelp;
       	private Sprite buttonTwitter;
       	private Sprite buttonFacebook;
       	
       	private Sprite dancingButterflySprite;
                		
       	private Sprite levelButtonBack;
       	private Sprite levelButtonOpenFeint;

       	private Sprite crossImage;
       	private Sprite checkImage;
       	private Sprite speakImage;
       	
     	private Sprite	iconClassicSprite;
     	private Sprite	iconArcadeSprite;
     	private Sprite	iconNamesSprite;
     	private Sprite	iconSpellingSprite;

       	//results
       	private Sprite gameOverSprite;
       	private Sprite resultsFrameSprite;
       	
       	private Sprite resultButtonOpenFeint;
       	private Sprite AchievmentSprite;
       	private Sprite LeaderBoardSprite;
       	
       	private ChangeableText resultNoWordsCtext;
       	private ChangeableText resultAccuracyCtext;
       	private ChangeableText resultScoreCtext;
       	private ChangeableText resultHighCtext;

       	private ChangeableText itemFreezeColCtext;
       	private ChangeableText itemRepairColCtext;
       	private ChangeableText itemX2ColCtext;
       	private ChangeableText itemX10ColCtext;
       	
       	private ChangeableText itemStarColCtext;
       	
       	private ChangeableText itemFreezeTotCtext;
       	private ChangeableText itemRepairTotCtext;
       	private ChangeableText itemX2TotCtext;
       	private ChangeableText itemX10TotCtext;
       	private ChangeableText itemStarTotCtext;
       	
       	private Sprite mSlash1Sprite;
       	private Sprite mSlash2Sprite;
		
		//menus
       	private Sprite mbuttonRestartSprite;
       	private Sprite mbuttonPracticeSprite;
       	private Sprite mbuttonMainSprite;


	//physics
		private Shape ground;
		private Shape roof;
		private Shape left;
		private Shape right;
		
	// text fields
		//game screen
		private ChangeableText word1;
		private ChangeableText word2;
		private ChangeableText word3;
		private ChangeableText word4;
		
		private ChangeableText textScore;
		private ChangeableText textBestScore;
		private ChangeableText textGameTimer;
		private ChangeableText textCorrectWordsNo;
		private ChangeableText textTyped;
		


	/**
	 * Mode 2 switches to name labels and smaller side words. Mode 3 creates text-to-speech when
	 * the game scene is built.
	 */
	private int gameType=0;

	private boolean setMusic = true;
	private TextToSpeech mTextSpeech;

			
			
	protected void createTitleScene() {
		
		mTitleScene = new Scene(2);

		int xPosition = (int)SCREEN_WIDTH_ADJS;
		int yPosition = (int)SCREEN_WIDTH_ADJS_Y;

		mTitleScene.setBackground(new ColorBackground(0, 0, 0));
		
		// The background is shifted 27 units left of the offset and moved up by the vertical
		// offset.
		final Sprite titleBackgroundSprite = new Sprite (xPosition-28+1, 0-yPosition, mMainTitleBackground);
		mTitleScene.attachChild(titleBackgroundSprite);
		
		mTitleScene.setOnSceneTouchListener(this);

		// With height 480 this places the play button at y 220. The butterfly below uses its y, so
		// the button must be created first.
		buttonPlay = new Sprite(xPosition + 305, (CAMERA_HEIGHT / 2) - 20, mbuttonPlayTextureRegion);
		buttonSettings = new Sprite(-3, CAMERA_HEIGHT-mbuttonSettingsTextureRegion.getHeight(), mbuttonSettingsTextureRegion);
		// Right-side items add twice the horizontal offset and left-side items add it once. With
		// an offset of 0, Quit sits at x 684 and the side buttons at x 715.
		buttonQuit = new Sprite(xPosition*2+684, CAMERA_HEIGHT-mbuttonQuitTextureRegion.getHeight(), mbuttonQuitTextureRegion);
		buttonHelp = new Sprite ((xPosition*2)+715, 13, mbuttonHelpTextureRegion);
		buttonFacebook = new Sprite ((xPosition*2)+715, 95, mbuttonFacebookTextureRegion);
		buttonTwitter = new Sprite ((xPosition*2)+715, 173, mbuttonTwitterTextureRegion);
		
		// 220 minus 220 puts the butterfly at y 0 when the camera height is 480.
		dancingButterflySprite = new Sprite (xPosition + 33, buttonPlay.getY() - 220, mdancingButterflyTextureRegion);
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
		
		
		// Without this listener, the touch areas registered above would never reach onAreaTouched.
		mTitleScene.setOnAreaTouchListener(this);

		
		// This needs buttonPlay, so it must run after the buttons are built.
		AnimatePlayButton();
		
		// The butterfly is always created, but it is only attached and animated when setMusic is
		// true.
		if(setMusic)
		{
		mTitleScene.attachChild(dancingButterflySprite);
		DanceSprite(dancingButterflySprite);
		}
	}
	
	protected void createLevelScene() {
		int xPosition = (int)SCREEN_WIDTH_ADJS;
		int yPosition = (int)SCREEN_WIDTH_ADJS_Y;

		mLevelScene = new Scene(2);

		mLevelScene.setBackground(new ColorBackground(0, 0, 0));
		
		final Sprite levelBackground = new Sprite (xPosition-28+1, 0-yPosition, mLevelBackground);
		mLevelScene.attachChild(levelBackground);
		
		mLevelScene.setOnSceneTouchListener(this);

		// Level items are attached before the back button, so the button draws above them.
		placeLevelsOrder(mLevelScene);

		levelButtonBack =new Sprite(5,CAMERA_HEIGHT-mLevelBackButtonTextureRegion.getHeight()+7,mLevelBackButtonTextureRegion);
					mLevelScene.registerTouchArea(levelButtonBack);

		
		mLevelScene.attachChild(levelButtonBack);
		
        levelButtonOpenFeint = new Sprite((xPosition*2)+662, 350, mOpenFLeafTextureRegion);

		
		mLevelScene.setOnAreaTouchListener(this);
	
		// This runs last so the level info updates a fully built scene.
		UpdateLevelInfo();

	}
		
	
	protected void createGameScene() {
		int xPosition = (int)SCREEN_WIDTH_ADJS;
		// The int cast applies only to 60, so this is 60 minus the vertical offset. With an offset
		// of 0 the typed text sits at y 135 and the nearest word at y 235.
		int yPosition = (int)60-SCREEN_WIDTH_ADJS_Y;

		// Scene(3) creates three layers addressed by getChild(index). Layer 0 holds the background
		// and text, and layer 1 holds the walls and drives the physics.
		mGameScene = new Scene(3);

		mGameScene.setBackground(new ColorBackground(0, 0, 0));
		
		// The background uses the raw vertical offset, not the shifted yPosition used for the
		// text.
		final Sprite gameBackgroundSprite = new Sprite (xPosition-28+1, 0-SCREEN_WIDTH_ADJS_Y, mGameBackground);
		mGameScene.getChild(0).attachChild(gameBackgroundSprite);
		
	    // These four invisible edges enclose the camera area. The ground has zero height at y =
	    // CAMERA_HEIGHT and the roof is one unit tall, so bodies can't leave the visible screen.
	    ground = new Rectangle(-1, CAMERA_HEIGHT, CAMERA_WIDTH+1, 0);
	    roof = new Rectangle(-1, -1, CAMERA_WIDTH+1, 1);
	    left = new Rectangle(-1, -1, 0, CAMERA_HEIGHT);
	    right = new Rectangle(CAMERA_WIDTH, -1, 0, CAMERA_HEIGHT);

	    // Alpha 0 keeps the walls attached for physics but invisible.
	    ground.setColor(0, 0, 0,0);
	    roof.setColor(0, 0, 0,0);
	    left.setColor(0, 0, 0,0);
	    right.setColor(0, 0, 0,0);

	    // The arguments are density 0, elasticity 0.5 and friction 0.5. Density doesn't matter for
	    // the static bodies built from this.
	    final FixtureDef wallFixtureDef = PhysicsFactory.createFixtureDef(0, 0.5f, 0.5f);
	    
	    PhysicsFactory.createBoxBody(this.mPhysicsWorld, ground, BodyDef.BodyType.StaticBody, wallFixtureDef);
	    PhysicsFactory.createBoxBody(this.mPhysicsWorld, roof, BodyDef.BodyType.StaticBody, wallFixtureDef);
	    PhysicsFactory.createBoxBody(this.mPhysicsWorld, left, BodyDef.BodyType.StaticBody, wallFixtureDef);
	    PhysicsFactory.createBoxBody(this.mPhysicsWorld, right, BodyDef.BodyType.StaticBody, wallFixtureDef);
	    
	    mGameScene.getChild(1).attachChild(ground);
	    mGameScene.getChild(1).attachChild(roof);
	    mGameScene.getChild(1).attachChild(left);
	    mGameScene.getChild(1).attachChild(right);
	    
	    // The physics world steps as part of this layer's updates, not directly from the engine,
	    // so it advances only when layer 1 is updated.
	    mGameScene.getChild(1).registerUpdateHandler(this.mPhysicsWorld);

		mGameScene.setOnAreaTouchListener(this);
	
	    
	    // The last argument is the fixed character capacity of each ChangeableText: 100 for typed
	    // input and 20 for each word. Text set later has to fit within it.
	    textTyped =new ChangeableText(xPosition+350,yPosition+75,mTypeWriterFont,"",100);
	    textTyped.setColor(0, 0.61f, 0.05f);
	    
	    word1 =new ChangeableText(xPosition+ 35,yPosition+160,mTypeWriterFont,"W01",20);
	    word2 =new ChangeableText(xPosition+ 90,yPosition+125,mTypeWriterFont,"W02",20);
	    // The current word shares the typed text's position (x+350, y+75), so the input is drawn
	    // over it. It stays at scale 1 in every mode.
	    word3 =new ChangeableText(xPosition+ 350,yPosition+75,mTypeWriterFont,"W03",20);
	    word4 =new ChangeableText(xPosition+ 600,yPosition+125,mTypeWriterFont,"W04",20);

	    // Mode 2 shrinks the side words further, matching its "Names" label below.
	    if(gameType != 2){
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

	    textScore = new ChangeableText(xPosition + 685, -10, mScoreInfoFont, "   0", 12);
        textScore.setColor(1,0.83f,0);
        
	    textBestScore = new ChangeableText(xPosition + 600, 20, mScoreInfoFont, "Best: 0", 18);
	    textBestScore.setScale(0.5f);
        textBestScore.setColor(1,0.83f,0);
        
	    // A capacity of 4 exactly fits "0:00". Any longer time string would exceed it.
	    textGameTimer = new ChangeableText(xPosition + 12, -10, mScoreInfoFont, "0:00", 4);
	    textGameTimer.setColor(1,0.83f,0);
	    
	    String txtToShow="Words: 0";
	    
		if(gameType == 2)
		{
			txtToShow="Names: 0";
		}
		
	    // A capacity of 11 fits the 8-character "Words: 0" or "Names: 0", which leaves room for a
	    // three-digit count.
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
	    
	    checkImage = new Sprite(xPosition + 360, yPosition - 2, mCheckTRegion);
	    crossImage = new Sprite(xPosition + 360, yPosition - 2, mCrossTRegion);
	    speakImage = new Sprite(xPosition + 50, yPosition + 150, mSpeakTRegion);
	    
	    // All four mode icons share one position at x+725, y 80.
	    iconClassicSprite = new Sprite(xPosition + 725,80, mClassicIconTRegion);
	    iconArcadeSprite = new Sprite(xPosition +725, 80, mArcadeIconTRegion);
	    iconNamesSprite = new Sprite(xPosition +725, 80, mNamesIconTRegion);
	    iconSpellingSprite = new Sprite(xPosition + 725, 80, mSpellingIconTRegion);
	    
	    // The pause menu is rebuilt with every game scene.
	    createPauseScene();
	    
	    placeKeysOrder(mGameScene);
	    

	    // Text-to-speech is created only for mode 3 and only once, so rebuilding the game scene
	    // reuses the existing engine. This activity receives its onInit callback.
	    if(gameType == 3){
	    	if(mTextSpeech  == null)
	    		this.mTextSpeech = new TextToSpeech(this, this);
	    }

	
	}
	
	protected void createStartScene() {
		mStartScene = new MenuScene(this.mCamera);

		// Menu item IDs must stay distinct across all menus because one onMenuItemClicked handles
		// them all. Start uses 4, resume 0, restart 1, main 2 and about-back 3.
		final SpriteMenuItem backMenuItem = new SpriteMenuItem(4, mStartButtonTRegion);
		mStartScene.addMenuItem(backMenuItem);
		

		
		// Call this only after every item has been added, because it lays out the items present at
		// that moment.
		mStartScene.buildAnimations();

		// With the background disabled, the menu draws as an overlay and the scene beneath stays
		// visible.
		mStartScene.setBackgroundEnabled(false);

		mStartScene.setOnMenuItemClickListener(this);
	}
	
	protected void createResultsScene(){
		int xPosition = (int)SCREEN_WIDTH_ADJS;
		// This uses the same 60-minus-offset formula as the game scene, so the results line up
		// with it.
		int yPosition = (int)60-SCREEN_WIDTH_ADJS_Y;

		// This is a single layer with its background disabled, so it overlays whatever lies
		// beneath it.
		mResultsScene = new Scene(1);
		
		mResultsScene.setBackgroundEnabled(false);

		mResultsScene.setOnSceneTouchListener(this);
		
		resultsFrameSprite = new Sprite (xPosition+45, yPosition+30, mResultFrameTRegion);
		gameOverSprite = new Sprite (xPosition+155, yPosition+135, mGameOverTRegion);
		
		// The three buttons are spaced 250 apart at x+50, x+300 and x+550, all at y 445 when the
		// offset is 0.
		mbuttonRestartSprite = new Sprite(xPosition + 50, yPosition+385, mMenuRestartTextureRegion);
		mbuttonPracticeSprite = new Sprite(xPosition + 300, yPosition+385, mMenuPracticeTextureRegion);
		mbuttonMainSprite = new Sprite(xPosition + 550, yPosition+385, mMenuMainTextureRegion);
		
		resultButtonOpenFeint = new Sprite(xPosition + 370, yPosition + 75, mOpenFLogoTextureRegion);
		LeaderBoardSprite = new Sprite(xPosition + 492, yPosition + 75, mOpenFLeaderBoardTRegion);
		AchievmentSprite = new Sprite(xPosition + 615, yPosition + 75, mOpenFAchievmentTRegion);

		mResultsScene.setOnAreaTouchListener(this);
		 
		 // Each result field holds at most 4 characters.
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
		 
	     // The item rows are 50 apart. With offset 0 they fall at y 135, 185, 235, 285 and 335.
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
	     
	     // The total columns hold up to 12 characters and sit 100 units right of the count
	     // columns.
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
	mMenuScene = new MenuScene(this.mCamera);

		final SpriteMenuItem resumeMenuItem = new SpriteMenuItem(0, mMenuResumeTextureRegion);
	    // This is standard alpha blending for textures whose colour isn't premultiplied by alpha,
	    // so transparent edges blend instead of showing dark fringes.
	    resumeMenuItem.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA); 
		mMenuScene.addMenuItem(resumeMenuItem);
		
		final SpriteMenuItem resetMenuItem = new SpriteMenuItem(1, mMenuRestartTextureRegion);
	    resetMenuItem.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		mMenuScene.addMenuItem(resetMenuItem);
		
		final SpriteMenuItem quitMenuItem = new SpriteMenuItem(2, mMenuMainTextureRegion);
	    quitMenuItem.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		mMenuScene.addMenuItem(quitMenuItem);
		
		mMenuScene.buildAnimations();

		mMenuScene.setBackgroundEnabled(false);

		mMenuScene.setOnMenuItemClickListener(this);
	}


			protected void createAboutScene() {
				mAboutScene = new MenuScene(this.mCamera);

				final SpriteMenuItem backMenuItem = new SpriteMenuItem(3, mAboutTextureRegion);
				backMenuItem.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
				mAboutScene.addMenuItem(backMenuItem);
				
				mAboutScene.buildAnimations();

				mAboutScene.setBackgroundEnabled(false);

				mAboutScene.setOnMenuItemClickListener(this);
			}
		
	
	
	}
