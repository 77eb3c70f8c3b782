package com.draronix.bigol.Tapwriter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.speech.tts.TextToSpeech;
import android.view.Window;
import android.widget.ImageView;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.ParallelEntityModifier;
import org.anddev.andengine.entity.modifier.RotationModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.sensor.accelerometer.IAccelerometerListener;
import org.anddev.andengine.ui.activity.LayoutGameActivity;

@SuppressWarnings("deprecation")
public class Tapwriter extends LayoutGameActivity implements IAccelerometerListener, Scene.IOnSceneTouchListener, Scene.IOnAreaTouchListener, MenuScene.IOnMenuItemClickListener, TextToSpeech.OnInitListener {
	/**
	 * Static, so the interstitial is shared by every instance of this activity.
	 */
	private static AdMob mAdvertisement_interstitial;
	private static int SCREEN_WIDTH_ADJS = 0;
	private Dialog splashDialog;
	private AdMob mAdvertisement, mAdvertisementRect;
	protected Sprite 
			lastLevelSprite, 
			currentSprite;
	private Scene 
			mTitleScene,
			mGameScene;
	private Music mMusic;
	private Sprite
			dancingButterflySprite;
	private boolean
			setHaptic = true,
			setAudio = true,
			setMusic = true,
			setUsVoice = true,
			setPause = false,
			isInitialMusicRun = true;
	private long
			game0BestScore=0,
			game1BestScore=0,
			game2BestScore=0,
			game3BestScore=0,
			game0BestNumWords=0,
			game1BestNumWords=0,
			game2BestNumWords=0,
			game3BestNumWords=0,
			game0TotalScore=0,
			game1TotalScore=0,
			game2TotalScore=0,
			game3TotalScore=0,
			itemBestScore=0,
			itemBestAccuracy=0,
			itemFreezeTotalCount=0,
			itemRepairTotalCount=0,
			itemX2TotalCount=0,
			itemX10TotalCount=0,
			itemStarTotalCount=0,
			itemSpeakTotalCount=0;
	private int
			game0BestAccuracy=0,
			game1BestAccuracy=0,
			game2BestAccuracy=0,
			game3BestAccuracy=0;
	private ChangeableText
			game0ScoreCtext,
			game1ScoreCtext,
			game2ScoreCtext,
			game3ScoreCtext,
			game0NoWordsCtext,
			game1NoWordsCtext,
			game2NoWordsCtext,
			game3NoWordsCtext,
			game0AccuracyCtext,
			game1AccuracyCtext,
			game2AccuracyCtext,
			game3AccuracyCtext;

