// Stand-in for the engine's timer callback.
package org.anddev.andengine.f.c.b;

public interface a {
	void a(b pTimerHandler);
}
