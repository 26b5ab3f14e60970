/*
 * Shows a full-screen age picker and handles only the first pick. That pick maps the row to a key,
 * opens AppActivity, stores the key in shared preferences under "isAgeselected", logs it and sends
 * an analytics event. The current instance is exposed through the static contextage and
 * activityage fields, which AgeAdapter and startNextActivity read. onDestroy clears them only if
 * they still point at this instance. Because istaped is static, once a pick has been handled,
 * later taps are ignored for the rest of the process.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.midaren.princessbabyshowerparty.R;

import org.cocos2dx.lib.Cocos2dxReflectionHelper;

public class AgeSelectionActivity extends Activity {

    public static Context contextage;

    /**
     * The label order must match the cases in the click handler's switch, since the row index
     * picks the key.
     */
    private String[] ages = {"5 and under", "6-8", "9-12", "13-15","16-17","18 and over"};
    public static String selectedage;
    private TextView tv_select_language,righttick;

    /**
     * Static, so it stays true across new instances of this screen until the process ends.
     */
    private static Boolean istaped=false;
    public static Activity activityage;

    private static final String PREF_NAME = "MySharedPref";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ageselection);

        // Requests immersive mode before the views are looked up and the list is built.
        hideVirtualButton();

        righttick=findViewById(R.id.tv_tick_age);

        // Set before the adapter is built, because AgeAdapter reads contextage to load row
        // backgrounds while binding.
        contextage = this;
        activityage=this;
        AppActivity.mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        tv_select_language=findViewById(R.id.tv_select_language);

        RecyclerView recyclerView = findViewById(R.id.recycler_view_age);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        AgeAdapter adapter = new AgeAdapter(ages, new AgeAdapter.OnLanguageClickListener() {
            @Override
            public void onLanguageClick(int position) {
                if (!istaped) {
                    istaped = true;

                    // Turns the row index into a key. For example, position 2 ("9-12") gives
                    // "9_12". An index outside 0 to 5 leaves selectedage unchanged.
                    switch (position) {
                        case 0:
                            selectedage = "5_and_under";
                            break;
                        case 1:
                            selectedage = "6_8";
                            break;
                        case 2:
                            selectedage = "9_12";
                            break;
                        case 3:
                            selectedage = "13_15";
                            break;
                        case 4:
                            selectedage = "16_17";
                            break;
                        case 5:
                            selectedage = "18_and_over";
                            break;
                    }

                    // finish only asks for the activity to be destroyed, so contextage is still
                    // set when the save below runs.
                    startNextActivity(contextage);

                    Log.d("UserAge",selectedage);

                    saveString(contextage,"isAgeselected",selectedage);

                    // The event name is "userage" followed by the key, for example "userage9_12".
                    AppActivity.FirebaseScreenEvent("userage"+selectedage);
                }
            }
        });

        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void onDestroy() {
        // The statics are cleared only if they still refer to this instance, so a newer instance
        // that has already replaced them is left alone.
        if (activityage == this) {
            contextage = null;
            activityage = null;
        }
        super.onDestroy();
    }

    public static String getage(){
        return selectedage;
    }


    /**
     * Starts AppActivity, then finishes activityage and also finishes context if it is an
     * Activity. When this is called from the click handler, both are the same instance.
     */
    private static void startNextActivity(Context context) {
        Intent intentISI = new Intent(context, AppActivity.class);

        context.startActivity(intentISI);

        activityage.finish();

        if (context instanceof Activity) {
            Activity activity = (Activity)context;
            activity.finish();
        }

    }

    /**
     * Writes into the private "MySharedPref" file. apply saves in the background and does not
     * report failure.
     */
    public static void saveString(Context context, String key, String value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    // Switch the decor view to immersive full-screen mode via reflection
    protected void hideVirtualButton() {
        // Each flag constant is read from View by name and ORed into one mask, which is then
        // passed to setSystemUiVisibility on the decor view. Only NullPointerException is caught.
        // It is logged, and the screen then keeps its normal system bars.
        try {
            int id = (Integer) Cocos2dxReflectionHelper.getConstantValue(View.class, "SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION");
            int uiOptions = id;

            id = (Integer) Cocos2dxReflectionHelper.getConstantValue(View.class, "SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN");
            uiOptions |= id;
            id = (Integer) Cocos2dxReflectionHelper.getConstantValue(View.class, "SYSTEM_UI_FLAG_HIDE_NAVIGATION");
            uiOptions |= id;
            id = (Integer) Cocos2dxReflectionHelper.getConstantValue(View.class, "SYSTEM_UI_FLAG_FULLSCREEN");
            uiOptions |= id;
            id = (Integer) Cocos2dxReflectionHelper.getConstantValue(View.class, "SYSTEM_UI_FLAG_IMMERSIVE_STICKY");
            uiOptions |= id;
            id = (Integer) Cocos2dxReflectionHelper.getConstantValue(View.class, "SYSTEM_UI_FLAG_LAYOUT_STABLE");
            uiOptions |= id;

            Cocos2dxReflectionHelper.<Void>invokeInstanceMethod(getWindow().getDecorView(),
                    "setSystemUiVisibility",
                    new Class[]{Integer.TYPE},
                    new Object[]{uiOptions});
        } catch(NullPointerException e) {
            Log.e("Moksh", "hideVirtualButton", e);
        }
    }

}
