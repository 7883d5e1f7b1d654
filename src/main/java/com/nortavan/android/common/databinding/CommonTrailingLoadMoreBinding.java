/*
 * Holds the views of common_trailing_load_more: a FrameLayout root with the ProgressBar
 * loadMoreLoadingView and three TextViews, loadMoreLoadCompleteView, loadMoreLoadEndView and
 * loadMoreLoadFailView. Their ids are snake case, such as load_more_loading_view. inflate makes
 * the tree and defers to bind, which needs all four children and throws a NullPointerException
 * naming the first missing one.
 */
package com.nortavan.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nortavan.android.common.R;

/**
 * Typed handles to the views of common_trailing_load_more.
 */
public final class CommonTrailingLoadMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar loadMoreLoadingView;

  @NonNull
  public final TextView loadMoreLoadCompleteView;

  @NonNull
  public final TextView loadMoreLoadEndView;

  @NonNull
  public final TextView loadMoreLoadFailView;

  private CommonTrailingLoadMoreBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar loadMoreLoadingView, @NonNull TextView loadMoreLoadCompleteView, @NonNull TextView loadMoreLoadEndView, @NonNull TextView loadMoreLoadFailView) {
    this.rootView = rootView;
    this.loadMoreLoadingView = loadMoreLoadingView;
    this.loadMoreLoadCompleteView = loadMoreLoadCompleteView;
    this.loadMoreLoadEndView = loadMoreLoadEndView;
    this.loadMoreLoadFailView = loadMoreLoadFailView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTrailingLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTrailingLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached during inflation; the explicit addView handles it, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.common_trailing_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTrailingLoadMoreBinding bind(@NonNull View rootView) {
    int id;
    // Searches run in field order. For example, if load_more_load_end_view is absent, the first
    // two were found, id holds the end view's id, and the fail view is never searched.
    missingId: {
      id = R.id.load_more_loading_view;
      ProgressBar loadMoreLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadingView == null) {
        break missingId;
      }

      id = R.id.load_more_load_complete_view;
      TextView loadMoreLoadCompleteView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadCompleteView == null) {
        break missingId;
      }

      id = R.id.load_more_load_end_view;
      TextView loadMoreLoadEndView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadEndView == null) {
        break missingId;
      }

      id = R.id.load_more_load_fail_view;
      TextView loadMoreLoadFailView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadFailView == null) {
        break missingId;
      }

      // Casting requires a FrameLayout root.
      return new CommonTrailingLoadMoreBinding((FrameLayout) rootView, loadMoreLoadingView, loadMoreLoadCompleteView, loadMoreLoadEndView, loadMoreLoadFailView);
    }
    // The numeric id is turned back into its resource name so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
