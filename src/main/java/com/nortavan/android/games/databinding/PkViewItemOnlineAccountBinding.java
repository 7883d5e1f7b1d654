/*
 * Inflates R.layout.pk_view_item_online_account and binds its ConstraintLayout root to two
 * children, ivAvatar and viewAvatarBg. bind finds them by id in that order and returns a binding
 * only when both exist. Otherwise the first absent one is reported by resource name in a
 * NullPointerException. The cast of the root to ConstraintLayout runs only after both lookups
 * pass.
 */
package com.nortavan.android.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.nortavan.android.common.view.round.view.RoundView;
import com.nortavan.android.games.R;

public final class PkViewItemOnlineAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final RoundView viewAvatarBg;

  private PkViewItemOnlineAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull RoundView viewAvatarBg) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.viewAvatarBg = viewAvatarBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkViewItemOnlineAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkViewItemOnlineAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params that fit parent.
    // Attachment is left to addView, so one path serves both the attached and unattached cases.
    View root = inflater.inflate(R.layout.pk_view_item_online_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkViewItemOnlineAccountBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // When ivAvatar is absent, the break fires with id still R.id.ivAvatar. viewAvatarBg is then
    // never looked up, and the message names ivAvatar even if both views are missing.
    missingId: {
      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.viewAvatarBg;
      RoundView viewAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatarBg == null) {
        break missingId;
      }

      return new PkViewItemOnlineAccountBinding((ConstraintLayout) rootView, ivAvatar, viewAvatarBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
