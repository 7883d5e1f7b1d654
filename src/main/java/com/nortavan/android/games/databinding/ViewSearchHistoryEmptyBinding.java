/*
 * Holds the title and subtitle text views of the view_search_history_empty layout under a
 * LinearLayout root. bind looks up the subtitle first and then the title, so when both are absent
 * the error names the subtitle's id.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.games.R;

public final class ViewSearchHistoryEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSearchSubTitle;

  @NonNull
  public final TextView tvSearchTitle;

  private ViewSearchHistoryEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSearchSubTitle, @NonNull TextView tvSearchTitle) {
    this.rootView = rootView;
    this.tvSearchSubTitle = tvSearchSubTitle;
    this.tvSearchTitle = tvSearchTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation and attaching are kept apart: the inflater always gets false, and addView runs
    // only for attachToParent true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_search_history_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchHistoryEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.tvSearchSubTitle;
      TextView tvSearchSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchSubTitle == null) {
        break missingId;
      }

      id = R.id.tvSearchTitle;
      TextView tvSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // have passed.
      return new ViewSearchHistoryEmptyBinding((LinearLayout) rootView, tvSearchSubTitle,
          tvSearchTitle);
    }
    // getResourceName gives the full resource name for the int id, which is used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
