// Stand-in for AndEngine's atlas: nothing is uploaded.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;

public class BuildableBitmapTextureAtlas {
    public BuildableBitmapTextureAtlas(TextureManager pManager, int pWidth, int pHeight, TextureOptions pOptions) { }

    /**
     * Empty, so nothing is packed and this never throws, unlike AndEngine.
     */
    public void build(ITextureAtlasBuilder<?, ?> pBuilder) throws ITextureAtlasBuilder.TextureAtlasBuilderException { }

    public void load() { }
}
