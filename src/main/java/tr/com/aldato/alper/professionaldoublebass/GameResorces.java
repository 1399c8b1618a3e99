/*
 * Plain static fields, read and written directly with no accessors or locking.
 */
package tr.com.aldato.alper.professionaldoublebass;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** State shared by the activity and the sprites. */
public class GameResorces {
    public static Activity activity;
    public static boolean turned, multiTouchPlay, adScene;
    /**
     * DiesNotaSprite reads both lists by the same index, so yFloatList must be at least as long as
     * xFloatList.
     */
    public static List<Float> xFloatList = new ArrayList<Float>();
    public static List<Float> yFloatList = new ArrayList<Float>();
    public static float WIDTH_ORAN, HEIGHT_ORAN;
    public static int playingNote, playingDiesNote;
}
