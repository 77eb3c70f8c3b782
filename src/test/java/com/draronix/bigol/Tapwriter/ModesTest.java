/*
 * Checks each mode's typing rules by reading and writing the game's private fields through the
 * reflection helpers of GameTestBase. Most tests start the game, enter a round through one mode's
 * level frame, type with on-screen keys or hardware keys, and then assert on counters and texts.
 * Two tests call a private method directly after setting the fields it reads. That way a rule can
 * be checked for any score or word count without playing up to it.
 */
package com.draronix.bigol.Tapwriter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.KeyEvent;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

/** The typing rules of each mode, their accuracy, the score windows and the stored settings. */
public class ModesTest extends GameTestBase {
	/**
	 * Returns a letter that can never match c: 'q' for any letter but q or Q, and 'p' for those
	 * two. So 'a' gives 'q' and 'Q' gives 'p', and a tap on its key is always a mistake.
	 */
	private static char wrongFor(final char c) {
		return Character.toLowerCase(c) == 'q' ? 'p' : 'q';
	}

	@Test
	public void classicSkipsAWrongWordAndCountsAccuracyByWords() {
		startGame();
		startRound("mLevelFrameClassic");
		typeOnScreen(currentWord());
		tap("sprite_" + Character.toUpperCase(wrongFor(currentWord().charAt(0))));
		// One right word plus one wrong first letter gives a wordCount of 2, so in classic a wrong
		// key moves straight to the next word instead of waiting for a correction.
		assertEquals(2, (int) (Integer) get("wordCount"));
		assertEquals(1, (int) (Integer) get("correctWords"));
		// Waits past the 90 s classic round so that the round ends and typingAccuracy is set. One
		// correct word out of two gives 50.
		tick(91000);
		assertEquals(50, (int) (Integer) get("typingAccuracy"));
	}

	@Test
	public void authorsRollBackAWrongKeyWithAPenaltyAndUseShift() {
		startGame();
		startRound("mLevelFrameAuthors");
		final String name = currentWord();
		// typeOnScreen taps shift before a capital first letter, so this also covers shift on the
		// screen keyboard.
		typeOnScreen(name.substring(0, 2));
		assertEquals(name.substring(0, 2), get("typedString"));
		assertFalse("shift unlocks after one capital", (Boolean) get("capsLock"));
		tap("sprite_" + Character.toUpperCase(wrongFor(name.charAt(2))));
		assertEquals(name.substring(0, 2), get("typedString"));
		// The expected count already equals the final score below: name.length() - 3, so an
		// 11-letter name expects 8.
		assertEquals(name.length() - 3, (int) (Integer) get("correctTypeLetters"));
		// Waits out the short entry block that follows a mistake before typing the rest.
		tick(600);
		for(final char c : name.substring(2).toCharArray()) {
			if(c == ' ') {
				key(KeyEvent.KEYCODE_SPACE);
			} else {
				if(Character.isUpperCase(c)) {
					key(KeyEvent.KEYCODE_SHIFT_LEFT);
				}
				// KEYCODE_A to KEYCODE_Z are consecutive codes, so adding a letter's offset from
				// 'a' gives its key. For example, 'c' maps to KEYCODE_A + 2.
				key(KeyEvent.KEYCODE_A + (Character.toLowerCase(c) - 'a'));
			}
		}
		assertEquals(String.valueOf(name.length() - 3), text("textScore"));
		assertEquals("Names: 1", text("textCorrectWordsNo"));
		tick(10500);
		// Accuracy is the share of correct letters, truncated to an int: 8 of 11 gives 72.7, which
		// becomes 72.
		assertEquals((int) ((float) (name.length() - 3) / name.length() * 100), (int) (Integer) get("typingAccuracy"));
	}

	@Test
	public void spellingScoresTheHiddenWordAndKeepsItsLettersOnAMistake() {
		startGame();
		startRound("mLevelFrameSpelling");
		final String word = currentWord();
		tap("sprite_" + Character.toUpperCase(word.charAt(0)));
		tap("sprite_" + Character.toUpperCase(wrongFor(word.charAt(1))));
		// Only the right first letter stays in typedString. The wrong second letter adds nothing.
		assertEquals(word.substring(0, 1), get("typedString"));
		tick(600);
		// Types from the second letter on, because the first letter was kept.
		typeOnScreen(word.substring(1));
		assertEquals(String.valueOf(word.length() - 3), text("textScore"));
		// word3 stays empty because spelling hides the word it scores.
		assertEquals("", text("word3"));
	}

	@Test
	public void scoreWindowsDropAPowerItem() {
		startGame();
		startRound("mLevelFrameClassic");
		// Each window is probed on both sides of its edges, such as 149 and 150, or 154 and 155.
		// 205, 400 and 550 fall between windows.
		final long[] drops = {150, 154, 200, 250, 300, 350, 450, 500, 600, 700, 800, 804};
		final long[] none = {149, 155, 205, 400, 550, 805};
		for(final long score : drops) {
			assertEquals("score " + score, true, dropsAt(score));
		}
		for(final long score : none) {
			assertEquals("score " + score, false, dropsAt(score));
		}
	}

	/**
	 * Clears isSpecialObject, sets MainScore (boxed as a Long, since score is a long), runs
	 * PowerObjectsSeries, and reports whether that call raised the flag again.
	 */
	private boolean dropsAt(final long score) {
		set("isSpecialObject", false);
		set("MainScore", score);
		ReflectionHelpers.callInstanceMethod(game, "PowerObjectsSeries");
		return get("isSpecialObject");
	}

	@Test
	public void storedSettingsAreReadByTheirPlace() {
		// seedScores writes all-true settings. The record written next replaces them, so only its
		// values can reach the game.
		seedScores();
		new UserData().WriteSettings(org.robolectric.RuntimeEnvironment.getApplication(),
				"Init,Sound false,Music true,Vibration false,UsVoice false,end");
		startGame();
		// The fields follow the record's order (Sound, Music, Vibration, UsVoice), and so do the
		// settings dialog's list items 0 to 3.
		assertFalse((Boolean) get("setAudio"));
		assertTrue((Boolean) get("setMusic"));
		assertFalse((Boolean) get("setHaptic"));
		assertFalse((Boolean) get("setUsVoice"));
		tap("buttonSettings");
		final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertFalse(dialog.getListView().isItemChecked(0));
		assertTrue(dialog.getListView().isItemChecked(1));
		assertFalse(dialog.getListView().isItemChecked(2));
		assertFalse(dialog.getListView().isItemChecked(3));
	}

	@Test
	public void wordsGrowLongerByTheirBand() {
		startGame();
		startRound("mLevelFrameClassic");
		for(int count = 0; count <= 26; count++) {
			set("wordCount", count);
			ReflectionHelpers.callInstanceMethod(game, "TextArrangement");
			// Bands of five words each: counts 0 to 5 give 3 letters, 6 to 10 give 4, and so on up
			// to 26, which gives 8. For example, count 11 expects a 5-letter word3.
			final int length = count <= 5 ? 3 : count <= 10 ? 4 : count <= 15 ? 5 : count <= 20 ? 6 : count <= 25 ? 7 : 8;
			assertEquals("word " + count, length, text("word3").length());
		}
	}
}
