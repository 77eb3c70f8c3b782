/* Stand-in for the game engine (AndEngine GLES1 API): the engine's music manager. */
package org.anddev.andengine.audio.music;

public class MusicManager {
}
