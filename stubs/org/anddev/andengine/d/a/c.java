// Stand-in for the engine's sound factory: sounds come from the assets below the base path.
package org.anddev.andengine.d.a;

import android.content.Context;

import java.io.IOException;

public class c {
	private static String basePath = "";

	public static void a(final String pBasePath) {
		basePath = pBasePath;
	}

	// Loads a sound; a missing file fails
	public static b a(final org.anddev.andengine.a.a pSoundManager, final Context pContext, final String pFile) throws IOException {
		pContext.getAssets().open(basePath + pFile).close();
		return new b(basePath + pFile);
	}
}
