/*
 * One of four coloured buttons sharing the GameScene state machine, at (207, 411). On the main
 * menu it goes to the high scores through stage 10; on the selection screens it picks difficulty 3
 * and sound set 3; in play it is note 2. A selection touch fades the screen and registers
 * gameStateTimer, so GameStateCallback acts on the stage afterwards. In play, event code 0 plays
 * the note and code 1 judges it against the sequence.
 */
package com.TallaTia;

import com.sprite.Sprite;

import org.anddev.andengine.e.a.a_2;

// Button whose action depends on the game state: menu selection, difficulty, sound set or note input.
final class GreenButtonSprite extends Sprite {
	private GameScene game;

	// Initializes the data and position of this listener
	GreenButtonSprite(final GameScene scene, final org.anddev.andengine.opengl.a.b.b modeSprite) {
		super(207, 411, modeSprite);
		game = scene;
	}

	// Called when the button is touched. Hides the current selection screen and moves on,
	// or, while the player repeats the sequence, plays and checks note 2.
	@Override
	public boolean a(final a_2 pSceneTouchEvent) {
		// Separate ifs: setting gameState to -2 in each branch keeps the checks below from
		// matching the same event, since -2 has no branch here.
		if (game.gameState == -1) {
			switch (pSceneTouchEvent.e()) {
				case 0:
					// Stage 10 fades in the high score entities and sets gameState 10, in which
					// submitSprite opens the leaderboards.
					game.stage = 10;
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
					// Only this menu choice shows the high scores, one call for each index 0 to 3.
					game.showHighScore(0);
					game.showHighScore(1);
					game.showHighScore(2);
					game.showHighScore(3);
					game.scene.b(game.redButton);
					game.scene.b(game.yellowButton);
					game.scene.b(game.greenButton);
					game.scene.b(game.blueButton);
					// The screen change waits for gameStateTimer; when it ends, GameStateCallback
					// reads stage 10.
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

		if (game.gameState == 9) {	        	 
			switch (pSceneTouchEvent.e()) {
				case 0:
					// This button selects difficulty 3. Any value other than 0 turns on the
					// timeout timer.
					game.difficulty = 3;
					// Stage 2 leads to the sound set screen. difficulty keeps this value until the
					// difficulty screen is passed through again.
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

		// The red button picks set 1, which the tests call classic; this one picks 3.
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
					game.soundSet = 3;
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
					// Setting paused keeps SequenceEndCallback from ending the game until event
					// code 1 clears it.
					game.playNote(2);
					game.paused = true;
					break;
				case 1:
					// paused is cleared before the check, so only the release is judged, however
					// long the button was held.
					game.paused = false;
					if (game.difficulty != 0) {
						game.timeoutTimer.a();
					}

					this.a(true);
					game.stopNote(2);

					// The note is checked against the sequence at sequenceIndex. A mismatch goes
					// straight to the game over branch.
					if (game.sequence[game.sequenceIndex] == 2) {
						game.sequenceIndex++;
						// Last note matched: score takes the repeated length and sequenceLength
						// grows by one. For example, completing 6 notes sets score 6 and the next
						// sequence to 7.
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
								// NoteSequenceStep registers the timer again after the next
								// sequence has played.
								game.activity.a().b(game.timeoutTimer);
								game.timeoutTimer.a();
							}
							game.activity.fadeIn(game.currentScoreText, 0.75f);
						} else {
							// Correct note, but the sequence isn't complete yet
							break;
						}
					} else {
						// A mismatch fades both score texts and hands over to the game over chain
						// through stage 4.
						game.activity.fadeOut(game.currentScoreText, 0.75f);
						game.activity.fadeOut(game.bestScoreText, 0.75f);
						game.stage = 4;
						game.gameState = 4;
						if (game.difficulty != 0) {
							game.activity.a().b(game.timeoutTimer);
							game.timeoutTimer.a();
						}
					}
					// Skipped when a correct note leaves the sequence unfinished, because that
					// path breaks out earlier.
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
