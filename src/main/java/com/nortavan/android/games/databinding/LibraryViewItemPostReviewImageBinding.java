/*
 * Binds the library_view_item_post_review_image layout: a ConstraintLayout holding a
 * ShapeableImageView and a separate ImageView. inflate builds the tree and passes it to bind,
 * which finds ivDelete and then ivImage by id. bind returns a binding holding both, or throws
 * naming the first missing id.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.nortavan.android.games.R;

public final class LibraryViewItemPostReviewImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ShapeableImageView ivImage;

  private LibraryViewItemPostReviewImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ShapeableImageView ivImage) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryViewItemPostReviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container supplies the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryViewItemPostReviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params even when not attaching. Attaching with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.library_view_item_post_review_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryViewItemPostReviewImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // ivDelete is searched first, so if both children are absent the error names ivDelete.
      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivImage;
      // The assignment throws ClassCastException if the view under ivImage is not a
      // ShapeableImageView.
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; any other root type throws ClassCastException.
      return new LibraryViewItemPostReviewImageBinding((ConstraintLayout) rootView, ivDelete,
          ivImage);
    }
    // id is the lookup that failed, and getResourceName turns it into the qualified name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
