/*
 * Loads the more-games panel's textures into a lazily created singleton. loadAppIconTextures reads
 * ids from the more_games string array and loads '<id>.png' for each; loadBackgroundTextures loads
 * background.png. Each call builds and uploads its own new 1024 by 1024 atlas from gfx/moregames/,
 * so a repeat call makes another atlas and replaces the fields.
 */
package tr.com.aldato.alper.professionaldoublebass.moregames;

import android.content.Context;

import org.andengine.engine.Engine;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;

import tr.com.aldato.alper.professionaldoublebass.R;

/** The more-games panel's textures; a game's icon is named after its id. */
public class ResourceManagerMoreGames {

    public static ResourceManagerMoreGames INSTANCE = null;

    public String[] mGameIds;
    public ITextureRegion[] mAppIconRegion;
    public ITextureRegion mBackgroundTextureRegion;

    public static ResourceManagerMoreGames getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ResourceManagerMoreGames();
        }
        return INSTANCE;
    }

    public synchronized void loadAppIconTextures(final Engine pEngine, final Context pContext) {
        // The atlas is made before any region because atlas() also sets the factory's asset base
        // path that createFromAsset resolves names against.
        final BuildableBitmapTextureAtlas mBitmapTextureAtlas = atlas(pEngine);
        mGameIds = pContext.getResources().getStringArray(R.array.more_games);
        mAppIconRegion = new ITextureRegion[mGameIds.length];
        // mAppIconRegion[i] always pairs with mGameIds[i]; MoreGameEntity relies on this to link
        // icon i to its store page.
        for (int i = 0; i < mGameIds.length; i++) {
            mAppIconRegion[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, pContext, mGameIds[i] + ".png");
        }
        load(mBitmapTextureAtlas);
    }

    public synchronized void loadBackgroundTextures(final Engine pEngine, final Context pContext) {
        final BuildableBitmapTextureAtlas mBitmapTextureAtlas = atlas(pEngine);
        mBackgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, pContext, "background.png");
        load(mBitmapTextureAtlas);
    }

    private static BuildableBitmapTextureAtlas atlas(final Engine pEngine) {
        // The path is global to the factory: later createFromAsset calls elsewhere also resolve
        // under gfx/moregames/ unless reset.
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/moregames/");
        return new BuildableBitmapTextureAtlas(pEngine.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
    }

    private static void load(final BuildableBitmapTextureAtlas pBitmapTextureAtlas) {
        try {
            // If the regions do not fit, the builder exception is only printed and the atlas is
            // loaded anyway.
            pBitmapTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
        } catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
            e.printStackTrace();
        }
        pBitmapTextureAtlas.load();
    }
}
