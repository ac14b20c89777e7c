// Stand-in for the engine's texture atlas (no renderer: nothing to hold).
package org.anddev.andengine.opengl.a;

public class a_2 {
	/**
	 * Allocates no texture.
	 */
	public a_2(final int pSize) {
	}
}
