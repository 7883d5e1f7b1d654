/*
 * Wraps the view_edit_rating_footview layout: a LinearLayout root with an add-more text and a
 * picture-count text. The inflate overloads both finish in bind, which finds the two texts by ID
 * and throws naming the first absent one.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.games.R;

public final class ViewEditRatingFootviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in bind and never replaced.
   */
  @NonNull
  public final TextView tvAddMore;

  @NonNull
  public final TextView tvAddPicCount;

  private ViewEditRatingFootviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddMore, @NonNull TextView tvAddPicCount) {
    this.rootView = rootView;
    this.tvAddMore = tvAddMore;
    this.tvAddPicCount = tvAddPicCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditRatingFootviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is attached nowhere and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditRatingFootviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root only on request; parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.view_edit_rating_footview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditRatingFootviewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so after a break it identifies which of tvAddMore or
    // tvAddPicCount, checked in that order, was missing.
    missingId: {
      id = R.id.tvAddMore;
      TextView tvAddMore = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMore == null) {
        break missingId;
      }

      id = R.id.tvAddPicCount;
      TextView tvAddPicCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPicCount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ViewEditRatingFootviewBinding((LinearLayout) rootView, tvAddMore, tvAddPicCount);
    }
    // Only reached through a break; the resource name makes the failing view readable in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
