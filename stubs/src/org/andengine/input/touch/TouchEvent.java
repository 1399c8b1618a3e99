// Stand-in for AndEngine's touch event.
package org.andengine.input.touch;

import android.view.MotionEvent;

public class TouchEvent {
    /**
     * Only down, up and move exist here, while AndEngine also defines cancel and outside actions.
     */
    public static final int ACTION_DOWN = 0, ACTION_UP = 1, ACTION_MOVE = 2;
    private final int mAction, mPointerID;
    private final float mX, mY;
    private final MotionEvent mMotionEvent;

    public TouchEvent(int pAction, float pX, float pY, int pPointerID, MotionEvent pMotionEvent) {
        mAction = pAction;
        mX = pX;
        mY = pY;
        mPointerID = pPointerID;
        mMotionEvent = pMotionEvent;
    }

    public int getAction() { return mAction; }

    public float getX() { return mX; }

    public float getY() { return mY; }

    public int getPointerID() { return mPointerID; }

    public MotionEvent getMotionEvent() { return mMotionEvent; }

    public boolean isActionDown() { return mAction == ACTION_DOWN; }

    public boolean isActionUp() { return mAction == ACTION_UP; }

    public boolean isActionMove() { return mAction == ACTION_MOVE; }
}
