/*
 * Activity that installs one on-demand module through the Play split-install API while showing a
 * progress bar and a banner ad. The module name comes from assetPackName at the static levelNo.
 * downloadAssetPack opens a session and registers listener. The listener maps session states to
 * the screen: download progress fills 0–75% of the bar, and after installation the bar steps up in
 * 5% ticks until it passes 94, when the activity finishes. A failure, from either the install task
 * or the session, swaps the progress popup for an error popup whose retry button calls
 * downloadAssetPack again, and static methods let other code read the outcome.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.IntentSender;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gameadzone.GameAdZoneBanner;
import com.gameadzone.GameAdzoneListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.play.core.splitinstall.SplitInstallException;
import com.google.android.play.core.splitinstall.SplitInstallManager;
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory;
import com.google.android.play.core.splitinstall.SplitInstallRequest;
import com.google.android.play.core.splitinstall.SplitInstallSessionState;
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener;
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus;
import com.midaren.princessbabyshowerparty.R;

import java.io.IOException;
import java.util.Collections;
import java.util.Set;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxReflectionHelper;

public class Cocos2dxDownloadActivity extends Activity {
    /**
     * Module names indexed by levelNo. The chosen name is the split module requested and also,
     * with .png appended, the asset file that checkimage probes.
     */
    public static String[] assetPackName = {"common", "bathview", "checkupview", "dressupview", "deliveryview", "careanddressup", "babybathview", "sleepview", "Babydressup", "foodview", "photoview", "eatingview", "cleananddecoview", "cardinvitationview", "cakeview", "cleaningview", "messageview"};

    private ProgressBar progressBar;
    /**
     * Last value written to the percentage text during the post-install ticks.
     */
    private static int progress;
    /**
     * Read by DownloadCounter, which skips its stall check while this is true. The retry button
     * sets it true for its 3-second wait and false just before downloading again.
     */
    private static Boolean isCounterPaused = true;
    private static long downloadedBytes = 0;
    /**
     * DownloadCounter compares these two on each tick; equal values mean no bytes arrived in the
     * last 3 seconds.
     */
    private static long prevdownloadedBytes = 0;
    private TextView percentage;
    public static int levelNo = 0;
    /**
     * Megabyte figures placed into the storage and memory error messages.
     */
    private int storageToFreeMb = 0, memoryToFreeMb = 0;
    /**
     * Keeps downloadAssetPack from opening a second session while one is live. It is cleared on
     * every failure path and on INSTALLED, so a retry can start a new session.
     */
    private boolean isrunning = false;
    private RelativeLayout downloadpopuplayout,nointernetlayout;
    private TextView errortext;
    private ImageView nointernetpopup_image,tryagainbtn,tryagaingif;
    /**
     * Kept so that StopCounter can remove this runnable from the same handler it was posted to.
     */
    private Runnable counterRunnable;
    private Handler handler;
    /**
     * The current instance. It is the context for the loading GIF and the activity that hosts the
     * install confirmation dialog.
     */
    private static Activity cocos2dxDownloadactivity;
    /**
     * Set when the module is installed; reset in onCreate and by changebool.
     */
    private static boolean isdownloaded = false;
    private static String TAG = "Mokshcocos2dxdownload";
    private static int adplacementrequestno = 1;

    public interface RectangleAdListener {
        void onFailtoload();
    }


    /**
     * Request code passed with the confirmation dialog so its result can be told apart from other
     * results.
     */
    private static final int CONFIRMATION_REQUEST_CODE = 1;

    /**
     * Created anew each time downloadAssetPack starts a session.
     */
    private SplitInstallManager splitmanager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cocos2dx_download);
        hideVirtualButton();
        // Stored before downloadAssetPack runs, because the listener and the retry button reach
        // the activity through this static.
        cocos2dxDownloadactivity = this;
        isdownloaded = false;
        nointernetlayout = findViewById(R.id.nointernetlayout);
        nointernetpopup_image = findViewById(R.id.nointernetpopup_image);
        tryagainbtn = findViewById(R.id.tryagainbtn);
        tryagaingif = findViewById(R.id.tryagaingif);
        downloadpopuplayout = findViewById(R.id.downloadpopuplayout);
        errortext = findViewById(R.id.errortext);

        progressBar = findViewById(R.id.progressBar);
        percentage = findViewById(R.id.tvPercentage);

        // Retry shows a loading GIF for 3 seconds and then restarts the install for the same
        // levelNo. The counter is paused during the wait so the idle gap is not reported as a lost
        // connection.
        tryagainbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isCounterPaused = true;
                tryagainbtn.setVisibility(View.GONE);
                tryagaingif.setVisibility(View.VISIBLE);
                Glide.with(cocos2dxDownloadactivity).asGif().load(R.drawable.loading_gif).into(tryagaingif);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tryagaingif.setVisibility(View.GONE);
                        isCounterPaused = false;
                        downloadAssetPack(assetPackName[levelNo]);
                    }
                }, 3000);
            }
        });

        // Starts the install at once; the ad setup below runs whatever the install does.
        downloadAssetPack(assetPackName[levelNo]);

        // The banner unit id is read from remote config under a fixed key.
        String Adid = AppActivity.mFirebaseRemoteConfig.getString("babyshower_1_downloading_Screen");
        // The banner object is static on AppActivity and built only once. Later visits reuse it
        // and just move the shared container into this screen.
        if (AppActivity.gameAdzonedownloadBanner == null) {
            AppActivity.gameAdzonedownloadBanner = new GameAdZoneBanner(Adid, Cocos2dxDownloadActivity.this, new GameAdzoneListener.LoadAdListener() {
                @Override
                public void onAdLoaded() {
                    if (AppActivity.gameAdzonedownloadBanner != null) {
                        if (AppActivity.cocos2dxactivityad != null) {
                            // A view can have only one parent, so the shared container is detached
                            // from where it was shown before. Its children are cleared so the new
                            // banner view is the only one inside it.
                            if (AppActivity.cocos2dxactivityad.getParent() != null) {
                                ((ViewGroup) (AppActivity.cocos2dxactivityad.getParent())).removeView(AppActivity.cocos2dxactivityad);
                            }
                            AppActivity.cocos2dxactivityad.removeAllViews();
                        }
                        FrameLayout adkaframe = findViewById(R.id.adViewContainer);
                        adkaframe.addView(AppActivity.cocos2dxactivityad);
                        // showbanner returns the banner view, which goes inside the shared
                        // container; all of its show callbacks are empty.
                        AppActivity.cocos2dxactivityad.addView(AppActivity.gameAdzonedownloadBanner.showbanner(new GameAdzoneListener.ShowAdListener() {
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
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                }
            });
        } else {
            // On the reuse path the container keeps whatever banner view it already holds and is
            // moved into this screen's frame without being cleared.
            if (AppActivity.cocos2dxactivityad != null) {
                if (AppActivity.cocos2dxactivityad.getParent() != null) {
                    ((ViewGroup) (AppActivity.cocos2dxactivityad.getParent())).removeView(AppActivity.cocos2dxactivityad);
                }
            }
            FrameLayout adkaframe = findViewById(R.id.adViewContainer);
            adkaframe.addView(AppActivity.cocos2dxactivityad);
        }
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so the back key does nothing; the screen closes itself through
        // finish() in the INSTALLED branch.
        return;
    }

    private void showad() {
    }


    private void downloadAssetPack(String name) {
        // Showing the progress popup first hides any error popup on a retry, even when a session
        // is already running and nothing new starts.
        Download();
        if (!isrunning){
            splitmanager = SplitInstallManagerFactory.create(getApplicationContext());
            splitmanager.registerListener(listener);
            isrunning = true;
            SplitInstallRequest.Builder requestBuilder = SplitInstallRequest.newBuilder();
            // Only a missing module is added. If the module is already present, the request is
            // empty and the success handler below reports INSTALLED itself; a later visit to the
            // same level then goes straight to the post-install ticks.
            Set<String> installedModules = splitmanager.getInstalledModules();
            if (!installedModules.contains(name)){
                requestBuilder.addModule(name);
            }
            SplitInstallRequest request = requestBuilder.build();

            // The success value i is the session id, and it is reused for the synthesized state.
            splitmanager.startInstall(request).addOnSuccessListener(i -> {
                Download();
                if (installedModules.contains(name)) {
                    // nothing to install, so no state update follows: finish as an install does
                    listener.onStateUpdate(SplitInstallSessionState.create(i, SplitInstallSessionStatus.INSTALLED, 0, 0, 0, Collections.singletonList(name), Collections.emptyList()));
                }
            }).addOnFailureListener(exception -> {
                // Releasing the listener and the flag here lets the retry button open a new
                // session.
                isrunning = false;
                splitmanager.unregisterListener(listener);
                // Library errors are sorted by the codes in the table below. A network error (-6)
                // shows the connection popup, insufficient storage (-10) shows the space popup,
                // and the other listed codes show the generic popup. A code not among the cases
                // leaves the screen unchanged, and any exception of another type is treated as no
                // internet.
                if (exception instanceof SplitInstallException) {
            /*
            ERROR_CODE   ERROR_NAME
            -1            ACTIVE_SESSIONS_LIMIT_EXCEEDED
            -2            MODULE_UNAVAILABLE
            -3            INVALID_REQUEST
            -4            SESSION_NOT_FOUND
            -5            API_NOT_AVAILABLE
            -6            NETWORK_ERROR
            -7            ACCESS_DENIED
            -8            INCOMPATIBLE_WITH_EXISTING_SESSION
            -9            SERVICE_DIED
            -10            INSUFFICIENT_STORAGE
            -11            SPLITCOMPAT_VERIFICATION_ERROR
            -12            SPLITCOMPAT_EMULATION_ERROR
            -13            SPLITCOMPAT_COPY_ERROR
            -14            PLAY_STORE_NOT_FOUND
            -15            APP_NOT_OWNED
            -100

            */
                    switch (((SplitInstallException) exception).getErrorCode()) {
                        case -11:
                        case -4:
                        case -3:
                        case -2:
                        case -1:
                        case -5:
                        case -14:
                        case -9:
                        case -13:
                        case -8:
                        case -12:
                        case -7:
                        case -15:
                        case -100:
                            UnknownError();
                            break;
                        case -6:
                            NoInternet();
                            break;
                        case -10:
                            NoSpaceLeft();
                            break;
                    }
                } else {
                    NoInternet();
                }
            });
        }
    }// END OF DOWNLOAD FUNCTION

    /**
     * One listener is shared by every session started here, and each terminal state unregisters
     * it.
     */
    private SplitInstallStateUpdatedListener listener = state -> {
        switch (state.status()) {
            case SplitInstallSessionStatus.DOWNLOADING:
                // Calling Download() on each update brings the progress popup back if an error
                // popup was shown earlier.
                Download();
                isrunning = true;
                // Download covers the first 75% of the bar
                int downloadProgress = (int) ((float) state.bytesDownloaded() * 100.0 / (float) state.totalBytesToDownload()) * 75 / 100;
                percentage.setText(downloadProgress + "%");
                progressBar.setProgress(downloadProgress);
                break;
            case SplitInstallSessionStatus.REQUIRES_USER_CONFIRMATION:
                try {
                    // The session waits until the user answers this dialog. If the intent can't be
                    // sent, the attempt ends as FAILED does.
                    splitmanager.startConfirmationDialogForResult(state, cocos2dxDownloadactivity, CONFIRMATION_REQUEST_CODE);
                } catch (IntentSender.SendIntentException e) {
                    UnknownError();
                    splitmanager.unregisterListener(this.listener);
                    isrunning = false;
                }
                break;
            case SplitInstallSessionStatus.FAILED:
                UnknownError();
                splitmanager.unregisterListener(this.listener);
                isrunning = false;
                break;
            case SplitInstallSessionStatus.INSTALLED:
                // Installation moves the bar to 75, where the download's share ends.
                percentage.setText("75%");
                progressBar.setProgress(75);
                if (Cocos2dxHelper.sAssetManager != null){
                    Cocos2dxHelper.sAssetManager = null;
                }
                // The engine's static asset manager is replaced with one obtained from the
                // application context after the module was added.
                Cocos2dxHelper.sAssetManager = getApplicationContext().getAssets();
                splitmanager.unregisterListener(this.listener);
                isrunning = false;
                // isdownloaded is raised before the ticks, so code that polls it sees success
                // while the bar is still filling.
                isdownloaded = true;
                Handler handlerdownload = new Handler(Looper.getMainLooper());
                // Each tick adds 5. The bar shows 80 after 1 second, then 85, 90 and 95, each a
                // quarter of AdPlacementConfigController.downloadScreenAdTime apart. At 95 it
                // passes the 94 threshold and the activity finishes.
                handlerdownload.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progress = progressBar.getProgress() + 5;
                        percentage.setText(progress + "%");
                        progressBar.setProgress(progressBar.getProgress() + 5);
                        if (progressBar.getProgress() >= 94) {
                            handlerdownload.removeCallbacks(this);
                            finish();
                        } else {
                            handlerdownload.postDelayed(this, AdPlacementConfigController.downloadScreenAdTime / 4);
                        }
                    }
                }, 1000);
                break;
        }
    };

    /**
     * Shows the progress popup and hides the error popup. It is called at each download step, so a
     * later update overrides an error shown earlier.
     */
    public void Download(){
        nointernetlayout.setVisibility(View.GONE);
        downloadpopuplayout.setVisibility(View.VISIBLE);
    }

    /**
     * The error methods differ only in their message. Each one switches to the error popup and
     * shows the retry button in place of the loading GIF.
     */
    public void NoInternet() {
        errortext.setText("No Internet Available\nPlease check your connection.");
        nointernetpopup_image.setImageResource(R.drawable.download_screen_error_popup);
        nointernetlayout.setVisibility(View.VISIBLE);
        tryagainbtn.setVisibility(View.VISIBLE);
        tryagaingif.setVisibility(View.GONE);
        downloadpopuplayout.setVisibility(View.GONE);
    }
    public void UnknownError() {
        errortext.setText("Unknown Error Occurred.");
        nointernetpopup_image.setImageResource(R.drawable.download_screen_error_popup);
        nointernetlayout.setVisibility(View.VISIBLE);
        tryagainbtn.setVisibility(View.VISIBLE);
        tryagaingif.setVisibility(View.GONE);
        downloadpopuplayout.setVisibility(View.GONE);
    }
    public void NoSpaceLeft() {
        errortext.setText("No Space Left On Device\nYou Need To Free Up "+storageToFreeMb+" MB");
        nointernetpopup_image.setImageResource(R.drawable.download_screen_error_popup);
        nointernetlayout.setVisibility(View.VISIBLE);
        tryagainbtn.setVisibility(View.VISIBLE);
        tryagaingif.setVisibility(View.GONE);
        downloadpopuplayout.setVisibility(View.GONE);
    }
    public void NoMemoryLeft() {
        errortext.setText("No Memory Left On Device\nYou Need To Free Up "+memoryToFreeMb+" MB");
        nointernetpopup_image.setImageResource(R.drawable.download_screen_error_popup);
        nointernetlayout.setVisibility(View.VISIBLE);
        tryagainbtn.setVisibility(View.VISIBLE);
        tryagaingif.setVisibility(View.GONE);
        downloadpopuplayout.setVisibility(View.GONE);
    }

    /**
     * Every 3 seconds while not paused, a byte count equal to the previous tick's is taken as a
     * stalled connection, and the no-internet popup is shown. The loop reschedules itself until
     * StopCounter removes it. Calling this twice replaces counterRunnable, so StopCounter then
     * removes only the newer loop.
     */
    public void DownloadCounter() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }

        counterRunnable = new Runnable() {
            @Override
            public void run() {
                if (!isCounterPaused) {
                    if (downloadedBytes == prevdownloadedBytes) {
                        NoInternet();
                    }
                    prevdownloadedBytes = downloadedBytes;
                }
                handler.postDelayed(this, 3000); // Schedule next run after 3 seconds
            }
        };

        handler.post(counterRunnable); // Start the timer
    }

    public void StopCounter() {
        // Does nothing when no counter has been started.
        if (handler != null && counterRunnable != null) {
            handler.removeCallbacks(counterRunnable);
            counterRunnable = null; // Clear the callback
        }
    }

    /**
     * Reads the immersive-sticky, fullscreen and hide-navigation flag constants from View by
     * reflection, ORs them into one value and applies it to the decor view. A
     * NullPointerException, such as one from unboxing a null constant, is logged instead of
     * crashing.
     */
    protected void hideVirtualButton() {

        try {

            Object[] parameters = new Object[1];
            int immersiveStickyValue = Cocos2dxReflectionHelper.<Integer>getConstantValue(View.class, "SYSTEM_UI_FLAG_IMMERSIVE_STICKY");
            int layoutStableValue = Cocos2dxReflectionHelper.<Integer>getConstantValue(View.class, "SYSTEM_UI_FLAG_LAYOUT_STABLE");
            int layoutHideNavigationValue = Cocos2dxReflectionHelper.<Integer>getConstantValue(View.class, "SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION");
            int layoutFullscreenValue = Cocos2dxReflectionHelper.<Integer>getConstantValue(View.class, "SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN");
            int hideNavigationValue = Cocos2dxReflectionHelper.<Integer>getConstantValue(View.class, "SYSTEM_UI_FLAG_HIDE_NAVIGATION");
            int fullscreenValue = Cocos2dxReflectionHelper.<Integer>getConstantValue(View.class, "SYSTEM_UI_FLAG_FULLSCREEN");
            parameters[0] = layoutStableValue | layoutHideNavigationValue | layoutFullscreenValue | hideNavigationValue | fullscreenValue | immersiveStickyValue;
            Cocos2dxReflectionHelper.invokeInstanceMethod(getWindow().getDecorView(), "setSystemUiVisibility", new Class[] { Integer.TYPE }, parameters);

        } catch (NullPointerException e) {
            // Prevent crash
            Log.e("Moksh", "hideVirtualButton", e);
        }
    }


    /**
     * Reports whether the module has been installed since the last onCreate or changebool.
     */
    public static boolean isdownloadedcheckingboolfunction() {
        return isdownloaded;
    }

    public static void changebool() {
        isdownloaded = false;
    }

    /**
     * Probes for a file named after the current pack by opening it through the engine's asset
     * manager and closing it at once; for example, levelNo 1 gives bathview.png. An IOException,
     * as for a missing file, yields false.
     */
    public static boolean checkimage() {
        AssetManager assetManager;
        String name = (assetPackName[levelNo]) + ".png";
        assetManager = Cocos2dxHelper.sAssetManager;
        try {
            assetManager.open(name).close();
            Log.e("SSSS", "YESSSSS");
            return true;
        } catch (IOException e) {
            Log.e("SSSS", "NOOOOO");
            return false;
        }
    }


}
