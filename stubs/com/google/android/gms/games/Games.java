/* Stand-in for Google Play game services. Scores and achievements are kept by the client they are sent through; the
 * intents name what they would show. */
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

public class Games {
	public static final String API = "Games.API";
	public static final String SCOPE_GAMES = "https://www.googleapis.com/auth/games";

	public static final String ACTION_SHOW_ALL_LEADERBOARDS = "com.google.android.gms.games.SHOW_ALL_LEADERBOARDS";
	public static final String ACTION_SHOW_LEADERBOARD = "com.google.android.gms.games.SHOW_LEADERBOARD";
	public static final String ACTION_SHOW_ACHIEVEMENTS = "com.google.android.gms.games.SHOW_ACHIEVEMENTS";
	public static final String EXTRA_LEADERBOARD_ID = "com.google.android.gms.games.LEADERBOARD_ID";

	public static final LeaderboardsApi Leaderboards = new LeaderboardsApi();
	public static final AchievementsApi Achievements = new AchievementsApi();

	public static class LeaderboardsApi {
		/** A board keeps the best score it was sent. */
		public void submitScore(final GoogleApiClient pClient, final String pLeaderboardId, final long pScore) {
			synchronized(pClient.leaderboardScores) {
				final Long best = pClient.leaderboardScores.get(pLeaderboardId);
				// Here a higher score always wins and is kept in the client's own map, whereas the
				// real service stores scores on its servers, and a board there may rank lower
				// scores as better.
				if(best == null || pScore > best) {
					pClient.leaderboardScores.put(pLeaderboardId, pScore);
				}
			}
		}

		public Intent getAllLeaderboardsIntent(final GoogleApiClient pClient) {
			return new Intent(ACTION_SHOW_ALL_LEADERBOARDS);
		}

		public Intent getLeaderboardIntent(final GoogleApiClient pClient, final String pLeaderboardId) {
			return new Intent(ACTION_SHOW_LEADERBOARD).putExtra(EXTRA_LEADERBOARD_ID, pLeaderboardId);
		}
	}

	public static class AchievementsApi {
		public void unlock(final GoogleApiClient pClient, final String pAchievementId) {
			pClient.unlockedAchievements.add(pAchievementId);
		}

		public Intent getAchievementsIntent(final GoogleApiClient pClient) {
			return new Intent(ACTION_SHOW_ACHIEVEMENTS);
		}
	}
}
