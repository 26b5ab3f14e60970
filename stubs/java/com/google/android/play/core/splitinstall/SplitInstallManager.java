// Stand-in for Play Feature Delivery (com.google.android.play:feature-delivery): installs modules over
// time on the main looper while the device is online; installed modules are remembered per process.
package com.google.android.play.core.splitinstall;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SplitInstallManager {
    static final long TOTAL_BYTES = 10_000_000L;
    static final int STEPS = 5;
    static final long STEP_MS = 500;
    private static final int NETWORK_ERROR = -6;
    private static final Set<String> installedModules = new HashSet<>();
    private static int nextSessionId = 1;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<SplitInstallStateUpdatedListener> listeners = new ArrayList<>();

    SplitInstallManager(Context context) {
        this.context = context;
    }

    public void registerListener(SplitInstallStateUpdatedListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(SplitInstallStateUpdatedListener listener) {
        listeners.remove(listener);
    }

    public Set<String> getInstalledModules() {
        return new HashSet<>(installedModules);
    }

    public Task<Integer> startInstall(SplitInstallRequest request) {
        List<String> modules = request.getModuleNames();
        if (installedModules.containsAll(modules)) {
            return Tasks.forResult(0);
        }
        if (!isOnline(context)) {
            return Tasks.forException(new SplitInstallException(NETWORK_ERROR));
        }
        int sessionId = nextSessionId++;
        handler.postDelayed(() -> step(sessionId, modules, 1), STEP_MS);
        return Tasks.forResult(sessionId);
    }

    // States from this stand-in never carry a resolution intent, so there is no dialog to start.
    public boolean startConfirmationDialogForResult(SplitInstallSessionState state, Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        return false;
    }

    /**
     * States go straight from DOWNLOADING to INSTALLED here, whereas the real service also reports
     * PENDING, DOWNLOADED and INSTALLING.
     */
    private void step(int sessionId, List<String> modules, int step) {
        if (!isOnline(context)) {
            report(sessionId, SplitInstallSessionStatus.FAILED, modules, TOTAL_BYTES * (step - 1) / STEPS);
        } else if (step > STEPS) {
            installedModules.addAll(modules);
            report(sessionId, SplitInstallSessionStatus.INSTALLED, modules, TOTAL_BYTES);
        } else {
            report(sessionId, SplitInstallSessionStatus.DOWNLOADING, modules, TOTAL_BYTES * step / STEPS);
            handler.postDelayed(() -> step(sessionId, modules, step + 1), STEP_MS);
        }
    }

    private void report(int sessionId, int status, List<String> modules, long bytesDownloaded) {
        SplitInstallSessionState state = new SplitInstallSessionState(sessionId, status, modules, bytesDownloaded, TOTAL_BYTES);
        for (SplitInstallStateUpdatedListener listener : new ArrayList<>(listeners)) {
            listener.onStateUpdate(state);
        }
    }

    private static boolean isOnline(Context context) {
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
