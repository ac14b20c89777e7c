// Stand-in for the engine's changeable text (alignment and length are taken, not applied).
package org.anddev.andengine.b.e;

import org.anddev.andengine.opengl.d.e;

public class a extends b {
	public a(final float pX, final float pY, final e pFont, final String pText, final org.anddev.andengine.c.i pAlign, final int pMaxLength) {
		super(pX, pY, pFont, pText);
	}

	public a(final float pX, final float pY, final e pFont, final String pText, final int pMaxLength) {
		super(pX, pY, pFont, pText);
	}

	// Changes the text
	public void a(final String pText) {
		setText(pText);
	}
}
