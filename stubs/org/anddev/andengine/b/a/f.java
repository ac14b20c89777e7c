// Stand-in for the engine's delay modifier: changes nothing, tells its listener when the time is up.
package org.anddev.andengine.b.a;

public class f extends c {
	public f(final float pDuration, final d pListener) {
		super(pDuration, pListener);
	}
}
