// Stand-in for AndEngine's sprite, a touch area.
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Entity {
    private final ITextureRegion mTextureRegion;

    /**
     * The buffer manager is ignored here, while AndEngine's Sprite builds its vertex buffer from
     * it.
     */
    public Sprite(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pManager) {
        super(pX, pY);
        mTextureRegion = pTextureRegion;
    }

    public float getWidth() { return mTextureRegion.getWidth(); }

    public float getHeight() { return mTextureRegion.getHeight(); }

    public boolean contains(float pSceneX, float pSceneY) {
        final float x = pSceneX - getSceneX(), y = pSceneY - getSceneY();
        return x >= 0 && x < getWidth() && y >= 0 && y < getHeight();
    }

    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) { return false; }
}
