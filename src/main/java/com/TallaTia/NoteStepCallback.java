package com.TallaTia;

// Ends the note currently played while the sequence is being shown
final class NoteStepCallback implements org.anddev.andengine.f.c.b.a {
	private NoteSequenceStep step;
	
	// Constructs the callback and initializes its step
	NoteStepCallback(final NoteSequenceStep s) { step = s; }

	// Stops playing the current sound, unregisters its timer and progresses to the next note in the sequence
	@Override
	public void a(final org.anddev.andengine.f.c.b.b pTimer) {
		// The note must be stopped before sequenceIndex advances, because the index selects which
		// note is playing.
		step.game.stopNote(step.game.sequence[step.game.sequenceIndex]);
		step.game.activity.a().b(step.game.stepHandler);
		step.game.sequenceIndex++;
	}
}
