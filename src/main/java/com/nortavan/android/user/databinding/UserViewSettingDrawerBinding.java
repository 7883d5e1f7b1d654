/*
 * Binds the user_view_setting_drawer layout: a close icon, a coin-mall container with a coin count
 * text, and six SettingsNewItemView rows. Callers inflate, optionally attaching to a parent, and
 * the resulting root goes through bind. bind finds each child by id in a fixed order, stops at the
 * first one missing and reports its resource name in a NullPointerException. On success it casts
 * the root to LinearLayout and builds an object whose fields are final, so the references cannot
 * be swapped later.
 */
package com.nortavan.android.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.common.view.SettingsNewItemView;
import com.nortavan.android.common.view.round.view.RoundRelativeLayout;
import com.nortavan.android.user.R;

public final class UserViewSettingDrawerBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; its LinearLayout type comes from the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundRelativeLayout relativeCoinMall;

  @NonNull
  public final SettingsNewItemView settingsBrowHistory;

  @NonNull
  public final SettingsNewItemView settingsCommunity;

  /**
   * Like every other field, settingsDebug is required: a layout lacking this row makes bind throw
   * rather than leave the field null.
   */
  @NonNull
  public final SettingsNewItemView settingsDebug;

  @NonNull
  public final SettingsNewItemView settingsHelpFeedback;

  @NonNull
  public final SettingsNewItemView settingsSetting;

  @NonNull
  public final SettingsNewItemView settingsTeenMode;

  /**
   * Looked up separately from relativeCoinMall, so it is found wherever it sits under the root.
   */
  @NonNull
  public final TextView tvCoinsNum;

  /**
   * Private; bind is the only caller and passes only views it has already checked for null.
   */
  private UserViewSettingDrawerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RoundRelativeLayout relativeCoinMall,
      @NonNull SettingsNewItemView settingsBrowHistory,
      @NonNull SettingsNewItemView settingsCommunity, @NonNull SettingsNewItemView settingsDebug,
      @NonNull SettingsNewItemView settingsHelpFeedback,
      @NonNull SettingsNewItemView settingsSetting, @NonNull SettingsNewItemView settingsTeenMode,
      @NonNull TextView tvCoinsNum) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.relativeCoinMall = relativeCoinMall;
    this.settingsBrowHistory = settingsBrowHistory;
    this.settingsCommunity = settingsCommunity;
    this.settingsDebug = settingsDebug;
    this.settingsHelpFeedback = settingsHelpFeedback;
    this.settingsSetting = settingsSetting;
    this.settingsTeenMode = settingsTeenMode;
    this.tvCoinsNum = tvCoinsNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserViewSettingDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller owns placement of the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserViewSettingDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate hand back the new root itself, which bind needs; a given parent still
    // supplies layout params for it.
    View root = inflater.inflate(R.layout.user_view_setting_drawer, parent, false);
    if (attachToParent) {
      // Here parent must be non-null, since attachToParent true leads straight to addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserViewSettingDrawerBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so that, after a break, it holds the id of the view that was
    // not found.
    int id;
    missingId: {
      // Order is alphabetical by id, from ivClose through tvCoinsNum; with both settingsCommunity
      // and tvCoinsNum missing, the break fires at settingsCommunity and that id is the one
      // reported.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.relativeCoinMall;
      RoundRelativeLayout relativeCoinMall = ViewBindings.findChildViewById(rootView, id);
      if (relativeCoinMall == null) {
        break missingId;
      }

      id = R.id.settingsBrowHistory;
      SettingsNewItemView settingsBrowHistory = ViewBindings.findChildViewById(rootView, id);
      if (settingsBrowHistory == null) {
        break missingId;
      }

      id = R.id.settingsCommunity;
      SettingsNewItemView settingsCommunity = ViewBindings.findChildViewById(rootView, id);
      if (settingsCommunity == null) {
        break missingId;
      }

      id = R.id.settingsDebug;
      SettingsNewItemView settingsDebug = ViewBindings.findChildViewById(rootView, id);
      if (settingsDebug == null) {
        break missingId;
      }

      id = R.id.settingsHelpFeedback;
      SettingsNewItemView settingsHelpFeedback = ViewBindings.findChildViewById(rootView, id);
      if (settingsHelpFeedback == null) {
        break missingId;
      }

      id = R.id.settingsSetting;
      SettingsNewItemView settingsSetting = ViewBindings.findChildViewById(rootView, id);
      if (settingsSetting == null) {
        break missingId;
      }

      id = R.id.settingsTeenMode;
      SettingsNewItemView settingsTeenMode = ViewBindings.findChildViewById(rootView, id);
      if (settingsTeenMode == null) {
        break missingId;
      }

      id = R.id.tvCoinsNum;
      TextView tvCoinsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsNum == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // top element is not a LinearLayout.
      return new UserViewSettingDrawerBinding((LinearLayout) rootView, ivClose, relativeCoinMall,
          settingsBrowHistory, settingsCommunity, settingsDebug, settingsHelpFeedback,
          settingsSetting, settingsTeenMode, tvCoinsNum);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
