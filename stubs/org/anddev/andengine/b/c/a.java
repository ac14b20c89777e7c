// Stand-in for the engine's layer: the entities of a scene, in the order they were attached.
package org.anddev.andengine.b.c;

import java.util.ArrayList;

import org.anddev.andengine.b.b_2;

public class a {
	public final ArrayList<b_2> entities = new ArrayList<b_2>();

	// Attaches an entity
	public void b(final b_2 pEntity) {
		entities.add(pEntity);
	}
}
