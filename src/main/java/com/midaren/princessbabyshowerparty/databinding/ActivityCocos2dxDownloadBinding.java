/*
 * Holds typed references to the views of the activity_cocos2dx_download layout, so callers reach
 * them without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or call bind on a view tree they already have. bind finds each
 * of the eleven required child views by id and casts the root to RelativeLayout. It fails with an
 * exception naming the first id it cannot find. Once built, the object only hands out the
 * references it was given and does no lookup or state change of its own.
 */
package com.midaren.princessbabyshowerparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midaren.princessbabyshowerparty.R;

public final class ActivityCocos2dxDownloadBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, so the inherited ViewBinding contract returns
   * the layout's top view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout DownloadScreenNewMainLayout;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ImageView dialogboxProgressbar;

  @NonNull
  public final RelativeLayout downloadpopuplayout;

  @NonNull
  public final TextView errortext;

  @NonNull
  public final RelativeLayout nointernetlayout;

  @NonNull
  public final ImageView nointernetpopupImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView tryagainbtn;

  @NonNull
  public final ImageView tryagaingif;

  @NonNull
  public final TextView tvDownloadingMessage;

  @NonNull
  public final TextView tvPercentage;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ActivityCocos2dxDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout DownloadScreenNewMainLayout, @NonNull FrameLayout adViewContainer,
      @NonNull ImageView dialogboxProgressbar, @NonNull RelativeLayout downloadpopuplayout,
      @NonNull TextView errortext, @NonNull RelativeLayout nointernetlayout,
      @NonNull ImageView nointernetpopupImage, @NonNull ProgressBar progressBar,
      @NonNull ImageView tryagainbtn, @NonNull ImageView tryagaingif,
      @NonNull TextView tvDownloadingMessage, @NonNull TextView tvPercentage) {
    this.rootView = rootView;
    this.DownloadScreenNewMainLayout = DownloadScreenNewMainLayout;
    this.adViewContainer = adViewContainer;
    this.dialogboxProgressbar = dialogboxProgressbar;
    this.downloadpopuplayout = downloadpopuplayout;
    this.errortext = errortext;
    this.nointernetlayout = nointernetlayout;
    this.nointernetpopupImage = nointernetpopupImage;
    this.progressBar = progressBar;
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
  public static ActivityCocos2dxDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root by hand afterwards; passing parent
   * still lets the inflater build layout params from it. parent must be non-null whenever
   * attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static ActivityCocos2dxDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cocos2dx_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the listed order and stop at the first miss, so if errortext and tvPercentage
   * were both absent the message would name errortext only.
   */
  @NonNull
  public static ActivityCocos2dxDownloadBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Casting before any lookup means a root that is not a RelativeLayout fails with
      // ClassCastException rather than with a missing-view error.
      RelativeLayout DownloadScreenNewMainLayout = (RelativeLayout) rootView;

      id = R.id.adViewContainer;
      // findChildViewById searches only below rootView, child by child, so an id on the root
      // itself is not matched. If two children hold the same id, the match under the earlier child
      // wins.
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.dialogbox_progressbar;
      ImageView dialogboxProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (dialogboxProgressbar == null) {
        break missingId;
      }

      id = R.id.downloadpopuplayout;
      RelativeLayout downloadpopuplayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadpopuplayout == null) {
        break missingId;
      }

      id = R.id.errortext;
      TextView errortext = ViewBindings.findChildViewById(rootView, id);
      if (errortext == null) {
        break missingId;
      }

      id = R.id.nointernetlayout;
      RelativeLayout nointernetlayout = ViewBindings.findChildViewById(rootView, id);
      if (nointernetlayout == null) {
        break missingId;
      }

      id = R.id.nointernetpopup_image;
      ImageView nointernetpopupImage = ViewBindings.findChildViewById(rootView, id);
      if (nointernetpopupImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      return new ActivityCocos2dxDownloadBinding((RelativeLayout) rootView,
          DownloadScreenNewMainLayout, adViewContainer, dialogboxProgressbar, downloadpopuplayout,
          errortext, nointernetlayout, nointernetpopupImage, progressBar, tryagainbtn, tryagaingif,
          tvDownloadingMessage, tvPercentage);
    }
    // Reached only through a break, so id still holds the last id assigned, which is the one that
    // failed. getResourceName turns it into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
