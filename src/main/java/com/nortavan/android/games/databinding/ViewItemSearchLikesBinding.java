/*
 * Holds typed references to the seven views of the view_item_search_likes layout under a
 * ConstraintLayout root, so callers read them as fields instead of looking them up. Callers get an
 * instance in one of two ways: from inflate, which builds the layout and hands its root to bind,
 * or from bind on a root they already hold. bind looks up every child by id and either returns a
 * complete binding or throws, so every public field is set and none is null.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.games.R;

public final class ViewItemSearchLikesBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, the single view a caller adds to the view
   * hierarchy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLikesReply;

  @NonNull
  public final ImageView ivLikesAvatar;

  @NonNull
  public final TextView tvLikesRatings;

  @NonNull
  public final TextView tvLikesSubTitle;

  @NonNull
  public final TextView tvLikesTitle;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvReview;

  private ViewItemSearchLikesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLikesReply, @NonNull ImageView ivLikesAvatar,
      @NonNull TextView tvLikesRatings, @NonNull TextView tvLikesSubTitle,
      @NonNull TextView tvLikesTitle, @NonNull TextView tvReply, @NonNull TextView tvReview) {
    this.rootView = rootView;
    this.frameLikesReply = frameLikesReply;
    this.ivLikesAvatar = ivLikesAvatar;
    this.tvLikesRatings = tvLikesRatings;
    this.tvLikesSubTitle = tvLikesSubTitle;
    this.tvLikesTitle = tvLikesTitle;
    this.tvReply = tvReply;
    this.tvReview = tvReview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemSearchLikesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's XML layout params are not resolved
    // against any parent, and the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemSearchLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the inflater never attaches, while parent is still given so
    // the root gets layout params that fit it. Attaching is done by hand below instead, so
    // attachToParent true with a null parent fails in addView with a NullPointerException.
    View root = inflater.inflate(R.layout.view_item_search_likes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemSearchLikesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves id
    // naming the view that was not found. The checks run in field order, so when several views are
    // absent the error reports the first of them.
    missingId: {
      id = R.id.frameLikesReply;
      FrameLayout frameLikesReply = ViewBindings.findChildViewById(rootView, id);
      if (frameLikesReply == null) {
        break missingId;
      }

      id = R.id.ivLikesAvatar;
      ImageView ivLikesAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivLikesAvatar == null) {
        break missingId;
      }

      id = R.id.tvLikesRatings;
      TextView tvLikesRatings = ViewBindings.findChildViewById(rootView, id);
      if (tvLikesRatings == null) {
        break missingId;
      }

      id = R.id.tvLikesSubTitle;
      TextView tvLikesSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLikesSubTitle == null) {
        break missingId;
      }

      id = R.id.tvLikesTitle;
      TextView tvLikesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLikesTitle == null) {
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

      // Casting the root throws ClassCastException if the layout root is not a ConstraintLayout,
      // for example when bind is given a view from another layout.
      return new ViewItemSearchLikesBinding((ConstraintLayout) rootView, frameLikesReply,
          ivLikesAvatar, tvLikesRatings, tvLikesSubTitle, tvLikesTitle, tvReply, tvReview);
    }
    // getResourceName turns the stored int id into its full resource name, giving a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
