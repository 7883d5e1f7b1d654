/*
 * Binds the view_only_fix_recycler_view layout: a LinearLayout root wrapping one FixRecycleView.
 * Callers inflate, which hands the root to bind. bind finds the list by the recyclerView id or
 * throws a NullPointerException naming that id.
 */
package com.nortavan.android.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.common.view.FixRecycleView;
import com.nortavan.android.user.R;

public final class ViewOnlyFixRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as FixRecycleView, so the view found under the recyclerView id must be of that class.
   */
  @NonNull
  public final FixRecycleView recyclerView;

  /**
   * Private; bind passes a non-null recyclerView it has already located.
   */
  private ViewOnlyFixRecyclerViewBinding(@NonNull LinearLayout rootView,
      @NonNull FixRecycleView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOnlyFixRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOnlyFixRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself for bind; a non-null parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.view_only_fix_recycler_view, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOnlyFixRecyclerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child, so recyclerView is the only id a failure can report.
      id = R.id.recyclerView;
      FixRecycleView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a LinearLayout.
      return new ViewOnlyFixRecyclerViewBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
