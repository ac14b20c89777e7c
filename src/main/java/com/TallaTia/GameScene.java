/*
 * Runs a four-button memory game scene. loadResources picks one of two asset sets by
 * activity.displayMode, registers the images and fonts, and creates the scene object. loadScene
 * then uses those images and fonts to build every text and sprite, hides the menu, option and
 * high-score elements, and registers the four coloured buttons as touch areas, so it must run
 * after loadResources. startNewGame sets sequenceLength and speed from difficulty, shows the
 * stored best for that mode, fills a 1024-entry random sequence and schedules the first step.
 * playNote and stopNote share the button indices 0 red, 1 yellow, 2 green and 3 blue. Sound,
 * vibration and per-mode high scores persist in the activity's private preferences.
 */
package com.TallaTia;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;

import org.anddev.andengine.opengl.a.a_2;

import com.sprite.Sprite;

/**
 * activity and scene are not declared here, so they come from SceneBase, which receives the
 * switcher activity in the constructor. Helper classes such as NoteSequenceStep,
 * SequenceEndCallback and ButtonPressTask are all given this scene and reach back into its
 * package-private fields.
 */
public final class GameScene extends SceneBase {
	
	//Texture regions
	private org.anddev.andengine.opengl.a.b.b newGameLabel, helpLabel, optionsLabel, highscoresLabel, classicLabel, jazzLabel, raveLabel, drumsLabel, gameOverLabel,
	badge, tickbox, divider, tick, easyLabel, normalLabel, hardLabel, ultraLabel, scoreloopButton;
	
	//Sprites
	Sprite background, blueButton, blueButtonPressed, redButton, redButtonPressed,
		yellowButton, yellowButtonPressed, greenButton, greenButtonPressed, centreSprite, newGameSprite, helpSprite, optionsSprite, 
		highscoresSprite, classicSprite, jazzSprite, raveSprite, drumsSprite, gameOverSprite, badgeSprite, soundTickbox, vibrationTickbox, dividerLine2, dividerLine1,
		soundTick, vibrationTick, easySprite, normalSprite, hardSprite, ultraSprite;
	/**
	 * Both logos are built at high-resolution coordinates in loadScene and moved again in the
	 * displayMode 0 branch.
	 */
	private Sprite smartSprite, simonSprite;
	
	//Sequence
	int[] sequence;
	/**
	 * sequenceLength starts at 1, or at 4 on Ultra.
	 */
	int sequenceIndex, sequenceLength;
	
	//SoundSet
	org.anddev.andengine.d.a.b sound1, sound2, sound3, sound4;
	
	//HUD text objects
	org.anddev.andengine.b.e.a currentScoreText, creditsText, helpText, bestScoreText;
	/**
	 * score is reset by startNewGame and written by saveHighScore. highScore holds whatever
	 * showHighScore last read for the mode it was given.
	 */
	int score, highScore;
	org.anddev.andengine.b.e.b soundLabel, vibrationLabel, easyLabelText, normalLabelText, hardLabelText, ultraLabelText, highscoresTitle, leaderboardsText;
	org.anddev.andengine.b.e.a easyHighScoreText, normalHighScoreText, hardHighScoreText, ultraHighScoreText, congratulationsText, scoreAchievedText, modeText;
	
	//Sound set the player chose (1 to 4)
	int soundSet;
	
	//Fonts
	private a_2 smallFontTexture;
	/**
	 * This font is 15 in the low-resolution branch and 24 in the high-resolution one, and nearly
	 * every menu, option and high-score text uses it.
	 */
	private org.anddev.andengine.opengl.d.e smallFontObject;
	private org.anddev.andengine.opengl.a.b.b centreButtonRed, centreButtonGreen;
	
	//Sprites
	Sprite centreRedSprite, centreGreenSprite, dividerLine3, dividerLine4, dividerLine5;
	//Touch listeners
	org.anddev.andengine.b.f.a delayedTouchSprite;
	/**
	 * resultButtonSprite starts hidden. In low resolution it is moved to y 255, and restart passes
	 * it to scene.b together with submitSprite and delayedTouchSprite.
	 */
	org.anddev.andengine.b.f.a resultButtonSprite;
	/**
	 * Created in loadResources with 2 and a ScoreFinishCallback on this scene, alongside the other
	 * two timers.
	 */
	org.anddev.andengine.b.a.f scoreFinishTimer;
	
	//Leaderboard
	int gameState;
	/**
	 * Starts hidden in loadScene, and restart fades it out and passes it to scene.b.
	 */
	protected Sprite submitSprite;
	protected org.anddev.andengine.b.e.a submitText;
	
	/**
	 * The delay of each sequence step: startNewGame sets it to 1.0 for Easy and Normal, 0.75 for
	 * Hard and 0.52 for Ultra. scheduleSequenceStep copies it into each new stepTimer.
	 */
	float speed;
	
	//Timers and delay handlers
	org.anddev.andengine.f.c.b.b timeoutTimer, stepHandler, stepTimer;
	/**
	 * startNewGame sets this to false after the first step is scheduled.
	 */
	boolean paused;
	
	//Settings
	int difficulty, stage, soundState, vibrationState;
	
	//Timers
	org.anddev.andengine.b.a.f gameStateTimer, scoreRevealTimer;
	
	//Texture data
	private a_2 mainAtlas; //2D Texture atlas
	/**
	 * Sized 512 in the low-resolution branch and 1024 in the high-resolution one, like mainAtlas.
	 */
	private a_2 buttonAtlas; //2D Texture atlas for in-game buttons
	private a_2 largeFontTexture; //2D Texture atlas for fonts
	/**
	 * Loaded from cabold.ttf at 48 in low resolution and 64 in high resolution, and used only for
	 * currentScoreText.
	 */
	private org.anddev.andengine.opengl.d.e largeFont; //Large font
	private org.anddev.andengine.opengl.a.b.b carbonBackground, smartLogo, simonLogo, blueButtonUp, blueButtonDown, redButtonUp,
	redButtonDown, yellowButtonUp, yellowButtonDown, greenButtonUp, greenButtonDown, centreButton;

	/**
	 * Builds nothing beyond the superclass. The fields stay null until loadResources and loadScene
	 * run.
	 */
	public GameScene(BaseSceneSwitcherActivity sceneSwitcherActivity) {
		super(sceneSwitcherActivity);
	}
	
