// Stand-in for the analytics tracker: no network.
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;

public class EasyTracker {
    private static final EasyTracker INSTANCE = new EasyTracker();
    private Activity mActivity;

    public static EasyTracker getInstance(Context pContext) { return INSTANCE; }

    /**
     * Records the activity only; the real tracker also sends a hit.
     */
    public void activityStart(Activity pActivity) { mActivity = pActivity; }

    public void activityStop(Activity pActivity) { mActivity = null; }

    public Activity getActivity() { return mActivity; }
}
