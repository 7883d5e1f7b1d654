/*
 * Gives typed access to the three required image views of the rank_view_more_two_images layout,
 * whose top view is a ConstraintLayout. inflate builds the layout and passes its root to bind.
 * bind looks the images up in order and throws a NullPointerException naming the first missing id.
 * When all three are found, it builds the holder, and getRoot returns the bound root.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.nortavan.android.games.R;

public final class RankViewMoreTwoImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivImageFirst;

  @NonNull
  public final ShapeableImageView ivImageSecond;

  @NonNull
  public final ShapeableImageView ivImageThird;

  private RankViewMoreTwoImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivImageFirst, @NonNull ShapeableImageView ivImageSecond,
      @NonNull ShapeableImageView ivImageThird) {
    this.rootView = rootView;
    this.ivImageFirst = ivImageFirst;
    this.ivImageSecond = ivImageSecond;
    this.ivImageThird = ivImageThird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankViewMoreTwoImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankViewMoreTwoImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the new root; parent only supplies layout params.
    View root = inflater.inflate(R.layout.rank_view_more_two_images, parent, false);
    // parent must be non-null here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankViewMoreTwoImagesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // id keeps the last id tried, so after a break it names the view that was missing. For
    // example, if only ivImageThird is absent, the first two lookups pass and that id is reported.
    missingId: {
      id = R.id.ivImageFirst;
      ShapeableImageView ivImageFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivImageFirst == null) {
        break missingId;
      }

      id = R.id.ivImageSecond;
      ShapeableImageView ivImageSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivImageSecond == null) {
        break missingId;
      }

      id = R.id.ivImageThird;
      ShapeableImageView ivImageThird = ViewBindings.findChildViewById(rootView, id);
      if (ivImageThird == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new RankViewMoreTwoImagesBinding((ConstraintLayout) rootView, ivImageFirst,
          ivImageSecond, ivImageThird);
    }
    // The message ends in id/ followed by the entry name, for example id/ivImageSecond.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
