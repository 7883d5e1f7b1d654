/*
 * Exposes the children of the view_item_search_word_rating layout: a ConstraintLayout root holding
 * another ConstraintLayout, a reply frame, an avatar image, a label row and six text views. bind
 * resolves the ten children by id in a fixed order and returns a binding only when all are found;
 * otherwise it throws, naming the first id missing. constraintRating is not looked up but is the
 * root view itself, so it and getRoot() always refer to one object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.games.R;

public final class ViewItemSearchWordRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintItem;

  /**
   * Same object as rootView; bind assigns it from the cast root rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout constraintRating;

  @NonNull
  public final FrameLayout frameRateReply;

  @NonNull
  public final ImageView ivRateAvatar;

  @NonNull
  public final LinearLayout linearLabelRate;

  @NonNull
  public final TextView tvNewsLabel;

  @NonNull
  public final TextView tvRatePoints;

  @NonNull
  public final TextView tvRateSubTitle;

  @NonNull
  public final TextView tvRatingTitle;

  @NonNull
  public final TextView tvRatingsCount;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvReview;

  private ViewItemSearchWordRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintItem, @NonNull ConstraintLayout constraintRating,
      @NonNull FrameLayout frameRateReply, @NonNull ImageView ivRateAvatar,
      @NonNull LinearLayout linearLabelRate, @NonNull TextView tvNewsLabel,
      @NonNull TextView tvRatePoints, @NonNull TextView tvRateSubTitle,
      @NonNull TextView tvRatingTitle, @NonNull TextView tvRatingsCount, @NonNull TextView tvReply,
      @NonNull TextView tvReview) {
    this.rootView = rootView;
    this.constraintItem = constraintItem;
    this.constraintRating = constraintRating;
    this.frameRateReply = frameRateReply;
    this.ivRateAvatar = ivRateAvatar;
    this.linearLabelRate = linearLabelRate;
    this.tvNewsLabel = tvNewsLabel;
    this.tvRatePoints = tvRatePoints;
    this.tvRateSubTitle = tvRateSubTitle;
    this.tvRatingTitle = tvRatingTitle;
    this.tvRatingsCount = tvRatingsCount;
    this.tvReply = tvReply;
    this.tvReview = tvReview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemSearchWordRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the caller to attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemSearchWordRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always passing false lets the inflater size layout params for that
    // parent without attaching. Attaching is then done below only on request, so a null parent
    // with attachToParent true throws a NullPointerException in addView.
    View root = inflater.inflate(R.layout.view_item_search_word_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemSearchWordRatingBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so on break it still holds the id that was not found, for
    // the message after this block. For example, if tvNewsLabel is absent the block breaks at its
    // check, and the exception names tvNewsLabel's resource even if later views are also absent.
    missingId: {
      id = R.id.constraintItem;
      ConstraintLayout constraintItem = ViewBindings.findChildViewById(rootView, id);
      if (constraintItem == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so no id is set and no break is possible
      // here. The cast fails with ClassCastException if the root is not a ConstraintLayout, but
      // only after constraintItem has been found.
      ConstraintLayout constraintRating = (ConstraintLayout) rootView;

      id = R.id.frameRateReply;
      FrameLayout frameRateReply = ViewBindings.findChildViewById(rootView, id);
      if (frameRateReply == null) {
        break missingId;
      }

      id = R.id.ivRateAvatar;
      ImageView ivRateAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRateAvatar == null) {
        break missingId;
      }

      id = R.id.linearLabelRate;
      LinearLayout linearLabelRate = ViewBindings.findChildViewById(rootView, id);
      if (linearLabelRate == null) {
        break missingId;
      }

      id = R.id.tvNewsLabel;
      TextView tvNewsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsLabel == null) {
        break missingId;
      }

      id = R.id.tvRatePoints;
      TextView tvRatePoints = ViewBindings.findChildViewById(rootView, id);
      if (tvRatePoints == null) {
        break missingId;
      }

      id = R.id.tvRateSubTitle;
      TextView tvRateSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRateSubTitle == null) {
        break missingId;
      }

      id = R.id.tvRatingTitle;
      TextView tvRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingTitle == null) {
        break missingId;
      }

      id = R.id.tvRatingsCount;
      TextView tvRatingsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingsCount == null) {
        break missingId;
      }

      id = R.id.tvReply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tvReview;
      TextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      // All ten lookups succeeded; the root is cast again for the private root field and is also
      // passed as constraintRating.
      return new ViewItemSearchWordRatingBinding((ConstraintLayout) rootView, constraintItem,
          constraintRating, frameRateReply, ivRateAvatar, linearLabelRate, tvNewsLabel,
          tvRatePoints, tvRateSubTitle, tvRatingTitle, tvRatingsCount, tvReply, tvReview);
    }
    // Reached only by break; getResourceName expands the stored int id into its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
