// Stand-in for the ad service's interstitial: no network.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private boolean mLoaded, mShown;

    public InterstitialAd(Context pContext) { }

    public void setAdUnitId(String pAdUnitId) { }

    /**
     * Loaded at once; the real ad loads asynchronously.
     */
    public void loadAd(AdRequest pAdRequest) { mLoaded = true; }

    public boolean isLoaded() { return mLoaded; }

    public void show() { mShown = true; }

    public boolean isShown() { return mShown; }
}
