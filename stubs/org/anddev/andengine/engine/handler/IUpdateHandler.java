/* Stand-in for the game engine (AndEngine GLES1 API): something updated with the engine's time. */
package org.anddev.andengine.engine.handler;

public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);

	void reset();
}
