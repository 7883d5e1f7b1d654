/*
 * Wraps the home_view_empty_comment_list layout, whose root is a LinearLayout with one required
 * child, tvToComment. Both inflate overloads load the layout and pass its root to bind. bind finds
 * the child by ID and then builds the binding, or throws a NullPointerException that names the
 * missing resource.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.common.view.round.view.RoundTextView;
import com.nortavan.android.games.R;

public final class HomeViewEmptyCommentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView tvToComment;

  private HomeViewEmptyCommentListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView tvToComment) {
    this.rootView = rootView;
    this.tvToComment = tvToComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeViewEmptyCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own width and height attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeViewEmptyCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching lets the inflater make layout params from
    // parent. It also makes inflate return this layout's root rather than parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.home_view_empty_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeViewEmptyCommentListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its resource name.
    int id;
    missingId: {
      id = R.id.tvToComment;
      RoundTextView tvToComment = ViewBindings.findChildViewById(rootView, id);
      if (tvToComment == null) {
        break missingId;
      }

      // If the supplied view is not a LinearLayout, this cast throws ClassCastException instead of
      // the missing-view error.
      return new HomeViewEmptyCommentListBinding((LinearLayout) rootView, tvToComment);
    }
    // id still holds the ID that was being searched for, so the message names tvToComment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
