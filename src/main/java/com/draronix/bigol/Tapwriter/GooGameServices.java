/*
 * Connects the game to Google Play Games for sign-in, leaderboards and achievements. The
 * constructor builds a separate GoogleApiClient and a GameHelper set to connect on start with one
 * automatic sign-in attempt. The owning activity forwards onStart, onStop and onActivityResult so
 * the helper can finish sign-in. Score and achievement calls act only when the helper is signed
 * in, and the screen-opening methods start a user-initiated sign-in instead. A flag persisted in
 * shared preferences limits the sign-in prompt in connectOnStart.
 */
package com.draronix.bigol.Tapwriter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.example.games.basegameutils.GameHelper;

/********************************************
 * This class contains links to the device play services
 * *****************************************/

public class GooGameServices {
	/**
	 * mClient is connected in connectOnStart and onStart, and disconnected in onStop. Every Games
	 * call below goes through the helper's own client instead.
	 */
	GoogleApiClient mClient;
	GameHelper mHelper;
	
	
	public GooGameServices(Activity baseActivity){
		mainActivity = baseActivity;

		GoogleApiClient.Builder builder = new GoogleApiClient.Builder(baseActivity);
		builder.addApi(Games.API).addScope(Games.SCOPE_GAMES);
		// Popups are anchored to the game's render surface, so that view must already be in the
		// activity's content when this constructor runs.
		builder.setViewForPopups(baseActivity.findViewById(R.id.game_rendersurfaceview));
		
		mClient = builder.build();
		
		//Create helper class
		mHelper = new GameHelper(baseActivity, GameHelper.CLIENT_GAMES);
		
		   
		//Create the listener GameHelper needs.
		
		GameHelper.GameHelperListener listener = new GameHelper.GameHelperListener() {
			public void onSignInSucceeded() {
			    Toast.makeText(mainActivity, "Google Play Signed In", Toast.LENGTH_LONG).show();
			    // Clearing the flag lets connectOnStart prompt again on a later start if the
			    // player is signed out by then.
			    setGPSLoginFlag(false);
			}
			public void onSignInFailed() {
			    Toast.makeText(mainActivity, "Google Play Offline", Toast.LENGTH_LONG).show();
			}
		};

		
		//Pass off listener to the GameHelper
		mHelper.setConnectOnStart(true);
		mHelper.setMaxAutoSignInAttempts(1);
		mHelper.setup(listener);
	}

	
    public void connectOnStart() {
        if (mClient != null) {
            mClient.connect();
        }
        // The flag is set right after prompting and cleared only on success. If sign-in fails or
        // is cancelled, later calls skip the prompt, and this holds across launches because the
        // flag is stored in preferences.
        if(!getGPSLoginFlag() && !mHelper.isSignedIn()){
        	mHelper.beginUserInitiatedSignIn();
        	setGPSLoginFlag(true);
        }
    }

	
	/**
	 * When already signed in, this opens the all-leaderboards screen with request code 1, the same
	 * as showAllLeaderboard.
	 */
	public void userSignIn(){
		if(!mHelper.isSignedIn()){
			mHelper.beginUserInitiatedSignIn();
		}else{
        	mainActivity.startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(mHelper.getApiClient()),
        	    	                     1);
        }
	}

	/**
	 * A score submitted while signed out is dropped silently and is not kept for a later submit.
	 */
	public void submitScore(int level, long score){
		if(mHelper.isSignedIn()){
			Games.Leaderboards.submitScore(mHelper.getApiClient(), getLeaderboardId(level),
				score);
		}
	
	}
	/**
	 * Maps mode index 0 to 5 to a leaderboard id string resource. Any other value, such as -1 or
	 * 6, returns the classic leaderboard assigned before the switch.
	 */
	private String getLeaderboardId(int level){
		String lbId = mainActivity.getResources().getString(R.string.leaderboard_classic);
	
		switch(level){
		case 0:
				lbId = mainActivity.getResources().getString(R.string.leaderboard_classic);
			break;
		case 1:
				lbId = mainActivity.getResources().getString(R.string.leaderboard_arcade);
			break;
		case 2:
				lbId = mainActivity.getResources().getString(R.string.leaderboard_authors);
			break;
		case 3:
				lbId = mainActivity.getResources().getString(R.string.leaderboard_spelling);
			break;
		case 4:
				lbId = mainActivity.getResources().getString(R.string.leaderboard_high_accuracy);
			break;
		case 5:
				lbId = mainActivity.getResources().getString(R.string.leaderboard_total_score);
			break;
		}
		return lbId;
	}
	
	public void unlockAchievement(String id){
		if(mHelper.isSignedIn()){
			Games.Achievements.unlock(mHelper.getApiClient(), id);
		}
	}
	
	
    public void showLeaderboard(int level) {
    	if (mHelper.isSignedIn()) {
    	    mainActivity.startActivityForResult(Games.Leaderboards.getLeaderboardIntent(mHelper.getApiClient(),
    	            getLeaderboardId(level)), 0);
    	} else {
    		mHelper.beginUserInitiatedSignIn();
    	}
    }
    public void showAllLeaderboard(){
    	if (mHelper.isSignedIn()) {
        	mainActivity.startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(mHelper.getApiClient()),
        	                                     1);
    	} else {
    		mHelper.beginUserInitiatedSignIn();
    	}

    }
    public void showAchievements() {
    	if (mHelper.isSignedIn()) {
    	    mainActivity.startActivityForResult(Games.Achievements.getAchievementsIntent(mHelper.getApiClient()),
    	            0);
    	} else {
    		mHelper.beginUserInitiatedSignIn();
    	}
    }

	/**
	 * Lets the helper start its own connection here, since connect-on-start is enabled in the
	 * constructor.
	 */
	public void onStart(Activity act) {
        if (mHelper != null) {
        	mHelper.onStart(act);
        }
        if (mClient != null) {
        	mClient.connect();
        }
    }

    public void onStop() {
        if (mHelper != null) {
        	mHelper.onStop();
        }
        if (mClient != null) {
        	mClient.disconnect();
        }
    }
   
    /**
     * The activity must forward its onActivityResult here so the helper can complete a sign-in
     * started by beginUserInitiatedSignIn.
     */
    public void onActivityResult(int requestCode, int responseCode, Intent intent) {
    	mHelper.onActivityResult(requestCode,responseCode,intent);
    }

    public boolean isSignedIn() {
    	if(mHelper == null) return false;
        return mHelper.isSignedIn();
    }

    boolean mInSignInFlow = false;
    boolean mExplicitSignOut = false;
	Activity mainActivity;
	
	public boolean getGPSLoginFlag(){
		SharedPreferences preferences = mainActivity.getSharedPreferences("GameData", Context.MODE_PRIVATE);
		return preferences.getBoolean("GPSLoginFlag", false);
	}
	
	/**
	 * commit writes synchronously, and its success result is ignored.
	 */
	public void setGPSLoginFlag(boolean set){

		SharedPreferences preferences = mainActivity.getSharedPreferences("GameData", Context.MODE_PRIVATE);
		SharedPreferences.Editor prefEditor = preferences.edit();
		prefEditor.putBoolean("GPSLoginFlag", set);
		prefEditor.commit();
	}
	
}
