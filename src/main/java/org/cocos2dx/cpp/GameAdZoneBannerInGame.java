/*
 * Wraps one banner ad in a full-width, top-aligned FrameLayout built on the shared AppActivity
 * activity. The ad unit id is looked up in remote config under the key passed to the constructor.
 * Each successful load replaces the container's content with the new banner view and marks it
 * loaded. showbanner attaches the container to the activity's content view only after a load, and
 * hidebanner detaches it, both on the UI thread. On every load after the first, the native side is
 * told the container height through getnewheight.
 */
package org.cocos2dx.cpp;

import static org.cocos2dx.cpp.AppActivity.activity;
import static org.cocos2dx.cpp.AppActivity.mFirebaseRemoteConfig;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.gameadzone.GameAdZoneBanner;
import com.gameadzone.GameAdZoneLog;
import com.gameadzone.GameAdzoneListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;

public class GameAdZoneBannerInGame {
    String TAG = "GameAdZoneBannerInGame";
    /**
     * Set on each successful load and cleared on failure. It gates showbanner and decides whether
     * a load counts as a reload.
     */
    Boolean isLoaded = false;
    GameAdZoneBanner gameAdzoneBanner;
    FrameLayout adContainer;
    public GameAdZoneBannerInGame(String adid) {
        GameAdZoneLog.printlog(TAG, "GameAdZoneBannerInGame");
        adContainer = new FrameLayout(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, // Use MATCH_PARENT if you want to fill the width of the screen
                ViewGroup.LayoutParams.WRAP_CONTENT  // Use WRAP_CONTENT to adjust the height as needed
        );

        params.gravity = Gravity.TOP; // Set layout_gravity
        adContainer.setLayoutParams(params);

        String Adid = mFirebaseRemoteConfig.getString(adid);

        gameAdzoneBanner = new GameAdZoneBanner(Adid, activity, new GameAdzoneListener.LoadAdListener() {
            @Override
            public void onAdLoaded() {
                GameAdZoneLog.printlog(TAG, "onAdLoaded");
                if (isLoaded){
                    GameAdZoneLog.printlog(TAG,"Banner ad reloaded.");
                    // The height is read before the new banner view replaces the old one, so it is
                    // the container's current laid-out size.
                    getnewheight(getBannerHeight());
                }else{
                    GameAdZoneLog.printlog(TAG,"First ad load.");
                }
                isLoaded = true;
                adContainer.removeAllViews();
                adContainer.addView(gameAdzoneBanner.showbanner(new GameAdzoneListener.ShowAdListener() {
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
                }));
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                isLoaded = false;
                GameAdZoneLog.printlog(TAG, "Ad failed: "+loadAdError.getMessage());

            }
        });
    }

    public void showbanner(){
        // Nothing is attached until a banner has loaded. The container is first removed from any
        // earlier parent, since a view can't have two parents.
        if (isLoaded != null && isLoaded){
            GameAdZoneLog.printlog(TAG, "showbanner");
            activity.runOnUiThread(() -> {
                ViewGroup rootView = activity.findViewById(android.R.id.content);
                // Remove the adContainer from its current parent, if it has one
                if (adContainer.getParent() != null) {
                    ((ViewGroup) adContainer.getParent()).removeView(adContainer);
                }

                rootView.addView(adContainer);
            });
        }
    }
    public void hidebanner(){
        activity.runOnUiThread(() -> {
            if (adContainer != null) {
                if (adContainer.getParent() != null) {
                    ((ViewGroup) (adContainer.getParent())).removeView(adContainer);
                }
            }
        });
    }

    public int getBannerHeight() {
        // getHeight is 0 until the container has been laid out.
        return adContainer.getHeight(); // Return the height of the ad container
    }

    /**
     * Implemented in native code; it receives the container height in pixels.
     */
    public static native void getnewheight(int newheight);
}