	//Resets the score and starts a new game at the selected difficulty
	void startNewGame() {
		// If difficulty is outside 0 to 3, no case runs. speed stays 1.0, sequenceLength keeps its
		// value from the last game, no high score is loaded and timeoutTimer is not replaced.
		speed = 1.0f;
		// Resetting sequenceIndex and score here means a new game never inherits progress from the
		// previous one, whatever state it ended in.
		sequenceIndex = 0;
		score = 0;
		// The score text is updated at once, before the fade-in below, so the old score is never
		// shown again.
		currentScoreText.a("" + score);
		
		// Easy creates no timeout handler, so timeoutTimer still refers to whatever an earlier
		// Normal, Hard or Ultra game created.
		switch (difficulty) {
		case 0: //Easy
			sequenceLength = 1;
			// Repeats the default set above. For example, Hard ends with sequenceLength 1, speed
			// 0.75, the best score read from "Hard High Score" and a 1.0 timeout handler.
			speed = 1.0f;
			showHighScore(0);
			break;
		case 1: //Normal
			sequenceLength = 1;
			speed = 1.0f;
			showHighScore(1);
			// scheduleTimeout only builds the handler. Unlike stepTimer in scheduleSequenceStep,
			// it is not registered here. The values 2.0 and 1.0 match the 2s and 1s limits the
			// help text lists for Normal and Hard.
			scheduleTimeout(2.0f);
			break;
		case 2: //Hard
			sequenceLength = 1;
			speed = 0.75f;
			showHighScore(2);
			scheduleTimeout(1.0f);
			break;
		case 3: //Ultra
			sequenceLength = 4;
			speed = 0.52f;
			showHighScore(3);
			scheduleTimeout(1.0f);
			break;
		}
		
		// Runs after showHighScore has set the "BEST: n" string, so the x each text gets (158 or
		// 240 minus half its b() value) is computed from the new strings.
		positionScoreTexts();
		activity.fadeIn(bestScoreText, 0.75f);
		activity.fadeIn(currentScoreText, 0.75f);
		generateSequence();
		// gameState 0 is set before the first step is scheduled. playNote then plays sound in
		// every state except 4 and vibrates only in state 1.
		gameState = 0;
		// sequenceLength is passed as the level for the first step.
		scheduleSequenceStep(sequenceLength);
		centreRedSprite.show();
		centreSprite.c(0.75f);
		paused = false;
		// The UI-thread part of starting a game is posted through Android's runOnUiThread, so it
		// runs on the activity's main thread rather than the caller's.
		activity.runOnUiThread(new NewGameUiRunnable(this));
	}
	
	//Creates the timeout handler
	private void scheduleTimeout(float t) {
		
		// Each call replaces timeoutTimer. The SequenceEndCallback it holds is bound to this
		// scene, and t is 2.0 or 1.0 depending on difficulty.
		timeoutTimer = new org.anddev.andengine.f.c.b.b(t, new SequenceEndCallback(this));
		
	}
	
	//Toggles the sound setting and saves it
	void toggleSound() {
		// Only 0 and 1 are flipped. Any other stored value is left as it is, but saveSettings
		// still writes it back.
		if (soundState == 1) {
			soundState = 0;
			// Turning sound off runs soundTick.c(0.75f), while turning it on calls show(). The
			// tick state and soundState change together.
			soundTick.c(0.75f);
		} else if (soundState == 0) {
			soundState = 1;
			soundTick.show();
		}
		// Both settings are saved on every toggle, not just the one that changed.
		saveSettings();
	}
	
	//Toggles the vibration setting and saves it
	void toggleVibration() {
		// Same rule as toggleSound: only 0 and 1 are flipped, and the result is saved with both
		// settings.
		if (vibrationState == 1) {
			vibrationState = 0;
			vibrationTick.c(0.75f);
		} else if (vibrationState == 0) {
			vibrationState = 1;
			vibrationTick.show();
		}
		saveSettings();
	}
	
	//Queues a button press to be handled by the activity
	void queueButtonPress(int button) {
		// Button indices are 0 red, 1 yellow, 2 green and 3 blue, as in playNote. The press is
		// handed to the activity instead of being handled here at once.
		activity.a(new ButtonPressTask(this, button));
	}
	
	//Shows the pressed state of a button and plays its note
	void playNote(int button) {
		// The pressed image fades in and the normal image fades out over 0.5 in every game state.
		// Only the sound depends on gameState and soundState. An index outside 0 to 3 changes no
		// image and reaches only the vibration check.
		switch (button) {
		case 0: //Red
			activity.fadeIn(redButtonPressed, 0.5f);
			activity.fadeOut(redButton, 0.5f);
			// Sound is muted only in gameState 4, so notes sound both while the sequence plays and
			// while the player repeats it.
			if (gameState != 4 && soundState == 1) {
				sound1.c();
			}
			break;
		case 1: //Yellow
			activity.fadeIn(yellowButtonPressed, 0.5f);
			activity.fadeOut(yellowButton, 0.5f);
			if (gameState != 4 && soundState == 1) {
				sound2.c();
			}
			break;
		case 2: //Green
			activity.fadeIn(greenButtonPressed, 0.5f);
			activity.fadeOut(greenButton, 0.5f);
			if (gameState != 4 && soundState == 1) {
				sound3.c();
			}
			break;
		case 3: //Blue
			activity.fadeIn(blueButtonPressed, 0.5f);
			activity.fadeOut(blueButton, 0.5f);
			if (gameState != 4 && soundState == 1) {
				sound4.c();
			}
			break;
		}
		
		//Vibrate briefly if enabled
		if (vibrationState == 1 && gameState == 1) {
			activity.a().a(50L);
		}
	}
	
	//Show high score for the current mode
	public final void showHighScore(int mode) {
		// Uses the same private preferences file as saveSettings and saveHighScore. A key that was
		// never written reads as 0.
		SharedPreferences preferences = activity.getPreferences(Context.MODE_PRIVATE);
		
		// For example, mode 2 with 17 stored sets highScore to 17, hardHighScoreText to "17" and
		// bestScoreText to "BEST: 17". A mode outside 0 to 3 keeps the previous highScore but
		// still rewrites the BEST text.
		switch (mode) {
		case 0:
			highScore = preferences.getInt("Easy High Score", 0);
			easyHighScoreText.a(""+highScore);
			break;
		case 1:
			highScore = preferences.getInt("Normal High Score", 0);
			normalHighScoreText.a(""+highScore);
			break;
		case 2:
			highScore = preferences.getInt("Hard High Score", 0);
			hardHighScoreText.a(""+highScore);
			break;
		case 3:
			highScore = preferences.getInt("Ultra High Score", 0);
			ultraHighScoreText.a(""+highScore);	
			break;
		}
		
		bestScoreText.a("BEST: " + highScore);
	}
	
