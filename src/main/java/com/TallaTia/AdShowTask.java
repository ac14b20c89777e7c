package com.TallaTia;

import android.view.View;

import com.google.ads.aq;

// Runnable that shows the ad view and requests a new ad.
final class AdShowTask implements Runnable
{
	private GameScene game;
	
	// Initializes the game
	AdShowTask(final GameScene g) {
		game = g;
	}

	// Refreshes the ad view, makes it visible and requests a new ad
	public void run() {
		// As a Runnable, this can be posted to the UI thread, which Android requires for changing
		// views.
		game.activity.adView.refreshDrawableState();
		game.activity.adView.setVisibility(View.VISIBLE);
		game.activity.adView.a(new aq());
	}
}
