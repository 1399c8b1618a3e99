/*
 * Lazily created singleton that holds the texture regions and sounds the activity needs, filled by
 * the load methods MainActivity calls in onCreateResources. Array slots line up with the note
 * index the sprites use: slot i of the natural arrays is loaded from file i + 1, so NotaSprite i
 * shows x(i+1).png and plays (i+1).mp3. Each texture method builds one atlas, packs its images and
 * loads it. A failed atlas build or sound load only prints its stack trace.
 */
package tr.com.aldato.alper.professionaldoublebass;

import android.content.Context;

import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class ResourceManager {

	public static ResourceManager INSTANCE = null;

	public ITextureRegion mBackgroundTextureRegion;
	public ITextureRegion mAdsFreeRegion;
	public ITextureRegion mMoreRegion;
	/**
	 * Array sizes fix the note counts: 14 naturals and 9 sharps, matching the sprite arrays in
	 * MainActivity.
	 */
	public ITextureRegion[] mNormalNotesTextureRegion=new ITextureRegion[14];
	public ITextureRegion[] mDiesNotesTextureRegion=new ITextureRegion[9];
	public ITextureRegion mChangeScreenRegion;
	public Sound[] mNoteSound = new Sound[14];
	public Sound[] mDiesNoteSound = new Sound[9];
	public ITiledTextureRegion mButtonTextureRegion;
	public ITextureRegion mBackRegion;
	public  InterstitialAd mInterstitialAd;


    private ResourceManager() {
	}

	/**
	 * The null check is not synchronized; the load methods lock on the instance, not on this
	 * getter.
	 */
	public static ResourceManager getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new ResourceManager();
		}

		return INSTANCE;
	}

    public synchronized void loadGameButtonTextures(final Engine pEngine, final Context pContext) {

        // A 96x48 atlas for a button image split into 2 columns and 1 row.
        BuildableBitmapTextureAtlas mBitmapTextureAtlas = new BuildableBitmapTextureAtlas(pEngine.getTextureManager(), 96, 48, TextureOptions.BILINEAR_PREMULTIPLYALPHA);

        // No base path is set here, so snd.png resolves against whatever path was set last, which
        // is gfx/ when this runs after the other loaders.
        mButtonTextureRegion=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset( mBitmapTextureAtlas , pContext.getAssets(), "snd.png", 2,1);

        try {
            // Zero padding and spacing, so the image can fill the atlas exactly.
            mBitmapTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 0, 0));
        } catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
            e.printStackTrace();
        }

        // load is reached even when build threw.
        mBitmapTextureAtlas.load();

    }
    public synchronized void loadBackgroundTextures(final Engine pEngine, final Context pContext) {
        // The base path is static and applies to every later createFromAsset call until it is
        // changed.
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

        // All four images plus 1-unit padding and spacing must fit within 1024x1024, or the build
        // fails.
        BuildableBitmapTextureAtlas mBitmapTextureAtlas = new BuildableBitmapTextureAtlas(pEngine.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);

        mAdsFreeRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, pContext, "adsfree.png");
        mBackgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, pContext, "xylophone.png");
        mMoreRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, pContext, "more.png");
        mBackRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, pContext, "back.png");

        try
        {
            mBitmapTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
        }
        catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e)
        {
            e.printStackTrace();
        }

        mBitmapTextureAtlas.load();
    }



    public synchronized void loadDrumTextures(final Engine pEngine, final Context pContext) {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

		BuildableBitmapTextureAtlas mBitmapTextureAtlas = new BuildableBitmapTextureAtlas(pEngine.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		for (int i = 0; i < mNormalNotesTextureRegion.length; i++) {
			// File names are one-based: region 0 comes from x1.png and region 13 from x14.png.
			mNormalNotesTextureRegion[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas,pContext, "x" + (i + 1) + ".png");
		}
		for (int i = 0; i < mDiesNotesTextureRegion.length; i++) {
			// Sharp regions follow the same rule: d1.png to d9.png.
			mDiesNotesTextureRegion[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas,pContext, "d" + (i + 1) + ".png");
		}
		mChangeScreenRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas,pContext, "change.png");
		
		try
		{
			mBitmapTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
		}
		catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e)
		{
			e.printStackTrace();
		}

		mBitmapTextureAtlas.load();
	}

	public synchronized void loadSounds(final Engine pEngine, final Context pContext) {
		// Sounds come from the sfx/ asset folder, separate from the gfx/ texture path.
		SoundFactory.setAssetBasePath("sfx/");

		try {
			// Both loops share one try. An IOException on any file stops all further loading and
			// leaves the remaining slots null; for example, a failure on 5.mp3 leaves
			// mNoteSound[4] through [13] and every sharp sound unset.
			for (int i = 0; i < mNoteSound.length; i++) {
				mNoteSound[i] = SoundFactory.createSoundFromAsset(pEngine.getSoundManager(), pContext, (i + 1) + ".mp3");
			}
			for (int i = 0; i < mDiesNoteSound.length; i++) {
				mDiesNoteSound[i] = SoundFactory.createSoundFromAsset(pEngine.getSoundManager(), pContext, "d" + (i + 1) + ".mp3");
			}
		} catch (final IllegalStateException e) {
			e.printStackTrace();
		} catch (final IOException e) {
			e.printStackTrace();
		}
	}

}
