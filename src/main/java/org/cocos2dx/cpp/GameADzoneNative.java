/*
 * Loads one native ad into a Google native template and shows or hides it over the whole activity
 * content. When the ad arrives, loadNativeAds builds a fresh layout for it in the shared adLayout
 * and sets isNativeLoad. showNativeAds and hideNativeAds act only once that flag is true, adding
 * adLayout to or removing it from the android.R.id.content view on the UI thread. All state is
 * static and tied to AppActivity.activity.
 */
package org.cocos2dx.cpp;

import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;

public class GameADzoneNative {

    public static View adLayout;
    /**
     * Stays true after hiding, so a loaded ad can be shown again without a new request.
     */
    public static boolean isNativeLoad;

    public static void loadNativeAds(String unitId){
        AdLoader.Builder builder = new AdLoader.Builder(AppActivity.activity, unitId);
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // R here is the native templates library's resource class, so gnt_white comes from
                // that library; app resources are named with the full package.
                int color = ContextCompat.getColor(AppActivity.activity, R.color.gnt_white);
                ColorDrawable colorDrawable = new ColorDrawable(color);
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(colorDrawable).build();
                LayoutInflater inflater = LayoutInflater.from(AppActivity.activity);

                // Drop the previous ad layout before inflating a new one
                if (adLayout != null) {
                    // A view can have only one parent, so the old layout is detached first, and
                    // its TemplateView releases the previous NativeAd before the reference is
                    // cleared.
                    if (adLayout.getParent() != null) {
                        ((ViewGroup) adLayout.getParent()).removeView(adLayout);
                    }
                    ((TemplateView) adLayout.findViewById(com.midaren.princessbabyshowerparty.R.id.my_template)).destroyNativeAd();
                    adLayout=null;
                }

                // Inflate the ad layout without a root; it is added to a parent when shown.
                adLayout = inflater.inflate(com.midaren.princessbabyshowerparty.R.layout.activity_main, null);

                TemplateView templateView = adLayout.findViewById(com.midaren.princessbabyshowerparty.R.id.my_template);

                // If the inflated layout lacks the template, the new adLayout stays unfilled and
                // this call does not set isNativeLoad.
                if (templateView == null) {
                    Log.e("showNativeAd", "TemplateView with ID R.id.my_template not found.");
                    return;
                }

                templateView.setStyles(styles);
                templateView.setNativeAd(nativeAd);

                isNativeLoad=true;



            }
        });

        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }


    public static void showNativeAds(){
        AppActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isNativeLoad){
                    ViewGroup rootLayout = AppActivity.activity.findViewById(android.R.id.content);
                    // If the adLayout (TemplateView) is currently attached to a parent, detach it.
                    if (adLayout.getParent() != null) {
                        ((ViewGroup)adLayout.getParent()).removeView(adLayout);
                    }
                    // Added as the last child of the content view, so it draws over what is
                    // already there.
                    rootLayout.addView(adLayout);
                }
            }
        });
    }
    public static void hideNativeAds(){
        AppActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isNativeLoad){
                    ViewGroup rootLayout = AppActivity.activity.findViewById(android.R.id.content);
                    // Leaves adLayout and its ad in place; removeView does nothing if the layout
                    // is not a child of the content view.
                    rootLayout.removeView(adLayout);
                }
            }
        });
    }



}
