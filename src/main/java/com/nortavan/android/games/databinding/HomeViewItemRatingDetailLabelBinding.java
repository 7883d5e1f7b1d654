/*
 * Binds the home_view_item_rating_detail_label layout, a single RoundTextView that is both the
 * root and tvNormalTag. bind does no child lookups: it checks the root for null and casts it, so
 * both fields refer to the same view.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortavan.android.common.view.round.view.RoundTextView;
import com.nortavan.android.games.R;

public final class HomeViewItemRatingDetailLabelBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  @NonNull
  public final RoundTextView tvNormalTag;

  private HomeViewItemRatingDetailLabelBinding(@NonNull RoundTextView rootView,
      @NonNull RoundTextView tvNormalTag) {
    this.rootView = rootView;
    this.tvNormalTag = tvNormalTag;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeViewItemRatingDetailLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeViewItemRatingDetailLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_view_item_rating_detail_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeViewItemRatingDetailLabelBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a null root would produce a binding with
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RoundTextView fails here with ClassCastException.
    RoundTextView tvNormalTag = (RoundTextView) rootView;

    return new HomeViewItemRatingDetailLabelBinding((RoundTextView) rootView, tvNormalTag);
  }
}
