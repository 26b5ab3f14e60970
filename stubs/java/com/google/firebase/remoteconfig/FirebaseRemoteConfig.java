// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config): defaults come from the
// XML defaults file; fetch needs a network, and the stand-in server has no values of its own.
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private Map<String, String> defaults = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /**
     * The settings are ignored here; the real client applies them, such as the minimum fetch
     * interval and the fetch timeout.
     */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> parsed = new HashMap<>();
        try (XmlResourceParser parser = context().getResources().getXml(resourceId)) {
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                String tag = parser.getName();
                if (event == XmlPullParser.START_TAG && "entry".equals(tag)) {
                    key = null;
                    value = null;
                } else if (event == XmlPullParser.START_TAG && "key".equals(tag)) {
                    key = parser.nextText();
                } else if (event == XmlPullParser.START_TAG && "value".equals(tag)) {
                    value = parser.nextText();
                } else if (event == XmlPullParser.END_TAG && "entry".equals(tag) && key != null && value != null) {
                    parsed.put(key, value);
                }
            }
        } catch (XmlPullParserException | IOException e) {
            return Tasks.forException(e);
        }
        defaults = parsed;
        return Tasks.forResult(null);
    }

    // The server has no values, so nothing new is ever activated (result false).
    public Task<Boolean> fetchAndActivate() {
        if (!isOnline(context())) {
            return Tasks.forException(new IOException("Remote Config fetch failed: no network connection"));
        }
        return Tasks.forResult(false);
    }

    // No fetched value is ever active, so this is the default, else "".
    public String getString(String key) {
        String value = defaults.get(key);
        return value != null ? value : "";
    }

    private static Context context() {
        return ActivityThread.currentApplication();
    }

    private static boolean isOnline(Context context) {
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
