// Stand-in for the caller-ID card SDK (com.caller.card): container that hosts the app's view.
package com.caller.card.keep;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public abstract class CallerContainer extends FrameLayout {
    public CallerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract View getContainer();

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(getContainer());
    }
}
