// Stand-in for the Google Mobile Ads SDK (play-services-ads):
// showing reports shown, impression, then dismissed at once; an ad shows only once.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

public class InterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private FullScreenContentCallback callback;
    private boolean shown;

    private InterstitialAd() { }

    public static void load(Context context, String adUnitId, AdRequest adRequest,
            InterstitialAdLoadCallback loadCallback) {
        LoadAdError error = MobileAds.checkLoad(context, adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                loadCallback.onAdFailedToLoad(error);
            } else {
                loadCallback.onAdLoaded(new InterstitialAd());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * The activity is ignored and nothing appears, unlike the real ad, which opens a full-screen
     * ad activity.
     */
    public void show(Activity activity) {
        FullScreenContentCallback cb = callback != null ? callback : new FullScreenContentCallback() { };
        if (shown) {
            handler.post(() -> cb.onAdFailedToShowFullScreenContent(
                    new AdError(1, "The ad has already been shown.", MobileAds.ERROR_DOMAIN)));
            return;
        }
        shown = true;
        handler.post(() -> {
            cb.onAdShowedFullScreenContent();
            cb.onAdImpression();
        });
        handler.post(cb::onAdDismissedFullScreenContent);
    }
}
