package com.TallaTia;

import org.anddev.andengine.b.b_2;

// Runnable that resets a scene and starts its transition.
final class FadeSceneSwitchTask implements Runnable
{
	private BaseSceneSwitcherActivity activity;
	
	private final b_2 scene;
	private final float duration;

	// Initializes the activity, the scene and the duration of the scene switch
	FadeSceneSwitchTask(final BaseSceneSwitcherActivity pActivity, final b_2 pScene, final float pDuration)
	{
		activity = pActivity;
		scene = pScene;
		duration = pDuration;
	}

	// Resets the scene, registers its transition with the given duration and enables it
	public void run()
	{
		scene.i();
		scene.a(new org.anddev.andengine.b.a.a(duration, activity.fadeListener));
		// This runs the same steps as SceneSwitchTask, then calls a(true) on the scene, only after
		// the transition is registered.
		scene.a(true);
	}
}
