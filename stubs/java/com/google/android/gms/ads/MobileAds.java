// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads):
// no real ad traffic; a load succeeds only with an ad unit id and an active network.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // The completion is given an empty status, while the SDK's status reports each adapter's
        // state.
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onInitializationComplete(new InitializationStatus() { }));
    }

    public static String getVersion() {
        return "23.6.0";
    }

    // Returns the error a load request for this ad unit fails with, or null when it can load.
    public static LoadAdError checkLoad(Context context, String adUnitId) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            return new LoadAdError(1, "Invalid request: missing ad unit ID.", ERROR_DOMAIN);
        }
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return new LoadAdError(2, "Network error: no network connection.", ERROR_DOMAIN);
        }
        return null;
    }
}
