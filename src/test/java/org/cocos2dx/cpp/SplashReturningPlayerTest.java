/*
 * Checks a later launch. With the first-time flag cleared and the pack marked downloaded, play
 * shows once the interstitial has loaded. Tapping it opens CountrySelectionActivity directly,
 * without the download popup. A second splash activity, created in the same test and so in the
 * same process with the same static state, must behave the same way.
 */
package org.cocos2dx.cpp;

import static org.cocos2dx.cpp.SplashScreenActivityTest.assertVisibility;
import static org.cocos2dx.cpp.SplashScreenActivityTest.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.midaren.princessbabyshowerparty.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashReturningPlayerTest {

    @Test
    public void laterOpenShowsPlayOnInterstitialAndGoesStraightToLanguageScreen() {
        Context app = RuntimeEnvironment.getApplication();
        // Activity.getPreferences(): named after getLocalClassName(), the full name as the package differs
        app.getSharedPreferences(SplashScreenActivity.class.getName(), Context.MODE_PRIVATE).edit()
                .putBoolean("firstTimesplashbyarlo", false).commit();
        // Marking the pack downloaded is what lets play skip the download popup.
        app.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit()
                .putBoolean("isAssetPackDownloaded", true).commit();

        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        idle(200);
        // With no import, InterstitialAd here is the class in org.cocos2dx.cpp, not the Google
        // one. After 200 ms its static adstring must record onAdLoaded.
        assertEquals("onAdLoaded", InterstitialAd.adstring);
        assertVisibility(splash, View.VISIBLE, R.id.playbutton);

        splash.findViewById(R.id.playbutton).performClick();
        // Reading the intent straight after the click, with no idling, requires the start to
        // happen synchronously inside the click handler.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(CountrySelectionActivity.class.getName(), next.getComponent().getClassName());
        assertVisibility(splash, View.GONE, R.id.downloadpopup);

        // opened again from the launcher while the process lives on
        Activity again = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // The new activity sees whatever static state the first launch left behind, and it must
        // still show play and open the language screen.
        idle(200);
        assertVisibility(again, View.VISIBLE, R.id.playbutton);
        again.findViewById(R.id.playbutton).performClick();
        assertEquals(CountrySelectionActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
