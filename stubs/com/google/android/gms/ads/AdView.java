/* Stand-in for Google Play services' ads (AdMob): a banner view. There is no ad server: once an ad is loaded it
 * shows a plain box. */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	private boolean mPaused = false;

	public AdView(final Context pContext, final AttributeSet pAttributeSet) {
		super(pContext, pAttributeSet);
	}

	public void loadAd(final AdRequest pAdRequest) {
		this.setBackgroundColor(Color.LTGRAY);
	}

	public void pause() {
		this.mPaused = true;
	}

	public void resume() {
		this.mPaused = false;
	}

	public void destroy() {
		this.setBackground(null);
	}
}
