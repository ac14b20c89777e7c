// Stand-in for the engine's scene background (no renderer: nothing to draw).
package org.anddev.andengine.b.b.a;

public class a {
}
