// Stand-in for the engine's font factory: TrueType fonts from the assets below the base path.
package org.anddev.andengine.opengl.d;

import android.content.Context;
import android.graphics.Typeface;

import org.anddev.andengine.opengl.a.a_2;

public class b {
	private static String basePath = "";

	public static void a(final String pBasePath) {
		basePath = pBasePath;
	}

	/**
	 * Ignores the atlas, into which the engine's fonts draw glyphs.
	 */
	public static e a(final a_2 pAtlas, final Context pContext, final String pFile, final float pSize) {
		return new e(Typeface.createFromAsset(pContext.getAssets(), basePath + pFile), pSize);
	}
}
