/* Stand-in for the game engine (AndEngine GLES1 API): the engine's sound manager. */
package org.anddev.andengine.audio.sound;

public class SoundManager {
}
