/*
 * Gives typed, ready-made references to the views of the chat screen layout so callers never look
 * them up by id themselves. An instance comes from inflate, which inflates
 * R.layout.bbs_conversation_activity_chat and passes the root to bind, or from bind directly when
 * the root is already inflated. bind resolves thirteen child views and throws if any is absent,
 * and the private constructor stores them in public final fields. getRoot hands back the
 * ConstraintLayout root for setContentView or for adding to a parent. No state is kept beyond
 * these view references.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.common.view.MediumBoldTxextView;
import com.nortavan.android.common.view.round.view.RoundEditView;
import com.nortavan.android.common.view.round.view.RoundTextView;
import com.nortavan.android.games.R;

/**
 * Every field is set once in the private constructor, and bind is the only caller of that
 * constructor, so each instance refers to a single view tree that held all thirteen ids.
 */
public final class BbsConversationActivityChatBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows the interface's View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundEditView editText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RecyclerView recyclerChat;

  @NonNull
  public final RoundTextView send;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final MediumBoldTxextView tvRoleName;

  @NonNull
  public final FrameLayout vgBottom;

  @NonNull
  public final LinearLayout vgChoiceMask;

  @NonNull
  public final ConstraintLayout vgContent;

  @NonNull
  public final LinearLayout vgDelete;

  @NonNull
  public final ConstraintLayout vgInput;

  /**
   * Does no checking of its own; it depends on bind having already found every argument.
   */
  private BbsConversationActivityChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundEditView editText, @NonNull ImageView ivBack, @NonNull ImageView ivMore,
      @NonNull RecyclerView recyclerChat, @NonNull RoundTextView send,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvCancel,
      @NonNull MediumBoldTxextView tvRoleName, @NonNull FrameLayout vgBottom,
      @NonNull LinearLayout vgChoiceMask, @NonNull ConstraintLayout vgContent,
      @NonNull LinearLayout vgDelete, @NonNull ConstraintLayout vgInput) {
    this.rootView = rootView;
    this.editText = editText;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.recyclerChat = recyclerChat;
    this.send = send;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvRoleName = tvRoleName;
    this.vgBottom = vgBottom;
    this.vgChoiceMask = vgChoiceMask;
    this.vgContent = vgContent;
    this.vgDelete = vgDelete;
    this.vgInput = vgInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater cannot build layout params for the root and its
   * layout_width and layout_height attributes take no effect until a container adds it.
   */
  @NonNull
  public static BbsConversationActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsConversationActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the parent supply layout params while the
    // call still returns the layout's own root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.bbs_conversation_activity_chat, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsConversationActivityChatBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing id is reported.
    int id;
    // Each step stores the id it is about to search for before the lookup, so a break leaves id
    // naming the view that was absent. For example, if editText and ivBack are found but ivMore is
    // not, the block exits with id equal to R.id.ivMore.
    missingId: {
      id = R.id.editText;
      RoundEditView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.recyclerChat;
      RecyclerView recyclerChat = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChat == null) {
        break missingId;
      }

      id = R.id.send;
      RoundTextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvRoleName;
      MediumBoldTxextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      id = R.id.vgBottom;
      FrameLayout vgBottom = ViewBindings.findChildViewById(rootView, id);
      if (vgBottom == null) {
        break missingId;
      }

      id = R.id.vgChoiceMask;
      LinearLayout vgChoiceMask = ViewBindings.findChildViewById(rootView, id);
      if (vgChoiceMask == null) {
        break missingId;
      }

      id = R.id.vgContent;
      ConstraintLayout vgContent = ViewBindings.findChildViewById(rootView, id);
      if (vgContent == null) {
        break missingId;
      }

      id = R.id.vgDelete;
      LinearLayout vgDelete = ViewBindings.findChildViewById(rootView, id);
      if (vgDelete == null) {
        break missingId;
      }

      id = R.id.vgInput;
      ConstraintLayout vgInput = ViewBindings.findChildViewById(rootView, id);
      if (vgInput == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new BbsConversationActivityChatBinding((ConstraintLayout) rootView, editText, ivBack,
          ivMore, recyclerChat, send, toolbar, tvCancel, tvRoleName, vgBottom, vgChoiceMask,
          vgContent, vgDelete, vgInput);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the message
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // This surfaces as a NullPointerException from both bind and inflate, since inflate finishes
    // by calling bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
