/*
 * Wraps the search_view_item_similar_recommend layout: a LinearLayout root holding an avatar frame
 * and image, a star icon, and name, description, label, hot and score texts. Either inflate
 * overload inflates the layout and passes the root to bind. bind looks up eight children by ID,
 * stops at the first one absent and builds the binding only when all are found.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.nortavan.android.common.view.round.view.RoundTextView;
import com.nortavan.android.games.R;

/**
 * 搜索Item、相似推荐
 */
public final class SearchViewItemSimilarRecommendBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; it is the same object passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameAvatar;

  /**
   * Typed as ShapeableImageView, so the layout's ivImgAvatar must be that class or a subclass, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivImgAvatar;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final TextView tvSimiDesc;

  @NonNull
  public final TextView tvSimiHot;

  /**
   * Likewise must be a RoundTextView in the layout, not a plain TextView.
   */
  @NonNull
  public final RoundTextView tvSimiLabel;

  @NonNull
  public final TextView tvSimiName;

  @NonNull
  public final TextView tvSimiScore;

  private SearchViewItemSimilarRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameAvatar, @NonNull ShapeableImageView ivImgAvatar,
      @NonNull ImageView ivStar, @NonNull TextView tvSimiDesc, @NonNull TextView tvSimiHot,
      @NonNull RoundTextView tvSimiLabel, @NonNull TextView tvSimiName,
      @NonNull TextView tvSimiScore) {
    this.rootView = rootView;
    this.frameAvatar = frameAvatar;
    this.ivImgAvatar = ivImgAvatar;
    this.ivStar = ivStar;
    this.tvSimiDesc = tvSimiDesc;
    this.tvSimiHot = tvSimiHot;
    this.tvSimiLabel = tvSimiLabel;
    this.tvSimiName = tvSimiName;
    this.tvSimiScore = tvSimiScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchViewItemSimilarRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchViewItemSimilarRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attachment happens separately below. When
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.search_view_item_similar_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchViewItemSimilarRecommendBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so leaving the block through break keeps the ID of
    // the view that was not found. For example, if tvSimiHot is absent, the five earlier lookups
    // succeed and id ends as R.id.tvSimiHot.
    missingId: {
      id = R.id.frameAvatar;
      FrameLayout frameAvatar = ViewBindings.findChildViewById(rootView, id);
      if (frameAvatar == null) {
        break missingId;
      }

      id = R.id.ivImgAvatar;
      ShapeableImageView ivImgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivImgAvatar == null) {
        break missingId;
      }

      id = R.id.ivStar;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.tvSimiDesc;
      TextView tvSimiDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSimiDesc == null) {
        break missingId;
      }

      id = R.id.tvSimiHot;
      TextView tvSimiHot = ViewBindings.findChildViewById(rootView, id);
      if (tvSimiHot == null) {
        break missingId;
      }

      id = R.id.tvSimiLabel;
      RoundTextView tvSimiLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSimiLabel == null) {
        break missingId;
      }

      id = R.id.tvSimiName;
      TextView tvSimiName = ViewBindings.findChildViewById(rootView, id);
      if (tvSimiName == null) {
        break missingId;
      }

      id = R.id.tvSimiScore;
      TextView tvSimiScore = ViewBindings.findChildViewById(rootView, id);
      if (tvSimiScore == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views; the root cast fails if the
      // layout root is not a LinearLayout.
      return new SearchViewItemSimilarRecommendBinding((LinearLayout) rootView, frameAvatar,
          ivImgAvatar, ivStar, tvSimiDesc, tvSimiHot, tvSimiLabel, tvSimiName, tvSimiScore);
    }
    // Only reached through a break; the resource name makes the thrown message point at the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
