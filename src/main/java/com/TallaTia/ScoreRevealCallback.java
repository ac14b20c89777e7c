/*
 * Second step of the game over chain. Stage 4 in GameStateCallback registers scoreRevealTimer;
 * this callback swaps GAME OVER for the score and registers scoreFinishTimer, which runs
 * ScoreFinishCallback.
 */
package com.TallaTia;

import org.anddev.andengine.b.b_2;

// Game over, 2 s after GAME OVER shows: the label makes way for the score.
final class ScoreRevealCallback implements org.anddev.andengine.b.a.d {
	private GameScene game;
	
	// Initializes the game
	ScoreRevealCallback(final GameScene scene) {
		game = scene;
	}

	// Reveals the score, then waits 2 s more for the result
	@Override
	public void a(final org.anddev.andengine.b.a.c pModifier, final b_2 pEntity) {
		game.activity.fadeOut(game.gameOverSprite, 0.75f);
		game.activity.fadeIn(game.currentScoreText, 0.75f);
		game.background.a(game.scoreFinishTimer);
	}
}
