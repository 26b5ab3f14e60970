// Stand-in for Play Feature Delivery (com.google.android.play:feature-delivery): state of one session.
package com.google.android.play.core.splitinstall;

import java.util.List;

public class SplitInstallSessionState {
    private final int sessionId;
    private final int status;
    private final List<String> moduleNames;
    private final long bytesDownloaded;
    private final long totalBytesToDownload;

    SplitInstallSessionState(int sessionId, int status, List<String> moduleNames, long bytesDownloaded,
            long totalBytesToDownload) {
        this.sessionId = sessionId;
        this.status = status;
        this.moduleNames = moduleNames;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
    }

    /**
     * This stub drops errorCode and languages, whereas the real factory keeps them for errorCode()
     * and languages().
     */
    public static SplitInstallSessionState create(int sessionId, int status, int errorCode, long bytesDownloaded,
            long totalBytesToDownload, List<String> moduleNames, List<String> languages) {
        return new SplitInstallSessionState(sessionId, status, moduleNames, bytesDownloaded, totalBytesToDownload);
    }

    public int sessionId() {
        return sessionId;
    }

    public int status() {
        return status;
    }

    public List<String> moduleNames() {
        return moduleNames;
    }

    public long bytesDownloaded() {
        return bytesDownloaded;
    }

    public long totalBytesToDownload() {
        return totalBytesToDownload;
    }
}
