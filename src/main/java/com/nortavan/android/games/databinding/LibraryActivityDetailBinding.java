/*
 * Binds the views of the library_activity_detail layout to typed, final fields so callers can
 * reach them without looking them up by id. Callers use inflate to build the view tree from that
 * layout, or bind to wrap a tree that already exists. Both paths end in bind, which looks up each
 * required id below the root in a fixed order. It either returns a binding holding every view or
 * throws on the first id it cannot find. The root view is exposed through getRoot, typed as the
 * ConstraintLayout the layout's root is cast to.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.imageview.ShapeableImageView;
import com.nortavan.android.common.view.ExpandableTextView;
import com.nortavan.android.common.view.FixNestedScrollView;
import com.nortavan.android.common.view.round.view.RoundConstraintLayout;
import com.nortavan.android.common.view.round.view.RoundLinearLayout;
import com.nortavan.android.common.view.round.view.RoundTextView;
import com.nortavan.android.common.view.round.view.RoundView;
import com.nortavan.android.common.viewpager2.HoorTabLayout;
import com.nortavan.android.games.R;
import com.nortavan.android.games.view.RateStarViewContainer;

/**
 * Holds one reference per required view; instances are immutable once built, and the only way to
 * get one is through bind.
 */
public final class LibraryActivityDetailBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; its type relies on bind's cast, so a layout whose
   * root is not a ConstraintLayout fails with a ClassCastException in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view that bind found for the id of the same name; none can be
   * null, because the constructor is only reached after every lookup has succeeded.
   */
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout constraintBar;

  @NonNull
  public final ConstraintLayout constraintBottomComment;

  @NonNull
  public final RoundLinearLayout constraintComment;

  @NonNull
  public final RoundConstraintLayout constraintLibraryInfo;

  @NonNull
  public final RoundConstraintLayout constraintRatingScore;

  @NonNull
  public final ConstraintLayout constraintTitle;

  @NonNull
  public final ConstraintLayout constraintTopInfo;

  @NonNull
  public final FrameLayout frameAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ShapeableImageView ivImgAvatar;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ShapeableImageView ivUserAvatar;

  /**
   * A ConstraintLayout Barrier is a helper object inside the layout, yet it is looked up by id in
   * the same way as the visible views.
   */
  @NonNull
  public final Barrier left;

  @NonNull
  public final LinearLayout linearRecommends;

  @NonNull
  public final RoundLinearLayout linearSexAge;

  /**
   * The field name keeps the m prefix because it mirrors the id R.id.mRateStarViewContainer
   * exactly.
   */
  @NonNull
  public final RateStarViewContainer mRateStarViewContainer;

  @NonNull
  public final RecyclerView recyclerLabels;

  @NonNull
  public final RecyclerView recyclerRecommends;

  @NonNull
  public final FixNestedScrollView scrollView;

  @NonNull
  public final HoorTabLayout tabLayoutBottom;

  @NonNull
  public final View toolbarBg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final ExpandableTextView tvDescInfo;

  @NonNull
  public final TextView tvImgCount;

  @NonNull
  public final RoundTextView tvLabel;

  @NonNull
  public final RoundTextView tvLibraryName;

  @NonNull
  public final TextView tvNeedReview;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTotalRates;

  @NonNull
  public final TextView tvUserHasRate;

  @NonNull
  public final TextView tvUserRate;

  @NonNull
  public final RoundView viewBottomBg;

  @NonNull
  public final RoundView viewCoverMidFore;

  @NonNull
  public final RoundView viewCoverTopFore;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewStatusBar1;

  /**
   * The last field, matching the last lookup in bind; the fields are declared in the same order as
   * the lookups.
   */
  @NonNull
  public final ViewPager2 vp2;

  /**
   * Private, so bind is the only caller; many parameters share a type (TextView, ImageView,
   * RoundView), so bind's argument list must keep this exact order, since a swap would still
   * compile but would bind the wrong views.
   */
  private LibraryActivityDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarChart barChart, @NonNull FrameLayout bottomLayout,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout constraintBar,
      @NonNull ConstraintLayout constraintBottomComment,
      @NonNull RoundLinearLayout constraintComment,
      @NonNull RoundConstraintLayout constraintLibraryInfo,
      @NonNull RoundConstraintLayout constraintRatingScore,
      @NonNull ConstraintLayout constraintTitle, @NonNull ConstraintLayout constraintTopInfo,
      @NonNull FrameLayout frameAvatar, @NonNull ImageView ivBack, @NonNull ImageView ivCover,
      @NonNull ImageView ivIcon, @NonNull ShapeableImageView ivImgAvatar,
      @NonNull ImageView ivShare, @NonNull ImageView ivStar,
      @NonNull ShapeableImageView ivUserAvatar, @NonNull Barrier left,
      @NonNull LinearLayout linearRecommends, @NonNull RoundLinearLayout linearSexAge,
      @NonNull RateStarViewContainer mRateStarViewContainer,
      @NonNull RecyclerView recyclerLabels, @NonNull RecyclerView recyclerRecommends,
      @NonNull FixNestedScrollView scrollView, @NonNull HoorTabLayout tabLayoutBottom,
      @NonNull View toolbarBg, @NonNull TextView tvDesc, @NonNull ExpandableTextView tvDescInfo,
      @NonNull TextView tvImgCount, @NonNull RoundTextView tvLabel,
      @NonNull RoundTextView tvLibraryName, @NonNull TextView tvNeedReview,
      @NonNull TextView tvScore, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleName, @NonNull TextView tvTotalRates,
      @NonNull TextView tvUserHasRate, @NonNull TextView tvUserRate,
      @NonNull RoundView viewBottomBg, @NonNull RoundView viewCoverMidFore,
      @NonNull RoundView viewCoverTopFore, @NonNull View viewLine, @NonNull View viewStatusBar1,
      @NonNull ViewPager2 vp2) {
    // Plain assignment with no checks or copying; the non-null guarantee comes entirely from bind
    // having checked each value first.
    this.rootView = rootView;
    this.barChart = barChart;
    this.bottomLayout = bottomLayout;
    this.clContainer = clContainer;
    this.constraintBar = constraintBar;
    this.constraintBottomComment = constraintBottomComment;
    this.constraintComment = constraintComment;
    this.constraintLibraryInfo = constraintLibraryInfo;
    this.constraintRatingScore = constraintRatingScore;
    this.constraintTitle = constraintTitle;
    this.constraintTopInfo = constraintTopInfo;
    this.frameAvatar = frameAvatar;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivIcon = ivIcon;
    this.ivImgAvatar = ivImgAvatar;
    this.ivShare = ivShare;
    this.ivStar = ivStar;
    this.ivUserAvatar = ivUserAvatar;
    this.left = left;
    this.linearRecommends = linearRecommends;
    this.linearSexAge = linearSexAge;
    this.mRateStarViewContainer = mRateStarViewContainer;
    this.recyclerLabels = recyclerLabels;
    this.recyclerRecommends = recyclerRecommends;
    this.scrollView = scrollView;
    this.tabLayoutBottom = tabLayoutBottom;
    this.toolbarBg = toolbarBg;
    this.tvDesc = tvDesc;
    this.tvDescInfo = tvDescInfo;
    this.tvImgCount = tvImgCount;
    this.tvLabel = tvLabel;
    this.tvLibraryName = tvLibraryName;
    this.tvNeedReview = tvNeedReview;
    this.tvScore = tvScore;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvTitleName = tvTitleName;
    this.tvTotalRates = tvTotalRates;
    this.tvUserHasRate = tvUserHasRate;
    this.tvUserRate = tvUserRate;
    this.viewBottomBg = viewBottomBg;
    this.viewCoverMidFore = viewCoverMidFore;
    this.viewCoverTopFore = viewCoverTopFore;
    this.viewLine = viewLine;
    this.viewStatusBar1 = viewStatusBar1;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call, namely the view passed into bind.
    return rootView;
  }

  @NonNull
  public static LibraryActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent for layout parameters; the caller adds getRoot() to a
    // container later, or uses it as a content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies LayoutParams for the root,
    // and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.library_activity_detail, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so if bind throws for a missing view, the tree has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view but needs it to be a ConstraintLayout that contains all 46 ids below;
   * otherwise it throws rather than returning a partial binding.
   */
  @NonNull
  public static LibraryActivityDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Leaving this labeled block through break is the only way to reach the throw below; a normal
    // finish returns from inside the block.
    missingId: {
      // id is set before each lookup so that, on failure, it still holds the id that could not be
      // found when control leaves the block.
      id = R.id.barChart;
      // The view type comes from the declared variable; if a view with this id exists but is of
      // another type, the assignment throws a ClassCastException instead of breaking out.
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        // The first missing view stops the walk, so when several ids are missing only the earliest
        // in this order is reported; for example, if both bottomLayout and vp2 are absent, the
        // message names bottomLayout.
        break missingId;
      }

      id = R.id.bottomLayout;
      FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.constraintBar;
      ConstraintLayout constraintBar = ViewBindings.findChildViewById(rootView, id);
      if (constraintBar == null) {
        break missingId;
      }

      id = R.id.constraintBottomComment;
      ConstraintLayout constraintBottomComment = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottomComment == null) {
        break missingId;
      }

      id = R.id.constraintComment;
      RoundLinearLayout constraintComment = ViewBindings.findChildViewById(rootView, id);
      if (constraintComment == null) {
        break missingId;
      }

      id = R.id.constraintLibraryInfo;
      RoundConstraintLayout constraintLibraryInfo = ViewBindings.findChildViewById(rootView, id);
      if (constraintLibraryInfo == null) {
        break missingId;
      }

      id = R.id.constraintRatingScore;
      RoundConstraintLayout constraintRatingScore = ViewBindings.findChildViewById(rootView, id);
      if (constraintRatingScore == null) {
        break missingId;
      }

      id = R.id.constraintTitle;
      ConstraintLayout constraintTitle = ViewBindings.findChildViewById(rootView, id);
      if (constraintTitle == null) {
        break missingId;
      }

      id = R.id.constraintTopInfo;
      ConstraintLayout constraintTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (constraintTopInfo == null) {
        break missingId;
      }

      id = R.id.frameAvatar;
      FrameLayout frameAvatar = ViewBindings.findChildViewById(rootView, id);
      if (frameAvatar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivImgAvatar;
      ShapeableImageView ivImgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivImgAvatar == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivStar;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      ShapeableImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      // Looked up like any view; if the Barrier is absent from the layout, bind fails here even
      // though nothing is drawn for it.
      id = R.id.left;
      Barrier left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.linearRecommends;
      LinearLayout linearRecommends = ViewBindings.findChildViewById(rootView, id);
      if (linearRecommends == null) {
        break missingId;
      }

      id = R.id.linearSexAge;
      RoundLinearLayout linearSexAge = ViewBindings.findChildViewById(rootView, id);
      if (linearSexAge == null) {
        break missingId;
      }

      id = R.id.mRateStarViewContainer;
      RateStarViewContainer mRateStarViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mRateStarViewContainer == null) {
        break missingId;
      }

      id = R.id.recyclerLabels;
      RecyclerView recyclerLabels = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLabels == null) {
        break missingId;
      }

      id = R.id.recyclerRecommends;
      RecyclerView recyclerRecommends = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecommends == null) {
        break missingId;
      }

      id = R.id.scrollView;
      FixNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tabLayoutBottom;
      HoorTabLayout tabLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutBottom == null) {
        break missingId;
      }

      id = R.id.toolbarBg;
      // Declared as plain View, so any view type with this id is accepted and no cast can fail
      // here.
      View toolbarBg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBg == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDescInfo;
      ExpandableTextView tvDescInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDescInfo == null) {
        break missingId;
      }

      id = R.id.tvImgCount;
      TextView tvImgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImgCount == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      RoundTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvLibraryName;
      RoundTextView tvLibraryName = ViewBindings.findChildViewById(rootView, id);
      if (tvLibraryName == null) {
        break missingId;
      }

      id = R.id.tvNeedReview;
      TextView tvNeedReview = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedReview == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tvTotalRates;
      TextView tvTotalRates = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRates == null) {
        break missingId;
      }

      id = R.id.tvUserHasRate;
      TextView tvUserHasRate = ViewBindings.findChildViewById(rootView, id);
      if (tvUserHasRate == null) {
        break missingId;
      }

      id = R.id.tvUserRate;
      TextView tvUserRate = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRate == null) {
        break missingId;
      }

      id = R.id.viewBottomBg;
      RoundView viewBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBg == null) {
        break missingId;
      }

      id = R.id.viewCoverMidFore;
      RoundView viewCoverMidFore = ViewBindings.findChildViewById(rootView, id);
      if (viewCoverMidFore == null) {
        break missingId;
      }

      id = R.id.viewCoverTopFore;
      RoundView viewCoverTopFore = ViewBindings.findChildViewById(rootView, id);
      if (viewCoverTopFore == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewStatusBar1;
      View viewStatusBar1 = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar1 == null) {
        break missingId;
      }

      // The last of the 46 lookups; passing it means every field value is non-null.
      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // The cast is unchecked until here, so a root of another type passes every lookup and then
      // throws a ClassCastException on this line.
      return new LibraryActivityDetailBinding((ConstraintLayout) rootView, barChart, bottomLayout,
          clContainer, constraintBar, constraintBottomComment, constraintComment,
          constraintLibraryInfo, constraintRatingScore, constraintTitle, constraintTopInfo,
          frameAvatar, ivBack, ivCover, ivIcon, ivImgAvatar, ivShare, ivStar, ivUserAvatar, left,
          linearRecommends, linearSexAge, mRateStarViewContainer, recyclerLabels,
          recyclerRecommends, scrollView, tabLayoutBottom, toolbarBg, tvDesc, tvDescInfo,
          tvImgCount, tvLabel, tvLibraryName, tvNeedReview, tvScore, tvSubTitle, tvTitle,
          tvTitleName, tvTotalRates, tvUserHasRate, tvUserRate, viewBottomBg, viewCoverMidFore,
          viewCoverTopFore, viewLine, viewStatusBar1, vp2);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing tvScore
    // is reported with a name ending in id/tvScore instead of a bare integer; the label and this
    // local variable share a name, which Java allows because labels and variables are separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers can catch it as that type; bind never returns
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
