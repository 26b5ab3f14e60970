// Stand-in for the GameAdZone SDK (built on the Google Mobile Ads SDK stand-in).
package com.gameadzone;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class GameAdZoneBanner {
    private final AdView adView;

    public GameAdZoneBanner(String adId, Activity activity, GameAdzoneListener.LoadAdListener listener) {
        adView = new AdView(activity);
        adView.setAdUnitId(adId);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                listener.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                listener.onAdFailedToLoad(loadAdError);
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }

    public View showbanner(GameAdzoneListener.ShowAdListener listener) {
        return adView;
    }
}
