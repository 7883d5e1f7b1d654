/*
 * Wraps a layout whose root is itself a single MediumBoldTxextView. inflate builds the tree from
 * R.layout.pk_view_item_betting_price and passes it to bind, which casts the root and exposes it
 * both as getRoot() and as tvPrice, so the two refer to the same object.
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

public final class PkViewItemBettingPriceBinding implements ViewBinding {
  @NonNull
  private final MediumBoldTxextView rootView;

  @NonNull
  public final MediumBoldTxextView tvPrice;

  private PkViewItemBettingPriceBinding(@NonNull MediumBoldTxextView rootView,
      @NonNull MediumBoldTxextView tvPrice) {
    this.rootView = rootView;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public MediumBoldTxextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PkViewItemBettingPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkViewItemBettingPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching
    // happens separately below, and when attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.pk_view_item_betting_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkViewItemBettingPriceBinding bind(@NonNull View rootView) {
    // Casting null succeeds silently in Java, so this check makes a null root fail here with the
    // message rootView instead of yielding a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MediumBoldTxextView tvPrice = (MediumBoldTxextView) rootView;

    return new PkViewItemBettingPriceBinding((MediumBoldTxextView) rootView, tvPrice);
  }
}