	//Positions the score texts depending on the display mode
	final void positionScoreTexts() {
		
		//Update the location of the text labels according to the display mode
		switch (activity.displayMode) {
		// displayMode 0 centres both texts on x 158 (y 215 and 280), and mode 1 on x 240 (y 380
		// and 470). Any other mode leaves them where they are.
		case 0:
			currentScoreText.c(158 - currentScoreText.b()/2, 215);
			bestScoreText.c(158 - bestScoreText.b()/2, 280);
			break;
		case 1:
			currentScoreText.c(240 - currentScoreText.b()/2, 380);
			bestScoreText.c(240 - bestScoreText.b()/2, 470);
			break;
		}
		
	}
	
	//Schedules the next step of the sequence to be played
	final void scheduleSequenceStep(int level) {
		// The step delay is read from speed when the step is scheduled, so a change to speed
		// affects only steps scheduled later.
		float noteLength = speed;
		
		//Register a one-shot timer that plays the next step
		stepTimer = new org.anddev.andengine.f.c.b.b(noteLength, false, new NoteSequenceStep(this, level, noteLength));
		// Each call replaces stepTimer with a new handler, and the previous reference is
		// dropped. NoteSequenceStep keeps stepHandler for each note's timer.
		activity.a().a(stepTimer);
	}
	
	//Restores the released state of a button
	void stopNote(int button) {
		// This mirrors playNote, with the same indices and 0.5 fade times, swapping the pressed
		// image back for the normal one.
		switch (button) {
		// stopNote calls d() on the note's sound only when soundSet is 4. For the other sets the
		// note is left to run its course while only the images change back.
		case 0: //Red
			if (soundSet == 4) {
				sound1.d();
			}
			activity.fadeOut(redButtonPressed, 0.5f);
			activity.fadeIn(redButton, 0.5f);
			break;
		case 1: //Yellow
			if (soundSet == 4) {
				sound2.d();
			}
			activity.fadeOut(yellowButtonPressed, 0.5f);
			activity.fadeIn(yellowButton, 0.5f);
			break;
		case 2: //Green
			if (soundSet == 4) {
				sound3.d();
			}
			activity.fadeOut(greenButtonPressed, 0.5f);
			activity.fadeIn(greenButton, 0.5f);
			break;
		case 3: //Blue
			if (soundSet == 4) {
				sound4.d();
			}
			activity.fadeOut(blueButtonPressed, 0.5f);
			activity.fadeIn(blueButton, 0.5f);
			break;
		}
	}
	
	//Generates the sequence used for the game
	final void generateSequence() {
		
		//Generate a large array of random numbers between 0 and 3
		sequence = new int[1024];
		// Every entry is a button index from 0 to 3, the same mapping playNote and
		// stopNote use (red, yellow, green, blue). Only positions 0 to 1023 exist.
		Random rn = new Random();
		// A fresh Random is made for each game. nextInt(4) returns 0 to 3 uniformly, so each
		// button is equally likely at every position.
		for (int i=0; i<sequence.length; i++) {
			sequence[i] = rn.nextInt(4);
		}
		
	}

	//Saves the user's sound and vibration settings
	final void saveSettings() {
		// Each setting gets its own editor and synchronous commit(), and both results are ignored.
		SharedPreferences preferences = activity.getPreferences(Context.MODE_PRIVATE);
		preferences.edit().putInt("Sound State", soundState).commit();	
		preferences.edit().putInt("Vibration State", vibrationState).commit();
	}

	//Saves the user's high score for a particular mode
	public final void saveHighScore(int mode) {
		// The current score is written without any comparison with the stored best, so the caller
		// decides when a new high score has been reached. A mode outside 0 to 3 writes nothing.
		SharedPreferences preferences = activity.getPreferences(Context.MODE_PRIVATE);
		
		switch (mode) {
		case 0:
			preferences.edit().putInt("Easy High Score", score).commit();
			break;
		case 1:
			preferences.edit().putInt("Normal High Score", score).commit();
			break;
		case 2:
			preferences.edit().putInt("Hard High Score", score).commit();
			break;
		case 3:
			preferences.edit().putInt("Ultra High Score", score).commit();	
			break;
		}
		
	}

