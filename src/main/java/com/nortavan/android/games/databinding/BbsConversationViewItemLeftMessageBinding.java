/*
 * Gives typed references to the views of one received-message item in the chat list: avatar, text,
 * image, time, voice playback views, a loading animation, a checkbox and a divider line. inflate
 * inflates R.layout.bbs_conversation_view_item_left_message and calls bind, which resolves twelve
 * children in declaration order and throws on the first one it cannot find. The private
 * constructor stores them in public final fields, and getRoot returns the ConstraintLayout root.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.nortavan.android.common.view.VoicePlayingView;
import com.nortavan.android.common.view.round.view.RoundConstraintLayout;
import com.nortavan.android.common.view.round.view.RoundTextView;
import com.nortavan.android.games.R;

public final class BbsConversationViewItemLeftMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final RoundConstraintLayout constraintMessage;

  @NonNull
  public final LinearLayoutCompat container;

  /**
   * A ConstraintLayout Group holds no children of its own. It applies its visibility to the views
   * it references, so toggling it shows or hides those views together.
   */
  @NonNull
  public final Group groupVoice;

  @NonNull
  public final ShapeableImageView ivRoleAvatar;

  @NonNull
  public final ShapeableImageView ivRoleSendImg;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final RoundTextView tvTime;

  @NonNull
  public final TextView tvVoiceLength;

  /**
   * A Lottie animation view, looked up by id like the plain views.
   */
  @NonNull
  public final LottieAnimationView vgLoading;

  @NonNull
  public final VoicePlayingView vgPlay;

  /**
   * Typed as plain View, so callers get no subclass-specific methods on it.
   */
  @NonNull
  public final View viewLine;

  /**
   * Does no checks; every argument has already been found by bind.
   */
  private BbsConversationViewItemLeftMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkbox, @NonNull RoundConstraintLayout constraintMessage,
      @NonNull LinearLayoutCompat container, @NonNull Group groupVoice,
      @NonNull ShapeableImageView ivRoleAvatar, @NonNull ShapeableImageView ivRoleSendImg,
      @NonNull TextView tvMessage, @NonNull RoundTextView tvTime, @NonNull TextView tvVoiceLength,
      @NonNull LottieAnimationView vgLoading, @NonNull VoicePlayingView vgPlay,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.constraintMessage = constraintMessage;
    this.container = container;
    this.groupVoice = groupVoice;
    this.ivRoleAvatar = ivRoleAvatar;
    this.ivRoleSendImg = ivRoleSendImg;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
    this.tvVoiceLength = tvVoiceLength;
    this.vgLoading = vgLoading;
    this.vgPlay = vgPlay;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsConversationViewItemLeftMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsConversationViewItemLeftMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false resolves layout params while still returning
    // the item root; attaching happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.bbs_conversation_view_item_left_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsConversationViewItemLeftMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing id is reported.
    int id;
    // The search order is checkbox, constraintMessage, container, groupVoice, ivRoleAvatar,
    // ivRoleSendImg, tvMessage, tvTime, tvVoiceLength, vgLoading, vgPlay, viewLine. If the first
    // four are found but ivRoleAvatar is absent, id holds R.id.ivRoleAvatar at the exit.
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.constraintMessage;
      RoundConstraintLayout constraintMessage = ViewBindings.findChildViewById(rootView, id);
      if (constraintMessage == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.groupVoice;
      // The Group has to carry this id in the layout, like any other child, or binding fails here.
      Group groupVoice = ViewBindings.findChildViewById(rootView, id);
      if (groupVoice == null) {
        break missingId;
      }

      id = R.id.ivRoleAvatar;
      ShapeableImageView ivRoleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRoleAvatar == null) {
        break missingId;
      }

      id = R.id.ivRoleSendImg;
      ShapeableImageView ivRoleSendImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRoleSendImg == null) {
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

      id = R.id.tvVoiceLength;
      TextView tvVoiceLength = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceLength == null) {
        break missingId;
      }

      id = R.id.vgLoading;
      LottieAnimationView vgLoading = ViewBindings.findChildViewById(rootView, id);
      if (vgLoading == null) {
        break missingId;
      }

      id = R.id.vgPlay;
      VoicePlayingView vgPlay = ViewBindings.findChildViewById(rootView, id);
      if (vgPlay == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new BbsConversationViewItemLeftMessageBinding((ConstraintLayout) rootView, checkbox,
          constraintMessage, container, groupVoice, ivRoleAvatar, ivRoleSendImg, tvMessage, tvTime,
          tvVoiceLength, vgLoading, vgPlay, viewLine);
    }
    // Reports the absent view by resource name; the resulting NullPointerException also reaches
    // callers of inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
