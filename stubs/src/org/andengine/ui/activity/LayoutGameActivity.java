// Stand-in for AndEngine's game activity: the game is created at the first onResume.
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import org.andengine.engine.Engine;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.IGameInterface;

public abstract class LayoutGameActivity extends Activity implements IGameInterface {
    protected Engine mEngine;
    private boolean mGameCreated;

    protected abstract int getLayoutID();

    protected abstract int getRenderSurfaceViewID();

    @Override
    protected void onCreate(Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        mEngine = new Engine(onCreateEngineOptions());
        setContentView(getLayoutID());
        ((RenderSurfaceView) findViewById(getRenderSurfaceViewID())).setRenderer(mEngine);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!mGameCreated) {
            mGameCreated = true;
            final Scene[] scene = new Scene[1];
            try {
                // Each step runs straight after the last whether or not its callback is called,
                // while AndEngine waits for the callback before starting the next step.
                onCreateResources(() -> { });
                onCreateScene(pScene -> scene[0] = pScene);
                mEngine.setScene(scene[0]);
                onPopulateScene(scene[0], () -> { });
            } catch (final Exception e) {
                throw new RuntimeException(e);
            }
        }
        mEngine.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mEngine.stop();
    }

    public VertexBufferObjectManager getVertexBufferObjectManager() { return mEngine.getVertexBufferObjectManager(); }
}
