/*
 * Inflates the library_view_item_similar_recommend_library layout and keeps typed references to
 * its views so callers do not need to look them up again. Both inflate overloads lead into bind,
 * which resolves each required child by id and only then builds the instance through the private
 * constructor. getRoot hands back the outer RoundConstraintLayout. The fields are final and set
 * once, so a binding keeps pointing at the view tree it was bound to.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.nortavan.android.common.view.round.view.RoundConstraintLayout;
import com.nortavan.android.common.view.round.view.RoundView;
import com.nortavan.android.games.R;

public final class LibraryViewItemSimilarRecommendLibraryBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout constraintContent;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final RoundView viewRoundBg;

  private LibraryViewItemSimilarRecommendLibraryBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundConstraintLayout constraintContent, @NonNull ShapeableImageView ivCover,
      @NonNull ImageView ivStar, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull RoundView viewRoundBg) {
    this.rootView = rootView;
    this.constraintContent = constraintContent;
    this.ivCover = ivCover;
    this.ivStar = ivStar;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.viewRoundBg = viewRoundBg;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryViewItemSimilarRecommendLibraryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is neither attached nor given layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryViewItemSimilarRecommendLibraryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so parent only supplies layout params and
    // inflate returns the inflated root rather than parent; attaching is left to addView below.
    View root = inflater.inflate(R.layout.library_view_item_similar_recommend_library, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryViewItemSimilarRecommendLibraryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the first
    // missing view for the error path after the block.
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any missing-id check.
      RoundConstraintLayout constraintContent = (RoundConstraintLayout) rootView;

      id = R.id.ivCover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivStar;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.viewRoundBg;
      RoundView viewRoundBg = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundBg == null) {
        break missingId;
      }

      return new LibraryViewItemSimilarRecommendLibraryBinding((RoundConstraintLayout) rootView,
          constraintContent, ivCover, ivStar, tvName, tvNumber, viewRoundBg);
    }
    // Turns the numeric id into its resource name, so a missing ivStar produces a message ending
    // in package:id/ivStar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
