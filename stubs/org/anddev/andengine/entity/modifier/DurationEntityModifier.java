/* Stand-in for the game engine (AndEngine GLES1 API): a modifier that moves one value from a start to an end over a
 * duration. */
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.Entity;

abstract class DurationEntityModifier extends EntityModifier {
	private final float mDuration;
	private final float mFrom;
	private final float mTo;
	private float mSecondsElapsed;

	DurationEntityModifier(final float pDuration, final float pFrom, final float pTo) {
		this.mDuration = pDuration;
		this.mFrom = pFrom;
		this.mTo = pTo;
	}

	protected abstract void onSetValue(Entity pEntity, float pValue);

	@Override
	public float onUpdate(final float pSecondsElapsed, final Entity pEntity) {
		if(this.isFinished()) {
			return 0;
		}
		final float used = Math.min(pSecondsElapsed, this.mDuration - this.mSecondsElapsed);
		this.mSecondsElapsed += used;
		final float progress = this.mDuration <= 0 ? 1 : this.mSecondsElapsed / this.mDuration;
		this.onSetValue(pEntity, this.mFrom + (this.mTo - this.mFrom) * progress);
		return used;
	}

	@Override
	public boolean isFinished() {
		return this.mSecondsElapsed >= this.mDuration;
	}

	@Override
	public void reset() {
		this.mSecondsElapsed = 0;
	}
}
