/*
 * Binds one inflated games_details_rate_list_layout tree, rooted at a LinearLayout, to thirteen
 * child views that include a CoordinatorLayout, an AppBarLayout, a RecyclerView and the app's own
 * GradesLayout and GamesNumsLayout views. Both inflate overloads inflate the layout and hand its
 * root to bind. bind looks up the children one after another by id and stops at the first one
 * missing, throwing a NullPointerException that names it. Otherwise it passes all of them to the
 * private constructor, so a built instance holds no null views.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.nortavan.android.games.R;
import com.nortavan.android.games.view.GamesNumsLayout;
import com.nortavan.android.games.view.GradesLayout;

public final class GamesDetailsRateListLayoutBinding implements ViewBinding {
  /**
   * Root of the layout, reachable only through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout flTeam;

  @NonNull
  public final GradesLayout gradleLayout;

  @NonNull
  public final ImageView ivLeftTeam;

  @NonNull
  public final ImageView ivRightTeam;

  @NonNull
  public final GamesNumsLayout llGamesNumsLayout;

  @NonNull
  public final LinearLayout llTeam;

  @NonNull
  public final AppBarLayout mAppBar;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvLeftTeam;

  @NonNull
  public final TextView tvRightTeam;

  /**
   * Only bind calls this, and only after each lookup has returned a view.
   */
  private GamesDetailsRateListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull FrameLayout flTeam,
      @NonNull GradesLayout gradleLayout, @NonNull ImageView ivLeftTeam,
      @NonNull ImageView ivRightTeam, @NonNull GamesNumsLayout llGamesNumsLayout,
      @NonNull LinearLayout llTeam, @NonNull AppBarLayout mAppBar, @NonNull RelativeLayout rlLeft,
      @NonNull RelativeLayout rlRight, @NonNull RecyclerView rvList, @NonNull TextView tvLeftTeam,
      @NonNull TextView tvRightTeam) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.flTeam = flTeam;
    this.gradleLayout = gradleLayout;
    this.ivLeftTeam = ivLeftTeam;
    this.ivRightTeam = ivRightTeam;
    this.llGamesNumsLayout = llGamesNumsLayout;
    this.llTeam = llTeam;
    this.mAppBar = mAppBar;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
    this.rvList = rvList;
    this.tvLeftTeam = tvLeftTeam;
    this.tvRightTeam = tvRightTeam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, no LayoutParams are built for the root and nothing is attached; the caller
   * adds getRoot to a container later.
   */
  @NonNull
  public static GamesDetailsRateListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamesDetailsRateListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent build LayoutParams for the root,
    // while keeping the root, not parent, as the returned view.
    View root = inflater.inflate(R.layout.games_details_rate_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws on the first absent id; rootView must be a LinearLayout, since the return casts it.
   */
  @NonNull
  public static GamesDetailsRateListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.flTeam;
      FrameLayout flTeam = ViewBindings.findChildViewById(rootView, id);
      if (flTeam == null) {
        break missingId;
      }

      // The declared type GradesLayout is enforced only at this assignment; a view of another
      // class under gradleLayout throws ClassCastException rather than taking the missing-id path.
      id = R.id.gradleLayout;
      GradesLayout gradleLayout = ViewBindings.findChildViewById(rootView, id);
      if (gradleLayout == null) {
        break missingId;
      }

      id = R.id.ivLeftTeam;
      ImageView ivLeftTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftTeam == null) {
        break missingId;
      }

      id = R.id.ivRightTeam;
      ImageView ivRightTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTeam == null) {
        break missingId;
      }

      id = R.id.llGamesNumsLayout;
      GamesNumsLayout llGamesNumsLayout = ViewBindings.findChildViewById(rootView, id);
      if (llGamesNumsLayout == null) {
        break missingId;
      }

      id = R.id.llTeam;
      LinearLayout llTeam = ViewBindings.findChildViewById(rootView, id);
      if (llTeam == null) {
        break missingId;
      }

      id = R.id.mAppBar;
      AppBarLayout mAppBar = ViewBindings.findChildViewById(rootView, id);
      if (mAppBar == null) {
        break missingId;
      }

      id = R.id.rlLeft;
      RelativeLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.rlRight;
      RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      // Uses the rv_list id, not an id named rvList, so the field name and the layout id differ.
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvLeftTeam;
      TextView tvLeftTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTeam == null) {
        break missingId;
      }

      id = R.id.tvRightTeam;
      TextView tvRightTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTeam == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; swapping two of the same type, such as rlLeft
      // and rlRight, would compile but bind the wrong views.
      return new GamesDetailsRateListLayoutBinding((LinearLayout) rootView, coordinator, flTeam,
          gradleLayout, ivLeftTeam, ivRightTeam, llGamesNumsLayout, llTeam, mAppBar, rlLeft, rlRight,
          rvList, tvLeftTeam, tvRightTeam);
    }
    // Only reached by a break; id then names the view whose lookup failed, and getResourceName
    // gives its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
