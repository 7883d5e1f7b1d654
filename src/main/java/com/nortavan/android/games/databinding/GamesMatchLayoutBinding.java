/*
 * Binds the games_match_layout layout. Its root is a NestedScrollableHost, and bind finds five
 * required children by id in a fixed order. The inflate overloads inflate that layout and then
 * hand its root to bind. The first child that cannot be found stops bind with an exception naming
 * its id. Take care with the names: the private root field ends in an underscore, while the public
 * field rootView is a child LinearLayout whose id is R.id.rootView.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.common.view.recyclerview.HorizontalRecylerView;
import com.nortavan.android.common.viewpager2.NestedScrollableHost;
import com.nortavan.android.games.R;

public final class GamesMatchLayoutBinding implements ViewBinding {
  /**
   * The layout's outer view, returned by getRoot. It is not the public rootView field below.
   */
  @NonNull
  private final NestedScrollableHost rootView_;

  @NonNull
  public final FrameLayout headerView;

  /**
   * A child LinearLayout found by the id R.id.rootView. Callers who want the outer view must use
   * getRoot(), not this field.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HorizontalRecylerView rvCal;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private GamesMatchLayoutBinding(@NonNull NestedScrollableHost rootView_,
      @NonNull FrameLayout headerView, @NonNull LinearLayout rootView,
      @NonNull HorizontalRecylerView rvCal, @NonNull RecyclerView rvList,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView_ = rootView_;
    this.headerView = headerView;
    this.rootView = rootView;
    this.rvCal = rvCal;
    this.rvList = rvList;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public NestedScrollableHost getRoot() {
    return rootView_;
  }

  @NonNull
  public static GamesMatchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the root gets parent's layout params but is attached only when
   * attachToParent is true. Passing true with a null parent throws at addView.
   */
  @NonNull
  public static GamesMatchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.games_match_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamesMatchLayoutBinding bind(@NonNull View rootView) {
    // Kept current before each lookup, so the exception after the block names the first view that
    // could not be found.
    int id;
    missingId: {
      id = R.id.headerView;
      FrameLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Inside bind the names are swapped: the parameter rootView is the outer view, and this
      // local, rootView_, is the child LinearLayout.
      LinearLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.rv_cal;
      HorizontalRecylerView rvCal = ViewBindings.findChildViewById(rootView, id);
      if (rvCal == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // The outer view is cast to NestedScrollableHost for the private root field, and the child
      // LinearLayout becomes the public rootView field. A root of any other type throws
      // ClassCastException here.
      return new GamesMatchLayoutBinding((NestedScrollableHost) rootView, headerView, rootView_,
          rvCal, rvList, swipeLayout);
    }
    // For example, if rv_list is missing, the lookups of headerView, rootView and rv_cal have
    // passed, so id is R.id.rv_list and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
