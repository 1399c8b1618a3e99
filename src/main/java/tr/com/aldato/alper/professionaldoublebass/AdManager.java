package tr.com.aldato.alper.professionaldoublebass;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/** Loads the interstitial into ResourceManager and shows it after a delay. */
public class AdManager {

    /** The app's ad unit id: a placeholder, the real id is not known. */
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    public static void loadInterstitialAd(final Activity activity) {
        final InterstitialAd ad = new InterstitialAd(activity);
        ad.setAdUnitId(AD_UNIT_ID);
        ad.loadAd(new AdRequest.Builder().build());
        ResourceManager.getInstance().mInterstitialAd = ad;
    }

    public static void showAds(final int seconds, final Activity activity) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            final InterstitialAd ad = ResourceManager.getInstance().mInterstitialAd;
            if (ad.isLoaded()) {
                ad.show();
            }
        }, seconds * 1000L);
    }
}
