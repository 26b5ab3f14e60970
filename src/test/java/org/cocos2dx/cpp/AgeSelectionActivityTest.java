/*
 * Checks that the first tap on the age list saves the age, logs one analytics event and opens the
 * game, while later taps change nothing. Analytics events are read back from the Robolectric log
 * under the tag "FirebaseAnalytics".
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.midaren.princessbabyshowerparty.R;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AgeSelectionActivityTest {

    @Test
    public void firstTapSavesAgeLogsItAndOpensGameLaterTapsIgnored() {
        Activity screen = Robolectric.buildActivity(AgeSelectionActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view_age);

        // Row 2 stands for the age group saved as "9_12".
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("9_12", saved(screen));
        assertEquals(List.of("userage9_12"), ageEvents());
        assertEquals(AppActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals("9_12", AgeSelectionActivity.getage());

        // A second tap, here on row 4, must not overwrite the age, log again or start another
        // activity.
        list.findViewHolderForAdapterPosition(4).itemView.performClick();
        assertEquals("9_12", saved(screen));
        assertEquals(List.of("userage9_12"), ageEvents());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("9_12", AgeSelectionActivity.getage());
    }

    private static String saved(Activity screen) {
        return screen.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE).getString("isAgeselected", null);
    }

    private static List<String> ageEvents() {
        // Log lines read as "logEvent <name> ...", so splitting on spaces and taking index 1 gives
        // the event name; only names starting with "userage" are kept.
        return ShadowLog.getLogsForTag("FirebaseAnalytics").stream().map(l -> l.msg.split(" ")[1])
                .filter(name -> name.startsWith("userage")).collect(Collectors.toList());
    }
}
