/*
 * Binds the user_activity_settings_notification layout: a LinearLayout root holding a container
 * for switches, a title bar, one settings row and four SwitchMaterial toggles. inflate builds the
 * tree and passes its root to bind. bind resolves all seven views in declaration order and returns
 * a binding only if none is missing; otherwise it throws for the first missing id. The switches
 * are exposed as fields, and reading or changing their checked state is left to the caller.
 */
package com.nortavan.android.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.nortavan.android.common.view.SettingsItemView;
import com.nortavan.android.common.view.TitleView;
import com.nortavan.android.user.R;

public final class UserActivitySettingsNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearSwitches;

  @NonNull
  public final TitleView mTitleView;

  @NonNull
  public final SettingsItemView settingsNotification;

  @NonNull
  public final SwitchMaterial switchFollow;

  @NonNull
  public final SwitchMaterial switchLike;

  @NonNull
  public final SwitchMaterial switchPrivate;

  @NonNull
  public final SwitchMaterial switchRating;

  /**
   * Private, and bind is its only caller, passing views that have all passed their null checks.
   */
  private UserActivitySettingsNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearSwitches, @NonNull TitleView mTitleView,
      @NonNull SettingsItemView settingsNotification, @NonNull SwitchMaterial switchFollow,
      @NonNull SwitchMaterial switchLike, @NonNull SwitchMaterial switchPrivate,
      @NonNull SwitchMaterial switchRating) {
    this.rootView = rootView;
    this.linearSwitches = linearSwitches;
    this.mTitleView = mTitleView;
    this.settingsNotification = settingsNotification;
    this.switchFollow = switchFollow;
    this.switchLike = switchLike;
    this.switchPrivate = switchPrivate;
    this.switchRating = switchRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivitySettingsNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivitySettingsNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView rather than by the inflater, so a true value with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.user_activity_settings_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, a root already added to parent by addView stays there.
    return bind(root);
  }

  @NonNull
  public static UserActivitySettingsNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // linearSwitches is searched first, so its id is the one reported when it and other views
      // are all missing.
      id = R.id.linearSwitches;
      LinearLayout linearSwitches = ViewBindings.findChildViewById(rootView, id);
      if (linearSwitches == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleView mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.settingsNotification;
      SettingsItemView settingsNotification = ViewBindings.findChildViewById(rootView, id);
      if (settingsNotification == null) {
        break missingId;
      }

      id = R.id.switchFollow;
      SwitchMaterial switchFollow = ViewBindings.findChildViewById(rootView, id);
      if (switchFollow == null) {
        break missingId;
      }

      id = R.id.switchLike;
      SwitchMaterial switchLike = ViewBindings.findChildViewById(rootView, id);
      if (switchLike == null) {
        break missingId;
      }

      id = R.id.switchPrivate;
      SwitchMaterial switchPrivate = ViewBindings.findChildViewById(rootView, id);
      if (switchPrivate == null) {
        break missingId;
      }

      id = R.id.switchRating;
      SwitchMaterial switchRating = ViewBindings.findChildViewById(rootView, id);
      if (switchRating == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new UserActivitySettingsNotificationBinding((LinearLayout) rootView, linearSwitches,
          mTitleView, settingsNotification, switchFollow, switchLike, switchPrivate, switchRating);
    }
    // For example, if the first six lookups succeed and switchRating is absent, id is
    // R.id.switchRating and the message ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
