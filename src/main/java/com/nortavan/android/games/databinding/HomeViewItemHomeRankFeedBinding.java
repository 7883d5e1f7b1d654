/*
 * Holds typed references to the views of the home_view_item_home_rank_feed layout: a
 * RoundLinearLayout root with one RecyclerView and two TextViews. Both inflate overloads end in
 * bind, and bind can also take a view inflated elsewhere. bind finds each child by ID and reaches
 * the private constructor only after all three lookups return a view.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.common.view.round.view.RoundLinearLayout;
import com.nortavan.android.games.R;

public final class HomeViewItemHomeRankFeedBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  /**
   * Refers to the same object as rootView, because the layout root is also this named view.
   */
  @NonNull
  public final RoundLinearLayout linearRankRoot;

  @NonNull
  public final RecyclerView recyclerItems;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private HomeViewItemHomeRankFeedBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundLinearLayout linearRankRoot, @NonNull RecyclerView recyclerItems,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.linearRankRoot = linearRankRoot;
    this.recyclerItems = recyclerItems;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeViewItemHomeRankFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeViewItemHomeRankFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply the root's LayoutParams while
    // returning the item view itself. Attaching happens only through the addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_view_item_home_rank_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeViewItemHomeRankFeedBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another type fails with ClassCastException
    // before missing IDs are checked.
    RoundLinearLayout linearRankRoot = (RoundLinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.recyclerItems;
      RecyclerView recyclerItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItems == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HomeViewItemHomeRankFeedBinding((RoundLinearLayout) rootView, linearRankRoot,
          recyclerItems, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
