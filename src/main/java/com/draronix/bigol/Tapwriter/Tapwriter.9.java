package com.draronix.bigol.Tapwriter;
import android.hardware.SensorManager;
import android.speech.tts.TextToSpeech;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import java.util.Arrays;
import java.util.Collections;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.sensor.accelerometer.IAccelerometerListener;
import org.anddev.andengine.ui.activity.LayoutGameActivity;

public class Tapwriter extends LayoutGameActivity implements IAccelerometerListener,
		Scene.IOnSceneTouchListener, Scene.IOnAreaTouchListener,
		MenuScene.IOnMenuItemClickListener,
		TextToSpeech.OnInitListener {
	
	private static int SCREEN_WIDTH_ADJS = 0;
	private static int SCREEN_WIDTH_ADJS_Y = 0;
	
	// ===========================================================
	// Fields
	// ===========================================================
	private Scene mResultsScene;
	private Scene mGameScene;
	private MenuScene mStartScene;
	private MenuScene mMenuScene;
	private PhysicsWorld mPhysicsWorld;
	private Sprite iconClassicSprite;
	private Sprite iconArcadeSprite;
	private Sprite iconNamesSprite;
	private Sprite iconSpellingSprite;
	private TextureRegion mSpacebarTextureRegion;

	private Sound mClockSound;
	private Sound mAlarmSound;
	private Sound mBuzzSound;
	private Sound mBellSound;

	private ChangeableText textGameTimer;
	private ChangeableText textBestScore;
	private ChangeableText textScore;
	private ChangeableText word1;
	private ChangeableText word2;
	private ChangeableText word3;
	private ChangeableText word4;
	private ChangeableText textTyped;

	private ChangeableText textCorrectWordsNo;
	private Sprite checkImage;
	private Sprite crossImage;
	private boolean isSpecialObject = false;
	private int gameType = 0;
	private float gameTimeSec;
	private boolean setAudio = true;
	private String typedString = "";
	private TimerHandler gameTimerHandle;
	private TimerHandler gameDisplayTimerHandle;
	private TimerHandler gameSpObjectsTimerHandle;
	private TimerHandler gameScoreMultpTimeHandle;
	private TimerHandler gameDelayTimeHandle;
	private TimerHandler resultAddTimeHandle;
	private TimerHandler gameAddGameTimeHandle;
	private String[] threeletterWords;
	private String[] fourletterWords;
	private String[] fiveletterWords;
	private String[] sixletterWords;
	private String[] sevenletterWords;
	private String[] eightletterWords;
	private String[] authorNames;
	private String[] spellingWords;
	private String[] randomWords;
	private String goodTypedString = "";
	private boolean capsLock = false;
	private int wordCount = 0;
	private long noOfTotalLettersSet = 0;
	private long noOfTotalLettersTyped = 0;
	private int correctTypeLetters = 0;
	private int correctWords = 0;
	private int letterNos = 3;
	private String finishedWord = "";
	private long MainScore = 0;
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
	
	private long game0TotalScore = 0;
	private long game1TotalScore = 0;
	private long game2TotalScore = 0;
	private long game3TotalScore = 0;
	
	private long BestScore = 0;
	private long TotalScore = 0;
	private long BestNumWords = 0;
	private int BestAccuracy = 0;
	private Sprite speakImage;
	
	private int scoreMultiplier = 1;
	private int gameTimeAddition = 0;
	
    // ===========================================================
	// Game specific Vars
	// ===========================================================
	private boolean isEntryPaused = false;
	private boolean isGamePractice = false;
	
	private int itemFreezeCollected = 0;
	private int itemRepairCollected = 0;
	private int itemX2Collected = 0;
	private int itemX10Collected = 0;
	private int itemStarCollected = 0;
	private boolean isAlreadyItemX10 = false;
	
	private void ResetGame() {

		mPhysicsWorld.clearPhysicsConnectors();
		mPhysicsWorld.clearForces();
		
		// All bodies are destroyed before the world is reset, so falling keys from the last round
		// don't carry over.
		for(final Body body : mPhysicsWorld.getBodies()) {
			mPhysicsWorld.destroyBody(body);
		    }

		mPhysicsWorld.reset();
		// Gravity is set again after reset so dynamic key bodies fall straight down.
		mPhysicsWorld.setGravity(new Vector2(0, SensorManager.GRAVITY_STANDARD));
		
		mGameScene = null;
		
		// The scene is rebuilt before anything below touches getChild(0).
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
		
		// Restores the gold colour after a previous round's green best score or red timer.
		textScore.setColor(1f, 0.83f, 0f);
		textGameTimer.setColor(1f, 0.83f, 0f);
		textBestScore.setColor(1f, 0.83f, 0f);
		
		isEntryPaused = false;

		
		mGameScene.detachChild(iconClassicSprite);
		mGameScene.detachChild(iconArcadeSprite);
		mGameScene.detachChild(iconNamesSprite);
		mGameScene.detachChild(iconSpellingSprite);

		// gameType selects the mode whose icon, best-score and total fields are loaded. A value
		// outside 0 to 3 attaches no icon.
		if (gameType == 0){
			UpdateBestScore(game0BestScore);
			BestNumWords = game0BestNumWords;
			BestAccuracy = game0BestAccuracy;
			
			TotalScore = game0TotalScore;
	        
			mGameScene.getChild(0).attachChild(iconClassicSprite);
		}else if (gameType == 1){
			UpdateBestScore(game1BestScore);
			BestNumWords = game1BestNumWords;
			BestAccuracy = game1BestAccuracy;
			
			TotalScore = game1TotalScore;
			
			mGameScene.getChild(0).attachChild(iconArcadeSprite);
		}else if (gameType == 2){
			UpdateBestScore(game2BestScore);
			BestNumWords = game2BestNumWords;
			BestAccuracy = game2BestAccuracy;
			
			TotalScore = game2TotalScore;
			
			mGameScene.getChild(0).attachChild(iconNamesSprite);
		}else if (gameType == 3){
			UpdateBestScore(game3BestScore);
			BestNumWords = game3BestNumWords;
			BestAccuracy = game3BestAccuracy;
			
			mGameScene.getChild(0).attachChild(speakImage);
			mGameScene.registerTouchArea(speakImage);
			
			TotalScore = game3TotalScore;
			
			mGameScene.getChild(0).attachChild(iconSpellingSprite);
		}
		
		// speakImage is shown and touchable only in mode 3.
		if (gameType != 3) {
			mGameScene.getChild(0).detachChild(speakImage);
			mGameScene.unregisterTouchArea(speakImage);
		}
		
		mGameScene.getChild(0).detachChild(checkImage);
		mGameScene.getChild(0).detachChild(crossImage);

		if (gameType == 0 || gameType == 1){
			// Arrays.asList writes through to the array, so this shuffles the word lists in place
			// for the new round.
			Collections.shuffle(Arrays.asList(threeletterWords));
			Collections.shuffle(Arrays.asList(fourletterWords));
			Collections.shuffle(Arrays.asList(fiveletterWords));
			Collections.shuffle(Arrays.asList(sixletterWords));
			Collections.shuffle(Arrays.asList(sevenletterWords));
			Collections.shuffle(Arrays.asList(eightletterWords));
		}else if (gameType == 2){
			Collections.shuffle(Arrays.asList(authorNames));
		}else if (gameType == 3){
			Collections.shuffle(Arrays.asList(spellingWords));
		}

		TextArrangement();
		StartGameTimer();
		mGameScene.setChildScene(mStartScene, false, true, true);
		showAd();
        ZoomWords(word3, 1.2f, 1f);
        PowerItemsTimer();
		
	}
	
	private void PowerItemsTimer(){
		
		// Any previous spawner is removed so only one repeating power-item timer runs.
		mGameScene.unregisterUpdateHandler(gameSpObjectsTimerHandle);
		gameSpObjectsTimerHandle = null;
        final ITimerCallback tSpecialObjectsCallback = new ITimerCallback() {
			public void onTimePassed(
			           final TimerHandler pTimerHandler ) {
				addPowerObjects(getRandomNum(SCREEN_WIDTH_ADJS + 790),2f);
			
			      }
			         };

		// random interval of at least 14 seconds
		int randNo=0;
		// Redraws until the interval is at least 14 s.
		while (randNo < 14){
			randNo=getRandomNum(40);
		}
		
		gameSpObjectsTimerHandle = new TimerHandler(randNo,true, tSpecialObjectsCallback);
		mGameScene.registerUpdateHandler(gameSpObjectsTimerHandle);
	}
	
	private void TextArrangement(){
		if (gameType == 0 || gameType == 1){
		    // word1 and word2 preview the next two words and pick their list from their own index,
		    // so at wordCount 4 word3 is three-letter while word1 (index 6) is already
		    // four-letter.
		    if (wordCount+2 <=5){
			    // Lists are indexed by the overall word count, not by position within a band, so
			    // each list must hold more entries than the highest index its band reaches
			    // (fourletterWords up to index 10). eightletterWords has no upper band, so it
			    // needs at least wordCount+3 entries.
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
	        word3.setText(randomWords[wordCount]);
	        word4.setText(finishedWord);
	        
		}else if (gameType == 2){
			randomWords = authorNames;
	        word1.setText(randomWords[wordCount+2]);
	        word2.setText(randomWords[wordCount+1]);
	        word3.setText(randomWords[wordCount]);
	        word4.setText(finishedWord);
	        
		}else if (gameType == 3){
			randomWords = spellingWords;
	        word1.setText("");
	        word2.setText("");
	        word3.setText(randomWords[wordCount]);
	        word4.setText(finishedWord);
	        
		}
		
	    // In modes 2 and 3 a word is worth its length, added to both letter totals; each wrong key
	    // below takes 3 off both. A 7-letter name with two mistakes scores 7-3-3 = 1 times the
	    // multiplier.
	    if (gameType == 2 ||gameType == 3){
	      correctTypeLetters = randomWords[wordCount].length();
	      noOfTotalLettersSet = noOfTotalLettersSet + correctTypeLetters;
	      noOfTotalLettersTyped = noOfTotalLettersTyped + correctTypeLetters;
	    }
		
		int x,y;
		x = SCREEN_WIDTH_ADJS;
	    y = 60 - SCREEN_WIDTH_ADJS_Y;
	    
        word1.setPosition(x + 105 -(word1.getBaseWidth() / 2),y + 160);
        word2.setPosition(x + 135 -(word2.getBaseWidth() / 2),y + 125);
        word3.setPosition(x + 400 -(word3.getBaseWidth() / 2),y + 75);
        word4.setPosition(x + 660 -(word4.getBaseWidth() / 2),y + 125);
        // textTyped is placed using word3's width before mode 3 blanks word3, so typed letters
        // line up where the hidden spelling word would be.
        textTyped.setPosition(x + 400 -(word3.getBaseWidth() / 2),y + 75);
        if (gameType == 3)
             word3.setText("");
		
        word1.setColor(0f, 0f ,0f);
        word2.setColor(0f, 0f ,0f);
        word3.setColor(0f, 0f ,0f);
        word4.setColor(0f, 0f ,0f);
        
        if (gameType!= 2){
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
        
        if (gameType == 3){
          // The spelling word is spoken after 0.5 s, since word3 stays blank in this mode.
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
		mGameScene.getChild(0).detachChild(checkImage);
		mGameScene.getChild(0).detachChild(crossImage);
		
		letterNos = randomWords[wordCount].length();
		int i;
		i = typedString.length() - 1;
		// Only the newest character is checked. Earlier ones are assumed right because a wrong key
		// either clears typedString or rolls it back to goodTypedString. A matching last letter is
		// still rejected unless the whole word matches. typedString must be non-empty and no
		// longer than the target, or charAt throws.
		if (typedString.charAt(i) == randomWords[wordCount].charAt(i) 
		    && ((typedString.contentEquals(randomWords[wordCount])) || (i != letterNos - 1))){
			
		    // Word completed: clear input, credit the word, advance, then refresh the display and
		    // timer.
		    if (i==letterNos - 1 && typedString.contentEquals(randomWords[wordCount])){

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
		    	// Remembers the longest correct prefix so modes 2 and 3 can roll back to it after
		    	// a mistake.
		    	goodTypedString = typedString;
		   }
		    
		}else {
			if (!isGamePractice) {
				if (gameType == 1 || gameType == 2 || gameType == 3) {
					TextureRegion fRegion = pSprite.getTextureRegion();
					// The pressed key's sprite must have a body in the physics world. A wrong key
					// turns a static key body dynamic so it falls under gravity. The spacebar
					// never falls.
					final Body body = mPhysicsWorld.getPhysicsConnectorManager()
							.findBodyByShape(pSprite);

					if (body.getType() == BodyDef.BodyType.StaticBody) {
						if (fRegion != mSpacebarTextureRegion)
							body.setType(BodyDef.BodyType.DynamicBody);
					}

				}
			}
			if (gameType == 3 || gameType == 2) {
				typedString = goodTypedString;
				textTyped.setText(typedString);
				// The penalty is applied only while 3 or more letters remain, so the value never
				// goes negative. A word with 2 remaining letters keeps them.
				if (correctTypeLetters >= 3) {
					noOfTotalLettersTyped = noOfTotalLettersTyped - 3;
					correctTypeLetters = correctTypeLetters - 3;
				}

			} else {
				// In modes 0 and 1 a wrong key skips the whole word, and it counts as finished
				// without scoring.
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
			if (gameType != 3)
			  word4.setColor(1f, 0f ,0f);
			// Blocks further input for 0.5 s after a mistake. Each call registers its own one-shot
			// timer.
			pauseTextEntry(0.5f);
		}
		
	}
	
	private void pauseTextEntry(float delay){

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
		// Modes 2 and 3 score the remaining letters after penalties. Modes 0 and 1 score the full
		// word length.
		if (gameType == 3 || gameType == 2)
		   MainScore = MainScore + (correctTypeLetters * scoreMultiplier);
		else
		   MainScore = MainScore + (letterNos * scoreMultiplier);
		
		String wordString="Words: ";
		if (gameType == 2)
			wordString="Names: ";	
		
        textScore.setText(String.valueOf(MainScore));
	    textCorrectWordsNo.setText(wordString + correctWords);
		
		int x;
		x = SCREEN_WIDTH_ADJS;
		
		// Right-aligns the score at x+780 whatever its digit count.
		textScore.setPosition(x + 780 -(textScore.getBaseWidth()),-10);
		
        // Power objects are checked 0.3 s after the score changes, using the updated MainScore.
        TimerHandler powerObjectsTimer = new TimerHandler(0.3f,false, new ITimerCallback()
	      {	
			public void onTimePassed(
			           final TimerHandler pTimerHandler ) {	
				
				PowerObjectsSeries();
				                 }
				         });

          mGameScene.registerUpdateHandler(powerObjectsTimer); 
          
          // A new best only counts outside practice, and it turns green.
          if (MainScore > BestScore && !isGamePractice){
        	  UpdateBestScore(MainScore);
  			  textBestScore.setColor(0f, 1f , 0f);
  			  
          }

        
		   
	}
	
	private void UpdateBestScore(long gameBestScore){
      
		BestScore = gameBestScore;
		textBestScore.setText("Best: " + BestScore);
		
		// Right-aligns the best score at 730 using its scaled width.
		textBestScore.setPosition(SCREEN_WIDTH_ADJS + 730 -(textBestScore.getWidthScaled()),20);
	}
	
private void PowerObjectsSeries(){
		
	    int randomXp = getRandomNum(SCREEN_WIDTH_ADJS + 790);

		// Each threshold fires only if the score lands inside its 5-point window after a word.
		// Going from 148 to 156 skips the 150 drop. Landing on 150 and then 153 drops two objects.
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

	/**
	 * Handles are nulled after unregistering so stale references aren't reused.
	 */
	private void resetGameTimers(){
		textGameTimer.setColor(1f, 0.83f, 0f);
		mGameScene.unregisterUpdateHandler(gameTimerHandle);
        gameTimerHandle = null;
        mGameScene.unregisterUpdateHandler(gameDisplayTimerHandle);
        gameDisplayTimerHandle = null;
        mGameScene.unregisterUpdateHandler(gameDelayTimeHandle);
        gameDelayTimeHandle = null;
	} 
	
	private void StartGameTimer(){
		// Practice games start no timers at all, so the round never times out.
		if (!isGamePractice){
			if (gameType == 0)
			  gameTimeSec = 90.0f;
			else if (gameType == 1){
				
				// Modes 1 to 3 give a short allowance per word plus gameTimeAddition. In mode 3 it
				// shrinks with score, from 8 s below 200 to 4 s at 500 or more.
				gameTimeSec = gameTimeAddition + 6.0f;
			}else if (gameType == 2){
				
				gameTimeSec = gameTimeAddition + 10.0f;
			}else if (gameType == 3){
				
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
		
	    // Old handlers are removed first so a restart never leaves two countdowns running.
	    resetGameTimers();
		if (gameTimeAddition == 0)
		  textGameTimer.setColor(1f, 0.83f, 0f);
		else
		  textGameTimer.setColor(1f, 1f, 1f);
		
		// Shows the full time at once, because the display timer first fires after one second.
		textGameTimer.setText(getTimerString(gameTimeSec));

		final ITimerCallback tcallback = new ITimerCallback() {
			public void onTimePassed(
			           final TimerHandler pTimerHandler ) {
			    // The display timer is stopped when time runs out so it doesn't keep ticking on
			    // the results screen.
			    mGameScene.unregisterUpdateHandler(gameDisplayTimerHandle);
			    
			    if (setAudio){
			    	mAlarmSound.play();
			    }
				DisplayResults();
			      }
			         };

        gameTimerHandle = new TimerHandler(gameTimeSec,tcallback);
	    mGameScene.registerUpdateHandler(gameTimerHandle);
	      
        final ITimerCallback tDisplayCallback = new ITimerCallback() {
	        public void onTimePassed(
		           final TimerHandler pTimerHandler ) {
	        	 // Remaining time is derived from the main timer's elapsed seconds, not counted
	        	 // separately, so both stay in step.
	        	 float timeRemaining = gameTimeSec - gameTimerHandle.getTimerSecondsElapsed();
	        	 // White text marks a countdown that includes bonus time. Gold is the default.
	        	 if (gameTimeAddition == 0)
	               textGameTimer.setColor(1f, 0.83f, 0f);
	        	 else
	        	   textGameTimer.setColor(1f, 1f, 1f);
	        	 
	        	 textGameTimer.setText(getTimerString(timeRemaining));
	        	 
	        	 // Under 5 s left the timer turns red and the clock sound plays on every tick.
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

}
