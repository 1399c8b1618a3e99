// Stand-in for AndEngine's scene: touch areas, then the scene touch listener.
package org.andengine.entity.scene;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
    private final List<Sprite> mTouchAreas = new ArrayList<Sprite>();
    private final SparseArray<Sprite> mTouchAreaBindings = new SparseArray<Sprite>();
    private boolean mFrontToBack, mBindingOnActionDown;
    private IOnSceneTouchListener mOnSceneTouchListener;

    /**
     * Empty body: the background is ignored, whereas AndEngine's Scene keeps it and draws it
     * behind its children.
     */
    public void setBackground(Background pBackground) { }

    public void setBackgroundEnabled(boolean pEnabled) { }

    public void setOnSceneTouchListener(IOnSceneTouchListener pListener) { mOnSceneTouchListener = pListener; }

    public void setOnAreaTouchTraversalFrontToBack() { mFrontToBack = true; }

    public void setTouchAreaBindingOnActionDownEnabled(boolean pEnabled) { mBindingOnActionDown = pEnabled; }

    public void registerTouchArea(Sprite pTouchArea) { mTouchAreas.add(pTouchArea); }

    public void unregisterTouchArea(Sprite pTouchArea) { mTouchAreas.remove(pTouchArea); }

    public boolean onSceneTouchEvent(TouchEvent pEvent) {
        final Sprite bound = mTouchAreaBindings.get(pEvent.getPointerID());
        if (bound != null && !pEvent.isActionDown()) {
            if (pEvent.isActionUp()) {
                mTouchAreaBindings.remove(pEvent.getPointerID());
            }
            if (onAreaTouchEvent(bound, pEvent)) {
                return true;
            }
        }
        final int count = mTouchAreas.size();
        for (int i = 0; i < count; i++) {
            final Sprite area = mTouchAreas.get(mFrontToBack ? count - 1 - i : i);
            if (area.contains(pEvent.getX(), pEvent.getY()) && onAreaTouchEvent(area, pEvent)) {
                if (mBindingOnActionDown && pEvent.isActionDown()) {
                    mTouchAreaBindings.put(pEvent.getPointerID(), area);
                }
                return true;
            }
        }
        // There is no null check, so with no listener set this throws, unlike AndEngine, which
        // returns false.
        return mOnSceneTouchListener.onSceneTouchEvent(this, pEvent);
    }

    private static boolean onAreaTouchEvent(Sprite pArea, TouchEvent pEvent) {
        return pArea.onAreaTouched(pEvent, pEvent.getX() - pArea.getSceneX(), pEvent.getY() - pArea.getSceneY());
    }
}
