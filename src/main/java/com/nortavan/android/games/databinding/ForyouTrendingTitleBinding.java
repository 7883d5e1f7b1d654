/*
 * Binds the foryou_trending_title layout, which has a ConstraintLayout root and two TextViews,
 * tvMore and tvTitle. inflate builds the tree and calls bind, which casts the root into pRoot and
 * then looks up each TextView by id, throwing on the first one missing. It has the same shape as
 * ForyouCompetitionItemBinding without the RecyclerView.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.games.R;

public final class ForyouTrendingTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same ConstraintLayout as the private rootView, filled by a cast rather than an id lookup.
   */
  @NonNull
  public final ConstraintLayout pRoot;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  private ForyouTrendingTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout pRoot, @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.pRoot = pRoot;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForyouTrendingTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and adds the root by hand when attachToParent is true; parent must
   * then be non-null, and the root is added before bind runs.
   */
  @NonNull
  public static ForyouTrendingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.foryou_trending_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForyouTrendingTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Runs before both lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing-view check.
      ConstraintLayout pRoot = (ConstraintLayout) rootView;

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

      return new ForyouTrendingTitleBinding((ConstraintLayout) rootView, pRoot, tvMore, tvTitle);
    }
    // For example, if tvMore exists but tvTitle does not, id holds R.id.tvTitle and the message
    // ends in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
