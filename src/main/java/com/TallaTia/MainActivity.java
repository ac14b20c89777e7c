/*
 * Once the base class has built the engine, it creates the GameScene, loads its resources, builds
 * its scene and sets that scene on the engine.
 */
package com.TallaTia;

import android.os.Bundle;

// The launcher activity: builds the game scene and shows it.
public final class MainActivity extends BaseSceneSwitcherActivity {
	GameScene game;
	
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		game = new GameScene(this);
		game.loadResources();
		game.loadScene();
		a().a(game.scene);
	}
}
