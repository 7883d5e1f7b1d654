/*
 * Turns the view_item_scroll_layout layout into five typed children of a ConstraintLayout root.
 * inflate inflates the layout and passes its root to bind. bind looks up linearBottom, scroll,
 * tvFirst, view and view1 in that order and stops at the first absent one, throwing an exception
 * that names it. Otherwise it hands all five to the private constructor.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.games.R;

public final class ViewItemScrollLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearBottom;

  /**
   * Typed as LinearLayout, so bind needs the view with id scroll to be a LinearLayout, or the
   * lookup's implicit cast throws.
   */
  @NonNull
  public final LinearLayout scroll;

  @NonNull
  public final TextView tvFirst;

  /**
   * view and view1 are plain View fields, so any view class under those ids satisfies bind.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  private ViewItemScrollLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearBottom, @NonNull LinearLayout scroll, @NonNull TextView tvFirst,
      @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.linearBottom = linearBottom;
    this.scroll = scroll;
    this.tvFirst = tvFirst;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemScrollLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemScrollLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params here. addView attaches on request and needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.view_item_scroll_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemScrollLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that child.
    int id;
    missingId: {
      id = R.id.linearBottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.scroll;
      LinearLayout scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tvFirst;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only with all five children present; the root must also be a ConstraintLayout, or
      // this cast throws.
      return new ViewItemScrollLayoutBinding((ConstraintLayout) rootView, linearBottom, scroll,
          tvFirst, view, view1);
    }
    // If tvFirst is the first child missing, id still holds R.id.tvFirst and the message ends in
    // id/tvFirst.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
