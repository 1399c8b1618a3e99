// Stand-in for AndEngine's bitmap atlas.
package org.andengine.opengl.texture.atlas.bitmap;

public class BitmapTextureAtlas {
}
