/*
 * Turns the view_item_photo_video layout, whose root is a FrameLayout, into three typed child
 * views. inflate inflates the layout and hands the root to bind. bind finds the three children by
 * id, stops at the first absent one, and only when all are found builds an instance through the
 * private constructor.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.nortavan.android.games.R;

public final class ViewItemPhotoVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView ivPlayerAvatar;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final TextView tvVideoLength;

  private ViewItemPhotoVideoBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView ivPlayerAvatar, @NonNull ImageView ivVideoPlay,
      @NonNull TextView tvVideoLength) {
    this.rootView = rootView;
    this.ivPlayerAvatar = ivPlayerAvatar;
    this.ivVideoPlay = ivVideoPlay;
    this.tvVideoLength = tvVideoLength;
  }

  /**
   * A covariant return, so the root is exposed as a FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemPhotoVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent-derived layout params, and the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemPhotoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Attaching happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_item_photo_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemPhotoVideoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that child.
    int id;
    missingId: {
      id = R.id.ivPlayerAvatar;
      ShapeableImageView ivPlayerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerAvatar == null) {
        break missingId;
      }

      id = R.id.ivVideoPlay;
      ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.tvVideoLength;
      TextView tvVideoLength = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLength == null) {
        break missingId;
      }

      // Reached only when all three children were found; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new ViewItemPhotoVideoBinding((FrameLayout) rootView, ivPlayerAvatar, ivVideoPlay,
          tvVideoLength);
    }
    // If ivVideoPlay is the first absent child, id still holds R.id.ivVideoPlay and the message
    // ends in id/ivVideoPlay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
