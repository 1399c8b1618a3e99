/*
 * A button whose touch-down calls show(true) on the MoreGameEntity it was given; the panel itself
 * then hides the listed sprites. Its texture is ResourceManager's mMoreRegion, which must be
 * loaded first; the scene and list arguments are not stored.
 */
package tr.com.aldato.alper.professionaldoublebass.moregames;

import java.util.List;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import tr.com.aldato.alper.professionaldoublebass.ResourceManager;

/** The "more" button: opens the more-games panel. */
public class MoreGameSprite extends Sprite {

    private final MoreGameEntity mMoreGameEntity;

    public MoreGameSprite(final float pX, final float pY, final VertexBufferObjectManager pVertexBufferObjectManager, final MoreGameEntity pMoreGameEntity, final Scene pScene, final List<Sprite> pList) {
        super(pX, pY, ResourceManager.getInstance().mMoreRegion, pVertexBufferObjectManager);
        this.mMoreGameEntity = pMoreGameEntity;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionDown()) {
            mMoreGameEntity.show(true);
        }
        // Every event counts as handled, including moves and ups.
        return true;
    }
}
