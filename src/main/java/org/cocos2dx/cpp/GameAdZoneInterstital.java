/*
 * Loads one interstitial ad through the GameAdZone library and shows it on the shared AppActivity
 * activity with empty callbacks. The ad unit id is read from remote config under the given key.
 * The library object lives in a static field, so each new instance replaces the ad that every
 * instance's showInterstitial and isLoadinterstitialAd act on.
 */
package org.cocos2dx.cpp;

import static org.cocos2dx.cpp.AppActivity.activity;
import static org.cocos2dx.cpp.AppActivity.mFirebaseRemoteConfig;

import com.gameadzone.GameAdZoneInterstitial;
import com.gameadzone.GameAdZoneLog;
import com.gameadzone.GameAdzoneListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;

public class GameAdZoneInterstital {
    private static GameAdZoneInterstitial gameAdZoneInterstitial;
    /**
     * Raised when a load succeeds. isLoadinterstitialAd asks the library object rather than
     * reading this flag.
     */
    public static Boolean isGameAdZoneInterstitalLoaded = false;

    /**
     * isload is passed straight to the library constructor.
     */
    GameAdZoneInterstital(Boolean isload, String adid){
        GameAdZoneLog.printlog("GameAdZoneInterstitalCocos", "LoadGameAdZoneInterstital");
        String Adid = mFirebaseRemoteConfig.getString(adid);
        gameAdZoneInterstitial = new GameAdZoneInterstitial(isload, Adid, activity, new GameAdzoneListener.LoadAdListener() {
            @Override
            public void onAdLoaded() {
                isGameAdZoneInterstitalLoaded = true;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {

            }
        });
    }

    public void showInterstitial() {
        GameAdZoneLog.printlog("GameAdZoneInterstitalCocos", "showInterstitial");
        gameAdZoneInterstitial.showad(activity, new GameAdzoneListener.ShowAdListener() {
            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdImpression() {

            }

            @Override
            public void onAdDismissedFullScreenContent() {

            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {

            }

            @Override
            public void onAdShowedFullScreenContent() {

            }

            @Override
            public void onPaidEvent(AdValue adValue) {

            }
        });
    }

    public Boolean isLoadinterstitialAd(){
        return gameAdZoneInterstitial.getIsGameAdZoneInterstitialLoaded();
    }
}
