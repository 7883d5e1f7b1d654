/*
 * Gives typed references to the views of one row in the conversation list: avatar, name, a
 * RoundTextView tag, last message, draft, unread count, red dot and time. inflate inflates
 * R.layout.bbs_conversation_view_item_layout and delegates to bind, which casts the root and then
 * resolves the nine children looked up by id. Absent children stop binding with an exception. The
 * constraintConversation field is not looked up at all; it is the root itself.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.nortavan.android.common.view.MediumBoldTxextView;
import com.nortavan.android.common.view.round.view.RoundTextView;
import com.nortavan.android.common.view.round.view.RoundView;
import com.nortavan.android.games.R;

public final class BbsConversationViewItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object that getRoot returns, so any change made through this field also
   * applies to the root.
   */
  @NonNull
  public final LinearLayout constraintConversation;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final RelativeLayout linearChat;

  @NonNull
  public final TextView tvChatRecord;

  @NonNull
  public final TextView tvDraft;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final RoundView tvMessageRedDot;

  @NonNull
  public final MediumBoldTxextView tvName;

  @NonNull
  public final RoundTextView tvOffice;

  @NonNull
  public final TextView tvTime;

  private BbsConversationViewItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout constraintConversation, @NonNull ShapeableImageView ivAvatar,
      @NonNull RelativeLayout linearChat, @NonNull TextView tvChatRecord, @NonNull TextView tvDraft,
      @NonNull TextView tvMessageCount, @NonNull RoundView tvMessageRedDot,
      @NonNull MediumBoldTxextView tvName, @NonNull RoundTextView tvOffice,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.constraintConversation = constraintConversation;
    this.ivAvatar = ivAvatar;
    this.linearChat = linearChat;
    this.tvChatRecord = tvChatRecord;
    this.tvDraft = tvDraft;
    this.tvMessageCount = tvMessageCount;
    this.tvMessageRedDot = tvMessageRedDot;
    this.tvName = tvName;
    this.tvOffice = tvOffice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsConversationViewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsConversationViewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the row root itself, with layout params from the parent when one is given; attaching
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.bbs_conversation_view_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsConversationViewItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing id is reported.
    int id;
    missingId: {
      // Taken straight from the root rather than found by id. Because this cast comes before any
      // lookup, a root that is not a LinearLayout fails with ClassCastException before any absent
      // child is reported.
      LinearLayout constraintConversation = (LinearLayout) rootView;
      // id is set before each search, so a failed search leaves it naming the absent view. For
      // example, with ivAvatar and linearChat present but tvChatRecord absent, the block exits
      // holding R.id.tvChatRecord.
      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.linearChat;
      RelativeLayout linearChat = ViewBindings.findChildViewById(rootView, id);
      if (linearChat == null) {
        break missingId;
      }

      id = R.id.tvChatRecord;
      TextView tvChatRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvChatRecord == null) {
        break missingId;
      }

      id = R.id.tvDraft;
      TextView tvDraft = ViewBindings.findChildViewById(rootView, id);
      if (tvDraft == null) {
        break missingId;
      }

      id = R.id.tvMessageCount;
      TextView tvMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = R.id.tvMessageRedDot;
      RoundView tvMessageRedDot = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageRedDot == null) {
        break missingId;
      }

      id = R.id.tvName;
      MediumBoldTxextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOffice;
      RoundTextView tvOffice = ViewBindings.findChildViewById(rootView, id);
      if (tvOffice == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as constraintConversation.
      return new BbsConversationViewItemLayoutBinding((LinearLayout) rootView,
          constraintConversation, ivAvatar, linearChat, tvChatRecord, tvDraft, tvMessageCount,
          tvMessageRedDot, tvName, tvOffice, tvTime);
    }
    // Only the first absent view is named, because the block exits at the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
