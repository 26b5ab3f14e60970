// Stand-in for the caller-ID card SDK (com.caller.card): click listener that drops repeated clicks.
package com.caller.card.utils;

import android.os.SystemClock;
import android.view.View;

public abstract class CallerOnSingleClickListener implements View.OnClickListener {
    private static final long MIN_CLICK_INTERVAL_MS = 1000;

    // Starts one interval back so the first click is always accepted.
    private long lastClickTime = -MIN_CLICK_INTERVAL_MS;

    public abstract void onSingleClick(View v);

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_CLICK_INTERVAL_MS) {
            return;
        }
        lastClickTime = now;
        onSingleClick(v);
    }
}
