/*
 * Binds the user_activity_edit_profile layout, whose ConstraintLayout root holds 21 required child
 * views: avatar frame and images, a background image and cover, nickname, sex, birth and intro
 * rows with their icons and texts, and a back image. inflate creates the views and always hands
 * the root to bind; bind resolves every child by ID in declaration order and either builds the
 * binding or throws naming the first ID it could not find. Because the constructor is private, a
 * returned binding never holds a null view.
 */
package com.nortavan.android.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.nortavan.android.common.view.round.view.RoundTextView;
import com.nortavan.android.common.view.round.view.RoundView;
import com.nortavan.android.user.R;

/**
 * getRoot returns the root as a ConstraintLayout, narrowing the View type that ViewBinding
 * declares, so callers can use it without a cast.
 */
public final class UserActivityEditProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameAvatar;

  @NonNull
  public final ImageView ivAvatarBg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBirthEnd;

  /**
   * ShapeableImageView from the Material library; the layout element must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivImgAvatar;

  @NonNull
  public final ImageView ivIntroEnd;

  @NonNull
  public final ImageView ivNickNameEnd;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivSexEnd;

  @NonNull
  public final RelativeLayout relativeBirth;

  @NonNull
  public final RelativeLayout relativeIntro;

  /**
   * Declared as ConstraintLayout while relativeBirth, relativeIntro and relativeSex are
   * RelativeLayouts; the field type must match the layout element, so changing any row's layout
   * class means changing its type here and in bind.
   */
  @NonNull
  public final ConstraintLayout relativeNickName;

  @NonNull
  public final RelativeLayout relativeSex;

  @NonNull
  public final TextView tvBirth;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvNameTxt;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTxt;

  /**
   * RoundTextView and RoundView come from the shared common view package; bind treats them like
   * any other required child.
   */
  @NonNull
  public final RoundTextView tvUpdateBg;

  @NonNull
  public final RoundView viewBgCover;

  /**
   * Argument order matches field order and lookup order in bind; adjacent parameters of the same
   * type, such as ivAvatarBg and ivBack, would still compile if swapped, so keep the three lists
   * in step.
   */
  private UserActivityEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameAvatar, @NonNull ImageView ivAvatarBg, @NonNull ImageView ivBack,
      @NonNull ImageView ivBirthEnd, @NonNull ShapeableImageView ivImgAvatar,
      @NonNull ImageView ivIntroEnd, @NonNull ImageView ivNickNameEnd, @NonNull ImageView ivPhoto,
      @NonNull ImageView ivSexEnd, @NonNull RelativeLayout relativeBirth,
      @NonNull RelativeLayout relativeIntro, @NonNull ConstraintLayout relativeNickName,
      @NonNull RelativeLayout relativeSex, @NonNull TextView tvBirth, @NonNull TextView tvIntro,
      @NonNull TextView tvNameTxt, @NonNull TextView tvNickName, @NonNull TextView tvSex,
      @NonNull TextView tvTxt, @NonNull RoundTextView tvUpdateBg, @NonNull RoundView viewBgCover) {
    this.rootView = rootView;
    this.frameAvatar = frameAvatar;
    this.ivAvatarBg = ivAvatarBg;
    this.ivBack = ivBack;
    this.ivBirthEnd = ivBirthEnd;
    this.ivImgAvatar = ivImgAvatar;
    this.ivIntroEnd = ivIntroEnd;
    this.ivNickNameEnd = ivNickNameEnd;
    this.ivPhoto = ivPhoto;
    this.ivSexEnd = ivSexEnd;
    this.relativeBirth = relativeBirth;
    this.relativeIntro = relativeIntro;
    this.relativeNickName = relativeNickName;
    this.relativeSex = relativeSex;
    this.tvBirth = tvBirth;
    this.tvIntro = tvIntro;
    this.tvNameTxt = tvNameTxt;
    this.tvNickName = tvNickName;
    this.tvSex = tvSex;
    this.tvTxt = tvTxt;
    this.tvUpdateBg = tvUpdateBg;
    this.viewBgCover = viewBgCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the screen detached from any parent; the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only informs the root's layout params here; attaching is done by the next
    // step.
    View root = inflater.inflate(R.layout.user_activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityEditProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // With 21 lookups, only the first missing ID is reported, so a layout lacking several views
    // reveals them one run at a time.
    missingId: {
      id = R.id.frameAvatar;
      FrameLayout frameAvatar = ViewBindings.findChildViewById(rootView, id);
      if (frameAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatarBg;
      ImageView ivAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarBg == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBirthEnd;
      ImageView ivBirthEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivBirthEnd == null) {
        break missingId;
      }

      id = R.id.ivImgAvatar;
      ShapeableImageView ivImgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivImgAvatar == null) {
        break missingId;
      }

      id = R.id.ivIntroEnd;
      ImageView ivIntroEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivIntroEnd == null) {
        break missingId;
      }

      id = R.id.ivNickNameEnd;
      ImageView ivNickNameEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivNickNameEnd == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivSexEnd;
      ImageView ivSexEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivSexEnd == null) {
        break missingId;
      }

      id = R.id.relativeBirth;
      RelativeLayout relativeBirth = ViewBindings.findChildViewById(rootView, id);
      if (relativeBirth == null) {
        break missingId;
      }

      id = R.id.relativeIntro;
      RelativeLayout relativeIntro = ViewBindings.findChildViewById(rootView, id);
      if (relativeIntro == null) {
        break missingId;
      }

      id = R.id.relativeNickName;
      ConstraintLayout relativeNickName = ViewBindings.findChildViewById(rootView, id);
      if (relativeNickName == null) {
        break missingId;
      }

      id = R.id.relativeSex;
      RelativeLayout relativeSex = ViewBindings.findChildViewById(rootView, id);
      if (relativeSex == null) {
        break missingId;
      }

      id = R.id.tvBirth;
      TextView tvBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvBirth == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvNameTxt;
      TextView tvNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTxt == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvTxt;
      TextView tvTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt == null) {
        break missingId;
      }

      id = R.id.tvUpdateBg;
      RoundTextView tvUpdateBg = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateBg == null) {
        break missingId;
      }

      id = R.id.viewBgCover;
      RoundView viewBgCover = ViewBindings.findChildViewById(rootView, id);
      if (viewBgCover == null) {
        break missingId;
      }

      // The cast succeeds only if the layout root is a ConstraintLayout; otherwise it throws
      // ClassCastException, not the missing-view error.
      return new UserActivityEditProfileBinding((ConstraintLayout) rootView, frameAvatar,
          ivAvatarBg, ivBack, ivBirthEnd, ivImgAvatar, ivIntroEnd, ivNickNameEnd, ivPhoto,
          ivSexEnd, relativeBirth, relativeIntro, relativeNickName, relativeSex, tvBirth, tvIntro,
          tvNameTxt, tvNickName, tvSex, tvTxt, tvUpdateBg, viewBgCover);
    }
    // Example: if viewBgCover, the last lookup, is missing, all 20 earlier children were found and
    // the message names viewBgCover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
