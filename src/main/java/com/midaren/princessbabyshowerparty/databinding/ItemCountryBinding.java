/*
 * Holds the views of the item_country layout: a LinearLayout root with a flag ImageView and two
 * TextViews. Both inflate methods end in bind, which finds the three children by id in order and
 * throws a NullPointerException naming the first absent one. The result only hands out those
 * references.
 */
package com.midaren.princessbabyshowerparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midaren.princessbabyshowerparty.R;

public final class ItemCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewFlag;

  @NonNull
  public final TextView textViewLanguage;

  @NonNull
  public final TextView textViewTick;

  /**
   * Private, so each instance comes from bind with all three views found.
   */
  private ItemCountryBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewFlag,
      @NonNull TextView textViewLanguage, @NonNull TextView textViewTick) {
    this.rootView = rootView;
    this.imageViewFlag = imageViewFlag;
    this.textViewLanguage = textViewLanguage;
    this.textViewTick = textViewTick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent only after inflation and only when attachToParent is true, and
   * parent must then be non-null.
   */
  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.image_view_flag;
      // Among several children holding this id, the match under the earliest child is taken.
      ImageView imageViewFlag = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFlag == null) {
        break missingId;
      }

      id = R.id.text_view_language;
      TextView textViewLanguage = ViewBindings.findChildViewById(rootView, id);
      if (textViewLanguage == null) {
        break missingId;
      }

      // If only text_view_tick is missing, the first two lookups pass and the error names
      // text_view_tick.
      id = R.id.text_view_tick;
      TextView textViewTick = ViewBindings.findChildViewById(rootView, id);
      if (textViewTick == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new ItemCountryBinding((LinearLayout) rootView, imageViewFlag, textViewLanguage,
          textViewTick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
