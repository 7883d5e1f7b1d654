/*
 * Binds the general_rating_layout resource. Its MotionLayout root contains a CoordinatorLayout, an
 * AppBarLayout, a RelativeLayout, two ImageViews, a TextView, a HoorTabLayout, a
 * GeneralRatingTopView and a ViewPager2. Both inflate overloads delegate to bind, which resolves
 * each child id in field order and constructs the binding only if all are found. The root appears
 * twice, as the private rootView returned by getRoot and as the public motionLayout field, and
 * both are the same object.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.nortavan.android.common.viewpager2.HoorTabLayout;
import com.nortavan.android.discovery.view.GeneralRatingTopView;
import com.nortavan.android.games.R;

public final class GeneralRatingLayoutBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final HoorTabLayout indicatorMatch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final AppBarLayout mAppBar;

  /**
   * Not looked up by id: bind assigns the root itself, so this is the same object that getRoot()
   * returns.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final GeneralRatingTopView topView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewpageMatch;

  private GeneralRatingLayoutBinding(@NonNull MotionLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull HoorTabLayout indicatorMatch,
      @NonNull ImageView ivBack, @NonNull ImageView ivShare, @NonNull AppBarLayout mAppBar,
      @NonNull MotionLayout motionLayout, @NonNull RelativeLayout rlTitle,
      @NonNull GeneralRatingTopView topView, @NonNull TextView tvTitle,
      @NonNull ViewPager2 viewpageMatch) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.indicatorMatch = indicatorMatch;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.mAppBar = mAppBar;
    this.motionLayout = motionLayout;
    this.rlTitle = rlTitle;
    this.topView = topView;
    this.tvTitle = tvTitle;
    this.viewpageMatch = viewpageMatch;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneralRatingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneralRatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes LayoutParams; attachToRoot stays false so bind receives the
    // MotionLayout root, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.general_rating_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneralRatingLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      // The field names are camel case, but the lookup uses the resource ids as written,
      // indicator_match here and viewpage_match below.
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

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.mAppBar;
      AppBarLayout mAppBar = ViewBindings.findChildViewById(rootView, id);
      if (mAppBar == null) {
        break missingId;
      }

      // The root needs no search and cannot be missing, so id is left unchanged; the cast throws
      // ClassCastException if the root is not a MotionLayout.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.topView;
      GeneralRatingTopView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpage_match;
      ViewPager2 viewpageMatch = ViewBindings.findChildViewById(rootView, id);
      if (viewpageMatch == null) {
        break missingId;
      }

      // Reached only when all eight child lookups succeeded; rootView and motionLayout receive the
      // same MotionLayout.
      return new GeneralRatingLayoutBinding((MotionLayout) rootView, coordinator, indicatorMatch,
          ivBack, ivShare, mAppBar, motionLayout, rlTitle, topView, tvTitle, viewpageMatch);
    }
    // id names the first failure in the order coordinator, indicator_match, ivBack, ivShare,
    // mAppBar, rlTitle, topView, tvTitle, viewpage_match; with ivShare and tvTitle both absent,
    // ivShare is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
