// Stand-in for the engine's modifier listener: told when a modifier has finished.
package org.anddev.andengine.b.a;

import org.anddev.andengine.b.b_2;

public interface d {
	void a(c pModifier, b_2 pEntity);
}
