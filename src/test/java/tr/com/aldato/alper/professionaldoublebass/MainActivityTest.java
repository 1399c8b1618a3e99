/*
 * Robolectric tests that set up the real activity and drive it with synthetic touches on its
 * surface view, checking sprites, sounds, intents, toasts, ad and tracker state. Because
 * GameResorces is static and outlives each test, start() empties the pointer lists first. touch()
 * sends one MotionEvent with a pointer per x, y pair, then idles the main looper 50 ms so the
 * engine's 16 ms update loop runs about three frames.
 */
package tr.com.aldato.alper.professionaldoublebass;

import static android.view.MotionEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.InputDevice;
import android.view.MotionEvent;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.InterstitialAd;

import java.time.Duration;
import java.util.*;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.Entity;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import tr.com.aldato.alper.professionaldoublebass.moregames.*;

/**
 * At mdpi one dp is one pixel, so the screen is 800 by 480 pixels in landscape.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private Sound[] notes, sharps;

    @Before
    public void start() {
        GameResorces.xFloatList.clear();
        GameResorces.yFloatList.clear();
        // setup() takes the activity through create, start, resume and visible, so the scene,
        // sounds and loaded ad exist before each test body.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        notes = ResourceManager.getInstance().mNoteSound;
        sharps = ResourceManager.getInstance().mDiesNoteSound;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Pointers at x, y pairs in display pixels. */
    private void touch(int action, float... xy) {
        // A trailing odd value is dropped: five floats give two pointers.
        final int count = xy.length / 2;
        final PointerProperties[] properties = new PointerProperties[count];
        final PointerCoords[] coords = new PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new PointerProperties();
            properties[i].id = i;
            coords[i] = new PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        activity.findViewById(R.id.SurfaceViewId).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, count,
                properties, coords, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0));
        idle(50);
    }

    private void tap(float x, float y) {
        touch(ACTION_DOWN, x, y);
        touch(ACTION_UP, x, y);
    }

    private <T> List<T> all(Class<T> type) {
        final List<T> found = new ArrayList<T>();
        // Only direct children of frontEntity and of its parent are searched, in child order, so
        // get(13) is the fourteenth NotaSprite found.
        for (Entity parent : new Entity[] {activity.frontEntity, activity.frontEntity.getParent()}) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                if (type.isInstance(parent.getChildByIndex(i))) {
                    found.add(type.cast(parent.getChildByIndex(i)));
                }
            }
        }
        return found;
    }

    @Test
    public void startReachesPopulatedScene() {
        assertEquals(14, all(NotaSprite.class).size());
        assertEquals(9, all(DiesNotaSprite.class).size());
        // 745 + 55 = 800: with the 55-unit key width seen in the mirror test, the last natural key
        // ends at the right edge.
        assertEquals(745f, all(NotaSprite.class).get(13).getX(), 0);
        assertEquals(280f, all(NotaSprite.class).get(0).getHeight(), 0);
        assertEquals(48f, all(DiesNotaSprite.class).get(0).getWidth(), 0);
        assertEquals(1, all(LongPlayButton.class).get(0).getCurrentTileIndex());
        assertEquals(583f, all(MoreGameSprite.class).get(0).getX(), 0);
        assertFalse(all(MoreGameEntity.class).get(0).isVisible());
    }

    @Test
    public void naturalKeySoundsOncePerTouch() {
        // (202, 450) falls on natural key 3; pausing it by hand then shows that a move at the same
        // spot does not restart it.
        touch(ACTION_DOWN, 202, 450);
        assertTrue(notes[3].isPlaying());
        notes[3].pause();
        touch(ACTION_MOVE, 202, 450);
        assertFalse(notes[3].isPlaying());
        touch(ACTION_UP, 202, 450);
        touch(ACTION_DOWN, 202, 450);
        assertTrue(notes[3].isPlaying());
    }

    @Test
    public void sharpKeySoundsAndPausesNaturalUpperPartSilent() {
        // Key 3 is started first so the test can see the sharp pause it in single-touch mode.
        tap(202, 450);
        tap(400, 250);
        assertTrue(sharps[4].isPlaying());
        assertFalse(notes[3].isPlaying());
        sharps[4].pause();
        // Upper part of natural key 2, left of sharp 1 at x 148.
        tap(130, 250);
        assertFalse(notes[2].isPlaying() || sharps[0].isPlaying() || sharps[1].isPlaying());
    }

    @Test
    public void longPlayLetsKeysRingTogether() {
        tap(770, 20);
        assertEquals(0, all(LongPlayButton.class).get(0).getCurrentTileIndex());
        touch(ACTION_DOWN, 202, 450);
        // Second finger: the engine stub passes on only the acting pointer, (316, 450) on key 5,
        // and with multi-touch play on key 3 is expected to keep ringing.
        touch(ACTION_POINTER_DOWN | (1 << ACTION_POINTER_INDEX_SHIFT), 202, 450, 316, 450);
        assertTrue(notes[3].isPlaying() && notes[5].isPlaying());
        touch(ACTION_UP, 202, 450);
        // Turning multi-touch back off matters because the static flag would otherwise carry into
        // later tests.
        tap(770, 20);
        assertEquals(1, all(LongPlayButton.class).get(0).getCurrentTileIndex());
    }

    @Test
    public void changeScreenMirrorsLayoutAndTouches() {
        tap(32, 32);
        assertEquals(736f, all(ChangeScreenSprite.class).get(0).getX(), 0);
        // Natural key 3 now shows at x 570..625, where natural key 10 stood.
        touch(ACTION_DOWN, 597, 450);
        assertTrue(notes[3].isPlaying());
        assertFalse(notes[10].isPlaying());
        touch(ACTION_UP, 597, 450);
        // The change-screen button is mirrored along with the keys, so the second tap must hit it
        // at its new place near the right edge.
        tap(768, 32);
        // Toggling twice restores the layout: 800 - 570 - 55 = 175.
        assertEquals(175f, all(NotaSprite.class).get(3).getX(), 0);
    }

    @Test
    public void adsFreeOpensStorePage() {
        tap(545, 35);
        final Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=" + AdsFreeSprite.ADS_FREE_ID, intent.getDataString());
    }

    @Test
    public void moreGamesPanelOpensSendsToStoreAndCloses() {
        tap(615, 35);
        assertTrue(GameResorces.adScene && all(MoreGameEntity.class).get(0).isVisible());
        assertFalse(all(LongPlayButton.class).get(0).isVisible());
        tap(202, 450);
        assertFalse(notes[3].isPlaying());
        // (164, 240) lies on icon 0, placed at (100, 176).
        tap(164, 240);
        assertEquals("market://details?id=" + ResourceManagerMoreGames.getInstance().mGameIds[0],
                shadowOf(activity).getNextStartedActivity().getDataString());
        // (52, 52) lies on the back control at (20, 20).
        tap(52, 52);
        assertFalse(GameResorces.adScene || all(MoreGameEntity.class).get(0).isVisible());
        assertTrue(all(MoreGameSprite.class).get(0).isVisible());
        tap(770, 20);
        assertTrue(GameResorces.multiTouchPlay);
    }

    @Test
    public void backKeyNeedsTwoPressesAndIsIgnoredInPanel() {
        tap(615, 35);
        activity.onBackPressed();
        assertNull(ShadowToast.getTextOfLatestToast());
        tap(52, 52);
        activity.onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void interstitialShownAfterTwoSecondsAndAnalyticsFollowsActivity() {
        final InterstitialAd ad = ResourceManager.getInstance().mInterstitialAd;
        // The stub ad counts as loaded as soon as loadAd runs, so it is ready right after setup.
        assertTrue(ad.isLoaded());
        assertSame(activity, EasyTracker.getInstance(activity).getActivity());
        // The ad must appear between 1900 and 2100 ms; showAds turns seconds into millis, so a
        // 2-second delay posts at 2000 ms.
        idle(1900);
        assertFalse(ad.isShown());
        idle(200);
        assertTrue(ad.isShown());
        // Stopping should reach the tracker's activityStop, which clears the stub's stored
        // activity.
        controller.pause().stop();
        assertNull(EasyTracker.getInstance(activity).getActivity());
    }
}
