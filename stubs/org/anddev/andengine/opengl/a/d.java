// Stand-in for the engine's texture options: the atlas size that fonts take.
package org.anddev.andengine.opengl.a;

public class d {
	public static final int a = 256;
}
