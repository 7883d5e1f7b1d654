/*
 * Binds a layout that exposes no child views, only its ConstraintLayout root, so bind performs no
 * id lookups and cannot report a missing view.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nortavan.android.games.R;

public final class ConfronTestItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ConfronTestItemViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfronTestItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfronTestItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, and attachment is left to the check below.
    View root = inflater.inflate(R.layout.confron_test_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfronTestItemViewBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, and a cast of null succeeds. Without this check, a null
    // root would produce a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only validation of the root, and it fails if the layout's top element is not
    // a ConstraintLayout.
    return new ConfronTestItemViewBinding((ConstraintLayout) rootView);
  }
}
