/* Stand-in for the game engine (AndEngine GLES1 API): a text of at most maxChars characters, as wide as its font
 * measures it. */
package org.anddev.andengine.entity.text;

import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.opengl.font.Font;

public class ChangeableText extends Shape {
	private final Font mFont;
	private final int mMaxCharacters;
	private String mText;

	public ChangeableText(final float pX, final float pY, final Font pFont, final String pText, final int pMaxCharacters) {
		super(pX, pY, 0, pFont.getLineHeight());
		this.mFont = pFont;
		this.mMaxCharacters = pMaxCharacters;
		this.setText(pText);
	}

	public void setText(final String pText) {
		this.mText = pText.length() > this.mMaxCharacters ? pText.substring(0, this.mMaxCharacters) : pText;
		this.mWidth = this.mFont.getStringWidth(this.mText);
	}

	public String getText() {
		return this.mText;
	}

	public float getBaseWidth() {
		return this.mWidth;
	}
}
