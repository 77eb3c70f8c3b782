/* Stand-in for the game engine (AndEngine GLES1 API): where an image comes from. */
package org.anddev.andengine.opengl.texture.source;

public interface ITextureSource {
	int getWidth();

	int getHeight();
}
