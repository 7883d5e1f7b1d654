/*
 * Inflates R.layout.pk_view_item_pk_normal_label, whose root is a single MediumBoldTxextView, and
 * exposes that one view twice: through getRoot() and through tvLabel, both holding the same
 * reference.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortavan.android.common.view.MediumBoldTxextView;
import com.nortavan.android.games.R;

public final class PkViewItemPkNormalLabelBinding implements ViewBinding {
  @NonNull
  private final MediumBoldTxextView rootView;

  @NonNull
  public final MediumBoldTxextView tvLabel;

  private PkViewItemPkNormalLabelBinding(@NonNull MediumBoldTxextView rootView,
      @NonNull MediumBoldTxextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public MediumBoldTxextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PkViewItemPkNormalLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkViewItemPkNormalLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params at inflation. When attachToParent is true, the view is
    // added by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pk_view_item_pk_normal_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkViewItemPkNormalLabelBinding bind(@NonNull View rootView) {
    // Without this test, a null root would pass both casts below, since casting null never fails,
    // and produce a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MediumBoldTxextView tvLabel = (MediumBoldTxextView) rootView;

    return new PkViewItemPkNormalLabelBinding((MediumBoldTxextView) rootView, tvLabel);
  }
}
