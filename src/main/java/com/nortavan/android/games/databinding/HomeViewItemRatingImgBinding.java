/*
 * Binds the home_view_item_rating_img layout, a FrameLayout root holding two ImageViews,
 * ivRatingImg and ivVideoLogo. inflate builds the hierarchy and passes it to bind. bind finds both
 * images by ID and constructs the binding only if both exist.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.games.R;

public final class HomeViewItemRatingImgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivRatingImg;

  @NonNull
  public final ImageView ivVideoLogo;

  private HomeViewItemRatingImgBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivRatingImg, @NonNull ImageView ivVideoLogo) {
    this.rootView = rootView;
    this.ivRatingImg = ivRatingImg;
    this.ivVideoLogo = ivVideoLogo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeViewItemRatingImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeViewItemRatingImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.home_view_item_rating_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeViewItemRatingImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivRatingImg is checked first, so if both images are missing the error names ivRatingImg.
      id = R.id.ivRatingImg;
      ImageView ivRatingImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRatingImg == null) {
        break missingId;
      }

      id = R.id.ivVideoLogo;
      ImageView ivVideoLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoLogo == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after both lookups succeed.
      return new HomeViewItemRatingImgBinding((FrameLayout) rootView, ivRatingImg, ivVideoLogo);
    }
    // id still holds the ID of the failed lookup, and its resource name completes the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
