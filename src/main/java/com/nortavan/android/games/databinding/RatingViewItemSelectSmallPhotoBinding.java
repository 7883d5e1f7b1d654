/*
 * Binds the rating_view_item_select_small_photo layout to a FrameLayout root and two required
 * descendants: an image view and a plain View with id viewBg. Both inflate overloads end in bind,
 * which looks the two up by id in order. bind throws a NullPointerException naming the first one
 * it cannot find.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.nortavan.android.games.R;

public final class RatingViewItemSelectSmallPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView ivImage;

  /**
   * Typed as plain View, so a view of any class carrying the viewBg id satisfies the lookup.
   */
  @NonNull
  public final View viewBg;

  private RatingViewItemSelectSmallPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView ivImage, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingViewItemSelectSmallPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller attaches getRoot() to a container itself if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingViewItemSelectSmallPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rating_view_item_select_small_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingViewItemSelectSmallPhotoBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a failure reports the missing view.
    int id;
    missingId: {
      id = R.id.ivImage;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when both lookups are non-null. The root cast throws ClassCastException
      // unless the root is a FrameLayout.
      return new RatingViewItemSelectSmallPhotoBinding((FrameLayout) rootView, ivImage, viewBg);
    }
    // When ivImage is missing, id still holds its value here, so viewBg is never looked up and is
    // not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
