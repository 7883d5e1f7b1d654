/*
 * Binds the rate-details fragment layout to typed view references. inflate builds the view tree
 * from R.layout.games_rate_details_fragment and always finishes by calling bind. bind looks up
 * each child id in a fixed order and stops at the first one it cannot find. Only when every lookup
 * succeeds does bind pass the views to the private constructor, which stores them in public final
 * fields, so code holding an instance can use any field without a null check. The root itself is
 * held twice: as the private rootView returned by getRoot and as the public motionLayout field.
 * Instances can be obtained only through inflate or bind.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.nortavan.android.games.R;
import com.nortavan.android.games.view.RateStarViewContainer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class GamesRateDetailsFragmentBinding implements ViewBinding {
  /**
   * Holds the same object that bind received, kept typed as ConstraintLayout so getRoot can return
   * it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerTop;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final View bottomCommonSpace;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final ConstraintLayout clCommentContainer;

  @NonNull
  public final ConstraintLayout clRateContainer;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final FrameLayout frameComment;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShareWhite;

  /**
   * Barrier is a ConstraintLayout helper that places itself from the views it references. It is
   * looked up and required like any other child, so a layout without it cannot be bound.
   */
  @NonNull
  public final Barrier left;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout linearAddMore;

  @NonNull
  public final LinearLayout linearImageVideo;

  @NonNull
  public final LinearLayout linearInfo;

  @NonNull
  public final RateStarViewContainer mRateStarViewContainer;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  /**
   * Not looked up by id: bind fills it with the root view itself, so this field and getRoot()
   * return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout motionLayout;

  @NonNull
  public final NestedScrollView nestScroll;

  @NonNull
  public final RecyclerView recyclerPhotos;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvBannerCount;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvCreateUser;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRateCollection;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToNext;

  @NonNull
  public final TextView tvTotalRates;

  @NonNull
  public final TextView tvTotalScore;

  @NonNull
  public final TextView tvUserRate;

  @NonNull
  public final TextView tvViewMore;

  /**
   * Private, so instances come only from bind, which passes every view after its null check. The
   * parameter order must match the argument list in bind: many parameters share a type, such as
   * the TextViews, and a swap would still compile.
   */
  private GamesRateDetailsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerTop, @NonNull BarChart barChart, @NonNull View bottomCommonSpace,
      @NonNull View bottomSpace, @NonNull ConstraintLayout clCommentContainer,
      @NonNull ConstraintLayout clRateContainer, @NonNull FrameLayout flLoading,
      @NonNull FrameLayout frameComment, @NonNull ImageView ivBack, @NonNull ImageView ivIcon,
      @NonNull ImageView ivShare, @NonNull ImageView ivShareWhite, @NonNull Barrier left,
      @NonNull View line, @NonNull LinearLayout linearAddMore,
      @NonNull LinearLayout linearImageVideo, @NonNull LinearLayout linearInfo,
      @NonNull RateStarViewContainer mRateStarViewContainer,
      @NonNull SmartRefreshLayout mSmartRefreshLayout, @NonNull ConstraintLayout motionLayout,
      @NonNull NestedScrollView nestScroll, @NonNull RecyclerView recyclerPhotos,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvBannerCount, @NonNull TextView tvComment,
      @NonNull TextView tvCommentCount, @NonNull TextView tvCreateUser, @NonNull TextView tvDesc,
      @NonNull TextView tvRateCollection, @NonNull TextView tvScore, @NonNull TextView tvTitle,
      @NonNull TextView tvToNext, @NonNull TextView tvTotalRates, @NonNull TextView tvTotalScore,
      @NonNull TextView tvUserRate, @NonNull TextView tvViewMore) {
    this.rootView = rootView;
    this.bannerTop = bannerTop;
    this.barChart = barChart;
    this.bottomCommonSpace = bottomCommonSpace;
    this.bottomSpace = bottomSpace;
    this.clCommentContainer = clCommentContainer;
    this.clRateContainer = clRateContainer;
    this.flLoading = flLoading;
    this.frameComment = frameComment;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.ivShare = ivShare;
    this.ivShareWhite = ivShareWhite;
    this.left = left;
    this.line = line;
    this.linearAddMore = linearAddMore;
    this.linearImageVideo = linearImageVideo;
    this.linearInfo = linearInfo;
    this.mRateStarViewContainer = mRateStarViewContainer;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.motionLayout = motionLayout;
    this.nestScroll = nestScroll;
    this.recyclerPhotos = recyclerPhotos;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    this.tvBannerCount = tvBannerCount;
    this.tvComment = tvComment;
    this.tvCommentCount = tvCommentCount;
    this.tvCreateUser = tvCreateUser;
    this.tvDesc = tvDesc;
    this.tvRateCollection = tvRateCollection;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
    this.tvToNext = tvToNext;
    this.tvTotalRates = tvTotalRates;
    this.tvTotalScore = tvTotalScore;
    this.tvUserRate = tvUserRate;
    this.tvViewMore = tvViewMore;
  }

  /**
   * Returns the root that was passed to bind, narrowed to ConstraintLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and its layout_ attributes have
   * no parent to build LayoutParams from. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static GamesRateDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent,
   * parent.addView throws NullPointerException after inflation has already run.
   */
  @NonNull
  public static GamesRateDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always with attach false. Parent can still supply LayoutParams for the
    // root, the returned view is the layout root rather than parent, and attaching stays under
    // this method's control.
    View root = inflater.inflate(R.layout.games_rate_details_fragment, parent, false);
    // Attaching happens here, before bind runs, so if bind then throws for a missing view, the
    // inflated tree stays added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout root, not one of its descendants, because ids are searched below
   * it and the root itself is cast to ConstraintLayout for motionLayout and rootView.
   */
  @NonNull
  public static GamesRateDetailsFragmentBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out with its id for the error below.
    int id;
    // A normal return leaves from inside this labeled block, so the code after it runs only
    // through a break, with id still set to the lookup that failed. Lookups stop at the first
    // miss: if both tvScore and tvTitle are absent, only tvScore is reported.
    missingId: {
      id = R.id.bannerTop;
      // findChildViewById returns the match cast to the variable's type. A view with this id but
      // another class fails with ClassCastException at this assignment, not with the missing-view
      // error.
      Banner bannerTop = ViewBindings.findChildViewById(rootView, id);
      if (bannerTop == null) {
        break missingId;
      }

      id = R.id.barChart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.bottomCommonSpace;
      View bottomCommonSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomCommonSpace == null) {
        break missingId;
      }

      id = R.id.bottomSpace;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.clCommentContainer;
      ConstraintLayout clCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (clCommentContainer == null) {
        break missingId;
      }

      id = R.id.clRateContainer;
      ConstraintLayout clRateContainer = ViewBindings.findChildViewById(rootView, id);
      if (clRateContainer == null) {
        break missingId;
      }

      id = R.id.flLoading;
      FrameLayout flLoading = ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.frameComment;
      FrameLayout frameComment = ViewBindings.findChildViewById(rootView, id);
      if (frameComment == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivShareWhite;
      ImageView ivShareWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivShareWhite == null) {
        break missingId;
      }

      id = R.id.left;
      Barrier left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linearAddMore;
      LinearLayout linearAddMore = ViewBindings.findChildViewById(rootView, id);
      if (linearAddMore == null) {
        break missingId;
      }

      id = R.id.linearImageVideo;
      LinearLayout linearImageVideo = ViewBindings.findChildViewById(rootView, id);
      if (linearImageVideo == null) {
        break missingId;
      }

      id = R.id.linearInfo;
      LinearLayout linearInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearInfo == null) {
        break missingId;
      }

      id = R.id.mRateStarViewContainer;
      // RateStarViewContainer is an app view class, so the view under this id must be that class
      // or a subclass, or the assignment throws ClassCastException.
      RateStarViewContainer mRateStarViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mRateStarViewContainer == null) {
        break missingId;
      }

      id = R.id.mSmartRefreshLayout;
      SmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself becomes motionLayout. A root that is not a
      // ConstraintLayout throws ClassCastException at this cast once the lookups before it have
      // succeeded.
      ConstraintLayout motionLayout = (ConstraintLayout) rootView;

      id = R.id.nestScroll;
      NestedScrollView nestScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestScroll == null) {
        break missingId;
      }

      id = R.id.recyclerPhotos;
      RecyclerView recyclerPhotos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPhotos == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvBannerCount;
      TextView tvBannerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerCount == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvCreateUser;
      TextView tvCreateUser = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateUser == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvRateCollection;
      TextView tvRateCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvRateCollection == null) {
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

      id = R.id.tvToNext;
      TextView tvToNext = ViewBindings.findChildViewById(rootView, id);
      if (tvToNext == null) {
        break missingId;
      }

      id = R.id.tvTotalRates;
      TextView tvTotalRates = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRates == null) {
        break missingId;
      }

      id = R.id.tvTotalScore;
      TextView tvTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalScore == null) {
        break missingId;
      }

      id = R.id.tvUserRate;
      TextView tvUserRate = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRate == null) {
        break missingId;
      }

      id = R.id.tvViewMore;
      TextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view, so every field of the new binding is
      // non-null. The root is cast again for rootView and is the same object as motionLayout.
      return new GamesRateDetailsFragmentBinding((ConstraintLayout) rootView, bannerTop, barChart,
          bottomCommonSpace, bottomSpace, clCommentContainer, clRateContainer, flLoading,
          frameComment, ivBack, ivIcon, ivShare, ivShareWhite, left, line, linearAddMore,
          linearImageVideo, linearInfo, mRateStarViewContainer, mSmartRefreshLayout, motionLayout,
          nestScroll, recyclerPhotos, recyclerView, rlTitle, tvBannerCount, tvComment,
          tvCommentCount, tvCreateUser, tvDesc, tvRateCollection, tvScore, tvTitle, tvToNext,
          tvTotalRates, tvTotalScore, tvUserRate, tvViewMore);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view. For example, when barChart is the first absent view, the message ends in
    // id/barChart.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked and nothing here catches it, so callers of both inflate
    // and bind receive it directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
