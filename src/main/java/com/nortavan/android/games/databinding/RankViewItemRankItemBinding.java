/*
 * Gives typed access to the 21 required views of the rank_view_item_rank_item layout, whose top
 * view is a LinearLayout. inflate builds the layout without attaching it unless asked, then hands
 * the root to bind. bind looks up each child id in field order and throws a NullPointerException
 * naming the first one that is missing. When all are found, it builds the holder through the
 * private constructor. Every field is final and non-null, and getRoot returns the same
 * LinearLayout that was bound.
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

/**
 * Only bind can create an instance, because the constructor is private. So each public field
 * refers to a view found under the bound root.
 */
public final class RankViewItemRankItemBinding implements ViewBinding {
  /**
   * The top view of the bound layout. bind casts it to LinearLayout, so a layout with another root
   * class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintImages;

  @NonNull
  public final ConstraintLayout constraintThirdImage;

  /**
   * The one-, two- and three-image groups all have their own fields, and every one of them is
   * required at bind time.
   */
  @NonNull
  public final ConstraintLayout constraintTwoImage;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ShapeableImageView ivImageFirst;

  @NonNull
  public final ShapeableImageView ivImageSecond;

  @NonNull
  public final ShapeableImageView ivImageThird;

  @NonNull
  public final ShapeableImageView ivOneImage;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ShapeableImageView ivTwoImageFirst;

  @NonNull
  public final ShapeableImageView ivTwoImageSecond;

  @NonNull
  public final LinearLayout linearHotComment;

  @NonNull
  public final RoundLinearLayout linearStand;

  @NonNull
  public final TextView tvHotComment;

  @NonNull
  public final RoundTextView tvMoreImageNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRankNum;

  @NonNull
  public final TextView tvRankTitle;

  @NonNull
  public final RoundTextView tvRatingPoint;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTakeStand;

  /**
   * Stores the references only; no checks are done here. bind performs all lookups before calling
   * this.
   */
  private RankViewItemRankItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintImages, @NonNull ConstraintLayout constraintThirdImage,
      @NonNull ConstraintLayout constraintTwoImage, @NonNull ShapeableImageView ivAvatar,
      @NonNull ShapeableImageView ivImageFirst, @NonNull ShapeableImageView ivImageSecond,
      @NonNull ShapeableImageView ivImageThird, @NonNull ShapeableImageView ivOneImage,
      @NonNull ImageView ivPlay, @NonNull ShapeableImageView ivTwoImageFirst,
      @NonNull ShapeableImageView ivTwoImageSecond, @NonNull LinearLayout linearHotComment,
      @NonNull RoundLinearLayout linearStand, @NonNull TextView tvHotComment,
      @NonNull RoundTextView tvMoreImageNum, @NonNull TextView tvName, @NonNull TextView tvRankNum,
      @NonNull TextView tvRankTitle, @NonNull RoundTextView tvRatingPoint,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTakeStand) {
    this.rootView = rootView;
    this.constraintImages = constraintImages;
    this.constraintThirdImage = constraintThirdImage;
    this.constraintTwoImage = constraintTwoImage;
    this.ivAvatar = ivAvatar;
    this.ivImageFirst = ivImageFirst;
    this.ivImageSecond = ivImageSecond;
    this.ivImageThird = ivImageThird;
    this.ivOneImage = ivOneImage;
    this.ivPlay = ivPlay;
    this.ivTwoImageFirst = ivTwoImageFirst;
    this.ivTwoImageSecond = ivTwoImageSecond;
    this.linearHotComment = linearHotComment;
    this.linearStand = linearStand;
    this.tvHotComment = tvHotComment;
    this.tvMoreImageNum = tvMoreImageNum;
    this.tvName = tvName;
    this.tvRankNum = tvRankNum;
    this.tvRankTitle = tvRankTitle;
    this.tvRatingPoint = tvRatingPoint;
    this.tvSubTitle = tvSubTitle;
    this.tvTakeStand = tvTakeStand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root object itself, not a copy.
    return rootView;
  }

  @NonNull
  public static RankViewItemRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the XML root's layout_ attributes are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankViewItemRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false so that inflate returns the new root instead of parent. The
    // parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.rank_view_item_rank_item, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankViewItemRankItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // id is updated before each lookup so the failing id survives the break. If several views are
    // missing, only the first in this order, starting with constraintImages, is reported.
    missingId: {
      id = R.id.constraintImages;
      // findChildViewById returns null when no view under rootView has this id. A view found with
      // the wrong class fails at the assignment with ClassCastException.
      ConstraintLayout constraintImages = ViewBindings.findChildViewById(rootView, id);
      if (constraintImages == null) {
        break missingId;
      }

      id = R.id.constraintThirdImage;
      ConstraintLayout constraintThirdImage = ViewBindings.findChildViewById(rootView, id);
      if (constraintThirdImage == null) {
        break missingId;
      }

      id = R.id.constraintTwoImage;
      ConstraintLayout constraintTwoImage = ViewBindings.findChildViewById(rootView, id);
      if (constraintTwoImage == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivImageFirst;
      ShapeableImageView ivImageFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivImageFirst == null) {
        break missingId;
      }

      id = R.id.ivImageSecond;
      ShapeableImageView ivImageSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivImageSecond == null) {
        break missingId;
      }

      id = R.id.ivImageThird;
      ShapeableImageView ivImageThird = ViewBindings.findChildViewById(rootView, id);
      if (ivImageThird == null) {
        break missingId;
      }

      id = R.id.ivOneImage;
      ShapeableImageView ivOneImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOneImage == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivTwoImageFirst;
      ShapeableImageView ivTwoImageFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivTwoImageFirst == null) {
        break missingId;
      }

      id = R.id.ivTwoImageSecond;
      ShapeableImageView ivTwoImageSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivTwoImageSecond == null) {
        break missingId;
      }

      id = R.id.linearHotComment;
      LinearLayout linearHotComment = ViewBindings.findChildViewById(rootView, id);
      if (linearHotComment == null) {
        break missingId;
      }

      id = R.id.linearStand;
      RoundLinearLayout linearStand = ViewBindings.findChildViewById(rootView, id);
      if (linearStand == null) {
        break missingId;
      }

      id = R.id.tvHotComment;
      TextView tvHotComment = ViewBindings.findChildViewById(rootView, id);
      if (tvHotComment == null) {
        break missingId;
      }

      id = R.id.tvMoreImageNum;
      RoundTextView tvMoreImageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreImageNum == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRankNum;
      TextView tvRankNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRankNum == null) {
        break missingId;
      }

      id = R.id.tvRankTitle;
      TextView tvRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTitle == null) {
        break missingId;
      }

      id = R.id.tvRatingPoint;
      RoundTextView tvRatingPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingPoint == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTakeStand;
      TextView tvTakeStand = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeStand == null) {
        break missingId;
      }

      // Reached only after all 21 lookups succeed. The cast requires the layout root to be a
      // LinearLayout.
      return new RankViewItemRankItemBinding((LinearLayout) rootView, constraintImages,
          constraintThirdImage, constraintTwoImage, ivAvatar, ivImageFirst, ivImageSecond,
          ivImageThird, ivOneImage, ivPlay, ivTwoImageFirst, ivTwoImageSecond, linearHotComment,
          linearStand, tvHotComment, tvMoreImageNum, tvName, tvRankNum, tvRankTitle, tvRatingPoint,
          tvSubTitle, tvTakeStand);
    }
    // getResourceName gives package:type/entry, so a missing tvName yields a message ending in
    // id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with null fields, which keeps the non-null promise on
    // every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
