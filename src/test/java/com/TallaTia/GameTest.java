/*
 * Drives MainActivity under Robolectric by dispatching MotionEvents to the content view and
 * advancing the main looper, then checks game fields, the visible entities, saved preferences and
 * log lines. Touches are given in scene coordinates and scaled to the view. The helpers build on
 * each other: touch, press, tap, choose, and playGame, which picks a difficulty and the classic
 * sound set, plays some rounds and then taps a wrong note. screen() counts an entity only if it is
 * visible with alpha above zero, so faded entities drop out.
 */
package com.TallaTia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

import com.sprite.Sprite;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.b.b_2;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

// The game, played as a player does: launch, touch the content view, wait.
@RunWith(RobolectricTestRunner.class)
public class GameTest {
	MainActivity activity;
	GameScene game;

	@Before
	public void launch() {
		// setup() takes the activity through onCreate to resumed, so game is built before each
		// test.
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		game = activity.game;
	}

	void waitFor(final float seconds) {
		// Time passes only through this call; idleFor runs whatever the main looper has due within
		// that span.
		shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	// Sends a touch at scene coordinates to the activity's content view
	void touch(final int action, final float x, final float y) {
		final View content = activity.findViewById(android.R.id.content);
		// A 640x960 content view in mode 0 gives both scales as 2, so scene point (160, 240) is
		// sent as (320, 480).
		final float scale = content.getWidth() / (activity.displayMode == 1 ? 480f : 320f);
		final float scaleY = content.getHeight() / (activity.displayMode == 1 ? 800f : 480f);
		content.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x * scale, y * scaleY, 0));
	}

	// Touches the middle of an entity
	void press(final int action, final b_2 entity) {
		touch(action, entity.x + entity.width / 2, entity.y + entity.height / 2);
	}

	void tap(final b_2 entity) {
		press(MotionEvent.ACTION_DOWN, entity);
		press(MotionEvent.ACTION_UP, entity);
	}

	Sprite button(final int note) {
		// The index follows note numbers (0 red, 1 yellow, 2 green, 3 blue), so
		// button(game.sequence[i]) is the button for the i-th note.
		return new Sprite[] {game.redButton, game.yellowButton, game.greenButton, game.blueButton}[note];
	}

	// The files of the visible sprites and the words of the visible texts
	List<String> screen() {
		final List<String> shown = new ArrayList<String>();
		for (final b_2 entity : activity.a().getScene().h().entities) {
			if (entity.visible && entity.alpha > 0) {
				// Anything that is not a Sprite is cast to a text entity; an entity of any other
				// kind would fail the cast.
				shown.add(entity instanceof Sprite ? ((Sprite) entity).region.file : ((org.anddev.andengine.b.e.b) entity).text);
			}
		}
		return shown;
	}

	List<String> logs(final String tag) {
		final List<String> messages = new ArrayList<String>();
		for (final ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	// Taps coloured buttons one after another, each time waiting for the next screen
	void choose(final int... notes) {
		for (final int note : notes) {
			tap(button(note));
			// One second outlasts the 0.75 s fades, so the next screen is in place before the next
			// tap.
			waitFor(1);
		}
	}

	// Waits until the sequence has been shown and it is the player's turn
	void waitForTurn() {
		// Polls in 0.05 s steps, up to 400 times or 20 s, then fails if the turn never came.
		for (int i = 0; i < 400 && game.gameState != 1; i++) {
			waitFor(0.05f);
		}
		assertEquals(1, game.gameState);
	}

	// Taps back the notes that the game showed
	void repeat() {
		for (int i = 0; i < game.sequenceLength; i++) {
			tap(button(game.sequence[i]));
		}
	}

	// Plays a game on a difficulty (0 to 3, on the red, yellow, blue and green buttons) with the
	// classic sounds, scores a number of rounds and then misses a note
	void playGame(final int difficulty, final int rounds) {
		// For difficulty 2 this taps red (new game), then blue (difficulty 2), then red (sound set
		// 1).
		choose(0, new int[] {0, 1, 3, 2}[difficulty], 0);
		for (int round = 0; round < rounds; round++) {
			waitForTurn();
			repeat();
		}
		waitForTurn();
		// (first + 1) % 4 is never the first note: a first note of 3 gives 0, and 1 gives 2.
		tap(button((game.sequence[0] + 1) % 4));
	}

	boolean vibrated() {
		final Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
		// Only a 50 ms vibration counts; cancel clears the shadow so the next call sees no earlier
		// vibration.
		final boolean vibrated = shadowOf(vibrator).isVibrating() && shadowOf(vibrator).getMilliseconds() == 50;
		vibrator.cancel();
		return vibrated;
	}

	@Test
	public void startShowsTheMainMenu() {
		waitFor(1);
		final List<String> shown = screen();
		for (final String file : new String[] {"carbonBG", "smart", "simon", "centreButton", "redButtonUp", "yellowButtonUp", "greenButtonUp",
				"blueButtonUp", "newGameLabel", "optionsLabel", "helpLabel", "highscoresLabel"}) {
			assertTrue(file, shown.contains("lowres/" + file + ".png"));
		}
		// Exactly 12 entries means nothing besides these is visible.
		assertEquals(12, shown.size());
		// Robolectric's default screen is narrower than 480 px, so mode 0 is chosen.
		assertEquals(0, activity.displayMode);
		assertEquals(1, game.soundState);
		assertEquals(1, game.vibrationState);
		assertEquals(View.VISIBLE, activity.adView.getVisibility());
		assertEquals(1, logs("AdView").size());
	}

	@Test
	public void newGameTakesDifficultyAndSoundSet() {
		choose(0);
		assertTrue(screen().containsAll(List.of("lowres/easyLabel.png", "lowres/normalLabel.png", "lowres/hardLabel.png", "lowres/ultraLabel.png")));
		choose(1);
		assertTrue(screen().containsAll(List.of("lowres/soundSetClassicLabel.png", "lowres/soundSetRaveLabel.png", "lowres/soundSetJazzLabel.png", "lowres/soundSetDrumsLabel.png")));
		// The selection faded normalLabel, so it must be gone after the 1 s wait.
		assertFalse(screen().contains("lowres/normalLabel.png"));
		choose(3);
		assertEquals(1, game.difficulty);
		assertEquals(2, game.soundSet);
		assertTrue(screen().containsAll(List.of("0", "BEST: 0", "lowres/centreButtonRed.png")));
		assertEquals(View.GONE, activity.adView.getVisibility());
		waitForTurn();
		// Normal starts at sequenceLength 1, so a single play line is logged before the turn.
		assertEquals(List.of("play sfx/ogg/" + (game.sequence[0] + 1) + "b.ogg"), logs("Sound"));
	}

	@Test
	public void sequenceIsShownNoteByNoteAtTheDifficultysSpeed() {
		choose(0, 2, 1);
		// Ultra: four notes, 0.52 s apart, each played and then stopped with the sine tones
		assertEquals(0.52f, game.speed, 0);
		// 2.2 s is already past four steps of 0.52 s (2.08 s), yet gameState is still 0; by 2.5 s
		// it is 1.
		waitFor(2.2f);
		assertEquals(0, game.gameState);
		waitFor(0.3f);
		assertEquals(1, game.gameState);
		final String[] tones = {"sinA5", "sinE4", "sinA4", "sinC4"};
		final List<String> expected = new ArrayList<String>();
		for (int i = 0; i < 4; i++) {
			expected.add("play sfx/ogg/" + tones[game.sequence[i]] + ".ogg");
			expected.add("stop sfx/ogg/" + tones[game.sequence[i]] + ".ogg");
		}
		assertEquals(expected, logs("Sound"));
		assertTrue(screen().contains("lowres/centreButtonGreen.png"));
	}

	@Test
	public void repeatingTheSequenceScoresAndLengthensIt() {
		choose(0, 1, 0);
		waitForTurn();
		// The press alone plays the note and vibrates; the release checks it, which sets score 1
		// and a next sequence of 2 notes.
		press(MotionEvent.ACTION_DOWN, button(game.sequence[0]));
		assertTrue(vibrated());
		press(MotionEvent.ACTION_UP, button(game.sequence[0]));
		assertEquals(1, game.score);
		assertEquals(2, game.sequenceLength);
		waitForTurn();
		// Normal started at 1.0 and one round multiplied it by 0.95.
		assertEquals(0.95f, game.speed, 1e-6);
		assertTrue(screen().contains("1"));
		repeat();
		assertEquals(2, game.score);
		assertEquals(3, game.sequenceLength);
	}

	@Test
	public void roundSpeedRules() {
		// Easy stays at 1.0, Hard speeds up a little each round, Ultra rapidly
		for (final int difficulty : new int[] {0, 2, 3}) {
			// @Before has already launched once; each pass launches again, so every difficulty
			// starts a fresh game from the menu.
			launch();
			choose(0, new int[] {0, 1, 3, 2}[difficulty], 0);
			waitForTurn();
			final float speed = game.speed;
			repeat();
			waitForTurn();
			// Hard starting at 1.0 would read 0.95 here, Ultra starting at 0.52 would read 0.468,
			// and Easy stays equal.
			assertEquals(new float[] {1f, 0, 0.95f, 0.9f}[difficulty] * speed, game.speed, 1e-6);
		}
	}

	@Test
	public void wrongNoteEndsTheGame() {
		playGame(1, 1);
		assertEquals(4, game.gameState);
		assertEquals(1, game.score);
		waitFor(2);
		assertTrue(screen().contains("lowres/gameOverLabel.png"));
		assertFalse(screen().contains("lowres/redButtonUp.png"));
		// gameState 4 has no branch in the buttons, so this tap changes nothing.
		tap(button(game.sequence[0]));
		assertEquals(4, game.gameState);
	}

	@Test
	public void timeoutEndsTimedGamesUnlessAButtonIsHeld() {
		choose(0, 3, 0);
		waitForTurn();
		// Hard: a button held longer than the 1 s limit does not time out
		press(MotionEvent.ACTION_DOWN, button(game.sequence[0]));
		waitFor(2.5f);
		press(MotionEvent.ACTION_UP, button(game.sequence[0]));
		assertEquals(1, game.score);
		waitForTurn();
		// 0.9 s into the turn the game still waits; by 1.1 s the timeout has set stage 4.
		waitFor(0.9f);
		assertEquals(1, game.gameState);
		waitFor(0.2f);
		assertEquals(4, game.stage);
		waitFor(1);
		assertTrue(screen().contains("lowres/gameOverLabel.png"));
	}

	@Test
	public void easyNeverTimesOut() {
		choose(0, 0, 0);
		waitForTurn();
		// Thirty seconds far exceeds any timed limit, and Easy still waits for input.
		waitFor(30);
		assertEquals(1, game.gameState);
		repeat();
		assertEquals(1, game.score);
	}

	@Test
	public void gameOverSavesANewBestPerModeAndShowsTheAd() {
		playGame(1, 2);
		// The wrong note registers gameStateTimer. When it ends, GAME OVER appears and
		// scoreRevealTimer starts; when that ends, the score shows and scoreFinishTimer starts. At
		// 3.6 s the score is up and GAME OVER has faded; 1.5 s more reaches ScoreFinishCallback.
		waitFor(3.6f);
		assertTrue(screen().contains("2"));
		assertFalse(screen().contains("lowres/gameOverLabel.png"));
		waitFor(1.5f);
		final SharedPreferences preferences = activity.getPreferences(Context.MODE_PRIVATE);
		// Only the played mode's key changes; Hard stays at its default of 0.
		assertEquals(2, preferences.getInt("Normal High Score", 0));
		assertEquals(0, preferences.getInt("Hard High Score", 0));
		assertTrue(screen().containsAll(List.of("YOU ACHIEVED A HIGH SCORE OF", "2", "ON NORMAL MODE", "SUBMIT HIGHSCORE", "lowres/scoreloopButton.png")));
		assertEquals(11, game.gameState);
		assertEquals(View.VISIBLE, activity.adView.getVisibility());
	}

	@Test
	public void scoreNotAboveTheBestIsNoNewBest() {
		activity.getPreferences(Context.MODE_PRIVATE).edit().putInt("Normal High Score", 1).commit();
		playGame(1, 1);
		waitFor(5);
		assertTrue(screen().containsAll(List.of("1", "BEST: 1")));
		assertFalse(screen().contains("SUBMIT HIGHSCORE"));
		// gameState stays at 4 because the new best branch, which sets 11, did not run.
		assertEquals(4, game.gameState);
	}

	@Test
	public void submitHandsTheScoreOnOnce() {
		playGame(3, 1);
		waitFor(5);
		tap(game.submitSprite);
		// One Ultra round repeats four notes, as the sequence test also shows, so the submitted
		// score is 4 for difficulty 3.
		assertEquals(List.of("submitted score 4.0 for mode 3"), logs("Scoreloop"));
		assertEquals("SUBMITTING...\nPLEASE WAIT.", game.submitText.text);
		assertEquals(100, game.submitText.x, 0);
		assertEquals(364, game.submitText.y, 0);
		// The first tap left gameState at -2, so this tap submits nothing.
		tap(game.submitSprite);
		assertEquals(1, logs("Scoreloop").size());
	}

	@Test
	public void restartGoesBackToTheMenuAndANewGameStartsClean() {
		playGame(1, 1);
		waitFor(5);
		// A touch on the game over result screen leads back to the menu.
		touch(MotionEvent.ACTION_DOWN, 160, 300);
		waitFor(1);
		assertEquals(-1, game.gameState);
		assertEquals(12, screen().size());
		final int[] sequence = game.sequence;
		choose(0, 1, 0);
		assertEquals(0, game.score);
		assertEquals(1, game.sequenceLength);
		// The new game must have built a new sequence array, not reused the old one.
		assertFalse(sequence == game.sequence);
		waitForTurn();
		waitFor(1.9f);
		assertEquals(1, game.gameState);
	}

	@Test
	public void helpShowsHowToPlayAndGoesBack() {
		choose(3);
		assertEquals(7, game.gameState);
		assertTrue(screen().get(screen().size() - 1).startsWith("HOW TO PLAY:"));
		touch(MotionEvent.ACTION_DOWN, 160, 240);
		waitFor(1);
		assertEquals(-1, game.gameState);
		assertEquals(12, screen().size());
	}

	@Test
	public void optionsToggleAndKeepTheSettings() {
		choose(1);
		assertEquals(2, java.util.Collections.frequency(screen(), "lowres/tick.png"));
		// With both settings on, y 200 turns the sound off, and two touches at 280 turn the
		// vibration off and back on.
		touch(MotionEvent.ACTION_DOWN, 160, 200);
		touch(MotionEvent.ACTION_DOWN, 160, 280);
		touch(MotionEvent.ACTION_DOWN, 160, 280);
		waitFor(1);
		assertEquals(0, game.soundState);
		assertEquals(1, game.vibrationState);
		assertEquals(1, java.util.Collections.frequency(screen(), "lowres/tick.png"));
		touch(MotionEvent.ACTION_DOWN, 160, 280);
		waitFor(1);
		assertEquals(0, game.vibrationState);
		assertFalse(screen().contains("lowres/tick.png"));
		touch(MotionEvent.ACTION_DOWN, 160, 20);
		waitFor(1);
		assertEquals(-1, game.gameState);
		// A new launch reads the saved settings: no note plays and nothing vibrates
		launch();
		assertEquals(0, game.soundState);
		assertEquals(0, game.vibrationState);
		choose(0, 0, 0);
		waitForTurn();
		press(MotionEvent.ACTION_DOWN, button(game.sequence[0]));
		assertFalse(vibrated());
		// With the sound off, pressing a button logs no play line.
		assertTrue(logs("Sound").isEmpty());
	}

	@Test
	public void highScoresShowTheBestsAndOpenTheLeaderboards() {
		// Seeded bests must appear as the HARD and ULTRA values.
		activity.getPreferences(Context.MODE_PRIVATE).edit().putInt("Hard High Score", 7).putInt("Ultra High Score", 3).commit();
		choose(2);
		assertEquals(10, game.gameState);
		assertTrue(screen().containsAll(List.of("HIGHSCORES", "EASY", "NORMAL", "HARD", "ULTRA", "7", "3", "GLOBAL LEADERBOARDS", "lowres/divider.png")));
		assertEquals("7", game.hardHighScoreText.text);
		tap(game.submitSprite);
		// In gameState 10 the submit sprite starts the Scoreloop entry screen instead of
		// submitting.
		assertEquals("com.scoreloop.client.android.ui.EntryScreenActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		touch(MotionEvent.ACTION_DOWN, 160, 20);
		waitFor(1);
		assertEquals(-1, game.gameState);
	}

	@Test
	public void creditsOpenBesideTheMenuButtonsAndGoBack() {
		// y 20 lies above every coloured button, so the touch reaches SceneTouchHandler and opens
		// the credits.
		touch(MotionEvent.ACTION_DOWN, 160, 20);
		waitFor(1);
		assertEquals(6, game.gameState);
		assertTrue(screen().contains("lowres/badge.png"));
		assertTrue(screen().get(screen().size() - 2).startsWith("Designed and developed by"));
		touch(MotionEvent.ACTION_DOWN, 160, 20);
		waitFor(1);
		assertEquals(-1, game.gameState);
	}

	@Test
	@Config(qualifiers = "w480dp-h800dp-mdpi")
	public void highResolutionLayout() {
		waitFor(1);
		assertEquals(1, activity.displayMode);
		assertEquals(12, screen().size());
		// 353.5 is the yellow button's x of 207 plus half its width, so its region is 293 px wide.
		assertEquals(353.5f, button(1).x + button(1).width / 2, 0);
		assertTrue(screen().contains("hires/newGameLabel.png"));
		playGame(1, 1);
		waitFor(5);
		assertEquals(11, game.gameState);
		tap(game.submitSprite);
		// Mode 1 places the submitting text at (140, 601).
		assertEquals(140, game.submitText.x, 0);
		assertEquals(601, game.submitText.y, 0);
		// In mode 1 a touch on the result screen also returns to the menu.
		touch(MotionEvent.ACTION_DOWN, 240, 500);
		waitFor(1);
		assertEquals(-1, game.gameState);
	}
}