	//Loads all relevant resources
	protected final void loadResources() {	
		
		//Initialise global timers
		gameStateTimer = new org.anddev.andengine.b.a.f(0.75f, new GameStateCallback(this));
		// These timers are created before the displayMode switch, so they exist whichever asset
		// set is loaded. Each callback receives this scene, and restart later hands gameStateTimer
		// to the background.
		scoreRevealTimer = new org.anddev.andengine.b.a.f(2, new ScoreRevealCallback(this));
		scoreFinishTimer = new org.anddev.andengine.b.a.f(2, new ScoreFinishCallback(this));
		
		//Load the resources 
		switch (activity.displayMode) {
		
		//There are two different sets of graphics, only one of which is loaded
		//**Low resolution display
		case 0:
			
			//Load textures
			org.anddev.andengine.opengl.a.b.c.a("lowres/"); //Set the asset base path for this resolution
			// Low-resolution assets share two 512 atlases. Each image gets its own pair of numbers
			// in its atlas, and those pairs differ from the high-resolution layout below, so edits
			// in one branch do not carry over to the other.
			mainAtlas = new a_2(512); //Main texture atlas
			buttonAtlas = new a_2(512); //Texture atlas for in-game buttons
			
			//Background and logos
			carbonBackground = org.anddev.andengine.opengl.a.b.c.a(mainAtlas, activity, "carbonBG.png", 0, 0);
			smartLogo = org.anddev.andengine.opengl.a.b.c.a(mainAtlas, activity, "smart.png", 459, 338);
			simonLogo = org.anddev.andengine.opengl.a.b.c.a(mainAtlas, activity, "simon.png", 567, 338);		

			//In-game buttons
			blueButtonUp = org.anddev.andengine.opengl.a.b.c.a(buttonAtlas, activity, "blueButtonUp.png", 0, 0);
			blueButtonDown = org.anddev.andengine.opengl.a.b.c.a(buttonAtlas, activity, "blueButtonDown.png", 0, 196);
			redButtonUp = org.anddev.andengine.opengl.a.b.c.a(buttonAtlas, activity, "redButtonUp.png", 194, 0);
			redButtonDown = org.anddev.andengine.opengl.a.b.c.a(buttonAtlas, activity, "redButtonDown.png", 194, 196);
			yellowButtonUp = org.anddev.andengine.opengl.a.b.c.a(buttonAtlas, activity, "yellowButtonUp.png", 388, 0);
			yellowButtonDown = org.anddev.andengine.opengl.a.b.c.a(buttonAtlas, activity, "yellowButtonDown.png", 388, 196);
			greenButtonUp = org.anddev.andengine.opengl.a.b.c.a(buttonAtlas, activity, "greenButtonUp.png", 583, 0);
			greenButtonDown = org.anddev.andengine.opengl.a.b.c.a(buttonAtlas, activity, "greenButtonDown.png", 583, 196);
			easyLabel = org.anddev.andengine.opengl.a.b.c.a(buttonAtlas, activity, "easyLabel.png", 778, 0);
			normalLabel = org.anddev.andengine.opengl.a.b.c.a(buttonAtlas, activity, "normalLabel.png", 821, 0);
			hardLabel = org.anddev.andengine.opengl.a.b.c.a(buttonAtlas, activity, "hardLabel.png", 885, 0);
			ultraLabel = org.anddev.andengine.opengl.a.b.c.a(buttonAtlas, activity, "ultraLabel.png", 930, 0);
			centreButton = org.anddev.andengine.opengl.a.b.c.a(mainAtlas, activity, "centreButton.png", 320, 0);
			newGameLabel = org.anddev.andengine.opengl.a.b.c.a(mainAtlas, activity, "newGameLabel.png", 320, 140);
			helpLabel = org.anddev.andengine.opengl.a.b.c.a(mainAtlas, activity, "helpLabel.png", 320, 218);
			optionsLabel = org.anddev.andengine.opengl.a.b.c.a(mainAtlas, activity, "optionsLabel.png", 320, 258);
			highscoresLabel = org.anddev.andengine.opengl.a.b.c.a(mainAtlas, activity, "highscoresLabel.png", 320, 324);
			
			//Labels
			classicLabel = org.anddev.andengine.opengl.a.b.c.a(mainAtlas, activity, "soundSetClassicLabel.png", 459, 0);
			drumsLabel = org.anddev.andengine.opengl.a.b.c.a(mainAtlas, activity, "soundSetDrumsLabel.png", 459, 61);
			jazzLabel = org.anddev.andengine.opengl.a.b.c.a(mainAtlas, activity, "soundSetJazzLabel.png", 459, 139);
			raveLabel = org.anddev.andengine.opengl.a.b.c.a(mainAtlas, activity, "soundSetRaveLabel.png", 459, 213);
			gameOverLabel = org.anddev.andengine.opengl.a.b.c.a(mainAtlas, activity, "gameOverLabel.png", 459, 285);
			centreButtonRed = org.anddev.andengine.opengl.a.b.c.a(mainAtlas, activity, "centreButtonRed.png", 536, 0);
			centreButtonGreen = org.anddev.andengine.opengl.a.b.c.a(mainAtlas, activity, "centreButtonGreen.png", 536, 154);
			badge = org.anddev.andengine.opengl.a.b.c.a(mainAtlas, activity, "badge.png", 797, 0);
			divider = org.anddev.andengine.opengl.a.b.c.a(mainAtlas, activity, "divider.png", 0, 500);
			tickbox = org.anddev.andengine.opengl.a.b.c.a(buttonAtlas, activity, "tickbox.png", 980, 0);
			tick = org.anddev.andengine.opengl.a.b.c.a(buttonAtlas, activity, "tick.png", 980, 32);
			scoreloopButton = org.anddev.andengine.opengl.a.b.c.a(buttonAtlas, activity, "scoreloopButton.png", 0, 392);
			// Both atlases are handed over only after all their images have been added to them.
			activity.a().f().a(mainAtlas);
			activity.a().f().a(buttonAtlas);
			
			//Load fonts
			largeFontTexture = new a_2(org.anddev.andengine.opengl.a.d.a);
			smallFontTexture = new a_2(org.anddev.andengine.opengl.a.d.a);
			org.anddev.andengine.opengl.d.b.a("font/");
			largeFont = org.anddev.andengine.opengl.d.b.a(largeFontTexture, activity, "cabold.ttf", 48f);
			activity.a().f().a(largeFontTexture);
			smallFontObject = org.anddev.andengine.opengl.d.b.a(smallFontTexture, activity, "cabold.ttf", 15f);
			activity.a().f().a(smallFontTexture);
			activity.a().g().a(largeFont);
			activity.a().g().a(smallFontObject);
			
			// A displayMode other than 0 or 1 loads no textures or fonts, though the scene below
			// is still created.
			break;
		
		//**High resolution display
		case 1:
			
			//Load textures
			org.anddev.andengine.opengl.a.b.c.a("hires/"); //Set the asset base path for this resolution
			mainAtlas = new a_2(1024); //Main texture atlas
			buttonAtlas = new a_2(1024); //Texture atlas for in-game buttons
			
			//Background and logos
			carbonBackground = org.anddev.andengine.opengl.a.b.c.a(mainAtlas, activity, "carbonBG.png", 0, 0);
			smartLogo = org.anddev.andengine.opengl.a.b.c.a(mainAtlas, activity, "smart.png", 0, 800);
			simonLogo = org.anddev.andengine.opengl.a.b.c.a(mainAtlas, activity, "simon.png", 0, 882);		

			//In-game buttons
			blueButtonUp = org.anddev.andengine.opengl.a.b.c.a(buttonAtlas, activity, "blueButtonUp.png", 0, 0);
			blueButtonDown = org.anddev.andengine.opengl.a.b.c.a(buttonAtlas, activity, "blueButtonDown.png", 0, 292);
			redButtonUp = org.anddev.andengine.opengl.a.b.c.a(buttonAtlas, activity, "redButtonUp.png", 293, 0);
			redButtonDown = org.anddev.andengine.opengl.a.b.c.a(buttonAtlas, activity, "redButtonDown.png", 293, 292);
			yellowButtonUp = org.anddev.andengine.opengl.a.b.c.a(buttonAtlas, activity, "yellowButtonUp.png", 586, 0);
			yellowButtonDown = org.anddev.andengine.opengl.a.b.c.a(buttonAtlas, activity, "yellowButtonDown.png", 586, 292);
			greenButtonUp = org.anddev.andengine.opengl.a.b.c.a(buttonAtlas, activity, "greenButtonUp.png", 0, 584);
			greenButtonDown =org.anddev.andengine.opengl.a.b.c.a(buttonAtlas, activity, "greenButtonDown.png", 293, 584);
			centreButton = org.anddev.andengine.opengl.a.b.c.a(mainAtlas, activity, "centreButton.png", 480, 0);
			newGameLabel = org.anddev.andengine.opengl.a.b.c.a(mainAtlas, activity, "newGameLabel.png", 480, 584);
			helpLabel = org.anddev.andengine.opengl.a.b.c.a(mainAtlas, activity, "helpLabel.png", 480, 698);
			optionsLabel = org.anddev.andengine.opengl.a.b.c.a(mainAtlas, activity, "optionsLabel.png", 480, 788);
			// Unlike the low-resolution branch, where it sits in mainAtlas, highscoresLabel here
			// comes from buttonAtlas.
			highscoresLabel = org.anddev.andengine.opengl.a.b.c.a(buttonAtlas, activity, "highscoresLabel.png", 874, 584);
			
			//Labels
			classicLabel = org.anddev.andengine.opengl.a.b.c.a(mainAtlas, activity, "soundSetClassicLabel.png", 682, 0);
			drumsLabel = org.anddev.andengine.opengl.a.b.c.a(mainAtlas, activity, "soundSetDrumsLabel.png", 682, 88);
			jazzLabel = org.anddev.andengine.opengl.a.b.c.a(mainAtlas, activity, "soundSetJazzLabel.png", 682, 203);
			raveLabel = org.anddev.andengine.opengl.a.b.c.a(mainAtlas, activity, "soundSetRaveLabel.png", 682, 311);
			easyLabel = org.anddev.andengine.opengl.a.b.c.a(buttonAtlas, activity, "easyLabel.png", 586, 584);
			normalLabel = org.anddev.andengine.opengl.a.b.c.a(buttonAtlas, activity, "normalLabel.png", 646, 584);
			hardLabel = org.anddev.andengine.opengl.a.b.c.a(buttonAtlas, activity, "hardLabel.png", 739, 584);
			ultraLabel = org.anddev.andengine.opengl.a.b.c.a(buttonAtlas, activity, "ultraLabel.png", 803, 584);
			gameOverLabel = org.anddev.andengine.opengl.a.b.c.a(mainAtlas, activity, "gameOverLabel.png", 682, 416);
			// The badge uses the same numbers, 797 and 0, in both branches, but the atlas is 1024
			// here rather than 512.
			badge = org.anddev.andengine.opengl.a.b.c.a(mainAtlas, activity, "badge.png", 797, 0);
			centreButtonRed = org.anddev.andengine.opengl.a.b.c.a(mainAtlas, activity, "centreButtonRed.png", 797, 128);
			centreButtonGreen = org.anddev.andengine.opengl.a.b.c.a(mainAtlas, activity, "centreButtonGreen.png", 797, 344);
			divider = org.anddev.andengine.opengl.a.b.c.a(mainAtlas, activity, "divider.png", 0, 1010);
			tickbox = org.anddev.andengine.opengl.a.b.c.a(buttonAtlas, activity, "tickbox.png", 0, 877);
			tick = org.anddev.andengine.opengl.a.b.c.a(buttonAtlas, activity, "tick.png", 0, 913);
			scoreloopButton = org.anddev.andengine.opengl.a.b.c.a(buttonAtlas, activity, "scoreloopButton.png", 45, 877);
			activity.a().f().a(mainAtlas);
			activity.a().f().a(buttonAtlas);
			
			//Load fonts
			largeFontTexture = new a_2(org.anddev.andengine.opengl.a.d.a);
			smallFontTexture = new a_2(org.anddev.andengine.opengl.a.d.a);
			org.anddev.andengine.opengl.d.b.a("font/");
			largeFont = org.anddev.andengine.opengl.d.b.a(largeFontTexture, activity, "cabold.ttf", 64f);
			activity.a().f().a(largeFontTexture);
			smallFontObject = org.anddev.andengine.opengl.d.b.a(smallFontTexture, activity, "cabold.ttf", 24f);
			activity.a().f().a(smallFontTexture);		
			activity.a().g().a(largeFont);
			activity.a().g().a(smallFontObject);
			
		    break;
		}
		
		//Create new layer for the scene
		scene = new org.anddev.andengine.b.b.e(1);
		
		// -1 is the state before any game. loadScene assigns it again once everything is attached.
		gameState = -1; //Set initial game state
		
	}
	
