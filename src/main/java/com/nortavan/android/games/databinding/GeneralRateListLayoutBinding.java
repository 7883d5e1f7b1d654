/*
 * Binds the general_rate_list_layout resource, whose root is itself a RecyclerView with no
 * children to look up. rootView and rvList both end up as that same RecyclerView, so getRoot() and
 * rvList are interchangeable.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortavan.android.games.R;

public final class GeneralRateListLayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvList;

  private GeneralRateListLayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneralRateListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneralRateListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.general_rate_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneralRateListLayoutBinding bind(@NonNull View rootView) {
    // No child lookup runs here, so a null root would otherwise pass the casts below and yield a
    // binding holding nulls; this throws instead, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the list, so no search happens; a root that is not a RecyclerView throws
    // ClassCastException here.
    RecyclerView rvList = (RecyclerView) rootView;

    return new GeneralRateListLayoutBinding((RecyclerView) rootView, rvList);
  }
}
