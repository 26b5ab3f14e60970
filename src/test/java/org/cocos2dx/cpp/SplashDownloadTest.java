/*
 * Checks the first launch. Tapping play swaps the play button for a download popup whose
 * tvPercentage label grows while the asset pack downloads. CountrySelectionActivity starts only
 * after the download completes, and isAssetPackDownloaded is then true in MyPrefs.
 */
package org.cocos2dx.cpp;

import static org.cocos2dx.cpp.SplashScreenActivityTest.assertVisibility;
import static org.cocos2dx.cpp.SplashScreenActivityTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.midaren.princessbabyshowerparty.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashDownloadTest {

    @Test
    public void playDuringFirstDownloadShowsGrowingPercentThenOpensLanguageScreen() {
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        assertVisibility(splash, View.VISIBLE, R.id.playbutton);
        splash.findViewById(R.id.playbutton).performClick();
        assertVisibility(splash, View.VISIBLE, R.id.downloadpopup);
        assertVisibility(splash, View.GONE, R.id.playbutton);

        // The reads are half a second apart to match AssetPackManager's 500 ms progress steps, so
        // the second read sees more progress while the download is still partial.
        idle(500);
        int first = percent(splash);
        idle(500);
        int second = percent(splash);
        assertTrue(first + "% then " + second + "%", first > 0 && second > first && second < 100);
        // No activity may start before the download completes.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Another 2.5 s covers the remaining steps and the completion report.
        idle(2500);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(CountrySelectionActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getBoolean("isAssetPackDownloaded", false));
    }

    /**
     * Parses the label, so "40%" gives 40. Any text other than digits and one percent sign would
     * make parseInt throw NumberFormatException.
     */
    private static int percent(Activity splash) {
        String text = ((TextView) splash.findViewById(R.id.tvPercentage)).getText().toString();
        return Integer.parseInt(text.replace("%", ""));
    }
}
