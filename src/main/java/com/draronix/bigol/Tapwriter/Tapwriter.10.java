package com.draronix.bigol.Tapwriter;

import android.speech.tts.TextToSpeech;
import java.text.DecimalFormat;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.sensor.accelerometer.IAccelerometerListener;
import org.anddev.andengine.ui.activity.LayoutGameActivity;

public class Tapwriter extends LayoutGameActivity implements IAccelerometerListener, Scene.IOnSceneTouchListener, Scene.IOnAreaTouchListener, MenuScene.IOnMenuItemClickListener, TextToSpeech.OnInitListener

{
		
		
		//OpenFeintCode
		
		private Sprite resultButtonOpenFeint;
		

		
		
		private static int SCREEN_WIDTH_ADJS=0;
		private static int SCREEN_WIDTH_ADJS_Y=0;
		
	
		private Scene mGameScene;
		private Scene mResultsScene;

		private ChangeableText resultNoWordsCtext;
		private ChangeableText resultAccuracyCtext;
		private ChangeableText resultScoreCtext;
		
		private Sprite resultsFrameSprite;
		private Sprite LeaderBoardSprite;
		private Sprite AchievmentSprite;
		
		
		private Sprite mbuttonRestartSprite;
		private Sprite mbuttonPracticeSprite;
		private Sprite mbuttonMainSprite;
		private Sprite mSlash1Sprite;
		private Sprite mSlash2Sprite;
	
		
		private TimerHandler gameTimerHandle;
		private TimerHandler gameDisplayTimerHandle;
		private TimerHandler resultAddTimeHandle;
		private TimerHandler gameScoreMultpTimeHandle;
		private TimerHandler gameAddGameTimeHandle;
		private TimerHandler gameDelayTimeHandle;
	
		private ChangeableText resultHighCtext;
				
		private Music mMusic;
		private Sprite gameOverSprite;
		private String[] randomWords;
		private int gameType = 0;
		private boolean setMusic = true;
		private int wordCount=0;
		
		private long noOfTotalLettersSet = 0;
		private long noOfTotalLettersTyped = 0;
		private int correctTypeLetters = 0;
		private int correctWords = 0;
		private long MainScore = 0;
		private long game0TotalScore = 0;
		private long game1TotalScore = 0;
		private long game2TotalScore = 0;
		private long game3TotalScore = 0;
		private long BestScore = 0;
		private long TotalScore = 0; 
		private long BestNumWords = 0; 
		private int BestAccuracy = 0;
		private int typingAccuracy = 0; 
		
		/**
		 * This stays 1 while no multiplier item is active.
		 */
		private int scoreMultiplier = 1;
		private int gameTimeAddition = 0;
		
		private boolean isGamePractice = false;
		
		//Achievements data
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
		
		
		//Text 
		private ChangeableText textScore;
		private ChangeableText textBestScore;
		private ChangeableText textGameTimer;
		private ChangeableText word3;
		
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
		
		
		
		
		
		

		
		
