/*
 * Checks the splash screen's two start paths. Online, the title, icon and animated image show
 * until a banner AdView is laid out in adViewContainer. Then play appears and the image hides.
 * Offline, a no-internet panel replaces them, and try again restores them. A download that later
 * fails brings the panel back. The assertVisibility and idle helpers are shared with the other
 * splash tests.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.midaren.princessbabyshowerparty.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    @Test
    public void firstOpenShowsSplashThenPlayOnceBannerLoads() {
        // frames of the endless play animation would otherwise push the clock past the pack's 500 ms report
        ShadowChoreographer.setPaused(true);
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // These are checked right after setup, before any posted task has run.
        assertVisibility(splash, View.VISIBLE, R.id.app_title, R.id.iconsplash, R.id.imageViewGif);
        assertVisibility(splash, View.GONE, R.id.playbutton);

        idle(20); // first frame: layout, which starts the banner load
        // Together with the 20 ms above this makes 200 ms, enough for the banner to load and for
        // play to appear.
        idle(180);
        View banner = ((ViewGroup) splash.findViewById(R.id.adViewContainer)).getChildAt(0);
        // A height above zero shows the banner was laid out with a size, not only added to the
        // container.
        assertTrue(banner instanceof AdView && banner.getHeight() > 0);
        assertVisibility(splash, View.VISIBLE, R.id.playbutton, R.id.app_title, R.id.iconsplash);
        assertVisibility(splash, View.GONE, R.id.imageViewGif, R.id.nointernetimage);
        // ShadowLog records Log calls. Only the start of the message is matched, so whatever
        // follows the event name is not checked.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .anyMatch(l -> l.msg.startsWith("logEvent Asset_Common_Downloading ")));
    }

    @Test
    public void offlineShowsNoInternetPanelAndTryAgainBringsSplashBack() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The current network is kept so it can be restored later. With a null active network,
        // both MobileAds.checkLoad and AssetPackManager treat the device as offline.
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        idle(200);
        assertVisibility(splash, View.VISIBLE, R.id.nointernetimage);
        assertVisibility(splash, View.GONE, R.id.playbutton, R.id.iconsplash, R.id.app_title);

        shadowOf(cm).setActiveNetworkInfo(network);
        // The network is restored before the click, so try again can bring the splash views back
        // at once.
        splash.findViewById(R.id.tryagainbtn).performClick();
        assertVisibility(splash, View.GONE, R.id.nointernetimage);
        assertVisibility(splash, View.VISIBLE, R.id.iconsplash, R.id.app_title, R.id.playbutton);

        // try again fetches the pack anew; a download that then fails brings the panel back
        splash.findViewById(R.id.playbutton).performClick();
        // After the 500 ms before the first progress report, the popup is showing.
        idle(500);
        assertVisibility(splash, View.VISIBLE, R.id.downloadpopup);
        // With the network gone, the next 500 ms step reports FAILED, which must hide the popup
        // and show the panel.
        shadowOf(cm).setActiveNetworkInfo(null);
        idle(500);
        assertVisibility(splash, View.GONE, R.id.downloadpopup);
        assertVisibility(splash, View.VISIBLE, R.id.nointernetimage);
    }

    /**
     * Checks each view in turn. A failure message names the view by its resource entry name, such
     * as playbutton.
     */
    static void assertVisibility(Activity activity, int visibility, int... ids) {
        for (int id : ids) {
            assertEquals(activity.getResources().getResourceEntryName(id), visibility,
                    activity.findViewById(id).getVisibility());
        }
    }

    /**
     * Same clock advance as in InterstialHandlerTest. It is static so the other splash tests can
     * import it.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
