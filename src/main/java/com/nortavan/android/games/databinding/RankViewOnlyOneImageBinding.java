/*
 * Wraps the rank_view_only_one_image layout, whose root is itself the only image. bind does no
 * child lookup; it casts the given root, so getRoot and ivFirstImage refer to the same
 * ShapeableImageView.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.nortavan.android.games.R;

public final class RankViewOnlyOneImageBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView ivFirstImage;

  private RankViewOnlyOneImageBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView ivFirstImage) {
    this.rootView = rootView;
    this.ivFirstImage = ivFirstImage;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RankViewOnlyOneImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankViewOnlyOneImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rank_view_only_one_image, parent, false);
    // parent must be non-null when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankViewOnlyOneImageBinding bind(@NonNull View rootView) {
    // Throws a NullPointerException named rootView for a null argument, since the annotation alone
    // does not stop one.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ShapeableImageView fails here with ClassCastException.
    ShapeableImageView ivFirstImage = (ShapeableImageView) rootView;

    return new RankViewOnlyOneImageBinding((ShapeableImageView) rootView, ivFirstImage);
  }
}
