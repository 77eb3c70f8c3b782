/* Stand-in for the game engine (AndEngine GLES1 API): changes an entity over time as the engine updates it. */
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.Entity;

public abstract class EntityModifier {
	/** Advances by up to pSecondsElapsed and returns the seconds it used; what is left goes to whatever runs next. */
	public abstract float onUpdate(float pSecondsElapsed, Entity pEntity);

	public abstract boolean isFinished();

	public abstract void reset();
}
