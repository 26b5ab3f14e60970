/*
 * Tests the overlay-permission card AppContain. Its texts follow the device language through the
 * loaded app data, then fall back to English data, then to built-in English strings. Tapping Allow
 * logs an event and opens the overlay settings for this package. A granted event is logged once
 * across card creations. The card is built from the application context with null attributes, so
 * onFinishInflate is called by hand to bind its views.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.midaren.princessbabyshowerparty.R;

import java.time.Duration;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class AppContainTest {

    /**
     * No XML inflation happens here, so onFinishInflate has to be called to set the texts and
     * click handler.
     */
    private static AppContain card() {
        AppContain card = new AppContain(RuntimeEnvironment.getApplication(), null);
        card.onFinishInflate();
        return card;
    }

    private static String text(AppContain card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    /**
     * The trailing space in the prefix stops one event name from matching a longer name that
     * starts with it.
     */
    private static long events(String name) {
        return ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .filter(l -> l.msg.startsWith("logEvent " + name + " ")).count();
    }

    @Test
    public void cardTextsFollowDeviceLanguageWithFallbacks() {
        Locale saved = Locale.getDefault();
        // With the device language set to Spanish, the data loaded at game start supplies the
        // Spanish card texts.
        Locale.setDefault(new Locale("es"));
        try {
            Robolectric.buildActivity(AppActivity.class).setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            AppContain card = card();
            assertTrue(text(card, R.id.caller_id_overlaypermission).startsWith("Por favor, concede el permiso"));
            assertEquals("Permitir", text(card, R.id.caller_id_allowtext));

            // Data that holds only an "English" entry makes a Spanish device use that entry, so
            // the card shows "Overlay?" and "Go".
            LanguageData english = new LanguageData("", "", "", "", "Go", "Overlay?", new CallerIdData(null, null, null));
            FirebaseDataStore.INSTANCE.setAppData(new AppData(true, true, 5, Map.of("English", english), List.of()));
            card = card();
            assertEquals("Overlay?", text(card, R.id.caller_id_overlaypermission));
            assertEquals("Go", text(card, R.id.caller_id_allowtext));

            // With no data at all, the card falls back to its built-in English strings.
            FirebaseDataStore.INSTANCE.setAppData(null);
            card = card();
            assertEquals("Please give Overlay Permission\nTo Run Caller Id Properly", text(card, R.id.caller_id_overlaypermission));
            assertEquals("Allow", text(card, R.id.caller_id_allowtext));
        } finally {
            // Restores the default locale, because Locale.setDefault is global to the JVM.
            Locale.setDefault(saved);
        }
    }

    @Test
    public void allowTapLogsAndOpensOverlaySettings() {
        card().findViewById(R.id.caller_id_overlay).performClick();
        assertEquals(1, events("userclickedoverlaypermission"));
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, intent.getAction());
        // The settings intent targets this app's own package through a "package:" URI.
        assertEquals(Uri.parse("package:com.midaren.princessbabyshowerparty"), intent.getData());
    }

    @Test
    public void grantedEventLoggedOnceOnlyWhenGranted() {
        card();
        // No event is logged while the permission is not granted.
        assertEquals(0, events("usergrandtedoverlaypermission"));
        ShadowSettings.setCanDrawOverlays(true);
        card();
        card();
        // Two cards were created after the grant, yet the event was logged only once.
        assertEquals(1, events("usergrandtedoverlaypermission"));
    }

    @Test
    public void fragmentShowsCallerCard() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CallerCardMainViewFragment fragment = new CallerCardMainViewFragment();
        // commitNow attaches the fragment synchronously, so its view can be queried at once.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertNotNull(host.findViewById(R.id.caller_id_overlay));
        assertEquals("Please give Overlay Permission\nTo Run Caller Id Properly",
                ((TextView) fragment.requireView().findViewById(R.id.caller_id_overlaypermission)).getText().toString());
        assertEquals("Allow", ((TextView) fragment.requireView().findViewById(R.id.caller_id_allowtext)).getText().toString());
    }
}
