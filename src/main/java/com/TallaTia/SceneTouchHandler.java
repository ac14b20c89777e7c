/*
 * Switches on gameState. The main menu fades out as it does for a button choice, but with stage 6;
 * the four information screens call restart, which the tests show bringing back the main menu.
 */
package com.TallaTia;

import org.anddev.andengine.e.a.a_2;

// The scene's touch listener, for touches that no touch area takes: beside the buttons of the main
// menu it opens the credits, and on the options, credits, help and high score screens it goes
// back to the main menu.
final class SceneTouchHandler implements org.anddev.andengine.b.b.d {
	private GameScene game;
	
	// Initializes the game
	SceneTouchHandler(final GameScene scene) {
		game = scene;
	}

	// Called with each touch that no touch area takes; acts on event code 0
	@Override
	public boolean a(final org.anddev.andengine.b.b.e pScene, final a_2 pSceneTouchEvent) {
		// Other event codes return at once, so a release does not act a second time.
		if (pSceneTouchEvent.e() != 0) {
			return true;
		}
		switch (game.gameState) {
			case -1:
				game.stage = 6;
				game.gameState = -2;
				game.newGameSprite.c(0.75f);
				game.optionsSprite.c(0.75f);
				game.helpSprite.c(0.75f);
				game.highscoresSprite.c(0.75f);
				game.redButton.c(0.75f);
				game.yellowButton.c(0.75f);
				game.greenButton.c(0.75f);
				game.blueButton.c(0.75f);
				game.centreSprite.c(0.75f);
				game.scene.b(game.redButton);
				game.scene.b(game.yellowButton);
				game.scene.b(game.greenButton);
				game.scene.b(game.blueButton);
				game.background.a(game.gameStateTimer);
				break;
			// Game over states 4 and 11 are not listed, so on those screens only touch areas
			// react.
			case 5:
			case 6:
			case 7:
			case 10:
				game.restart();
				break;
		}
		return true;
	}
}
