/*
 * Binds the views of the user_activity_follow_fans_list layout to typed fields. inflate builds the
 * view tree and hands its root to bind, which finds the tab layout, back image and ViewPager2 by
 * id and fails on the first one that is absent.
 */
package com.nortavan.android.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.nortavan.android.common.viewpager2.HoorTabLayout;
import com.nortavan.android.user.R;

public final class UserActivityFollowFansListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HoorTabLayout indicatorMatch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private UserActivityFollowFansListBinding(@NonNull LinearLayout rootView,
      @NonNull HoorTabLayout indicatorMatch, @NonNull ImageView ivBack,
      @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.indicatorMatch = indicatorMatch;
    this.ivBack = ivBack;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityFollowFansListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityFollowFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached during inflation, and parent only supplies layout params for the root.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.user_activity_follow_fans_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityFollowFansListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.indicatorMatch;
      HoorTabLayout indicatorMatch = ViewBindings.findChildViewById(rootView, id);
      if (indicatorMatch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new UserActivityFollowFansListBinding((LinearLayout) rootView, indicatorMatch,
          ivBack, vp2);
    }
    // Reached only by a break, so id is the first missing view. For example, if indicatorMatch and
    // ivBack resolve but vp2 does not, the message names vp2 in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
