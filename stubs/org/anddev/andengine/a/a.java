// Stand-in for the engine (no renderer): its update loop runs on the main looper about 60 times a
// second, running the queued runnables, the timers and the scene's modifiers; the touches of its
// view reach the scene in scene coordinates; it vibrates through Android's Vibrator. It also
// stands for the texture, font and sound managers, which have nothing to load without a renderer
// or an audio device.
package org.anddev.andengine.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import org.anddev.andengine.b.b_2;
import org.anddev.andengine.b.b.e;
import org.anddev.andengine.f.c.b.b;

public class a implements Runnable, View.OnTouchListener {
	public final View view;
	private final float width, height;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final ArrayList<Runnable> runnables = new ArrayList<Runnable>();
	private final ArrayList<b> timers = new ArrayList<b>();
	private final Vibrator vibrator;
	private e scene;
	private long lastUpdate = SystemClock.uptimeMillis();

	public a(final Context pContext, final float pCameraWidth, final float pCameraHeight) {
		width = pCameraWidth;
		height = pCameraHeight;
		vibrator = (Vibrator) pContext.getSystemService(Context.VIBRATOR_SERVICE);
		view = new View(pContext);
		view.setOnTouchListener(this);
		handler.post(this);
	}

	// Shows a scene
	public void a(final e pScene) {
		scene = pScene;
	}

	public e getScene() {
		return scene;
	}

	// Runs a runnable on the update thread
	public void a(final Runnable pRunnable) {
		runnables.add(pRunnable);
	}

	public void a(final long pMilliseconds) {
		vibrator.vibrate(pMilliseconds);
	}

	// Registers a timer
	public void a(final b pTimer) {
		timers.add(pTimer);
	}

	// Unregisters a timer
	public void b(final b pTimer) {
		timers.remove(pTimer);
	}

	public a d() {
		return this;
	}

	public a f() {
		return this;
	}

	public a g() {
		return this;
	}

	public void a(final org.anddev.andengine.opengl.a.a_2 pTexture) {
	}

	public void a(final org.anddev.andengine.opengl.d.e pFont) {
	}

	// One update of the loop
	public void run() {
		final long now = SystemClock.uptimeMillis();
		final float seconds = (now - lastUpdate) / 1000f;
		lastUpdate = now;
		final ArrayList<Runnable> queued = new ArrayList<Runnable>(runnables);
		runnables.clear();
		for (final Runnable runnable : queued) {
			runnable.run();
		}
		for (final b timer : new ArrayList<b>(timers)) {
			if (timers.contains(timer)) {
				timer.update(seconds);
			}
		}
		if (scene != null) {
			for (final b_2 entity : new ArrayList<b_2>(scene.h().entities)) {
				entity.update(seconds);
			}
		}
		handler.postDelayed(this, 16);
	}

	public boolean onTouch(final View pView, final MotionEvent pEvent) {
		return scene != null && scene.onTouch(new org.anddev.andengine.e.a.a_2(pEvent.getActionMasked(),
				pEvent.getX() * width / pView.getWidth(), pEvent.getY() * height / pView.getHeight()));
	}
}
