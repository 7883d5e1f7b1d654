/*
 * Binds the home_view_item_rank_item layout, whose root is a ConstraintLayout, to six child views:
 * a cover frame and image, a number image, a score tag and two text views. Both inflate overloads
 * end in bind. bind finds the children by ID in field order and builds the binding only when all
 * six exist. A missing child stops bind with a NullPointerException naming its ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.nortavan.android.common.view.round.view.RoundTextView;
import com.nortavan.android.games.R;

public final class HomeViewItemRankItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameCover;

  @NonNull
  public final ShapeableImageView ivImgCover;

  @NonNull
  public final ImageView ivNum;

  @NonNull
  public final RoundTextView tvScore;

  @NonNull
  public final TextView tvStand;

  @NonNull
  public final TextView tvTitle;

  private HomeViewItemRankItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameCover, @NonNull ShapeableImageView ivImgCover,
      @NonNull ImageView ivNum, @NonNull RoundTextView tvScore, @NonNull TextView tvStand,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.frameCover = frameCover;
    this.ivImgCover = ivImgCover;
    this.ivNum = ivNum;
    this.tvScore = tvScore;
    this.tvStand = tvStand;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeViewItemRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeViewItemRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies the root's LayoutParams, even though attaching waits for the
    // addView below.
    View root = inflater.inflate(R.layout.home_view_item_rank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeViewItemRankItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the error path can report it.
    int id;
    missingId: {
      id = R.id.frameCover;
      FrameLayout frameCover = ViewBindings.findChildViewById(rootView, id);
      if (frameCover == null) {
        break missingId;
      }

      id = R.id.ivImgCover;
      ShapeableImageView ivImgCover = ViewBindings.findChildViewById(rootView, id);
      if (ivImgCover == null) {
        break missingId;
      }

      // Example: a layout without ivNum passes the frameCover and ivImgCover lookups, then breaks
      // here with id equal to R.id.ivNum.
      id = R.id.ivNum;
      ImageView ivNum = ViewBindings.findChildViewById(rootView, id);
      if (ivNum == null) {
        break missingId;
      }

      id = R.id.tvScore;
      RoundTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvStand;
      TextView tvStand = ViewBindings.findChildViewById(rootView, id);
      if (tvStand == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a ConstraintLayout
      // throws ClassCastException instead of the missing-view error.
      return new HomeViewItemRankItemBinding((ConstraintLayout) rootView, frameCover, ivImgCover,
          ivNum, tvScore, tvStand, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
