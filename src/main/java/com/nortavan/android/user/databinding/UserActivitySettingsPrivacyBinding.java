/*
 * Binds the user_activity_settings_privacy layout: a title bar, two settings rows and two
 * SwitchMaterial toggles under a LinearLayout root. inflate creates the views and passes the root
 * to bind. bind finds the five views in order and either builds the binding or throws for the
 * first missing id.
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

public final class UserActivitySettingsPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleView mTitleView;

  @NonNull
  public final SettingsItemView settingsBlack;

  @NonNull
  public final SettingsItemView settingsSend;

  @NonNull
  public final SwitchMaterial switchPublic;

  @NonNull
  public final SwitchMaterial switchRecommend;

  /**
   * Only bind constructs instances, so no field is ever null.
   */
  private UserActivitySettingsPrivacyBinding(@NonNull LinearLayout rootView,
      @NonNull TitleView mTitleView, @NonNull SettingsItemView settingsBlack,
      @NonNull SettingsItemView settingsSend, @NonNull SwitchMaterial switchPublic,
      @NonNull SwitchMaterial switchRecommend) {
    this.rootView = rootView;
    this.mTitleView = mTitleView;
    this.settingsBlack = settingsBlack;
    this.settingsSend = settingsSend;
    this.switchPublic = switchPublic;
    this.switchRecommend = switchRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivitySettingsPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes yield no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivitySettingsPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does that afterwards and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.user_activity_settings_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivitySettingsPrivacyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first missing view, so views after it are never searched.
    missingId: {
      id = R.id.mTitleView;
      TitleView mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.settingsBlack;
      SettingsItemView settingsBlack = ViewBindings.findChildViewById(rootView, id);
      if (settingsBlack == null) {
        break missingId;
      }

      id = R.id.settingsSend;
      SettingsItemView settingsSend = ViewBindings.findChildViewById(rootView, id);
      if (settingsSend == null) {
        break missingId;
      }

      // Both switches are required like the other views, so a layout without switchPublic fails
      // here even if the settings rows exist.
      id = R.id.switchPublic;
      SwitchMaterial switchPublic = ViewBindings.findChildViewById(rootView, id);
      if (switchPublic == null) {
        break missingId;
      }

      id = R.id.switchRecommend;
      SwitchMaterial switchRecommend = ViewBindings.findChildViewById(rootView, id);
      if (switchRecommend == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and another root type throws ClassCastException.
      return new UserActivitySettingsPrivacyBinding((LinearLayout) rootView, mTitleView,
          settingsBlack, settingsSend, switchPublic, switchRecommend);
    }
    // id is whichever lookup broke out. With mTitleView and settingsBlack present but settingsSend
    // missing, the message names R.id.settingsSend by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
