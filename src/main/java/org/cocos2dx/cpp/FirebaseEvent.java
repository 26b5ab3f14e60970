/*
 * Holds one FirebaseAnalytics instance, which init sets, and logs events that carry a single
 * string parameter; init must run before logEvent, or logEvent dereferences a null field.
 */
package org.cocos2dx.cpp;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseEvent {

    private static FirebaseAnalytics firebaseAnalytics;

    public static void init(Context context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    public static void logEvent(String event, String param, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(param, value);
        firebaseAnalytics.logEvent(event, bundle);
    }
}
