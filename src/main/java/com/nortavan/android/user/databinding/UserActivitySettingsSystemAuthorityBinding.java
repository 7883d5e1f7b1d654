/*
 * Binds a settings screen layout to typed references: its root LinearLayout plus six children, a
 * TitleView, three SettingsItemView rows and two TextViews. Both inflate overloads build the view
 * tree and pass its root to bind, which is also the entry point for a tree inflated elsewhere.
 * bind resolves the children by id in a fixed order and calls the private constructor only when
 * all six exist, so every public field of a returned binding is non-null. The first absent child
 * ends the search with a NullPointerException that names its resource.
 */
package com.nortavan.android.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.common.view.SettingsItemView;
import com.nortavan.android.common.view.TitleView;
import com.nortavan.android.user.R;

public final class UserActivitySettingsSystemAuthorityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleView mTitleView;

  @NonNull
  public final SettingsItemView settingsAlbum;

  @NonNull
  public final SettingsItemView settingsCamera;

  @NonNull
  public final SettingsItemView settingsMicrophone;

  @NonNull
  public final TextView tvAlbumTip;

  @NonNull
  public final TextView tvCameraTip;

  private UserActivitySettingsSystemAuthorityBinding(@NonNull LinearLayout rootView,
      @NonNull TitleView mTitleView, @NonNull SettingsItemView settingsAlbum,
      @NonNull SettingsItemView settingsCamera, @NonNull SettingsItemView settingsMicrophone,
      @NonNull TextView tvAlbumTip, @NonNull TextView tvCameraTip) {
    this.rootView = rootView;
    this.mTitleView = mTitleView;
    this.settingsAlbum = settingsAlbum;
    this.settingsCamera = settingsCamera;
    this.settingsMicrophone = settingsMicrophone;
    this.tvAlbumTip = tvAlbumTip;
    this.tvCameraTip = tvCameraTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root captured by bind; hosts install this view, and every public field points at
    // a view found inside it.
    return rootView;
  }

  @NonNull
  public static UserActivitySettingsSystemAuthorityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivitySettingsSystemAuthorityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. With a parent given, the parent only supplies layout
    // parameters, and attaching is left to addView so that bind receives the inflated layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.user_activity_settings_system_authority, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivitySettingsSystemAuthorityBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // id is set before each lookup and left unchanged by the break, so after a failure it holds
    // the first missing view's id; if settingsCamera were absent, id would be R.id.settingsCamera
    // and the last three lookups would not run.
    missingId: {
      id = R.id.mTitleView;
      TitleView mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.settingsAlbum;
      SettingsItemView settingsAlbum = ViewBindings.findChildViewById(rootView, id);
      if (settingsAlbum == null) {
        break missingId;
      }

      id = R.id.settingsCamera;
      SettingsItemView settingsCamera = ViewBindings.findChildViewById(rootView, id);
      if (settingsCamera == null) {
        break missingId;
      }

      id = R.id.settingsMicrophone;
      SettingsItemView settingsMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (settingsMicrophone == null) {
        break missingId;
      }

      id = R.id.tvAlbumTip;
      TextView tvAlbumTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumTip == null) {
        break missingId;
      }

      id = R.id.tvCameraTip;
      TextView tvCameraTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraTip == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another class throws ClassCastException here
      // even when all six children were found.
      return new UserActivitySettingsSystemAuthorityBinding((LinearLayout) rootView, mTitleView,
          settingsAlbum, settingsCamera, settingsMicrophone, tvAlbumTip, tvCameraTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
