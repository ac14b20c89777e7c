// Stand-in for the engine's touch event, in scene coordinates.
package org.anddev.andengine.e.a;

public class a_2 {
	private final int action;
	private final float x, y;

	public a_2(final int pAction, final float pX, final float pY) {
		action = pAction;
		x = pX;
		y = pY;
	}

	// The action: 0 down, 1 up, 2 move
	public int e() {
		return action;
	}

	public float c() {
		return x;
	}

	public float d() {
		return y;
	}
}
