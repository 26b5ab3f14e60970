/*
 * Binds the banneraddlayout layout, a FrameLayout root around one ad container. bind looks the
 * container up under the id ad_view_container, not the adViewContainer id the other layouts here
 * use.
 */
package com.midaren.princessbabyshowerparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midaren.princessbabyshowerparty.R;

public final class BanneraddlayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  /**
   * Private; instances come only from bind.
   */
  private BanneraddlayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adViewContainer) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BanneraddlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the root is added to it after
   * unattached inflation.
   */
  @NonNull
  public static BanneraddlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banneraddlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BanneraddlayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // This is the only lookup, so a failure here always names ad_view_container.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      // Root and container are both FrameLayouts but distinct objects, the container being found
      // below the root.
      return new BanneraddlayoutBinding((FrameLayout) rootView, adViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
