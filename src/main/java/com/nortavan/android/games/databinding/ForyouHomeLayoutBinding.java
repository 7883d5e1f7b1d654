/*
 * Binds the foryou_home_layout layout: a FrameLayout root with a SmartRefreshLayout from the
 * scwang smart refresh library and a RecyclerView. inflate builds the tree and hands it to bind,
 * which finds mSmartRefreshLayout, casts the root, and then finds rv_list. The root is stored
 * twice, in a private field for getRoot and in the public field rootView.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.games.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ForyouHomeLayoutBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private root apart from the public rootView field; both
   * hold the same FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  /**
   * A public field holding the root itself, set from the same cast as rootView_, not a child found
   * by id.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  private ForyouHomeLayoutBinding(@NonNull FrameLayout rootView_,
      @NonNull SmartRefreshLayout mSmartRefreshLayout, @NonNull FrameLayout rootView,
      @NonNull RecyclerView rvList) {
    this.rootView_ = rootView_;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ForyouHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params only; attachToParent true calls addView on it, which needs a
   * non-null parent and runs before bind.
   */
  @NonNull
  public static ForyouHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.foryou_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForyouHomeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mSmartRefreshLayout;
      SmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      // Named rootView1 because the parameter already uses rootView; a non-FrameLayout root throws
      // ClassCastException here, after mSmartRefreshLayout was found.
      FrameLayout rootView1 = (FrameLayout) rootView;

      // Looked up by R.id.rv_list, though the field is rvList.
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new ForyouHomeLayoutBinding((FrameLayout) rootView, mSmartRefreshLayout, rootView1,
          rvList);
    }
    // Either mSmartRefreshLayout or rv_list can be reported, for example a message ending in
    // id/rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
