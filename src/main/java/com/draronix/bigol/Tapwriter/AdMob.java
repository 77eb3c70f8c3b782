/*
 * Wraps one banner AdView, found in the activity layout by id, and one interstitial ad. With init
 * true the constructor looks up the banner and loads a request; only after that load do the pause,
 * resume and destroy calls reach the view, through isLoaded. Show and hide requests are posted
 * through a Handler, so the visibility changes run on the thread that created this object.
 * initInterstitialAds must run before showInterstitial, and the interstitial is shown only once it
 * reports loaded.
 */
package com.draronix.bigol.Tapwriter;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdMob {
	/**
	 * Admob Advertisements
	 */
	private AdView adViewLayout; //the content of the advertisement, the xml layout
	private InterstitialAd interstitial;
	final int advertisementId ;

	/**
	 * When init is false no view is looked up or loaded, so isLoaded stays false and OnPause,
	 * OnResume and OnDestroy do nothing.
	 */
	public AdMob(Activity activity, int id,boolean init){
		this.activity = activity;
		advertisementId = id;
		if(init){
			adViewLayout  = (AdView)activity.findViewById(advertisementId);
			initializeAds();
		}
	}

	private void initializeAds(){
		adViewLayout.bringToFront();
		adViewLayout.setVisibility(View.VISIBLE);
		adViewLayout.setEnabled(true);
		
		AdRequest adRequest = new AdRequest.Builder()
			.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
			.addTestDevice("YOUR_TEST_DEVICE_ID")
			.build();
			
		adViewLayout.loadAd(adRequest);
		adViewLayout.bringToFront();
		isLoaded = true;
	}
	
	private void showAds()
	{
		adViewLayout.bringToFront();
		adViewLayout.setVisibility(View.VISIBLE);
		adViewLayout.setEnabled(true);
	}

	private void hideAds()
	{
		adViewLayout.setVisibility(View.INVISIBLE);
		adViewLayout.setEnabled(false);
	}

	/**
	 * Posting through adsHandler lets this be called from another thread while the view change
	 * still runs on the handler's thread.
	 */
	public void showAdvertisement(){
		adsHandler.post(showAdsRunnable);
	}
	public void hideAdvertisement(){
		adsHandler.post(hideAdsRunnable);
	}
	public void OnPause(){
		if(isLoaded) adViewLayout.pause();
	}
	public void OnResume(){
		if(isLoaded) adViewLayout.resume();
	}
	public void OnDestroy(){
		if(isLoaded) adViewLayout.destroy();
	}
	/** **************************************** 
	 *	Interstitial 
	 * *****************************************/
	public void initInterstitialAds(){
		interstitial = new InterstitialAd(activity);
	    interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        AdRequest adRequest = new AdRequest.Builder()
        					.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
        					.addTestDevice("YOUR_TEST_DEVICE_ID")
        					.build();
	    interstitial.loadAd(adRequest);
	    interstitial.loadAd(adRequest);
	}
	
	public void showInterstitial(){
        adsHandler.post(showInterstitialRunnable);
	}

	final Activity activity;
	boolean isLoaded = false;
	final Handler adsHandler = new Handler() ;
	final Runnable hideAdsRunnable = new Runnable() {
		public void run() {
			hideAds();
		}
	};
	final Runnable showAdsRunnable = new Runnable() {
		public void run() {
			showAds();
		}
	};
	final Runnable showInterstitialRunnable = new Runnable(){
			public void run(){
			    // If the ad has not finished loading, the call does nothing and does not wait, so
			    // an early request skips the interstitial.
			    if (interstitial.isLoaded())
			    	interstitial.show();
			}
		};
	
}
