// Stand-in for the Google Mobile Ads SDK (play-services-ads).
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    // Height is 15% of the screen height, kept within 50..90 dp.
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        float density = context.getResources().getDisplayMetrics().density;
        int screenHeightDp = Math.round(context.getResources().getDisplayMetrics().heightPixels / density);
        return new AdSize(width, Math.max(50, Math.min(90, Math.round(screenHeightDp * 0.15f))));
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getHeightInPixels(Context context) {
        return Math.round(height * context.getResources().getDisplayMetrics().density);
    }
}
