/*
 * Loads a native ad and shows it as a small tile at a given position over the game screen, with a
 * blurred copy of the ad icon as its background. Each load keeps the newest ad and destroys the
 * one before, and re-shows the tile if it is visible. A click on the ad starts a new load, so the
 * tile refreshes itself. Showing places the placeholder from AppActivity in the content view and
 * hiding detaches it; ad state is guarded by the class lock.
 */
package org.cocos2dx.cpp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.midaren.princessbabyshowerparty.R;

import java.util.Locale;

import org.cocos2dx.lib.Cocos2dxActivity;

public class IconAdNative {
    private static final String TAG = "IconAdNative";
    /**
     * Latest loaded ad; a new load destroys the previous one before replacing it, so at most one
     * is held.
     */
    private static NativeAd currentNativeAd;
    private static boolean isNativeLoad;
    private static Context context;
    private static View adLayout;
    /**
     * True from a successful show until the next hide; an ad arriving while it is true is shown at
     * once at the saved position.
     */
    private static boolean isiconadshowing;
    /**
     * Last margins given to showIconAds, in pixels, reused when a reloaded ad re-shows the tile.
     */
    private static int javaleft;
    private static int javatop;
    /**
     * Tile size in pixels, set to 110 dp high by 100 dp wide on every call to showIconAds.
     */
    private static int javamaxheight;
    private static int javamaxwidth;
    public static String size;

