/*
 * Holds the ten required views of one games_rate_detail_header_item tree beside its LinearLayout
 * root. inflate builds the tree and passes the root to bind. bind looks up each view by id in a
 * fixed order, then either builds the binding with all of them or throws, naming the first id it
 * could not find. Callers fill the header through these fields, such as the text views, the star
 * container and the bar chart, without lookups of their own.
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
import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.imageview.ShapeableImageView;
import com.nortavan.android.games.R;
import com.nortavan.android.games.view.RateStarViewContainer;

/**
 * Typed handles to the views of games_rate_detail_header_item.
 */
public final class GamesRateDetailHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivPlayerAvatar;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvIconType;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvUserRate;

  @NonNull
  public final TextView tvTotalRates;

  @NonNull
  public final RateStarViewContainer mRateStarViewContainer;

  @NonNull
  public final BarChart barChart;

  /**
   * Private so that the only way in is bind, which passes in no null field.
   */
  private GamesRateDetailHeaderItemBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView ivPlayerAvatar, @NonNull ImageView ivLogo, @NonNull TextView tvName, @NonNull TextView tvIconType, @NonNull TextView tvDesc, @NonNull TextView tvScore, @NonNull TextView tvUserRate, @NonNull TextView tvTotalRates, @NonNull RateStarViewContainer mRateStarViewContainer, @NonNull BarChart barChart) {
    this.rootView = rootView;
    this.ivPlayerAvatar = ivPlayerAvatar;
    this.ivLogo = ivLogo;
    this.tvName = tvName;
    this.tvIconType = tvIconType;
    this.tvDesc = tvDesc;
    this.tvScore = tvScore;
    this.tvUserRate = tvUserRate;
    this.tvTotalRates = tvTotalRates;
    this.mRateStarViewContainer = mRateStarViewContainer;
    this.barChart = barChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GamesRateDetailHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to build layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamesRateDetailHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the call returns the layout's own root, not parent.
    // A given parent still supplies the root's layout params, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.games_rate_detail_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamesRateDetailHeaderItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, when one fails, it still holds that view's id for the
    // error below.
    int id;
    missingId: {
      id = R.id.ivPlayerAvatar;
      ShapeableImageView ivPlayerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerAvatar == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvIconType;
      TextView tvIconType = ViewBindings.findChildViewById(rootView, id);
      if (tvIconType == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvUserRate;
      TextView tvUserRate = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRate == null) {
        break missingId;
      }

      id = R.id.tvTotalRates;
      TextView tvTotalRates = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRates == null) {
        break missingId;
      }

      id = R.id.mRateStarViewContainer;
      RateStarViewContainer mRateStarViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mRateStarViewContainer == null) {
        break missingId;
      }

      id = R.id.barChart;
      // barChart is the last lookup, so reaching the return means all ten views were found.
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      // rootView must be this layout's LinearLayout root, or the cast throws ClassCastException.
      return new GamesRateDetailHeaderItemBinding((LinearLayout) rootView, ivPlayerAvatar, ivLogo, tvName, tvIconType, tvDesc, tvScore, tvUserRate, tvTotalRates, mRateStarViewContainer, barChart);
    }
    // getResourceName gives the package:id/name form, so a missing tvScore yields a message ending
    // in :id/tvScore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
