/*
 * Runs a single-scene AndEngine instrument on a fixed 800x480 landscape camera, building engine
 * options, resources, scene and sprites in the lifecycle order onCreateEngineOptions,
 * onCreateResources, onCreateScene, onPopulateScene. Touch handling has two parts:
 * onSceneTouchEvent converts every pointer of each down or move event into camera coordinates and
 * stores them in the shared GameResorces.xFloatList and yFloatList, and each NotaSprite polls
 * those lists every frame to decide whether it sounds. initDisplay runs in onCreate so the scale
 * ratios exist before the first touch. The GameResorces flags reset in onCreateScene are read by
 * the sprites and by onBackPressed.
 */
package tr.com.aldato.alper.professionaldoublebass;

import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.ui.IGameInterface;
import org.andengine.ui.activity.LayoutGameActivity;
import org.andengine.util.color.Color;

import tr.com.aldato.alper.professionaldoublebass.moregames.MoreGameEntity;
import tr.com.aldato.alper.professionaldoublebass.moregames.MoreGameSprite;
import tr.com.aldato.alper.professionaldoublebass.moregames.ResourceManagerMoreGames;

public class MainActivity extends LayoutGameActivity implements IOnSceneTouchListener {

    private Camera mCamera;
    private Scene mScene;
    private static final int WIDTH = 800;
    private static final int HEIGHT = 480;
    /**
     * Tile indexes for LongPlayButton's two-frame texture; OFF selects the second tile.
     */
    private static final int ON = 0;
    private static final int OFF = 1;
    private Sprite mAdsFreeSprite;
    private Sprite mMoreSprite;
    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first press
     * always shows the toast.
     */
    private long lastPress;

