/*
 * Starts the game as a second open, with the language stored, and checks what start-up does. It
 * copies ad settings from remote config into static fields of AdPlacementConfigController, loads
 * the app data and prints the texts for the stored language. It also raises the open counter,
 * starts the timer and makes the banner usable. The offline case checks that earlier static values
 * survive a failed fetch. Printed output is captured by swapping System.out for the length of the
 * start.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.midaren.princessbabyshowerparty.R;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    // Second open of the game with the language saved as the language screen saves it; returns what was printed.
    private static String startGame(String language) throws Exception {
        // A TotalOpen of 1 makes this the second open, which start-up raises to 2. The preferences
        // are written before the activity reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences("MySharedPref", Context.MODE_PRIVATE).edit()
                .putString("selectedLanguage", language).putInt("TotalOpen", 1).apply();
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The game prints its texts with a "ZENRAJSON" prefix, so stdout is captured as UTF-8 to
        // keep texts such as "Número" intact. The finally block restores it even if setup throws.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            Robolectric.buildActivity(AppActivity.class).setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        } finally {
            System.setOut(stdout);
        }
        return out.toString("UTF-8");
    }

    @Test
    public void startLoadsAdConfigAndSpanishTextsCountsOpenTicksTimerAndLoadsBanner() throws Exception {
        // Clears stored app data, so the texts and time checked below come from this start.
        FirebaseDataStore.INSTANCE.setAppData(null);
        String printed = startGame("español");

        // These fields are static, so their values come from this start's remote config load.
        assertEquals("babyshower_gaz_key_1", AdPlacementConfigController.gaz_key);
        assertEquals("ca-app-pub-3940256099942544/5354046379", AdPlacementConfigController.rewardedinterstitial);
        assertEquals(30, AdPlacementConfigController.interdifference);
        assertEquals(20, AdPlacementConfigController.nativetime);
        assertEquals(400, AdPlacementConfigController.downloadScreenAdTime);
        assertEquals(45, AdPlacementConfigController.rewardedintertime);
        assertTrue(AdPlacementConfigController.isPhoneStatePermissionVisible);
        assertFalse(AdPlacementConfigController.isNotificationPermissionVisible);

        // The printed output is passed as the assertion message, so a failure shows what the game
        // actually printed.
        assertEquals(5, FirebaseDataStore.INSTANCE.getAppData().getTime());
        assertTrue(printed, printed.contains("ZENRAJSON firstMenu: Mensaje"));
        assertTrue(printed.contains("ZENRAJSON AllowText: Permitir"));
        assertTrue(printed.contains("ZENRAJSON callerIdMessage: Número privado"));
        assertTrue(printed.contains("ZENRAJSON missedCall: Llamada perdida"));

        // The open counter went from 1 to 2.
        assertEquals(2, RuntimeEnvironment.getApplication()
                .getSharedPreferences("MySharedPref", Context.MODE_PRIVATE).getInt("TotalOpen", 0));
        assertEquals("0", InterstialHandler.CheckHandlerTime());
        assertFalse(ShadowLog.getLogsForTag("Timer :").isEmpty());

        BannerAd.showBannerAd();
        shadowOf(Looper.getMainLooper()).idle();
        // AppActivity.activity is the static reference to the running game that the ad helpers
        // rely on.
        FrameLayout container = AppActivity.activity.findViewById(R.id.ad_view_container);
        assertTrue(container.getChildAt(0) instanceof AdView);
        assertEquals(50, BannerAd.getBannerHeight());
    }

    @Test
    public void offlineStartKeepsAdConfigLogsFailureAndPrintsNoData() throws Exception {
        // With no active network the remote config fetch fails and start-up has to keep the
        // earlier values.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        FirebaseDataStore.INSTANCE.setAppData(null);
        // Sentinel values that would be overwritten if a failed fetch still applied defaults.
        AdPlacementConfigController.gaz_key = "kept";
        AdPlacementConfigController.interdifference = 7;
        AdPlacementConfigController.downloadScreenAdTime = 8;
        AdPlacementConfigController.isPhoneStatePermissionVisible = false;

        String printed = startGame("español");

        assertEquals("kept", AdPlacementConfigController.gaz_key);
        assertEquals(7, AdPlacementConfigController.interdifference);
        assertEquals(8, AdPlacementConfigController.downloadScreenAdTime);
        assertFalse(AdPlacementConfigController.isPhoneStatePermissionVisible);
        // Only the first entry under this tag is checked, so the failure must be the first message
        // logged there.
        assertEquals("Remote config fetch failed", ShadowLog.getLogsForTag("FirebaseRemoteConfigController").get(0).msg);
        assertNull(FirebaseDataStore.INSTANCE.getAppData());
        assertTrue(printed, printed.contains("ZENRAJSON: No data available"));
    }

    @Test
    public void languageMissingFromTheDataPrintsEnglishTexts() throws Exception {
        // "Deutsch" has no entry in the language data, so the English texts are printed and no
        // Spanish text appears.
        String printed = startGame("Deutsch");

        assertTrue(printed, printed.contains("ZENRAJSON firstMenu: Message"));
        assertTrue(printed.contains("ZENRAJSON AllowText: Allow"));
        assertFalse(printed.contains("firstMenu: Mensaje"));
    }
}
