/*
 * Binds a layout with a single required TextView, tvOnlyTitle, under a LinearLayoutCompat root.
 * Both inflate overloads create the tree and pass its root to bind, which looks up that one view
 * and builds the holder or throws.
 */
package com.nortavan.android.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.user.R;

public final class UserViewItemFollowFansOnlyTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvOnlyTitle;

  /**
   * Private; bind is the only caller, and it passes a non-null tvOnlyTitle.
   */
  private UserViewItemFollowFansOnlyTitleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvOnlyTitle) {
    this.rootView = rootView;
    this.tvOnlyTitle = tvOnlyTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UserViewItemFollowFansOnlyTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserViewItemFollowFansOnlyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root, which bind needs. With true, the
    // inflater would return the parent.
    View root = inflater.inflate(R.layout.user_view_item_follow_fans_only_title, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserViewItemFollowFansOnlyTitleBinding bind(@NonNull View rootView) {
    // With only one view, the check throws directly instead of breaking out of a labeled block.
    // The lookup searches below rootView only, so a root that is not a ViewGroup also ends in this
    // exception.
    int id = R.id.tvOnlyTitle;
    TextView tvOnlyTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvOnlyTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to LinearLayoutCompat, so any other root type throws ClassCastException
    // after the lookup succeeds.
    return new UserViewItemFollowFansOnlyTitleBinding((LinearLayoutCompat) rootView, tvOnlyTitle);
  }
}
