/*
 * Gives typed access to the iconad_100dp layout, whose root is a NativeAdView holding an app icon,
 * a headline, a background image, a call-to-action Button and a LinearLayout. bind looks these
 * five up by id in order and throws a NullPointerException naming the first one absent. Both
 * inflate methods end in bind. The root is exposed twice, through getRoot and through uadview.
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

import com.google.android.gms.ads.nativead.NativeAdView;
import com.midaren.princessbabyshowerparty.R;

public final class Iconad100dpBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final ImageView bgAd;

  @NonNull
  public final Button cta;

  @NonNull
  public final LinearLayout mainlayoutad;

  /**
   * Same object as rootView, so code may use either to reach the NativeAdView.
   */
  @NonNull
  public final NativeAdView uadview;

  private Iconad100dpBinding(@NonNull NativeAdView rootView, @NonNull ImageView adAppIcon,
      @NonNull TextView adHeadline, @NonNull ImageView bgAd, @NonNull Button cta,
      @NonNull LinearLayout mainlayoutad, @NonNull NativeAdView uadview) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adHeadline = adHeadline;
    this.bgAd = bgAd;
    this.cta = cta;
    this.mainlayoutad = mainlayoutad;
    this.uadview = uadview;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static Iconad100dpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params and, when attachToParent is true, receives the root through
   * addView, so it must then be non-null.
   */
  @NonNull
  public static Iconad100dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.iconad_100dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Iconad100dpBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.ad_app_icon;
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.bg_ad;
      ImageView bgAd = ViewBindings.findChildViewById(rootView, id);
      if (bgAd == null) {
        break missingId;
      }

      id = R.id.cta;
      // The cta view must be a Button; another type under this id fails with ClassCastException.
      Button cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.mainlayoutad;
      LinearLayout mainlayoutad = ViewBindings.findChildViewById(rootView, id);
      if (mainlayoutad == null) {
        break missingId;
      }

      // Cast only after every child is found, so a root that is not a NativeAdView fails here, not
      // in the lookups.
      NativeAdView uadview = (NativeAdView) rootView;

      return new Iconad100dpBinding((NativeAdView) rootView, adAppIcon, adHeadline, bgAd, cta,
          mainlayoutad, uadview);
    }
    // id still holds the value of the failed check, for example ad_headline when only the headline
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
