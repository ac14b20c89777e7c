/*
 * Holds a GameScene and a button index. When run, it plays that note through playNote, so a press
 * can be handed on as a Runnable and performed later.
 */
package com.TallaTia;

// Runnable that presses a button on the update thread.
final class ButtonPressTask implements Runnable
{
	private GameScene game;
	
	private final int button;

	// Initializes the game and the button: 0 red, 1 yellow, 2 green, 3 blue
	ButtonPressTask(final GameScene g, final int pButton) {
		game = g;
		button = pButton;
	}

	// Presses the button
	public void run() {
		game.playNote(button);
	}
}
