/*
 * Sets the ad view to GONE so it no longer takes space. Android views are changed only on the UI
 * thread, so this belongs on runOnUiThread.
 */
package com.TallaTia;

import android.view.View;

// Runnable that hides the ad view when a game starts.
final class NewGameUiRunnable implements Runnable
{
	private GameScene game;
	
	// Initializes the game
	NewGameUiRunnable(final GameScene g) {
		game = g;
	}

	// Hides the ad view
	public void run() {
		game.activity.adView.setVisibility(View.GONE);
	}
}
