/*
 * Runs the game without a device: it builds MainActivity under Robolectric, then reads the actions
 * file line by line and turns each command into touches, clock advances, a relaunch or a printout.
 * Every touch, and every 10 ms of waiting, ends in report(). report() prints only the log lines,
 * vibration and started activity that appeared since its previous call, so each output block sits
 * under the echoed command that caused it. touch() turns scene coordinates into view pixels for
 * the current display mode, so action files are written in scene units.
 */
package com.TallaTia;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

import com.sprite.Sprite;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.anddev.andengine.b.b_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

// The start command, since no phone is here: launches the game under Robolectric and plays the
// player actions of the file -Dactions=FILE, one a line (see README); -Dhires picks the 480x800
// display. It is not a test, and the default test run leaves it out.
@RunWith(RobolectricTestRunner.class)
public class Play {
	MainActivity activity;
	/**
	 * Index of the first log item not yet looked at; it only grows and is not reset on launch, so
	 * no log line prints twice.
	 */
	int logsShown;

	@Test
	public void play() throws Exception {
		// Set before the activity is built so that it starts with that screen configuration.
		if (System.getProperty("hires") != null) {
			RuntimeEnvironment.setQualifiers("w480dp-h800dp-mdpi");
		}
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Prints what startup itself logged before the first command runs.
		report();
		for (final String line : Files.readAllLines(Paths.get(System.getProperty("actions")))) {
			// An empty line gives words[0] "", which matches no case, so it is skipped like an
			// unknown command; a missing coordinate throws and ends the run.
			final String[] words = line.trim().split("\\s+");
			System.out.println("> " + line.trim());
			// Read before the switch, so after launch the next line sees the new activity's game.
			final GameScene game = activity.game;
			switch (words[0]) {
				case "tap":
					touch(MotionEvent.ACTION_DOWN, Float.parseFloat(words[1]), Float.parseFloat(words[2]));
					touch(MotionEvent.ACTION_UP, Float.parseFloat(words[1]), Float.parseFloat(words[2]));
					break;
				case "down":
				case "up":
					touch(words[0].equals("down") ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_UP, Float.parseFloat(words[1]), Float.parseFloat(words[2]));
					break;
				case "wait":
					// Seconds become milliseconds taken in 10 ms steps, rounding up: wait 0.025
					// gives 25 ms, stepped as 25, 15 and 5, so 30 ms in all.
					for (long ms = (long) (Float.parseFloat(words[1]) * 1000); ms > 0; ms -= 10) {
						shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(10));
						report();
					}
					break;
				case "repeat":
					// sequenceLength is reread on each pass, and the taps follow one another with
					// no wait between them.
					for (int i = 0; i < game.sequenceLength; i++) {
						tapButton(game.sequence[i]);
					}
					break;
				case "miss":
					// The button after the expected one, so the tap is always wrong: expected 3
					// (blue) gives (3+1)%4 = 0 (red).
					tapButton((game.sequence[game.sequenceIndex] + 1) % 4);
					break;
				case "launch":
					// The old activity is only replaced, not finished.
					activity = Robolectric.buildActivity(MainActivity.class).setup().get();
					break;
				case "show":
					show();
					break;
			}
		}
	}

	// Taps the middle of a coloured button: 0 red, 1 yellow, 2 green, 3 blue
	void tapButton(final int button) {
		// Index 0 to 3; any other value throws.
		final Sprite sprite = new Sprite[] {activity.game.redButton, activity.game.yellowButton, activity.game.greenButton, activity.game.blueButton}[button];
		touch(MotionEvent.ACTION_DOWN, sprite.x + sprite.width / 2, sprite.y + sprite.height / 2);
		touch(MotionEvent.ACTION_UP, sprite.x + sprite.width / 2, sprite.y + sprite.height / 2);
	}

	// Sends a touch at scene coordinates to the activity's content view
	void touch(final int action, final float x, final float y) {
		final View content = activity.findViewById(android.R.id.content);
		// Scene units to pixels per axis: a view 640 px wide in the 320-wide mode gives scale 2,
		// so scene x 100 becomes 200 px.
		final float scale = content.getWidth() / (activity.displayMode == 1 ? 480f : 320f);
		final float scaleY = content.getHeight() / (activity.displayMode == 1 ? 800f : 480f);
		final long now = SystemClock.uptimeMillis();
		content.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x * scale, y * scaleY, 0));
		report();
	}

	// Prints what happened since the last report: notes, vibrations, scores, ads, activities
	void report() {
		final java.util.List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
		for (; logsShown < logs.size(); logsShown++) {
			final ShadowLog.LogItem item = logs.get(logsShown);
			// Items with other tags are skipped but still counted, so they are never looked at
			// again.
			if (item.tag.equals("Sound") || item.tag.equals("Scoreloop") || item.tag.equals("AdView")) {
				System.out.println("  " + item.tag + ": " + item.msg);
			}
		}
		final Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
		if (shadowOf(vibrator).isVibrating()) {
			System.out.println("  vibrate " + shadowOf(vibrator).getMilliseconds() + " ms");
			// Cancelled so that later reports do not print the same vibration again.
			vibrator.cancel();
		}
		// Taking the started intent removes it, so each start prints once, and only one per
		// report.
		final Intent started = shadowOf(activity).getNextStartedActivity();
		if (started != null) {
			System.out.println("  started " + started.getComponent().getClassName());
		}
	}

	// Prints each visible sprite and text with its position, and whether the ad view shows
	void show() {
		// Walks the current scene's layer in attach order; hidden entities and those faded to
		// alpha 0 are left out.
		for (final b_2 entity : activity.a().getScene().h().entities) {
			if (entity.visible && entity.alpha > 0 && entity instanceof Sprite) {
				System.out.println("  sprite " + ((Sprite) entity).region.file + " at " + (int) entity.x + "," + (int) entity.y);
			} else if (entity.visible && entity.alpha > 0 && entity instanceof org.anddev.andengine.b.e.b) {
				System.out.println("  text \"" + ((org.anddev.andengine.b.e.b) entity).text.replace("\n", "\\n") + "\" at " + (int) entity.x + "," + (int) entity.y);
			}
		}
		System.out.println("  ad view " + (activity.adView.getVisibility() == View.VISIBLE ? "shows" : "hidden"));
	}
}
