// Stand-in for the Cocos2d-x engine activity (libcocos2dx): keeps the static context and shows the
// engine's frame, which here holds no GL surface.
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

public abstract class Cocos2dxActivity extends Activity {
    private static Context sContext;

    protected FrameLayout mFrameLayout;

    public static Context getContext() {
        return sContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sContext = this;
        Cocos2dxHelper.sAssetManager = getAssets();
        mFrameLayout = new FrameLayout(this);
        setContentView(mFrameLayout);
    }
}
