/*
 * Runs the entry splash screen, which holds the player until the "common" Play asset pack is
 * available while banner, interstitial and native ads load. onCreate stores its views in static
 * fields that InterstitialAd also drives, loads an interstitial on launches after the first, loads
 * an adaptive banner after the first layout pass and starts fetching the pack. The play button
 * appears when the banner loads (first launch), when the interstitial loads (later launches), or
 * while download progress arrives. Tapping it opens the download panel when the pack is missing,
 * or else moves on to CountrySelectionActivity. A completed download persists a flag and moves on
 * if play was already tapped; a failed fetch or download shows the no-internet panel, whose try
 * again button fetches again.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.play.core.assetpacks.AssetPackManager;
import com.google.android.play.core.assetpacks.AssetPackManagerFactory;
import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener;
import com.google.android.play.core.assetpacks.model.AssetPackStatus;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.midaren.princessbabyshowerparty.R;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxReflectionHelper;

public class SplashScreenActivity extends Activity {
    private static final String TAG = "ArloSplash";
    private static final String LAST_ACTIVITY_KEY = "last_activity";
    private static final int SPLASH_SCREEN_TIME_OUT = 10000;
    /**
     * Only ever set, to true, by isItFirestTime on the first launch.
     */
    public static boolean getSeconTime;
    private static AssetPackManager assetPackManager;
    private static final String ASSET_PACK_NAME = "common";
    private static final String PREF_NAME = "MySharedPref";

    public static Activity activity_splash;
    public static RelativeLayout downloadpopup, bg;
    public static ImageView loadinggif, playbutton, iconsplash;
    /**
     * Chooses which ad reveals the play button: the banner on the first launch, the interstitial
     * on later ones.
     */
    private static boolean isitfirsttime;
    private static ImageView tryagainbtn;
    /**
     * Guards startNextActivity so the next screen starts only once, even if both the play tap and
     * pack completion call it.
     */
    private boolean startactivity = false;
    /**
     * Static and read by the ad load callbacks in both classes; it is reset in onCreate because a
     * static value outlives an earlier splash instance.
     */
    public static boolean isPlayButtonTapped = false;
    public static ConstraintLayout nointernetimage;
    public static SharedPreferences sharedPreferences;
    public static SharedPreferences.Editor sharedEditor;
    private AdView adView;
    public static ProgressBar progressBar;
    public static TextView tvPercentage;
    public static TextView app_title;
    public static Boolean showdownload = false;
    /**
     * The global layout listener fires on every layout pass; this flag limits it to a single
     * banner load.
     */
    private boolean initialLayoutComplete = false;
    /**
     * Copy of the "isAssetPackDownloaded" flag kept in the "MyPrefs" file; it decides whether play
     * opens the download panel or moves on.
     */
    private boolean isAssetPackDownloaded = false; // Track asset pack status

    private FrameLayout bannerContainerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splashscreen);
        hideVirtualButton();
        activity_splash = this;
        isPlayButtonTapped = false;

        // Initialize SharedPreferences and Firebase Analytics early
        AppActivity.mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        isAssetPackDownloaded = sharedPreferences.getBoolean("isAssetPackDownloaded", false);
        // sharedPreferences now points at this activity's own preference file, which holds the
        // first-launch flag, so the pack flag had to be read from "MyPrefs" before this swap.
        sharedPreferences = this.getPreferences(MODE_PRIVATE);
        sharedEditor = sharedPreferences.edit();

        // Initialize UI elements
        loadinggif = findViewById(R.id.imageViewGif);
        playbutton = findViewById(R.id.playbutton);
        nointernetimage = findViewById(R.id.nointernetimage);
        iconsplash = findViewById(R.id.iconsplash);
        app_title = findViewById(R.id.app_title);
        downloadpopup = findViewById(R.id.downloadpopup);
        progressBar = findViewById(R.id.progressBar);
        tvPercentage = findViewById(R.id.tvPercentage);
        tryagainbtn = findViewById(R.id.tryagainbtn);
        bg = findViewById(R.id.splashx);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvPercentage.getLayoutParams();
        int marginTopInPixels = (int) getResources().getDimension(com.intuit.sdp.R.dimen._24sdp);
        // Pulls the percentage label 24sdp above the spot its layout rules give it.
        layoutParams.topMargin = -marginTopInPixels; // Set top margin to -24sdp
        tvPercentage.setLayoutParams(layoutParams);

        // Load GIF for loading animation
        Glide.with(this).asGif().load(R.drawable.loading_gif).into(loadinggif);

        // Initialize Mobile Ads SDK
        Log.d(TAG, "Google Mobile Ads SDK Version: " + MobileAds.getVersion());
        // The completion callback is empty, and the ad loads below are issued without waiting for
        // initialization.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Check if it's the first time and load interstitial ad
        isitfirsttime = isItFirestTime();
        Log.d(TAG, "Splash bool is " + isitfirsttime);
        // No interstitial is loaded on the first launch; there, the banner's onAdLoaded reveals
        // play instead.
        if (!isitfirsttime) {
            InterstitialAd.loadInterstitialAd(getString(R.string.CountryInterstitialID), SplashScreenActivity.this);
        }

        Log.d(TAG, "Splash bool 1 ");
        // Initialize and load banner ad
        bannerContainerView = findViewById(R.id.adViewContainer);
        adView = new AdView(this);
        bannerContainerView.addView(adView);
        ViewTreeObserver viewTreeObserver = bannerContainerView.getViewTreeObserver();
        // getAdSize needs the container's measured width, which only exists after layout, so the
        // banner load waits for the first layout pass.
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!initialLayoutComplete) {
                    Log.d(TAG, "Splash bool 2");
                    initialLayoutComplete = true;
                    loadBanner();
                }
            }
        });

        // Start animation and native ad load
        Animation animation = AnimationUtils.loadAnimation(SplashScreenActivity.this, R.anim.scale_animation2);
        tryagainbtn.startAnimation(animation);
        CountrySelectionActivity.countrySelectionnativeadload(SplashScreenActivity.this, getString(R.string.CountryNativeID));

        // Handle no internet scenario
        if (!Utils.isNetworkAvailable(SplashScreenActivity.this) && !isAssetPackDownloaded) {
            showNoInternet();
        }

        // Set up play button click listener
        playbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This network check applies even when the pack is already stored.
                if (!Utils.isNetworkAvailable(getApplicationContext())) {
                    showNoInternet();
                } else {
                    isPlayButtonTapped = true;
                    playbutton.clearAnimation();
                    playbutton.setVisibility(View.GONE);
                    // Without the pack, the tap only opens the download panel; the COMPLETED
                    // branch of registerListener sees isPlayButtonTapped and moves on when the
                    // download ends.
                    if (!isAssetPackDownloaded) {
                        bg.setBackground(ContextCompat.getDrawable(activity_splash, R.drawable.splash_screen_bg2));
                        downloadpopup.setVisibility(View.VISIBLE);
                        iconsplash.setVisibility(View.GONE);
                        playbutton.clearAnimation();
                        playbutton.setVisibility(View.GONE);
                        loadinggif.setVisibility(View.GONE);
                        app_title.setVisibility(View.GONE);
                        showdownload = true;
                    } else {
                        startNextActivity();
                    }
                }
            }
        });

        // Set up try again button click listener
        tryagainbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restores the splash views with play visible at once, then starts the pack fetch
                // again.
                nointernetimage.setVisibility(View.GONE);
                iconsplash.setVisibility(View.VISIBLE);
                playbutton.setVisibility(View.VISIBLE);
                loadinggif.setVisibility(View.GONE);
                app_title.setVisibility(View.VISIBLE);
                downloadAssetPack();
            }
        });

        // Assigned before the first downloadAssetPack call, which dereferences it; the try again
        // handler set above can only fire later.
        assetPackManager = AssetPackManagerFactory.getInstance(this);
        downloadAssetPack();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Releases the banner owned by this activity.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    private void loadBanner() {
        Log.d(TAG, "Splash loadBanner");
        adView.setAdUnitId(getString(R.string.SplashBannerID));
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d(TAG, "Splash Banner Loaded");
                // On later launches this callback leaves the views alone; play is revealed by the
                // interstitial's load callback or by download progress.
                if (isitfirsttime) {
                    loadinggif.setVisibility(View.GONE);
                    if (!isPlayButtonTapped) {
                        playbutton.setVisibility(View.VISIBLE);
                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale_animation2);
                        playbutton.startAnimation(animation);
                    }
                }
            }
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failed banner leaves play hidden here; on the first launch it can still appear
                // through the download progress branch or the try again button.
                Log.d(TAG, "Splash Banner Failed");
            }
        });
        adView.loadAd(adRequest);
    }

    /**
     * Converts the container width from pixels to dp for an anchored adaptive banner, using the
     * screen width when the container is not yet measured; for example, 1080 px at density 2.75
     * gives 392 dp after truncation.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = bannerContainerView.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    public void startNextActivity() {
        if (!startactivity) {
            startactivity = true;
            Intent intent = new Intent(this, CountrySelectionActivity.class);
            startActivity(intent);
            // finish removes the splash from the back stack, so pressing back on the next screen
            // does not return here.
            finish();
        }
    }

    /**
     * Returns true only the first time it runs for this activity's preference file: the missing
     * key reads as true, then false is written, so every later call returns false.
     */
    private static boolean isItFirestTime() {
        if (sharedPreferences.getBoolean("firstTimesplashbyarlo", true)) {
            sharedEditor.putBoolean("firstTimesplashbyarlo", false);
            sharedEditor.commit();
            sharedEditor.apply();
            getSeconTime = true;
            System.out.println("Arlo1isItFirestTime");
            return true;
        }
        return false;
    }

    /**
     * Reads View's SYSTEM_UI_FLAG constants by reflection and passes their OR to
     * setSystemUiVisibility on the decor view for sticky immersive full screen; a
     * NullPointerException is caught and logged.
     */
    protected void hideVirtualButton() {
        try {
            int flags = (Integer) Cocos2dxReflectionHelper.getConstantValue(View.class, "SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION");
            int SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN = (Integer) Cocos2dxReflectionHelper.getConstantValue(View.class, "SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN");
            int SYSTEM_UI_FLAG_HIDE_NAVIGATION = (Integer) Cocos2dxReflectionHelper.getConstantValue(View.class, "SYSTEM_UI_FLAG_HIDE_NAVIGATION");
            int SYSTEM_UI_FLAG_FULLSCREEN = (Integer) Cocos2dxReflectionHelper.getConstantValue(View.class, "SYSTEM_UI_FLAG_FULLSCREEN");
            int SYSTEM_UI_FLAG_IMMERSIVE_STICKY = (Integer) Cocos2dxReflectionHelper.getConstantValue(View.class, "SYSTEM_UI_FLAG_IMMERSIVE_STICKY");
            int SYSTEM_UI_FLAG_LAYOUT_STABLE = (Integer) Cocos2dxReflectionHelper.getConstantValue(View.class, "SYSTEM_UI_FLAG_LAYOUT_STABLE");
            flags = SYSTEM_UI_FLAG_LAYOUT_STABLE | flags | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | SYSTEM_UI_FLAG_HIDE_NAVIGATION | SYSTEM_UI_FLAG_FULLSCREEN | SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            Cocos2dxReflectionHelper.invokeInstanceMethod(getWindow().getDecorView(), "setSystemUiVisibility", new Class[]{Integer.TYPE}, new Object[]{flags});
        } catch (NullPointerException e) {
            Log.e("Arlo", "hideVirtualButton", e);
        }
    }

    /**
     * A successful task means the download request was accepted, not that it finished; progress
     * and the end arrive through the listener that registerListener adds. Each successful fetch
     * registers another listener, which removes itself on COMPLETED or FAILED.
     */
    private void downloadAssetPack() {
        List<String> assetPackNames = new ArrayList<>();
        assetPackNames.add(ASSET_PACK_NAME);
        assetPackManager.fetch(assetPackNames)
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        Log.i(TAG, "Asset pack download started.");
                        AppActivity.FirebaseEvent("Asset_Common_Downloading");
                        registerListener();
                    } else {
                        // A fetch that cannot start hides the download panel and shows the
                        // no-internet panel, whose try again button calls this method again.
                        Log.e(TAG, "Failed to start asset pack download: " + task.getException());
                        downloadpopup.setVisibility(View.GONE);
                        showNoInternet();
                    }
                });
    }

    private void registerListener() {
        assetPackManager.registerListener(new AssetPackStateUpdateListener() {
            @Override
            public void onStateUpdate(AssetPackState assetPackState) {
                // Statuses without a case pass through the switch with no effect.
                switch (assetPackState.status()) {
                    case AssetPackStatus.COMPLETED:
                        Log.i(TAG, "Asset pack download completed.");
                        assetPackManager.unregisterListener(this);
                        // Both the field and the stored flag are set, so a later tap in this
                        // session and later launches go straight to startNextActivity.
                        isAssetPackDownloaded = true;
                        downloadpopup.setVisibility(View.GONE);
                        SharedPreferences pref = getSharedPreferences("MyPrefs", MODE_PRIVATE);
                        SharedPreferences.Editor editor = pref.edit();
                        editor.putBoolean("isAssetPackDownloaded", true);
                        editor.apply();
                        AppActivity.FirebaseEvent("Asset_Common_Download_Complete");
                        // If the player has not tapped yet, nothing moves on here; the next tap
                        // made with a connection sees isAssetPackDownloaded and calls
                        // startNextActivity.
                        if (isPlayButtonTapped) {
                            startNextActivity();
                        }
                        break;
                    case AssetPackStatus.FAILED:
                        Log.e(TAG, "Asset pack download failed: " + assetPackState.errorCode());
                        assetPackManager.unregisterListener(this);
                        downloadpopup.setVisibility(View.GONE);
                        showNoInternet();
                        break;
                    case AssetPackStatus.DOWNLOADING:
                        // Being offline shows the no-internet panel, but the progress below is
                        // still updated.
                        if (!Utils.isNetworkAvailable(getApplicationContext())) {
                            showNoInternet();
                        } else {
                            // Reveals play only while the splash is still in its loading state
                            // (button hidden, not tapped, GIF showing), which is before any ad has
                            // revealed it; for example, on a first launch whose banner failed.
                            if (playbutton.getVisibility() == View.GONE && !isPlayButtonTapped && loadinggif.getVisibility() == View.VISIBLE) {
                                nointernetimage.setVisibility(View.GONE);
                                iconsplash.setVisibility(View.VISIBLE);
                                playbutton.setVisibility(View.VISIBLE);
                                loadinggif.setVisibility(View.GONE);
                                app_title.setVisibility(View.VISIBLE);
                            }
                        }
                        // Percentage of the pack received: 3,000,000 of 12,000,000 bytes gives
                        // 25.0. The int cast truncates, so 99.9 shows as 99%.
                        double progress = (assetPackState.bytesDownloaded() * 100.0) / assetPackState.totalBytesToDownload();
                        tvPercentage.setText((int) progress + "%");
                        progressBar.setProgress((int) progress);
                        Log.i(TAG, "Downloading: " + String.format("%.2f", progress) + "%");
                        break;
                    case AssetPackStatus.PENDING:
                        Log.i(TAG, "Asset pack is pending.");
                        break;
                    case AssetPackStatus.TRANSFERRING:
                        Log.i(TAG, "Assets are being transferred.");
                        break;
                }
            }
        });
    }

    // The no-internet panel, whose try again button fetches the pack anew
    private void showNoInternet() {
        // Clears the play button's animation before hiding it, as the other hide paths in this
        // class also do.
        nointernetimage.setVisibility(View.VISIBLE);
        iconsplash.setVisibility(View.GONE);
        playbutton.clearAnimation();
        playbutton.setVisibility(View.GONE);
        loadinggif.setVisibility(View.GONE);
        app_title.setVisibility(View.GONE);
    }

    /**
     * Leaving out the super call keeps back presses from closing the splash screen.
     */
    @Override
    public void onBackPressed() {
        // Back button is disabled on the splash screen
    }
}
