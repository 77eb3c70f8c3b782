/* Stand-in for the game engine (AndEngine GLES1 API): a typeface at a size; text is measured with it. */
package org.anddev.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

import org.anddev.andengine.opengl.texture.Texture;

public class Font {
	private final Texture mTexture;
	private final Paint mPaint = new Paint();

	public Font(final Texture pTexture, final Typeface pTypeface, final float pSize, final boolean pAntiAlias, final int pColor) {
		this.mTexture = pTexture;
		this.mPaint.setTypeface(pTypeface);
		this.mPaint.setTextSize(pSize);
		this.mPaint.setAntiAlias(pAntiAlias);
		this.mPaint.setColor(pColor);
	}

	public synchronized float getStringWidth(final String pText) {
		return this.mPaint.measureText(pText);
	}

	public synchronized float getLineHeight() {
		return this.mPaint.getFontSpacing();
	}
}
