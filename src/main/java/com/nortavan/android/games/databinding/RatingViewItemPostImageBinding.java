/*
 * Binds the rating_view_item_post_image layout: a ConstraintLayout root with three required
 * children, two ImageViews and a RoundImageView. Both inflate overloads go through bind. It
 * resolves ivPreviewImage, ivPreviewImageBg and ivVideoPlay in that order and either returns a
 * binding with all three set or throws naming the first one it could not find.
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

import com.nortavan.android.common.view.round.view.RoundImageView;
import com.nortavan.android.games.R;

public final class RatingViewItemPostImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPreviewImage;

  /**
   * Unlike the other two children this field is a RoundImageView, so the view with this id must be
   * that class or bind throws a ClassCastException.
   */
  @NonNull
  public final RoundImageView ivPreviewImageBg;

  @NonNull
  public final ImageView ivVideoPlay;

  private RatingViewItemPostImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPreviewImage, @NonNull RoundImageView ivPreviewImageBg,
      @NonNull ImageView ivVideoPlay) {
    this.rootView = rootView;
    this.ivPreviewImage = ivPreviewImage;
    this.ivPreviewImageBg = ivPreviewImageBg;
    this.ivVideoPlay = ivVideoPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingViewItemPostImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingViewItemPostImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root for bind; when attachToParent is
    // true, parent must be non-null for the manual add.
    View root = inflater.inflate(R.layout.rating_view_item_post_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingViewItemPostImageBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Example: with ivPreviewImage and ivPreviewImageBg present but ivVideoPlay absent, the third
    // lookup breaks out with id set to ivVideoPlay, which the message then names.
    missingId: {
      id = R.id.ivPreviewImage;
      ImageView ivPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewImage == null) {
        break missingId;
      }

      id = R.id.ivPreviewImageBg;
      RoundImageView ivPreviewImageBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewImageBg == null) {
        break missingId;
      }

      id = R.id.ivVideoPlay;
      ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      // The root is cast directly, so the layout's top element must be a ConstraintLayout.
      return new RatingViewItemPostImageBinding((ConstraintLayout) rootView, ivPreviewImage,
          ivPreviewImageBg, ivVideoPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
