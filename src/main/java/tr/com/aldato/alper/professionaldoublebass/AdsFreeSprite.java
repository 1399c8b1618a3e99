package tr.com.aldato.alper.professionaldoublebass;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** Opens the store page of the ad-free edition. */
public class AdsFreeSprite extends Sprite {

    /** Store id of the ad-free edition: a placeholder, the real id is not known. */
    static final String ADS_FREE_ID = "com.example.professionaldoublebass.adsfree";
    private final Activity activity;

    public AdsFreeSprite(final float pX, final float pY, final ITextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager, final Activity activity) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        this.activity = activity;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // Acts on the down only, so a tap, which also delivers an up, opens the page once.
        if(pSceneTouchEvent.isActionDown()){
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + ADS_FREE_ID)));
        }
        // Every event, including moves and ups that do nothing, is reported as handled.
        return true;
    }
}
