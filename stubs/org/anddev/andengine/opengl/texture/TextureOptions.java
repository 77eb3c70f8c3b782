/* Stand-in for the game engine (AndEngine GLES1 API): how a texture is filtered. Nothing is drawn, so it is a name. */
package org.anddev.andengine.opengl.texture;

public class TextureOptions {
	public static final TextureOptions BILINEAR = new TextureOptions();
	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();
}
