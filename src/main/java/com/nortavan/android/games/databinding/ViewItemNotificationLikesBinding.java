/*
 * Turns the view_item_notification_likes layout into typed view fields. Both inflate overloads
 * inflate the layout and hand its root to bind, and callers may also call bind directly with a
 * root inflated elsewhere. bind looks up eight required children and gives them to the private
 * constructor, which only stores them. Each instance keeps that one fixed set of views and no
 * other state.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.nortavan.android.games.R;

public final class ViewItemNotificationLikesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the child with the matching R.id name, and bind never creates an
   * instance while any of them is null.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final View lineBottomLine;

  @NonNull
  public final TextView tvLikedContent;

  @NonNull
  public final TextView tvLikedTime;

  @NonNull
  public final TextView tvLikedTip;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewCover;

  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup has returned a
   * view.
   */
  private ViewItemNotificationLikesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull View lineBottomLine,
      @NonNull TextView tvLikedContent, @NonNull TextView tvLikedTime,
      @NonNull TextView tvLikedTip, @NonNull TextView tvUserName, @NonNull View viewCover,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.lineBottomLine = lineBottomLine;
    this.tvLikedContent = tvLikedContent;
    this.tvLikedTime = tvLikedTime;
    this.tvLikedTip = tvLikedTip;
    this.tvUserName = tvUserName;
    this.viewCover = viewCover;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemNotificationLikesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is unattached and has no layout params derived from a
    // parent; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemNotificationLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater but attaching stays false, which lets the inflater derive
    // layout params from the parent; addView then does the attaching. If attachToParent is true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.view_item_notification_likes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemNotificationLikesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that child.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.lineBottomLine;
      View lineBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (lineBottomLine == null) {
        break missingId;
      }

      id = R.id.tvLikedContent;
      TextView tvLikedContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLikedContent == null) {
        break missingId;
      }

      id = R.id.tvLikedTime;
      TextView tvLikedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLikedTime == null) {
        break missingId;
      }

      id = R.id.tvLikedTip;
      TextView tvLikedTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLikedTip == null) {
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

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast comes only after all children were found, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException.
      return new ViewItemNotificationLikesBinding((ConstraintLayout) rootView, ivAvatar,
          lineBottomLine, tvLikedContent, tvLikedTime, tvLikedTip, tvUserName, viewCover, viewLine);
    }
    // getResourceName yields a full name of the form package:id/entry. If tvLikedTime and viewLine
    // are both absent, only tvLikedTime is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
