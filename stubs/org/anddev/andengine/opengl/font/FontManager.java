/* Stand-in for the game engine (AndEngine GLES1 API): the fonts that are loaded. */
package org.anddev.andengine.opengl.font;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FontManager {
	private final List<Font> mFontsLoaded = new ArrayList<Font>();

	public void loadFonts(final Font... pFonts) {
		Collections.addAll(this.mFontsLoaded, pFonts);
	}
}
