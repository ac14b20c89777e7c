// Stand-in for the engine's text: words in a font, as wide as the font measures them.
package org.anddev.andengine.b.e;

import org.anddev.andengine.b.b_2;
import org.anddev.andengine.opengl.d.e;

public class b extends b_2 {
	private final e font;
	public String text;

	public b(final float pX, final float pY, final e pFont, final String pText) {
		super(pX, pY, 0, 0);
		font = pFont;
		setText(pText);
	}

	protected final void setText(final String pText) {
		text = pText;
		width = font.width(pText);
	}

	// The width of the text
	public float b() {
		return width;
	}
}
