/*
 * Binds the library_center_dialog_out_comment layout, whose root is a RoundLinearLayout holding a
 * title, a content text and two action texts. Both inflate overloads create the view tree and end
 * in bind. A caller can also pass a root inflated elsewhere straight to bind. bind looks up each
 * child by id and builds an instance only when all four are found, so the binding either holds
 * every reference or is never created.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.common.view.MediumBoldTxextView;
import com.nortavan.android.common.view.round.view.RoundLinearLayout;
import com.nortavan.android.games.R;

/**
 * Instances exist only through bind because the constructor is private, and every field is final
 * and set once there.
 */
public final class LibraryCenterDialogOutCommentBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final MediumBoldTxextView tvContinue;

  @NonNull
  public final TextView tvTitle;

  private LibraryCenterDialogOutCommentBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView content, @NonNull TextView tvConfirm,
      @NonNull MediumBoldTxextView tvContinue, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.content = content;
    this.tvConfirm = tvConfirm;
    this.tvContinue = tvContinue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryCenterDialogOutCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent passed, the inflater has no container from which to derive layout params for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryCenterDialogOutCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed even when not attaching, so the inflater builds the root's layout params
    // from it, while the addView below does the attaching. When attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.library_center_dialog_out_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryCenterDialogOutCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id is stored before its search, so the failure path after the block can name the
      // child that was missing.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      MediumBoldTxextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only after every lookup succeeded. The cast throws ClassCastException
      // if the root is not a RoundLinearLayout.
      return new LibraryCenterDialogOutCommentBinding((RoundLinearLayout) rootView, content,
          tvConfirm, tvContinue, tvTitle);
    }
    // id still holds the failed lookup, so only the first missing child in lookup order is named.
    // For example, if tvConfirm and tvTitle are both absent, the message names tvConfirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
