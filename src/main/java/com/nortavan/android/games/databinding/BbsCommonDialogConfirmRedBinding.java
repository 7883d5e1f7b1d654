/*
 * Binds the bbs_common_dialog_confirm_red layout: a LinearLayout root with a content TextView and
 * three MediumBoldTxextView children, tvCancel, tvConfirm and tvTitle. inflate creates the view
 * tree and passes it to bind. bind resolves the four children in the order content, tvCancel,
 * tvConfirm, tvTitle and constructs the binding only when all are present.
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

import com.nortavan.android.common.view.MediumBoldTxextView;
import com.nortavan.android.games.R;

public final class BbsCommonDialogConfirmRedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final MediumBoldTxextView tvCancel;

  @NonNull
  public final MediumBoldTxextView tvConfirm;

  @NonNull
  public final MediumBoldTxextView tvTitle;

  private BbsCommonDialogConfirmRedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull MediumBoldTxextView tvCancel,
      @NonNull MediumBoldTxextView tvConfirm, @NonNull MediumBoldTxextView tvTitle) {
    this.rootView = rootView;
    this.content = content;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsCommonDialogConfirmRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsCommonDialogConfirmRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, so it gets LayoutParams suited to
    // parent. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.bbs_common_dialog_confirm_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsCommonDialogConfirmRedBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight past the constructor to the error path, with
    // id holding the ID of the view just tried. For instance, if content and tvCancel are found
    // but tvConfirm is missing, id is left equal to R.id.tvConfirm.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      MediumBoldTxextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      MediumBoldTxextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTxextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only with all four children found; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new BbsCommonDialogConfirmRedBinding((LinearLayout) rootView, content, tvCancel,
          tvConfirm, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
