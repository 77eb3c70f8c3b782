/* Stand-in for the game engine (AndEngine GLES1 API): logging. */
package org.anddev.andengine.util;

import android.util.Log;

public class Debug {
	public static void e(final Throwable pThrowable) {
		Log.e("AndEngine", pThrowable.getMessage() == null ? "error" : pThrowable.getMessage(), pThrowable);
	}
}
