// Stand-in for Play Asset Delivery (com.google.android.play:asset-delivery): fetch "downloads" packs
// over time on the main looper while the device is online; completed packs are remembered per process.
package com.google.android.play.core.assetpacks;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.assetpacks.model.AssetPackStatus;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AssetPackManager {
    static final long TOTAL_BYTES = 10_000_000L;
    static final int STEPS = 5;
    static final long STEP_MS = 500;
    private static final int NETWORK_ERROR = -6;
    private static final Set<String> completedPacks = new HashSet<>();

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AssetPackStateUpdateListener> listeners = new ArrayList<>();

    AssetPackManager(Context context) {
        this.context = context;
    }

    /**
     * The returned Task carries no value here. The real fetch gives a Task of AssetPackStates.
     */
    public Task<Void> fetch(List<String> packNames) {
        if (!completedPacks.containsAll(packNames) && !isOnline(context)) {
            return Tasks.forException(new Exception("Asset Pack Download Error(" + NETWORK_ERROR + "): Network error."));
        }
        for (String name : packNames) {
            handler.postDelayed(() -> step(name, 1), STEP_MS);
        }
        return Tasks.forResult(null);
    }

    public void registerListener(AssetPackStateUpdateListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(AssetPackStateUpdateListener listener) {
        listeners.remove(listener);
    }

    /**
     * Progress is simulated on a timer, unlike in the real SDK, where it follows the actual
     * download. Each 500 ms step adds 2,000,000 of the 10,000,000 bytes, and the sixth call
     * reports COMPLETED.
     */
    private void step(String name, int step) {
        if (completedPacks.contains(name)) {
            report(name, AssetPackStatus.COMPLETED, 0, TOTAL_BYTES);
        } else if (!isOnline(context)) {
            report(name, AssetPackStatus.FAILED, NETWORK_ERROR, TOTAL_BYTES * (step - 1) / STEPS);
        } else if (step > STEPS) {
            completedPacks.add(name);
            report(name, AssetPackStatus.COMPLETED, 0, TOTAL_BYTES);
        } else {
            report(name, AssetPackStatus.DOWNLOADING, 0, TOTAL_BYTES * step / STEPS);
            handler.postDelayed(() -> step(name, step + 1), STEP_MS);
        }
    }

    private void report(String name, int status, int errorCode, long bytesDownloaded) {
        AssetPackState state = new AssetPackState(name, status, errorCode, bytesDownloaded, TOTAL_BYTES);
        for (AssetPackStateUpdateListener listener : new ArrayList<>(listeners)) {
            listener.onStateUpdate(state);
        }
    }

    private static boolean isOnline(Context context) {
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
