/* Stand-in for the game engine (AndEngine GLES1 API): the visible part of the scene, in scene units. */
package org.anddev.andengine.engine.camera;

public class Camera {
	private final float mX;
	private final float mY;
	private final float mWidth;
	private final float mHeight;

	public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
		this.mX = pX;
		this.mY = pY;
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public float getWidth() {
		return this.mWidth;
	}

	public float getHeight() {
		return this.mHeight;
	}

	/** Scene units for a point on a view of the given pixel size. */
	public float toSceneX(final float pViewX, final int pViewWidth) {
		return this.mX + (pViewWidth > 0 ? pViewX * this.mWidth / pViewWidth : pViewX);
	}

	public float toSceneY(final float pViewY, final int pViewHeight) {
		return this.mY + (pViewHeight > 0 ? pViewY * this.mHeight / pViewHeight : pViewY);
	}
}
