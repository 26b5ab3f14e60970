// Stand-in for the GameAdZone SDK (built on the Google Mobile Ads SDK stand-in):
// Show() shows the GameAdZone interstitial loaded last, on the activity it was loaded with.
package com.sdk.gameadzone;

import android.app.Activity;

import com.gameadzone.GameAdZoneInterstitial;

public class GameADzoneInterstitialAd {
    private static GameAdZoneInterstitial lastLoaded;
    private static Activity lastActivity;

    public static void setLoaded(GameAdZoneInterstitial interstitial, Activity activity) {
        lastLoaded = interstitial;
        lastActivity = activity;
    }

    public static void Show() {
        if (lastLoaded != null) {
            lastLoaded.showad(lastActivity, null);
        }
    }
}
