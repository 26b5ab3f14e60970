/*
 * Holds the views of the country_selection layout, a LinearLayout root with an ad container, a
 * RecyclerView, a title TextView and a Button. Both inflate methods finish in bind, which finds
 * the four children by id in a fixed order. bind throws a NullPointerException naming the first
 * absent one. The root is also exposed a second time as languageselectionscreen.
 */
package com.midaren.princessbabyshowerparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midaren.princessbabyshowerparty.R;

public final class CountrySelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  /**
   * Same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout languageselectionscreen;

  @NonNull
  public final RecyclerView recyclerViewLanguages;

  @NonNull
  public final TextView tvSelectLanguage;

  @NonNull
  public final Button tvTick;

  private CountrySelectionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull LinearLayout languageselectionscreen,
      @NonNull RecyclerView recyclerViewLanguages, @NonNull TextView tvSelectLanguage,
      @NonNull Button tvTick) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.languageselectionscreen = languageselectionscreen;
    this.recyclerViewLanguages = recyclerViewLanguages;
    this.tvSelectLanguage = tvSelectLanguage;
    this.tvTick = tvTick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountrySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; the root is added to parent afterwards only when attachToParent is
   * true, and parent must then be non-null.
   */
  @NonNull
  public static CountrySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.country_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountrySelectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.adViewContainer;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      // This cast sits after the ad container check, so a wrong-typed root that also lacks
      // adViewContainer is reported as a missing view, not as a ClassCastException.
      LinearLayout languageselectionscreen = (LinearLayout) rootView;

      id = R.id.recycler_view_languages;
      RecyclerView recyclerViewLanguages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLanguages == null) {
        break missingId;
      }

      id = R.id.tv_select_language;
      TextView tvSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectLanguage == null) {
        break missingId;
      }

      // The view under tv_tick must be a Button; a view of another type there fails with
      // ClassCastException at this assignment.
      id = R.id.tv_tick;
      Button tvTick = ViewBindings.findChildViewById(rootView, id);
      if (tvTick == null) {
        break missingId;
      }

      return new CountrySelectionBinding((LinearLayout) rootView, adViewContainer,
          languageselectionscreen, recyclerViewLanguages, tvSelectLanguage, tvTick);
    }
    // Only reached by a break, with id left at the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
