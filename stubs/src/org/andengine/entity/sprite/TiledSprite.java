// Stand-in for AndEngine's tiled sprite.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class TiledSprite extends Sprite {
    private int mCurrentTileIndex;

    public TiledSprite(float pX, float pY, ITiledTextureRegion pRegion, VertexBufferObjectManager pManager) { super(pX, pY, pRegion, pManager); }

    public int getCurrentTileIndex() { return mCurrentTileIndex; }

    /**
     * Only stores the index, while AndEngine also redraws with the chosen tile.
     */
    public void setCurrentTileIndex(int pCurrentTileIndex) { mCurrentTileIndex = pCurrentTileIndex; }
}
