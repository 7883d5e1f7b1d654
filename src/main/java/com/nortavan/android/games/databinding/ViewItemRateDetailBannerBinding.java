/*
 * Turns the view_item_rate_detail_banner layout into three typed ImageView children of a
 * ConstraintLayout root. inflate inflates the layout and passes the root to bind. bind checks
 * ivBannerCover, ivGifIcon and ivVideoPlay in that order and builds an instance through the
 * private constructor only when all three exist.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.games.R;

public final class ViewItemRateDetailBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBannerCover;

  @NonNull
  public final ImageView ivGifIcon;

  @NonNull
  public final ImageView ivVideoPlay;

  /**
   * Private; only bind calls it, after every lookup returned a view, so no field is null.
   */
  private ViewItemRateDetailBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBannerCover, @NonNull ImageView ivGifIcon,
      @NonNull ImageView ivVideoPlay) {
    this.rootView = rootView;
    this.ivBannerCover = ivBannerCover;
    this.ivGifIcon = ivGifIcon;
    this.ivVideoPlay = ivVideoPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemRateDetailBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemRateDetailBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only. addView attaches when asked, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.view_item_rate_detail_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemRateDetailBannerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that child.
    int id;
    missingId: {
      id = R.id.ivBannerCover;
      ImageView ivBannerCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerCover == null) {
        break missingId;
      }

      id = R.id.ivGifIcon;
      ImageView ivGifIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGifIcon == null) {
        break missingId;
      }

      id = R.id.ivVideoPlay;
      ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      // The root cast runs after all the lookups, so a root that is not a ConstraintLayout fails
      // with ClassCastException only once the children have been found.
      return new ViewItemRateDetailBannerBinding((ConstraintLayout) rootView, ivBannerCover,
          ivGifIcon, ivVideoPlay);
    }
    // With ivGifIcon and ivVideoPlay both missing, the message names only ivGifIcon, as
    // package:id/ivGifIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
