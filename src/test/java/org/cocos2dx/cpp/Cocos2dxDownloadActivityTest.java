/*
 * Opens the level download screen from a running game and follows it on simulated time. The screen
 * shows the shared download banner, steps the progress bar and percentage text, and installs the
 * level's feature module. It then closes once the bar reaches 95. The static downloaded flag tells
 * whether the install finished, and changebool resets it for the next open. Opening the same level
 * again after the install fills the bar and closes without downloading.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory;
import com.midaren.princessbabyshowerparty.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Cocos2dxDownloadActivityTest {

    /**
     * Static so the offline test can reuse it.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // The game is up, then it opens the download screen for the level.
    static Activity openDownloadScreen(int level) {
        // The game must exist first, because startDownloadActivity is static and starts the screen
        // from it.
        AppActivity game = Robolectric.buildActivity(AppActivity.class).setup().get();
        idle(100);
        AppActivity.startDownloadActivity(level);
        // Builds the download screen from the intent the game just started, so it receives the
        // level the game passed.
        return Robolectric.buildActivity(Cocos2dxDownloadActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
    }

    @Test
    public void installsTheLevelModuleWithProgressShowsTheBannerThenCloses() {
        Activity screen = openDownloadScreen(3);
        TextView percentage = screen.findViewById(R.id.tvPercentage);
        ProgressBar bar = screen.findViewById(R.id.progressBar);
        List<String> shown = new ArrayList<>();
        // Records every percentage text in order, including repeats of the same value.
        percentage.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            public void afterTextChanged(Editable s) { shown.add(s.toString()); }
        });
        idle(100);
        FrameLayout ad = screen.findViewById(R.id.adViewContainer);
        // The banner lives in the static AppActivity.cocos2dxactivityad and is moved into this
        // screen's container.
        assertSame(AppActivity.cocos2dxactivityad, ad.getChildAt(0));
        assertTrue(AppActivity.cocos2dxactivityad.getChildAt(0) instanceof AdView);

        idle(1100);
        // After 1200 ms in total, two steps of 15 have shown: 15% and 30%.
        assertEquals(Arrays.asList("15%", "30%"), shown);
        assertEquals(30, bar.getProgress());
        idle(1600);
        assertEquals(75, bar.getProgress());
        // At 75 the bar waits for the install, and the flag stays false until it completes.
        assertFalse(Cocos2dxDownloadActivity.isdownloadedcheckingboolfunction());
        idle(500);
        // The sixth text is a second "75%", set when the install finishes; level 3 installs the
        // "dressupview" module.
        assertEquals(6, shown.size());
        assertTrue(SplitInstallManagerFactory.create(screen).getInstalledModules().contains("dressupview"));
        assertTrue(Cocos2dxDownloadActivity.isdownloadedcheckingboolfunction());
        assertFalse(Cocos2dxDownloadActivity.checkimage());
        assertFalse(screen.isFinishing());

        idle(1500);
        // After the install the bar steps by 5 from 80 to 95, and the screen finishes at 95.
        assertEquals(Arrays.asList("15%", "30%", "45%", "60%", "75%", "75%", "80%", "85%", "90%", "95%"), shown);
        assertTrue(screen.isFinishing());
        // The flag is static and would carry over to the next open without this reset.
        Cocos2dxDownloadActivity.changebool();
        assertFalse(Cocos2dxDownloadActivity.isdownloadedcheckingboolfunction());

        // its module is on the device now: opened again, the screen fills the bar and closes
        Activity again = openDownloadScreen(3);
        // The module is already installed, so no new install is needed before the screen closes.
        idle(3000);
        assertEquals(95, ((ProgressBar) again.findViewById(R.id.progressBar)).getProgress());
        assertTrue(Cocos2dxDownloadActivity.isdownloadedcheckingboolfunction());
        assertTrue(again.isFinishing());
    }
}