		private void delayGameTimer(float delay) //When Item frozen delay the game timer
		{
			
			// Removing the pending delay handler first makes a second freeze restart the delay
			// instead of stacking a second resume. Both game timers stay stopped until the new
			// delay ends.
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
			
			
			
			// Dropping the previous reset timer means a new pickup replaces the old one, so an
			// earlier reset cannot cut the new multiplier short.
			mGameScene.unregisterUpdateHandler(gameScoreMultpTimeHandle);
		
			scoreMultiplier = mltp;
			// Any value other than 10 keeps 7 seconds. Only 2 and 10 change the score colour.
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
                	  
                	  scoreMultiplier = 1;
                	  textScore.setColor(1.00f, 0.83f,0.00f);
                  }
			};
		
	
			gameScoreMultpTimeHandle = new TimerHandler(duration, false, tcallback);
			mGameScene.registerUpdateHandler(gameScoreMultpTimeHandle);
		
			
			
	
		}
		
		private void enableAddGameTime(int time) // Handles the clock item
		{
			
			
			
			// A second clock item restarts the 20 second window instead of adding a second reset.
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
			
			
			
			
			// The pattern pads seconds to at least two digits. sec is an int, so no fraction part
			// is ever printed.
			DecimalFormat nft = new DecimalFormat("#00.###");  
			nft.setDecimalSeparatorAlwaysShown(false);
			
			// The cast applies to timerSec before the division, so this is an int division that
			// truncates. For example, 125.7 gives min 2, and the next line gives sec (2.095 - 2) *
			// 60 = 5.7, truncated to 5, so the display is "2:05".
			int min =  (int) timerSec/60;
			 int sec = (int) ((timerSec/60 - min)*60);
			 
			String time = String.valueOf(min) + ":" + String.valueOf(nft.format(sec));
			
			return time;
			
			
		}
		
		private void UpdateTimer() //Main function that calls timer 
		{
			
			// Mode 0 starts no game timer. Modes 1 to 3 all start the same one.
			if (gameType != 0)
			{
				if (gameType == 1)
				{
					StartGameTimer();
				
				}
				else if (gameType == 2)
				{
					StartGameTimer();
					
					
				}
				
				else if (gameType == 3)
				{
					StartGameTimer();
					
					
				}
			}
			
			 
		}
		
		private void DisplayResults() //Display the results and update scores and stuff
		{
	
			
			// Practice rounds skip results, saving and leaderboards entirely.
			if (isGamePractice == false)
			{
				
				showAd();
				
				if (gameType == 3)
				{
				// This needs wordCount to be a valid index into randomWords.
				word3.setText(randomWords[wordCount]);
				}
				textGameTimer.setText("0:00");
				textScore.setColor(1.00f, 0.83f,0.00f);
				textGameTimer.setColor(1.00f, 0.83f,0.00f);
				textBestScore.setColor(1.00f, 0.83f,0.00f);
				
				// Every result element is detached first so that re-attaching in the callback
				// never adds a child twice on a later round.
				mGameScene.setChildScene(mResultsScene, false, true, true);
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
				
				// Buttons stay untouchable during the three second game-over animation and are
				// registered again in the callback.
				mResultsScene.unregisterTouchArea(mbuttonRestartSprite);	
				mResultsScene.unregisterTouchArea(mbuttonPracticeSprite);
				mResultsScene.unregisterTouchArea(mbuttonMainSprite);
				mResultsScene.unregisterTouchArea(resultButtonOpenFeint);
				mResultsScene.unregisterTouchArea(LeaderBoardSprite);
				mResultsScene.unregisterTouchArea(AchievmentSprite);
			
				
				// The buttons are shown at full size again, whatever scale they were last given.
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
				
				
				// The game-over sprite grows from 1% to full size over 0.8 seconds before the
				// results replace it.
				gameOverSprite.setScale(.01f);
				mResultsScene.attachChild(gameOverSprite);
				
				LoopEntityModifier EntityModifier = new LoopEntityModifier(null, 0, null, new SequenceEntityModifier(new ScaleModifier(.8f, .01f, 1.0f)));
				gameOverSprite.registerEntityModifier(EntityModifier);
			
				mResultsScene.registerUpdateHandler(new TimerHandler(3.0f, false,

				new ITimerCallback() 
				{
				 
				  public void onTimePassed(final TimerHandler pTimerHandler) 
				  {
	    	  		
					  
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
					  
					  // Item totals sit in rows 50 apart and are centred on x = 270 +
					  // SCREEN_WIDTH_ADJS. With both offsets 0 the rows fall at y 135, 185, 235,
					  // 285 and 335.
					  int yAdjust =  60 - SCREEN_WIDTH_ADJS_Y;
					  itemFreezeTotCtext.setPosition(270 + SCREEN_WIDTH_ADJS - itemFreezeTotCtext.getBaseWidth()/2, 75 +yAdjust);
					  itemRepairTotCtext.setPosition(270 + SCREEN_WIDTH_ADJS -itemRepairTotCtext.getBaseWidth()/2, 125+yAdjust);
					  itemX2TotCtext.setPosition(270 + SCREEN_WIDTH_ADJS - itemX2TotCtext.getBaseWidth()/2, 175+yAdjust);
					  itemX10TotCtext.setPosition(270 + SCREEN_WIDTH_ADJS - itemX10TotCtext.getBaseWidth()/2, 225+yAdjust);
					  itemStarTotCtext.setPosition(270 + SCREEN_WIDTH_ADJS - itemStarTotCtext.getBaseWidth()/2, 275+yAdjust);
					 
					  
					  
					  resultNoWordsCtext.setText(String.valueOf(correctWords));
					  resultAccuracyCtext.setText(String.valueOf(typingAccuracy) + "%" );
					  resultScoreCtext.setText(String.valueOf(MainScore));

				
					
					  mResultsScene.registerTouchArea(mbuttonRestartSprite);
					  mResultsScene.registerTouchArea(mbuttonPracticeSprite);
					  mResultsScene.registerTouchArea(mbuttonMainSprite);
					  mResultsScene.registerTouchArea(resultButtonOpenFeint);
					  mResultsScene.registerTouchArea(LeaderBoardSprite);
					  mResultsScene.registerTouchArea(AchievmentSprite);
	
					  if (gameType == 0)
					  {
						  mResultsScene.attachChild(mSlash1Sprite);
						  mResultsScene.attachChild(mSlash2Sprite);
					  }
					  
					  // The test is true when this round's score equals the stored best, a tie
					  // included.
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
	       
					  // The ad is hidden five seconds after the results appear, eight seconds
					  // after this method starts.
					  resultAddTimeHandle = new TimerHandler(5.0f, false, tcallback);
					  mResultsScene.registerUpdateHandler(resultAddTimeHandle);
					  
				
				  }
				}
				));
	 		
				
				
				
				// This block runs right away, while the callback above runs three seconds later,
				// so the results text reads the typingAccuracy and totals computed here rather
				// than any older values.
				TotalScore = TotalScore + MainScore;
				
			     
			        if (gameType == 3 || gameType == 2)
			        {
			        	// Modes 2 and 3 score letters, not words, and leave correctTypeLetters out
			        	// of both sides. For example, 50 typed, 60 set and 10 correct gives 40/50
			        	// = 80. If the two counts are equal, float division gives NaN or Infinity,
			        	// and the int cast turns these into 0 or Integer.MAX_VALUE.
			        	typingAccuracy = (int) ((float)(noOfTotalLettersTyped-correctTypeLetters)/(noOfTotalLettersSet-correctTypeLetters) * 100);
			        }
			        else
			        {
			        	// Modes 0 and 1 score whole words: 8 correct of 10 gives 80. With
			        	// wordCount 0 the result is 0/0 = NaN, which casts to 0.
			        	typingAccuracy = (int) ((float)correctWords/wordCount * 100);
			        }
			        
			        
			     // The item best record moves only when neither accuracy nor score is lower than
			     // before.
			     if (itemBestAccuracy <= typingAccuracy && itemBestScore <= MainScore )
			        {
			        	itemBestAccuracy = (long) typingAccuracy;
			        	itemBestScore = MainScore;
			        	UpdateLeaderBoardsOpenFeint(MainScore,33);
			        }
			       
			  
			        
			      UserData ScoreData = new UserData();
			
					if (MainScore == BestScore) //High Score!
					{
					
						String data= String.valueOf(BestScore) + "," + String.valueOf(correctWords) + "," +String.valueOf(typingAccuracy) + "," + String.valueOf(TotalScore) + "," + "end";
						ScoreData.WriteScore(this,data,gameType);
						
						 BestNumWords = correctWords;
						 BestAccuracy = typingAccuracy;
						 
						
					}
					
					UpdateLeaderBoardsOpenFeint(BestScore,gameType);
				
					
					// BestNumWords and BestAccuracy were updated above on a high score, so this
					// record always holds the best round's stats. The fields are comma separated
					// and end with "end".
					String data= String.valueOf(BestScore) + "," + String.valueOf(BestNumWords) + "," +String.valueOf(BestAccuracy) + "," + String.valueOf(TotalScore) + "," + "end";
					ScoreData.WriteScore(this,data,gameType);
					
					// The achievements record is kept under slot 13, and its field order is its
					// layout.
					data= String.valueOf(itemBestScore) + "," + String.valueOf(itemBestAccuracy) + "," + String.valueOf(itemFreezeTotalCount) + "," + String.valueOf(itemRepairTotalCount) + "," + String.valueOf(itemX2TotalCount) + ","+ String.valueOf(itemX10TotalCount) + ","+ String.valueOf(itemStarTotalCount) + ","+ String.valueOf(itemSpeakTotalCount) + "," + "end";
					ScoreData.WriteScore(this,data,13); //Save achievments
			
					if (MainScore == BestScore)
					{
						UpdateLevelInfo();
					}
		
		
				// TotalScore is copied into the current mode's total. The sum of all four modes is
				// then sent to leaderboard 55.
				if (gameType == 0)
				{
					game0TotalScore = TotalScore;
				}
				else if (gameType == 1)
				{
					game1TotalScore = TotalScore;
				}
				
				else if (gameType == 2)
				{
					game2TotalScore = TotalScore;
				}
				else if (gameType == 3)
				{
					game3TotalScore = TotalScore;
				}
				
				long totalGameScore = game0TotalScore + game1TotalScore + game2TotalScore + game3TotalScore;
				
				UpdateLeaderBoardsOpenFeint(totalGameScore,55);
				CheckForAchivements(); 
	
			}
			
			
		}
	
}
