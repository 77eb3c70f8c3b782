/* Stand-in for Google Play services' API client. There is no account server: it connects on this device, and keeps
 * in memory the leaderboard scores and achievements sent through it. */
package com.google.android.gms.common.api;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GoogleApiClient {
	/** Best score per leaderboard id. */
	public final Map<String, Long> leaderboardScores = Collections.synchronizedMap(new HashMap<String, Long>());
	/** Ids of the unlocked achievements. */
	public final Set<String> unlockedAchievements = Collections.synchronizedSet(new HashSet<String>());

	private final List<String> mApis;
	private boolean mConnected = false;

	private GoogleApiClient(final List<String> pApis) {
		this.mApis = pApis;
	}

	public void connect() {
		this.mConnected = true;
	}

	public static class Builder {
		private final Context mContext;
		private final List<String> mApis = new ArrayList<String>();
		private View mViewForPopups;

		public Builder(final Context pContext) {
			this.mContext = pContext;
		}

		public Builder addApi(final String pApi) {
			this.mApis.add(pApi);
			return this;
		}

		public Builder addScope(final String pScope) {
			this.mApis.add(pScope);
			return this;
		}

		/** The view may be null; no popups are shown here. */
		public Builder setViewForPopups(final View pView) {
			this.mViewForPopups = pView;
			return this;
		}

		public GoogleApiClient build() {
			return new GoogleApiClient(this.mApis);
		}
	}
}
