// Stand-in for the Scoreloop leaderboard service (no server): takes a submitted score and mode
// and says so.
package com.scoreloop.client.android.ui;

import android.util.Log;

public class d {
	private static final d instance = new d();

	public static d a() {
		return instance;
	}

	// Submits a score for a mode
	public void a(final double pScore, final int pMode) {
		Log.i("Scoreloop", "submitted score " + pScore + " for mode " + pMode);
	}
}
