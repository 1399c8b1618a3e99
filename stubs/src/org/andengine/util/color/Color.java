// Stand-in for AndEngine's colour.
package org.andengine.util.color;

public class Color {
    public static final Color WHITE = new Color(), BLACK = new Color();
}
