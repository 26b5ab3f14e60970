/*
 * Loads and shows Google Mobile Ads interstitials through static state shared with the splash
 * screen. InterstitialinitializeAds and loadInterstitialAd move their work onto the UI thread. A
 * successful load stores the ad in mInterstitialAd, sets adidworkinginter, hides the splash
 * loading GIF and reveals the animated play button; a failed load clears the ad.
 * showInterstitialAd attaches full-screen callbacks to the stored ad and shows it; dismissal
 * clears it, and both dismissal and a failure to show set fulladshown. Every callback writes its
 * event into adstring, which getAdstring returns.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.midaren.princessbabyshowerparty.R;

public class InterstitialAd extends Activity {

    private static final String TAG = "Arlo_Interstital";
    private static int second = 0;
    public static com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;
    public static boolean adidworkinginter;
    public static String adstring;
    public static boolean fulladshown;
    private static String adid,type;
    private static int currentinterAdIndex= 0;
    /**
     * Needs SplashScreenActivity.activity_splash to be set by the splash screen's onCreate, since
     * initialization runs on that activity's UI thread.
     */
    public static void InterstitialinitializeAds() {
        Log.d(TAG, "In initializeAds");
        Activity activity = SplashScreenActivity.activity_splash;
        activity.runOnUiThread(new Runnable() {
            public void run() {
                MobileAds.initialize(activity, new OnInitializationCompleteListener() {
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                        Log.d(TAG, "MobileAds initialized");
                    }
                });
            }
        });
    }

    public static boolean loadInterstitialAd(String AdID,Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "Loading Interstitial Ad");
                AdRequest adRequest = new AdRequest.Builder().build();
                com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, AdID, adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");
                        adstring = "onAdLoaded";
                        adidworkinginter = true;
                        // These static splash views must already be assigned, so this load has to
                        // come after the splash screen's onCreate has found them.
                        SplashScreenActivity.loadinggif.setVisibility(View.GONE);
                        // Once play has been tapped the button stays hidden, so a late ad load
                        // cannot bring it back.
                        if (!SplashScreenActivity.isPlayButtonTapped) {
                            SplashScreenActivity.playbutton.setVisibility(View.VISIBLE);
                            Animation animation = AnimationUtils.loadAnimation(activity, R.anim.scale_animation2);
                            SplashScreenActivity.playbutton.startAnimation(animation);
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        mInterstitialAd = null;
                        String error = "onAdFailedToLoad" + ": " + loadAdError.getMessage();
                        adstring = error;
                        Log.d(TAG, "Failed to load interstitial ad: " + loadAdError.toString());
                        adidworkinginter = false;
                    }
                });
                Log.i(TAG, AdID);
            }
        });
        // Loading finishes later, in a callback, so this value only reflects an ad stored by an
        // earlier load at the moment of the call.
        return mInterstitialAd != null;
    }


    public static void showInterstitialAd(Activity activity) {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                // With no stored ad, nothing is shown and no callback fires, so fulladshown and
                // adstring keep their old values.
                if (mInterstitialAd != null) {
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdClicked() {
                            // Called when a click is recorded for an ad.
                            Log.d(TAG, "Ad was clicked.");
                            adstring = "Ad was clicked.";
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when ad is dismissed.
                            Log.d(TAG, "Ad dismissed fullscreen content.");
                            adstring = "Ad dismissed fullscreen content.";
                            // The stored ad is dropped after dismissal, so another
                            // loadInterstitialAd must succeed before a later call shows anything.
                            mInterstitialAd = null;
                            fulladshown= true;
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Called when ad fails to show.
                            Log.e(TAG, "Ad failed to show fullscreen content: " + adError.getMessage());
                            adstring = "Ad failed to show fullscreen content: " + adError.getMessage();
                            // fulladshown is set both here and on dismissal, so it marks that the
                            // ad flow ended, not that the ad was seen.
                            fulladshown = true;
                        }

                        @Override
                        public void onAdImpression() {
                            // Called when an impression is recorded for an ad.
                            Log.d(TAG, "Ad recorded an impression.");
                            adstring = "Ad recorded an impression.";
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when ad is shown.
                            Log.d(TAG, "Ad showed fullscreen content.");
                            adstring = "Ad showed fullscreen content.";
                            adidworkinginter = true;
                        }
                    });
                    mInterstitialAd.show(activity);
                }
            }
        });
    }

    /**
     * Returns the text of the latest load or display event, or null before any event has happened.
     */
    public static String getAdstring(){
        return adstring;
    }


}
