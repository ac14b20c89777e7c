// Stand-in for the engine's texture region: an image file of the assets and its size.
package org.anddev.andengine.opengl.a.b;

public class b {
	public final String file;
	public final int width, height;

	b(final String pFile, final int pWidth, final int pHeight) {
		file = pFile;
		width = pWidth;
		height = pHeight;
	}
}
