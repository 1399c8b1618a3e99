// Stand-in for AndEngine's colour modifier: not animated.
package org.andengine.entity.modifier;

import org.andengine.util.color.Color;

public class ColorModifier {
    public ColorModifier(float pDuration, Color pFrom, Color pTo) { }
}
