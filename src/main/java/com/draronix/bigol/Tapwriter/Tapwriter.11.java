package com.draronix.bigol.Tapwriter;

import android.content.Intent;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.view.KeyEvent;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.sensor.accelerometer.IAccelerometerListener;
import org.anddev.andengine.ui.activity.LayoutGameActivity;
import org.anddev.andengine.util.Debug;

/**
 * Game activity that maps hardware keys to on-screen letter sprites, plays music, and reports best
 * scores and achievements to the game service held in gooGameService.
 */
public class Tapwriter extends LayoutGameActivity implements IAccelerometerListener, Scene.IOnSceneTouchListener, Scene.IOnAreaTouchListener, MenuScene.IOnMenuItemClickListener, TextToSpeech.OnInitListener {
	// ===========================================================
	// Fields
	// ===========================================================

	public static GooGameServices gooGameService;

	private Sprite sprite_A;
	private Sprite sprite_B;
	private Sprite sprite_C;
	private Sprite sprite_D;
	private Sprite sprite_E;
	private Sprite sprite_F;
	private Sprite sprite_G;
	private Sprite sprite_H;
	private Sprite sprite_I;
	private Sprite sprite_J;
	private Sprite sprite_K;
	private Sprite sprite_L;
	private Sprite sprite_M;
	private Sprite sprite_N;
	private Sprite sprite_O;
	private Sprite sprite_P;
	private Sprite sprite_Q;
	private Sprite sprite_R;
	private Sprite sprite_S;
	private Sprite sprite_T;
	private Sprite sprite_U;
	private Sprite sprite_V;
	private Sprite sprite_W;
	private Sprite sprite_X;
	private Sprite sprite_Y;
	private Sprite sprite_Z;
	private Sprite sprite_SPACE;
	private Sprite sprite_SHIFT;

	private Music mMusic;

	private boolean setMusic = true;
	private boolean isInitialMusicRun = true;

	private long game0BestScore = 0;
	private long game1BestScore = 0;
	private long game2BestScore = 0;
	private long game3BestScore = 0;
	private long game0TotalScore = 0;
	private long game1TotalScore = 0;
	private long game2TotalScore = 0;
	private long game3TotalScore = 0;
	private long itemBestScore = 0;
	private long itemBestAccuracy = 0;
	private long itemFreezeTotalCount = 0;
	private long itemRepairTotalCount = 0;
	private long itemX2TotalCount = 0;
	private long itemX10TotalCount = 0;
	private long itemSpeakTotalCount = 0;

	/**
	 * Each threshold is a separate if, not else-if, so one high score also unlocks every lower
	 * tier: a game0BestScore of 350 unlocks first_classic_play, fast_typer and typing_expert, but
	 * not your_a_printer. Every call requests all met achievements again, including ones already
	 * unlocked.
	 */
	private void CheckForAchivements(){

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

		// Accuracy must be exactly 100; 99 with any score does not qualify.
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

		// The four running totals are summed as longs, so 400000 + 300000 + 200000 + 100000 =
		// 1,000,000 reaches typing_master.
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

	/**
	 * Game types 0 to 3 submit to the leaderboard of the same index, 33 goes to 4 and 55 goes to
	 * 5. Any other gameType submits nothing.
	 */
	private void UpdateLeaderBoardsOpenFeint(long score, int gameType){

		switch(gameType){
		case 0:  //game0
			this.gooGameService.submitScore(0, score);
			break;

		case 1:  //game1
			this.gooGameService.submitScore(1, score);
			break;

		case 2:  //game2
			this.gooGameService.submitScore(2, score);
			break;

		case 3:  //game3
			this.gooGameService.submitScore(3, score);
			break;

		case 33:
			this.gooGameService.submitScore(4, score);
			break;

		case 55:
			this.gooGameService.submitScore(5, score);
			break;
		}		
	}		

	/**
	 * isInitialMusicRun is cleared only after play() returns without throwing. Any exception turns
	 * setMusic off, so one failure disables music from then on.
	 */
	private void PlayMusic(){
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
		final int repeatCount = pEvent.getRepeatCount();
		// Held keys fire repeat events with a count above zero. Those return false, so a held key
		// types one letter only.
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
			// Both shift keys drive the same shift sprite.
			case KeyEvent.KEYCODE_SHIFT_RIGHT:
				this.typeText(this.sprite_SHIFT);
				return true;
			case KeyEvent.KEYCODE_SHIFT_LEFT:
				this.typeText(this.sprite_SHIFT);
				return true;
			}
		}
		// Any key without a letter, space or shift mapping also ends here and returns false.
		return false;
	}		
	
	public void startGooglePlayService(){
			// Connect to the game services two seconds later, on the UI thread
			this.runOnUiThread(new Runnable() {
				public void run() {
					
					// The Handler is built inside the UI-thread runnable so it binds to the main
					// Looper. Building it on a thread with no Looper would throw.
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

		// Every activity result goes to the game service, whatever its request code.
		this.gooGameService.onActivityResult(requestCode, resultCode, data);

	}
}
