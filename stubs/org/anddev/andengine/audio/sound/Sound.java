/* Stand-in for the game engine (AndEngine GLES1 API): a sound effect. No audio device is driven; it keeps its state. */
package org.anddev.andengine.audio.sound;

public class Sound {
	private final String mAssetPath;
	private float mVolume = 1.0f;
	private int mPlayCount = 0;

	Sound(final String pAssetPath) {
		this.mAssetPath = pAssetPath;
	}

	public void play() {
		this.mPlayCount++;
	}

	public void setVolume(final float pVolume) {
		this.mVolume = pVolume;
	}
}
