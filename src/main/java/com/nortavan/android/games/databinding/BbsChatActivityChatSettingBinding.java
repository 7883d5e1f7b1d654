/*
 * Gives typed access to the bbs_chat_activity_chat_setting layout: a LinearLayout root and eight
 * required children, ranging from image views and a SwitchMaterial to a RoundRelativeLayout
 * container. Construction goes through inflate, which builds the view tree, and then bind, which
 * resolves each child by ID. bind hands all of them to the private constructor at once, so a
 * binding never exists with some views unresolved. The object holds no other state and sets no
 * listeners or content; that is left to whoever reads the public fields.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.nortavan.android.common.view.MediumBoldTxextView;
import com.nortavan.android.common.view.round.view.RoundRelativeLayout;
import com.nortavan.android.games.R;

public final class BbsChatActivityChatSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInfoMore;

  @NonNull
  public final ShapeableImageView ivRoleAvatar;

  @NonNull
  public final LinearLayoutCompat linearRoleInfo;

  @NonNull
  public final RoundRelativeLayout relativeClearMemory;

  @NonNull
  public final SwitchMaterial switchSetting;

  @NonNull
  public final TextView tvRoleDesc;

  @NonNull
  public final MediumBoldTxextView tvRoleName;

  private BbsChatActivityChatSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivInfoMore, @NonNull ShapeableImageView ivRoleAvatar,
      @NonNull LinearLayoutCompat linearRoleInfo,
      @NonNull RoundRelativeLayout relativeClearMemory, @NonNull SwitchMaterial switchSetting,
      @NonNull TextView tvRoleDesc, @NonNull MediumBoldTxextView tvRoleName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivInfoMore = ivInfoMore;
    this.ivRoleAvatar = ivRoleAvatar;
    this.linearRoleInfo = linearRoleInfo;
    this.relativeClearMemory = relativeClearMemory;
    this.switchSetting = switchSetting;
    this.tvRoleDesc = tvRoleDesc;
    this.tvRoleName = tvRoleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsChatActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // This calls the other inflate with a null parent and no attachment, so the root's layout_
    // attributes yield no LayoutParams and the caller must place getRoot() in a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsChatActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for LayoutParams. The false argument keeps the inflater from
    // attaching, so the explicit addView below is the only place the root joins parent.
    View root = inflater.inflate(R.layout.bbs_chat_activity_chat_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsChatActivityChatSettingBinding bind(@NonNull View rootView) {
    // The labeled block is a single exit for failures. Each break carries no value, so the last
    // assigned id is how the code after the block knows which lookup failed.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivInfoMore;
      ImageView ivInfoMore = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoMore == null) {
        break missingId;
      }

      id = R.id.ivRoleAvatar;
      ShapeableImageView ivRoleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRoleAvatar == null) {
        break missingId;
      }

      id = R.id.linearRoleInfo;
      // The type is checked at this assignment, so a plain LinearLayout under this ID would throw
      // ClassCastException here, since it is not a LinearLayoutCompat.
      LinearLayoutCompat linearRoleInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearRoleInfo == null) {
        break missingId;
      }

      id = R.id.relativeClearMemory;
      RoundRelativeLayout relativeClearMemory = ViewBindings.findChildViewById(rootView, id);
      if (relativeClearMemory == null) {
        break missingId;
      }

      id = R.id.switchSetting;
      SwitchMaterial switchSetting = ViewBindings.findChildViewById(rootView, id);
      if (switchSetting == null) {
        break missingId;
      }

      id = R.id.tvRoleDesc;
      TextView tvRoleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleDesc == null) {
        break missingId;
      }

      id = R.id.tvRoleName;
      MediumBoldTxextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      // All eight references are non-null at this point; only the root cast to LinearLayout can
      // still fail.
      return new BbsChatActivityChatSettingBinding((LinearLayout) rootView, ivBack, ivInfoMore,
          ivRoleAvatar, linearRoleInfo, relativeClearMemory, switchSetting, tvRoleDesc, tvRoleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
