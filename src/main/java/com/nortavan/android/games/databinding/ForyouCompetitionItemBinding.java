/*
 * Binds the foryou_competition_item layout: a ConstraintLayout root, a RecyclerView and two
 * TextViews. inflate builds the tree and calls bind. bind first casts the root into pRoot, then
 * looks up rvList, tvMore and tvTitle in that order, throwing with the name of the first missing
 * one. The constructor stores the results, and the public final fields give callers fixed
 * references to these views.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.games.R;

public final class ForyouCompetitionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root cast to ConstraintLayout, the same object as rootView and getRoot.
   */
  @NonNull
  public final ConstraintLayout pRoot;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is its only caller, so all four fields are non-null.
   */
  private ForyouCompetitionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout pRoot, @NonNull RecyclerView rvList, @NonNull TextView tvMore,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.pRoot = pRoot;
    this.rvList = rvList;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForyouCompetitionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached; with attachToParent true it calls parent.addView, so parent must be
   * non-null, and the root stays added if bind then throws.
   */
  @NonNull
  public static ForyouCompetitionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.foryou_competition_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForyouCompetitionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // First step in the block, so a root of another type throws ClassCastException before any
      // child lookup.
      ConstraintLayout pRoot = (ConstraintLayout) rootView;

      // Uses R.id.rvList, a different resource id from the rv_list used by DiscoveryItemBinding
      // and ForyouHomeLayoutBinding.
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ForyouCompetitionItemBinding((ConstraintLayout) rootView, pRoot, rvList, tvMore,
          tvTitle);
    }
    // For example, if tvMore is absent, rvList was found, id holds R.id.tvMore, and the message
    // ends in id/tvMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
