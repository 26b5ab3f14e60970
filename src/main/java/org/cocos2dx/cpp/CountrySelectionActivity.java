/*
 * Shows a list of languages with flags, saves the one the user picks, and moves on to the next
 * setup screen. Tapping a row only records the language in memory. The tick button writes it to
 * shared preferences, then opens the age screen, or the game directly if an age is already saved.
 * A native ad is held in a static field that the static loader fills. It is shown only if it has
 * already arrived when onCreate runs, so the splash screen loads it beforehand.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.midaren.princessbabyshowerparty.R;
import com.midaren.princessbabyshowerparty.databinding.CountrySelectionBinding;
import com.midaren.princessbabyshowerparty.databinding.NativetimeBinding;

public class CountrySelectionActivity extends Activity {

    /**
     * Static handle to the live instance. It is set in onCreate and cleared in onDestroy only
     * while it still points at that same instance.
     */
    public static Context contextlanguage;
    /**
     * Key under "MySharedPref" that holds the chosen language's display name, for example
     * "español".
     */
    public static final String LANGUAGE_KEY = "selectedLanguage";

    // Each language under its own name, as Locale.getDefault().getDisplayLanguage() gives it on that device
    private final String[] languages = {"English", "español", "français", "Deutsch", "हिन्दी", "português"};
    /**
     * Must match languages index for index, because the adapter pairs the two arrays by position.
     */
    private final int[] flags = {R.drawable.flag_english, R.drawable.flag_spanish, R.drawable.flag_french, R.drawable.flag_german, R.drawable.flag_hindi, R.drawable.flag_portuguese};
    /**
     * Stays null until a row is tapped, and the tick button ignores clicks while it is null.
     */
    private String selectedLanguage;
    /**
     * Static, so an ad loaded before this screen exists, or by an earlier instance, is reused
     * here.
     */
    private static NativeAd nativeAd;

    private static final String PREF_NAME = "MySharedPref";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CountrySelectionBinding binding = CountrySelectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        contextlanguage = this;

        binding.recyclerViewLanguages.setLayoutManager(new LinearLayoutManager(this));
        // The adapter reports a row position, which maps back to a name; tapping row 1 gives
        // "español" and row 3 gives "Deutsch".
        binding.recyclerViewLanguages.setAdapter(new CountryAdapter(languages, flags, position -> selectedLanguage = languages[position]));

        binding.tvTick.setOnClickListener(v -> {
            // With nothing selected, a tick saves nothing, starts nothing and leaves the screen
            // open.
            if (selectedLanguage != null) {
                SharedPreferences sharedPreferences = getSharedPreferences(PREF_NAME, MODE_PRIVATE);
                sharedPreferences.edit().putString(LANGUAGE_KEY, selectedLanguage).apply();
                // Any non-null value under "isAgeselected", such as "9_12", counts as an age
                // already chosen and routes the user to AppActivity.
                boolean ageSaved = sharedPreferences.getString("isAgeselected", null) != null;
                startActivity(new Intent(this, ageSaved ? AppActivity.class : AgeSelectionActivity.class));
                // Finishing keeps the user from pressing back into the language list after
                // choosing.
                finish();
            }
        });

        // An ad that arrives after this point is not shown until the screen is created again.
        if (nativeAd != null) {
            // Passing true attaches the ad layout straight into adViewContainer.
            NativetimeBinding adBinding = NativetimeBinding.inflate(getLayoutInflater(), binding.adViewContainer, true);
            adBinding.adHeadline.setText(nativeAd.getHeadline());
            adBinding.adBody.setText(nativeAd.getBody());
            adBinding.adCallToAction.setText(nativeAd.getCallToAction());
            // An ad can come without an icon, in which case the icon view keeps its layout
            // default.
            if (nativeAd.getIcon() != null) {
                adBinding.adIcon.setImageDrawable(nativeAd.getIcon().getDrawable());
            }
        }
    }

    @Override
    protected void onDestroy() {
        // A newer instance may already have replaced the reference, and it must not be cleared
        // here.
        if (contextlanguage == this) {
            contextlanguage = null;
        }
        super.onDestroy();
    }

    /**
     * Requests one native ad. Each ad that arrives destroys the previously held one before
     * replacing it, so at most one ad is held at any time.
     */
    public static void countrySelectionnativeadload(Activity activity, String adUnitId) {
        new AdLoader.Builder(activity, adUnitId)
                .forNativeAd(ad -> {
                    if (nativeAd != null) {
                        nativeAd.destroy();
                    }
                    nativeAd = ad;
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }
}
