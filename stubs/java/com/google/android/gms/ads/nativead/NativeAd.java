// Stand-in for the Google Mobile Ads SDK (play-services-ads):
// a native ad whose texts name the ad unit it was loaded for, with a plain 48x48 icon.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class NativeAd {
    private final String adUnitId;
    private final Image icon;

    public NativeAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
        Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        icon = new Image(new BitmapDrawable(context.getResources(), bitmap));
    }

    public String getHeadline() {
        return "Test ad: " + adUnitId;
    }

    public String getBody() {
        return "Test ad body for " + adUnitId;
    }

    public String getCallToAction() {
        return "Install";
    }

    public Image getIcon() {
        return icon;
    }

    /**
     * Does nothing here; the real NativeAd releases the resources it holds.
     */
    public void destroy() { }

    public static class Image {
        private final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
