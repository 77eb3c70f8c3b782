/* Stand-in for the game engine (AndEngine GLES1 API): an item of a MenuScene. */
package org.anddev.andengine.entity.scene.menu.item;

public interface IMenuItem {
	int getID();
}
