/*
 * On each touch-down, flips GameResorces.turned and mirrors every sprite in the given list across
 * an 800-unit width, so two touches restore the original layout. The activity and scene arguments
 * are accepted but not stored.
 */
package tr.com.aldato.alper.professionaldoublebass;

import android.app.Activity;

import java.util.List;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** Mirrors the listed sprites and toggles GameResorces.turned. */
public class ChangeScreenSprite extends Sprite {

    private static final int WIDTH = 800;
    private final List<Sprite> spriteList;

    public ChangeScreenSprite(final float pX, final float pY, final ITextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager, final Activity activity, final Scene scene, final List<Sprite> spriteList) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        this.spriteList = spriteList;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if(pSceneTouchEvent.isActionDown()){
            GameResorces.turned = !GameResorces.turned;
            for (Sprite sprite : spriteList) {
                // Mirroring the left edge keeps the width: a key at x 175 and 55 wide moves to 800
                // - 175 - 55 = 570, and the next touch moves it back to 175.
                sprite.setX(WIDTH - sprite.getX() - sprite.getWidth());
            }
        }
        return true;
    }
}
