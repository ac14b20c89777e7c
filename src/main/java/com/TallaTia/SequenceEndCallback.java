package com.TallaTia;

// Timeout callback used when a timed difficulty is selected.
// If the player doesn't press the next note in time, the game ends.
final class SequenceEndCallback implements org.anddev.andengine.f.c.b.a {
	private GameScene game;
	
	// Initializes the game
	SequenceEndCallback(final GameScene scene) {
		game = scene;
	}

	// Called by the timeout timer. Resets the timer and, unless a note is being held,
	// switches the game to the Game Over state.
	@Override
	public void a(final org.anddev.andengine.f.c.b.b pTimer) {
		game.timeoutTimer.a();
		// The note buttons set paused between their two event codes. Game over sets gameState to
		// -2, so those buttons then ignore input.
		if (!game.paused) {
			game.activity.fadeOut(game.currentScoreText, 0.75f);
			game.activity.fadeOut(game.bestScoreText, 0.75f);
			game.gameState = -2;
			game.stage = 4;
			game.background.a(game.gameStateTimer);
			game.activity.a().b(game.timeoutTimer);
			game.paused = false;
		}
	}
}
