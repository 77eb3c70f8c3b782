/*
 * Forces power items to spawn by calling the game's private spawn and removal methods until the
 * wanted kind appears, then taps it and checks that item's effect on timers, multipliers, keys or
 * the clock. The round timers are stopped while items are requested and restarted just before the
 * tap, so only the item's own timing runs during the checks.
 */
package com.draronix.bigol.Tapwriter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.badlogic.gdx.physics.box2d.BodyDef;

import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** What a tap on each power item does. Items come at random, so each test asks for items until its kind comes. */
public class PowerItemsTest extends GameTestBase {
	private void spawn(final String region) {
		// Stops the round timers so the round cannot end during up to 200 tries of 1.1 s each.
		ReflectionHelpers.callInstanceMethod(game, "resetGameTimers");
		for(int i = 0; i < 200; i++) {
			// Spawns an item with the arguments 300f and 2f. The 1.1 s tick lets it appear before
			// its texture region is compared.
			ReflectionHelpers.callInstanceMethod(game, "addPowerObjects", ClassParameter.from(float.class, 300f), ClassParameter.from(float.class, 2f));
			tick(1100);
			if(this.<Sprite>get("specialObjectSprite").getTextureRegion() == get(region)) {
				ReflectionHelpers.callInstanceMethod(game, "StartGameTimer");
				tap("specialObjectSprite");
				return;
			}
			// A kind that does not match is removed so the next try starts with no item.
			ReflectionHelpers.callInstanceMethod(game, "removePowerObjects");
		}
		fail("no " + region + " came");
	}

	@Test
	public void freezeStopsTheTimerForFiveSeconds() {
		startGame();
		startRound("mLevelFrameClassic");
		spawn("mTimeFreezeTxReg");
		final TimerHandler timer = get("gameTimerHandle");
		final float elapsed = timer.getTimerSecondsElapsed();
		tick(4800);
		// Over the 4.8 s the freeze lasts, elapsed time should not move at all. After 5.8 s it
		// should be moving again.
		assertEquals(elapsed, timer.getTimerSecondsElapsed(), 0);
		tick(1000);
		assertTrue(timer.getTimerSecondsElapsed() > elapsed);
		assertEquals(1, (int) (Integer) get("itemFreezeCollected"));
	}

	@Test
	public void multiplierDoublesWordsForSevenSeconds() {
		startGame();
		startRound("mLevelFrameClassic");
		spawn("mMultiplyTxReg");
		final String word = currentWord();
		typeOnScreen(word);
		// Under the multiplier a word scores twice its length: a 3-letter word shows "6".
		assertEquals(String.valueOf(word.length() * 2), text("textScore"));
		tick(7000);
		final String next = currentWord();
		typeOnScreen(next);
		// After 7 s the doubling is over, so with two 3-letter words the score shows "9".
		assertEquals(String.valueOf(word.length() * 2 + next.length()), text("textScore"));
	}

	@Test
	public void tenfoldComesOnceARoundForFiveSeconds() {
		startGame();
		startRound("mLevelFrameClassic");
		spawn("mMultiply10TxReg");
		assertEquals(10, (int) (Integer) get("scoreMultiplier"));
		tick(5100);
		assertEquals(1, (int) (Integer) get("scoreMultiplier"));
		// The tenfold item is spent, so 40 more spawns should never show it again in this round.
		for(int i = 0; i < 40; i++) {
			ReflectionHelpers.callInstanceMethod(game, "resetGameTimers");
			ReflectionHelpers.callInstanceMethod(game, "addPowerObjects", ClassParameter.from(float.class, 300f), ClassParameter.from(float.class, 2f));
			tick(1100);
			assertNotSame(get("mMultiply10TxReg"), this.<Sprite>get("specialObjectSprite").getTextureRegion());
			ReflectionHelpers.callInstanceMethod(game, "removePowerObjects");
		}
	}

	@Test
	public void repairRebuildsFallenKeys() {
		startGame();
		startRound("mLevelFrameArcade");
		final char wrong = currentWord().charAt(0) == 'q' ? 'p' : 'q';
		final Sprite fallen = get("sprite_" + Character.toUpperCase(wrong));
		// The wrong key falls as a dynamic body. Repair should replace it with a new sprite on a
		// static body.
		tap(fallen);
		spawn("mKeyRepairTxReg");
		final Sprite rebuilt = get("sprite_" + Character.toUpperCase(wrong));
		assertNotSame(fallen, rebuilt);
		assertEquals(BodyDef.BodyType.StaticBody, this.<PhysicsWorld>get("mPhysicsWorld").getPhysicsConnectorManager().findBodyByShape(rebuilt).getType());
	}

	@Test
	public void starAddsSevenSecondsAWordForTwentySeconds() {
		startGame();
		startRound("mLevelFrameArcade");
		spawn("mStarTxReg");
		// The timer is expected to read 0:13 right after the star, and again after 12 s and one
		// word. 9 s later, past the star's 20 s, one word should leave 0:06.
		assertEquals("0:13", text("textGameTimer"));
		tick(12000);
		typeOnScreen(currentWord());
		assertEquals("0:13", text("textGameTimer"));
		tick(9000);
		typeOnScreen(currentWord());
		assertEquals("0:06", text("textGameTimer"));
	}
}