	//Builds the scene: texts, sprites and touch areas
	protected final void loadScene() {
		
		// The touch handler is given this scene, so it works on the same fields as the methods
		// here.
		scene.a(new SceneTouchHandler(this));
		scene.a(new org.anddev.andengine.b.b.a.a());
		
		//Load the user's sound and vibration settings
		SharedPreferences preferences = activity.getPreferences(Context.MODE_PRIVATE);
		// Both settings default to 1 when nothing is stored, so a first run starts with sound and
		// vibration on. 1 is the value toggleSound and playNote treat as enabled.
		soundState = preferences.getInt("Sound State", 1);
		vibrationState = preferences.getInt("Vibration State", 1);
		
		//Credits and help texts
		creditsText = new org.anddev.andengine.b.e.a(4f, 210f, smallFontObject,
				"Designed and developed by Jordan Blake\n\n\u00a9 2011 Jordan Blake\n\nwww.developer.example\n\nFor support please email:\nsupport@developer.example\n\nSmart Simon was developed using AndEngine\n\n\n\n\n\nwww.andengine.org",
				org.anddev.andengine.c.i.CENTER, 300);
		// The help text lists a 2s limit for Normal and 1s for Hard and Ultra, matching the values
		// startNewGame passes to scheduleTimeout. Change both together.
		helpText = new org.anddev.andengine.b.e.a(25f, 220f, smallFontObject,
				"HOW TO PLAY:\nSmart Simon will play a pattern of colors\nand lights. Simply watch the pattern and\nrepeat.\n\nDIFFICULTY LEVELS:\nEASY: Pattern plays at a constant speed\nand there is no timeout. Ideal for younger\nplayers.\nNORMAL: The pattern gets faster each time\nand there is a 2s timeout limit.\nHARD: The pattern gets faster each time\nand there is a 1s timeout limit.\nULTRA: Starts with a pattern of 4 and\nrapidly speeds up. 1s timeout limit. ",
				org.anddev.andengine.c.i.LEFT, 500);
		
		//Score texts
		score = 0;
		// Built at high-resolution coordinates with "   " and 3. In displayMode 0 this object is
		// replaced at the start of the low-resolution branch before it is attached, so the score
		// text set up here is only ever added to the scene in high resolution.
		currentScoreText = new org.anddev.andengine.b.e.a(240f, 380f, largeFont, "   ", org.anddev.andengine.c.i.CENTER, 3);
		currentScoreText.a("" + score);
		bestScoreText = new org.anddev.andengine.b.e.a(240f, 400f, smallFontObject, "", 10);
		// The best-score text starts hidden, and startNewGame fades it in.
		bestScoreText.a(false);
		
		//Highscore texts
		highscoresTitle = new org.anddev.andengine.b.e.b(20f, 200f, smallFontObject, "HIGHSCORES");
		// Centred on x 240 for high resolution. The low-resolution branch re-centres it on 160.
		highscoresTitle.c(240 - highscoresTitle.b()/2, 236);
		congratulationsText = new org.anddev.andengine.b.e.a(20f, 200f, smallFontObject, "CONGRATULATIONS!", 20);
		congratulationsText.c(240 - congratulationsText.b()/2, 236);
		scoreAchievedText = new org.anddev.andengine.b.e.a(20f, 200f, smallFontObject, "YOU ACHIEVED A HIGH SCORE OF", 28);
		scoreAchievedText.c(240 - scoreAchievedText.b()/2, 296);
		modeText = new org.anddev.andengine.b.e.a(20f, 200f, smallFontObject, "ON EASY MODE", 15);
		modeText.c(240 - modeText.b()/2, 500);
		easyLabelText = new org.anddev.andengine.b.e.b(100f, 296f, smallFontObject, "EASY");
		normalLabelText = new org.anddev.andengine.b.e.b(100f, 356f, smallFontObject, "NORMAL");
		hardLabelText = new org.anddev.andengine.b.e.b(100f, 416f, smallFontObject, "HARD");
		ultraLabelText = new org.anddev.andengine.b.e.b(100f, 476f, smallFontObject, "ULTRA");
		leaderboardsText = new org.anddev.andengine.b.e.b(73f, 617f, smallFontObject, "GLOBAL LEADERBOARDS");
		submitText = new org.anddev.andengine.b.e.a(95f, 617f, smallFontObject, "SUBMIT HIGHSCORE", org.anddev.andengine.c.i.CENTER, 30);
		easyHighScoreText = new org.anddev.andengine.b.e.a(360f, 296f, smallFontObject, "0", 4);
		normalHighScoreText = new org.anddev.andengine.b.e.a(360f, 356f, smallFontObject, "0", 4);
		hardHighScoreText = new org.anddev.andengine.b.e.a(360f, 416f, smallFontObject, "0", 4);
		ultraHighScoreText = new org.anddev.andengine.b.e.a(360f, 476f, smallFontObject, "0", 4);
		// Called here for the high-resolution layout, and again after the low-resolution branch
		// because that branch replaces currentScoreText.
		positionScoreTexts();
		currentScoreText.a(false);
		
		//Background
		background = new Sprite(0f, 0f, carbonBackground);
		// The background is the first entity attached, before every sprite and text.
		scene.h().b(background);
		
		//Logos and centre button
		badgeSprite = new Sprite(176f, 525f, badge);
		smartSprite = new Sprite(17f, 24f, smartLogo);
		simonSprite = new Sprite(14f, 60f, simonLogo);
		centreSprite = new Sprite(140f, 342f, centreButton);
		centreRedSprite = new Sprite(132f, 335f, centreButtonRed);
		centreGreenSprite = new Sprite(132f, 335f, centreButtonGreen);
		
		//Coloured buttons
		redButton = new RedButtonSprite(this, redButtonUp);
		redButtonPressed = new Sprite(-19f, 185f, redButtonDown);
		yellowButton = new YellowButtonSprite(this, yellowButtonUp);
		yellowButtonPressed = new Sprite(207f, 185f, yellowButtonDown);
		greenButton = new GreenButtonSprite(this, greenButtonUp);
		greenButtonPressed = new Sprite(207f, 411f, greenButtonDown);
		blueButton = new BlueButtonSprite(this, blueButtonUp);
		blueButtonPressed = new Sprite(-19f, 411f, blueButtonDown);
		
		//Options and highscore elements
		delayedTouchSprite = new DelayedTouchListener(this);
		soundTickbox = new Sprite(360f, 328f, tickbox);
		soundTick = new Sprite(363f, 320f, tick);
		dividerLine1 = new Sprite(84f, 280f, divider);
		dividerLine2 = new Sprite(84f, 340f, divider);
		dividerLine3 = new Sprite(84f, 400f, divider);
		dividerLine4 = new Sprite(84f, 460f, divider);
		dividerLine5 = new Sprite(84f, 520f, divider);
		submitSprite = new SubmitButtonSprite(this, scoreloopButton);
		resultButtonSprite = new ResultButtonListener(this);
		vibrationTickbox = new Sprite(360f, 440f, tickbox);
		vibrationTick = new Sprite(363f, 432f, tick);
		soundLabel = new org.anddev.andengine.b.e.b(85f, 330f, smallFontObject, "SOUND");
		vibrationLabel = new org.anddev.andengine.b.e.b(85f, 442f, smallFontObject, "VIBRATION");
		scene.h().b(soundTickbox);
		scene.h().b(vibrationTickbox);
		scene.h().b(dividerLine1);
		scene.h().b(dividerLine2);
		scene.h().b(dividerLine3);
		scene.h().b(dividerLine4);
		scene.h().b(dividerLine5);
		// The submit button and its texts are attached already hidden, so they stay out of view
		// until something shows them.
		submitSprite.a(false);
		scene.h().b(submitSprite);
		leaderboardsText.a(false);
		scene.h().b(leaderboardsText);
		submitText.a(false);
		scene.h().b(submitText);
		scene.h().b(delayedTouchSprite);
		scene.h().b(resultButtonSprite);
		delayedTouchSprite.a(false);
		resultButtonSprite.a(false);
		scene.h().b(soundTick);
		scene.h().b(vibrationTick);
		scene.h().b(soundLabel);
		scene.h().b(vibrationLabel);
		
		//Hide options and highscore elements
		soundTickbox.a(false);
		vibrationTickbox.a(false);
		dividerLine1.a(false);
		dividerLine2.a(false);
		dividerLine3.a(false);
		dividerLine4.a(false);
		dividerLine5.a(false);
		soundTick.a(false);
		vibrationTick.a(false);
		soundLabel.a(false);
		vibrationLabel.a(false);
		highscoresTitle.a(false);
		easyLabelText.a(false);
		normalLabelText.a(false);
		hardLabelText.a(false);
		ultraLabelText.a(false);
		easyHighScoreText.a(false);
		normalHighScoreText.a(false);
		hardHighScoreText.a(false);
		ultraHighScoreText.a(false);
		congratulationsText.a(false);
		scoreAchievedText.a(false);
		modeText.a(false);
		scene.h().b(highscoresTitle);
		scene.h().b(easyLabelText);
		scene.h().b(normalLabelText);
		scene.h().b(hardLabelText);
		scene.h().b(ultraLabelText);
		scene.h().b(easyHighScoreText);
		scene.h().b(normalHighScoreText);
		scene.h().b(hardHighScoreText);
		scene.h().b(ultraHighScoreText);
		scene.h().b(congratulationsText);
		scene.h().b(scoreAchievedText);
		scene.h().b(modeText);
		
		//Menu labels
		newGameSprite = new Sprite(69f, 276f, newGameLabel);
		helpSprite = new Sprite(92f, 529f, helpLabel);
		optionsSprite = new Sprite(300f, 280f, optionsLabel);
		highscoresSprite = new Sprite(282f, 484f, highscoresLabel);
		classicSprite = new Sprite(79f, 286f, classicLabel);
		jazzSprite = new Sprite(73f, 499f, jazzLabel);
		raveSprite = new Sprite(295f, 274f, raveLabel);
		drumsSprite = new Sprite(290f, 492f, drumsLabel);
		gameOverSprite = new Sprite(190f, 400f, gameOverLabel);
		easySprite = new Sprite(89f, 296f, easyLabel);
		hardSprite = new Sprite(93f, 525f, hardLabel);
		normalSprite = new Sprite(303f, 284f, normalLabel);
		ultraSprite = new Sprite(318f, 523f, ultraLabel);
		
		//Reposition everything for the low resolution layout
		switch (activity.displayMode) {
		case 0:
			// This replaces the object built earlier and repeats its setup: the same score string
			// and hidden.
			currentScoreText = new org.anddev.andengine.b.e.a(159f, 235f, largeFont, "   ", org.anddev.andengine.c.i.CENTER, 3);
			currentScoreText.a("" + score);
			currentScoreText.a(false);
			background.c(0f, 0f);
			smartSprite.c(10f, 5f);
			simonSprite.c(7f, 29f);
			centreSprite.c(89f, 194f);
			redButton.c(-13f, 93f);
			redButtonPressed.c(-13f, 93f);
			yellowButton.c(137f, 93f);
			yellowButtonPressed.c(137f, 93f);
			greenButton.c(137f, 242f);
			greenButtonPressed.c(137f, 242f);
			blueButton.c(-13f, 242f);
			blueButtonPressed.c(-13f, 242f);
			newGameSprite.c(47f, 150f);
			helpSprite.c(60f, 319f);
			optionsSprite.c(201f, 156f);
			highscoresSprite.c(187f, 289f);
			classicSprite.c(53f, 157f);
			jazzSprite.c(46f, 301f);
			raveSprite.c(200f, 155f);
			drumsSprite.c(193f, 295f);
			centreGreenSprite.c(81f, 187f);
			centreRedSprite.c(81f, 187f);
			gameOverSprite.c(124f, 239f);
			badgeSprite.c(128f, 326f);
			// creditsText and helpText are also rebuilt with low-resolution coordinates and
			// slightly different line breaks. They are attached only after this switch, so only
			// the new objects enter the scene.
			creditsText = new org.anddev.andengine.b.e.a(12f, 130f, smallFontObject,
					"Designed and developed by Jordan Blake\n\n\u00a9 2011 Jordan Blake\n\nwww.developer.example\n\nFor support please email:\nsupport@developer.example\n\nSmart Simon was developed using AndEngine\n\n\n\nwww.andengine.org",
					org.anddev.andengine.c.i.CENTER, 300);
			helpText = new org.anddev.andengine.b.e.a(19f, 135f, smallFontObject,
					"HOW TO PLAY:\nSmart Simon will play a pattern of colors and\nlights. Simply watch the pattern and repeat.\n\nDIFFICULTY LEVELS:\nEASY: Pattern plays at a constant speed and\nthere is no timeout. Ideal for younger players.\nNORMAL: The pattern gets faster each time\nand there is a 2s timeout limit.\nHARD: The pattern gets faster each time\nand there is a 1s timeout limit.\nULTRA: Starts with a pattern of 4 and rapidly\nspeeds up. 1s timeout limit. ",
					org.anddev.andengine.c.i.LEFT, 500);
			soundLabel.c(55f, 194f);
			vibrationLabel.c(55f, 271f);
			easySprite.c(58f, 163f);
			hardSprite.c(60f, 319f);
			normalSprite.c(200f, 155f);
			ultraSprite.c(210f, 315f);
			soundTickbox.c(238f, 190f);
			vibrationTickbox.c(238f, 268f);
			soundTick.c(241f, 184f);
			vibrationTick.c(241f, 262f);
			dividerLine1.c(55f, 160f);
			dividerLine2.c(55f, 200f);
			dividerLine3.c(55f, 240f);
			dividerLine4.c(55f, 280f);
			dividerLine5.c(55f, 320f);
			// Titles are centred on x 160 in low resolution, against 240 in high resolution.
			highscoresTitle.c(160 - highscoresTitle.b()/2, 132);
			easyLabelText.c(55f, 172f);
			normalLabelText.c(55f, 212f);
			hardLabelText.c(55f, 252f);
			ultraLabelText.c(55f, 292f);
			scoreAchievedText.c(160 - scoreAchievedText.b()/2, 172);
			easyHighScoreText.c(250f, 172f);
			normalHighScoreText.c(250f, 212f);
			hardHighScoreText.c(250f, 252f);
			ultraHighScoreText.c(250f, 292f);
			submitSprite.c(33f, 353f);
			leaderboardsText.c(53f, 373f);
			submitText.c(60f, 373f);
			// The two listeners are placed at x 0, one at y 163 and one at y 255, and each then
			// gets d() and e(). These calls appear only in this branch.
			delayedTouchSprite.c(0f, 163f);
			delayedTouchSprite.d();
			delayedTouchSprite.e();
			resultButtonSprite.c(0f, 255f);
			resultButtonSprite.d();
			resultButtonSprite.e();
			break;
		}
		
		// Re-centres the score texts, including the replaced currentScoreText, for the display
		// mode.
		positionScoreTexts();
		
		//Attach logos, centre button and coloured buttons
		scene.h().b(simonSprite);
		scene.h().b(smartSprite);
		scene.h().b(centreSprite);
		scene.h().b(centreRedSprite);
		scene.h().b(centreGreenSprite);
		// Both coloured centre sprites are attached but hidden. startNewGame shows the red one
		// when a game starts.
		centreRedSprite.a(false);
		centreGreenSprite.a(false);
		scene.h().b(redButton);
		scene.h().b(redButtonPressed);
		redButtonPressed.a(false);
		scene.h().b(yellowButton);
		scene.h().b(yellowButtonPressed);
		yellowButtonPressed.a(false);
		scene.h().b(blueButton);
		scene.h().b(blueButtonPressed);
		blueButtonPressed.a(false);
		scene.h().b(greenButton);
		scene.h().b(greenButtonPressed);
		// Each pressed image is attached after its normal button and hidden. playNote and stopNote
		// then fade between the two.
		greenButtonPressed.a(false);
		
		//Attach menu labels
		scene.h().b(newGameSprite);
		scene.h().b(helpSprite);
		scene.h().b(optionsSprite);
		scene.h().b(highscoresSprite);
		scene.h().b(classicSprite);
		scene.h().b(raveSprite);
		scene.h().b(jazzSprite);
		scene.h().b(drumsSprite);
		scene.h().b(easySprite);
		scene.h().b(normalSprite);
		scene.h().b(hardSprite);
		scene.h().b(ultraSprite);
		scene.h().b(creditsText);
		scene.h().b(badgeSprite);
		// Credits, badge, help and all sound-set and difficulty labels are attached hidden. Of the
		// menu labels, only newGame, help, options and highscores stay visible.
		creditsText.a(false);
		badgeSprite.a(false);
		scene.h().b(helpText);
		helpText.a(false);
		scene.h().b(gameOverSprite);
		classicSprite.a(false);
		raveSprite.a(false);
		jazzSprite.a(false);
		drumsSprite.a(false);
		easySprite.a(false);
		normalSprite.a(false);
		hardSprite.a(false);
		ultraSprite.a(false);
		gameOverSprite.a(false);
		scene.h().b(currentScoreText);
		scene.h().b(bestScoreText);
		// Sets the pre-game state again, after all elements are attached.
		gameState = -1;
		
		//Register the coloured buttons as touch areas
		scene.a(redButton);
		scene.a(yellowButton);
		scene.a(greenButton);
		scene.a(blueButton);
	}
	
