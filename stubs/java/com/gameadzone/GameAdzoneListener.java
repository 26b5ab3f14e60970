// Stand-in for the GameAdZone SDK (built on the Google Mobile Ads SDK stand-in).
package com.gameadzone;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;

public class GameAdzoneListener {
    public interface LoadAdListener {
        void onAdLoaded();

        void onAdFailedToLoad(LoadAdError loadAdError);
    }

    public interface ShowAdListener {
        void onAdClicked();

        void onAdImpression();

        void onAdDismissedFullScreenContent();

        void onAdFailedToShowFullScreenContent(AdError adError);

        void onAdShowedFullScreenContent();

        void onPaidEvent(AdValue adValue);
    }
}
