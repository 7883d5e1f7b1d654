/*
 * Wraps the library_view_item_select_work layout, whose root is the single RoundTextView exposed
 * as tvWork. inflate builds the view, and bind does no id search. bind casts that root and stores
 * it as both root and tvWork.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortavan.android.common.view.round.view.RoundTextView;
import com.nortavan.android.games.R;

public final class LibraryViewItemSelectWorkBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  @NonNull
  public final RoundTextView tvWork;

  private LibraryViewItemSelectWorkBinding(@NonNull RoundTextView rootView,
      @NonNull RoundTextView tvWork) {
    this.rootView = rootView;
    this.tvWork = tvWork;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryViewItemSelectWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryViewItemSelectWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.library_view_item_select_work, parent, false);
    // When attachToParent is true, addView requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryViewItemSelectWorkBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException naming the parameter, before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvWork is the root itself, not a child, so both fields reference one view.
    RoundTextView tvWork = (RoundTextView) rootView;

    // A root of another type makes this cast throw ClassCastException.
    return new LibraryViewItemSelectWorkBinding((RoundTextView) rootView, tvWork);
  }
}
