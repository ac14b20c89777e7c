// Stand-in for the engine's touch area.
package org.anddev.andengine.b.b;

public interface a_2 {
	boolean contains(float pX, float pY);

	// Called with a touch inside the area; true when the area takes it
	boolean a(org.anddev.andengine.e.a.a_2 pSceneTouchEvent);
}
