/*
 * Plays rounds from the title scene and checks the core jobs. These are scoring words typed on
 * screen or with hardware keys, arcade's handling of a wrong key, the classic countdown and its
 * colour, and the results screen with its stored records and submitted leaderboard scores. Records
 * are read back from disk through UserData, and scores from the leaderboardScores map of the
 * static game-services client.
 */
package com.draronix.bigol.Tapwriter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.google.android.gms.common.api.GoogleApiClient;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.junit.Test;

public class RoundJobsTest extends GameTestBase {
	@Test
	public void classicRoundScoresWordsTypedOnScreenAndOnKeys() {
		startGame();
		startRound("mLevelFrameClassic");
		assertSame(get("mGameScene"), scene());
		assertFalse(this.<Scene>get("mGameScene").hasChildScene());

		final String first = currentWord();
		// Word count 0 falls in the 3-letter band, so the first word has 3 letters.
		assertEquals(3, first.length());
		typeOnScreen(first);
		assertEquals(String.valueOf(first.length()), text("textScore"));
		assertEquals("Words: 1", text("textCorrectWordsNo"));
		assertNotNull(this.<Entity>get("checkImage").getParent());
		// word4 shows the word just completed, which is why it is read after typing.
		assertEquals(first, text("word4"));

		final String second = currentWord();
		for(final char c : second.toCharArray()) {
			// Hardware keys map letters by offset from KEYCODE_A. This relies on the classic word
			// being lowercase.
			key(KeyEvent.KEYCODE_A + (c - 'a'));
		}
		assertEquals(String.valueOf(first.length() + second.length()), text("textScore"));
		assertEquals("Words: 2", text("textCorrectWordsNo"));
	}

	@Test
	public void arcadeWrongKeyFallsAndSkipsTheWord() {
		startGame();
		startRound("mLevelFrameArcade");
		final String word = currentWord();
		final char wrong = word.charAt(0) == 'q' ? 'p' : 'q';
		final Sprite key = get("sprite_" + Character.toUpperCase(wrong));
		final float y = key.getY();
		tap(key);
		// In arcade the wrong key ends the word at once: wordCount becomes 1, the word moves to
		// word4, the score stays 0, and a cross is shown.
		assertEquals(1, (int) (Integer) get("wordCount"));
		assertEquals(word, text("word4"));
		assertEquals("0", text("textScore").trim());
		assertNotNull(this.<Entity>get("crossImage").getParent());
		assertEquals(BodyDef.BodyType.DynamicBody, this.<PhysicsWorld>get("mPhysicsWorld").getPhysicsConnectorManager().findBodyByShape(key).getType());
		tick(300);
		// The key's body turns dynamic, so the physics world should drop it more than 5 units in
		// 300 ms.
		assertTrue("the key falls", key.getY() > y + 5);

		final String typed = currentWord().substring(0, 1);
		tap("sprite_" + typed.toUpperCase());
		assertEquals("entry is blocked for 0.5 s", "", get("typedString"));
		// After the extra 300 ms, plus the ticks each tap adds, the block is over and the same
		// letter is accepted.
		tick(300);
		tap("sprite_" + typed.toUpperCase());
		assertEquals(typed, get("typedString"));
	}

	@Test
	public void classicTimerTurnsRedThenRingsTheResults() {
		startGame();
		startRound("mLevelFrameClassic");
		assertEquals("1:30", text("textGameTimer"));
		final ChangeableText timer = get("textGameTimer");
		tick(85500);
		// At 85.5 s, 4.5 s remain. The timer string truncates this to "0:04", and the text should
		// be red by then (green 0).
		assertEquals("0:04", text("textGameTimer"));
		assertEquals(0f, timer.getGreen(), 0);
		assertFalse(this.<Scene>get("mGameScene").hasChildScene());
		// 90.1 s in total passes the round's end, so the results scene becomes the child.
		tick(4600);
		assertSame(get("mResultsScene"), this.<Scene>get("mGameScene").getChildScene());
	}

	@Test
	public void resultsShowTheRoundAndStoreTheRecords() throws Exception {
		startGame();
		startRound("mLevelFrameClassic");
		final String word = currentWord();
		typeOnScreen(word);
		tick(91000);
		final Scene results = get("mResultsScene");
		assertNotNull(this.<Entity>get("gameOverSprite").getParent());
		tick(3100);
		// The game-over sprite shows for about 3 s before the result texts are read.
		assertNull(this.<Entity>get("gameOverSprite").getParent());
		assertEquals("1", text("resultNoWordsCtext"));
		assertEquals("100%", text("resultAccuracyCtext"));
		assertEquals("3", text("resultScoreCtext"));
		assertSame(results, this.<Entity>get("resultHighCtext").getParent());
		assertEquals("x0", text("itemFreezeColCtext"));
		assertEquals("0", text("itemStarTotCtext"));
		// Game 0's record and the achievements record (file 13) should hold this round's figures:
		// score 3 and accuracy 100.
		assertEquals("3,1,100,3,end", new UserData().ReadScore(game, 0).trim());
		assertEquals("3,100,0,0,0,0,0,0,end", new UserData().ReadScore(game, 13).trim());
		assertEquals("3", text("game0ScoreCtext"));
		final GoogleApiClient client = Tapwriter.gooGameService.mHelper.getApiClient();
		// The same score 3 goes to the classic, high-accuracy and total-score boards.
		assertEquals(Long.valueOf(3), client.leaderboardScores.get(game.getString(R.string.leaderboard_classic)));
		assertEquals(Long.valueOf(3), client.leaderboardScores.get(game.getString(R.string.leaderboard_high_accuracy)));
		assertEquals(Long.valueOf(3), client.leaderboardScores.get(game.getString(R.string.leaderboard_total_score)));
	}
}
