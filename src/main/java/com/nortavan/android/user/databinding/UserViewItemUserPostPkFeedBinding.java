/*
 * Holds typed references to the views of the user_view_item_user_post_pk_feed layout, so callers
 * reach them without repeated lookups. Both inflate overloads end in bind. bind looks up each
 * required child by id and throws a NullPointerException naming the first id it cannot find;
 * otherwise it hands every view to the private constructor. Child views are public final fields
 * fixed at construction. The root is private and reached through getRoot. The object keeps no
 * other state.
 */
package com.nortavan.android.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.nortavan.android.common.view.round.view.RoundTextView;
import com.nortavan.android.common.view.round.view.RoundView;
import com.nortavan.android.user.R;

public final class UserViewItemUserPostPkFeedBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the inflated root to that class before storing it
   * here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameAvatar;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final ShapeableImageView ivImgAvatar;

  @NonNull
  public final RoundTextView tvPkLabel;

  @NonNull
  public final TextView tvPkName;

  /**
   * viewBottom, viewMiddle and viewTop share the RoundView type and differ only by the id bind
   * looked up for each.
   */
  @NonNull
  public final RoundView viewBottom;

  @NonNull
  public final RoundView viewMiddle;

  @NonNull
  public final RoundView viewTop;

  /**
   * Private, so instances come only from bind, after each argument has been checked non-null.
   */
  private UserViewItemUserPostPkFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameAvatar, @NonNull ShapeableImageView ivCover,
      @NonNull ShapeableImageView ivImgAvatar, @NonNull RoundTextView tvPkLabel,
      @NonNull TextView tvPkName, @NonNull RoundView viewBottom, @NonNull RoundView viewMiddle,
      @NonNull RoundView viewTop) {
    this.rootView = rootView;
    this.frameAvatar = frameAvatar;
    this.ivCover = ivCover;
    this.ivImgAvatar = ivImgAvatar;
    this.tvPkLabel = tvPkLabel;
    this.tvPkName = tvPkName;
    this.viewBottom = viewBottom;
    this.viewMiddle = viewMiddle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserViewItemUserPostPkFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserViewItemUserPostPkFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root itself, which is what bind must
    // receive, while a non-null parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.user_view_item_user_post_pk_feed, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserViewItemUserPostPkFeedBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it still sees the last id tried, which
    // is the one whose lookup came back null.
    int id;
    // Every path through this block either breaks or returns, so the lines after it run only when
    // a view is missing.
    missingId: {
      id = R.id.frameAvatar;
      // Lookups run in alphabetical order of id, so when several views are absent the first in
      // that order is reported: with ivCover and viewTop both missing, the break happens at
      // ivCover and viewTop is never searched.
      FrameLayout frameAvatar = ViewBindings.findChildViewById(rootView, id);
      if (frameAvatar == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivImgAvatar;
      ShapeableImageView ivImgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivImgAvatar == null) {
        break missingId;
      }

      id = R.id.tvPkLabel;
      RoundTextView tvPkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPkLabel == null) {
        break missingId;
      }

      id = R.id.tvPkName;
      TextView tvPkName = ViewBindings.findChildViewById(rootView, id);
      if (tvPkName == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      RoundView viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewMiddle;
      RoundView viewMiddle = ViewBindings.findChildViewById(rootView, id);
      if (viewMiddle == null) {
        break missingId;
      }

      id = R.id.viewTop;
      RoundView viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // raises ClassCastException here even after all children were found.
      return new UserViewItemUserPostPkFeedBinding((ConstraintLayout) rootView, frameAvatar,
          ivCover, ivImgAvatar, tvPkLabel, tvPkName, viewBottom, viewMiddle, viewTop);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message identifies
    // the exact entry the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
