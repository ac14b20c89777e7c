package com.TallaTia;

// Runnable that submits the score to Scoreloop.
final class ScoreSubmitTask implements Runnable
{
	private SubmitButtonSprite submitButton;

	// Initializes the submit button using the current game
	ScoreSubmitTask(final SubmitButtonSprite sb) {
		submitButton = sb;
	}

	// Submits the score together with the difficulty
	public void run() {
		// The int score is widened to double for the call, and the difficulty is sent with it
		// unchanged.
		com.scoreloop.client.android.ui.d.a().a(submitButton.game.score, submitButton.game.difficulty);
	}
}
