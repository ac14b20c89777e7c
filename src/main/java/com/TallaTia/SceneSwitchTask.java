package com.TallaTia;

import org.anddev.andengine.b.b_2;

// Runnable that resets a scene and starts its transition.
final class SceneSwitchTask implements Runnable
{
	private BaseSceneSwitcherActivity activity;
	
	private final b_2 scene;
	private final float duration;

	// Initializes the activity, the scene and the duration of the scene switch
	SceneSwitchTask(final BaseSceneSwitcherActivity pActivity, final b_2 pScene, final float pDuration)
	{
		activity = pActivity;
		scene = pScene;
		duration = pDuration;
	}

	// Resets the scene and registers its transition with the given duration
	public void run()
	{
		scene.i();
		// A new transition object is built on every run, so a task posted twice never shares one
		// between runs.
		scene.a(new org.anddev.andengine.b.a.g(duration, activity.fadeListener));
	}
}
