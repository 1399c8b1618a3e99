/*
 * Builds the more-games panel from ResourceManagerMoreGames' textures and ids and
 * ResourceManager's back texture, so both must be loaded first. The background, each game icon and
 * the back control are attached as children and registered as touch areas on the given scene.
 * show(true) moves the panel to x 0, shows it and sets GameResorces.adScene while hiding the
 * listed sprites and removing their touch areas; show(false) reverses each of these steps.
 */
package tr.com.aldato.alper.professionaldoublebass.moregames;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import tr.com.aldato.alper.professionaldoublebass.GameResorces;
import tr.com.aldato.alper.professionaldoublebass.ResourceManager;

/** The more-games panel: a background taking touches, an icon per game and a back control. */
public class MoreGameEntity extends Entity {

    private static final int WIDTH = 800;
    private final Scene mScene;
    private final List<Sprite> mList;

    public MoreGameEntity(final VertexBufferObjectManager pVertexBufferObjectManager, final Scene pScene, final List<Sprite> pList, final Activity pActivity) {
        this.mScene = pScene;
        this.mList = pList;
        final ResourceManagerMoreGames resources = ResourceManagerMoreGames.getInstance();
        final Sprite background = new Sprite(0, 0, resources.mBackgroundTextureRegion, pVertexBufferObjectManager) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                // Returns true for every event, so taps on empty parts of the panel are consumed
                // too.
                return true;
            }
        };
        attachChild(background);
        pScene.registerTouchArea(background);

        for (int i = 0; i < resources.mGameIds.length; i++) {
            // Copied to a final local so each icon's touch handler keeps its own id.
            final String gameId = resources.mGameIds[i];
            // One row at y 176, 200 units apart: icon 0 at x 100, icon 1 at 300, icon 3 at 700.
            final Sprite icon = new Sprite(100 + 200 * i, 176, resources.mAppIconRegion[i], pVertexBufferObjectManager) {
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    if (pSceneTouchEvent.isActionDown()) {
                        pActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + gameId)));
                    }
                    return true;
                }
            };
            attachChild(icon);
            pScene.registerTouchArea(icon);
        }

        final Sprite back = new Sprite(20, 20, ResourceManager.getInstance().mBackRegion, pVertexBufferObjectManager) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()) {
                    show(false);
                }
                return true;
            }
        };
        attachChild(back);
        pScene.registerTouchArea(back);
    }

    /** Opens the panel, hiding the list's sprites, or closes it and shows them. */
    void show(final boolean open) {
        // Closed, the panel is also parked one WIDTH to the left, at x -800, besides being hidden.
        setPosition(open ? 0 : -WIDTH, 0);
        setVisible(open);
        GameResorces.adScene = open;
        for (Sprite sprite : mList) {
            sprite.setVisible(!open);
            if (open) {
                mScene.unregisterTouchArea(sprite);
            } else {
                mScene.registerTouchArea(sprite);
            }
        }
    }
}
