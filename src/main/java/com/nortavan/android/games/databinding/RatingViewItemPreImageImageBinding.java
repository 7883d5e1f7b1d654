/*
 * Binds the rating_view_item_pre_image_image layout: a ConstraintLayout root with ivPreviewImage,
 * a RoundImageView ivPreviewImageBg and a RoundTextView tvEdit, all required. bind resolves them
 * in that order and stops at the first absent id, throwing with its resource name. Otherwise it
 * returns a binding whose fields are all non-null.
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
import com.nortavan.android.common.view.round.view.RoundTextView;
import com.nortavan.android.games.R;

public final class RatingViewItemPreImageImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPreviewImage;

  @NonNull
  public final RoundImageView ivPreviewImageBg;

  @NonNull
  public final RoundTextView tvEdit;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private RatingViewItemPreImageImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPreviewImage, @NonNull RoundImageView ivPreviewImageBg,
      @NonNull RoundTextView tvEdit) {
    this.rootView = rootView;
    this.ivPreviewImage = ivPreviewImage;
    this.ivPreviewImageBg = ivPreviewImageBg;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingViewItemPreImageImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingViewItemPreImageImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, not the parent. A manual
    // attach follows only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.rating_view_item_pre_image_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingViewItemPreImageImageBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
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

      id = R.id.tvEdit;
      // Typed as RoundTextView, so a plain TextView under this id would fail the cast with a
      // ClassCastException.
      RoundTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      return new RatingViewItemPreImageImageBinding((ConstraintLayout) rootView, ivPreviewImage,
          ivPreviewImageBg, tvEdit);
    }
    // id is left at the failed lookup, so a missing tvEdit produces a message ending in
    // "id/tvEdit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
