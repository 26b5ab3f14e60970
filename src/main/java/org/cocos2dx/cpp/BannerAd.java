package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.midaren.princessbabyshowerparty.R;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * Static holder for one banner at a time. initializeBannerAd must run first, since every other
 * method relies on the stored activity and container.
 */
public class BannerAd {
    private static final String TAG = "Alder_BannerAd";
    private static AdView adView;
    private static boolean isBannerAdLoaded;
    private static Activity activity;
    private static Context context;
    private static boolean adIdWorking;
    private static FrameLayout adContainerView;

    public static void initializeBannerAd(Activity activity, Context context, FrameLayout adContainerView) {
        BannerAd.adContainerView = adContainerView;
        BannerAd.activity = activity;
        BannerAd.context = context;
        // The first load starts right away. The banner only becomes visible once showBannerAd is
        // called after onAdLoaded.
        loadBannerAd();
    }

    public static void loadBannerAd() {
        // Post to the main/UI thread
        activity.runOnUiThread(() -> {
            // Only one AdView exists at a time. The old one is destroyed before it is replaced, so
            // reloading does not leave a second live view behind.
            if (adView != null) {
                adView.destroy();
                adView = null;
            }

            adView = new AdView(context);
            adView.setAdUnitId(activity.getString(R.string.SplashBannerID));

            // The size is computed from the container width at this moment. If the container is
            // not laid out yet, this gives the fixed BANNER size.
            adView.setAdSize(getAdSize(context));
            Bundle extras = new Bundle();
            // Passed to the AdMob adapter with the request as the "collapsible" extra with the
            // value "bottom".
            extras.putString("collapsible", "bottom");

            adView.setAdListener(new AdListener() {
                @Override
                public void onAdClicked() {
                    // Code to be executed when the user clicks on an ad.
                    Log.d(TAG, "onAdClicked");
                }

                @Override
                public void onAdClosed() {
                    // Code to be executed when the user is about to return
                    // to the app after tapping on an ad.
                    Log.d(TAG, "onAdClosed");
                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    // Code to be executed when an ad request fails.
                    Log.d(TAG, "onAdFailedToLoad: " + adError.getMessage());
                    adIdWorking = false;
                }

                @Override
                public void onAdImpression() {
                    // Code to be executed when an impression is recorded
                    // for an ad.
                    Log.d(TAG, "onAdImpression");
                }

                @Override
                public void onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                    Log.d(TAG, "onAdLoaded");
                    // Gates showBannerAd. A failed load never sets this.
                    isBannerAdLoaded = true;
                }

                @Override
                public void onAdOpened() {
                    // Code to be executed when an ad opens an overlay that
                    // covers the screen.
                    Log.d(TAG, "onAdOpened");
                }
            });

            AdRequest adRequest = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .build();
            adView.loadAd(adRequest);
        });
    }

    public static void showBannerAd() {
        Log.d(TAG, "showBannerAd");
        // Before any load completes this is a no-op. The flag is read off the UI thread, so the
        // check can race with onAdLoaded.
        if (isBannerAdLoaded){
            activity.runOnUiThread(() -> {
                // A View can have only one parent, and addView throws if it is still attached
                // elsewhere.
                if(adView.getParent()!=null){
                    ((ViewGroup)adView.getParent()).removeView(adView);
                }
                adContainerView.removeAllViews();
                adContainerView.addView(adView);
                if (adView != null) {
                    adView.setVisibility(View.VISIBLE); // Make AdView visible
                }
                Log.d(TAG, "Banner ad shown.");

            });
        }
    }

    public static void hideBannerAd() {
        Log.d(TAG, "hideBannerAd");
        if (adView != null) {
            // Clearing the flag and starting a new load means the next show displays a freshly
            // loaded ad, not the hidden one.
            isBannerAdLoaded = false;
            activity.runOnUiThread(() -> {
                adContainerView.removeAllViews();
                        Log.d(TAG, "hideBannerAd");
                    if (adView != null) {
                        adView.setVisibility(View.GONE); // Make AdView gone
                    }

                loadBannerAd();
            });
        }
    }

    public  static int getBannerHeight() {
        AdView adView = BannerAd.adView;
        if (adView != null) {
            int heightPx = adView.getHeight(); // height in pixels
            float density = Resources.getSystem().getDisplayMetrics().density;
            // The result is in dp using the system display density, e.g. 150 px at density 3.0
            // gives 50 dp. It is 0 until the view has been laid out.
            int heightDp = Math.round(heightPx / density);
            return heightDp;
        }
        return 0; // ad is not initialized
    }

    public static void onResumeAd() {
        if (adView != null) {
            adView.resume();
        }
    }

    public static void onPauseAd() {
        if (adView != null) {
            adView.pause();
        }
    }

    public static void onDestroyAd() {
        if (adView != null) {
            ((AppActivity) Cocos2dxActivity.getContext()).runOnUiThread(adView::destroy);
        }
    }

    /**
     * Computes an anchored adaptive size from the container width in dp. For example, 1080 px at
     * density 2.75 gives about 392.7, which rounds to 393 dp.
     */
    private static AdSize getAdSize(Context context) {
        // Determine the ad width from the adContainerView width.
        int adWidthPixels;

        if (adContainerView != null && adContainerView.getWidth() > 0) {
            adWidthPixels = adContainerView.getWidth();
        } else {
            // Container missing or not laid out yet: fall back to a default banner size.
            return AdSize.BANNER;
        }

        // Get the density of the device.
        float density = context.getResources().getDisplayMetrics().density;

        // Calculate the ad width in DP.
        int adWidthDp = Math.round(adWidthPixels / density);

        // Get the anchored adaptive banner AdSize for the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidthDp);

    }
}
