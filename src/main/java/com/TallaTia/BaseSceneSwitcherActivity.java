/*
 * Builds an engine sized to the screen and a frame layout that holds the engine's view with the ad
 * view on top of it. Subclasses reach the engine through a() and queue work with a(Runnable).
 * fadeIn and fadeOut each wrap an entity and a duration in a task and pass it to that same queue,
 * so every caller changes entities by the same path.
 */
package com.TallaTia;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.google.ads.AdView;
import com.google.ads.aq;

import org.anddev.andengine.b.b_2;

// Activity that runs the engine, with the ad view over the engine's view. Entities fade in and out
// on the update thread.
public abstract class BaseSceneSwitcherActivity extends Activity {
	private org.anddev.andengine.a.a engine;
	
	// 0 for the 320x480 layout (lowres/), 1 for the 480x800 layout (hires/)
	int displayMode;
	/**
	 * Package-visible because NewGameUiRunnable hides it and the tests read its visibility.
	 */
	AdView adView;
	
	// Hides an entity that a fade has left with no alpha
	final org.anddev.andengine.b.a.d fadeListener = new org.anddev.andengine.b.a.d() {
		public void a(final org.anddev.andengine.b.a.c pModifier, final b_2 pEntity) {
			pEntity.a(pEntity.alpha > 0);
		}
	};

	// Creates the engine for the display and lays out its view with the ad view over it
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A width of 480 px or more gives mode 1; a width of 320 gives 0, and so does 479.
		displayMode = getResources().getDisplayMetrics().widthPixels >= 480 ? 1 : 0;
		engine = displayMode == 1 ? new org.anddev.andengine.a.a(this, 480, 800) : new org.anddev.andengine.a.a(this, 320, 480);
		adView = new AdView(this);
		final FrameLayout layout = new FrameLayout(this);
		layout.addView(engine.view);
		// Added after the engine view, so it draws over that view: full width, its own height, at
		// the top.
		layout.addView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
		setContentView(layout);
		adView.a(new aq());
	}

	// The engine
	org.anddev.andengine.a.a a() {
		return engine;
	}

	// Runs a runnable on the update thread
	void a(final Runnable pRunnable) {
		engine.a(pRunnable);
	}

	// Fades an entity in
	void fadeIn(final b_2 pEntity, final float pDuration) {
		a(new FadeSceneSwitchTask(this, pEntity, pDuration));
	}

	// Fades an entity out
	void fadeOut(final b_2 pEntity, final float pDuration) {
		a(new SceneSwitchTask(this, pEntity, pDuration));
	}
}
