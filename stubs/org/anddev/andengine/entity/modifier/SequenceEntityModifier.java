/* Stand-in for the game engine (AndEngine GLES1 API): runs its modifiers one after another. */
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.Entity;

public class SequenceEntityModifier extends EntityModifier {
	private final EntityModifier[] mModifiers;
	private int mCurrent = 0;

	/**
	 * An empty array is accepted and is finished at once, using no time; the engine throws
	 * IllegalArgumentException instead.
	 */
	public SequenceEntityModifier(final EntityModifier... pModifiers) {
		this.mModifiers = pModifiers;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final Entity pEntity) {
		float left = pSecondsElapsed;
		while(!this.isFinished()) {
			final EntityModifier modifier = this.mModifiers[this.mCurrent];
			left -= modifier.onUpdate(left, pEntity);
			if(!modifier.isFinished()) {
				break;
			}
			this.mCurrent++;
		}
		return pSecondsElapsed - left;
	}

	@Override
	public boolean isFinished() {
		return this.mCurrent >= this.mModifiers.length;
	}

	@Override
	public void reset() {
		this.mCurrent = 0;
		for(final EntityModifier modifier : this.mModifiers) {
			modifier.reset();
		}
	}
}
