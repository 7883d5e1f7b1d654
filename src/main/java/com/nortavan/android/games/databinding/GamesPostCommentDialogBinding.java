/*
 * Gives typed access to the views of the post-comment dialog layout: an edit field, an avatar, a
 * close icon, two divider views, a star-rating container and three labels. inflate builds the
 * layout and hands the root to bind, which finds each child by id in field order. bind throws with
 * the resource name of the first missing id, so a constructed instance never holds a null field.
 * getRoot returns the ConstraintLayout root for the caller to display.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.nortavan.android.games.R;
import com.nortavan.android.games.view.RateStarViewContainer;

public final class GamesPostCommentDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final RateStarViewContainer mRateStarViewContainer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvUserRate;

  /**
   * Private. Only bind calls it, after all nine child views have been found.
   */
  private GamesPostCommentDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editText, @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivClose,
      @NonNull View line, @NonNull View line1, @NonNull RateStarViewContainer mRateStarViewContainer,
      @NonNull TextView tvName, @NonNull TextView tvPost, @NonNull TextView tvUserRate) {
    this.rootView = rootView;
    this.editText = editText;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.line = line;
    this.line1 = line1;
    this.mRateStarViewContainer = mRateStarViewContainer;
    this.tvName = tvName;
    this.tvPost = tvPost;
    this.tvUserRate = tvUserRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GamesPostCommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamesPostCommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching the view; attaching happens only through
    // addView below.
    View root = inflater.inflate(R.layout.games_post_comment_dialog, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamesPostCommentDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if tvPost is absent, the break leaves id equal to R.id.tvPost, after the six
    // earlier lookups have succeeded.
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // This id name also appears in the rate-details layout, but the search is limited to this
      // root's tree, so only this dialog's container is found.
      id = R.id.mRateStarViewContainer;
      RateStarViewContainer mRateStarViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mRateStarViewContainer == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPost;
      TextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tvUserRate;
      TextView tvUserRate = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the inflated layout is not a
      // ConstraintLayout.
      return new GamesPostCommentDialogBinding((ConstraintLayout) rootView, editText, ivAvatar,
          ivClose, line, line1, mRateStarViewContainer, tvName, tvPost, tvUserRate);
    }
    // The resource name, in the form package:id/name, identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
