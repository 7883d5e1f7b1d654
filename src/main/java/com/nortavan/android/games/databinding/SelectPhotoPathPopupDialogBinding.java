/*
 * Wraps the select_photo_path_popup_dialog layout, whose root LinearLayout is also exposed as
 * linearList. No child lookups are done, so bind cannot fail on a missing ID, only on a null or
 * wrongly typed root.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortavan.android.games.R;

public final class SelectPhotoPathPopupDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearList;

  private SelectPhotoPathPopupDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearList) {
    this.rootView = rootView;
    this.linearList = linearList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPhotoPathPopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPhotoPathPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null if attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.select_photo_path_popup_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPhotoPathPopupDialogBinding bind(@NonNull View rootView) {
    // Checked explicitly because no lookup below would dereference rootView first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // linearList is the root itself, not a child, so both fields refer to one object. A root that
    // is not a LinearLayout throws ClassCastException here.
    LinearLayout linearList = (LinearLayout) rootView;

    return new SelectPhotoPathPopupDialogBinding((LinearLayout) rootView, linearList);
  }
}
