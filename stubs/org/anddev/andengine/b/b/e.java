// Stand-in for the engine's scene: a layer of entities, the touch areas and the scene's touch
// listener. No renderer: the background is only taken.
package org.anddev.andengine.b.b;

import java.util.ArrayList;

public class e {
	private final org.anddev.andengine.b.c.a layer = new org.anddev.andengine.b.c.a();
	private final ArrayList<a_2> touchAreas = new ArrayList<a_2>();
	private d touchListener;

	/**
	 * pLayerCount is ignored and the scene keeps one layer, whereas AndEngine's Scene builds that
	 * many layers.
	 */
	public e(final int pLayerCount) {
	}

	// The top layer
	public org.anddev.andengine.b.c.a h() {
		return layer;
	}

	public void a(final d pListener) {
		touchListener = pListener;
	}

	public void a(final org.anddev.andengine.b.b.a.a pBackground) {
	}

	// Registers a touch area
	public void a(final a_2 pArea) {
		touchAreas.add(pArea);
	}

	// Unregisters a touch area
	public void b(final a_2 pArea) {
		touchAreas.remove(pArea);
	}

	// Hands a touch to the last registered touch area under it that takes it, else to the listener
	public boolean onTouch(final org.anddev.andengine.e.a.a_2 pEvent) {
		final ArrayList<a_2> areas = new ArrayList<a_2>(touchAreas);
		for (int i = areas.size() - 1; i >= 0; i--) {
			if (areas.get(i).contains(pEvent.c(), pEvent.d()) && areas.get(i).a(pEvent)) {
				return true;
			}
		}
		return touchListener != null && touchListener.a(this, pEvent);
	}
}
