/*
 * Holds typed references to the views of the rate-details layout, so callers reach them without
 * repeated id lookups. Either inflate overload inflates the layout resource and passes the root to
 * bind. bind looks up each required child by id in a fixed order and stops at the first one it
 * cannot find, throwing with that id's resource name. Only when every lookup succeeds does bind
 * call the private constructor, so each public field is non-null once an instance exists. The root
 * ConstraintLayout is exposed both through getRoot and as motionLayout.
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
import com.youth.banner.Banner;

public final class GamesNewRateDetailsFragmentBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot, which satisfies the ViewBinding contract; it is the same
   * object bind received, cast to ConstraintLayout.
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

  /**
   * The same object as rootView: bind assigns it by casting the root rather than by a child
   * lookup, so the two fields always refer to one view.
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
   * Private so that instances come only from bind, which has already checked every argument for
   * null; it stores references and does no lookups of its own.
   */
  private GamesNewRateDetailsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerTop, @NonNull BarChart barChart, @NonNull View bottomCommonSpace,
      @NonNull View bottomSpace, @NonNull ConstraintLayout clCommentContainer,
      @NonNull ConstraintLayout clRateContainer, @NonNull FrameLayout flLoading,
      @NonNull FrameLayout frameComment, @NonNull ImageView ivBack, @NonNull ImageView ivIcon,
      @NonNull ImageView ivShare, @NonNull ImageView ivShareWhite, @NonNull Barrier left,
      @NonNull View line, @NonNull LinearLayout linearAddMore, @NonNull LinearLayout linearImageVideo,
      @NonNull LinearLayout linearInfo, @NonNull RateStarViewContainer mRateStarViewContainer,
      @NonNull ConstraintLayout motionLayout, @NonNull NestedScrollView nestScroll,
      @NonNull RecyclerView recyclerPhotos, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvBannerCount, @NonNull TextView tvComment,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached; the caller is responsible for adding it somewhere.
   */
  @NonNull
  public static GamesNewRateDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamesNewRateDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent's type
    // while leaving the view detached; attaching is then done only through addView below.
    View root = inflater.inflate(R.layout.games_new_rate_details_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the root is already added to parent
    // when the exception propagates.
    return bind(root);
  }

  @NonNull
  public static GamesNewRateDetailsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out with id still holding the id just tried, so the code after the
    // block can name it. For example, if barChart is absent, id equals R.id.barChart at the break,
    // bannerTop's lookup has already succeeded, and no later lookups run.
    missingId: {
      id = R.id.bannerTop;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when nothing matches. The result is assigned to a typed local, so a view
      // with this id but of another class fails with ClassCastException rather than being treated
      // as missing.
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
      RateStarViewContainer mRateStarViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mRateStarViewContainer == null) {
        break missingId;
      }

      // The root needs no lookup, because findChildViewById would skip it anyway. This cast runs
      // after the earlier checks, so a root that is not a ConstraintLayout fails here with
      // ClassCastException once the views above have been found.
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

      // Reached only when every lookup succeeded. Arguments must follow the constructor's
      // parameter order exactly: many parameters share a type, such as the TextViews, so a swap
      // would still compile but would put views in the wrong fields.
      return new GamesNewRateDetailsFragmentBinding((ConstraintLayout) rootView, bannerTop,
          barChart, bottomCommonSpace, bottomSpace, clCommentContainer, clRateContainer, flLoading,
          frameComment, ivBack, ivIcon, ivShare, ivShareWhite, left, line, linearAddMore,
          linearImageVideo, linearInfo, mRateStarViewContainer, motionLayout, nestScroll,
          recyclerPhotos, recyclerView, rlTitle, tvBannerCount, tvComment, tvCommentCount,
          tvCreateUser, tvDesc, tvRateCollection, tvScore, tvTitle, tvToNext, tvTotalRates,
          tvTotalScore, tvUserRate, tvViewMore);
    }
    // getResourceName returns the package-qualified name in the form package:id/name, so the
    // message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at inflate or bind time rather than later, when a field would be
    // dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
