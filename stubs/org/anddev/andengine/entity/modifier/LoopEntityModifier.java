/* Stand-in for the game engine (AndEngine GLES1 API): runs its modifier a number of times, or without end for
 * LOOP_CONTINUOUS; a count of 0 still runs it once. */
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.Entity;

public class LoopEntityModifier extends EntityModifier {
	/**
	 * The engine declares this listener in IEntityModifier, not inside LoopEntityModifier.
	 */
	public interface IEntityModifierListener {
		void onModifierFinished(EntityModifier pModifier, Entity pEntity);
	}

	public interface ILoopEntityModifierListener {
		void onLoopFinished(LoopEntityModifier pModifier, int pLoop, int pLoopCount);
	}

	public static final int LOOP_CONTINUOUS = -1;

	private final IEntityModifierListener mListener;
	private final int mLoopCount;
	private final ILoopEntityModifierListener mLoopListener;
	private final EntityModifier mModifier;
	private int mLoop = 0;
	private boolean mFinished = false;

	public LoopEntityModifier(final IEntityModifierListener pListener, final int pLoopCount,
			final ILoopEntityModifierListener pLoopListener, final EntityModifier pModifier) {
		this.mListener = pListener;
		this.mLoopCount = pLoopCount;
		this.mLoopListener = pLoopListener;
		this.mModifier = pModifier;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final Entity pEntity) {
		float left = pSecondsElapsed;
		while(!this.mFinished) {
			left -= this.mModifier.onUpdate(left, pEntity);
			if(!this.mModifier.isFinished()) {
				break;
			}
			this.mLoop++;
			if(this.mLoopListener != null) {
				this.mLoopListener.onLoopFinished(this, this.mLoop, this.mLoopCount);
			}
			if(this.mLoopCount == LOOP_CONTINUOUS || this.mLoop < this.mLoopCount) {
				this.mModifier.reset();
			} else {
				this.mFinished = true;
				if(this.mListener != null) {
					this.mListener.onModifierFinished(this, pEntity);
				}
			}
		}
		return pSecondsElapsed - left;
	}

	@Override
	public boolean isFinished() {
		return this.mFinished;
	}

	@Override
	public void reset() {
		this.mLoop = 0;
		this.mFinished = false;
		this.mModifier.reset();
	}
}
