// Stand-in for AndEngine's engine: no rendering; a 60 Hz update loop and touch input.
package org.andengine.engine;

import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Engine implements Runnable {
    private static final long FRAME_MILLIS = 1000 / 60;
    private final EngineOptions mEngineOptions;
    private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
    private final TextureManager mTextureManager = new TextureManager();
    private final SoundPool mSoundPool = new SoundPool.Builder().setMaxStreams(23).build();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Scene mScene;

    public Engine(EngineOptions pEngineOptions) { mEngineOptions = pEngineOptions; }

    public VertexBufferObjectManager getVertexBufferObjectManager() { return mVertexBufferObjectManager; }

    public TextureManager getTextureManager() { return mTextureManager; }

    public SoundPool getSoundManager() { return mSoundPool; }

    public void setScene(Scene pScene) { mScene = pScene; }

    public void start() { stop(); mHandler.post(this); }

    public void stop() { mHandler.removeCallbacks(this); }

    @Override
    public void run() {
        // Passes a fixed 0.016 s, where AndEngine measures the real time between updates.
        mScene.onUpdate(FRAME_MILLIS / 1000f);
        mHandler.postDelayed(this, FRAME_MILLIS);
    }

    /** Pointer down/up count as down/up; x and y are the acting pointer's, in camera units. */
    public boolean onTouch(MotionEvent pEvent, int pViewWidth, int pViewHeight) {
        final int action;
        switch (pEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> action = TouchEvent.ACTION_DOWN;
            case MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> action = TouchEvent.ACTION_UP;
            case MotionEvent.ACTION_MOVE -> action = TouchEvent.ACTION_MOVE;
            default -> { return false; }
        }
        // A move reports only the pointer at index 0, where AndEngine's multi-touch controller
        // reports every pointer.
        final int i = pEvent.getActionIndex();
        final Camera camera = mEngineOptions.getCamera();
        return mScene.onSceneTouchEvent(new TouchEvent(action, pEvent.getX(i) * camera.getWidth() / pViewWidth,
                pEvent.getY(i) * camera.getHeight() / pViewHeight, pEvent.getPointerId(i), pEvent));
    }
}
