/*
 * Gives typed access to the views of the fragment_search_home_new layout, whose root is a
 * LinearLayout. inflate inflates the layout and passes the root to bind, which looks up each
 * required ID in a fixed order and constructs the binding only when all are present. The
 * includeNoNetWork view is wrapped in a nested ViewForyouNoNetworkBinding, and the refresh
 * container is typed as the SmartRefreshLayout library class. A missing ID ends bind with a
 * NullPointerException carrying that ID's resource name.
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

import com.nortavan.android.common.view.round.view.RoundLinearLayout;
import com.nortavan.android.games.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSearchHomeNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewForyouNoNetworkBinding includeNoNetWork;

  @NonNull
  public final RoundLinearLayout linearSearchBtn;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView recyclerLikes;

  @NonNull
  public final View viewStatusBar;

  /**
   * Private; bind is its only caller, and it passes only non-null views.
   */
  private FragmentSearchHomeNewBinding(@NonNull LinearLayout rootView,
      @NonNull ViewForyouNoNetworkBinding includeNoNetWork,
      @NonNull RoundLinearLayout linearSearchBtn,
      @NonNull SmartRefreshLayout mSmartRefreshLayout, @NonNull RecyclerView recyclerLikes,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.includeNoNetWork = includeNoNetWork;
    this.linearSearchBtn = linearSearchBtn;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.recyclerLikes = recyclerLikes;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachment stays false so bind receives the layout
    // root rather than the parent. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_search_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchHomeNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.includeNoNetWork;
      View includeNoNetWork = ViewBindings.findChildViewById(rootView, id);
      if (includeNoNetWork == null) {
        break missingId;
      }
      // The nested binding is created as soon as its root is found, before linearSearchBtn and the
      // other IDs are checked.
      ViewForyouNoNetworkBinding binding_includeNoNetWork = ViewForyouNoNetworkBinding.bind(includeNoNetWork);

      id = R.id.linearSearchBtn;
      // Must be a RoundLinearLayout in the layout; a view of another class under this ID throws
      // ClassCastException at this assignment rather than being reported as missing.
      RoundLinearLayout linearSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (linearSearchBtn == null) {
        break missingId;
      }

      id = R.id.mSmartRefreshLayout;
      // Typed as SmartRefreshLayout, so the view with this ID must be that class or a subclass of
      // it.
      SmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerLikes;
      RecyclerView recyclerLikes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLikes == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Reached only after all five lookups have succeeded.
      return new FragmentSearchHomeNewBinding((LinearLayout) rootView, binding_includeNoNetWork,
          linearSearchBtn, mSmartRefreshLayout, recyclerLikes, viewStatusBar);
    }
    // Resolves the failed ID to its full resource name for the message; the last value written to
    // id is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
