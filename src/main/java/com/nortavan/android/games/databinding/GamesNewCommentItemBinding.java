/*
 * Holds direct references to the views of the games_new_comment_item layout: a ConstraintLayout
 * root and twenty-one required children. Both inflate overloads inflate that layout and pass its
 * root to bind. bind looks up every child by id, one after another, in the order the fields are
 * declared. On the first child it cannot find, bind leaves its labeled block and throws with that
 * id's resource name. Otherwise it builds a holder whose references never change. The root is
 * returned by getRoot, and only the children are fields of their own.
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

public final class GamesNewCommentItemBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. Unlike the children, it is not looked up by id; bind
   * receives it and casts it.
   */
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
   * The RecyclerView found below the root by R.id.mRecyclerView. It is only a reference; this
   * holder sets no adapter or layout manager on it.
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
   * Private, so every instance comes from bind, which has already checked each argument for null.
   * The parameters arrive in the same order as the lookups.
   */
  private GamesNewCommentItemBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Same as inflate(inflater, null, false): the root is built without a parent's layout params and
   * is not attached.
   */
  @NonNull
  public static GamesNewCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent with attachToRoot false gives the root layout params from parent but
   * leaves attaching to the caller. Here it is attached only when attachToParent is true, so bind
   * always receives the item's own root. attachToParent true with a null parent makes addView
   * throw NullPointerException.
   */
  @NonNull
  public static GamesNewCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.games_new_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds all twenty-one children before it builds anything, so a holder is never returned with
   * some fields unset.
   */
  @NonNull
  public static GamesNewCommentItemBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup. Once a lookup fails and the block is left, it still
    // holds the id that failed.
    int id;
    // Each break leaves this block at once, skipping every later lookup and the return, and goes
    // on to the exception.
    missingId: {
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
      // line is held as a plain View, since bind needs only its presence, not a more specific
      // type.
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
      // viewCover is checked last. A layout missing only this view still runs all twenty earlier
      // lookups before it fails.
      View viewCover = ViewBindings.findChildViewById(rootView, id);
      if (viewCover == null) {
        break missingId;
      }

      // This is the only way out of the block that succeeds. The cast needs a ConstraintLayout
      // root, or it throws ClassCastException and not the missing-view exception.
      return new GamesNewCommentItemBinding((ConstraintLayout) rootView, clComment, clCommentNum,
          flRateStarView, ivAvatar, ivLight, line, linearRates, llViewReply, mRecyclerView,
          tvContent, tvDate, tvLightNumber, tvName, tvNoRatePoints, tvPosting, tvRateCount, tvReply,
          tvTips, tvTotalComment, tvViewReply, viewCover);
    }
    // For example, if tvDate and tvName were both missing, tvDate comes first in the order, so id
    // is R.id.tvDate and only that view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
