/*
 * Tests the parts the round tests rest on, each on its own, with no game started. The parts are
 * the private timer string on a bare Tapwriter, UserData's per-game files and defaults,
 * WordFactory's lists, GooGameServices' choice of board and sign-in flag, and CheckForAchivements'
 * thresholds. Files are written to the Robolectric application's private storage.
 */
package com.draronix.bigol.Tapwriter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** The rules the jobs rest on, each part on its own. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void timerStringTruncatesToMinutesAndPaddedSeconds() {
		// A Tapwriter built with new, never started, is enough here because getTimerString only
		// formats its argument.
		final Tapwriter game = new Tapwriter();
		assertEquals("1:30", timer(game, 90f));
		// Minutes and seconds are truncated, with seconds padded to two digits. So 125.7 gives 2
		// min 5 s, shown as "2:05", and 4.99 gives "0:04".
		assertEquals("2:05", timer(game, 125.7f));
		assertEquals("0:04", timer(game, 4.99f));
		assertEquals("0:00", timer(game, 0f));
	}

	private static String timer(final Tapwriter game, final float seconds) {
		return ReflectionHelpers.callInstanceMethod(game, "getTimerString", ClassParameter.from(float.class, seconds));
	}

	@Test
	public void userDataKeepsAFilePerGameAndFallsBackToGameZero() throws Exception {
		final UserData data = new UserData();
		// Before any write, a game's record reads as null.
		assertNull(data.ReadScore(context, 2));
		for(final int game : new int[] {0, 1, 2, 3, 13}) {
			data.WriteScore(context, "game " + game, game);
		}
		assertEquals("game 2", data.ReadScore(context, 2).trim());
		// Game 13's record goes to achivements.dat, which holds exactly the written text.
		assertEquals("game 13", new String(read("achivements.dat")));
		data.WriteScore(context, "other", 7);
		// Game index 7 is not one of 0 to 3 or 13. Its write replaced game 0's record, and index 9
		// also reads game 0, while game 3 is left untouched.
		assertEquals("other", data.ReadScore(context, 0).trim());
		assertEquals("other", data.ReadScore(context, 9).trim());
		assertEquals("game 3", data.ReadScore(context, 3).trim());
	}

	@Test
	public void firstRunWritesDefaultsOnceAndTheirRecordEnds() {
		final UserData data = new UserData();
		// The default settings record has UsVoice true as its fifth field and ends with "end".
		data.SetDefaultSetup(context);
		final String[] record = data.ReadSettings(context).split(",");
		assertEquals("UsVoice true", record[4]);
		assertEquals("end", record[5].trim());
		data.WriteScore(context, "7,1,100,7,end", 0);
		// A second SetDefaultSetup leaves the saved score as it was, so defaults are written only
		// once.
		data.SetDefaultSetup(context);
		assertEquals("7,1,100,7,end", data.ReadScore(context, 0).trim());
	}

	private byte[] read(final String file) throws Exception {
		final byte[] buffer = new byte[64];
		// A single read into 64 bytes, trimmed to the count read. The records written here are
		// shorter than that.
		final int n = context.openFileInput(file).read(buffer);
		return java.util.Arrays.copyOf(buffer, n);
	}

	@Test
	public void wordListsSplitIntoWordsOfTheirLengthAndNames() {
		final WordFactory words = new WordFactory();
		for(int length = 3; length <= 8; length++) {
			final String[] list = words.GetWords(context, length);
			// Every length from 3 to 8 letters gives at least 40 lowercase words of exactly that
			// length, and the 8-letter list gives at least 150.
			assertTrue(list.length >= (length == 8 ? 150 : 40));
			for(final String word : list) {
				assertTrue(word, word.matches("[a-z]{" + length + "}"));
			}
		}
		final String[] authors = words.GetAuthorNames(context);
		assertTrue(authors.length >= 150);
		// Author names start with "Jane Austen" and use only letters and spaces, 1 to 20
		// characters.
		assertEquals("Jane Austen", authors[0]);
		for(final String name : authors) {
			assertTrue(name, name.matches("[A-Za-z ]{1,20}"));
		}
		final String[] spelling = words.GetSpellingWords(context);
		assertTrue(spelling.length >= 150);
		for(final String word : spelling) {
			assertTrue(word, word.matches("[a-z]+"));
		}
	}

	@Test
	public void gameServicesPickABoardPerLevelAndDropScoresSignedOut() {
		final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// GooGameServices is built on a plain activity carrying the main layout.
		activity.setContentView(R.layout.main);
		final GooGameServices services = new GooGameServices(activity);
		// A score submitted before sign-in is not recorded.
		services.submitScore(0, 10);
		assertTrue(services.mHelper.getApiClient().leaderboardScores.isEmpty());
		services.connectOnStart();
		assertTrue(services.getGPSLoginFlag());
		// connectOnStart raises the login flag. Idling the main looper completes sign-in, which
		// clears the flag.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(services.isSignedIn());
		assertFalse(services.getGPSLoginFlag());

		final int[] boards = {R.string.leaderboard_classic, R.string.leaderboard_arcade, R.string.leaderboard_authors,
				R.string.leaderboard_spelling, R.string.leaderboard_high_accuracy, R.string.leaderboard_total_score};
		final GoogleApiClient client = services.mHelper.getApiClient();
		for(int level = 0; level < boards.length; level++) {
			// Levels 0 to 5 map in order to classic, arcade, authors, spelling, high accuracy and
			// total score.
			services.submitScore(level, 100 + level);
			assertEquals(Long.valueOf(100 + level), client.leaderboardScores.get(activity.getString(boards[level])));
		}
		services.submitScore(9, 500);
		services.submitScore(-1, 400);
		// Level 9 goes to the classic board and replaces 100 with 500. Level -1 adds no board, so
		// there are still 6.
		assertEquals(Long.valueOf(500), client.leaderboardScores.get(activity.getString(R.string.leaderboard_classic)));
		assertEquals(6, client.leaderboardScores.size());
	}

	@Test
	public void achievementsUnlockAtTheirThresholds() {
		// Only create is run, not setup, so no round starts. The static service is replaced and
		// signed in by hand.
		final Tapwriter game = Robolectric.buildActivity(Tapwriter.class).create().get();
		Tapwriter.gooGameService = new GooGameServices(game);
		Tapwriter.gooGameService.connectOnStart();
		shadowOf(Looper.getMainLooper()).idle();
		final Set<String> unlocked = Tapwriter.gooGameService.mHelper.getApiClient().unlockedAchievements;

		ReflectionHelpers.setField(game, "game0BestScore", 299L);
		ReflectionHelpers.setField(game, "game2BestScore", 49L);
		ReflectionHelpers.setField(game, "itemBestScore", 300L);
		ReflectionHelpers.setField(game, "itemBestAccuracy", 99L);
		ReflectionHelpers.setField(game, "game1TotalScore", 999999L);
		// With these values just below the other thresholds, only the first classic play and fast
		// typer achievements unlock.
		ReflectionHelpers.callInstanceMethod(game, "CheckForAchivements");
		assertTrue(unlocked.contains(game.getString(R.string.achievement_first_classic_play)));
		assertTrue(unlocked.contains(game.getString(R.string.achievement_fast_typer)));
		assertEquals(2, unlocked.size());

		ReflectionHelpers.setField(game, "game0BestScore", 300L);
		ReflectionHelpers.setField(game, "itemBestAccuracy", 100L);
		ReflectionHelpers.setField(game, "game3TotalScore", 1L);
		ReflectionHelpers.setField(game, "itemSpeakTotalCount", 200L);
		// The raised values unlock four more, for 6 in all. First names play stays locked.
		ReflectionHelpers.callInstanceMethod(game, "CheckForAchivements");
		assertTrue(unlocked.contains(game.getString(R.string.achievement_typing_expert)));
		assertTrue(unlocked.contains(game.getString(R.string.achievement_perfectionist)));
		assertTrue(unlocked.contains(game.getString(R.string.achievement_typing_master)));
		assertTrue(unlocked.contains(game.getString(R.string.achievement_bad_hearing)));
		assertFalse(unlocked.contains(game.getString(R.string.achievement_first_names_play)));
		assertEquals(6, unlocked.size());
	}
}
