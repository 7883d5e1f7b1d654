/*
 * Wraps the home_view_item_home_review_feed layout, whose root is a RoundLinearLayout, and exposes
 * eighteen views as final fields. Seventeen are children found by ID; the eighteenth,
 * linearReview, is the root itself. inflate creates the hierarchy and hands it to bind, and bind
 * also accepts a view inflated elsewhere. bind checks the children one by one in a fixed order and
 * constructs the binding only if all are present. Otherwise it throws a NullPointerException that
 * names the first missing ID.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.nortavan.android.common.view.round.view.RoundLinearLayout;
import com.nortavan.android.common.view.round.view.RoundTextView;
import com.nortavan.android.common.view.round.view.RoundView;
import com.nortavan.android.games.R;

public final class HomeViewItemHomeReviewFeedBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same reference as linearReview.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintImgView;

  @NonNull
  public final ConstraintLayout constraintTextView;

  @NonNull
  public final ShapeableImageView ivBgCover;

  @NonNull
  public final ShapeableImageView ivImgAvatar;

  @NonNull
  public final ImageView ivImgLogo;

  @NonNull
  public final ImageView ivQuotationMark;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ShapeableImageView ivUserAvatar;

  @NonNull
  public final RoundLinearLayout linearInfo;

  /**
   * Not looked up by ID: bind assigns the root view here, so changing this view's properties
   * changes the item root.
   */
  @NonNull
  public final RoundLinearLayout linearReview;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentScore;

  @NonNull
  public final TextView tvHotComment;

  @NonNull
  public final RoundTextView tvLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final RoundView viewRoundBg;

  private HomeViewItemHomeReviewFeedBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ConstraintLayout constraintImgView, @NonNull ConstraintLayout constraintTextView,
      @NonNull ShapeableImageView ivBgCover, @NonNull ShapeableImageView ivImgAvatar,
      @NonNull ImageView ivImgLogo, @NonNull ImageView ivQuotationMark, @NonNull ImageView ivStar,
      @NonNull ShapeableImageView ivUserAvatar, @NonNull RoundLinearLayout linearInfo,
      @NonNull RoundLinearLayout linearReview, @NonNull TextView tvComment,
      @NonNull TextView tvCommentScore, @NonNull TextView tvHotComment,
      @NonNull RoundTextView tvLabel, @NonNull TextView tvName, @NonNull TextView tvScore,
      @NonNull TextView tvUserName, @NonNull RoundView viewRoundBg) {
    this.rootView = rootView;
    this.constraintImgView = constraintImgView;
    this.constraintTextView = constraintTextView;
    this.ivBgCover = ivBgCover;
    this.ivImgAvatar = ivImgAvatar;
    this.ivImgLogo = ivImgLogo;
    this.ivQuotationMark = ivQuotationMark;
    this.ivStar = ivStar;
    this.ivUserAvatar = ivUserAvatar;
    this.linearInfo = linearInfo;
    this.linearReview = linearReview;
    this.tvComment = tvComment;
    this.tvCommentScore = tvCommentScore;
    this.tvHotComment = tvHotComment;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvScore = tvScore;
    this.tvUserName = tvUserName;
    this.viewRoundBg = viewRoundBg;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeViewItemHomeReviewFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: layout_ attributes on the root that need a parent's LayoutParams are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeViewItemHomeReviewFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item root instead of parent. The addView below
    // attaches it, and it throws NullPointerException when attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.home_view_item_home_review_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeViewItemHomeReviewFeedBinding bind(@NonNull View rootView) {
    // The last ID assigned before a break is the one reported below.
    int id;
    missingId: {
      // Order matters for reporting: when several views are missing, the message names whichever
      // comes first in this sequence.
      id = R.id.constraintImgView;
      // findChildViewById searches the views under rootView, and the assignment casts its result
      // to ConstraintLayout.
      ConstraintLayout constraintImgView = ViewBindings.findChildViewById(rootView, id);
      if (constraintImgView == null) {
        break missingId;
      }

      id = R.id.constraintTextView;
      ConstraintLayout constraintTextView = ViewBindings.findChildViewById(rootView, id);
      if (constraintTextView == null) {
        break missingId;
      }

      id = R.id.ivBgCover;
      ShapeableImageView ivBgCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBgCover == null) {
        break missingId;
      }

      id = R.id.ivImgAvatar;
      ShapeableImageView ivImgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivImgAvatar == null) {
        break missingId;
      }

      id = R.id.ivImgLogo;
      ImageView ivImgLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivImgLogo == null) {
        break missingId;
      }

      id = R.id.ivQuotationMark;
      ImageView ivQuotationMark = ViewBindings.findChildViewById(rootView, id);
      if (ivQuotationMark == null) {
        break missingId;
      }

      id = R.id.ivStar;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      ShapeableImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.linearInfo;
      RoundLinearLayout linearInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearInfo == null) {
        break missingId;
      }

      // This cast sits between the lookups. A root of the wrong type raises ClassCastException
      // only after the nine earlier lookups succeed, before the later views are checked.
      RoundLinearLayout linearReview = (RoundLinearLayout) rootView;

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCommentScore;
      TextView tvCommentScore = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentScore == null) {
        break missingId;
      }

      id = R.id.tvHotComment;
      TextView tvHotComment = ViewBindings.findChildViewById(rootView, id);
      if (tvHotComment == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      RoundTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.viewRoundBg;
      RoundView viewRoundBg = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundBg == null) {
        break missingId;
      }

      // rootView is cast again for the root field, and both casts target one object, so getRoot()
      // and linearReview are identical.
      return new HomeViewItemHomeReviewFeedBinding((RoundLinearLayout) rootView, constraintImgView,
          constraintTextView, ivBgCover, ivImgAvatar, ivImgLogo, ivQuotationMark, ivStar,
          ivUserAvatar, linearInfo, linearReview, tvComment, tvCommentScore, tvHotComment, tvLabel,
          tvName, tvScore, tvUserName, viewRoundBg);
    }
    // Example: a layout lacking tvLabel passes the root cast and twelve ID lookups, leaving id at
    // R.id.tvLabel. The message then reads Missing required view with ID: followed by a name of
    // the form package:id/tvLabel.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never gets a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
