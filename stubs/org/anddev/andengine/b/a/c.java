// Stand-in for the engine's entity modifier: runs for a duration, then tells its listener.
package org.anddev.andengine.b.a;

import org.anddev.andengine.b.b_2;

public abstract class c {
	private final float duration;
	private final d listener;
	private float elapsed;

	protected c(final float pDuration, final d pListener) {
		duration = pDuration;
		listener = pListener;
	}

	public void restart() {
		elapsed = 0;
	}

	// Advances the modifier; true once it has finished
	public boolean update(final b_2 pEntity, final float pSecondsElapsed) {
		elapsed = Math.min(duration, elapsed + pSecondsElapsed);
		apply(pEntity, elapsed / duration);
		if (elapsed < duration) {
			return false;
		}
		if (listener != null) {
			listener.a(this, pEntity);
		}
		return true;
	}

	// Sets the entity for the part of the duration done, from 0 to 1
	protected void apply(final b_2 pEntity, final float pProgress) {
	}
}
