/*
 * Loads one of four sets of note sounds into the game's four sound fields. The set is chosen by
 * the number given at construction. When run executes, it names the sound folder once and then
 * loads each of the four files into sound1 to sound4 in order.
 */
package com.TallaTia;

import java.io.IOException;

import org.anddev.andengine.c.b_2;

// Runnable that loads the four note sounds of a sound set.
final class SoundLoadTask implements Runnable
{
	private GameScene game;
	
	/**
	 * Only 1 to 4 select a set; any other value makes run load nothing and leaves the game's sound
	 * fields as they were.
	 */
	private final int soundSet;

	// Initializes the game and selects the specific sound set
	SoundLoadTask(final GameScene g, final int pSoundSet) {
		game = g;
		soundSet = pSoundSet;
	}

	// Sets the game's sound variables to the sounds of the selected set
	public void run() {
		// The folder is passed to the loader before any file name, so the short names below are
		// given relative to it.
		org.anddev.andengine.d.a.c.a("sfx/ogg/");
		
		switch (soundSet) {
			case 1:
				// A failing load skips the rest of the set. Sounds assigned before it keep the new
				// files, later ones keep their earlier values, and the exception is only logged.
				try {
					game.sound1 = org.anddev.andengine.d.a.c.a(this.game.activity.a().d(), this.game.activity, "1.ogg");
					game.sound2 = org.anddev.andengine.d.a.c.a(this.game.activity.a().d(), this.game.activity, "2.ogg");
					game.sound3 = org.anddev.andengine.d.a.c.a(this.game.activity.a().d(), this.game.activity, "3.ogg");
					game.sound4 = org.anddev.andengine.d.a.c.a(this.game.activity.a().d(), this.game.activity, "4.ogg");
				} catch (final IOException e) {
					b_2.b("Error", e);
				}
				break;
			case 2:
				try {
					game.sound1 = org.anddev.andengine.d.a.c.a(this.game.activity.a().d(), this.game.activity, "1b.ogg");
					game.sound2 = org.anddev.andengine.d.a.c.a(this.game.activity.a().d(), this.game.activity, "2b.ogg");
					game.sound3 = org.anddev.andengine.d.a.c.a(this.game.activity.a().d(), this.game.activity, "3b.ogg");
					game.sound4 = org.anddev.andengine.d.a.c.a(this.game.activity.a().d(), this.game.activity, "4b.ogg");
				} catch (final IOException e) {
					b_2.b("Error", e);
				}
				break;
			case 3:
				try {
					game.sound1 = org.anddev.andengine.d.a.c.a(this.game.activity.a().d(), this.game.activity, "1c.ogg");
					game.sound2 = org.anddev.andengine.d.a.c.a(this.game.activity.a().d(), this.game.activity, "2c.ogg");
					game.sound3 = org.anddev.andengine.d.a.c.a(this.game.activity.a().d(), this.game.activity, "3c.ogg");
					game.sound4 = org.anddev.andengine.d.a.c.a(this.game.activity.a().d(), this.game.activity, "4c.ogg");
				} catch (final IOException e) {
					b_2.b("Error", e);
				}
				break;
			// This set uses differently named files, but the order still fixes which note field
			// each file fills.
			case 4:
				try {
					game.sound1 = org.anddev.andengine.d.a.c.a(this.game.activity.a().d(), this.game.activity, "sinA5.ogg");
					game.sound2 = org.anddev.andengine.d.a.c.a(this.game.activity.a().d(), this.game.activity, "sinE4.ogg");
					game.sound3 = org.anddev.andengine.d.a.c.a(this.game.activity.a().d(), this.game.activity, "sinA4.ogg");
					game.sound4 = org.anddev.andengine.d.a.c.a(this.game.activity.a().d(), this.game.activity, "sinC4.ogg");
				} catch (final IOException e) {
					b_2.b("Error", e);
				}
				break;
		}
	}
}
