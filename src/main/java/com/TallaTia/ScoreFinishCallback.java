/*
 * Third step of the game over chain, after ScoreRevealCallback. It compares score with highScore;
 * on a new best it saves the score for the difficulty and sets gameState 11, so the submit button
 * submits.
 */
package com.TallaTia;

import org.anddev.andengine.b.b_2;

// Game over, 2 s after the score shows: a new best for the mode, or the score against the best.
final class ScoreFinishCallback implements org.anddev.andengine.b.a.d {
	private GameScene game;
	
	// Initializes the game
	ScoreFinishCallback(final GameScene scene) {
		game = scene;
	}

	// Saves and congratulates a new best with the submit button, else shows the best. Either way a
	// touch on the result goes back to the menu, and the ad view shows again.
	@Override
	public void a(final org.anddev.andengine.b.a.c pModifier, final b_2 pEntity) {
		game.scene.a(game.resultButtonSprite);
		// The comparison is strictly greater: a score of 1 against a best of 1 only shows BEST: 1.
		if (game.score > game.highScore) {
			game.saveHighScore(game.difficulty);
			game.showWinMessage(game.difficulty);
			game.submitText.a("SUBMIT HIGHSCORE");
			// Mode 0 and mode 1 each place the text for their own layout.
			if (game.activity.displayMode == 0) {
				game.submitText.c(60f, 373f);
			} else {
				game.submitText.c(95f, 617f);
			}
			game.activity.fadeOut(game.centreSprite, 0.75f);
			game.activity.fadeIn(game.congratulationsText, 0.75f);
			game.activity.fadeIn(game.scoreAchievedText, 0.75f);
			game.activity.fadeIn(game.modeText, 0.75f);
			game.activity.fadeIn(game.submitSprite, 0.75f);
			game.activity.fadeIn(game.submitText, 0.75f);
			game.scene.a(game.submitSprite);
			game.gameState = 11;
		} else {
			game.activity.fadeIn(game.bestScoreText, 0.75f);
		}
		game.activity.runOnUiThread(new AdShowTask(game));
	}
}
