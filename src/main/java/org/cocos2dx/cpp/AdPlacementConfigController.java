/*
 * Loads ad placement settings from Firebase Remote Config into public static fields that the rest
 * of the app reads directly. loaddata applies a one-hour minimum fetch interval and XML defaults,
 * then fetches and activates asynchronously. When the fetch completes, it parses one JSON string
 * parameter and copies the values from its gameadid object into the fields. Until that callback
 * runs, or if it fails, the fields keep their initial empty, zero or false values.
 */
package org.cocos2dx.cpp;

import android.util.Log;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.midaren.princessbabyshowerparty.R;

import org.json.JSONException;
import org.json.JSONObject;

public class AdPlacementConfigController {
    private static final String TAG = "FirebaseRemoteConfigController";

    /**
     * Shared mutable state: each field is written only from the completion listener in loaddata,
     * and read by any caller without synchronization.
     */
    public static String gaz_key = "";
    public static String rewardedinterstitial = "";
    public static int interdifference = 0;
    public static int nativetime = 0;
    public static int rewardedintertime = 0;
    public static boolean isPhoneStatePermissionVisible = false;
    public static boolean isNotificationPermissionVisible = false;

    public static int downloadScreenAdTime = 0;

    // Remote Config objects
    private static final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
    private static final String JSON_KEY = "babyshower_1_adplacement";
    /**
     * Holds the last JSON object parsed. It is assigned before gameadid is read, so it is updated
     * even when that lookup then throws.
     */
    private static JSONObject remoteJson;

    public static void loaddata() {
        // Within an hour of a successful fetch, fetchAndActivate may return cached values instead
        // of contacting the server.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600) // 1 hour
                .build();

        remoteConfig.setConfigSettingsAsync(configSettings);
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

        remoteConfig.fetchAndActivate()
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        try {
                            String jsonString = remoteConfig.getString(JSON_KEY);
                            Log.d(TAG, "Fetched JSON: " + jsonString);
                            remoteJson = new JSONObject(jsonString);
                            // getJSONObject throws JSONException if gameadid is absent, and so
                            // does the constructor above on malformed text. In either case none of
                            // the fields below are changed.
                            JSONObject gameadid = remoteJson.getJSONObject("gameadid");

                            // Assign values
                            gaz_key = gameadid.optString("gaz_key", "");
                            rewardedinterstitial = gameadid.optString("rewardedinter", "");
                            // The opt getters never throw. A key that is missing or has the wrong
                            // type falls back to the given default, so {"nativetime": 10} yields
                            // nativetime 10 and interdifference 5.
                            interdifference = gameadid.optInt("interdifference", 5);
                            nativetime = gameadid.optInt("nativetime", 5);
                            downloadScreenAdTime = gameadid.optInt("downloadtime", 5);
                            rewardedintertime = gameadid.optInt("rewardedintertime", 5);
                            isPhoneStatePermissionVisible = gameadid.optBoolean("isPhoneStatePermissionVisible", false);
                            isNotificationPermissionVisible = gameadid.optBoolean("isNotificationPermissionVisible", false);
                        } catch (JSONException e) {
                            Log.e(TAG, "JSON parsing error", e);
                        }
                    } else {
                        // On a failed fetch the fields are left as they were, which is the initial
                        // 0, "" or false if no earlier fetch has succeeded.
                        Log.e(TAG, "Remote config fetch failed", task.getException());
                    }
                });
    }

    public static int getInterDifference() {
        return interdifference;
    }
}
