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
		final double score = (double) submitButton.game.score;

		com.scoreloop.client.android.ui.d.a().a(score, submitButton.game.difficulty);
	}
}
