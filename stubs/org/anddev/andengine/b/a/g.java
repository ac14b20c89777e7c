// Stand-in for the engine's fade-out modifier.
package org.anddev.andengine.b.a;

import org.anddev.andengine.b.b_2;

/**
 * Lowers alpha linearly to zero.
 */
public class g extends c {
	public g(final float pDuration, final d pListener) {
		super(pDuration, pListener);
	}

	@Override
	protected void apply(final b_2 pEntity, final float pProgress) {
		pEntity.alpha = 1f - pProgress;
	}
}
