/*
 * Gives typed access to the ageselection layout: a LinearLayout root holding an ad container, a
 * RecyclerView and two TextViews. inflate builds the tree and hands it to bind, which looks up the
 * four children in a fixed order. bind stops at the first absent one with a NullPointerException
 * naming its id. The root cast comes last, only once all four were found.
 */
package com.midaren.princessbabyshowerparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midaren.princessbabyshowerparty.R;

public final class AgeselectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final RecyclerView recyclerViewAge;

  @NonNull
  public final TextView tvSelectLanguage;

  @NonNull
  public final TextView tvTickAge;

  private AgeselectionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull RecyclerView recyclerViewAge,
      @NonNull TextView tvSelectLanguage, @NonNull TextView tvTickAge) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.recyclerViewAge = recyclerViewAge;
    this.tvSelectLanguage = tvSelectLanguage;
    this.tvTickAge = tvTickAge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgeselectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and then adds the root itself when asked, so parent may be null only when
   * attachToParent is false.
   */
  @NonNull
  public static AgeselectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ageselection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgeselectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // With both tv_select_language and tv_tick_age missing, the error names tv_select_language,
    // since it is checked first.
    missingId: {
      id = R.id.adViewContainer;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view_age;
      RecyclerView recyclerViewAge = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAge == null) {
        break missingId;
      }

      id = R.id.tv_select_language;
      TextView tvSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectLanguage == null) {
        break missingId;
      }

      id = R.id.tv_tick_age;
      TextView tvTickAge = ViewBindings.findChildViewById(rootView, id);
      if (tvTickAge == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes every lookup and then fails here with
      // ClassCastException.
      return new AgeselectionBinding((LinearLayout) rootView, adViewContainer, recyclerViewAge,
          tvSelectLanguage, tvTickAge);
    }
    // id holds the value set just before the failing check; getResourceName expands it to the full
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
