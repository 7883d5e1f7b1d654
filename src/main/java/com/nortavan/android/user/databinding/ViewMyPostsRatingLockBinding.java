/*
 * Binds the view_my_posts_rating_lock layout, which has only a LinearLayout root and the
 * tvEmptyTitle text. inflate passes the new root to bind, which either wraps both views or throws
 * a NullPointerException naming tvEmptyTitle.
 */
package com.nortavan.android.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.user.R;

public final class ViewMyPostsRatingLockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEmptyTitle;

  /**
   * Only bind calls this, after tvEmptyTitle has been found.
   */
  private ViewMyPostsRatingLockBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEmptyTitle) {
    this.rootView = rootView;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyPostsRatingLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyPostsRatingLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root itself, so bind inspects the new tree rather than the
    // parent.
    View root = inflater.inflate(R.layout.view_my_posts_rating_lock, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyPostsRatingLockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvEmptyTitle;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout causes ClassCastException here.
      return new ViewMyPostsRatingLockBinding((LinearLayout) rootView, tvEmptyTitle);
    }
    // The resource name of the missing id makes the failure readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
