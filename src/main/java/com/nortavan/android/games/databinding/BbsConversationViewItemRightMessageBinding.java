/*
 * Wraps the views of one right-hand chat message item layout so callers reach them as typed fields
 * instead of looking them up by id. Both inflate overloads build the layout and pass its root to
 * bind. bind looks up the checkbox, the rounded message frame, the message text and the time label
 * in that order, and builds the binding only when all four are found. Otherwise it throws, naming
 * the first id it could not find. All fields are final and set once, so a binding always refers to
 * the view tree returned by getRoot.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import aura.android.common.view.round.view.RoundFrameLayout;

import com.nortavan.android.common.view.round.view.RoundTextView;
import com.nortavan.android.games.R;

public final class BbsConversationViewItemRightMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final RoundFrameLayout constraintMessage;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final RoundTextView tvTime;

  private BbsConversationViewItemRightMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkbox, @NonNull RoundFrameLayout constraintMessage,
      @NonNull TextView tvMessage, @NonNull RoundTextView tvTime) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.constraintMessage = constraintMessage;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsConversationViewItemRightMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent and false inflates the root with no container to size its layout
    // parameters against, and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsConversationViewItemRightMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets layout parameters suited to it.
    // Attaching is done separately below, so when attachToParent is true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.bbs_conversation_view_item_right_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsConversationViewItemRightMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.constraintMessage;
      RoundFrameLayout constraintMessage = ViewBindings.findChildViewById(rootView, id);
      if (constraintMessage == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTime;
      RoundTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new BbsConversationViewItemRightMessageBinding((ConstraintLayout) rootView, checkbox,
          constraintMessage, tvMessage, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
