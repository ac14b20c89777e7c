// Stand-in for the engine's horizontal alignment.
package org.anddev.andengine.c;

public enum i {
	LEFT, CENTER
}
