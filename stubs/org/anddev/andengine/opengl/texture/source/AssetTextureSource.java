/* Stand-in for the game engine (AndEngine GLES1 API): a PNG image in the app's assets. Its size is read from the
 * PNG header; a missing asset fails. */
package org.anddev.andengine.opengl.texture.source;

import android.content.Context;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class AssetTextureSource implements ITextureSource {
	private final int mWidth;
	private final int mHeight;

	public AssetTextureSource(final Context pContext, final String pAssetPath) {
		try {
			final InputStream in = pContext.getAssets().open(pAssetPath);
			try {
				// 8 bytes of signature, then the IHDR chunk's length and type, then width and height.
				final DataInputStream data = new DataInputStream(in);
				data.skipBytes(16);
				this.mWidth = data.readInt();
				this.mHeight = data.readInt();
			} finally {
				in.close();
			}
		} catch (final IOException e) {
			throw new IllegalArgumentException("Cannot load asset " + pAssetPath, e);
		}
	}

	@Override
	public int getWidth() {
		return this.mWidth;
	}

	@Override
	public int getHeight() {
		return this.mHeight;
	}
}
