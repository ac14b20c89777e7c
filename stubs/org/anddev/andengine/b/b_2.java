// Stand-in for the engine's entity (no renderer): a position, a size, visibility, alpha and the
// modifiers that the engine's update loop runs on it.
package org.anddev.andengine.b;

import java.util.ArrayList;

import org.anddev.andengine.b.a.c;

public class b_2 {
	public float x, y, width, height, alpha = 1f;
	public boolean visible = true;
	private final ArrayList<c> modifiers = new ArrayList<c>();

	public b_2(final float pX, final float pY, final float pWidth, final float pHeight) {
		x = pX;
		y = pY;
		width = pWidth;
		height = pHeight;
	}

	// Moves the entity
	public void c(final float pX, final float pY) {
		x = pX;
		y = pY;
	}

	// Shows or hides the entity
	public void a(final boolean pVisible) {
		visible = pVisible;
	}

	// Registers a modifier, run from its start
	public void a(final c pModifier) {
		pModifier.restart();
		modifiers.add(pModifier);
	}

	// Resets the entity: its modifiers are dropped and its alpha is full
	public void i() {
		modifiers.clear();
		alpha = 1f;
	}

	// Whether a point of the scene lies on the entity
	public boolean contains(final float pX, final float pY) {
		return pX >= x && pX < x + width && pY >= y && pY < y + height;
	}

	// Runs the modifiers for the seconds elapsed; finished ones are dropped
	public void update(final float pSecondsElapsed) {
		for (final c modifier : new ArrayList<c>(modifiers)) {
			if (modifiers.contains(modifier) && modifier.update(this, pSecondsElapsed)) {
				modifiers.remove(modifier);
			}
		}
	}
}
