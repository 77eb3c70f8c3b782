/* Stand-in for the game engine (AndEngine GLES1 API): a rectangle of a texture that must lie inside it. */
package org.anddev.andengine.opengl.texture.region;

import org.anddev.andengine.opengl.texture.Texture;

public class TextureRegion {
	private final Texture mTexture;
	private final int mX;
	private final int mY;
	private final int mWidth;
	private final int mHeight;

	public TextureRegion(final Texture pTexture, final int pX, final int pY, final int pWidth, final int pHeight) {
		// Throws when the region leaves the texture; AndEngine's TextureRegion constructor makes
		// no such check.
		if(pX < 0 || pY < 0 || pX + pWidth > pTexture.getWidth() || pY + pHeight > pTexture.getHeight()) {
			throw new IllegalArgumentException("Region " + pWidth + "x" + pHeight + " at " + pX + "," + pY
					+ " does not fit a texture of " + pTexture.getWidth() + "x" + pTexture.getHeight());
		}
		this.mTexture = pTexture;
		this.mX = pX;
		this.mY = pY;
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public int getWidth() {
		return this.mWidth;
	}

	public int getHeight() {
		return this.mHeight;
	}
}
