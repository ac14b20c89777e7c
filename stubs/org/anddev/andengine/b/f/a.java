// Stand-in for the engine's touch strip: a rectangle across the scene, 200 high, from the given y.
package org.anddev.andengine.b.f;

import org.anddev.andengine.b.b_2;

public class a extends b_2 implements org.anddev.andengine.b.b.a_2 {
	public a(final int pY) {
		super(0, pY, 480, 200);
	}

	public boolean a(final org.anddev.andengine.e.a.a_2 pSceneTouchEvent) {
		return false;
	}

	// Updates the strip's vertices: nothing to do without a renderer
	public void d() {
	}

	// Updates the strip's texture coordinates: nothing to do without a renderer
	public void e() {
	}
}
