// Stand-in for Play Feature Delivery (com.google.android.play:feature-delivery): state listener.
package com.google.android.play.core.splitinstall;

public interface SplitInstallStateUpdatedListener {
    void onStateUpdate(SplitInstallSessionState state);
}
