/*
 * Gives typed access to the views of the games_detail_layoutbak layout under a LinearLayout root.
 * inflate builds the tree and calls bind. bind looks up eight views in a fixed order and throws at
 * the first id it cannot find. It uses the same id constants as GamesDetailLayoutBinding except
 * ivShare. As a result, this bind also succeeds on any tree that has those eight ids under a
 * LinearLayout root, including one that passes GamesDetailLayoutBinding.bind.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.nortavan.android.common.viewpager2.HoorTabLayout;
import com.nortavan.android.discovery.view.GeneralRatingTopView;
import com.nortavan.android.games.R;
import com.nortavan.android.games.view.ConfronScoreBoardView;

public final class GamesDetailLayoutbakBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final HoorTabLayout indicatorMatch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppBarLayout mAppBar;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ConfronScoreBoardView scoreView;

  @NonNull
  public final GeneralRatingTopView unScoreView;

  @NonNull
  public final ViewPager2 viewpageMatch;

  /**
   * Private, so every instance comes from bind after all eight lookups have succeeded.
   */
  private GamesDetailLayoutbakBinding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull HoorTabLayout indicatorMatch,
      @NonNull ImageView ivBack, @NonNull AppBarLayout mAppBar, @NonNull RelativeLayout rlTitle,
      @NonNull ConfronScoreBoardView scoreView, @NonNull GeneralRatingTopView unScoreView,
      @NonNull ViewPager2 viewpageMatch) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.indicatorMatch = indicatorMatch;
    this.ivBack = ivBack;
    this.mAppBar = mAppBar;
    this.rlTitle = rlTitle;
    this.scoreView = scoreView;
    this.unScoreView = unScoreView;
    this.viewpageMatch = viewpageMatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GamesDetailLayoutbakBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamesDetailLayoutbakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates games_detail_layoutbak with attachToRoot false, so the returned view is that
    // layout's own root.
    View root = inflater.inflate(R.layout.games_detail_layoutbak, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamesDetailLayoutbakBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      // The ids indicator_match and viewpage_match keep their snake_case names, while the fields
      // are camelCase.
      id = R.id.indicator_match;
      HoorTabLayout indicatorMatch = ViewBindings.findChildViewById(rootView, id);
      if (indicatorMatch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mAppBar;
      AppBarLayout mAppBar = ViewBindings.findChildViewById(rootView, id);
      if (mAppBar == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.scoreView;
      ConfronScoreBoardView scoreView = ViewBindings.findChildViewById(rootView, id);
      if (scoreView == null) {
        break missingId;
      }

      id = R.id.unScoreView;
      GeneralRatingTopView unScoreView = ViewBindings.findChildViewById(rootView, id);
      if (unScoreView == null) {
        break missingId;
      }

      id = R.id.viewpage_match;
      ViewPager2 viewpageMatch = ViewBindings.findChildViewById(rootView, id);
      if (viewpageMatch == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the cast matches the type that getRoot
      // returns.
      return new GamesDetailLayoutbakBinding((LinearLayout) rootView, coordinator, indicatorMatch,
          ivBack, mAppBar, rlTitle, scoreView, unScoreView, viewpageMatch);
    }
    // id still holds the value that failed, and getResourceName gives its package:type/entry name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
