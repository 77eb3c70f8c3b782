/* Stand-in for Google Play services' API client. There is no account server: connecting opens nothing, and it keeps
 * in memory the leaderboard scores and achievements sent through it. */
package com.google.android.gms.common.api;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class GoogleApiClient {
	/** Best score per leaderboard id. */
	public final Map<String, Long> leaderboardScores = Collections.synchronizedMap(new HashMap<String, Long>());
	/** Ids of the unlocked achievements. */
	public final Set<String> unlockedAchievements = Collections.synchronizedSet(new HashSet<String>());

	/** There is no server, so there is nothing to open. */
	public void connect() {
	}

	/** Nor anything to close. */
	public void disconnect() {
	}

	/** Every client here has the games API. No popups are shown, but as with the real builder the view must be one. */
	public static class Builder {
		public Builder(final Context pContext) {
		}

		public Builder addApi(final String pApi) {
			return this;
		}

		public Builder addScope(final String pScope) {
			return this;
		}

		public Builder setViewForPopups(final View pView) {
			if(pView == null) {
				throw new NullPointerException("View must not be null");
			}
			return this;
		}

		public GoogleApiClient build() {
			return new GoogleApiClient();
		}
	}
}
