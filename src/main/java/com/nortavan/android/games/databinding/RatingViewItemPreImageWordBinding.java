/*
 * Binds the rating_view_item_pre_image_word layout. inflate creates the view tree and passes its
 * root to bind, which requires one descendant, the ShapeableImageView with id ivImageBg, and
 * throws if it is absent. The binding keeps that image view and the RoundConstraintLayout root.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.nortavan.android.common.view.round.view.RoundConstraintLayout;
import com.nortavan.android.games.R;

public final class RatingViewItemPreImageWordBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivImageBg;

  private RatingViewItemPreImageWordBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ShapeableImageView ivImageBg) {
    this.rootView = rootView;
    this.ivImageBg = ivImageBg;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingViewItemPreImageWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingViewItemPreImageWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. The optional addView below does that, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rating_view_item_pre_image_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingViewItemPreImageWordBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a failure reports the missing view.
    int id;
    missingId: {
      id = R.id.ivImageBg;
      ShapeableImageView ivImageBg = ViewBindings.findChildViewById(rootView, id);
      if (ivImageBg == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException when the inflated or supplied view is not a
      // RoundConstraintLayout.
      return new RatingViewItemPreImageWordBinding((RoundConstraintLayout) rootView, ivImageBg);
    }
    // Only reached by break, when the single lookup above returned null; the exception names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
