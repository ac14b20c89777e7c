// Stand-in for the engine's font: measures text in a typeface at a size.
package org.anddev.andengine.opengl.d;

import android.graphics.Paint;
import android.graphics.Typeface;

public class e {
	private final Paint paint = new Paint();

	e(final Typeface pTypeface, final float pSize) {
		paint.setTypeface(pTypeface);
		paint.setTextSize(pSize);
	}

	// The width of the widest line
	public float width(final String pText) {
		float width = 0;
		for (final String line : pText.split("\n")) {
			width = Math.max(width, paint.measureText(line));
		}
		return width;
	}
}
