/*
 * Tests the language screen. A native ad loaded by the splash screen shows in the ad container.
 * Tapping a row highlights only that row. The tick saves the chosen name and opens the age screen,
 * or the game if an age is saved. A tick with no row chosen does nothing. Rows are reached through
 * their RecyclerView view holders by adapter position.
 */
package org.cocos2dx.cpp;

import static org.cocos2dx.cpp.SplashScreenActivityTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.midaren.princessbabyshowerparty.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CountrySelectionActivityTest {

    @Test
    public void showsSplashNativeAdAndTickSavesTappedLanguageThenOpensAgeScreen() {
        Robolectric.buildActivity(SplashScreenActivity.class).setup(); // loads the language screen's native ad
        idle(200);
        Activity screen = Robolectric.buildActivity(CountrySelectionActivity.class).setup().get();
        // The headline is looked up inside adViewContainer, and its text echoes the
        // CountryNativeID ad unit string.
        TextView headline = ((ViewGroup) screen.findViewById(R.id.adViewContainer)).findViewById(R.id.ad_headline);
        assertEquals("Test ad: " + screen.getString(R.string.CountryNativeID), headline.getText().toString());

        row(screen, 1).performClick();
        // Gives the list time to rebind its rows after the tap.
        idle(500);
        // The row is fetched again because the rebind may have replaced the old item view.
        View tapped = row(screen, 1);
        assertTrue(tapped.isSelected());
        // Drawables are compared by the resource id they were created from, since the instances
        // differ.
        assertEquals(shadowOf(screen.getDrawable(R.drawable.languageselectionscreen_itemselected)).getCreatedFromResId(),
                shadowOf(tapped.getBackground()).getCreatedFromResId());
        assertFalse(row(screen, 0).isSelected());

        screen.findViewById(R.id.tv_tick).performClick();
        // Row 1 was tapped, which saves "español".
        assertEquals("español", prefs().getString("selectedLanguage", null));
        assertEquals(AgeSelectionActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tickDoesNothingWithoutLanguageAndOpensGameWhenAgeSaved() {
        // commit writes synchronously, so the activity sees the saved age when the tick is
        // pressed.
        prefs().edit().putString("isAgeselected", "9_12").commit();
        Activity screen = Robolectric.buildActivity(CountrySelectionActivity.class).setup().get();
        screen.findViewById(R.id.tv_tick).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        // A tick before any tap leaves the language key unset and the screen open.
        assertNull(prefs().getString("selectedLanguage", null));
        assertFalse(screen.isFinishing());

        // Row 3 is "Deutsch", and the saved age sends the tick straight to AppActivity.
        row(screen, 3).performClick();
        screen.findViewById(R.id.tv_tick).performClick();
        assertEquals("Deutsch", prefs().getString("selectedLanguage", null));
        assertEquals(AppActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    private static View row(Activity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.recycler_view_languages);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Only rows that are laid out have a view holder, so a row off screen fails here.
        assertNotNull(holder);
        return holder.itemView;
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
    }
}
