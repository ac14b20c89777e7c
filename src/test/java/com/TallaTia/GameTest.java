package com.TallaTia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import org.robolectric.shadows.ShadowLog;

// The jobs of the game, played as a player does: launch, touch the content view, wait.
@RunWith(RobolectricTestRunner.class)
public class GameTest {
	MainActivity activity;
	GameScene game;

	@Before
	public void launch() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		game = activity.game;
	}

	void waitFor(final float seconds) {
		shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	// Sends a touch at scene coordinates to the activity's content view
	void touch(final int action, final float x, final float y) {
		final View content = activity.findViewById(android.R.id.content);
		final float scale = content.getWidth() / (activity.displayMode == 1 ? 480f : 320f);
		final float scaleY = content.getHeight() / (activity.displayMode == 1 ? 800f : 480f);
		content.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x * scale, y * scaleY, 0));
	}

	void tap(final b_2 entity) {
		touch(MotionEvent.ACTION_DOWN, entity.x + entity.width / 2, entity.y + entity.height / 2);
		touch(MotionEvent.ACTION_UP, entity.x + entity.width / 2, entity.y + entity.height / 2);
	}

	Sprite button(final int note) {
		return new Sprite[] {game.redButton, game.yellowButton, game.greenButton, game.blueButton}[note];
	}

	// The files of the visible sprites and the words of the visible texts
	List<String> screen() {
		final List<String> shown = new ArrayList<String>();
		for (final b_2 entity : activity.a().getScene().h().entities) {
			if (entity.visible && entity.alpha > 0) {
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

	@Test
	public void startShowsTheMainMenu() {
		waitFor(1);
		final List<String> shown = screen();
		for (final String file : new String[] {"carbonBG", "smart", "simon", "centreButton", "redButtonUp", "yellowButtonUp", "greenButtonUp",
				"blueButtonUp", "newGameLabel", "optionsLabel", "helpLabel", "highscoresLabel"}) {
			assertTrue(file, shown.contains("lowres/" + file + ".png"));
		}
		assertEquals(12, shown.size());
		assertEquals(0, activity.displayMode);
		assertEquals(1, game.soundState);
		assertEquals(1, game.vibrationState);
		assertEquals(View.VISIBLE, activity.adView.getVisibility());
		assertEquals(1, logs("AdView").size());
	}
}
