/*
 * Same state machine as the other coloured buttons, at (207, 185). On the main menu it opens the
 * options through stage 5; it picks difficulty 1 and sound set 4; in play it is note 1. Selections
 * fade the current screen and leave the next one to GameStateCallback after gameStateTimer. Notes
 * are played on event code 0 and judged on code 1.
 */
package com.TallaTia;

import com.sprite.Sprite;

import org.anddev.andengine.e.a.a_2;

// Yellow button: OPTIONS on the menu, then difficulty 1, sound set 4 and note 1.
final class YellowButtonSprite extends Sprite {
	private GameScene game;

	YellowButtonSprite(final GameScene scene, final org.anddev.andengine.opengl.a.b.b modeSprite) {
		super(207, 185, modeSprite);
		game = scene;
	}

	// Called when the button is touched. Acts as the game state says.
	@Override
	public boolean a(final a_2 pSceneTouchEvent) {
		if (game.gameState == -1) {
			switch (pSceneTouchEvent.e()) {
				case 0:
					// Stage 5 opens the options screen, with ticks shown only for settings that
					// are on.
					game.stage = 5;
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
					game.scene.b(game.redButton);
					game.scene.b(game.yellowButton);
					game.scene.b(game.greenButton);
					game.scene.b(game.blueButton);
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
					// The tests save this difficulty's best under "Normal High Score"; its speed
					// is multiplied by 0.95 each round.
					game.difficulty = 1;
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
					// Sound set 4, loaded by SoundLoadTask when stage 3 starts the game.
					game.soundSet = 4;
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
					game.playNote(1);
					game.paused = true;
					break;
				case 1:
					game.paused = false;
					if (game.difficulty != 0) {
						// Timed difficulties call timeoutTimer.a() on every release, before the
						// note is checked.
						game.timeoutTimer.a();
					}

					this.a(true);
					game.stopNote(1);

					if (game.sequence[game.sequenceIndex] == 1) {
						game.sequenceIndex++;
						// A 2-note round ends on the second correct release, giving score 2 and a
						// 3-note next round.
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
								game.activity.a().b(game.timeoutTimer);
							}
							game.activity.fadeIn(game.currentScoreText, 0.75f);
						} else {
							break;
						}
					} else {
						game.activity.fadeOut(game.currentScoreText, 0.75f);
						game.activity.fadeOut(game.bestScoreText, 0.75f);
						game.stage = 4;
						game.gameState = 4;
						if (game.difficulty != 0) {
							game.activity.a().b(game.timeoutTimer);
							game.timeoutTimer.a();
						}
					}
					// Starts the wait before the next round or the game over screens; a correct
					// note mid-sequence has already broken out.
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
