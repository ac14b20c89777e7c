// Stand-in for the engine's scene touch listener: gets the touches that no touch area takes.
package org.anddev.andengine.b.b;

public interface d {
	boolean a(e pScene, org.anddev.andengine.e.a.a_2 pSceneTouchEvent);
}
