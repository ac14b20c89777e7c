// Stand-in for the engine's texture atlas (no renderer: it only holds its size).
package org.anddev.andengine.opengl.a;

public class a_2 {
	public final int size;

	public a_2(final int pSize) {
		size = pSize;
	}
}
