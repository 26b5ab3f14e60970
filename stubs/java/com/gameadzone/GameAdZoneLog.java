// Stand-in for the GameAdZone SDK (built on the Google Mobile Ads SDK stand-in).
package com.gameadzone;

import android.util.Log;

public class GameAdZoneLog {
    public static void printlog(String tag, String message) {
        Log.d(tag, message);
    }
}
