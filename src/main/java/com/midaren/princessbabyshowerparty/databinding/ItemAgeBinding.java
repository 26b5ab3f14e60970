/*
 * Binds the item_age layout, a LinearLayout root with two TextViews. bind finds them under
 * age_view_language and age_view_tick, in that order, and the first one absent makes bind throw a
 * NullPointerException naming it.
 */
package com.midaren.princessbabyshowerparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midaren.princessbabyshowerparty.R;

public final class ItemAgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ageViewLanguage;

  @NonNull
  public final TextView ageViewTick;

  private ItemAgeBinding(@NonNull LinearLayout rootView, @NonNull TextView ageViewLanguage,
      @NonNull TextView ageViewTick) {
    this.rootView = rootView;
    this.ageViewLanguage = ageViewLanguage;
    this.ageViewTick = ageViewTick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only with attachToParent false, since the root is added to parent by hand
   * after unattached inflation.
   */
  @NonNull
  public static ItemAgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.age_view_language;
      // Only the root's descendants are searched, so a match must sit under one of its children.
      TextView ageViewLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ageViewLanguage == null) {
        break missingId;
      }

      id = R.id.age_view_tick;
      TextView ageViewTick = ViewBindings.findChildViewById(rootView, id);
      if (ageViewTick == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes both lookups and fails here with
      // ClassCastException.
      return new ItemAgeBinding((LinearLayout) rootView, ageViewLanguage, ageViewTick);
    }
    // Reached only after a break, with id holding whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
