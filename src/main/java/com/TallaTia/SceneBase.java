/*
 * Holds the activity from construction, and a scene that stays null until loadScene builds it.
 * MainActivity calls loadResources, then loadScene, then passes scene to the engine.
 */
package com.TallaTia;

// A scene of the game with the activity that shows it.
abstract class SceneBase {
	final BaseSceneSwitcherActivity activity;
	org.anddev.andengine.b.b.e scene;

	// Initializes the activity
	SceneBase(final BaseSceneSwitcherActivity sceneSwitcherActivity) {
		activity = sceneSwitcherActivity;
	}

	// Loads the textures and fonts and creates the scene
	protected abstract void loadResources();

	// Builds the scene
	protected abstract void loadScene();
}
