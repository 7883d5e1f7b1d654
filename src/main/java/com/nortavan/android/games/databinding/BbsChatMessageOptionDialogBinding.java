/*
 * Binds the bbs_chat_message_option_dialog layout, a FlexboxLayout root holding two LinearLayout
 * groups, vgChoice and vgCopy. inflate produces the tree, and bind resolves both groups before
 * constructing the binding. If a group is absent, bind throws NullPointerException naming the
 * resource of the first one missing.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.nortavan.android.games.R;

public final class BbsChatMessageOptionDialogBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final LinearLayout vgChoice;

  @NonNull
  public final LinearLayout vgCopy;

  private BbsChatMessageOptionDialogBinding(@NonNull FlexboxLayout rootView,
      @NonNull LinearLayout vgChoice, @NonNull LinearLayout vgCopy) {
    this.rootView = rootView;
    this.vgChoice = vgChoice;
    this.vgCopy = vgCopy;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsChatMessageOptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsChatMessageOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. parent only shapes LayoutParams, and the addView below attaches
    // only when asked to.
    View root = inflater.inflate(R.layout.bbs_chat_message_option_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsChatMessageOptionDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // vgChoice is looked up before vgCopy, so when both are absent the error names vgChoice.
      id = R.id.vgChoice;
      LinearLayout vgChoice = ViewBindings.findChildViewById(rootView, id);
      if (vgChoice == null) {
        break missingId;
      }

      id = R.id.vgCopy;
      LinearLayout vgCopy = ViewBindings.findChildViewById(rootView, id);
      if (vgCopy == null) {
        break missingId;
      }

      // This cast requires the layout's root element to be a FlexboxLayout; any other root type
      // throws ClassCastException here, after both groups were already found.
      return new BbsChatMessageOptionDialogBinding((FlexboxLayout) rootView, vgChoice, vgCopy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