	protected void ZoomKeySprite(Sprite key) {
		// Shrinks to 0.75 and back to 1 over 0.07 s each, a 0.14 s press pulse that ends at normal
		// size.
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
	    // Scale above 1 means the button is already enlarged, so the 1 → 1.3 grow is not
	    // restarted.
	    if(button.getScaleX()>1) return;
	    else button.registerEntityModifier(new ScaleModifier( .1f, 1, 1.3f ));
	}
	protected void ZoomNormalButtonSprite() {
		// currentSprite must already be set. Shrinking is skipped when the sprite is at its normal
		// scale of 1.
		if(currentSprite.getScaleX() == 1) return;
		else currentSprite.registerEntityModifier(new ScaleModifier( 0.1f, 1.3f, 1));
	}
	protected void ZoomInLevelSprite(Sprite cSprite, TextureRegion fTexture) {
		// The tracked sprite only changes once the previous one is back at normal scale.
		// lastLevelSprite must be non-null before the first call.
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
	/**
	 * Pairs with ZoomNormalCapsLock, which assumes the sprite starts this shrink at 0.8.
	 */
	protected void ZoomOutCapsLock(Sprite capslock) {
		capslock.registerEntityModifier(new ScaleModifier( .1f, 1, 0.8f ));
	}
	protected void ZoomNormalCapsLock(Sprite capslock) {
		capslock.registerEntityModifier(new ScaleModifier( .1f, 0.8f, 1 ));
	}
	protected void ZoomWords(ChangeableText words , float start, float stop) {
		words.registerEntityModifier(new ScaleModifier( .4f, start, stop ));
	}
	protected void ZoomSprite(Sprite sprite , float start, float stop) {
		sprite.registerEntityModifier(new ScaleModifier( .4f, start, stop ));
	}
	/**
	 * Rocks the sprite back and forth in a long loop
	 */
	protected void DanceSprite(Sprite sprite) {
		// One pass of the sequence lasts 3 × 0.001 s + 4 × 0.46 s ≈ 1.843 s, so 1000 loops keep
		// the sprite rocking for about 30.7 minutes.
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
		UserData
			Settings = new UserData();
		Settings.SetDefaultSetup(this);		
	}
	private void UpdateLevelInfo() {
		UserData
			ScoreData = new UserData();
		// Each game slot holds "score,words,accuracy,total", and all four fields are read below.
		// Fewer fields throw ArrayIndexOutOfBoundsException, and a non-numeric field makes
		// parseInt throw NumberFormatException.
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
		
		// parseInt limits these long fields to the int range.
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
		
		// Slot 13 holds the item stats: eight comma-separated integers, read in order.
		String[] items = ScoreData.ReadScore(this, 13).split(",");
		itemBestScore = Integer.parseInt(items[0]);
		itemBestAccuracy = Integer.parseInt(items[1]);
		itemFreezeTotalCount = Integer.parseInt(items[2]);
		itemRepairTotalCount = Integer.parseInt(items[3]);
		itemX2TotalCount = Integer.parseInt(items[4]);
		itemX10TotalCount = Integer.parseInt(items[5]);
		itemStarTotalCount = Integer.parseInt(items[6]);
		itemSpeakTotalCount = Integer.parseInt(items[7]);
		
		// The text is set above, before positioning, because getBaseWidth reflects the current
		// text. Each value is centred on x = 90; for example, a 40-wide label is placed at x = 70.
		// Rows sit at y 158, 228 and 298.
		int i = SCREEN_WIDTH_ADJS;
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
		String[] 
			data = Settings.ReadSettings(this).split(",");
		// Flags must match the stored text exactly; any other value, including a different case,
		// reads as off. The record needs at least five fields or indexing throws.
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
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("\nDo you want to go back to Main menu?\n")
		.setCancelable(false)
		.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				// Leaving a game clears the pause flag, resumes music if it is enabled, returns to
				// the level scene and shows the banner ad again.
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
		// The voice choice is stored like the others; its label tells the user it needs a restart.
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
						// Builds the record that SetSettings reads: "Init,Sound …,Music
						// …,Vibration …,UsVoice …,end". Index 0 is a header, indices 1–4 are the
						// flags, and "end" closes the record.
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
							// isInitialMusicRun is cleared before PlayMusic runs, and it is set
							// again when music is turned off.
							Tapwriter.this.isInitialMusicRun = false;
							Tapwriter.this.setMusic = true;
							Tapwriter.this.PlayMusic();
							// The butterfly dances only while music is enabled. Turning music off
							// detaches it and clears its update handlers.
							Tapwriter.this.mTitleScene.attachChild(Tapwriter.this.dancingButterflySprite);
							Tapwriter.this.DanceSprite(Tapwriter.this.dancingButterflySprite);
						} else {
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
						// Settings are stored only on OK. Cancel leaves the stored record as it
						// was.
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
	    // Kept in the splashDialog field, unlike the help dialog, which is only returned.
	    splashDialog = new Dialog(this, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
	    splashDialog.setContentView(R.layout.splash_dialog);
	    splashDialog.setCancelable(false); 
	    ImageView image = (ImageView) splashDialog.findViewById(R.id.image); 
	    image.setImageResource(R.drawable.splash);
	    return splashDialog;
	}
	private Dialog CreateHelpDialog() {
	    Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen); 
	    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	    dialog.setContentView(R.layout.help_dialog);
	    return dialog;
	}
	/**
	 * Show Ad
	 */
	protected void showAd() {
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
		// The pause flag is set before the game scene is shown; CreateGameBackDialog clears it
		// when returning to the menu.
		this.setPause = true;
		this.getEngine().setScene(this.mGameScene);
		this.ResetGame();
	}
}
