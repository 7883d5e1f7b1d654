/*
 * Binds the discovery_itembak layout, which has a RelativeLayout root and five children found by
 * id. inflate builds the tree and passes it to bind, which checks ivEnd, rv_list, tvTitle,
 * tvTotalRates and viewBackground in that order and throws, naming the first one not found. Unlike
 * DiscoveryItemBinding, it has no Group, Barrier, news or pRoot fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.games.R;

public final class DiscoveryItembakBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalRates;

  @NonNull
  public final View viewBackground;

  /**
   * Private, so instances only come from bind with every lookup already non-null.
   */
  private DiscoveryItembakBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEnd,
      @NonNull RecyclerView rvList, @NonNull TextView tvTitle, @NonNull TextView tvTotalRates,
      @NonNull View viewBackground) {
    this.rootView = rootView;
    this.ivEnd = ivEnd;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
    this.tvTotalRates = tvTotalRates;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoveryItembakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and uses parent only for layout params; attachToParent true requires a
   * non-null parent, and the root joins parent before bind can throw.
   */
  @NonNull
  public static DiscoveryItembakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.discovery_itembak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoveryItembakBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Falls through to the throw only by a break, with id set to the lookup that returned null.
    missingId: {
      id = R.id.ivEnd;
      ImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      // The id is rv_list while the field is rvList, so the two names must be kept matched by
      // hand.
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalRates;
      TextView tvTotalRates = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRates == null) {
        break missingId;
      }

      id = R.id.viewBackground;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all five lookups, so a root of another type throws
      // ClassCastException only once every child has been found.
      return new DiscoveryItembakBinding((RelativeLayout) rootView, ivEnd, rvList, tvTitle,
          tvTotalRates, viewBackground);
    }
    // For example, if tvTitle is the first absent view, ivEnd and rv_list were found, and the
    // message ends in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
