/*
 * Gives typed access to the views of the rank_activity_detail layout so callers can use them
 * without looking each one up. Both inflate overloads build the layout and hand its root to bind.
 * bind finds 25 required child views in a fixed order. It stops with a NullPointerException at the
 * first id it cannot find. Otherwise it passes every view to the private constructor, so each
 * instance holds only views that were actually found. getRoot returns the ConstraintLayout at the
 * top, which is what gets attached to a window or container.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.common.view.round.view.RoundLinearLayout;
import com.nortavan.android.common.view.round.view.RoundTextView;
import com.nortavan.android.games.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Only bind can create an instance, because the constructor is private. So each public field
 * refers to a view that bind located under the root it was given.
 */
public final class RankActivityDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the root to ConstraintLayout, so a layout
   * whose top view has another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintBar;

  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final FrameLayout frameComment;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBottomAdd;

  @NonNull
  public final ImageView ivFoot;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RoundLinearLayout linearBottomSubscribe;

  @NonNull
  public final LinearLayoutCompat linearSubscribe;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView recyclerRankList;

  @NonNull
  public final RecyclerView recyclerViewComment;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Declared as plain View, so any widget that carries this id passes the lookup and no narrower
   * cast is applied.
   */
  @NonNull
  public final View toolbarBg;

  @NonNull
  public final TextView tvBottomCommentCount;

  @NonNull
  public final TextView tvBottomSubscribe;

  @NonNull
  public final RoundTextView tvComment;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRankInfo;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleBar;

  private RankActivityDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintBar, @NonNull ConstraintLayout constraintBottom,
      @NonNull FrameLayout frameComment, @NonNull ImageView ivAdd, @NonNull ImageView ivBack,
      @NonNull ImageView ivBottomAdd, @NonNull ImageView ivFoot, @NonNull ImageView ivLabel,
      @NonNull ImageView ivShare, @NonNull RoundLinearLayout linearBottomSubscribe,
      @NonNull LinearLayoutCompat linearSubscribe, @NonNull SmartRefreshLayout mSmartRefreshLayout,
      @NonNull RecyclerView recyclerRankList, @NonNull RecyclerView recyclerViewComment,
      @NonNull NestedScrollView scrollView, @NonNull View toolbarBg,
      @NonNull TextView tvBottomCommentCount, @NonNull TextView tvBottomSubscribe,
      @NonNull RoundTextView tvComment, @NonNull TextView tvCommentCount, @NonNull TextView tvDesc,
      @NonNull TextView tvRankInfo, @NonNull TextView tvSubscribe, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleBar) {
    // Only assigns the references; no lookup or checking happens here. bind, which runs every
    // check first, is the only caller shown.
    this.rootView = rootView;
    this.constraintBar = constraintBar;
    this.constraintBottom = constraintBottom;
    this.frameComment = frameComment;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivBottomAdd = ivBottomAdd;
    this.ivFoot = ivFoot;
    this.ivLabel = ivLabel;
    this.ivShare = ivShare;
    this.linearBottomSubscribe = linearBottomSubscribe;
    this.linearSubscribe = linearSubscribe;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.recyclerRankList = recyclerRankList;
    this.recyclerViewComment = recyclerViewComment;
    this.scrollView = scrollView;
    this.toolbarBg = toolbarBg;
    this.tvBottomCommentCount = tvBottomCommentCount;
    this.tvBottomSubscribe = tvBottomSubscribe;
    this.tvComment = tvComment;
    this.tvCommentCount = tvCommentCount;
    this.tvDesc = tvDesc;
    this.tvRankInfo = tvRankInfo;
    this.tvSubscribe = tvSubscribe;
    this.tvTitle = tvTitle;
    this.tvTitleBar = tvTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that was inflated or passed to bind, not a copy.
    return rootView;
  }

  @NonNull
  public static RankActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. LayoutInflater therefore has no container to
    // resolve the XML root's layout_ attributes against, and the new tree is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated for it. Attach is always
    // false so that inflate returns the new root rather than parent, and bind receives the right
    // view.
    View root = inflater.inflate(R.layout.rank_activity_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankActivityDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // id is set before each lookup so that, after a break, it still holds the id that failed. The
    // lookups run in field order, so if both ivBack and tvTitle are missing, only ivBack is
    // reported.
    missingId: {
      id = R.id.constraintBar;
      // findChildViewById searches under rootView and returns null when nothing has the id. Its
      // generic return type means a view of the wrong class fails at this assignment with
      // ClassCastException.
      ConstraintLayout constraintBar = ViewBindings.findChildViewById(rootView, id);
      if (constraintBar == null) {
        break missingId;
      }

      id = R.id.constraintBottom;
      ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

      id = R.id.frameComment;
      FrameLayout frameComment = ViewBindings.findChildViewById(rootView, id);
      if (frameComment == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBottomAdd;
      ImageView ivBottomAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomAdd == null) {
        break missingId;
      }

      id = R.id.ivFoot;
      ImageView ivFoot = ViewBindings.findChildViewById(rootView, id);
      if (ivFoot == null) {
        break missingId;
      }

      id = R.id.ivLabel;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.linearBottomSubscribe;
      RoundLinearLayout linearBottomSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (linearBottomSubscribe == null) {
        break missingId;
      }

      id = R.id.linearSubscribe;
      LinearLayoutCompat linearSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (linearSubscribe == null) {
        break missingId;
      }

      // The refresh container is treated like any other required view; a layout that drops it
      // fails bind, not a later refresh call.
      id = R.id.mSmartRefreshLayout;
      SmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerRankList;
      RecyclerView recyclerRankList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRankList == null) {
        break missingId;
      }

      id = R.id.recyclerViewComment;
      RecyclerView recyclerViewComment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewComment == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbarBg;
      View toolbarBg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBg == null) {
        break missingId;
      }

      id = R.id.tvBottomCommentCount;
      TextView tvBottomCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomCommentCount == null) {
        break missingId;
      }

      id = R.id.tvBottomSubscribe;
      TextView tvBottomSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSubscribe == null) {
        break missingId;
      }

      id = R.id.tvComment;
      RoundTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvRankInfo;
      TextView tvRankInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRankInfo == null) {
        break missingId;
      }

      id = R.id.tvSubscribe;
      TextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleBar;
      TextView tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      // This point is reached only when all 25 lookups returned a view. The cast of rootView is
      // the last check and throws if the layout root is not a ConstraintLayout.
      return new RankActivityDetailBinding((ConstraintLayout) rootView, constraintBar,
          constraintBottom, frameComment, ivAdd, ivBack, ivBottomAdd, ivFoot, ivLabel, ivShare,
          linearBottomSubscribe, linearSubscribe, mSmartRefreshLayout, recyclerRankList,
          recyclerViewComment, scrollView, toolbarBg, tvBottomCommentCount, tvBottomSubscribe,
          tvComment, tvCommentCount, tvDesc, tvRankInfo, tvSubscribe, tvTitle, tvTitleBar);
    }
    // getResourceName returns the full package:type/entry form. For example, a missing tvDesc
    // gives a message ending in id/tvDesc.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning a partly filled binding, so callers
    // never see a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
