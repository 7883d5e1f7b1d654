/*
 * Gives typed access to the rating-score bottom dialog layout, whose LinearLayout root holds an
 * icon, a RateStarViewContainer and several text views. inflate builds the tree from
 * R.layout.home_bottom_dialog_rating_score and passes the root to bind. bind resolves each child
 * by ID in field order and either returns a fully populated binding or throws naming the first ID
 * it could not find.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.games.R;
import com.nortavan.android.games.view.RateStarViewContainer;

public final class HomeBottomDialogRatingScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RateStarViewContainer mRateStarViewContainer;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalRates;

  @NonNull
  public final TextView tvUserRate;

  /**
   * Private, so instances come only from bind. The four trailing TextView parameters share a type,
   * so their order here must match the call in bind or text ends up in the wrong view without a
   * compile error.
   */
  private HomeBottomDialogRatingScoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull RateStarViewContainer mRateStarViewContainer,
      @NonNull TextView tvScore, @NonNull TextView tvTitle, @NonNull TextView tvTotalRates,
      @NonNull TextView tvUserRate) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.mRateStarViewContainer = mRateStarViewContainer;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
    this.tvTotalRates = tvTotalRates;
    this.tvUserRate = tvUserRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBottomDialogRatingScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no parent to apply to, and the
    // detached root is left for the caller to place, for example in a dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBottomDialogRatingScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself, which bind needs,
    // while parent still supplies layout params.
    View root = inflater.inflate(R.layout.home_bottom_dialog_rating_score, parent, false);
    // parent must be non-null when attachToParent is true; bind runs after the attach, so a
    // missing view leaves the root already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBottomDialogRatingScoreBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.mRateStarViewContainer;
      // The lookup casts to RateStarViewContainer, so a different view class under this ID throws
      // ClassCastException here instead of taking the missing-view path.
      RateStarViewContainer mRateStarViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mRateStarViewContainer == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Example: if ivIcon through tvTitle are present but tvTotalRates is absent, this break
      // leaves id as R.id.tvTotalRates and tvUserRate is never looked up.
      id = R.id.tvTotalRates;
      TextView tvTotalRates = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRates == null) {
        break missingId;
      }

      id = R.id.tvUserRate;
      TextView tvUserRate = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRate == null) {
        break missingId;
      }

      return new HomeBottomDialogRatingScoreBinding((LinearLayout) rootView, ivIcon,
          mRateStarViewContainer, tvScore, tvTitle, tvTotalRates, tvUserRate);
    }
    // getResourceName turns the stored ID into package:type/entry form, so the message names the
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
