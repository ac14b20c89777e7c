// Stand-in for the engine's timer: an update handler that calls back once its seconds have passed,
// then again each period when it resets itself, or after a reset a().
package org.anddev.andengine.f.c.b;

public class b {
	private final float seconds;
	private final boolean autoReset;
	private final a callback;
	private float elapsed;
	private boolean triggered;

	public b(final float pSeconds, final a pCallback) {
		this(pSeconds, false, pCallback);
	}

	public b(final float pSeconds, final boolean pAutoReset, final a pCallback) {
		seconds = pSeconds;
		autoReset = pAutoReset;
		callback = pCallback;
	}

	// Starts the timer again from 0
	public void a() {
		elapsed = 0;
		triggered = false;
	}

	public void update(final float pSecondsElapsed) {
		if (triggered) {
			return;
		}
		elapsed += pSecondsElapsed;
		if (elapsed >= seconds) {
			if (autoReset) {
				elapsed -= seconds;
			} else {
				triggered = true;
			}
			callback.a(this);
		}
	}
}
