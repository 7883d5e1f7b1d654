/*
 * Gives typed, final access to the child views of the rating-detail screen layout so callers do
 * not repeat ID lookups. Either inflate overload builds the tree from
 * R.layout.home_activity_rating_detail and passes its root to bind. bind finds each child by ID,
 * casts it to its field type and hands all of them to the private constructor in one call. bind
 * can also be called on a tree inflated elsewhere, provided its root is a ConstraintLayout. No
 * field is reassigned after construction, so one binding stays tied to one view tree, and a failed
 * lookup throws instead of yielding a partly filled binding.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.nortavan.android.common.view.MediumBoldTxextView;
import com.nortavan.android.common.view.round.view.RoundConstraintLayout;
import com.nortavan.android.common.view.round.view.RoundLinearLayout;
import com.nortavan.android.common.view.round.view.RoundTextView;
import com.nortavan.android.games.R;
import com.nortavan.android.games.view.RateStarViewContainer;

public final class HomeActivityRatingDetailBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintBottom;

  /**
   * The lookup in bind casts to RoundConstraintLayout, so the layout must hold this class or a
   * subclass under this ID, otherwise binding fails with a ClassCastException rather than a
   * missing-view error.
   */
  @NonNull
  public final RoundConstraintLayout constraintRatingScore;

  @NonNull
  public final FrameLayout frameComment;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFoot;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivShare;

  /**
   * The lookup casts to ShapeableImageView, so a plain ImageView under this ID would fail at bind
   * time, not when the field is first used.
   */
  @NonNull
  public final ShapeableImageView ivUserAvatar;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final RoundLinearLayout linearRank;

  @NonNull
  public final RoundLinearLayout linearStand;

  /**
   * The field name matches the ID R.id.mRateStarViewContainer used for its lookup, and the lookup
   * casts to RateStarViewContainer.
   */
  @NonNull
  public final RateStarViewContainer mRateStarViewContainer;

  @NonNull
  public final NestedScrollView nestScrollRating;

  @NonNull
  public final RecyclerView recyclerDot;

  @NonNull
  public final RecyclerView recyclerLabels;

  @NonNull
  public final RecyclerView recyclerPic;

  @NonNull
  public final RecyclerView recyclerViewComment;

  @NonNull
  public final RelativeLayout relativeTitle;

  @NonNull
  public final TextView tvBottomCommentCount;

  @NonNull
  public final RoundTextView tvComment;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final RoundTextView tvFollow;

  @NonNull
  public final RoundTextView tvImgCount;

  @NonNull
  public final TextView tvJoinStand;

  @NonNull
  public final RoundTextView tvRatingPoint;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTakeStand;

  @NonNull
  public final TextView tvTimeAddress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalRates;

  /**
   * The lookup for this field casts to MediumBoldTxextView, so a plain TextView under this ID
   * would make bind throw.
   */
  @NonNull
  public final MediumBoldTxextView tvUserName;

  @NonNull
  public final TextView tvUserRate;

  @NonNull
  public final ConstraintLayout vgTop;

  /**
   * Private, so instances come only from bind, directly or through inflate, after every argument
   * has been found non-null. Many parameters share a type, such as the ImageView, RecyclerView and
   * TextView runs, so two same-typed arguments swapped in the call at the end of bind would still
   * compile and silently bind the wrong views; the order here and there must match.
   */
  private HomeActivityRatingDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintBottom, @NonNull RoundConstraintLayout constraintRatingScore,
      @NonNull FrameLayout frameComment, @NonNull ImageView ivBack, @NonNull ImageView ivFoot,
      @NonNull ImageView ivIcon, @NonNull ImageView ivLabel, @NonNull ImageView ivMore,
      @NonNull ImageView ivShare, @NonNull ShapeableImageView ivUserAvatar,
      @NonNull ImageView ivVoice, @NonNull RoundLinearLayout linearRank,
      @NonNull RoundLinearLayout linearStand, @NonNull RateStarViewContainer mRateStarViewContainer,
      @NonNull NestedScrollView nestScrollRating, @NonNull RecyclerView recyclerDot,
      @NonNull RecyclerView recyclerLabels, @NonNull RecyclerView recyclerPic,
      @NonNull RecyclerView recyclerViewComment, @NonNull RelativeLayout relativeTitle,
      @NonNull TextView tvBottomCommentCount, @NonNull RoundTextView tvComment,
      @NonNull TextView tvCommentCount, @NonNull TextView tvContent, @NonNull RoundTextView tvFollow,
      @NonNull RoundTextView tvImgCount, @NonNull TextView tvJoinStand,
      @NonNull RoundTextView tvRatingPoint, @NonNull TextView tvScore, @NonNull TextView tvTakeStand,
      @NonNull TextView tvTimeAddress, @NonNull TextView tvTitle, @NonNull TextView tvTotalRates,
      @NonNull MediumBoldTxextView tvUserName, @NonNull TextView tvUserRate,
      @NonNull ConstraintLayout vgTop) {
    // Plain assignments with no checks of their own; the non-null and type guarantees come
    // entirely from bind.
    this.rootView = rootView;
    this.constraintBottom = constraintBottom;
    this.constraintRatingScore = constraintRatingScore;
    this.frameComment = frameComment;
    this.ivBack = ivBack;
    this.ivFoot = ivFoot;
    this.ivIcon = ivIcon;
    this.ivLabel = ivLabel;
    this.ivMore = ivMore;
    this.ivShare = ivShare;
    this.ivUserAvatar = ivUserAvatar;
    this.ivVoice = ivVoice;
    this.linearRank = linearRank;
    this.linearStand = linearStand;
    this.mRateStarViewContainer = mRateStarViewContainer;
    this.nestScrollRating = nestScrollRating;
    this.recyclerDot = recyclerDot;
    this.recyclerLabels = recyclerLabels;
    this.recyclerPic = recyclerPic;
    this.recyclerViewComment = recyclerViewComment;
    this.relativeTitle = relativeTitle;
    this.tvBottomCommentCount = tvBottomCommentCount;
    this.tvComment = tvComment;
    this.tvCommentCount = tvCommentCount;
    this.tvContent = tvContent;
    this.tvFollow = tvFollow;
    this.tvImgCount = tvImgCount;
    this.tvJoinStand = tvJoinStand;
    this.tvRatingPoint = tvRatingPoint;
    this.tvScore = tvScore;
    this.tvTakeStand = tvTakeStand;
    this.tvTimeAddress = tvTimeAddress;
    this.tvTitle = tvTitle;
    this.tvTotalRates = tvTotalRates;
    this.tvUserName = tvUserName;
    this.tvUserRate = tvUserRate;
    this.vgTop = vgTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance that bind received, so adding it to a window or parent shows
    // exactly the views these fields point to.
    return rootView;
  }

  @NonNull
  public static HomeActivityRatingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied and the detached tree is left for the caller to attach,
    // for example by passing getRoot to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityRatingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout_ attributes become layout params for that parent type,
    // but attachToRoot stays false so inflate returns the layout root itself rather than parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.home_activity_rating_detail, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; the new root is appended after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach step, so if a view is missing the new root has already been added
    // to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static HomeActivityRatingDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed lookup jump past the return straight to the error path
    // with id still holding the ID that failed. The label and the String local below share a name
    // without clashing because Java keeps labels in their own namespace.
    missingId: {
      id = R.id.constraintBottom;
      // findChildViewById is generic, so assigning its result to a typed local inserts a cast: a
      // view of another class under this ID throws ClassCastException here instead of being
      // reported as missing.
      ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

      id = R.id.constraintRatingScore;
      RoundConstraintLayout constraintRatingScore = ViewBindings.findChildViewById(rootView, id);
      if (constraintRatingScore == null) {
        break missingId;
      }

      id = R.id.frameComment;
      FrameLayout frameComment = ViewBindings.findChildViewById(rootView, id);
      if (frameComment == null) {
        break missingId;
      }

      // Example: if constraintBottom, constraintRatingScore, frameComment and ivFoot exist but
      // ivBack does not, the first three lookups succeed, this one returns null, the break leaves
      // id as R.id.ivBack, and ivFoot and every later ID are never checked.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFoot;
      ImageView ivFoot = ViewBindings.findChildViewById(rootView, id);
      if (ivFoot == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivLabel;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      ShapeableImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ivVoice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.linearRank;
      RoundLinearLayout linearRank = ViewBindings.findChildViewById(rootView, id);
      if (linearRank == null) {
        break missingId;
      }

      id = R.id.linearStand;
      RoundLinearLayout linearStand = ViewBindings.findChildViewById(rootView, id);
      if (linearStand == null) {
        break missingId;
      }

      id = R.id.mRateStarViewContainer;
      RateStarViewContainer mRateStarViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mRateStarViewContainer == null) {
        break missingId;
      }

      // Lookups search below each child of the root, not just the direct children, so views nested
      // inside containers such as this NestedScrollView are found as long as their ID sits
      // somewhere under the root; the root itself is never matched.
      id = R.id.nestScrollRating;
      NestedScrollView nestScrollRating = ViewBindings.findChildViewById(rootView, id);
      if (nestScrollRating == null) {
        break missingId;
      }

      id = R.id.recyclerDot;
      RecyclerView recyclerDot = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDot == null) {
        break missingId;
      }

      id = R.id.recyclerLabels;
      RecyclerView recyclerLabels = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLabels == null) {
        break missingId;
      }

      id = R.id.recyclerPic;
      RecyclerView recyclerPic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPic == null) {
        break missingId;
      }

      id = R.id.recyclerViewComment;
      RecyclerView recyclerViewComment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewComment == null) {
        break missingId;
      }

      id = R.id.relativeTitle;
      RelativeLayout relativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (relativeTitle == null) {
        break missingId;
      }

      id = R.id.tvBottomCommentCount;
      TextView tvBottomCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomCommentCount == null) {
        break missingId;
      }

      id = R.id.tvComment;
      // If an ID occurs more than once under the root, the first match found in child order is
      // bound and the others are ignored.
      RoundTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      RoundTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvImgCount;
      RoundTextView tvImgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImgCount == null) {
        break missingId;
      }

      id = R.id.tvJoinStand;
      TextView tvJoinStand = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinStand == null) {
        break missingId;
      }

      id = R.id.tvRatingPoint;
      RoundTextView tvRatingPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingPoint == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvTakeStand;
      TextView tvTakeStand = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeStand == null) {
        break missingId;
      }

      id = R.id.tvTimeAddress;
      TextView tvTimeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAddress == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalRates;
      TextView tvTotalRates = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRates == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      MediumBoldTxextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserRate;
      TextView tvUserRate = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRate == null) {
        break missingId;
      }

      id = R.id.vgTop;
      ConstraintLayout vgTop = ViewBindings.findChildViewById(rootView, id);
      if (vgTop == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root of the wrong type surfaces as
      // a ClassCastException only when all children were found. Arguments must follow the
      // constructor's parameter order exactly.
      return new HomeActivityRatingDetailBinding((ConstraintLayout) rootView, constraintBottom,
          constraintRatingScore, frameComment, ivBack, ivFoot, ivIcon, ivLabel, ivMore, ivShare,
          ivUserAvatar, ivVoice, linearRank, linearStand, mRateStarViewContainer, nestScrollRating,
          recyclerDot, recyclerLabels, recyclerPic, recyclerViewComment, relativeTitle,
          tvBottomCommentCount, tvComment, tvCommentCount, tvContent, tvFollow, tvImgCount,
          tvJoinStand, tvRatingPoint, tvScore, tvTakeStand, tvTimeAddress, tvTitle, tvTotalRates,
          tvUserName, tvUserRate, vgTop);
    }
    // Reached only through a break. getResourceName turns the numeric ID into the
    // package:type/entry form, for example ending in id/ivBack, so the message names the view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull contract of bind; a caller that wants to tolerate a layout
    // without these views must catch the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
