/*
 * Holds typed references to a balance text, a pull-to-refresh container and the list inside one
 * layout whose root is a LinearLayout. inflate builds the tree from the layout resource and passes
 * it to bind. bind finds each child by id in order and builds the holder only when all three are
 * present, otherwise it throws naming the first missing id.
 */
package com.nortavan.android.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nortavan.android.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed handles to the views of user_coin_details_list_layout.
 */
public final class UserCoinDetailsListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView rvList;

  private UserCoinDetailsListLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBalance, @NonNull SmartRefreshLayout mSmartRefreshLayout, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.tvBalance = tvBalance;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCoinDetailsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCoinDetailsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent here rather than by the inflater, so the layout's own root
    // is returned; attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.user_coin_details_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCoinDetailsListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its null check, so leaving the block early keeps the id of the
    // child that was not found.
    missingId: {
      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.mSmartRefreshLayout;
      SmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      // The resource id is rv_list while the field is rvList, so a missing list is reported under
      // the name rv_list.
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new UserCoinDetailsListLayoutBinding((LinearLayout) rootView, tvBalance, mSmartRefreshLayout, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
