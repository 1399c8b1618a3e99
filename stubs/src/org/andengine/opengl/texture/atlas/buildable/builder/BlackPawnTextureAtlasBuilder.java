// Stand-in for AndEngine's atlas builder.
package org.andengine.opengl.texture.atlas.buildable.builder;

public class BlackPawnTextureAtlasBuilder<S, T> implements ITextureAtlasBuilder<S, T> {
    /**
     * Arguments ignored, while AndEngine packs with them.
     */
    public BlackPawnTextureAtlasBuilder(int pPadding, int pSpacing, int pBorder) { }
}
