/* Stand-in for the game engine (AndEngine GLES1 API): keeps the camera's aspect ratio on screen. Nothing is drawn,
 * so it only holds the ratio. */
package org.anddev.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {
	private final float mRatio;

	public RatioResolutionPolicy(final float pWidthRatio, final float pHeightRatio) {
		this.mRatio = pWidthRatio / pHeightRatio;
	}
}
