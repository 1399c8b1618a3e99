// Stand-in for AndEngine's orientation option.
package org.andengine.engine.options;

public enum ScreenOrientation { LANDSCAPE_FIXED }