    public static void loadIconAdWithId(String adMobNativeID){

        AppActivity context=(AppActivity) AppActivity.activity;
        AdLoader.Builder builder = new AdLoader.Builder(context, adMobNativeID);
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // This lock pairs with the one in showIconAds and hideIconAds, so the ad is not
                // swapped while the tile is being built from it.
                synchronized (IconAdNative.class) {
                    if (currentNativeAd != null) {
                        currentNativeAd.destroy();
                    }
                    currentNativeAd = nativeAd;
                    isNativeLoad = true;

                    Log.d(TAG, "Native ad loaded successfully");

                    // Java locks are reentrant, so this works whether showIconAds runs its block
                    // at once on the UI thread or posts it for later.
                    if(isiconadshowing){
                        showIconAds(javaleft,javatop,javamaxwidth,javamaxheight);
                    }
                }



            }
        });
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();
        builder.withNativeAdOptions(adOptions);
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.e(TAG, "Failed to load native ad: " + String.format(Locale.getDefault(),
                        "domain: %s, code: %d, message: %s",
                        loadAdError.getDomain(),
                        loadAdError.getCode(),
                        loadAdError.getMessage()));
            }

            // A click loads a new ad with the same unit id; isiconadshowing is still true, so the
            // new ad replaces the tile as soon as it loads.
            @Override
            public void onAdClicked() {
                // Reload a fresh ad after a click
                Log.d(TAG, "On Clicked AD");
                loadIconAdWithId(adMobNativeID);
            }
        }).build();
        // and loadAd
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Says whether any ad has loaded; hiding the tile does not reset it.
     */
    public static boolean isiconAdLoaded(){
        return isNativeLoad;
    }


    /**
     * left and top become the tile's top-left margins, and the tile size always comes from the
     * fixed dp values set below.
     */
    public static void showIconAds(int left,int top, int size1,int size2){

        AppActivity cocosActivity = (AppActivity) Cocos2dxActivity.getContext();
        // Kept in the static field because the blur step in populateNativeAdView reads it later.
        context=Cocos2dxActivity.getContext();

        javaleft = left;
        javatop = top;
        javamaxheight=(int) Utils.dpToPx(context,110);
        javamaxwidth= (int) Utils.dpToPx(context,100);


        cocosActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
        synchronized (IconAdNative.class) {
            if (currentNativeAd == null) {
                Log.e(TAG, "Native ad is not loaded yet");
                return;
            }

            // Retrieve the IconAdPlaceholder FrameLayout from AppActivity
            FrameLayout iconAdPlaceholder = AppActivity.getIconAdPlaceholder();
            if (iconAdPlaceholder == null) {
                Log.e(TAG, "FrameLayout not found");
                return;
            }

            // Inflate your ad layout
            NativeAdView adView = (NativeAdView) LayoutInflater.from(cocosActivity)
                    .inflate(R.layout.iconad_100dp, null);

            Log.d(TAG, "size is "+adView.getHeight());


            // Populate the adView with data from the nativeAd object
            populateNativeAdView(currentNativeAd, adView);

            // Add the adView to the FrameLayout
            iconAdPlaceholder.removeAllViews();  // Remove any previous views
            // Clearing first keeps a single tile in the placeholder across repeated shows and
            // reloads.
            iconAdPlaceholder.addView(adView);   // Add the new ad view

            // adLayout is the placeholder itself, not the inflated ad view; hideIconAds detaches
            // this same view.
            adLayout = iconAdPlaceholder;

            if (isNativeLoad && adLayout != null) {
                ViewGroup rootLayout = cocosActivity.findViewById(android.R.id.content);
                // addView throws if the view already has a parent, so detaching first lets each
                // call re-place the tile.
                if (adLayout.getParent() != null) {
                    ((ViewGroup)adLayout.getParent()).removeView(adLayout);
                }

                // The params go on the ad view inside the placeholder, a FrameLayout, so the
                // margins offset the tile within it; left 40 and top 200 put its corner 40 px
                // right and 200 px down.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(javamaxwidth, javamaxheight);
                layoutParams.leftMargin = left;
                layoutParams.topMargin = top;
                layoutParams.gravity = Gravity.TOP | Gravity.LEFT; // Gravity to TOP LEFT to apply margins

                adView.setLayoutParams(layoutParams);

                rootLayout.addView(adLayout);

                adView.setClickable(true);
                adView.setFocusable(true);          // Make sure it's focusable
                adView.setFocusableInTouchMode(true);

                // Set only after the tile is attached, so an ad that loads before the first
                // successful show is not displayed by itself.
                isiconadshowing=true;

            }
        }
            }
        });

    }

    public static  void hideIconAds(){
        AppActivity context=(AppActivity) Cocos2dxActivity.getContext();

        context.runOnUiThread(new Runnable() {  // Force on the UI thread
            @Override
            public void run() {
                synchronized (IconAdNative.class) {  // Ensure thread safety
                    Log.d(TAG, "hideNativeAds called. isNativeLoad: " + isNativeLoad + ", adLayout: " + adLayout);
                    // Only the placeholder is detached; currentNativeAd and isNativeLoad are kept,
                    // so a later show reuses the same ad without a new load.
                    if (isNativeLoad && adLayout != null) {

                        ViewGroup rootLayout = context.findViewById(android.R.id.content);
                        if (rootLayout != null && adLayout.getParent() != null) {
                            ((ViewGroup) adLayout.getParent()).removeView(adLayout);
                        }
                        Log.d(TAG, "Native ad hidden successfully");

                        // Cleared so ads that load while the tile is hidden stay off screen until
                        // showIconAds runs again.
                        isiconadshowing=false;
                    } else {
                        Log.d(TAG, "Native ad is not loaded or adLayout is null");
                    }
                }
            }
        });
    }

    /**
     * Registers the headline, icon and call-to-action views, fills them from the ad and schedules
     * the background blur; setNativeAd is called last, once the asset views are registered.
     */
    private static void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // Set the primary views to display.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // If the icon view ends up with no drawable, the blur step returns early and the
        // background is left untouched.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        adView.setCallToActionView(adView.findViewById(R.id.cta));


        ImageView adBackgroundView = adView.findViewById(R.id.bg_ad);

        // The blur waits for the first layout pass, so an icon drawable with no size of its own
        // can use the view's measured size; the listener removes itself so the blur runs once per
        // inflated view.
        adView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Remove the listener to prevent multiple callbacks if your view layout changes
                adView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // Now the adView has its dimensions set, so your drawable lookup should work
                blurImageView(context,adBackgroundView,(ImageView) adView.getIconView());
            }
        });


        adView.setNativeAd(nativeAd); // Assign the NativeAd object to the view.
    }

    /**
     * Returns the drawable's own bitmap if it is a BitmapDrawable, otherwise draws it into a new
     * ARGB_8888 bitmap; a drawable with no intrinsic size in a 96 by 96 px view gives a 96 by 96
     * bitmap.
     */
    private static Bitmap getBitmapFromImageView(ImageView imageView) {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) {
            Log.e(TAG, "Drawable is null");
            return null;
        }

        Bitmap bitmap;

        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            // Use the intrinsic width and height if they are available, otherwise use the current ImageView dimensions
            int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : imageView.getWidth();
            int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : imageView.getHeight();

            // Bitmap.createBitmap rejects zero or negative sizes, so this returns null before
            // calling it.
            if (width <= 0 || height <= 0) {
                Log.e(TAG, "Drawable dimensions are invalid");
                return null;
            }

            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }

        return bitmap;
    }

    /**
     * Runs one Gaussian blur pass with RenderScript's intrinsic and returns a new bitmap of the
     * same size, leaving the input as it was.
     */
    private static Bitmap blurBitmap(Context context, Bitmap bitmap, float radius) {
        // Validate radius
        if (radius <= 0 || radius > 25) {
            // ScriptIntrinsicBlur takes a radius above 0 up to 25, so out-of-range values give
            // null here instead of an exception from setRadius.
            Log.e(TAG, "Radius out of range");
            return null;
        }

        // Create an output bitmap
        Bitmap outputBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);

        // Initialize RenderScript
        RenderScript rs = RenderScript.create(context);
        ScriptIntrinsicBlur scriptIntrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

        // Allocate memory for input and output bitmaps
        Allocation tmpIn = Allocation.createFromBitmap(rs, bitmap);
        Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);

        // Set the blur radius
        scriptIntrinsicBlur.setRadius(radius);

        // Perform the blur
        scriptIntrinsicBlur.setInput(tmpIn);
        // forEach writes the blurred pixels into tmpOut, and copyTo moves them into outputBitmap.
        scriptIntrinsicBlur.forEach(tmpOut);
        tmpOut.copyTo(outputBitmap);

        // Destroy RenderScript context
        rs.destroy();

        return outputBitmap;
    }

    /**
     * Blurs the icon three times in a row, each pass at radius 25 and fed the previous result,
     * then sets the last result as the tile background; if any step returns null the background is
     * left unchanged.
     */
    private static void blurImageView(Context context, ImageView adBackgroundView, ImageView  iconAdImageView) {
        // Get the Bitmap from the icon image view
        Bitmap originalBitmap = getBitmapFromImageView(iconAdImageView);
        if (originalBitmap == null) {
            Log.e(TAG, "Failed to create bitmap from ImageView.");
            return;
        } else {
            Log.d(TAG, "Bitmap successfully created from ImageView.");
        }

        // One pass is capped at radius 25, so stacking passes gives a stronger blur.
        Bitmap blurredBitmapFirst = blurBitmap(context, originalBitmap, 25f);

        if (blurredBitmapFirst != null) {
            Log.d(TAG, "Bitmap successfully blurred for the first time.");
            Bitmap blurredBitmapSecond = blurBitmap(context, blurredBitmapFirst, 25f);
            if (blurredBitmapSecond != null) {
                Log.d(TAG, "Bitmap successfully blurred for the second time.");
                Bitmap blurredBitmapThird = blurBitmap(context, blurredBitmapSecond, 25f);
                if (blurredBitmapThird != null) {
                    Log.d(TAG, "Bitmap successfully blurred for the third time.");
                    adBackgroundView.setImageBitmap(blurredBitmapThird);
                } else {
                    Log.e(TAG, "Failed to blur bitmap for the third time.");
                }
            } else {
                Log.e(TAG, "Failed to blur bitmap for the second time.");
            }
        } else {
            Log.e(TAG, "Failed to blur bitmap for the first time.");
        }
    }



}
