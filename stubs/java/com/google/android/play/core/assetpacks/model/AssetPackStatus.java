// Stand-in for Play Asset Delivery (com.google.android.play:asset-delivery): status values of the real SDK.
package com.google.android.play.core.assetpacks.model;

public final class AssetPackStatus {
    public static final int PENDING = 1;
    public static final int DOWNLOADING = 2;
    public static final int TRANSFERRING = 3;
    public static final int COMPLETED = 4;
    public static final int FAILED = 5;

    private AssetPackStatus() {
    }
}
