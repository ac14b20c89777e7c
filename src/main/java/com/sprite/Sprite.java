/*
 * Base of the game's touchable images. It is sized from the region it is built with and keeps that
 * region. It offers show, a fade-out and a default touch handler that reports no handling, which
 * the coloured buttons and the submit button override.
 */
package com.sprite;

import org.anddev.andengine.b.a.g;
import org.anddev.andengine.e.a.a_2;

// The game's sprite: an image at a position that can be shown, faded out and touched.
public class Sprite extends org.anddev.andengine.b.b_2 implements org.anddev.andengine.b.b.a_2 {
	public final org.anddev.andengine.opengl.a.b.b region;

	// Initializes the position and image of this sprite
	public Sprite(final float pX, final float pY, final org.anddev.andengine.opengl.a.b.b pRegion) {
		super(pX, pY, pRegion.width, pRegion.height);
		// GameTest reads region.file from here to list what is on screen.
		region = pRegion;
	}

	// Shows the sprite at once
	public void show() {
		i();
		a(true);
	}

	// Fades the sprite out over the given seconds
	public void c(final float pDuration) {
		i();
		a(new g(pDuration, null));
	}

	// Called when the sprite is touched. Sprites that act on touches override it.
	public boolean a(final a_2 pSceneTouchEvent) {
		return false;
	}
}
