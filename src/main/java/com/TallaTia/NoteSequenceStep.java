package com.TallaTia;

// Plays the sequence to the player one note at a time
final class NoteSequenceStep implements org.anddev.andengine.f.c.b.a {
	final GameScene game;
	
	private final int noteCount;
	private final float duration;
	
	// Initializes the data for this class
	NoteSequenceStep(final GameScene g, final int pNoteCount, final float pDuration) {
		game = g;
		noteCount = pNoteCount;
		duration = pDuration;
	}

	// Plays the next note of the sequence, or hands control to the player once all notes were played
	@Override
	public void a(final org.anddev.andengine.f.c.b.b pTimer) {
		// noteCount, not game.sequenceLength, bounds how many notes are played.
		if (game.sequenceIndex < noteCount) {
			// A new step timer is created for each note and fires at three quarters of duration.
			// For example, 1.0 gives 0.75.
			game.stepHandler = new org.anddev.andengine.f.c.b.b(duration * 0.75f, true, new NoteStepCallback(this));

			game.activity.a().a(game.stepHandler);

			game.playNote(game.sequence[game.sequenceIndex]);
			pTimer.a();
		} else {
			game.stepTimer.a();
			game.activity.a().b(game.stepTimer);
			
			game.centreRedSprite.c(0.75f);
			game.centreGreenSprite.show();
			
			// The index is reset to 0 so the player's input is checked from the first note.
			game.sequenceIndex = 0;

			if (game.difficulty != 0) {	
				game.timeoutTimer.a();
				game.activity.a().a(game.timeoutTimer);
			}

			// Finished showing the current sequence
			game.stage = 1;
			game.gameState = 1;
			game.paused = false;
		}
	}
}
