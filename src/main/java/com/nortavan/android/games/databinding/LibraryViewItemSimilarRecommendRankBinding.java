/*
 * Binds the library_view_item_similar_recommend_rank layout to eight typed child-view fields plus
 * its ConstraintLayout root. inflate creates the view tree and delegates to bind. bind resolves
 * every child by id in field order and calls the private constructor only after all of them are
 * found, so no instance exists with a null field. Callers reach the outer view through getRoot and
 * the children through the public final fields.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.nortavan.android.common.view.round.view.RoundTextView;
import com.nortavan.android.common.view.round.view.RoundView;
import com.nortavan.android.games.R;

public final class LibraryViewItemSimilarRecommendRankBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the children it is not looked up but taken directly from the view
   * passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final RoundView tvImgBg;

  @NonNull
  public final RoundTextView tvPkLabel;

  @NonNull
  public final TextView tvRankName;

  @NonNull
  public final TextView tvRankNumber;

  @NonNull
  public final RoundView viewBottom;

  @NonNull
  public final RoundView viewMiddle;

  @NonNull
  public final RoundView viewTop;

  private LibraryViewItemSimilarRecommendRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivCover, @NonNull RoundView tvImgBg,
      @NonNull RoundTextView tvPkLabel, @NonNull TextView tvRankName,
      @NonNull TextView tvRankNumber, @NonNull RoundView viewBottom,
      @NonNull RoundView viewMiddle, @NonNull RoundView viewTop) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvImgBg = tvImgBg;
    this.tvPkLabel = tvPkLabel;
    this.tvRankName = tvRankName;
    this.tvRankNumber = tvRankNumber;
    this.viewBottom = viewBottom;
    this.viewMiddle = viewMiddle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryViewItemSimilarRecommendRankBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for a standalone view with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryViewItemSimilarRecommendRankBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only for layout params; attachToRoot false keeps the return
    // value the inflated root, which is what bind needs to search.
    View root = inflater.inflate(R.layout.library_view_item_similar_recommend_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryViewItemSimilarRecommendRankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivCover;
      // findChildViewById is generic, so the declared type here is the cast target; a layout
      // element of another class under this id throws ClassCastException on this assignment
      // instead of yielding null.
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvImgBg;
      RoundView tvImgBg = ViewBindings.findChildViewById(rootView, id);
      if (tvImgBg == null) {
        break missingId;
      }

      id = R.id.tvPkLabel;
      RoundTextView tvPkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPkLabel == null) {
        // If tvPkLabel is absent, ivCover and tvImgBg have already been found, id now holds
        // R.id.tvPkLabel, and the break skips the remaining five lookups.
        break missingId;
      }

      id = R.id.tvRankName;
      TextView tvRankName = ViewBindings.findChildViewById(rootView, id);
      if (tvRankName == null) {
        break missingId;
      }

      id = R.id.tvRankNumber;
      TextView tvRankNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRankNumber == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      RoundView viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewMiddle;
      RoundView viewMiddle = ViewBindings.findChildViewById(rootView, id);
      if (viewMiddle == null) {
        break missingId;
      }

      id = R.id.viewTop;
      RoundView viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root cast happens only after all eight lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new LibraryViewItemSimilarRecommendRankBinding((ConstraintLayout) rootView, ivCover,
          tvImgBg, tvPkLabel, tvRankName, tvRankNumber, viewBottom, viewMiddle, viewTop);
    }
    // getResourceName yields package:type/entry text, so the message names the view by its id from
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
