/*
 * Wraps the rating_view_item_post_add layout, whose root is a RoundConstraintLayout and which
 * exposes no child views, so binding is only a null check and a cast.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortavan.android.common.view.round.view.RoundConstraintLayout;
import com.nortavan.android.games.R;

public final class RatingViewItemPostAddBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  private RatingViewItemPostAddBinding(@NonNull RoundConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingViewItemPostAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingViewItemPostAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root; the manual attach below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.rating_view_item_post_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingViewItemPostAddBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only guard against a null root. Its
    // message names the parameter rather than a view id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RoundConstraintLayout.
    return new RatingViewItemPostAddBinding((RoundConstraintLayout) rootView);
  }
}
