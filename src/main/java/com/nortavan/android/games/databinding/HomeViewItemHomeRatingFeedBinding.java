/*
 * Binds the home_view_item_home_rating_feed layout, whose root is a LinearLayout, to fifteen child
 * views held in public final fields. Both inflate overloads funnel into bind, which looks up each
 * child by ID in a fixed order and builds the binding only after every lookup succeeds. The first
 * ID that cannot be found aborts bind with a NullPointerException naming that ID. An object that
 * exists therefore has a non-null view in each looked-up field.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.nortavan.android.common.view.round.view.RoundLinearLayout;
import com.nortavan.android.common.view.round.view.RoundTextView;
import com.nortavan.android.games.R;

public final class HomeViewItemHomeRatingFeedBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it as a LinearLayout rather than a
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintComment;

  @NonNull
  public final ShapeableImageView ivBgCover;

  @NonNull
  public final ImageView ivImgLogo;

  @NonNull
  public final ImageView ivQuotationMark;

  @NonNull
  public final ShapeableImageView ivUserAvatar;

  @NonNull
  public final RoundLinearLayout linearInfo;

  @NonNull
  public final RoundLinearLayout linearStand;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvHotComment;

  @NonNull
  public final RoundTextView tvNormalTag;

  @NonNull
  public final RoundTextView tvRankTag;

  @NonNull
  public final RoundTextView tvRatingPoint;

  @NonNull
  public final TextView tvTakeStand;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind, and each argument has passed its lookup.
   */
  private HomeViewItemHomeRatingFeedBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintComment, @NonNull ShapeableImageView ivBgCover,
      @NonNull ImageView ivImgLogo, @NonNull ImageView ivQuotationMark,
      @NonNull ShapeableImageView ivUserAvatar, @NonNull RoundLinearLayout linearInfo,
      @NonNull RoundLinearLayout linearStand, @NonNull TextView tvCommentCount,
      @NonNull TextView tvHotComment, @NonNull RoundTextView tvNormalTag,
      @NonNull RoundTextView tvRankTag, @NonNull RoundTextView tvRatingPoint,
      @NonNull TextView tvTakeStand, @NonNull TextView tvTitle, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.constraintComment = constraintComment;
    this.ivBgCover = ivBgCover;
    this.ivImgLogo = ivImgLogo;
    this.ivQuotationMark = ivQuotationMark;
    this.ivUserAvatar = ivUserAvatar;
    this.linearInfo = linearInfo;
    this.linearStand = linearStand;
    this.tvCommentCount = tvCommentCount;
    this.tvHotComment = tvHotComment;
    this.tvNormalTag = tvNormalTag;
    this.tvRankTag = tvRankTag;
    this.tvRatingPoint = tvRatingPoint;
    this.tvTakeStand = tvTakeStand;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeViewItemHomeRatingFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root that need a container's
    // LayoutParams are ignored. Use the three-argument form when the view will sit in a
    // RecyclerView or other parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeViewItemHomeRatingFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_view_item_home_rating_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeViewItemHomeRatingFeedBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so after a break it names the view that was missing
    // rather than the last one found.
    int id;
    // Labelled block: any failed lookup breaks out to the error path below, while full success
    // returns from inside the block.
    missingId: {
      id = R.id.constraintComment;
      // findChildViewById searches beneath rootView, and its generic result is cast at the
      // assignment. A view with the right ID but another class would fail here with
      // ClassCastException.
      ConstraintLayout constraintComment = ViewBindings.findChildViewById(rootView, id);
      if (constraintComment == null) {
        break missingId;
      }

      id = R.id.ivBgCover;
      ShapeableImageView ivBgCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBgCover == null) {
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

      id = R.id.linearStand;
      RoundLinearLayout linearStand = ViewBindings.findChildViewById(rootView, id);
      if (linearStand == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvHotComment;
      TextView tvHotComment = ViewBindings.findChildViewById(rootView, id);
      if (tvHotComment == null) {
        break missingId;
      }

      id = R.id.tvNormalTag;
      RoundTextView tvNormalTag = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalTag == null) {
        break missingId;
      }

      id = R.id.tvRankTag;
      RoundTextView tvRankTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTag == null) {
        break missingId;
      }

      id = R.id.tvRatingPoint;
      RoundTextView tvRatingPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingPoint == null) {
        break missingId;
      }

      id = R.id.tvTakeStand;
      TextView tvTakeStand = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeStand == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout throws ClassCastException
      // after all fifteen lookups have succeeded.
      return new HomeViewItemHomeRatingFeedBinding((LinearLayout) rootView, constraintComment,
          ivBgCover, ivImgLogo, ivQuotationMark, ivUserAvatar, linearInfo, linearStand,
          tvCommentCount, tvHotComment, tvNormalTag, tvRankTag, tvRatingPoint, tvTakeStand, tvTitle,
          tvUserName);
    }
    // Example: if tvRankTag is absent, the ten earlier lookups pass and id equals R.id.tvRankTag.
    // getResourceName then gives a name of the form package:id/tvRankTag for the message. It
    // throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