    @Override
    public EngineOptions onCreateEngineOptions() {
        // The camera covers 800x480 scene units whatever the screen size; touches are mapped into
        // this space with the ratios from initDisplay.
        mCamera = new Camera(0,0,WIDTH,HEIGHT);

        final EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED,new FillResolutionPolicy(), mCamera);
        engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);
        engineOptions.getAudioOptions().setNeedsMusic(true);
        engineOptions.getAudioOptions().setNeedsSound(true);
        // Multi-touch is needed so getPointerCount in onSceneTouchEvent can report several fingers
        // and more than one bar can be held at once.
        engineOptions.getTouchOptions().setNeedsMultiTouch(true);
        engineOptions.getRenderOptions().setDithering(true);

        return engineOptions;
    }

    @Override
    public void onCreateResources(IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback) throws Exception {
        GameResorces.activity = MainActivity.this;
        // Order matters: loadBackgroundTextures sets the texture asset base path to gfx/, and
        // loadGameButtonTextures sets none, so its snd.png is found only because an earlier call
        // has set that path.
        ResourceManager.getInstance().loadBackgroundTextures(mEngine,this);
        ResourceManager.getInstance().loadDrumTextures(mEngine,this);
        ResourceManager.getInstance().loadSounds(mEngine, this);
        ResourceManager.getInstance().loadGameButtonTextures(mEngine, this);

        ResourceManagerMoreGames.getInstance().loadAppIconTextures(mEngine, this);
        ResourceManagerMoreGames.getInstance().loadBackgroundTextures(mEngine, this);
        // Tells the engine loading is done; onCreateScene is not called until this runs.
        pOnCreateResourcesCallback.onCreateResourcesFinished();

    }

    @Override
    public void onCreateScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) throws Exception {
        // Flags shared with the sprites are reset each time the scene is built: not mirrored,
        // single-note playback, and no ad scene, so the back key works.
        GameResorces.turned = false;
        GameResorces.multiTouchPlay = false;
        GameResorces.adScene = false;
        mScene = new Scene();
        // Front-to-back traversal gives touch areas attached later, which draw on top, the first
        // chance at an event.
        mScene.setOnAreaTouchTraversalFrontToBack();
        mScene.setOnSceneTouchListener(this);
        mScene.setBackground(new Background(Color.BLACK));
        mScene.setBackgroundEnabled(true);
        // Attached first, so every later child draws over it.
        final Sprite mBackgroundSprite = new Sprite(0,0,ResourceManager.getInstance().mBackgroundTextureRegion,this.mEngine.getVertexBufferObjectManager());

        mScene.attachChild(mBackgroundSprite);
        pOnCreateSceneCallback.onCreateSceneFinished(mScene);
    }

    @Override
    public void onPopulateScene(Scene pScene, IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {
        // The two layer entities are attached before any button, so buttons attached directly to
        // the scene later draw above the notes.
        mScene.attachChild(backEntity);
        mScene.attachChild(frontEntity);
        // With binding on, move and up events go to the area that received the down, even after
        // the finger leaves it.
        mScene.setTouchAreaBindingOnActionDownEnabled(true);

        final NotaSprite[] mNotaSprite = new NotaSprite[14];
        // Fourteen natural-note bars spaced 57 units apart from x = 4. Bar i sits at 4 + 57 * i,
        // so the last is at 4 + 741 = 745. Both index arguments take the same value, so bar i
        // shows texture i and plays mNoteSound[i].
        mNotaSprite[0] = new NotaSprite(4.0f,200, 0, 0, mEngine);
        mNotaSprite[1] = new NotaSprite(4.0f+57, 200, 1, 1, mEngine);
        mNotaSprite[2] = new NotaSprite(4.0f + (57 * 2), 200, 2, 2, mEngine);
        mNotaSprite[3] = new NotaSprite(4.0f + (57 * 3), 200, 3, 3, mEngine);
        mNotaSprite[4] = new NotaSprite(4.0f + (57 * 4), 200, 4, 4, mEngine);
        mNotaSprite[5] = new NotaSprite(4.0f + (57 * 5), 200, 5, 5, mEngine);
        mNotaSprite[6] = new NotaSprite(4.0f + (57 * 6), 200, 6, 6, mEngine);
        mNotaSprite[7] = new NotaSprite(4.0f + (57 * 7), 200, 7, 7, mEngine);
        mNotaSprite[8] = new NotaSprite(4.0f + (57 * 8), 200, 8, 8, mEngine);
        mNotaSprite[9] = new NotaSprite(4.0f + (57 * 9), 200, 9, 9, mEngine);
        mNotaSprite[10] = new NotaSprite(4.0f + (57 * 10), 200, 10, 10, mEngine);
        mNotaSprite[11] = new NotaSprite(4.0f + (57 * 11), 200, 11, 11, mEngine);
        mNotaSprite[12] = new NotaSprite(4.0f + (57 * 12), 200, 12, 12, mEngine);
        mNotaSprite[13] = new NotaSprite(4.0f + (57 * 13), 200, 13, 13, mEngine);

        final DiesNotaSprite[] mDiesNotaSprite=new DiesNotaSprite[9];
        // Nine sharp-note bars placed by hand between the natural bars; they are attached after
        // the naturals, so they draw over them.
        mDiesNotaSprite[0] = new DiesNotaSprite(35, 200, 0, 0, mEngine);
        mDiesNotaSprite[1] = new DiesNotaSprite(148, 200, 1, 1, mEngine);
        mDiesNotaSprite[2] = new DiesNotaSprite(208, 200, 2, 2, mEngine);
        mDiesNotaSprite[3] = new DiesNotaSprite(322, 200, 3, 3, mEngine);
        mDiesNotaSprite[4] = new DiesNotaSprite(380, 200, 4, 4, mEngine);
        mDiesNotaSprite[5] = new DiesNotaSprite(436, 200, 5, 5, mEngine);
        mDiesNotaSprite[6] = new DiesNotaSprite(550, 200, 6, 6, mEngine);
        mDiesNotaSprite[7] = new DiesNotaSprite(610, 200, 7, 7, mEngine);
        mDiesNotaSprite[8] = new DiesNotaSprite(721, 200,8, 8, mEngine);

        // spriteList gathers the playable bars and the buttons for ChangeScreenSprite; the other
        // list holds just the four buttons, for the more-games entity and button.
        final List<Sprite> spriteList=new ArrayList<Sprite>();
        final List<Sprite> listForMoreGamesButtonAndEntity=new ArrayList<Sprite>();
        for (int i = 0; i <mNotaSprite.length; i++) {
            frontEntity.attachChild(mNotaSprite[i]);
            mScene.registerTouchArea(mNotaSprite[i]);
            spriteList.add(mNotaSprite[i]);

        }
        for (int i = 0; i < mDiesNotaSprite.length; i++) {
            frontEntity.attachChild(mDiesNotaSprite[i]);
            mScene.registerTouchArea(mDiesNotaSprite[i]);
            spriteList.add(mDiesNotaSprite[i]);

        }

        final LongPlayButton mLongPlayButton=new LongPlayButton(750,0, ResourceManager.getInstance().mButtonTextureRegion, this.mEngine.getVertexBufferObjectManager() );
        mLongPlayButton.setCurrentTileIndex(OFF);
        mScene.registerTouchArea(mLongPlayButton);
        mScene.attachChild(mLongPlayButton);


        final MoreGameEntity mMoreGameEntity=new MoreGameEntity(getVertexBufferObjectManager(),mScene,listForMoreGamesButtonAndEntity,MainActivity.this);
        // Both buttons are placed from the right edge: 800 - 287 = 513 and 800 - 217 = 583.
        mAdsFreeSprite=new AdsFreeSprite(WIDTH-287 ,3,ResourceManager.getInstance().mAdsFreeRegion,this.mEngine.getVertexBufferObjectManager(), this);
        mMoreSprite=new MoreGameSprite(WIDTH-217,3.0f,getVertexBufferObjectManager(),mMoreGameEntity,mScene,listForMoreGamesButtonAndEntity);
        final ChangeScreenSprite mChangeScreenButtonSprite=new ChangeScreenSprite(0,0, ResourceManager.getInstance().mChangeScreenRegion, this.mEngine.getVertexBufferObjectManager(),MainActivity.this,mScene,spriteList);
        spriteList.add(mChangeScreenButtonSprite);
        spriteList.add(mMoreSprite);
        spriteList.add(mAdsFreeSprite);
        spriteList.add(mLongPlayButton);
        mScene.registerTouchArea(mChangeScreenButtonSprite);

        mChangeScreenButtonSprite.setRotation(180.0f);

        listForMoreGamesButtonAndEntity.add(mAdsFreeSprite);
        listForMoreGamesButtonAndEntity.add(mMoreSprite);
        listForMoreGamesButtonAndEntity.add(mLongPlayButton);
        listForMoreGamesButtonAndEntity.add(mChangeScreenButtonSprite);
        // Unlike the other buttons, this one is a child of frontEntity, so it shares the note
        // bars' layer.
        frontEntity.attachChild(mChangeScreenButtonSprite);
        mScene.registerTouchArea(mAdsFreeSprite);
        mScene.attachChild(mAdsFreeSprite);
        mScene.registerTouchArea(mMoreSprite);
        mScene.attachChild(mMoreSprite);
        // The more-games panel starts one full width off the left edge and hidden.
        mMoreGameEntity.setPosition(-WIDTH,0);
        mMoreGameEntity.setVisible(false);
        mScene.attachChild(mMoreGameEntity);
        pOnPopulateSceneCallback.onPopulateSceneFinished();
    }
    /**
     * Field initializers run when the activity object is constructed, so both layers exist before
     * onPopulateScene attaches them.
     */
    Entity backEntity=new Entity();
    Entity frontEntity=new Entity();
    @Override
    protected int getLayoutID() {
        // The layout must contain the view with the id returned by getRenderSurfaceViewID, which
        // the engine renders into.
        return R.layout.activity_main;
    }

    @Override
    protected int getRenderSurfaceViewID() {
        return R.id.SurfaceViewId;
    }

    @Override
    public void onBackPressed() {
        // While the ad scene is showing, the back key is ignored. Otherwise a press more than 3000
        // ms after the last toast shows the toast again, and a press within 3000 ms exits. For
        // example, presses at t and t + 2000 exit, while presses at t and t + 4000 just show the
        // toast twice.
        if(!GameResorces.adScene){
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastPress > 3000) {
                Toast.makeText(getBaseContext(), "Press back again to exit", Toast.LENGTH_LONG).show();
                lastPress = currentTime;
            } else {
                super.onBackPressed();
            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Analytics activity tracking starts and stops with the activity's visible lifetime.
        EasyTracker.getInstance(this).activityStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EasyTracker.getInstance(this).activityStop(this);
    }

    @Override
    protected void onCreate(Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        // The ratios must be set before any touch reaches onSceneTouchEvent.
        initDisplay();
        AdManager.loadInterstitialAd(this);
        AdManager.showAds(2, this);


    }
    @Override
    public boolean onSceneTouchEvent(final Scene pScene, final TouchEvent pSceneTouchEvent) {
        // The lists are rebuilt from scratch on each down or move event, so they hold exactly the
        // current pointers, with entry i belonging to pointer index i.
        if (pSceneTouchEvent.isActionMove() || pSceneTouchEvent.isActionDown()) {
            GameResorces.xFloatList.clear();
            GameResorces.yFloatList.clear();
            for (int i = 0; i < pSceneTouchEvent.getMotionEvent().getPointerCount(); i++) {
                float x1;
                float y1;
                if (!GameResorces.turned) {
                    // Raw screen pixels are scaled into camera units. For example, on a
                    // 1600-pixel-wide screen WIDTH_ORAN is 0.5, so raw x 400 becomes 200.
                    x1 = (pSceneTouchEvent.getMotionEvent().getX(i))*GameResorces.WIDTH_ORAN;
                    y1 = (pSceneTouchEvent.getMotionEvent().getY(i))*GameResorces.HEIGHT_ORAN;
                } else {
                    // When turned, x is mirrored across the camera width, so the same raw 400
                    // becomes 800 - 200 = 600; y is unchanged.
                    x1 = WIDTH-((pSceneTouchEvent.getMotionEvent().getX(i))*GameResorces.WIDTH_ORAN);//x ekseni tersledi
                    y1 = ((pSceneTouchEvent.getMotionEvent().getY(i))*GameResorces.HEIGHT_ORAN);
                }
                // The lists were just cleared, so adding at index i appends in pointer order.
                GameResorces.xFloatList.add(i, x1);
                GameResorces.yFloatList.add(i, y1);
            }
        }
        // getAction includes pointer-index bits, so this matches only when the last finger lifts;
        // when an earlier finger lifts, the next move event rebuilds the lists instead.
        if (pSceneTouchEvent.getMotionEvent().getAction() == MotionEvent.ACTION_UP) {
            GameResorces.xFloatList.clear();
            GameResorces.yFloatList.clear();

        }
        // Returning false leaves the event unconsumed.
        return false;
    }
    private void initDisplay()
    {

        WindowManager w = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display d = w.getDefaultDisplay();

        // Display size in pixels. With WIDTH 800 and HEIGHT 480, a 1280x800 screen gives ratios
        // 0.625 and 0.6.
        int width = d.getWidth();
        int hight = d.getHeight();


        GameResorces.WIDTH_ORAN=WIDTH/(float)width;
        GameResorces.HEIGHT_ORAN=HEIGHT/(float)hight ;


    }


}
