/*
 * Holds typed references to the header, refresh and list views of the discovery_home_layout,
 * rooted at a ConstraintLayout. Both inflate overloads inflate detached, optionally attach to
 * parent, and call bind. bind resolves six children by id in a fixed order and also reuses the
 * root as the header layout. It returns the binding when all are present, or throws naming the
 * first missing id.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.games.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DiscoveryHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addPKRating;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final ConstraintLayout nestedHeaderLayout;

  @NonNull
  public final RelativeLayout rlMatchHeader;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTipTxt;

  private DiscoveryHomeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addPKRating, @NonNull ImageView ivTriangle,
      @NonNull SmartRefreshLayout mSmartRefreshLayout,
      @NonNull ConstraintLayout nestedHeaderLayout, @NonNull RelativeLayout rlMatchHeader,
      @NonNull RecyclerView rvList, @NonNull TextView tvTipTxt) {
    this.rootView = rootView;
    this.addPKRating = addPKRating;
    this.ivTriangle = ivTriangle;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.nestedHeaderLayout = nestedHeaderLayout;
    this.rlMatchHeader = rlMatchHeader;
    this.rvList = rvList;
    this.tvTipTxt = tvTipTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoveryHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoveryHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params without attaching it, so bind
    // receives the layout root itself.
    View root = inflater.inflate(R.layout.discovery_home_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoveryHomeLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.addPKRating;
      ImageView addPKRating = ViewBindings.findChildViewById(rootView, id);
      if (addPKRating == null) {
        break missingId;
      }

      id = R.id.ivTriangle;
      ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.mSmartRefreshLayout;
      // The found view is cast to the refresh layout type from the smart refresh library on
      // assignment; an element with this id of another class throws ClassCastException.
      SmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      // nestedHeaderLayout is the root view itself, not a child lookup, so it can never be
      // reported missing and id is not updated here. The cast requires a ConstraintLayout root.
      ConstraintLayout nestedHeaderLayout = (ConstraintLayout) rootView;

      // This resource id is written with underscores while the field uses camel case, so a search
      // by field name will not find the id in the layout.
      id = R.id.rl_match_header;
      RelativeLayout rlMatchHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlMatchHeader == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvTipTxt;
      TextView tvTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTxt == null) {
        break missingId;
      }

      // nestedHeaderLayout and the returned root are the same object, so changes through either
      // field affect one view.
      return new DiscoveryHomeLayoutBinding((ConstraintLayout) rootView, addPKRating, ivTriangle,
          mSmartRefreshLayout, nestedHeaderLayout, rlMatchHeader, rvList, tvTipTxt);
    }
    // For example, a root holding everything except rv_list passes four lookups and reports
    // rv_list, never looking for tvTipTxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
