/*
 * Drives each ad helper through Robolectric against a running AppActivity: the interstitial, the
 * bottom banner, the icon native ad, the template native ad, and the remote-config interstitial
 * and banner. The helpers are called without an activity argument, so every test builds the game
 * first. The main looper is then advanced after each call, because loads and view changes are
 * posted rather than run inline. Results are read from the views under the activity's content and
 * from the helpers' static state. The last test removes the active network after start-up and
 * checks that no ad view gets added.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.midaren.princessbabyshowerparty.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xhdpi")
public class AdsTest {
    /**
     * The ad unit id given to the loaders; the icon and template tests expect the headline "Test
     * ad: " followed by this id.
     */
    private static final String ID = "ca-app-pub-3940256099942544/1033173712";
    /**
     * A remote config key that the zone classes resolve to an ad unit id; "no_such_key" is one
     * that resolves to none.
     */
    private static final String KEY = "babyshower_1_downloading_Screen";

    /**
     * Builds the activity through create, start and resume, then idles so work posted during
     * start-up has run before any ad call.
     */
    private static AppActivity game() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        idle();
        return activity;
    }

    /**
     * Runs every main-looper task due within 200 ms of simulated time.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    @Test
    public void interstitialLoadsAndShows() {
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        AppActivity activity = game();
        InterstitialAd.loadInterstitialAd(ID, activity);
        idle();
        // getAdstring holds the text of the latest ad callback, so after show it reads the
        // dismissal message rather than "onAdLoaded".
        assertEquals("onAdLoaded", InterstitialAd.getAdstring());
        InterstitialAd.showInterstitialAd(activity);
        idle();
        assertTrue(InterstitialAd.fulladshown);
        assertEquals("Ad dismissed fullscreen content.", InterstitialAd.getAdstring());
    }

    @Test
    public void bannerShowsHidesAndReloads() {
        AppActivity activity = game();
        FrameLayout container = activity.findViewById(R.id.ad_view_container);
        BannerAd.showBannerAd();
        idle();
        View banner = container.getChildAt(0);
        assertTrue(banner instanceof AdView);
        // BannerAd reports 50 at xhdpi, while the in-game banner below reports Math.round(50 *
        // 2.0) = 100, so this value is not scaled by density.
        assertEquals(50, BannerAd.getBannerHeight());
        BannerAd.hideBannerAd();
        idle();
        // Hiding removes the AdView from the container rather than only making it invisible.
        assertEquals(0, container.getChildCount());
        BannerAd.showBannerAd();
        idle();
        // Showing again after a hide puts a new AdView in place instead of reattaching the old
        // one.
        assertNotSame(banner, container.getChildAt(0));
        assertTrue(container.getChildAt(0) instanceof AdView);
        // These lifecycle calls are only run to check that they do not throw after a show.
        BannerAd.onPauseAd();
        BannerAd.onResumeAd();
        BannerAd.onDestroyAd();
    }

    @Test
    public void iconAdShowsAtPositionAndHides() {
        AppActivity activity = game();
        IconAdNative.loadIconAdWithId(ID);
        idle();
        assertTrue(IconAdNative.isiconAdLoaded());
        // The ad lands at left 30 and top 40 in pixels. Its size comes from the layout's 100 by
        // 110 dp, which is 200 by 220 pixels at xhdpi density 2.
        IconAdNative.showIconAds(30, 40, 7, 7);
        idle();
        ViewGroup content = activity.findViewById(android.R.id.content);
        View ad = activity.findViewById(R.id.uadview);
        // The placeholder is attached directly to the content view, so the ad floats over the
        // game.
        assertSame(content, AppActivity.getIconAdPlaceholder().getParent());
        float dp = activity.getResources().getDisplayMetrics().density;
        assertEquals(30, ad.getLeft());
        assertEquals(40, ad.getTop());
        assertEquals(Math.round(100 * dp), ad.getWidth());
        assertEquals(Math.round(110 * dp), ad.getHeight());
        assertEquals("Test ad: " + ID, ((TextView) ad.findViewById(R.id.ad_headline)).getText().toString());
        assertNotNull(((ImageView) ad.findViewById(R.id.ad_app_icon)).getDrawable());
        IconAdNative.hideIconAds();
        idle();
        // Hiding detaches the placeholder itself, so the ad view can no longer be found from the
        // activity.
        assertNull(AppActivity.getIconAdPlaceholder().getParent());
        assertNull(activity.findViewById(R.id.uadview));
    }

    @Test
    public void templateNativeAdShowsOverGameAndHides() {
        AppActivity activity = game();
        GameADzoneNative.loadNativeAds(ID);
        idle();
        GameADzoneNative.showNativeAds();
        idle();
        ViewGroup template = activity.findViewById(R.id.my_template);
        assertEquals("Test ad: " + ID, ((TextView) template.getChildAt(0)).getText().toString());
        // The second show has to cope with a template that is already on screen; afterwards one
        // hide must leave no template behind.
        GameADzoneNative.loadNativeAds(ID); // a new ad arrives while the first one shows
        idle();
        GameADzoneNative.showNativeAds();
        idle();
        GameADzoneNative.hideNativeAds();
        idle();
        assertNull(activity.findViewById(R.id.my_template));
    }

    @Test
    public void gameAdZoneInterstitialLoadsWithRemoteConfigIdAndShows() {
        game();
        GameAdZoneInterstital unknown = new GameAdZoneInterstital(true, "no_such_key");
        idle();
        // A key with no id in remote config leaves the ad unloaded.
        assertFalse(unknown.isLoadinterstitialAd());
        GameAdZoneInterstital ad = new GameAdZoneInterstital(true, KEY);
        idle();
        assertTrue(ad.isLoadinterstitialAd());
        ad.showInterstitial();
        idle();
        // Showing consumes the ad, so the loaded flag is cleared until a new load.
        assertFalse(ad.isLoadinterstitialAd());
    }

    @Test
    public void gameAdZoneBannerShowsAtTopAndHides() {
        AppActivity activity = game();
        GameAdZoneBannerInGame banner = new GameAdZoneBannerInGame(KEY);
        idle();
        banner.showbanner();
        idle();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The view added last is the topmost child of content, which is where this banner's frame
        // goes.
        View top = content.getChildAt(content.getChildCount() - 1);
        assertTrue(((ViewGroup) top).getChildAt(0) instanceof AdView);
        // A top of 0 means the frame is pinned to the top edge of the content.
        assertEquals(0, top.getTop());
        assertEquals(Math.round(50 * activity.getResources().getDisplayMetrics().density), banner.getBannerHeight());
        banner.hidebanner();
        idle();
        assertNull(top.getParent());
    }

    @Test
    public void offlineNothingLoadsOrShows() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        AppActivity activity = game();
        // The network is removed only after start-up, so anything that loaded during launch is
        // already in place.
        shadowOf(cm).setActiveNetworkInfo(null);
        ViewGroup content = activity.findViewById(android.R.id.content);
        int children = content.getChildCount();
        // Empties the bottom container first, so the count of 0 below reflects the offline show
        // and not an earlier banner.
        BannerAd.hideBannerAd();
        GameAdZoneBannerInGame banner = new GameAdZoneBannerInGame(KEY);
        idle();
        BannerAd.showBannerAd();
        banner.showbanner();
        idle();
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.ad_view_container)).getChildCount());
        // The in-game banner added no frame to content while offline.
        assertEquals(children, content.getChildCount());
    }
}
