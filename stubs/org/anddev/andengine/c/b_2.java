// Stand-in for the engine's debug log.
package org.anddev.andengine.c;

import android.util.Log;

public class b_2 {
	public static void b(final String pMessage, final Throwable pThrowable) {
		Log.e("AndEngine", pMessage, pThrowable);
	}
}
