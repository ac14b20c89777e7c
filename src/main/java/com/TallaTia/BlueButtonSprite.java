/*
 * One of four coloured buttons that drive a shared GameScene through gameState and stage. On a
 * menu or selection screen, a touch with event code 0 records the next stage, sets gameState to
 * -2, fades that screen's sprites and registers gameStateTimer on the background, so
 * GameStateCallback builds the next screen when the timer ends. While gameState is 1 the player
 * repeats the sequence: code 0 plays note 3, and code 1 stops the note and checks it against
 * sequence[sequenceIndex]. This button stands for help, difficulty 2, sound set 2 and note 3.
 */
package com.TallaTia;

import com.sprite.Sprite;

import org.anddev.andengine.e.a.a_2;

// Button whose action depends on the game state: menu selection, difficulty, sound set or note input.
final class BlueButtonSprite extends Sprite {
	private GameScene game;

	// Initializes the data and position of this listener
	BlueButtonSprite(final GameScene scene, final org.anddev.andengine.opengl.a.b.b modeSprite) {
		super(-19, 411, modeSprite);
		game = scene;
	}

	// Called when the button is touched. Hides the current selection screen and moves on,
	// or, while the player repeats the sequence, plays and checks note 3.
	@Override
	public boolean a(final a_2 pSceneTouchEvent) {
		// Each state check here is a separate if, so every branch sets gameState to -2, which no
		// check in this method matches; a later check then cannot run on the same touch.
		if (game.gameState == -1) {
			switch (pSceneTouchEvent.e()) {
				case 0:
					// Stage 7 makes GameStateCallback fade in the help text and set gameState 7.
					game.stage = 7;
					game.gameState = -2;
					game.newGameSprite.c(0.75f);
					game.optionsSprite.c(0.75f);
					game.helpSprite.c(0.75f);
					game.highscoresSprite.c(0.75f);
					game.redButton.c(0.75f);
					game.yellowButton.c(0.75f);
					game.greenButton.c(0.75f);
					game.blueButton.c(0.75f);
					game.centreSprite.c(0.75f);
					// When the menu or the difficulty screen comes back, showButtons in
					// GameStateCallback calls scene.a with each of these buttons.
					game.scene.b(game.redButton);
					game.scene.b(game.yellowButton);
					game.scene.b(game.greenButton);
					game.scene.b(game.blueButton);
					// gameState stays -2 until this timer ends, so further touches on any button
					// do nothing.
					game.background.a(game.gameStateTimer);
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
		}

		// The difficulty screen: GameStateCallback sets gameState 9 after showButtons, so all four
		// buttons take touches here.
		if (game.gameState == 9) {	        	 
			switch (pSceneTouchEvent.e()) {
				case 0:
					// This button selects difficulty 2. Only difficulty 0 runs without the timeout
					// timer.
					game.difficulty = 2;
					game.stage = 2;
					game.gameState = -2;
					game.easySprite.c(0.75f);
					game.normalSprite.c(0.75f);
					game.hardSprite.c(0.75f);
					game.ultraSprite.c(0.75f);
					game.background.a(game.gameStateTimer);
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
		}

		// The sound set screen: the buttons stay in place from the difficulty screen, which faded
		// only its labels.
		if (game.gameState == 2) {	        	 
			switch (pSceneTouchEvent.e()) {
				case 0:
					game.stage = 3;
					game.gameState = -2;
					game.classicSprite.c(0.75f);
					game.raveSprite.c(0.75f);
					game.jazzSprite.c(0.75f);
					game.drumsSprite.c(0.75f);
					game.background.a(game.gameStateTimer);
					// Read when stage 3 runs; GameStateCallback then passes it to SoundLoadTask.
					game.soundSet = 2;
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
		}

		if (game.gameState == 1) {
			switch (pSceneTouchEvent.e()) {
				case 0:
					// paused stays true until event code 1 clears it, so SequenceEndCallback does
					// not end the game while note 3 sounds.
					game.playNote(3);
					game.paused = true;
					break;
				case 1:
					game.paused = false;
					if (game.difficulty != 0) {
						game.timeoutTimer.a();
					}

					this.a(true);
					game.stopNote(3);

					// sequenceIndex is the position the player must match next. A right note
					// advances it and any other note ends the game.
					if (game.sequence[game.sequenceIndex] == 3) {
						game.sequenceIndex++;
						// Round complete: score becomes the length just repeated and the next
						// sequence is one note longer. For example, 4 correct notes give score 4
						// and sequenceLength 5.
						if (game.sequenceIndex == game.sequenceLength) {
							game.sequenceIndex = 0;
							game.score = game.sequenceLength;
							game.sequenceLength++;
							game.currentScoreText.a(false);
							game.currentScoreText.a("" + game.score);
							game.positionScoreTexts();
							game.gameState = -2;
							game.stage = 0;
							if (game.difficulty != 0) {
								game.timeoutTimer.a();
								// NoteSequenceStep registers the timeout timer again once the next
								// sequence has been played.
								game.activity.a().b(game.timeoutTimer);
							}
							game.activity.fadeIn(game.currentScoreText, 0.75f);
						} else {
							// Correct note, but the sequence isn't complete yet
							break;
						}
					} else {
						// On a wrong note, stage 4 takes GameStateCallback into the game over
						// screens. gameState 4 has no branch in any button, so later taps change
						// nothing.
						game.activity.fadeOut(game.currentScoreText, 0.75f);
						game.activity.fadeOut(game.bestScoreText, 0.75f);
						game.stage = 4;
						game.gameState = 4;
						if (game.difficulty != 0) {
							game.activity.a().b(game.timeoutTimer);
							game.timeoutTimer.a();
						}
					}
					// Reached at round end or on a wrong note. A correct note mid-sequence breaks
					// out before this line.
					game.background.a(game.gameStateTimer);
					break;
				case 2:
					break;
				case 3:
					break;
				case 4:
					break;
			}
		}

		return true;
	}
}
