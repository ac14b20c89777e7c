// Stand-in for the engine's texture region factory: PNG images from the assets below the base
// path. The size is read from the PNG header; a missing file fails.
package org.anddev.andengine.opengl.a.b;

import android.content.Context;

import java.io.DataInputStream;
import java.io.IOException;

import org.anddev.andengine.opengl.a.a_2;

public class c {
	private static String basePath = "";

	public static void a(final String pBasePath) {
		basePath = pBasePath;
	}

	/**
	 * Ignores atlas and position, unlike the engine, which places the image there.
	 */
	public static b a(final a_2 pAtlas, final Context pContext, final String pFile, final int pX, final int pY) {
		try (DataInputStream in = new DataInputStream(pContext.getAssets().open(basePath + pFile))) {
			in.skipBytes(16);
			return new b(basePath + pFile, in.readInt(), in.readInt());
		} catch (final IOException e) {
			throw new IllegalArgumentException("Cannot load " + basePath + pFile, e);
		}
	}
}
