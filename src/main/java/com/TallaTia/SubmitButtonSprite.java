/*
 * Acts only on event code 0, and only in two states. On the high score screen (gameState 10) it
 * starts EntryScreenActivity. On the new best screen (gameState 11) it queues ScoreSubmitTask on
 * the UI thread, changes the text and leaves gameState at -2. Every other state and code falls
 * through to return true.
 */
package com.TallaTia;

import android.content.Intent;

import com.scoreloop.client.android.ui.EntryScreenActivity;
import com.sprite.Sprite;

import org.anddev.andengine.e.a.a_2;

// Score button of the game over screen: opens the Scoreloop screen or submits the score.
final class SubmitButtonSprite extends Sprite {
	final GameScene game;

	// Initializes the data and position of this listener
	SubmitButtonSprite(final GameScene scene, final org.anddev.andengine.opengl.a.b.b buttonSprite) {
		super(53, 590, buttonSprite);
		game = scene;
	}

	// Called when the button is touched. What it does depends on the game state.
	@Override	
	public boolean a(final a_2 pSceneTouchEvent) {
		switch (pSceneTouchEvent.e()) {
			case 0:
				switch (game.gameState) {
					// Opens the Scoreloop entry screen.
					case 10:
						// gameState 10 is set only by the high score case of GameStateCallback.
						game.activity.startActivity(new Intent(game.activity, EntryScreenActivity.class));
						break;
					// Submits the score on the UI thread and shows a waiting message.
					case 11:
						// Setting gameState to -2 below makes further presses of this button do
						// nothing, so the score cannot be submitted twice from here.
						game.activity.runOnUiThread(new ScoreSubmitTask(this));
						game.submitText.a("SUBMITTING...\nPLEASE WAIT.");

						// The text position depends on displayMode. For any mode other than 0 or
						// 1, the text keeps its previous position.
						switch (game.activity.displayMode) {
							case 0:
								game.submitText.c(100, 364);
								break;
							case 1:
								game.submitText.c(140, 601);
								break;
						}

						game.gameState = -2;
						break;
					case -1:
						break;
					case 1:
						break;
					case 2:
						break;
					case 3:
						break;
					case 4:
						break;
					case 5:
						break;
					case 6:
						break;
					case 7:
						break;
					case 9:
						break;
				}
				break;
			case 1:
				break;
			case 2:
				break;
			case 3:
				break;
			case 4:
				break;
		}
		return true;
	}
}
