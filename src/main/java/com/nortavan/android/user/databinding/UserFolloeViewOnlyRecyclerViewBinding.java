/*
 * Holds typed references to a list and a footer image inside one layout whose root is a
 * LinearLayout. inflate builds the tree from the layout resource and passes it to bind, or bind is
 * called on a tree inflated elsewhere. bind looks up the list, then the image, and builds the
 * holder only when both exist.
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

/**
 * Typed handles to the views of user_folloe_view_only_recycler_view.
 */
public final class UserFolloeViewOnlyRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView ivFoot;

  private UserFolloeViewOnlyRecyclerViewBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull ImageView ivFoot) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.ivFoot = ivFoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFolloeViewOnlyRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFolloeViewOnlyRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding by hand returns the layout's own root; attaching with a null
    // parent cannot work.
    View root = inflater.inflate(R.layout.user_folloe_view_only_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFolloeViewOnlyRecyclerViewBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its check, so if recyclerView is missing the message names it and
    // ivFoot is never looked up.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.ivFoot;
      ImageView ivFoot = ViewBindings.findChildViewById(rootView, id);
      if (ivFoot == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new UserFolloeViewOnlyRecyclerViewBinding((LinearLayout) rootView, recyclerView, ivFoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
