/*
 * Wraps the inflated layout home_view_item_rating_img_dot, whose root view is itself the dot, so
 * getRoot and viewDot return the same View. Both inflate overloads end in bind, which only checks
 * for null and never searches for children.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortavan.android.games.R;

public final class HomeViewItemRatingImgDotBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View viewDot;

  private HomeViewItemRatingImgDotBinding(@NonNull View rootView, @NonNull View viewDot) {
    this.rootView = rootView;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeViewItemRatingImgDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeViewItemRatingImgDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater take layout params from it; attaching
    // is done separately below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_view_item_rating_img_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeViewItemRatingImgDotBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View viewDot = rootView;

    return new HomeViewItemRatingImgDotBinding(rootView, viewDot);
  }
}
