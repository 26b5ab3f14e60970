/*
 * Binds the views of the splashscreen layout to typed fields, with a RelativeLayout as the root.
 * inflate inflates the layout and hands the root to bind. bind looks up fourteen children by ID in
 * a fixed order and throws at the first one it cannot find. The splashx field is not looked up at
 * all; it is the root itself, so splashx and getRoot() return the same object. Callers reach every
 * view through these final fields instead of searching the tree.
 */
package com.midaren.princessbabyshowerparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midaren.princessbabyshowerparty.R;

public final class SplashscreenBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final FrameLayout adViewContainer;
    @NonNull
    public final TextView appTitle;
    @NonNull
    public final RelativeLayout downloadpopup;
    @NonNull
    public final ImageView iconsplash;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final LinearLayout mainContent;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout nointernetimage;
    @NonNull
    public final ImageView playbutton;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Holds the same object as rootView, because bind assigns the cast root here instead of
     * finding a child with this ID.
     */
    @NonNull
    public final RelativeLayout splashx;
    @NonNull
    public final ImageView startgif;
    @NonNull
    public final ImageView tryagainbtn;
    @NonNull
    public final ImageView tryagaingif;
    @NonNull
    public final TextView tvDownloadingMessage;
    @NonNull
    public final TextView tvPercentage;

    /**
     * Private, so a binding can only be built by bind after each lookup has returned a non-null
     * view.
     */
    private SplashscreenBinding(
        @NonNull RelativeLayout rootView,
        @NonNull FrameLayout adViewContainer,
        @NonNull TextView appTitle,
        @NonNull RelativeLayout downloadpopup,
        @NonNull ImageView iconsplash,
        @NonNull ImageView imageView2,
        @NonNull LinearLayout mainContent,
        @NonNull androidx.constraintlayout.widget.ConstraintLayout nointernetimage,
        @NonNull ImageView playbutton,
        @NonNull ProgressBar progressBar,
        @NonNull RelativeLayout splashx,
        @NonNull ImageView startgif,
        @NonNull ImageView tryagainbtn,
        @NonNull ImageView tryagaingif,
        @NonNull TextView tvDownloadingMessage,
        @NonNull TextView tvPercentage
    ) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.appTitle = appTitle;
        this.downloadpopup = downloadpopup;
        this.iconsplash = iconsplash;
        this.imageView2 = imageView2;
        this.mainContent = mainContent;
        this.nointernetimage = nointernetimage;
        this.playbutton = playbutton;
        this.progressBar = progressBar;
        this.splashx = splashx;
        this.startgif = startgif;
        this.tryagainbtn = tryagainbtn;
        this.tryagaingif = tryagaingif;
        this.tvDownloadingMessage = tvDownloadingMessage;
        this.tvPercentage = tvPercentage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplashscreenBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root is left detached and gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplashscreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed to the inflater so parent only provides layout parameters; the view is
        // attached by the addView call that follows. If attachToParent is true, parent must not be
        // null, since addView is called on it.
        View root = inflater.inflate(R.layout.splashscreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplashscreenBinding bind(@NonNull View rootView) {
        // id is assigned before every lookup so that, once a lookup fails and the block is left,
        // it names the view that was missing.
        int id;
        missingId:
        {
            // The lookups stop at the first null. For example, if both playbutton and tvPercentage
            // are absent, only playbutton is reported, because its check comes first and breaks
            // out before tvPercentage is searched.
            id = R.id.adViewContainer;
            FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (adViewContainer == null) {
                break missingId;
            }

            id = R.id.app_title;
            TextView appTitle = ViewBindings.findChildViewById(rootView, id);
            if (appTitle == null) {
                break missingId;
            }

            id = R.id.downloadpopup;
            RelativeLayout downloadpopup = ViewBindings.findChildViewById(rootView, id);
            if (downloadpopup == null) {
                break missingId;
            }

            id = R.id.iconsplash;
            ImageView iconsplash = ViewBindings.findChildViewById(rootView, id);
            if (iconsplash == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.mainContent;
            LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
            if (mainContent == null) {
                break missingId;
            }

            id = R.id.nointernetimage;
            androidx.constraintlayout.widget.ConstraintLayout nointernetimage = ViewBindings.findChildViewById(rootView, id);
            if (nointernetimage == null) {
                break missingId;
            }

            id = R.id.playbutton;
            ImageView playbutton = ViewBindings.findChildViewById(rootView, id);
            if (playbutton == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The root layout itself is the splashx view
            RelativeLayout splashx = (RelativeLayout) rootView;

            // splashx needs no null check because it is the non-null root passed in. The search
            // then resumes with the remaining five children.
            id = R.id.startgif;
            ImageView startgif = ViewBindings.findChildViewById(rootView, id);
            if (startgif == null) {
                break missingId;
            }

            id = R.id.tryagainbtn;
            ImageView tryagainbtn = ViewBindings.findChildViewById(rootView, id);
            if (tryagainbtn == null) {
                break missingId;
            }

            id = R.id.tryagaingif;
            ImageView tryagaingif = ViewBindings.findChildViewById(rootView, id);
            if (tryagaingif == null) {
                break missingId;
            }

            id = R.id.tvDownloadingMessage;
            TextView tvDownloadingMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvDownloadingMessage == null) {
                break missingId;
            }

            id = R.id.tvPercentage;
            TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
            if (tvPercentage == null) {
                break missingId;
            }

            // rootView is cast to RelativeLayout both here and for splashx, so the root and
            // splashx are one object. A root of any other type throws ClassCastException at the
            // splashx cast, once the first nine lookups have succeeded.
            return new SplashscreenBinding((RelativeLayout) rootView, adViewContainer, appTitle,
                downloadpopup, iconsplash, imageView2, mainContent, nointernetimage, playbutton,
                progressBar, splashx, startgif, tryagainbtn, tryagaingif, tvDownloadingMessage,
                tvPercentage);
        }
        // getResourceName turns the numeric ID into its package:type/entry form, so the exception
        // message shows the view's name rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
