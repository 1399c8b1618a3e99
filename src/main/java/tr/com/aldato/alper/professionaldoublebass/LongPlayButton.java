/*
 * A two-tile button whose touch-down flips GameResorces.multiTouchPlay, the flag that makes
 * DiesNotaSprite skip pausing the previous notes.
 */
package tr.com.aldato.alper.professionaldoublebass;

import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** Toggles multi-touch play: tile 0 is ON, tile 1 OFF. */
public class LongPlayButton extends TiledSprite {

    public LongPlayButton(final float pX, final float pY, final ITiledTextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if(pSceneTouchEvent.isActionDown()){
            GameResorces.multiTouchPlay = !GameResorces.multiTouchPlay;
            // The tile is computed from the new flag value rather than toggled, so the picture
            // matches the flag after every touch.
            setCurrentTileIndex(GameResorces.multiTouchPlay ? 0 : 1);
        }
        return true;
    }
}
