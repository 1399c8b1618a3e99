// Stand-in for AndEngine's engine options.
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;

public class EngineOptions {
    private final Camera mCamera;
    /**
     * All three getters share one object whose setters do nothing; AndEngine's options store each
     * flag.
     */
    private final Options mOptions = new Options();

    public EngineOptions(boolean pFullscreen, ScreenOrientation pOrientation, FillResolutionPolicy pPolicy, Camera pCamera) { mCamera = pCamera; }

    public Camera getCamera() { return mCamera; }

    public void setWakeLockOptions(WakeLockOptions pWakeLockOptions) { }

    public Options getAudioOptions() { return mOptions; }

    public Options getTouchOptions() { return mOptions; }

    public Options getRenderOptions() { return mOptions; }

    public static class Options {
        public void setNeedsMusic(boolean pNeedsMusic) { }

        public void setNeedsSound(boolean pNeedsSound) { }

        public void setNeedsMultiTouch(boolean pNeedsMultiTouch) { }

        public void setDithering(boolean pDithering) { }
    }
}
