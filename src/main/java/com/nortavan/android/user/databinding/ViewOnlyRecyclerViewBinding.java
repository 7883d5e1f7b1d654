/*
 * Binds the view_only_recycler_view layout, whose root is a NestedScrollView holding a
 * RecyclerView and a SmartRefreshLayout. inflate hands the new root to bind. bind finds
 * recyclerView first, then smartRefresh, and throws a NullPointerException naming the first one
 * missing. On success it casts the root and stores all three views in final fields.
 */
package com.nortavan.android.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ViewOnlyRecyclerViewBinding implements ViewBinding {
  /**
   * Typed NestedScrollView because bind casts the root to it; getRoot returns the same type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Private, so a binding exists only after bind has found both children.
   */
  private ViewOnlyRecyclerViewBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOnlyRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOnlyRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root, rather than the parent, as the view passed to bind.
    View root = inflater.inflate(R.layout.view_only_recycler_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOnlyRecyclerViewBinding bind(@NonNull View rootView) {
    // Stays visible after the block so the message can name the id whose lookup failed.
    int id;
    missingId: {
      // recyclerView is checked before smartRefresh, so if both are absent the error reports
      // recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // ClassCastException follows if the root element is not a NestedScrollView.
      return new ViewOnlyRecyclerViewBinding((NestedScrollView) rootView, recyclerView,
          smartRefresh);
    }
    // getResourceName gives the full name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
