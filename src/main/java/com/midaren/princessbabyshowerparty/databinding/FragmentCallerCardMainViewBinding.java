/*
 * Binds the fragment_caller_card_main_view layout, whose root is a NestedScrollView, to three
 * typed child references: two TextViews and a LinearLayout. inflate passes the new tree to bind.
 * bind checks caller_id_allowtext, caller_id_overlay and caller_id_overlaypermission in that order
 * and throws a NullPointerException naming the first one it cannot find.
 */
package com.midaren.princessbabyshowerparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midaren.princessbabyshowerparty.R;

public final class FragmentCallerCardMainViewBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView so getRoot returns that type without a cast at the call site.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView callerIdAllowtext;

  @NonNull
  public final LinearLayout callerIdOverlay;

  @NonNull
  public final TextView callerIdOverlaypermission;

  private FragmentCallerCardMainViewBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView callerIdAllowtext, @NonNull LinearLayout callerIdOverlay,
      @NonNull TextView callerIdOverlaypermission) {
    this.rootView = rootView;
    this.callerIdAllowtext = callerIdAllowtext;
    this.callerIdOverlay = callerIdOverlay;
    this.callerIdOverlaypermission = callerIdOverlaypermission;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallerCardMainViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attachToParent is true, then adds the root by hand;
   * parent must be non-null in that case.
   */
  @NonNull
  public static FragmentCallerCardMainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_caller_card_main_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallerCardMainViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // If only caller_id_overlay is absent, the first lookup succeeds, the second breaks out, and
    // the message names caller_id_overlay.
    missingId: {
      id = R.id.caller_id_allowtext;
      TextView callerIdAllowtext = ViewBindings.findChildViewById(rootView, id);
      if (callerIdAllowtext == null) {
        break missingId;
      }

      id = R.id.caller_id_overlay;
      LinearLayout callerIdOverlay = ViewBindings.findChildViewById(rootView, id);
      if (callerIdOverlay == null) {
        break missingId;
      }

      id = R.id.caller_id_overlaypermission;
      TextView callerIdOverlaypermission = ViewBindings.findChildViewById(rootView, id);
      if (callerIdOverlaypermission == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass, so a root of another type fails here
      // with ClassCastException.
      return new FragmentCallerCardMainViewBinding((NestedScrollView) rootView,
          callerIdAllowtext, callerIdOverlay, callerIdOverlaypermission);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
