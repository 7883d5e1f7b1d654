/*
 * Turns the view_item_notification_rates_comments layout into twenty typed child views plus its
 * ConstraintLayout root. Both inflate overloads inflate the layout and pass its root to bind,
 * which can also be called directly on a root inflated elsewhere. bind looks each child up by id
 * in a fixed order and stops at the first one that is absent. Only when all are present does it
 * hand them to the private constructor, which merely stores them, so an instance holds no state
 * beyond these final references.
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
import com.nortavan.android.games.R;

public final class ViewItemNotificationRatesCommentsBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be a ShapeableImageView, unlike ivOtherAvatar below, which is typed as a plain ImageView;
   * both are required.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivOtherAvatar;

  @NonNull
  public final View lineBottomLine;

  /**
   * Five LinearLayout children follow. Each lookup result is implicitly cast to its declared type,
   * so a layout that gives one of these ids to another view class fails inside bind.
   */
  @NonNull
  public final LinearLayout linearCommentObj;

  @NonNull
  public final LinearLayout linearInfo;

  @NonNull
  public final LinearLayout linearLikeReplay;

  @NonNull
  public final LinearLayout linearRateObj;

  @NonNull
  public final LinearLayout linearRates;

  /**
   * Eleven TextView children follow, from tvActionTip to tvUserName, all required like the rest.
   */
  @NonNull
  public final TextView tvActionTip;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLikedTime;

  @NonNull
  public final TextView tvRateContent;

  @NonNull
  public final TextView tvRateCount;

  @NonNull
  public final TextView tvRateNumber;

  @NonNull
  public final TextView tvRateSubTitle;

  @NonNull
  public final TextView tvRateTitle;

  @NonNull
  public final TextView tvReplay;

  @NonNull
  public final TextView tvReplied;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewCover;

  /**
   * Private and reached only from bind after all twenty lookups succeeded, so no field of an
   * instance is ever null.
   */
  private ViewItemNotificationRatesCommentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivOtherAvatar,
      @NonNull View lineBottomLine, @NonNull LinearLayout linearCommentObj,
      @NonNull LinearLayout linearInfo, @NonNull LinearLayout linearLikeReplay,
      @NonNull LinearLayout linearRateObj, @NonNull LinearLayout linearRates,
      @NonNull TextView tvActionTip, @NonNull TextView tvLike, @NonNull TextView tvLikedTime,
      @NonNull TextView tvRateContent, @NonNull TextView tvRateCount,
      @NonNull TextView tvRateNumber, @NonNull TextView tvRateSubTitle,
      @NonNull TextView tvRateTitle, @NonNull TextView tvReplay, @NonNull TextView tvReplied,
      @NonNull TextView tvUserName, @NonNull View viewCover) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivOtherAvatar = ivOtherAvatar;
    this.lineBottomLine = lineBottomLine;
    this.linearCommentObj = linearCommentObj;
    this.linearInfo = linearInfo;
    this.linearLikeReplay = linearLikeReplay;
    this.linearRateObj = linearRateObj;
    this.linearRates = linearRates;
    this.tvActionTip = tvActionTip;
    this.tvLike = tvLike;
    this.tvLikedTime = tvLikedTime;
    this.tvRateContent = tvRateContent;
    this.tvRateCount = tvRateCount;
    this.tvRateNumber = tvRateNumber;
    this.tvRateSubTitle = tvRateSubTitle;
    this.tvRateTitle = tvRateTitle;
    this.tvReplay = tvReplay;
    this.tvReplied = tvReplied;
    this.tvUserName = tvUserName;
    this.viewCover = viewCover;
  }

  /**
   * A covariant override of the ViewBinding method, so callers get the ConstraintLayout root
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemNotificationRatesCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root comes back unattached and without parent-derived
    // layout params, and the caller has to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemNotificationRatesCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater with attach set to false so that it can derive layout
    // params, and attaching is left to addView. Passing attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.view_item_notification_rates_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemNotificationRatesCommentsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that child.
    int id;
    missingId: {
      // Lookups follow field order and stop at the first null, so children after a missing one are
      // never searched.
      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Looked up as an ImageView, so any ImageView subclass satisfies this check, whereas
      // ivAvatar needs a ShapeableImageView.
      id = R.id.ivOtherAvatar;
      ImageView ivOtherAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherAvatar == null) {
        break missingId;
      }

      id = R.id.lineBottomLine;
      View lineBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (lineBottomLine == null) {
        break missingId;
      }

      id = R.id.linearCommentObj;
      LinearLayout linearCommentObj = ViewBindings.findChildViewById(rootView, id);
      if (linearCommentObj == null) {
        break missingId;
      }

      id = R.id.linearInfo;
      LinearLayout linearInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearInfo == null) {
        break missingId;
      }

      id = R.id.linearLikeReplay;
      LinearLayout linearLikeReplay = ViewBindings.findChildViewById(rootView, id);
      if (linearLikeReplay == null) {
        break missingId;
      }

      id = R.id.linearRateObj;
      LinearLayout linearRateObj = ViewBindings.findChildViewById(rootView, id);
      if (linearRateObj == null) {
        break missingId;
      }

      id = R.id.linearRates;
      LinearLayout linearRates = ViewBindings.findChildViewById(rootView, id);
      if (linearRates == null) {
        break missingId;
      }

      id = R.id.tvActionTip;
      TextView tvActionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvActionTip == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvLikedTime;
      TextView tvLikedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLikedTime == null) {
        break missingId;
      }

      id = R.id.tvRateContent;
      TextView tvRateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRateContent == null) {
        break missingId;
      }

      id = R.id.tvRateCount;
      TextView tvRateCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRateCount == null) {
        break missingId;
      }

      id = R.id.tvRateNumber;
      TextView tvRateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRateNumber == null) {
        break missingId;
      }

      id = R.id.tvRateSubTitle;
      TextView tvRateSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRateSubTitle == null) {
        break missingId;
      }

      id = R.id.tvRateTitle;
      TextView tvRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRateTitle == null) {
        break missingId;
      }

      id = R.id.tvReplay;
      TextView tvReplay = ViewBindings.findChildViewById(rootView, id);
      if (tvReplay == null) {
        break missingId;
      }

      id = R.id.tvReplied;
      TextView tvReplied = ViewBindings.findChildViewById(rootView, id);
      if (tvReplied == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.viewCover;
      View viewCover = ViewBindings.findChildViewById(rootView, id);
      if (viewCover == null) {
        break missingId;
      }

      // Reached only when all twenty views exist; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ViewItemNotificationRatesCommentsBinding((ConstraintLayout) rootView, ivAvatar,
          ivOtherAvatar, lineBottomLine, linearCommentObj, linearInfo, linearLikeReplay,
          linearRateObj, linearRates, tvActionTip, tvLike, tvLikedTime, tvRateContent, tvRateCount,
          tvRateNumber, tvRateSubTitle, tvRateTitle, tvReplay, tvReplied, tvUserName, viewCover);
    }
    // Only one id is ever reported. With linearRates and tvReplied both missing, id still holds
    // linearRates, so the message ends in package:id/linearRates.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
