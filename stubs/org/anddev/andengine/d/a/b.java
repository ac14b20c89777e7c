// Stand-in for the engine's sound (no audio device): says which file it plays and stops.
package org.anddev.andengine.d.a;

import android.util.Log;

public class b {
	private final String file;

	b(final String pFile) {
		file = pFile;
	}

	// Plays the sound
	public void c() {
		Log.i("Sound", "play " + file);
	}

	// Stops the sound
	public void d() {
		Log.i("Sound", "stop " + file);
	}
}
