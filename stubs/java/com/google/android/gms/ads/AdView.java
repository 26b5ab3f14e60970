// Stand-in for the Google Mobile Ads SDK (play-services-ads).
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    private boolean destroyed;
    private boolean loaded;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AdView(Context context) {
        super(context);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().density);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
        requestLayout();
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Unlike the real AdView, which throws IllegalStateException when the ad size or ad unit ID is
     * unset, this stub loads regardless.
     */
    public void loadAd(AdRequest adRequest) {
        if (destroyed) {
            return;
        }
        LoadAdError error = MobileAds.checkLoad(getContext(), adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            // Without a listener this stub never draws the ad; the real AdView still shows it.
            if (destroyed || adListener == null) {
                return;
            }
            if (error != null) {
                adListener.onAdFailedToLoad(error);
            } else {
                loaded = true;
                invalidate();
                adListener.onAdLoaded();
                adListener.onAdImpression();
            }
        });
    }

    public void pause() { }

    public void resume() { }

    public void destroy() {
        destroyed = true;
    }

    // A loaded banner shows as a grey bar with its ad unit id, as a test ad does.
    @Override
    protected void onDraw(Canvas canvas) {
        if (loaded) {
            canvas.drawColor(Color.LTGRAY);
            canvas.drawText("Test Ad " + adUnitId, 8, getHeight() / 2f, textPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (adSize == null) {
            setMeasuredDimension(0, 0);
            return;
        }
        int width = Math.round(adSize.getWidth() * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), adSize.getHeightInPixels(getContext()));
    }
}
