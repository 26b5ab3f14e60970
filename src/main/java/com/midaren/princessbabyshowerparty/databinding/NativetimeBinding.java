/*
 * Binds the views of the nativetime layout to typed fields, so callers get the LinearLayout root
 * and its seven named children without searching the view tree themselves. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up each child by ID and either returns
 * a fully filled binding or throws on the first view it cannot find. The fields are final, so a
 * binding's views never change after construction.
 */
package com.midaren.princessbabyshowerparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midaren.princessbabyshowerparty.R;

public final class NativetimeBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView adBody;

    @NonNull
    public final Button adCallToAction;

    @NonNull
    public final LinearLayout adContainer;

    @NonNull
    public final TextView adHeadline;

    @NonNull
    public final ImageView adIcon;

    @NonNull
    public final ImageView adMedia;

    @NonNull
    public final LinearLayout flAdplaceholder;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private NativetimeBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextView adBody,
        @NonNull Button adCallToAction,
        @NonNull LinearLayout adContainer,
        @NonNull TextView adHeadline,
        @NonNull ImageView adIcon,
        @NonNull ImageView adMedia,
        @NonNull LinearLayout flAdplaceholder
    ) {
        this.rootView = rootView;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adContainer = adContainer;
        this.adHeadline = adHeadline;
        this.adIcon = adIcon;
        this.adMedia = adMedia;
        this.flAdplaceholder = flAdplaceholder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NativetimeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and is returned
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativetimeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed to the inflater even when attaching, so parent only supplies layout
        // parameters and the explicit addView below does the attaching; when attachToParent is
        // true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.nativetime, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NativetimeBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that, after a break out of the block, it still holds the
        // ID of the first view that was not found.
        int id;
        missingId: {
            // Lookups run in field order and stop at the first null, so only one missing view is
            // ever reported even if several are absent.
            id = R.id.ad_body;
            TextView adBody = ViewBindings.findChildViewById(rootView, id);
            if (adBody == null) {
                break missingId;
            }

            id = R.id.ad_call_to_action;
            Button adCallToAction = ViewBindings.findChildViewById(rootView, id);
            if (adCallToAction == null) {
                break missingId;
            }

            id = R.id.adContainer;
            LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.ad_headline;
            TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
            if (adHeadline == null) {
                break missingId;
            }

            id = R.id.ad_icon;
            ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
            if (adIcon == null) {
                break missingId;
            }

            id = R.id.ad_media;
            ImageView adMedia = ViewBindings.findChildViewById(rootView, id);
            if (adMedia == null) {
                break missingId;
            }

            id = R.id.fl_adplaceholder;
            LinearLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
            if (flAdplaceholder == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout; a root of another type fails here with
            // ClassCastException rather than with the missing-view error.
            return new NativetimeBinding((LinearLayout) rootView, adBody, adCallToAction,
                adContainer, adHeadline, adIcon, adMedia, flAdplaceholder);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the message
        // ends in id/ad_media when ad_media is the first absent child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
