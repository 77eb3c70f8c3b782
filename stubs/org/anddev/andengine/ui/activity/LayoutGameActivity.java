/* Stand-in for the game engine (AndEngine GLES1 API): a game activity whose content is a layout holding the
 * engine's render view. */
package org.anddev.andengine.ui.activity;

import android.view.View;

public abstract class LayoutGameActivity extends BaseGameActivity {
	protected abstract int getLayoutID();

	protected abstract int getRenderSurfaceViewID();

	@Override
	protected View onSetContentView() {
		this.setContentView(this.getLayoutID());
		return this.findViewById(this.getRenderSurfaceViewID());
	}
}
