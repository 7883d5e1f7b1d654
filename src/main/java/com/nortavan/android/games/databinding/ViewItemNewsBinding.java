/*
 * Wraps the view_item_news layout under a ConstraintLayout root with a cover image, a
 * title-and-label LinearLayout, a RecyclerView list, and title, label and total-rates texts. Both
 * inflate overloads finish in bind, which finds six children by ID in a fixed order. bind returns
 * a binding only when all six are present, and otherwise throws naming the first absent one.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.games.R;

/**
 * news家的Item
 */
public final class ViewItemNewsBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind; getRoot exposes it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNewsCover;

  @NonNull
  public final LinearLayout linearTitleLabel;

  /**
   * The layout's rvList must be a RecyclerView or subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvNewsLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalRates;

  private ViewItemNewsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNewsCover,
      @NonNull LinearLayout linearTitleLabel, @NonNull RecyclerView rvList,
      @NonNull TextView tvNewsLabel, @NonNull TextView tvTitle, @NonNull TextView tvTotalRates) {
    this.rootView = rootView;
    this.ivNewsCover = ivNewsCover;
    this.linearTitleLabel = linearTitleLabel;
    this.rvList = rvList;
    this.tvNewsLabel = tvNewsLabel;
    this.tvTitle = tvTitle;
    this.tvTotalRates = tvTotalRates;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; the optional addView below does, and it requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemNewsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break carries the failing ID out. If rvList is absent,
    // the first two lookups pass and the message names R.id.rvList.
    missingId: {
      id = R.id.ivNewsCover;
      ImageView ivNewsCover = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsCover == null) {
        break missingId;
      }

      id = R.id.linearTitleLabel;
      LinearLayout linearTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (linearTitleLabel == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvNewsLabel;
      TextView tvNewsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsLabel == null) {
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

      // The root cast needs the layout root to be a ConstraintLayout; this line runs only after
      // all six lookups succeed.
      return new ViewItemNewsBinding((ConstraintLayout) rootView, ivNewsCover, linearTitleLabel,
          rvList, tvNewsLabel, tvTitle, tvTotalRates);
    }
    // Reached only through a break; the resource name identifies the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
