// Stand-in for Play Asset Delivery (com.google.android.play:asset-delivery): manager factory.
package com.google.android.play.core.assetpacks;

import android.content.Context;

public class AssetPackManagerFactory {
    public static AssetPackManager getInstance(Context context) {
        return new AssetPackManager(context.getApplicationContext());
    }
}
