package com.TallaTia;

import org.anddev.andengine.e.a.a_2;

// Restart button
final class ResultButtonListener extends org.anddev.andengine.b.f.a {
	private GameScene game;
	
	// Initializes the data of this listener
	ResultButtonListener(final GameScene scene) {
		super(420);
		game = scene;
	}

	// Called when the restart button is touched. Restarts the game.
	@Override	
	public boolean a(final a_2 pSceneTouchEvent) {
		// Only event code 0 restarts the game. Every other code is consumed without action, since
		// true is always returned.
		switch (pSceneTouchEvent.e()) {
			case 0:
				game.restart();
				break;
			case 1:
				break;
			case 2:
				break;
			case 3:
				break;
			case 4:
				break;
		}
		return true;
	}
}
