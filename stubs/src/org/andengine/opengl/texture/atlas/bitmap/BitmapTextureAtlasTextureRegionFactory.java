// Stand-in for AndEngine's region factory: regions get their image's size.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {
    private static String sAssetBasePath = "";

    public static void setAssetBasePath(String pAssetBasePath) { sAssetBasePath = pAssetBasePath; }

    public static ITextureRegion createFromAsset(BuildableBitmapTextureAtlas pAtlas, Context pContext, String pPath) {
        return createTiledFromAsset(pAtlas, pContext.getAssets(), pPath, 1, 1);
    }

    /**
     * Only the image's bounds are decoded and the atlas is ignored, while AndEngine's factory adds
     * the image to the atlas as a source.
     */
    public static ITiledTextureRegion createTiledFromAsset(BuildableBitmapTextureAtlas pAtlas, AssetManager pAssets, String pPath, int pColumns, int pRows) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = pAssets.open(sAssetBasePath + pPath)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (final IOException e) {
            throw new IllegalArgumentException(sAssetBasePath + pPath, e);
        }
        return new ITiledTextureRegion() {
            public float getWidth() { return options.outWidth / (float) pColumns; }

            public float getHeight() { return options.outHeight / (float) pRows; }
        };
    }
}
