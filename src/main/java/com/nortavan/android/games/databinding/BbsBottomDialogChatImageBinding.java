/*
 * Binds the bbs_bottom_dialog_chat_image layout, whose root is a RoundLinearLayout, to its three
 * MediumBoldTxextView children. The one-argument inflate calls the three-argument one with no
 * parent, which inflates the layout and passes the tree to bind. bind looks up tvCancel,
 * tvDownload and tvShare in that order and constructs the binding only when all three exist.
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

public final class BbsBottomDialogChatImageBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final MediumBoldTxextView tvCancel;

  @NonNull
  public final MediumBoldTxextView tvDownload;

  @NonNull
  public final MediumBoldTxextView tvShare;

  private BbsBottomDialogChatImageBinding(@NonNull RoundLinearLayout rootView,
      @NonNull MediumBoldTxextView tvCancel, @NonNull MediumBoldTxextView tvDownload,
      @NonNull MediumBoldTxextView tvShare) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDownload = tvDownload;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsBottomDialogChatImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsBottomDialogChatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent before bind runs, so if bind throws, the view stays attached to
    // parent.
    View root = inflater.inflate(R.layout.bbs_bottom_dialog_chat_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsBottomDialogChatImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigning id ahead of each lookup is what lets the code after the labeled block report
      // which view is missing. For example, if tvCancel is found but tvDownload is absent, id
      // already holds R.id.tvDownload when the break happens.
      id = R.id.tvCancel;
      MediumBoldTxextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      MediumBoldTxextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvShare;
      MediumBoldTxextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The root's type is not checked until this cast, so a layout root of another type surfaces
      // as ClassCastException, not as the missing-view exception.
      return new BbsBottomDialogChatImageBinding((RoundLinearLayout) rootView, tvCancel, tvDownload,
          tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
