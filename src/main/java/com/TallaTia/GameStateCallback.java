/*
 * Dispatches on game.stage, which the touch that faded the previous screen set. Each case fades in
 * the next screen's entities, registers its touch areas and, last, sets gameState to open that
 * screen to input; until then gameState stays -2. Stage 3 loads the chosen sound set and starts a
 * new game. Stage 0 adjusts speed and schedules the next, longer sequence. Stage 4 begins the game
 * over chain by registering scoreRevealTimer.
 */
package com.TallaTia;

import org.anddev.andengine.b.b_2;

// Listener of the 0.75 s delay registered on the background after a screen fades out: shows what
// the pending stage asks for.
final class GameStateCallback implements org.anddev.andengine.b.a.d {
	private GameScene game;
	
	// Initializes the game
	GameStateCallback(final GameScene scene) {
		game = scene;
	}

	// Called when the delay ends
	@Override
	public void a(final org.anddev.andengine.b.a.c pModifier, final b_2 pEntity) {
		switch (game.stage) {
			case -1: //Main menu
				showButtons();
				game.activity.fadeIn(game.newGameSprite, 0.75f);
				game.activity.fadeIn(game.optionsSprite, 0.75f);
				game.activity.fadeIn(game.helpSprite, 0.75f);
				game.activity.fadeIn(game.highscoresSprite, 0.75f);
				game.gameState = -1;
				break;
			case 9: //Difficulty
				showButtons();
				game.activity.fadeIn(game.easySprite, 0.75f);
				game.activity.fadeIn(game.normalSprite, 0.75f);
				game.activity.fadeIn(game.hardSprite, 0.75f);
				game.activity.fadeIn(game.ultraSprite, 0.75f);
				game.gameState = 9;
				break;
			// No showButtons here: the buttons are still shown and registered from the difficulty
			// screen, which faded only its four labels.
			case 2: //Sound set
				game.activity.fadeIn(game.classicSprite, 0.75f);
				game.activity.fadeIn(game.raveSprite, 0.75f);
				game.activity.fadeIn(game.jazzSprite, 0.75f);
				game.activity.fadeIn(game.drumsSprite, 0.75f);
				game.gameState = 2;
				break;
			case 3: //Start the game
				// The task is run directly rather than queued, so it has finished before
				// startNewGame is called.
				new SoundLoadTask(game, game.soundSet).run();
				game.startNewGame();
				break;
			case 0: //Next round, one note longer: faster on Normal and Hard, rapidly on Ultra
				if (game.difficulty == 3) {
					// Ultra at 0.52 becomes 0.468 after one round. Normal and Hard turn 1.0 into
					// 0.95. Easy keeps its speed.
					game.speed *= 0.9f;
				} else if (game.difficulty != 0) {
					game.speed *= 0.95f;
				}
				// The centre goes red while the sequence plays; the tests find it green again once
				// gameState is 1.
				game.centreGreenSprite.c(0.75f);
				game.centreRedSprite.show();
				game.gameState = 0;
				game.scheduleSequenceStep(game.sequenceLength);
				break;
			case 4: //Game over
				game.scene.b(game.redButton);
				game.scene.b(game.yellowButton);
				game.scene.b(game.greenButton);
				game.scene.b(game.blueButton);
				game.activity.fadeOut(game.redButton, 0.75f);
				game.activity.fadeOut(game.yellowButton, 0.75f);
				game.activity.fadeOut(game.greenButton, 0.75f);
				game.activity.fadeOut(game.blueButton, 0.75f);
				game.centreGreenSprite.c(0.75f);
				game.activity.fadeIn(game.centreSprite, 0.75f);
				game.activity.fadeIn(game.gameOverSprite, 0.75f);
				// The end of scoreRevealTimer runs ScoreRevealCallback, which registers
				// scoreFinishTimer in turn.
				game.background.a(game.scoreRevealTimer);
				break;
			case 5: //Options
				game.activity.fadeIn(game.soundLabel, 0.75f);
				game.activity.fadeIn(game.vibrationLabel, 0.75f);
				game.activity.fadeIn(game.soundTickbox, 0.75f);
				game.activity.fadeIn(game.vibrationTickbox, 0.75f);
				// A tick fades in only for a setting whose state is 1.
				if (game.soundState == 1) {
					game.activity.fadeIn(game.soundTick, 0.75f);
				}
				if (game.vibrationState == 1) {
					game.activity.fadeIn(game.vibrationTick, 0.75f);
				}
				game.scene.a(game.delayedTouchSprite);
				game.gameState = 5;
				break;
			case 6: //Credits
				game.activity.fadeIn(game.creditsText, 0.75f);
				game.activity.fadeIn(game.badgeSprite, 0.75f);
				game.gameState = 6;
				break;
			case 7: //Help
				game.activity.fadeIn(game.helpText, 0.75f);
				game.gameState = 7;
				break;
			case 10: //High scores
				// One array gives every high score entity the same 0.75 s fade. gameState 10 is
				// what makes submitSprite open the leaderboards.
				for (final b_2 entity : new b_2[] {game.highscoresTitle, game.easyLabelText, game.normalLabelText, game.hardLabelText, game.ultraLabelText,
						game.easyHighScoreText, game.normalHighScoreText, game.hardHighScoreText, game.ultraHighScoreText, game.dividerLine1,
						game.dividerLine2, game.dividerLine3, game.dividerLine4, game.dividerLine5, game.submitSprite, game.leaderboardsText}) {
					game.activity.fadeIn(entity, 0.75f);
				}
				game.scene.a(game.submitSprite);
				game.gameState = 10;
				break;
		}
	}

	// Shows the coloured buttons and the centre button and lets the buttons take touches
	private void showButtons() {
		game.activity.fadeIn(game.redButton, 0.75f);
		game.activity.fadeIn(game.yellowButton, 0.75f);
		game.activity.fadeIn(game.greenButton, 0.75f);
		game.activity.fadeIn(game.blueButton, 0.75f);
		game.activity.fadeIn(game.centreSprite, 0.75f);
		game.scene.a(game.redButton);
		game.scene.a(game.yellowButton);
		game.scene.a(game.greenButton);
		game.scene.a(game.blueButton);
	}
}
