/*
 * Checks, under Robolectric, how AppActivity and InterstialHandler count app opens in the
 * MySharedPref preference TotalOpen, which AppActivity.InterTime entry CheckHandlerTime reads for
 * that count, and how showing an interstitial restarts the wait before the next one is due. The
 * helper dueWithIntervalAt tells which entry is read: it leaves only that entry at 0.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InterstialHandlerTest {

    /**
     * Advances the main looper's clock by ms and runs each task that falls due in that time, so
     * posted delays fire without real waiting.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // CheckHandlerTime is "1" when only the interval at this open-count index is 0.
    private static boolean dueWithIntervalAt(int index) {
        // Sets indices 1 to 3 to 1000, since fill's end bound of 4 is exclusive. Index 0 is left
        // as the test finds it.
        Arrays.fill(AppActivity.InterTime, 1, 4, "1000");
        AppActivity.InterTime[index] = "0";
        return "1".equals(InterstialHandler.CheckHandlerTime());
    }

    @Test
    public void opensAreCountedAndTheIntervalIndexIsCappedAtThree() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        // Seeds the count at 1, so the one open counted by the setup below must leave it at 2.
        prefs.edit().putInt("TotalOpen", 1).apply();
        Robolectric.buildActivity(AppActivity.class).setup();
        idle(100);
        assertEquals(2, prefs.getInt("TotalOpen", 0));
        // With TotalOpen at 2, the interval is read from index 2.
        assertTrue(dueWithIntervalAt(2));

        // Each Load counts another open. A count of 3 reads index 3, and a count of 4 still reads
        // index 3, so the index stops at 3.
        InterstialHandler.Load();
        assertEquals(3, prefs.getInt("TotalOpen", 0));
        assertTrue(dueWithIntervalAt(3));
        InterstialHandler.Load();
        assertEquals(4, prefs.getInt("TotalOpen", 0));
        assertTrue(dueWithIntervalAt(3));
    }

    @Test
    public void interstitialIsDueAfterTheIntervalAndShowingItRestartsTheCount() {
        Robolectric.buildActivity(AppActivity.class).setup();
        GameAdZoneInterstital interstitial = new GameAdZoneInterstital(true, "babyshower_1_downloading_Screen");
        idle(100);
        assertTrue(interstitial.isLoadinterstitialAd());

        // The assertions below expect a 60,000 ms wait after a show: the check is still 0 at 59 s
        // and turns 1 at 60 s.
        InterstialHandler.ShowInterstitialAd();
        assertFalse(interstitial.isLoadinterstitialAd());
        idle(59_000);
        assertEquals("0", InterstialHandler.CheckHandlerTime());
        idle(1_000);
        assertEquals("1", InterstialHandler.CheckHandlerTime());

        // A second show restarts the wait at once.
        InterstialHandler.ShowInterstitialAd();
        assertEquals("0", InterstialHandler.CheckHandlerTime());
    }
}