	//Shows a congratulations message for a new high score
	public final void showWinMessage(int level) {
		
		//Generate random number to select "Congratulations!", "Well done!", "Awesome!" or "Nice one!"
		Random r = new Random();
		// A fresh Random is made on each call, so each of the four headlines has a one-in-four
		// chance.
		switch (r.nextInt(4)) {
		case 0: 
			congratulationsText.a("CONGRATULATIONS!");
			break;
		case 1:
			congratulationsText.a("WELL DONE!");
			break;
		case 2:
			congratulationsText.a("AWESOME!");
			break;
		case 3:
			congratulationsText.a("NICE ONE!");
			break;
		}
		
		//Load relevant layout depending on resolution
		switch (activity.displayMode) {
		// displayMode 0 centres both texts on x 160, at y 132 and 300. Mode 1 uses x 240, at y 236
		// and 500. A level outside 0 to 3 changes the headline but keeps modeText's previous
		// string and position.
		case 0:
			congratulationsText.c(160 - congratulationsText.b()/2, 132); //px
			
			switch (level) {
			case 0: //Easy
				modeText.a("ON EASY MODE");
				modeText.c(160 - modeText.b()/2, 300); //px
				break;
			case 1: //Normal
				modeText.a("ON NORMAL MODE");
				modeText.c(160 - modeText.b()/2, 300); //px
				break;
			case 2: //Hard
				modeText.a("ON HARD MODE");
				modeText.c(160 - modeText.b()/2, 300); //px
				break;
			case 3: //Ultra
				modeText.a("ON ULTRA MODE");
				modeText.c(160 - modeText.b()/2, 300); //px
				break;
			}
			
			break;
		case 1:
			congratulationsText.c(240 - congratulationsText.b()/2, 236); //px
			
			switch (level) {
			case 0: //Easy
				modeText.a("ON EASY MODE");
				modeText.c(240 - modeText.b()/2, 500); //px
				break;
			case 1: //Normal
				modeText.a("ON NORMAL MODE");
				modeText.c(240 - modeText.b()/2, 500); //px
				break;
			case 2: //Hard
				modeText.a("ON HARD MODE");
				modeText.c(240 - modeText.b()/2, 500); //px
				break;
			case 3: //Ultra
				modeText.a("ON ULTRA MODE");
				modeText.c(240 - modeText.b()/2, 500); //px
				break;
			}
			
			break;
		
		}
		
	}

