/*
 * Gives typed access to the views of the games_comment_reply_item layout. It works like the other
 * bindings here: inflate builds the tree and calls bind. bind looks up fourteen views by id in a
 * fixed order and throws at the first one it cannot find. Otherwise it returns a binding whose
 * final fields all refer to views under the ConstraintLayout root. The Barrier is looked up and
 * held like any other child view, so the layout must declare it with the matching id.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.nortavan.android.games.R;

public final class GamesCommentReplyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final FrameLayout flRateStarView;

  @NonNull
  public final View innerViewCover;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final LinearLayout linearRates;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLightNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoRatePoints;

  @NonNull
  public final TextView tvPosting;

  @NonNull
  public final TextView tvRateCount;

  @NonNull
  public final TextView tvReply;

  /**
   * Private, so every instance comes from bind, after all fourteen lookups have succeeded.
   */
  private GamesCommentReplyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull FrameLayout flRateStarView, @NonNull View innerViewCover,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivLight,
      @NonNull LinearLayout linearRates, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvLightNumber, @NonNull TextView tvName, @NonNull TextView tvNoRatePoints,
      @NonNull TextView tvPosting, @NonNull TextView tvRateCount, @NonNull TextView tvReply) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.flRateStarView = flRateStarView;
    this.innerViewCover = innerViewCover;
    this.ivAvatar = ivAvatar;
    this.ivLight = ivLight;
    this.linearRates = linearRates;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvLightNumber = tvLightNumber;
    this.tvName = tvName;
    this.tvNoRatePoints = tvNoRatePoints;
    this.tvPosting = tvPosting;
    this.tvRateCount = tvRateCount;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GamesCommentReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamesCommentReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so LayoutInflater returns the layout's own root. Attaching, when
    // asked for, is done afterwards by hand.
    View root = inflater.inflate(R.layout.games_comment_reply_item, parent, false);
    // The caller must pass a non-null parent whenever attachToParent is true, because addView is
    // called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamesCommentReplyItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // Checked first, so a missing barrier is reported even if later views are also absent.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.flRateStarView;
      FrameLayout flRateStarView = ViewBindings.findChildViewById(rootView, id);
      if (flRateStarView == null) {
        break missingId;
      }

      id = R.id.innerViewCover;
      View innerViewCover = ViewBindings.findChildViewById(rootView, id);
      if (innerViewCover == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivLight;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.linearRates;
      LinearLayout linearRates = ViewBindings.findChildViewById(rootView, id);
      if (linearRates == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLightNumber;
      TextView tvLightNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLightNumber == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNoRatePoints;
      TextView tvNoRatePoints = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRatePoints == null) {
        break missingId;
      }

      id = R.id.tvPosting;
      TextView tvPosting = ViewBindings.findChildViewById(rootView, id);
      if (tvPosting == null) {
        break missingId;
      }

      id = R.id.tvRateCount;
      TextView tvRateCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRateCount == null) {
        break missingId;
      }

      id = R.id.tvReply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The root is cast to the type that getRoot
      // declares.
      return new GamesCommentReplyItemBinding((ConstraintLayout) rootView, barrier, flRateStarView,
          innerViewCover, ivAvatar, ivLight, linearRates, tvContent, tvDate, tvLightNumber, tvName,
          tvNoRatePoints, tvPosting, tvRateCount, tvReply);
    }
    // id holds the id whose lookup returned null. getResourceName gives its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
