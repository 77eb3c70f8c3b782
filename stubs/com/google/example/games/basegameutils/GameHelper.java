/* Stand-in for the GameHelper sample class of Google Play game services. There is no account server: a sign-in
 * succeeds on this device, and, as with the real service, its result reaches the listener later on the main thread,
 * not inside the call. */
package com.google.example.games.basegameutils;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;

public class GameHelper {
	public static final int CLIENT_GAMES = 0x01;

	public interface GameHelperListener {
		void onSignInFailed();

		void onSignInSucceeded();
	}

	private final Activity mActivity;
	private final int mRequestedClients;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private GoogleApiClient mGoogleApiClient;
	private GameHelperListener mListener;
	private boolean mConnectOnStart = true;
	private int mMaxAutoSignInAttempts = 3;
	private boolean mSignedIn = false;

	public GameHelper(final Activity pActivity, final int pRequestedClients) {
		this.mActivity = pActivity;
		this.mRequestedClients = pRequestedClients;
	}

	public void setConnectOnStart(final boolean pConnectOnStart) {
		this.mConnectOnStart = pConnectOnStart;
	}

	public void setMaxAutoSignInAttempts(final int pMax) {
		this.mMaxAutoSignInAttempts = pMax;
	}

	public void setup(final GameHelperListener pListener) {
		this.mListener = pListener;
		final GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this.mActivity);
		if((this.mRequestedClients & CLIENT_GAMES) != 0) {
			builder.addApi(Games.API).addScope(Games.SCOPE_GAMES);
		}
		this.mGoogleApiClient = builder.build();
	}

	public GoogleApiClient getApiClient() {
		return this.mGoogleApiClient;
	}

	public boolean isSignedIn() {
		return this.mSignedIn;
	}

	public void beginUserInitiatedSignIn() {
		this.connect();
	}

	/** Connects on start when asked to and automatic sign-in is allowed. */
	public void onStart(final Activity pActivity) {
		if(this.mConnectOnStart && !this.mSignedIn && this.mMaxAutoSignInAttempts > 0) {
			this.connect();
		}
	}

	public void onStop() {
		this.mSignedIn = false;
	}

	/** No sign-in screen is ever started here, so no result needs resolving. */
	public void onActivityResult(final int pRequestCode, final int pResponseCode, final Intent pIntent) {
	}

	private void connect() {
		this.mHandler.post(new Runnable() {
			@Override
			public void run() {
				GameHelper.this.mGoogleApiClient.connect();
				GameHelper.this.mSignedIn = true;
				GameHelper.this.mListener.onSignInSucceeded();
			}
		});
	}
}
