/*
 * Gives typed access to the views of the games_comment_item layout, so callers do not look each
 * one up by id. Both inflate methods build the view tree and pass its root to bind. bind looks up
 * twenty-one views by id in a fixed order and either returns a binding with every field set or
 * throws at the first id it cannot find. The binding holds only final fields, so the views it
 * refers to never change after bind returns. getRoot hands back the same ConstraintLayout that
 * bind was given.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.nortavan.android.games.R;

public final class GamesCommentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clComment;

  @NonNull
  public final ConstraintLayout clCommentNum;

  @NonNull
  public final FrameLayout flRateStarView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout linearRates;

  @NonNull
  public final LinearLayout llViewReply;

  /**
   * A RecyclerView inside the row itself; this binding only holds it, and the adapter and items it
   * shows are set up elsewhere.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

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

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTotalComment;

  @NonNull
  public final TextView tvViewReply;

  @NonNull
  public final View viewCover;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these views
   * is null.
   */
  private GamesCommentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clComment, @NonNull ConstraintLayout clCommentNum,
      @NonNull FrameLayout flRateStarView, @NonNull ShapeableImageView ivAvatar,
      @NonNull ImageView ivLight, @NonNull View line, @NonNull LinearLayout linearRates,
      @NonNull LinearLayout llViewReply, @NonNull RecyclerView mRecyclerView,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvLightNumber,
      @NonNull TextView tvName, @NonNull TextView tvNoRatePoints, @NonNull TextView tvPosting,
      @NonNull TextView tvRateCount, @NonNull TextView tvReply, @NonNull TextView tvTips,
      @NonNull TextView tvTotalComment, @NonNull TextView tvViewReply, @NonNull View viewCover) {
    this.rootView = rootView;
    this.clComment = clComment;
    this.clCommentNum = clCommentNum;
    this.flRateStarView = flRateStarView;
    this.ivAvatar = ivAvatar;
    this.ivLight = ivLight;
    this.line = line;
    this.linearRates = linearRates;
    this.llViewReply = llViewReply;
    this.mRecyclerView = mRecyclerView;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvLightNumber = tvLightNumber;
    this.tvName = tvName;
    this.tvNoRatePoints = tvNoRatePoints;
    this.tvPosting = tvPosting;
    this.tvRateCount = tvRateCount;
    this.tvReply = tvReply;
    this.tvTips = tvTips;
    this.tvTotalComment = tvTotalComment;
    this.tvViewReply = tvViewReply;
    this.viewCover = viewCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GamesCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the new root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamesCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so that LayoutInflater returns the layout's own
    // root and not the parent. The parent, when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.games_comment_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamesCommentItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several are missing. For
      // example, if both ivAvatar and tvName are absent, the error names ivAvatar because it is
      // checked first.
      id = R.id.clComment;
      ConstraintLayout clComment = ViewBindings.findChildViewById(rootView, id);
      if (clComment == null) {
        break missingId;
      }

      id = R.id.clCommentNum;
      ConstraintLayout clCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (clCommentNum == null) {
        break missingId;
      }

      id = R.id.flRateStarView;
      FrameLayout flRateStarView = ViewBindings.findChildViewById(rootView, id);
      if (flRateStarView == null) {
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

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linearRates;
      LinearLayout linearRates = ViewBindings.findChildViewById(rootView, id);
      if (linearRates == null) {
        break missingId;
      }

      id = R.id.llViewReply;
      LinearLayout llViewReply = ViewBindings.findChildViewById(rootView, id);
      if (llViewReply == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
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

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTotalComment;
      TextView tvTotalComment = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalComment == null) {
        break missingId;
      }

      id = R.id.tvViewReply;
      TextView tvViewReply = ViewBindings.findChildViewById(rootView, id);
      if (tvViewReply == null) {
        break missingId;
      }

      id = R.id.viewCover;
      View viewCover = ViewBindings.findChildViewById(rootView, id);
      if (viewCover == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups found a view. The cast turns the root into the
      // type that getRoot returns.
      return new GamesCommentItemBinding((ConstraintLayout) rootView, clComment, clCommentNum,
          flRateStarView, ivAvatar, ivLight, line, linearRates, llViewReply, mRecyclerView,
          tvContent, tvDate, tvLightNumber, tvName, tvNoRatePoints, tvPosting, tvRateCount, tvReply,
          tvTips, tvTotalComment, tvViewReply, viewCover);
    }
    // id still holds the value from the lookup that failed. getResourceName turns it into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with the id's name makes a layout that does not match this class fail at bind
    // time, rather than leaving a null field to be found later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
