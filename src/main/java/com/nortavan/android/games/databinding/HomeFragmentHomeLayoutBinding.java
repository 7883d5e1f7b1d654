/*
 * Gives typed access to the home feed fragment layout: a LinearLayout root holding a
 * SmartRefreshLayout, a RecyclerView feed and an included no-network view. inflate builds the tree
 * from R.layout.home_fragment_home_layout and passes the root to bind. bind resolves each child by
 * ID, wraps the included view in its own binding, and either builds this binding or throws naming
 * the first missing ID.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.games.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HomeFragmentHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding for the included layout, not a raw View, so callers reach its children
   * through includeNoNetWork's own fields.
   */
  @NonNull
  public final ViewForyouNoNetworkBinding includeNoNetWork;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView recyclerHomeFeed;

  /**
   * Private, so instances come only from bind, after every lookup succeeded.
   */
  private HomeFragmentHomeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ViewForyouNoNetworkBinding includeNoNetWork,
      @NonNull SmartRefreshLayout mSmartRefreshLayout, @NonNull RecyclerView recyclerHomeFeed) {
    this.rootView = rootView;
    this.includeNoNetWork = includeNoNetWork;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.recyclerHomeFeed = recyclerHomeFeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the LinearLayout root, not parent, while parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.home_fragment_home_layout, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentHomeLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.includeNoNetWork;
      // Looked up as a plain View because the included layout's root is handed on to
      // ViewForyouNoNetworkBinding rather than stored directly.
      View includeNoNetWork = ViewBindings.findChildViewById(rootView, id);
      if (includeNoNetWork == null) {
        break missingId;
      }
      // Runs before the later lookups, so anything it throws propagates out of this bind before
      // mSmartRefreshLayout or recyclerHomeFeed are checked.
      ViewForyouNoNetworkBinding binding_includeNoNetWork = ViewForyouNoNetworkBinding.bind(includeNoNetWork);

      id = R.id.mSmartRefreshLayout;
      SmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerHomeFeed;
      RecyclerView recyclerHomeFeed = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHomeFeed == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds, so a root of another
      // type fails here with a ClassCastException.
      return new HomeFragmentHomeLayoutBinding((LinearLayout) rootView, binding_includeNoNetWork,
          mSmartRefreshLayout, recyclerHomeFeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
