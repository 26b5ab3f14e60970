/*
 * Runs the Cocos2d-x game activity and sets up ads and Firebase around it. onCreate saves the
 * activity and the Firebase handles in static fields, starts the remote data fetch for the saved
 * language and the interstitial loader and timer, then pins a banner to the bottom of the screen.
 * The lifecycle callbacks pass pause, resume and destroy on to BannerAd. The static helpers, used
 * from game code, depend on onCreate having set those fields first.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.gameadzone.GameAdZoneBanner;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.midaren.princessbabyshowerparty.databinding.BanneraddlayoutBinding;

import org.cocos2dx.lib.Cocos2dxActivity;

import kotlin.Unit;

public class AppActivity extends Cocos2dxActivity {

    public static Activity activity;
    public static FirebaseRemoteConfig mFirebaseRemoteConfig;
    public static FirebaseAnalytics mFirebaseAnalytics;
    public static String[] InterTime = new String[4];
    public static GameAdZoneBanner gameAdzonedownloadBanner;
    public static FrameLayout cocos2dxactivityad;
    private static FrameLayout iconAdPlaceholder;

    private static final String PREF_NAME = "MySharedPref";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        cocos2dxactivityad = new FrameLayout(this);
        iconAdPlaceholder = new FrameLayout(this);

        AdPlacementConfigController.loaddata();
        String language = getSharedPreferences(PREF_NAME, MODE_PRIVATE).getString(CountrySelectionActivity.LANGUAGE_KEY, "English");
        // The callback is a Kotlin function type, so from Java it has to return Unit.INSTANCE
        // explicitly.
        FirebaseDataStore.INSTANCE.fetchDataFromFirebase(language, () -> {
            FirebaseDataStore.INSTANCE.printFirebaseData(language);
            return Unit.INSTANCE;
        });

        InterstialHandler.Load();
        InterstialHandler.startTimer();

        BanneraddlayoutBinding bannerLayout = BanneraddlayoutBinding.inflate(getLayoutInflater());
        // addContentView adds the banner on top of the game view instead of replacing it; bottom
        // gravity with full width and wrapped height keeps it on the bottom edge.
        addContentView(bannerLayout.getRoot(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        BannerAd.initializeBannerAd(this, this, bannerLayout.adViewContainer);
    }

    @Override
    protected void onResume() {
        super.onResume();
        BannerAd.onResumeAd();
    }

    @Override
    protected void onPause() {
        super.onPause();
        BannerAd.onPauseAd();
    }

    @Override
    protected void onDestroy() {
        BannerAd.onDestroyAd();
        super.onDestroy();
    }

    public static FrameLayout getIconAdPlaceholder() {
        return iconAdPlaceholder;
    }

    // Called by the game to download the module of a level
    public static void startDownloadActivity(int level) {
        // The level is handed over in a static field, not an Intent extra, so the download
        // activity sees whichever level was set most recently.
        Cocos2dxDownloadActivity.levelNo = level;
        activity.startActivity(new Intent(activity, Cocos2dxDownloadActivity.class));
    }

    public static void FirebaseScreenEvent(String screenName) {
        // The screen name becomes the event name itself, so it has to meet Firebase's rules for
        // event names.
        mFirebaseAnalytics.logEvent(screenName, new Bundle());
    }

    public static void FirebaseEvent(String eventName) {
        mFirebaseAnalytics.logEvent(eventName, new Bundle());
    }
}
