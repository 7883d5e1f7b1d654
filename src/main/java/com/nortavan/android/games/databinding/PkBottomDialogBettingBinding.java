/*
 * Binds the pk_bottom_dialog_betting layout, a LinearLayout root with five required children that
 * are found in field order: recyclerPrice, switchSetting, tvAllPrice, tvBettingPrice and
 * tvConfirmBetting. inflate builds the tree and defers to bind, which stops at the first absent id
 * and throws a NullPointerException carrying its resource name, so a constructed binding has every
 * field set. The class only holds references and sets no text, listeners or adapters.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.nortavan.android.common.view.MediumBoldTxextView;
import com.nortavan.android.common.view.round.view.RoundTextView;
import com.nortavan.android.games.R;

public final class PkBottomDialogBettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerPrice;

  /**
   * Typed as the Material SwitchMaterial; the view with this id must be of that class, or bind
   * fails at the assignment with ClassCastException.
   */
  @NonNull
  public final SwitchMaterial switchSetting;

  @NonNull
  public final RoundTextView tvAllPrice;

  @NonNull
  public final MediumBoldTxextView tvBettingPrice;

  @NonNull
  public final RoundTextView tvConfirmBetting;

  /**
   * No checks here; bind, the only caller, has already verified all five references.
   */
  private PkBottomDialogBettingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerPrice, @NonNull SwitchMaterial switchSetting,
      @NonNull RoundTextView tvAllPrice, @NonNull MediumBoldTxextView tvBettingPrice,
      @NonNull RoundTextView tvConfirmBetting) {
    this.rootView = rootView;
    this.recyclerPrice = recyclerPrice;
    this.switchSetting = switchSetting;
    this.tvAllPrice = tvAllPrice;
    this.tvBettingPrice = tvBettingPrice;
    this.tvConfirmBetting = tvConfirmBetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkBottomDialogBettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkBottomDialogBettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pk_bottom_dialog_betting, parent, false);
    // Attaching is done separately after inflation so that bind receives the layout root rather
    // than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkBottomDialogBettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recyclerPrice;
      RecyclerView recyclerPrice = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPrice == null) {
        break missingId;
      }

      id = R.id.switchSetting;
      SwitchMaterial switchSetting = ViewBindings.findChildViewById(rootView, id);
      if (switchSetting == null) {
        break missingId;
      }

      id = R.id.tvAllPrice;
      RoundTextView tvAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tvBettingPrice;
      MediumBoldTxextView tvBettingPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBettingPrice == null) {
        break missingId;
      }

      id = R.id.tvConfirmBetting;
      RoundTextView tvConfirmBetting = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmBetting == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; throws ClassCastException if the root
      // is not a LinearLayout.
      return new PkBottomDialogBettingBinding((LinearLayout) rootView, recyclerPrice, switchSetting,
          tvAllPrice, tvBettingPrice, tvConfirmBetting);
    }
    // Reached only through a break, with id holding the failed view, for example tvAllPrice when
    // the first two lookups succeed and that one returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
