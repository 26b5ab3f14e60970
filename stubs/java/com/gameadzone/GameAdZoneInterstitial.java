// Stand-in for the GameAdZone SDK (built on the Google Mobile Ads SDK stand-in).
package com.gameadzone;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.sdk.gameadzone.GameADzoneInterstitialAd;

public class GameAdZoneInterstitial {
    private InterstitialAd interstitialAd;

    public GameAdZoneInterstitial(Boolean isload, String adId, Activity activity,
            GameAdzoneListener.LoadAdListener listener) {
        if (!isload) {
            return;
        }
        InterstitialAd.load(activity, adId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                GameADzoneInterstitialAd.setLoaded(GameAdZoneInterstitial.this, activity);
                listener.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                listener.onAdFailedToLoad(loadAdError);
            }
        });
    }

    public void showad(Activity activity, GameAdzoneListener.ShowAdListener listener) {
        InterstitialAd ad = interstitialAd;
        if (ad == null) {
            return;
        }
        interstitialAd = null;
        if (listener != null) {
            ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdClicked() {
                    listener.onAdClicked();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    listener.onAdDismissedFullScreenContent();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    listener.onAdFailedToShowFullScreenContent(adError);
                }

                @Override
                public void onAdImpression() {
                    listener.onAdImpression();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    listener.onAdShowedFullScreenContent();
                }
            });
        }
        ad.show(activity);
    }

    public Boolean getIsGameAdZoneInterstitialLoaded() {
        return interstitialAd != null;
    }
}
