/*
 * Gives typed references to the two menu entries of the conversation list popup, tvDelete and
 * tvPinToTop, under a RoundLinearLayout root. inflate inflates
 * R.layout.bbs_conversation_list_popup_dialog and then calls bind. bind requires both children and
 * throws on the first one it cannot find.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.common.view.MediumBoldTxextView;
import com.nortavan.android.common.view.round.view.RoundLinearLayout;
import com.nortavan.android.games.R;

public final class BbsConversationListPopupDialogBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final MediumBoldTxextView tvDelete;

  @NonNull
  public final MediumBoldTxextView tvPinToTop;

  private BbsConversationListPopupDialogBinding(@NonNull RoundLinearLayout rootView,
      @NonNull MediumBoldTxextView tvDelete, @NonNull MediumBoldTxextView tvPinToTop) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
    this.tvPinToTop = tvPinToTop;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsConversationListPopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsConversationListPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the popup root itself; the optional attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.bbs_conversation_list_popup_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsConversationListPopupDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing id is reported.
    int id;
    missingId: {
      // tvDelete is checked first, so when both entries are absent the error names tvDelete.
      id = R.id.tvDelete;
      MediumBoldTxextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvPinToTop;
      MediumBoldTxextView tvPinToTop = ViewBindings.findChildViewById(rootView, id);
      if (tvPinToTop == null) {
        break missingId;
      }

      // The root must be a RoundLinearLayout, or the cast throws ClassCastException.
      return new BbsConversationListPopupDialogBinding((RoundLinearLayout) rootView, tvDelete,
          tvPinToTop);
    }
    // Converts the absent id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
