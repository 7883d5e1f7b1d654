/*
 * Binds the user_activity_brow_history_list layout: a LinearLayout root holding a back ImageView
 * and a RecyclerView. Both inflate methods and direct use go through bind, which returns a binding
 * only when both children are found and otherwise throws a NullPointerException naming the missing
 * ID.
 */
package com.nortavan.android.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.user.R;

public final class UserActivityBrowHistoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Only the view reference is held; no adapter or layout manager is set here, so whoever uses the
   * binding must supply them.
   */
  @NonNull
  public final RecyclerView recyclerHomeFeed;

  private UserActivityBrowHistoryListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView recyclerHomeFeed) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recyclerHomeFeed = recyclerHomeFeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityBrowHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityBrowHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is passed so the inflater can build the root's layout params from it, but
    // attaching is left to the next step.
    View root = inflater.inflate(R.layout.user_activity_brow_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityBrowHistoryListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // Lookup order decides which ID is reported: if both children are missing, the message names
    // ivBack, since its lookup runs first.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerHomeFeed;
      RecyclerView recyclerHomeFeed = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHomeFeed == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, which is a different
      // failure from the missing-view error below.
      return new UserActivityBrowHistoryListBinding((LinearLayout) rootView, ivBack,
          recyclerHomeFeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
