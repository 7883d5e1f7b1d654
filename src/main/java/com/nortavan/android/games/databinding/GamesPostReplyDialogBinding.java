/*
 * Gives typed access to the views of the post-reply dialog layout: an edit field, a RecyclerView
 * and three labels. inflate creates the layout and passes its root to bind. bind checks each child
 * by id and throws with the first missing id's resource name, so every field of a constructed
 * instance is non-null.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.games.R;

public final class GamesPostReplyDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvLable;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvToUser;

  /**
   * Private. Only bind reaches it, after all five lookups succeed.
   */
  private GamesPostReplyDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editText, @NonNull RecyclerView mRecyclerView, @NonNull TextView tvLable,
      @NonNull TextView tvPost, @NonNull TextView tvToUser) {
    this.rootView = rootView;
    this.editText = editText;
    this.mRecyclerView = mRecyclerView;
    this.tvLable = tvLable;
    this.tvPost = tvPost;
    this.tvToUser = tvToUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GamesPostReplyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamesPostReplyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the view is attached later by addView, and only
    // if requested.
    View root = inflater.inflate(R.layout.games_post_reply_dialog, parent, false);
    // parent must be non-null here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamesPostReplyDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if tvLable is missing, the break leaves id equal to R.id.tvLable, and tvPost
    // and tvToUser are never looked up.
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvLable;
      TextView tvLable = ViewBindings.findChildViewById(rootView, id);
      if (tvLable == null) {
        break missingId;
      }

      id = R.id.tvPost;
      TextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tvToUser;
      TextView tvToUser = ViewBindings.findChildViewById(rootView, id);
      if (tvToUser == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new GamesPostReplyDialogBinding((ConstraintLayout) rootView, editText, mRecyclerView,
          tvLable, tvPost, tvToUser);
    }
    // The message carries the resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
