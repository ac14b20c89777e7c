/*
 * Touch strip for the options screen. It splits the rows at the midpoint between the two tick
 * boxes and calls GameScene's toggle for the side that was touched.
 */
package com.TallaTia;

import org.anddev.andengine.e.a.a_2;

// Touch strip over the rows of the options screen: toggles the setting of the row touched.
final class DelayedTouchListener extends org.anddev.andengine.b.f.a {
	private GameScene game;
	
	// Initializes the data of this listener
	DelayedTouchListener(final GameScene scene) {
		super(284);
		game = scene;
	}

	// Called when the strip is touched. Rows nearer the SOUND tick box toggle the sound, the others
	// the vibration.
	@Override
	public boolean a(final a_2 pSceneTouchEvent) {
		if (game.gameState == 5 && pSceneTouchEvent.e() == 0) {
			// With tick boxes at y 180 and 260 the split is at 220, so a touch at 200 toggles the
			// sound and a touch at 280 the vibration.
			if (pSceneTouchEvent.d() < (game.soundTickbox.y + game.vibrationTickbox.y) / 2) {
				game.toggleSound();
			} else {
				game.toggleVibration();
			}
		}
		return true;
	}
}
