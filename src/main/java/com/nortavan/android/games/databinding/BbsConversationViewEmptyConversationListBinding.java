/*
 * Wraps the empty-state view of the conversation list, a LinearLayout with no child views
 * referenced by id. inflate inflates R.layout.bbs_conversation_view_empty_conversation_list and
 * passes the root to bind, which only checks it and casts it.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortavan.android.games.R;

public final class BbsConversationViewEmptyConversationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BbsConversationViewEmptyConversationListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsConversationViewEmptyConversationListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsConversationViewEmptyConversationListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bbs_conversation_view_empty_conversation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsConversationViewEmptyConversationListBinding bind(@NonNull View rootView) {
    // bind looks up no children, so this null check is its only validation; a null root throws
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null root that is not a LinearLayout throws ClassCastException here.
    return new BbsConversationViewEmptyConversationListBinding((LinearLayout) rootView);
  }
}