	//Goes back to the main menu from the game over, options, credits, help and high score screens
	void restart() {
		// Fades out every overlay that a menu, game-over, option, help, credit or high-score
		// screen may show, each over 0.75. Entities already hidden are faded as well.
		for (final org.anddev.andengine.b.b_2 entity : new org.anddev.andengine.b.b_2[] {gameOverSprite, currentScoreText, bestScoreText,
				congratulationsText, scoreAchievedText, modeText, submitSprite, submitText, leaderboardsText, helpText, creditsText, badgeSprite,
				soundLabel, vibrationLabel, soundTickbox, vibrationTickbox, soundTick, vibrationTick, highscoresTitle, easyLabelText, normalLabelText,
				hardLabelText, ultraLabelText, easyHighScoreText, normalHighScoreText, hardHighScoreText, ultraHighScoreText, dividerLine1,
				dividerLine2, dividerLine3, dividerLine4, dividerLine5}) {
			activity.fadeOut(entity, 0.75f);
		}
		// These three are passed to scene.b so that they no longer take part once the menu is
		// back.
		scene.b(submitSprite);
		scene.b(resultButtonSprite);
		scene.b(delayedTouchSprite);
		// -2 and -1 mark the return to the menu. gameStateTimer, built with 0.75 and a
		// GameStateCallback on this scene, is then handed to background, and its 0.75 matches the
		// fade-out time above.
		gameState = -2;
		stage = -1;
		background.a(gameStateTimer);
	}

}
