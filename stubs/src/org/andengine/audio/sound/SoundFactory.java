// Stand-in for AndEngine's sound factory.
package org.andengine.audio.sound;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.SoundPool;

import java.io.IOException;

public class SoundFactory {
    private static String sAssetBasePath = "";

    /**
     * This stub accepts any path, unlike AndEngine, which throws unless the path is empty or ends
     * with "/".
     */
    public static void setAssetBasePath(String pAssetBasePath) { sAssetBasePath = pAssetBasePath; }

    public static Sound createSoundFromAsset(SoundPool pSoundPool, Context pContext, String pPath) throws IOException {
        try (AssetFileDescriptor fd = pContext.getAssets().openFd(sAssetBasePath + pPath)) {
            return new Sound(pSoundPool, pSoundPool.load(fd, 1));
        }
    }
}
