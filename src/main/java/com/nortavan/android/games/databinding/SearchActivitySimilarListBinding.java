/*
 * Binds the search_activity_similar_list layout to a LinearLayout root with four required
 * descendants: a back image, a RecyclerView, a RelativeLayout and a title text view. The two
 * inflate methods create the tree and delegate to bind. bind finds each descendant by id in a
 * fixed order and throws at the first one missing, so a binding only exists when all four were
 * found.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.games.R;

public final class SearchActivitySimilarListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Holds only the view reference; no adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView recyclerRecommends;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final TextView tvTitle;

  private SearchActivitySimilarListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView recyclerRecommends,
      @NonNull RelativeLayout relativeTop, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recyclerRecommends = recyclerRecommends;
    this.relativeTop = relativeTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchActivitySimilarListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no container to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActivitySimilarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, addView attaches the root
    // after inflation, so a non-null parent is needed.
    View root = inflater.inflate(R.layout.search_activity_similar_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchActivitySimilarListBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a failure reports the missing view.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerRecommends;
      RecyclerView recyclerRecommends = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecommends == null) {
        break missingId;
      }

      id = R.id.relativeTop;
      RelativeLayout relativeTop = ViewBindings.findChildViewById(rootView, id);
      if (relativeTop == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; a root of another type fails here with
      // ClassCastException even after all four lookups succeeded.
      return new SearchActivitySimilarListBinding((LinearLayout) rootView, ivBack,
          recyclerRecommends, relativeTop, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
