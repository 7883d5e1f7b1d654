/*
 * Binds the contact-us layout by finding seven child views under the root and holding them in
 * final fields. The two inflate overloads and the direct bind call all end in bind, which checks
 * the children one by one and builds the instance only when every view was found. The four
 * SettingsItemView fields and tvContact are exposed as they are, and any listeners or text are set
 * by the caller.
 */
package com.nortavan.android.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavan.android.common.view.SettingsItemView;
import com.nortavan.android.common.view.TitleView;
import com.nortavan.android.user.R;

public final class UserSettingContactUsActivityBinding implements ViewBinding {
  /**
   * Kept private. getRoot returns this value, typed as ConstraintLayout by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final TitleView mTitleView;

  @NonNull
  public final SettingsItemView settingsFacebook;

  @NonNull
  public final SettingsItemView settingsInstagram;

  @NonNull
  public final SettingsItemView settingsThreads;

  @NonNull
  public final SettingsItemView settingsX;

  @NonNull
  public final TextView tvContact;

  /**
   * The constructor only stores the views. Its argument order must match the return call in bind,
   * because several parameters share the type SettingsItemView and a swap would not be caught by
   * the type checker.
   */
  private UserSettingContactUsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView mScrollView, @NonNull TitleView mTitleView,
      @NonNull SettingsItemView settingsFacebook, @NonNull SettingsItemView settingsInstagram,
      @NonNull SettingsItemView settingsThreads, @NonNull SettingsItemView settingsX,
      @NonNull TextView tvContact) {
    this.rootView = rootView;
    this.mScrollView = mScrollView;
    this.mTitleView = mTitleView;
    this.settingsFacebook = settingsFacebook;
    this.settingsInstagram = settingsInstagram;
    this.settingsThreads = settingsThreads;
    this.settingsX = settingsX;
    this.tvContact = tvContact;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSettingContactUsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSettingContactUsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the inflater returns the layout root and not the parent. Attaching
    // is done separately on the next lines.
    View root = inflater.inflate(R.layout.user_setting_contact_us_activity, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSettingContactUsActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it holds exactly the id that came back
    // null.
    missingId: {
      id = R.id.mScrollView;
      NestedScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleView mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.settingsFacebook;
      // The four social items are each required. If one of them is missing, the lookups after it
      // are skipped and the error names that item.
      SettingsItemView settingsFacebook = ViewBindings.findChildViewById(rootView, id);
      if (settingsFacebook == null) {
        break missingId;
      }

      id = R.id.settingsInstagram;
      SettingsItemView settingsInstagram = ViewBindings.findChildViewById(rootView, id);
      if (settingsInstagram == null) {
        break missingId;
      }

      id = R.id.settingsThreads;
      SettingsItemView settingsThreads = ViewBindings.findChildViewById(rootView, id);
      if (settingsThreads == null) {
        break missingId;
      }

      id = R.id.settingsX;
      SettingsItemView settingsX = ViewBindings.findChildViewById(rootView, id);
      if (settingsX == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      // The cast comes after all seven lookups. A root that is not a ConstraintLayout passes every
      // lookup and fails only here, with ClassCastException.
      return new UserSettingContactUsActivityBinding((ConstraintLayout) rootView, mScrollView,
          mTitleView, settingsFacebook, settingsInstagram, settingsThreads, settingsX, tvContact);
    }
    // Turns the numeric id into its resource name so the message is readable, then throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
